/*
 * The four visibility levels a callable can report through getVisibility.
 */
package reflect;

public enum KVisibility {
   PUBLIC,
   PROTECTED,
   INTERNAL,
   PRIVATE;
}
