/*
 * Empty marker interface with no members. KClassifier extends it.
 */
package reflect;

public interface KMarker {
}
