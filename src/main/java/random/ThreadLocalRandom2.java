/*
 * Gives each thread its own java.util.Random, created by RandomHolder.initialValue on that
 * thread's first getRandom call, so no two threads share a generator.
 */
package random;

import kotlin.jvm.internal.Intrinsics;

import java.util.Random;

public final class ThreadLocalRandom2 extends JavaRandom {
    public final RandomHolder storage = new RandomHolder();

    @Override
    public Random getRandom() {
        Object obj = this.storage.get();
        Intrinsics.checkNotNullExpressionValue(obj, "implStorage.get()");
        return (Random) obj;
    }

    public static final class RandomHolder extends ThreadLocal<Random> {
        @Override
        public Random initialValue() {
            return new Random();
        }
    }
}
