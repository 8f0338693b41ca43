package ranges;

public final class IntRange extends IntProgression implements ClosedRange<Integer> {
   public static final IntRange Companion = null;
   /**
    * EMPTY is 1..0; any range whose start exceeds its end counts as empty.
    */
   public static final IntRange EMPTY = new IntRange(1, 0);

   public boolean contains(int value) {
      boolean result;
      // Both bounds are inclusive: 1..3 contains 1 and 3 but not 4.
      if (this.start <= value && value <= this.endInclusive) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public Integer getEndInclusive() {
      return this.endInclusive;
   }

   @Override
   public Integer getStart() {
      return this.start;
   }

   @Override
   public boolean equals(Object other) {
      if (other instanceof IntRange) {
         // All empty ranges are equal, matching the shared -1 hash below.
         return isEmpty() && ((IntRange)other).isEmpty() || this.start == ((IntRange)other).start && this.endInclusive == ((IntRange)other).endInclusive;
      } else {
         return false;
      }
   }

   @Override
   public int hashCode() {
      int hash;
      if (isEmpty()) {
         hash = -1;
      } else {
         // Example: 2..5 gives 2*31+5 = 67; very large bounds wrap in int arithmetic, which still
         // yields a valid hash.
         hash = this.start * 31 + this.endInclusive;
      }

      return hash;
   }

   @Override
   public boolean isEmpty() {
      boolean empty;
      if (this.start > this.endInclusive) {
         empty = true;
      } else {
         empty = false;
      }

      return empty;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append(this.start);
      builder.append("..");
      builder.append(this.endInclusive);
      return builder.toString();
   }

   public IntRange(int start, int endInclusive) {
      super(start, endInclusive, 1);
   }
}
