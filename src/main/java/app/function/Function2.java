package app.function;

import kotlin.Function;

/**
 * Two-argument callable returning R, built on Function.
 */
public interface Function2<P1, P2, R> extends Function<R> {
    R invoke(P1 p1, P2 p2);
}
