/*
 * Declares a five-argument callable type returning R, with no invoke method.
 */
package app.function;

import kotlin.Function;

public interface Function5<P1, P2, P3, P4, P5, R> extends Function<R> {
}
