/*
 * Function type returning Unit, with no members of its own. KMutableProperty1.Setter extends it.
 */
package reflect;

import kotlin.Unit;

public interface KProperty0<V> extends KFunction<Unit> {
}
