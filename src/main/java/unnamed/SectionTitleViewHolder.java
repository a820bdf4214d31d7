/*
 * RecyclerView view holder whose item view is the SectionTitle itself, kept typed in title;
 * viewType is the constant 0.
 */
package unnamed;

import com.calvalio.droid.shared.ui.SectionTitle;

public final class SectionTitleViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public final SectionTitle title;
    public static final int viewType = 0;

    public SectionTitleViewHolder(SectionTitle title) {
        super(title);
        this.title = title;
    }
}
