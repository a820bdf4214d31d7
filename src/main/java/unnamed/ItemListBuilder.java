/*
 * Builder for ItemListMessage whose setItems calls copyOnWrite before replacing the items on the
 * built instance.
 */
package unnamed;

import java.util.ArrayList;

public final class ItemListBuilder extends MessageBuilder2 implements ItemListMessageOrBuilder {
    public final void setItems(ArrayList items) {
        this.copyOnWrite();
        ((ItemListMessage) this.instance).setItemsInternal(items);
    }

    public ItemListBuilder(com.google.protobuf.n parent) {
        super(parent);
    }
}
