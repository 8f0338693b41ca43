package app.function;

import c0.a_2;

/**
 * Zero-argument callable returning R, built on a_2.
 */
public interface Function0<R> extends a_2<R> {
    R invoke();
}
