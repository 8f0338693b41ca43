package app.function;

import c0.a_2;

/**
 * Six-parameter arity marker; it declares no invoke method itself.
 */
public interface Function6<P1, P2, P3, P4, P5, P6, R> extends a_2<R> {
}
