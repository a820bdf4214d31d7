package unnamed;

import java.util.List;

import kotlin.Unit;

/**
 * Renders the trip details list's item at an index (MapScreenContent hands it to the lazy list as
 * the content of its items): the item at that index, in a group keyed by the same key the list
 * gives it (keyOf, the item's id), shown by itemContent with its index. The nested-scroll
 * dispatcher is captured with it but nothing shows its use here. kind is the merged lambda's case (0).
 */
public final class ItemsRenderer implements kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {
    public final List items;
    public final SwitchFunction2 keyOf;
    public final yp3 nestedScroll;
    public final androidx.compose.runtime.internal.a itemContent;
    public final byte kind;

    public ItemsRenderer(List items, SwitchFunction2 keyOf, yp3 nestedScroll,
            androidx.compose.runtime.internal.a itemContent, byte kind) {
        this.items = items;
        this.keyOf = keyOf;
        this.nestedScroll = nestedScroll;
        this.itemContent = itemContent;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object indexValue, Object composerValue, Object flags) {
        ComposerImpl composer = (ComposerImpl) composerValue;
        int index = ((Number) indexValue).intValue();
        int changed = ((Number) flags).intValue();
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= composer.changed(scope) ? 4 : 2;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInt(index) ? 32 : 16;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            Object item = items.get(index);
            composer.startMovableGroup(-1016395984, keyOf.invoke(item));
            itemContent.e(scope, index, item, composer, dirty & 0x7e);
            composer.endMovableGroup();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
