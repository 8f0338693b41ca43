package app.collections;

/**
 * Has no members of its own.
 */
public class CollectionUtils {
}
