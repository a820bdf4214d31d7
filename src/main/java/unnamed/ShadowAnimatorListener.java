package unnamed;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;

import com.calvalio.droid.alert.AlertPageView;
import com.calvalio.droid.shared.model.cpp.Colors;
import com.calvalio.droid.shared.model.cpp.ServiceAlertsRouteSection;
import com.calvalio.droid.shared.ui.RouteDirectionView;

/**
 * Moves an alerts page's route header from the previous route section's text colour to the new
 * section's as the animation runs: each frame shows the new section's direction in the colour
 * reached so far and its notification button. An alerts page passes kind 1.
 */
public final class ShadowAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final ArgbEvaluator evaluator;
    public final Colors fromTextColor;
    public final AlertPageView view;
    public final Colors toTextColor;
    public final ServiceAlertsRouteSection routeSection;
    public final byte kind;

    public ShadowAnimatorListener(ArgbEvaluator evaluator, Colors fromTextColor, AlertPageView view, Colors toTextColor, ServiceAlertsRouteSection routeSection, byte kind) {
        this.evaluator = evaluator;
        this.fromTextColor = fromTextColor;
        this.view = view;
        this.toTextColor = toTextColor;
        this.routeSection = routeSection;
        this.kind = kind;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        Context context = this.view.getContext();
        int color = (Integer) this.evaluator.evaluate(valueAnimator.getAnimatedFraction(), this.fromTextColor.get(context), this.toTextColor.get(context));
        ((RouteDirectionView) this.view.binding.primary).setDirection(this.routeSection.direction, "", color, null);
        this.view.setNotificationButton(this.routeSection.notificationButton);
    }
}
