/*
 * Bundles the splash screen's animated values into one object, so a single reference carries all
 * of them. The constructor only stores each argument in the field of the same name. The fields are
 * final, so the set of animations is fixed for the object's life.
 */
package unnamed;

import java.util.ArrayList;

/**
 * The animated values of the splash screen, built once per transition by
 * OnboardingSplash.createSplashAnimationState: alphas, offsets and shifts, the staggered appear
 * values and the background gradient.
 */
public final class SplashAnimations {
    public final TransitionAnimation splashAlpha;
    public final TransitionAnimation iconOffset;
    public final TransitionAnimation gradientShift;
    public final TransitionAnimation weatherAlpha;
    public final TransitionAnimation darkWeatherAlpha;
    public final TransitionAnimation lightWeatherAlpha;
    public final TransitionAnimation busAlpha;
    public final TransitionAnimation searchingAlpha;
    public final TransitionAnimation locationAlpha;
    public final TransitionAnimation verticalShift;
    public final TransitionAnimation appearAt800;
    public final TransitionAnimation appearAt1000;
    public final TransitionAnimation appearAt1100;
    public final TransitionAnimation appearAt1300;
    /**
     * The only raw ArrayList here, so nothing fixes its element type; the reference is final, but
     * the list itself can still be changed.
     */
    public final ArrayList staggeredAppears;
    public final TransitionAnimation appearAt1800;
    /**
     * The only MutableValue among the fields; every other field except staggeredAppears is a
     * TransitionAnimation.
     */
    public final MutableValue gradientBrush;

    /**
     * Fifteen of the seventeen arguments share the TransitionAnimation type. Two of them swapped
     * by mistake would still compile, so keep the order matching the field order.
     */
    public SplashAnimations(TransitionAnimation splashAlpha, TransitionAnimation iconOffset, TransitionAnimation gradientShift,
            TransitionAnimation weatherAlpha, TransitionAnimation darkWeatherAlpha, TransitionAnimation lightWeatherAlpha,
            TransitionAnimation busAlpha, TransitionAnimation searchingAlpha, TransitionAnimation locationAlpha,
            TransitionAnimation verticalShift, TransitionAnimation appearAt800, TransitionAnimation appearAt1000,
            TransitionAnimation appearAt1100, TransitionAnimation appearAt1300, ArrayList staggeredAppears,
            TransitionAnimation appearAt1800, MutableValue gradientBrush) {
        this.splashAlpha = splashAlpha;
        this.iconOffset = iconOffset;
        this.gradientShift = gradientShift;
        this.weatherAlpha = weatherAlpha;
        this.darkWeatherAlpha = darkWeatherAlpha;
        this.lightWeatherAlpha = lightWeatherAlpha;
        this.busAlpha = busAlpha;
        this.searchingAlpha = searchingAlpha;
        this.locationAlpha = locationAlpha;
        this.verticalShift = verticalShift;
        this.appearAt800 = appearAt800;
        this.appearAt1000 = appearAt1000;
        this.appearAt1100 = appearAt1100;
        this.appearAt1300 = appearAt1300;
        this.staggeredAppears = staggeredAppears;
        this.appearAt1800 = appearAt1800;
        this.gradientBrush = gradientBrush;
    }
}
