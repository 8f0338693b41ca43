/*
 * Iterator over an int progression that stops when the current value equals last. Example: 1, 7,
 * step 3 returns 1, 4, 7, after which hasNext is false. An empty progression such as 5, 1, step 1
 * throws on its first nextInt.
 */
package ranges;

import kotlin.collections.IntIterator;

import java.util.NoSuchElementException;

public final class IntProgressionIterator extends IntIterator {
   public final int step;
   public final int end;
   public boolean hasNextFlag;
   public int next;

   @Override
   public boolean hasNext() {
      return this.hasNextFlag;
   }

   @Override
   public int nextInt() {
      int next = this.next;
      // Step is not added once end is reached, so a last of Integer.MAX_VALUE with step 1 never
      // overflows.
      if (next == this.end) {
         if (this.hasNextFlag) {
            this.hasNextFlag = false;
         } else {
            throw new NoSuchElementException();
         }
      } else {
         this.next = this.step + next;
      }

      return next;
   }

   public IntProgressionIterator(int first, int last, int step) {
      this.step = step;
      this.end = last;
      boolean hasElements = true;
      // A positive step needs first ≤ last, and a negative step needs first ≥ last.
      if (step > 0 ? first > last : first < last) {
         hasElements = false;
      }

      this.hasNextFlag = hasElements;
      int initial;
      if (!hasElements) {
         initial = last;
      } else {
         initial = first;
      }

      this.next = initial;
   }
}
