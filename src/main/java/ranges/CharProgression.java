/*
 * Iterable sequence of chars from start, moving by a non-zero step. The stored endInclusive is the
 * last char the step actually reaches. For example, 'a' to 'f' with step 2 visits a, c, e and
 * stores 'e' as the end. Iteration is handed to CharProgressionIterator.
 */
package ranges;

import java.util.Iterator;

import kotlin.jvm.internal.markers.KMappedMarker;
import kotlin.internal.ProgressionUtilKt;

public class CharProgression implements Iterable<Character>, KMappedMarker {
    public final char start;
    public final char endInclusive;
    public final int step;

    @Override
    public Iterator<Character> iterator() {
        return new CharProgressionIterator(this.start, this.endInclusive, this.step);
    }

    public CharProgression(char start, char endInclusive, int step) {
        // Checked before any field is set, so an invalid step leaves no partly built object.
        if (step == 0) {
            throw new IllegalArgumentException("Step must be non-zero.");
        } else if (step == Integer.MIN_VALUE) {
            throw new IllegalArgumentException("Step must be greater than Int.MIN_VALUE to avoid overflow on negation.");
        } else {
            this.start = start;
            this.endInclusive = (char) ProgressionUtilKt.getProgressionLastElement(start, endInclusive, step);
            this.step = step;
        }
    }
}
