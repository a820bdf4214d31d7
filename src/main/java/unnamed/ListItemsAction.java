/*
 * One-argument function whose behaviour depends on kind. Kind 0 places every stored Placeable at
 * the origin of a placement scope; the other kinds read the item at a numeric index and return
 * null.
 */
package unnamed;

import androidx.compose.ui.layout.Placeable;

import java.util.ArrayList;

import kotlin.Unit;

public final class ListItemsAction implements ComposableFunction {
    public final ArrayList items;
    public final byte kind;

    public ListItemsAction(ArrayList arrayList, byte b) {
        this.kind = b;
        this.items = arrayList;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                Placeable.PlacementScope measureScope = (Placeable.PlacementScope) obj;
                // size holds the last index, so an empty list gives -1, the guard skips the loop
                // and nothing is placed.
                int size = items.size() - 1;
                if (0 <= size) {
                    int i = 0;
                    while (true) {
                        measureScope.placeRelative((Placeable) items.get(i), 0, 0);
                        if (i == size) {
                            break;
                        } else {
                            i++;
                        }
                    }
                }
                return Unit.INSTANCE;
            case 1:
                // The element is fetched and discarded, so an out-of-range index still throws.
                items.get(((Number) obj).intValue());
                return null;
            case 2:
                items.get(((Number) obj).intValue());
                return null;
            case 3:
                items.get(((Number) obj).intValue());
                return null;
            default:
                items.get(((Number) obj).intValue());
                return null;
        }
    }
}
