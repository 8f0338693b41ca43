/*
 * Describes a callable member. It can be invoked with positional arguments (call) or with a
 * parameter map (callBy). It also exposes its parameters, return type, type parameters, visibility
 * and modifier flags.
 */
package reflect;

import java.util.List;
import java.util.Map;
import kotlin.reflect.KAnnotatedElement;

public interface KCallable<R> extends KAnnotatedElement {
   R call(Object... args);

   R callBy(Map<Object, ? extends Object> args);

   List<Object> getParameters();

   KType getReturnType();

   List<Object> getTypeParameters();

   KVisibility getVisibility();

   boolean isAbstract();

   boolean isFinal();

   boolean isOpen();

   boolean isSuspend();
}
