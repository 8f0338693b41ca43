/*
 * Character range with step 1, whose equality and hash treat every empty range alike. Example:
 * 'a'..'c' hashes to 97*31+99 = 3106 and prints as a..c. 'c'..'a' and 'z'..'y' are equal empty
 * ranges, each with hash -1.
 */
package ranges;

import kotlin.jvm.internal.Intrinsics;

public final class CharRange extends CharProgression implements ClosedRange {
   static {
      new CharRange((char)1, (char)0);
   }

   @Override
   public Comparable getEndInclusive() {
      return this.endInclusive;
   }

   @Override
   public Comparable getStart() {
      return this.start;
   }

   @Override
   public boolean equals(Object other) {
      if (other instanceof CharRange) {
         // Empty ranges compare equal whatever their bounds, which matches their shared hash of
         // -1.
         return isEmpty() && ((CharRange)other).isEmpty() || this.start == ((CharRange)other).start && this.endInclusive == ((CharRange)other).endInclusive;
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
         hash = this.start * 31 + this.endInclusive;
      }

      return hash;
   }

   public boolean isEmpty() {
      boolean empty;
      // Compares char codes, so a range is empty exactly when start's code exceeds endInclusive's
      // code.
      if (Intrinsics.compare(this.start, this.endInclusive) > 0) {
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

   public CharRange(char start, char endInclusive) {
      super(start, endInclusive, 1);
   }
}
