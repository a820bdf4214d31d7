/*
 * Holds a bar view binding for a RecyclerView row and builds a FadeView helper from the root
 * view's context, which must not be null.
 */
package unnamed;

import java.util.Objects;

public final class ItemViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder
{
    public final FadeView contextHelper;
    public final BarViewBinding host;

    public ItemViewHolder(BarViewBinding adapterHost)
    {
        super(adapterHost.root);

        host = adapterHost;
        contextHelper = new FadeView(Objects.requireNonNull(adapterHost.root.getContext()));
    }
}
