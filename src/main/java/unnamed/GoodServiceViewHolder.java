package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The service alerts row saying a route runs normally. Its binding holds the root in context, the
 * icon in extra and the title in state.
 */
public final class GoodServiceViewHolder extends RecyclerView.ViewHolder {
    public final TaggedPayload binding;

    public GoodServiceViewHolder(TaggedPayload binding) {
        super((View) binding.context);
        this.binding = binding;
    }
}
