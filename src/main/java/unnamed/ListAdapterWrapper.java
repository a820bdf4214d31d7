/*
 * RecyclerView view holder whose item view is the binding's root; it keeps the binding for later
 * access.
 */
package unnamed;

public final class ListAdapterWrapper extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public final SectionHeaderBinding owner;

    public static final int VIEW_TYPE_DEFAULT = 0;

    public ListAdapterWrapper(SectionHeaderBinding owner) {
        super(owner.root);

        this.owner = owner;
    }
}
