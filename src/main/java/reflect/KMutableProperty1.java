/*
 * Readable property that also has a setter. The setter is a function taking the new value and
 * returning Unit.
 */
package reflect;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public interface KMutableProperty1<V> extends KProperty1<V>, KProperty<V> {
   KMutableProperty1.Setter<V> getSetter();

   public interface Setter<V> extends KProperty0<V>, Function1<V, Unit> {
   }
}
