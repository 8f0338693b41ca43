/*
 * Closed range described by a start and an inclusive end, both comparable.
 */
package ranges;

public interface ClosedRange<T extends Comparable<? super T>> {
   T getEndInclusive();

   T getStart();
}
