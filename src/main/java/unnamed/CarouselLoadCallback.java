/*
 * Handles the result of loading one carousel, identified by carouselId, and records it on the
 * shared CarouselViewModel. On success, the response builder is built into a Carousel, which is
 * stored on the view model and then passed to the activity if one is attached. On error, a
 * failed-carousel metric is always recorded with the id, the view model's source and the error
 * code. After that, and only when an activity is attached, a 404 stops once the page-not-found
 * string is handed over. Any other code hands over the generic error string and adds a themed
 * retry button to the activity's view group.
 */
package unnamed;

import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.calvalio.droid.R;

import io.intercom.android.sdk.activities.IntercomCarouselActivity;
import io.intercom.android.sdk.metrics.MetricTracker;
import io.intercom.android.sdk.models.carousel.Carousel;
import io.intercom.android.sdk.models.carousel.CarouselResponse;

public final class CarouselLoadCallback extends CollectionUtils {
    public final CarouselViewModel state;
    public final String carouselId;

    public CarouselLoadCallback(CarouselViewModel carouselViewModel, String str) {
        this.state = carouselViewModel;
        this.carouselId = str;
    }

    @Override
    public void onError(ErrorResponse error) {
        CarouselViewModel state = this.state;
        MetricTracker metricTracker = state.metricTracker;
        String source = state.source;
        // The code is read once and used twice: for the metric, and to choose between the 404
        // branch and the generic branch.
        int code = error.code;
        metricTracker.failedCarousel(this.carouselId, source, code);
        IntercomCarouselActivity activity = state.activity;
        if (activity != null) {
            if (code == 404) {
                // Returning here means a missing page never gets a retry button.
                activity.D(activity.y(R.string.intercom_page_not_found));
                return;
            }
            activity.D(activity.y(R.string.intercom_something_went_wrong_try_again));
            ViewGroup container = activity.g;
            TextView retryButton = (TextView) LayoutInflater.from(activity)
                    .inflate(R.layout.intercom_carousel_action_button, activity.g, false);
            TextViewStyler.apply(retryButton);
            retryButton.setText(R.string.intercom_retry);
            // The primaryColor of the ThemeConfig held by the activity is the single base for both
            // button colors below, and each is chosen by its HSL lightness.
            int baseColor = ((ThemeConfig) activity.x.get()).primaryColor;

            // Text color: derived from the lightness of the base color.
            float[] hsl = new float[3];
            ColorConversions.colorToHsl(hsl, baseColor);
            float lightness = hsl[2];
            float darkenAmount = lightness - 0.3F;
            double lightnessValue = lightness;
            // Lightness above 0.9, or from 0.35 to 0.9, darkens the base by lightness minus 0.3,
            // so 0.5 gives 0.2 and 0.95 gives 0.65. Lightness below 0.35 keeps the base color
            // unchanged.
            int textColor = lightnessValue > 0.9 ? ColorAdjustments.darken(baseColor, darkenAmount)
                    : lightnessValue < 0.35 ? baseColor : ColorAdjustments.darken(baseColor, darkenAmount);

            // Background color: also derived from the lightness of the base color.
            float[] backgroundHsl = new float[3];
            ColorConversions.colorToHsl(backgroundHsl, baseColor);
            float backgroundLightness = backgroundHsl[2];
            float lightenAmount = 0.95F - backgroundLightness;
            double backgroundLightnessValue = backgroundLightness;
            // Lightness above 0.9 darkens by lightness minus 0.85, so 0.95 gives 0.1. Otherwise
            // the base is lightened by 0.95 minus lightness, so 0.5 gives 0.45; the last two
            // branches make the same call.
            int backgroundColor = backgroundLightnessValue > 0.9
                    ? ColorAdjustments.darken(baseColor, backgroundLightness - 0.85F)
                    : backgroundLightnessValue < 0.35 ? ColorAdjustments.lighten(baseColor, lightenAmount)
                    : ColorAdjustments.lighten(baseColor, lightenAmount);

            retryButton.setTextColor(textColor);
            // SRC_ATOP tints only the drawable's existing pixels, so the button keeps its
            // background shape and takes the computed color.
            retryButton.getBackground().setColorFilter(backgroundColor, PorterDuff.Mode.SRC_ATOP);
            FrameLayout.LayoutParams params = activity.x();
            // Height and bottom margin come from dimension resources, while the left, top and
            // right margins are kept from the params the activity returned.
            params.height = activity.getResources().getDimensionPixelSize(R.dimen.intercom_office_hours_height);
            params.setMargins(params.leftMargin, params.topMargin, params.rightMargin,
                    activity.getResources().getDimensionPixelSize(R.dimen.intercom_carousel_action_button_bottom_padding));
            // Gravity.BOTTOM
            params.gravity = 80;
            retryButton.setLayoutParams(params);
            retryButton.setOnClickListener(new TaggedClickListener(activity, (byte) 8));
            container.addView(retryButton);
        }
    }

    @Override
    public void onSuccess(Object builder) {
        // The argument must be a CarouselResponse.Builder, or the cast throws ClassCastException.
        // The response is built first, then its carousel builder.
        Carousel carousel = ((CarouselResponse.Builder) builder).build().carousel().build();
        CarouselViewModel state = this.state;
        // The carousel is stored before the activity check, so the view model keeps it even when
        // no activity is attached.
        state.carousel = carousel;
        IntercomCarouselActivity activity = state.activity;
        if (activity != null) {
            activity.E(carousel);
        }
    }
}
