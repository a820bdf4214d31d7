/*
 * Abstract type combining a resource base with element-source, iterable and compose slot roles,
 * adding no members.
 */
package unnamed;

public abstract class IterableBase extends ResourceBase implements ElementSource, Iterable, ComposeSlotBase {
}
