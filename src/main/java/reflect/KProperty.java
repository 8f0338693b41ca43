/*
 * Property callable with const and lateinit flags. Its Accessor type is what KProperty1.Getter
 * builds on.
 */
package reflect;

public interface KProperty<V> extends KCallable<V> {
   boolean isConst();

   boolean isLateinit();

   public interface Accessor<V> extends KFunction<V> {
   }
}
