package app.collections;

/**
 * Has no members of its own; everything is inherited from CollectionsBase.
 */
public class CollectionUtils extends CollectionsBase{
}
