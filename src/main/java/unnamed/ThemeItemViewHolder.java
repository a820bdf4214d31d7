/*
 * RecyclerView holder for one theme picker item, reading its views from a TaggedPayload: context
 * is the root FrameLayout, extra the icon ImageView and state the TransitImageView. Callers size
 * the icon, bind or hide the image and set a shadow color through three methods that touch only
 * those views and keep no state of their own.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.calvalio.droid.R;
import com.calvalio.droid.shared.model.cpp.ImageViewModel;
import com.calvalio.droid.shared.ui.TransitImageView;

public final class ThemeItemViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public final TaggedPayload binding;

    public ThemeItemViewHolder(TaggedPayload binding) {
        // The superclass needs the item view, so the root FrameLayout is passed up before the
        // binding is stored and the root is tagged.
        super((FrameLayout) binding.context);
        this.binding = binding;
        ((FrameLayout) binding.context).setTag("AppThemeItem");
    }

    public final void updateIconSize(boolean isOfficial) {
        ImageView icon = (ImageView) this.binding.extra;
        Context context = ((FrameLayout) this.binding.context).getContext();
        // Official themes take the official icon dimension; width and height get the same pixel
        // size, keeping the icon square.
        int size = context.getResources().getDimensionPixelSize(isOfficial ? R.dimen.theme_picker_official_icon_size : R.dimen.theme_picker_icon_size);
        icon.getLayoutParams().width = size;
        icon.getLayoutParams().height = size;
    }

    public final void bindImage(ImageViewModel imageViewModel, boolean isOfficial) {
        TransitImageView transitImageView = (TransitImageView) this.binding.state;
        if (imageViewModel != null) {
            // Official items shift down 8 dp, others 6 dp.
            transitImageView.setTranslationY(DensityUtils.dpToPx(isOfficial ? 8 : 6));
            TransitImageView.loadImage(transitImageView, imageViewModel, null, 12);
            transitImageView.setVisibility(View.VISIBLE);
            return;
        }
        // INVISIBLE rather than GONE keeps the image's layout space when there is no model.
        transitImageView.setVisibility(View.INVISIBLE);
    }

    public final void setShadowColor(Integer num) {
        if (num != null) {
            int color = num.intValue();
            // setOutlineSpotShadowColor exists from API 28, so on older devices, as with a null
            // color, the shadow is left unchanged.
            if (Build.VERSION.SDK_INT >= 28) {
                ((ImageView) this.binding.extra).setOutlineSpotShadowColor(color);
            }
        }
    }
}
