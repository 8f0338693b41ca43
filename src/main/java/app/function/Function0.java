package app.function;

import kotlin.Function;

/**
 * Zero-argument callable returning R, built on Function.
 */
public interface Function0<R> extends Function<R> {
    R invoke();
}
