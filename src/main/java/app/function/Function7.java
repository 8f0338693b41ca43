package app.function;

import c0.a_2;

/**
 * Seven-parameter arity marker; it declares no invoke method itself.
 */
public interface Function7<P1, P2, P3, P4, P5, P6, P7, R> extends a_2<R> {
}
