/*
 * Exposes a list of fragments to the androidx superclass. setItems replaces the list and notifies
 * both registered observers, d reports the list size, and j returns the fragment at a position.
 */
package unnamed;

import android.database.DataSetObserver;

import java.util.ArrayList;

public final class FragmentItemsAdapter extends androidx.fragment.app.c0 implements ItemsHolder {
    public final byte variant;
    /**
     * Null until setItems is first called, so d and j throw NullPointerException before then.
     */
    public ArrayList items;


    public FragmentItemsAdapter(androidx.fragment.app.a0 manager, int i, byte variant) {
        super(manager, i);
        this.variant = variant;
    }

    @Override // unnamed.ItemsHolder
    public void setItems(ArrayList arrayList) {
        this.items = arrayList;
        synchronized (this) {
            DataSetObserver dataSetObserver = this.b;
            if (dataSetObserver != null) {
                dataSetObserver.onChanged();
            }
        }
        this.a.notifyChanged();
    }

    @Override
    public final int d() {
        switch (this.variant) {
            case 0:
                return this.items.size();
            default:
                return this.items.size();
        }
    }

    @Override
    public final androidx.fragment.app.p j(int i) {
        switch (this.variant) {
            case 0:
                return (androidx.fragment.app.p) this.items.get(i);
            default:
                break;
        }
        // For variants other than 0, an out-of-range position yields a new empty p instead of an
        // exception. For example, i = size() returns new p(), whereas variant 0 throws
        // IndexOutOfBoundsException.
        return (i < 0 || i >= this.items.size()) ? new androidx.fragment.app.p() : (androidx.fragment.app.p) this.items.get(i);
    }
}
