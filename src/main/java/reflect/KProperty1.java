/*
 * Property read with no arguments: get() returns the value, and getGetter exposes it as a
 * Function0.
 */
package reflect;

import kotlin.jvm.functions.Function0;

public interface KProperty1<V> extends KProperty<V>, Function0<V> {
   V get();

   Object getDelegate();

   KProperty1.Getter<V> getGetter();

   public interface Getter<V> extends KProperty.Accessor<V>, Function0<V> {
   }
}
