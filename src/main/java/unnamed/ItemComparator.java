/*
 * DiffUtil calls areItemsTheSame first and calls areContentsTheSame only for pairs it matched, so
 * in each mode the first method is the looser test and the second the stricter one. Every branch
 * calls getClass on both arguments before comparing, so a null item throws NullPointerException.
 * Modes 1 to 3, 6 and the default decide contents by plain equals alone.
 */
package unnamed;

import com.calvalio.droid.shared.model.cpp.SmartStringKt;
import com.calvalio.droid.shared.model.cpp.agency_selector.AgencySelectorCell;
import com.calvalio.droid.shared.model.cpp.royale.SubscriptionProductsVisualItem;

import androidx.recyclerview.widget.DiffUtil;

import java.util.Arrays;

/**
 * One comparator for several item kinds, chosen by mode. areItemsTheSame is the coarse test
 * (class, id or hash); areContentsTheSame is the full content test.
 */
public final class ItemComparator extends DiffUtil.ItemCallback {
    /**
     * Fixed at construction. Values 0 to 6 have their own branches, and any other value takes the
     * default branch in both methods.
     */
    public final byte mode;

    @Override
    public final boolean areContentsTheSame(Object a, Object b) {
        switch (this.mode) {
            case 0:
                a.getClass();
                b.getClass();
                // The literal "loading" marks a placeholder whose contents never report unchanged,
                // even against another placeholder.
                if (a.equals("loading") || b.equals("loading")) {
                    return false;
                }
                if (a instanceof String && b instanceof String) {
                    return a.equals(b);
                }
                return false;
            case 1:
                a.getClass();
                b.getClass();
                return a.equals(b);
            case 2:
                a.getClass();
                b.getClass();
                return a.equals(b);
            case 3:
                a.getClass();
                b.getClass();
                return a.equals(b);
            case 4:
                a.getClass();
                b.getClass();
                if (!(a instanceof Object[]) || !(b instanceof Object[])) {
                    return a.equals(b);
                }
                // Arrays.equals compares elements one level deep with equals, so nested arrays
                // still compare by reference.
                return Arrays.equals((Object[]) a, (Object[]) b);
            case 5:
                // Mode 5 casts both items to SelectableItem, so any other type throws
                // ClassCastException.
                SelectableItem item = (SelectableItem) a;
                SelectableItem other = (SelectableItem) b;
                item.getClass();
                other.getClass();
                // Only other is checked: with no items and an empty title, the pair never
                // matches.
                if (other.items != null || !SmartStringKt.isNullOrEmpty(other.title)) {
                    return item.equals(other);
                }
                return false;
            case 6:
                a.getClass();
                b.getClass();
                return a.equals(b);
            default:
                a.getClass();
                b.getClass();
                return a.equals(b);
        }
    }

    @Override
    public final boolean areItemsTheSame(Object a, Object b) {
        byte b2 = this.mode;
        boolean z = true;
        switch (b2) {
            case 0:
                a.getClass();
                b.getClass();
                // Two placeholders count as the same item. Otherwise any two Strings do, so
                // ("loading", "x") passes here but fails areContentsTheSame.
                if (!a.equals("loading") || !b.equals("loading")) {
                    if (!(a instanceof String) || !(b instanceof String)) {
                        return false;
                    }
                    return true;
                }
                return z;
            case 1:
                a.getClass();
                b.getClass();
                if (!(a instanceof AgencySelectorCell) || !(b instanceof AgencySelectorCell)) {
                    return false;
                }
                // Cells match by id alone, so an edited cell with the same id is paired and then
                // checked by areContentsTheSame.
                return ObjectUtils.equal(((AgencySelectorCell) a).id, ((AgencySelectorCell) b).id);
            case 2:
                a.getClass();
                b.getClass();
                // In modes 2 to 4, any two items of the same runtime class match, and content
                // equality decides the rest.
                if (a.getClass() != b.getClass()) {
                    return false;
                }
                return z;
            case 3:
                a.getClass();
                b.getClass();
                if (a.getClass() != b.getClass()) {
                    return false;
                }
                return z;
            case 4:
                a.getClass();
                b.getClass();
                if (a.getClass() != b.getClass()) {
                    return false;
                }
                return z;
            case 5:
                SelectableItem item = (SelectableItem) a;
                SelectableItem other = (SelectableItem) b;
                item.getClass();
                other.getClass();
                // A hash collision pairs two different items here; areContentsTheSame then tells
                // them apart by equals.
                if (item.hashCode() != other.hashCode()) {
                    return false;
                }
                return z;
            case 6:
                a.getClass();
                b.getClass();
                if (a.hashCode() != b.hashCode()) {
                    return false;
                }
                return z;
            default:
                a.getClass();
                b.getClass();
                // SubscriptionProductsVisualItem pairs match by hashCode, and every other pair
                // matches by runtime class.
                if ((a instanceof SubscriptionProductsVisualItem) && (b instanceof SubscriptionProductsVisualItem)) {
                    if (a.hashCode() != b.hashCode()) {
                        return false;
                    }
                    return z;
                }
                if (a.getClass() != b.getClass()) {
                    return false;
                }
                return z;
        }
    }

    public ItemComparator(byte b) {
        super();
        this.mode = b;
    }
}
