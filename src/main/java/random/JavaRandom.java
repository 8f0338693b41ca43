/*
 * Adapts the java.util.Random returned by getRandom to the AbstractRandom methods.
 */
package random;

import java.util.Random;

public abstract class JavaRandom extends AbstractRandom {
    public abstract Random getRandom();

    @Override
    public int nextBits(int bitCount) {
        // Keeps the top bitCount bits; the mask is all ones for bitCount 1 to 31 and zero for 0,
        // so bitCount 3 gives nextInt() >>> 29, in 0..7.
        return (-bitCount >> 31) & (getRandom().nextInt() >>> (32 - bitCount));
    }

    @Override
    public int nextInt2() {
        return getRandom().nextInt();
    }

    @Override
    public int nextIntBounded(int until) {
        return getRandom().nextInt(until);
    }
}
