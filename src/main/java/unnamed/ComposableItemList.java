/*
 * Keeps a snapshot-state list of composable lambdas. addContent$default appends a wrapped
 * ContentEntry, and renderItems invokes every stored lambda in order inside one restart group.
 */
package unnamed;

import androidx.compose.runtime.snapshots.SnapshotStateList;

public final class ComposableItemList {
    public final SnapshotStateList items = new SnapshotStateList<>();

    public static void addContent$default(ComposableItemList composableItemList, BinaryInvoker invoker, androidx.compose.runtime.internal.a headerContent, Callback0 onDismissRequest, int defaultMask) {
        // When bit 8 of the mask is set, the header is forced to null whatever was passed.
        if ((defaultMask & 8) != 0) {
            headerContent = null;
        }
        SnapshotStateList snapshotStateList = composableItemList.items;
        ContentEntry entry = new ContentEntry(invoker, composableItemList, headerContent, onDismissRequest);
        snapshotStateList.add(new androidx.compose.runtime.internal.a(-1789283891, entry, true));
    }

    public final void renderItems(ItemScope $this$renderItems, ComposerApi $composer, int $changed) {
        ComposerImpl $composer2 = (ComposerImpl) $composer;
        $composer2.startRestartGroup(-798501095);
        // Each argument adds 4 or 2 for the receiver and 32 or 16 for this, depending on whether
        // the composer reports a change.
        int $dirty = ($composer2.changed($this$renderItems) ? 4 : 2) | $changed | ($composer2.changed(this) ? 32 : 16);
        // With both "unchanged" bits (2|16 = 18) and bit 1 clear, dirty & 19 equals 18 and
        // rendering is skipped.
        if ($composer2.shouldExecute($dirty & 1, ($dirty & 19) != 18)) {
            SnapshotStateList list = this.items;
            // The size is read once, so items added during this pass are not rendered until the
            // next one.
            int size = list.size();
            for (int index = 0; index < size; index++) {
                ((Action3) list.get(index)).invoke($this$renderItems, $composer2, $dirty & 14);
            }
        } else {
            $composer2.skipToGroupEnd();
        }
        ComposeScopeUpdate scopeUpdate = $composer2.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart block re-runs rendering with the same receiver and the original $changed
            // bits.
            scopeUpdate.block = new DispatchingFunction2(this, $this$renderItems, $changed, (byte) 17);
        }
    }
}
