package app.function;

import c0.a_2;

/**
 * One-argument callable returning R, built on a_2.
 */
public interface Function1<P1, R> extends a_2<R> {
    R invoke(P1 p1);
}
