package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * An empty row that only takes room at the end of a list; the adapter sets its height and colour
 * when it binds it.
 */
public final class SpacingViewHolder extends RecyclerView.ViewHolder {
    public SpacingViewHolder(View itemView) {
        super(itemView);
    }
}
