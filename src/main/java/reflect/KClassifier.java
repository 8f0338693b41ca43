/*
 * Marker interface combined with annotation access. It declares no members of its own.
 */
package reflect;

import kotlin.reflect.KAnnotatedElement;

public interface KClassifier<T> extends KMarker, KAnnotatedElement {
}
