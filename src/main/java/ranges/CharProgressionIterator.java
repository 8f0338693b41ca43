/*
 * Iterator over a char progression that stops when the current value equals end. It therefore
 * needs end to be exactly reachable from start by step. Example: 'a', 'c', step 1 returns a, b, c,
 * after which hasNext is false and one more nextChar throws NoSuchElementException.
 */
package ranges;

import kotlin.collections.CharIterator;

import java.util.NoSuchElementException;

import kotlin.jvm.internal.Intrinsics;

public final class CharProgressionIterator extends CharIterator {
   public final int step;
   public final int end;
   public boolean hasNextFlag;
   public int next;

   @Override
   public boolean hasNext() {
      return this.hasNextFlag;
   }

   @Override
   public char nextChar() {
      int next = this.next;
      // Reaching end clears the flag without adding step, so the value never moves past end. A
      // first call on an empty progression lands here with the flag already false and throws.
      if (next == this.end) {
         if (this.hasNextFlag) {
            this.hasNextFlag = false;
         } else {
            throw new NoSuchElementException();
         }
      } else {
         this.next = this.step + next;
      }

      return (char)next;
   }

   public CharProgressionIterator(char start, char end, int step) {
      this.step = step;
      this.end = end;
      boolean hasElements = true;
      // Empty when start lies beyond end in the step's direction, for example start 'c', end 'a'
      // with step 1.
      if (step > 0 ? Intrinsics.compare(start, end) > 0 : Intrinsics.compare(start, end) < 0) {
         hasElements = false;
      }

      this.hasNextFlag = hasElements;
      char initial;
      if (!hasElements) {
         // Starting at end for an empty progression makes the first nextChar take the end branch
         // and throw.
         initial = end;
      } else {
         initial = start;
      }

      this.next = initial;
   }
}
