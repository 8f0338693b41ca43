/*
 * Abstract random number source with one algorithm of its own: nextIntRange draws a uniform int in
 * [from, until) from a subclass's nextBits and nextInt2. PLATFORM wraps a thread-local
 * java.util.Random, and DEFAULT forwards each call to PLATFORM. DEFAULT serializes to a marker
 * that resolves back to the same DEFAULT object.
 */
package random;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public abstract class AbstractRandom {
    /**
     * DEFAULT reads PLATFORM only when one of its methods runs, so creating it before PLATFORM is
     * assigned does no harm.
     */
    public static final DefaultRandom DEFAULT = new DefaultRandom(null);
    public static final AbstractRandom PLATFORM = new ThreadLocalRandom2();

    public abstract int nextBits(int i);

    public abstract int nextInt2();

    public abstract int nextIntBounded(int until);

    public int nextIntRange(int from, int until) {
        // An empty or reversed range, for example from 5 and until 5, throws
        // IllegalArgumentException.
        if (!(until > from)) {
            Integer valueOf = from;
            Integer valueOf2 = until;
            Intrinsics.checkNotNullParameter(valueOf, "from");
            Intrinsics.checkNotNullParameter(valueOf2, "until");
            String stringBuilder = "Random range is empty: [" + valueOf + ", " + valueOf2 + ").";
            throw new IllegalArgumentException(stringBuilder.toString());
        } else {
            int range = until - from;
            int difference;
            // range is positive when until - from fits in an int; Integer.MIN_VALUE covers a span
            // of exactly 2^31, such as from 0 to Integer.MIN_VALUE negated.
            if (range > 0 || range == Integer.MIN_VALUE) {
                // Power of two: range 8 has 28 leading zeros, so 3 bits are drawn and difference
                // is uniform in 0..7.
                if (((-range) & range) == range) {
                    difference = nextBits(31 - Integer.numberOfLeadingZeros(range));
                } else {
                    int rnd;
                    do {
                        // The shift gives a value in 0..2^31-1; draws from the last partial block
                        // make the sum overflow negative and are redrawn, so every remainder stays
                        // equally likely; with range 3, rnd values 2147483646 and 2147483647 are
                        // rejected.
                        rnd = nextInt2() >>> 1;
                        difference = rnd % range;
                    } while ((rnd - difference) + (range - 1) < 0);
                }
                return from + difference;
            }
            // The range overflowed int, so draw until a value falls inside it.
            do {
                difference = nextInt2();
            } while (!(from <= difference && difference < until));
            return difference;
        }
    }

    public static final class DefaultRandom extends AbstractRandom implements Serializable {
        public DefaultRandom() {
        }

        public /* synthetic */ DefaultRandom(DefaultConstructorMarker marker) {
            this();
        }

        @Override
        public int nextBits(int bitCount) {
            // Every method, nextIntRange included, forwards to PLATFORM, so the calling thread's
            // own Random supplies the bits.
            return AbstractRandom.PLATFORM.nextBits(bitCount);
        }

        @Override
        public int nextInt2() {
            return AbstractRandom.PLATFORM.nextInt2();
        }

        @Override
        public int nextIntBounded(int until) {
            return AbstractRandom.PLATFORM.nextIntBounded(until);
        }

        @Override
        public int nextIntRange(int from, int until) {
            return AbstractRandom.PLATFORM.nextIntRange(from, until);
        }

        /**
         * Serialization writes the shared marker instead of this object.
         */
        private final Object writeReplace() {
            return DefaultRandomSerialized.INSTANCE;
        }

        public static final class DefaultRandomSerialized implements Serializable {
            public static final DefaultRandomSerialized INSTANCE;
            private static final long serialVersionUID = 0;

            static {
                DefaultRandomSerialized defaultRandomSerialized = new DefaultRandomSerialized();
                INSTANCE = defaultRandomSerialized;
            }

            /**
             * Deserializing returns DEFAULT itself, so a round trip yields the same instance
             * rather than a copy.
             */
            private final Object readResolve() {
                return DEFAULT;
            }
        }
    }
}
