// Stand-in for the Intercom SDK's item of a block list as ComposeUtils2.renderBlockList reads it: a list item or a table item.
package unnamed;

public abstract class BlockItem {
}
