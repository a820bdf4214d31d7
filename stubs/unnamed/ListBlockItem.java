// Stand-in for the Intercom SDK's list item of a block list (ComposeUtils2.renderBlockList draws each in its own container).
package unnamed;

public final class ListBlockItem extends BlockItem {
}
