/*
 * Integer range with step 1. It adds an inclusive contains, boxed start and end for ClosedRange,
 * and an equality in which all empty ranges match. EMPTY holds 1..0.
 */
package ranges;

import kotlin.ranges.IntProgression;

public final class IntRange extends IntProgression implements ClosedRange<Integer> {
   public static final IntRange Companion = null;
   public static final IntRange EMPTY = new IntRange(1, 0);

   /**
    * Inclusive at both ends. For 3..5, contains(3) and contains(5) are true and contains(6) is
    * false. On an empty range the result is always false.
    */
   public boolean contains(int value) {
      boolean result;
      if (getFirst() <= value && value <= getLast()) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public Integer getEndInclusive() {
      return getLast();
   }

   @Override
   public Integer getStart() {
      return getFirst();
   }

   @Override
   public boolean equals(Object other) {
      if (other instanceof IntRange) {
         // Any empty range equals any other empty range, for example 5..4 and EMPTY.
         return isEmpty() && ((IntRange)other).isEmpty() || getFirst() == ((IntRange)other).getFirst() && getLast() == ((IntRange)other).getLast();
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
         // For 3..5 the hash is 3*31+5 = 98. Large bounds wrap around in int arithmetic.
         hash = getFirst() * 31 + getLast();
      }

      return hash;
   }

   @Override
   public boolean isEmpty() {
      boolean empty;
      if (getFirst() > getLast()) {
         empty = true;
      } else {
         empty = false;
      }

      return empty;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append(getFirst());
      builder.append("..");
      builder.append(getLast());
      return builder.toString();
   }

   public IntRange(int start, int endInclusive) {
      super(start, endInclusive, 1);
   }
}
