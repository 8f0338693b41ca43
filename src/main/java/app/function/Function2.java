package app.function;

import c0.a_2;

/**
 * Two-argument callable returning R, built on a_2.
 */
public interface Function2<P1, P2, R> extends a_2<R> {
    R invoke(P1 p1, P2 p2);
}
