/*
 * Type description that only adds annotation access. It declares no members.
 */
package reflect;

import kotlin.reflect.KAnnotatedElement;

public interface KType extends KAnnotatedElement {
}
