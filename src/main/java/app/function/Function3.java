package app.function;

import c0.a_2;

/**
 * Three-argument callable returning R, built on a_2.
 */
public interface Function3<P1, P2, P3, R> extends a_2<R> {
    R invoke(P1 p1, P2 p2, P3 p3);
}
