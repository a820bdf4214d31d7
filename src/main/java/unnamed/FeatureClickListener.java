package unnamed;

import android.view.View;

import com.calvalio.droid.shared.model.cpp.royale.FeatureSectionVisualItem;

/**
 * A tap on a feature row's avatar (kind 0), button (kind 1) or image (kind 2) sends the action of
 * the row's first button.
 */
public final class FeatureClickListener implements View.OnClickListener {
    public final FeatureSectionViewHolder holder;
    public final FeatureSectionVisualItem item;
    public final byte kind;

    public FeatureClickListener(FeatureSectionViewHolder holder, FeatureSectionVisualItem item, byte kind) {
        this.holder = holder;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        this.holder.performAction(this.item);
    }
}
