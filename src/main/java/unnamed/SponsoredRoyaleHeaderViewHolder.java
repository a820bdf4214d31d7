package unnamed;

import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.RecyclerView;

import kotlinx.coroutines.flow.MutableStateFlow;

/** A royale list row that composes the sponsored royale header; each bind pushes its visual item into state. */
public final class SponsoredRoyaleHeaderViewHolder extends RecyclerView.ViewHolder {
    public MutableStateFlow state;

    public SponsoredRoyaleHeaderViewHolder(ComposeView view) {
        super(view);
    }
}
