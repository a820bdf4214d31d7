/*
 * Binds a ButtonRowVisualItem by rebuilding the holder's row of buttons from scratch on each bind.
 * Existing children are removed and padding is set from a shared dimension and the item's dp
 * margins. Then one centred text view per model button is created, styled, wired to a tap listener
 * and appended. The styleProvider given at construction is shared by every button's listener.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import com.calvalio.droid.R;
import com.calvalio.droid.shared.model.cpp.Colors;
import com.calvalio.droid.shared.model.cpp.TextButton;
import com.calvalio.droid.shared.model.cpp.UserAction;
import com.calvalio.droid.shared.model.cpp.royale.ButtonRowVisualItem;
import com.calvalio.droid.shared.ui.view.TransitTextView;

import java.util.Objects;

public final class ButtonRowViewHolder extends VisualItemHolder {
    /**
     * Handed unchanged to each TapListener created in bind.
     */
    public final Action1 styleProvider;

    public ButtonRowViewHolder(LinearLayout itemView, Action1 styleProvider) {
        super(itemView);
        this.styleProvider = styleProvider;
    }

    public final void bind(ButtonRowVisualItem buttonRowItem) {
        super.bind(buttonRowItem);
        View view = this.itemView;
        LinearLayout buttonRow = null;
        if (view instanceof LinearLayout) buttonRow = (LinearLayout) view;
        if (buttonRow != null) {
            // Clearing first keeps a rebound or recycled holder from stacking the new buttons
            // after those of the previous item.
            buttonRow.removeAllViews();
        }
        int margin = this.itemView.getResources().getDimensionPixelSize(R.dimen.visual_item_text_margin);
        // Left and right padding come from the dimension resource. Top and bottom are the item's
        // margins in dp, converted to pixels and rounded to whole pixels.
        this.itemView.setPadding(margin, FloatRounding.roundToInt(ColorSpecHelper.dpToPx(buttonRowItem.topMargin, ColorSpecHelper.getInstance())), margin, FloatRounding.roundToInt(ColorSpecHelper.dpToPx(buttonRowItem.bottomMargin, ColorSpecHelper.getInstance())));
        for (TextButton item : buttonRowItem.buttons) {
            TransitTextView button = new TransitTextView(Objects.requireNonNull(this.itemView.getContext()));
            // The row's buttons are the native model's (cpp) text buttons: a colour, a title, a text
            // colour and a tap action.
            Colors color = item.getBackgroundColor();
            // The top byte of the resolved ARGB int is the alpha. For example, 0x80FFFFFF gives
            // 128 and the filled ripple. With no colour, no background resource is set at all.
            if (color != null) {
                Context ctx = button.getContext();
                // a fully transparent background gets the ripple without fill
                button.setBackgroundResource(
                        (color.get(ctx) >> 24 & 0xff) <= 0 ?
                                R.drawable.background_cornered_12_ripple_empty :
                                R.drawable.background_cornered_12_ripple);
            }
            button.setText(item.getTitle());
            button.setTextColor(item.getTextColor().get(button.getContext()));
            UserAction tapAction = item.getTapAction();
            if (tapAction != null) {
                // Each button gets its own listener carrying the row's styleProvider and that
                // button's action. A button without an action gets no listener here.
                button.setOnClickListener(new TapListener(styleProvider, tapAction, (byte) 4));
            }
            // The text is centred both horizontally and vertically.
            button.setGravity(Gravity.CENTER);
            button.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);

            // Every button gets the same weight of 1, so spare space in the row is split evenly
            // among them. The height is fixed at the default button size.
            var params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    this.itemView.getResources().getDimensionPixelSize(R.dimen.default_button_size),
                    1f);
            params.gravity = android.view.Gravity.CENTER;
            button.setLayoutParams(params);
            button.setTag("UpsellButtonRow");

            View view1 = this.itemView;
            LinearLayout buttonRow1 = null;
            if (view1 instanceof LinearLayout) {
                buttonRow1 = (LinearLayout) view1;
            }
            // If the item view is not a LinearLayout, the button is built but never attached.
            if (buttonRow1 != null) {
                buttonRow1.addView(button);
            }
        }
    }
}
