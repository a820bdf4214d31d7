package unnamed;

import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.calvalio.droid.shared.model.cpp.TextButton;
import com.calvalio.droid.shared.model.cpp.UserAction;
import com.calvalio.droid.shared.model.cpp.royale.FeatureSectionVisualItem;

/**
 * One feature row of the royale list (upsell_feature_cell). The button bindings below it are
 * inflated on first use and reused by later binds.
 */
public final class FeatureSectionViewHolder extends RecyclerView.ViewHolder {
    public static final int DEFAULT_TYPE = 13;
    public final ImageBinder binding;
    public final RoyaleActionListener listener;
    public UpsellButtonBinding customButton;
    public UpsellButtonBinding avatarButton;

    public FeatureSectionViewHolder(ImageBinder binding, RoyaleActionListener listener) {
        super((View) binding.view);
        this.binding = binding;
        this.listener = listener;
    }

    /**
     * Colors both button bindings after the button; a null button or color gives transparent and
     * no text.
     */
    public final void bindButton(TextButton button) {
        int background = button != null && button.getBackgroundColor() != null
                ? button.getBackgroundColor().get(itemView.getContext()) : Color.TRANSPARENT;
        int textColor = button != null ? button.getTextColor().get(itemView.getContext()) : Color.TRANSPARENT;
        String text = button != null ? button.getTitle() : null;
        for (UpsellButtonBinding b : new UpsellButtonBinding[]{this.customButton, this.avatarButton}) {
            if (b != null) {
                b.background.getBackground().setTint(background);
                b.text.setText(text);
                b.text.setTextColor(textColor);
            }
        }
    }

    /**
     * Sends the action of the item's first button, if it has one.
     */
    public final void performAction(FeatureSectionVisualItem item) {
        TextButton[] buttons = item.getButtons();
        UserAction action = buttons != null && buttons.length > 0 ? buttons[0].getTapAction() : null;
        if (action != null) {
            this.listener.invoke(action);
        }
    }

    /**
     * Shows the press on the button visuals 100 ms later; only a press down counts as pressed.
     */
    public final void onFeatureTouch(boolean pressed) {
        itemView.postDelayed(() -> {
            for (UpsellButtonBinding b : new UpsellButtonBinding[]{this.customButton, this.avatarButton}) {
                if (b != null) {
                    b.background.setPressed(pressed);
                }
            }
        }, 100L);
    }
}
