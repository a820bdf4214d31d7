/*
 * Immutable item holding a title plus a start and an end index; their order is not checked.
 */
package unnamed;

public final class ItemRow extends ItemBase {
    public final String title;
    public final int startIndex;
    public final int endIndex;

    public ItemRow(String title, int startIndex, int endIndex) {
        this.title = title;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
    }
}
