package util.random;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

import random.JavaRandom;

/** Random numbers from the JDK's ThreadLocalRandom of the calling thread. */
public final class ThreadLocalRandomProvider extends JavaRandom {
    @Override
    public Random getRandom() {
        // Fetched on every call rather than stored, since each thread has its own instance.
        return ThreadLocalRandom.current();
    }
}
