// Stand-in for Intercom's item row composable under the name the recovered code gives it: itemRow(item, flag, onClick)
// is what ComposableContentLambda kind 3 restarts. No messenger runs here, so it composes nothing.
package unnamed;

public final class ItemRows {
    private ItemRows() {
    }

    public static void itemRow(ItemModel item, boolean flag, Action0 onClick, RuntimeComposer composer, int changed) {
    }
}
