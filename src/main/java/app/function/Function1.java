package app.function;

import kotlin.Function;

/**
 * One-argument callable returning R, built on Function.
 */
public interface Function1<P1, R> extends Function<R> {
    R invoke(P1 p1);
}
