package unnamed;

import androidx.recyclerview.widget.RecyclerView;
import android.widget.FrameLayout;

import com.calvalio.droid.shared.ui.RoyaleBanner;

import java.util.Objects;

/**
 * RecyclerView holder that creates a RoyaleBanner inside the given FrameLayout and keeps both the
 * banner and the callback.
 */
public final class RoyaleBannerHolder extends VisualItemHolder {

    public final ComposableFunction callback;
    public final RoyaleBanner banner;

    static {
        int marker = RoyaleBanner.initMarker;
    }

    public RoyaleBannerHolder(FrameLayout view, RoyaleActionListener callback) {
        super(view);
        this.callback = callback;
        // The context is checked for null before the banner is created, and the banner gets no
        // attribute set.
        RoyaleBanner royaleBanner = new RoyaleBanner(Objects.requireNonNull(view.getContext()), null);
        this.banner = royaleBanner;
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, -2);
        layoutParams.gravity = 17;
        // The horizontal margins are 16 times the density, rounded; for example, a density of 2.5
        // gives 40 px on each side.
        final int size = FloatRounding.roundToInt(ColorSpecHelper.getInstance().getDensity() * 16.0f);
        layoutParams.rightMargin = size;
        layoutParams.leftMargin = size;
        royaleBanner.setLayoutParams(layoutParams);
        view.addView(royaleBanner);
    }

}
