/*
 * Callable that is also a function object, with flags for the external, infix, inline, operator
 * and suspend modifiers.
 */
package reflect;

import kotlin.Function;

public interface KFunction<R> extends KCallable<R>, Function<R> {
   boolean isExternal();

   boolean isInfix();

   boolean isInline();

   boolean isOperator();

   @Override
   boolean isSuspend();
}
