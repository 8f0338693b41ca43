package app.function;

import c0.a_2;

/**
 * Four-argument callable returning R, built on a_2.
 */
public interface Function4<P1, P2, P3, P4, R> extends a_2<R> {
    R invoke(P1 p1, P2 p2, P3 p3, P4 p4);
}
