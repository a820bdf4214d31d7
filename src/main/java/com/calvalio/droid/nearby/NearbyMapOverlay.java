/*
 * Overlay on the nearby map holding a center pin that is shown or hidden from three flags:
 * enabled, location available and tracking. The child layout is inflated in onFinishInflate, so
 * the setters, which touch the bound views, must only run after inflation; mode 1 dims the pin and
 * resetPin restores it.
 */
package com.calvalio.droid.nearby;

import android.content.Context;
import android.util.AttributeSet;
import android.view.HapticFeedbackConstants;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calvalio.droid.R;
import com.calvalio.droid.shared.util.BitmapUtils;
import com.calvalio.droid.shared.util.DimensionUtils;

public class NearbyMapOverlay extends FrameLayout {
    @BindView(R.id.center_pin_linear)
    protected LinearLayout centerPinLinear;
    @BindView(R.id.center_pin)
    protected ImageView centerPin;

    /**
     * -1 means no mode has been set; only mode 1 changes behaviour in setMode and resetPin.
     */
    private int mode = -1;
    private boolean locationEnabled = true;
    private boolean locationAvailable;
    private boolean tracking;

    public NearbyMapOverlay(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private void updatePinVisibility() {
        // && binds tighter than ||, so the pin hides when disabled, or when location is available
        // and tracking is on; enabled, available and not tracking shows it.
        if (!locationEnabled || locationAvailable && tracking) {
            centerPinLinear.setVisibility(View.INVISIBLE);
        } else {
            centerPinLinear.setVisibility(View.VISIBLE);
        }
    }

    private void setupView(Context context) {
        int simulatedColor = ContextCompat.getColor(context, R.color.simulated_location);
        centerPin.setImageBitmap(BitmapUtils.createDot(simulatedColor, context));

        setMinimumHeight(DimensionUtils.dpToPx(120, context));
    }

    public void resetPin() {
        centerPin.setAlpha(1f);
        // Full opacity is restored in every mode, but only mode 1 also plays a clock-tick haptic.
        switch (mode) {
            case 1:
                performHapticFeedback(HapticFeedbackConstants.CLOCK_TICK);
                break;
        }
    }

    public void setMode(int state) {
        mode = state;
        switch (mode) {
            case 1:
                // Shows the pin at 40% alpha whatever the availability and tracking flags say, as
                // long as the view is enabled; the next setter call reapplies updatePinVisibility.
                if (locationEnabled) {
                    centerPinLinear.setVisibility(View.VISIBLE);
                    centerPin.setAlpha(0.4f);
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        Context context = getContext();
        // Inflates into this view and binds before setupView, which needs centerPin.
        View.inflate(context, R.layout.cell_space_nearby, this);
        ButterKnife.bind(this);

        setupView(context);
    }

    public void setEnableView(boolean enable) {
        locationEnabled = enable;
        updatePinVisibility();
    }

    public void setLocationAvailable(Boolean locationAvailable) {
        // The Boolean is unboxed on assignment, so passing null throws NullPointerException.
        this.locationAvailable = locationAvailable;
        updatePinVisibility();
    }

    public void setTracking(boolean tracking) {
        this.tracking = tracking;
        updatePinVisibility();
    }
}
