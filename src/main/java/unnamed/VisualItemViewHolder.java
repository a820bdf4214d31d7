/*
 * Row holder for visual items. It builds a FrameLayout holding one text view and one image view,
 * then reconfigures both on every bind. A text item sets alignment, color, a level-based text
 * style and an accessibility label. An image item loads the image and may show a caption below it
 * in white, body style. Any other item type hides both views. Whichever view an item does not use
 * is set to GONE, so state from an earlier bind is not left showing.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.calvalio.droid.R;
import com.calvalio.droid.shared.model.cpp.ImageViewModel;
import com.calvalio.droid.shared.model.cpp.SmartString;
import com.calvalio.droid.shared.model.cpp.royale.ImageVisualItem;
import com.calvalio.droid.shared.model.cpp.royale.TextVisualItem;
import com.calvalio.droid.shared.model.cpp.royale.VisualItem;
import com.calvalio.droid.shared.ui.TransitImageView;
import com.calvalio.droid.shared.ui.view.TransitTextView;
import com.calvalio.droid.shared.util.SmartStringUtils;

import sydeto.java.src.Accessibility;
import sydeto.java.src.TransitTextStyle;

import java.util.Objects;

public final class VisualItemViewHolder extends VisualItemHolder {
    static {
        int i = TransitImageView.$stable;
        int i2 = TransitTextView.$stable;
    }

    public final TransitTextView textView;

    public final TransitImageView imageView;

    public VisualItemViewHolder(FrameLayout itemView) {
        super(itemView);
        textView = new TransitTextView(Objects.requireNonNull(itemView.getContext()));
        textView.setTextColor(itemView.getContext().getColor(R.color.white));
        textView.setClipToOutline(false);
        // Width MATCH_PARENT (-1), height WRAP_CONTENT (-2), centered by Gravity.CENTER (17), with
        // equal left and right margins from one dimension.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, -2);
        layoutParams.gravity = 17;
        layoutParams.leftMargin = layoutParams.rightMargin = itemView.getResources().getDimensionPixelSize(R.dimen.visual_item_text_margin);
        textView.setLayoutParams(layoutParams);
        // Added after the text view, so in FrameLayout order the image is drawn over any
        // overlapping text.
        imageView = new TransitImageView(Objects.requireNonNull(itemView.getContext()), null);
        itemView.addView(textView);
        itemView.addView(imageView);
        itemView.setClipChildren(false);
        itemView.setClipToPadding(false);
    }

    @Override
    public final void bind(VisualItem visualItem) {
        super.bind(visualItem);
        SmartString smartString;
        String accessibility;
        // The defaults apply to image items: captions get the BODY style, and the spacing values
        // stay 0 for text items.
        TextVisualItem.Level level = TextVisualItem.Level.BODY;
        ImageViewModel imageViewModel = null;
        int imageTopSpacing = 0;
        int scaledImageTopSpacing = 0;

        if (visualItem instanceof TextVisualItem) {
            TextVisualItem textVisualItem = (TextVisualItem) visualItem;
            smartString = new SmartString(textVisualItem.getText());
            accessibility = textVisualItem.getAccessibilityLabel();
            level = textVisualItem.getLevel();
            TextVisualItem.Alignment alignment = textVisualItem.getAlignment();
            int gravity = 17;
            // Alignment ordinals 0, 1 and 2 map to LEFT (3), CENTER (17) and RIGHT (5). Any other
            // ordinal is reported and bind returns early, leaving both views as the previous bind
            // left them.
            switch (alignment.ordinal()) {
                case 0:
                    gravity = 3;
                    break;
                case 1:
                    gravity = 17;
                    break;
                case 2:
                    gravity = 5;
                    break;
                default:
                    ErrorUtil.reportUnreachable();
                    return;
            }
            textView.setGravity(gravity);
            textView.setTextColor(textVisualItem.getColor().get(textView.getContext()));
        } else if (visualItem instanceof ImageVisualItem) {
            ImageVisualItem imageVisualItem = (ImageVisualItem) visualItem;
            String str = imageVisualItem.caption;
            smartString = str != null ? new SmartString(str) : null;
            imageViewModel = imageVisualItem.image;
            textView.setTextColor(itemView.getContext().getColor(R.color.white));
            // This 16-unit spacing becomes the caption's top margin below. The item's own
            // topSpacing becomes the image's top margin once scaled.
            imageTopSpacing = itemView.getResources().getDimensionPixelSize(R.dimen.spacing_16);
            int topSpacing = imageVisualItem.topSpacing;
            // The image spans the full width when a caption exists and wraps its content
            // otherwise. New params replace those from any earlier bind.
            int conditionalWidth = smartString != null ? -1 : -2;
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(conditionalWidth, -2);
            params.gravity = 17;
            imageView.setLayoutParams(params);
            scaledImageTopSpacing = topSpacing;
            accessibility = null;
        } else {
            smartString = null;
            accessibility = null;
        }

        if (smartString != null) {
            textView.setVisibility(View.VISIBLE);
            TransitTextStyle s;
            // An unknown level is reported and bind returns before the image view is updated.
            switch (level) {
                case BODY:
                    s = TransitTextStyle.Style_16_24_Regular;
                    break;
                case FOOTNOTE:
                    s = TransitTextStyle.Style_12_16_Regular;
                    break;
                case H1:
                    s = TransitTextStyle.Style_32_36_Bold;
                    break;
                case H2:
                    s = TransitTextStyle.Style_28_34_Bold;
                    break;
                case H3:
                    s = TransitTextStyle.Style_24_28_Bold;
                    break;
                case H4:
                    s = TransitTextStyle.Style_16_20_Bold;
                    break;
                case H5:
                    s = TransitTextStyle.Style_12_16_Bold;
                    break;
                default:
                    ErrorUtil.reportUnreachable();
                    return;
            }
            // Font size and line height come from the style's resolved TextStyle; the typeface
            // comes from the style and the view's context.
            androidx.compose.ui.text.TextStyle resolvedStyle = TextStyleDefaults.INSTANCE.styleFor(s);
            Context context = textView.getContext();
            Objects.requireNonNull(context);
            textView.setTypeface(TransitFonts.forStyle(s, context));
            textView.setTextSize(PackedUnit.valueOf(resolvedStyle.getFontSize()));
            // The line height is converted to pixels, then rounded to an int, because
            // setLineHeight takes whole pixels.
            textView.setLineHeight(FloatRounding.roundToInt(ColorSpecHelper.toPixels(PackedUnit.valueOf(resolvedStyle.getLineHeight()), ColorSpecHelper.getInstance())));
            SmartStringUtils.setSmartText(smartString, textView);
            // A missing label clears any description set by an earlier bind, since the same view
            // is rebound.
            if (accessibility != null) {
                textView.setContentDescription(SmartStringUtils.resolve(new SmartString(accessibility), true, true, textView.getContext()));
            } else {
                textView.setContentDescription(null);
            }
            // Alpha and padding are reset on every bind, so values set elsewhere do not carry over
            // between items.
            textView.setAlpha(1.0f);
            textView.setPadding(0, 0, 0, 0);
            ViewGroup.LayoutParams params = textView.getLayoutParams();
            // If the params are not FrameLayout params, the text is hidden. Otherwise its top
            // margin becomes imageTopSpacing, which is 0 for text items and the spacing_16 size
            // for captions, and it is pinned to the top (Gravity.TOP, 48).
            FrameLayout.LayoutParams frameParams = params instanceof FrameLayout.LayoutParams ? (FrameLayout.LayoutParams) params : null;
            if (frameParams != null) {
                frameParams.topMargin = imageTopSpacing;
                frameParams.gravity = 48;
                textView.setLayoutParams(frameParams);
            } else {
                frameParams = null;
            }
            if (frameParams == null) {
                textView.setVisibility(View.GONE);
            }
        } else {
            textView.setVisibility(View.GONE);
        }

        if (imageViewModel != null) {
            TransitImageView.loadImage(imageView, imageViewModel, null, 12);
            ViewGroup.LayoutParams params = imageView.getLayoutParams();
            // For image items these params were set earlier in the same bind, so the check guards
            // only the cast below.
            Objects.requireNonNull(params);
            FrameLayout.LayoutParams frameParams = (FrameLayout.LayoutParams) params;
            // The item's topSpacing is passed through scaleInt before it is used as the image's
            // top margin.
            frameParams.topMargin = ColorSpecHelper.scaleInt(scaledImageTopSpacing, ColorSpecHelper.getInstance());
            imageView.setLayoutParams(frameParams);
            imageView.setVisibility(View.VISIBLE);
        } else {
            imageView.setVisibility(View.GONE);
        }
    }
}
