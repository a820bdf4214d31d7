/*
 * Runs an animated onboarding walkthrough inside a dialog. A position marker moves along a route
 * timeline, changes into a vehicle icon and back, shows a crowd counter with smileys, and ends
 * with a get-off bubble. The setup method reads the arguments and waits for the first global
 * layout, which calls showNextOnboardingStep; after that, each dialogButton click increments
 * onboardingStep and calls it again. Step 1 builds progressAnimation, whose flags trigger the
 * bubbles; steps 2 and 3 add flags to that same animation and resume it. Dismissal restores the
 * saved orientation, and the how-it-works button closes the dialog and reopens it when a
 * back-press event arrives.
 */
package com.calvalio.droid.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.l;
import android.support.v4.content.d;
import android.support.v4.content.m;
import android.support.v4.view.ae;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calvalio.droid.R;
import com.calvalio.droid.TransitActivity;
import com.calvalio.droid.animation.EaseInterpolator;
import com.calvalio.droid.animation.ProgressAnimation;
import com.calvalio.droid.conts.EaseConst;
import com.calvalio.droid.data.TransitLib;
import com.calvalio.droid.events.ScreenEvents;
import com.calvalio.droid.model.cpp.NearbyRoute;
import com.calvalio.droid.model.cpp.Placemark;
import com.calvalio.droid.model.cpp.VehicleLocation;
import com.calvalio.droid.service.RidingModeService;
import com.calvalio.droid.ui.drawable.RouteBulletsDrawable;
import com.calvalio.droid.util.ActivityTracker;
import com.calvalio.droid.util.AvatarUtils;
import com.calvalio.droid.util.DensityUtils;
import com.calvalio.droid.util.HighlightUtils;
import com.calvalio.droid.util.HtmlTextUtils;
import com.calvalio.droid.util.LocationDotUtils;
import com.calvalio.droid.util.RouteImageUtility;
import com.calvalio.droid.util.StatsTracker;
import com.calvalio.droid.util.StringUtils;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.i;

/**
 * The global layout callback exists because positionSmileys reads on-screen positions and widths,
 * which are only valid once the views have been laid out.
 */
public class GoModeOBDDialog extends BaseDialogFragment implements ViewTreeObserver.OnGlobalLayoutListener {
    /**
     * Stored when the how-it-works page is opened, so that onWebViewDismiss can show the dialog
     * again through it after this dialog has been closed.
     */
    private l hostActivity;

    /**
     * These are flag keys. They are passed to progressAnimation.addFlag and compared with equals
     * in the listener's onFlag, so their values only need to differ from each other.
     */
    public static String hurryUpKey = "hurry_up";
    public static String getOffNowKey = "get_off_now";
    public static String showCrowdKey = "show_crowd";

    @BindView(R.id.bubble_text)
    protected TextView bubbleText;
    @BindView(R.id.bubble_frame)
    protected FrameLayout bubbleFrame;
    @BindView(R.id.crowd_count)
    protected LinearLayout crowdCountLinear;
    @BindView(R.id.crowd_number)
    protected TextView crowdNumberText;
    @BindView(R.id.timeline_frame)
    protected FrameLayout timelineFrame;
    @BindView(R.id.route_image)
    protected ImageView routeImage;
    private NearbyRoute route;
    /**
     * Read from the "help_count" argument, with a default of 3, and used only to build the
     * crowdsourcing URL in howWorksButtonClick.
     */
    private int helpCount;
    @BindView(R.id.route_bullets_container)
    protected View routeBulletsContainer;
    @BindView(R.id.new_in_text)
    protected TextView newInText;
    @BindView(R.id.go_logo)
    protected View goLogo;
    @BindView(R.id.first_collision_Element)
    protected ImageView firstCollisionElement;
    @BindView(R.id.end_point_image)
    protected ImageView endPointImage;
    @BindView(R.id.end_line_view)
    protected View endLineView;
    @BindView(R.id.man_image)
    protected ImageView manImage;
    @BindView(R.id.smile_one)
    protected ImageView smileOne;
    @BindView(R.id.smile_two)
    protected ImageView smileTwo;
    @BindView(R.id.smile_three)
    protected ImageView smileThree;
    @BindView(R.id.subtitle_text)
    protected TextView subtitleText;
    /**
     * Created only in startPositionTimeline (step 1). showCrowdStep and showGetOffStep dereference
     * it, so steps 2 and 3 depend on step 1 having run first.
     */
    private ProgressAnimation progressAnimation;
    @BindView(R.id.user_position_frame)
    protected FrameLayout userPositionFrame;
    @BindView(R.id.user_position_image)
    protected ImageView userPositionImage;
    @BindView(R.id.dialog_button)
    protected Button dialogButton;
    @BindView(R.id.how_works_button)
    protected Button howWorksButton;
    /**
     * Duration in milliseconds of the shrink and the regrow in switchToVehicle and
     * switchToUserDot.
     */
    private int animationDuration = 100;
    private int pathColor;
    private String vehicleImage;
    /**
     * Set from the "new_in_go" argument. It sends the first showNextOnboardingStep call down the
     * shortcut path, and it stops showCrowdCount from replacing the subtitle.
     */
    private boolean newInGo;
    /**
     * Each smiley animation increments this value when it finishes and writes it to
     * crowdNumberText; v() resets it to 0.
     */
    private int crowdCount = 0;
    /**
     * Saved before the orientation is locked in the setup method and written back in onDismiss.
     */
    private int originalOrientation;
    private boolean hasCrowdsourcing;

    /**
     * Steps 0 to 3 are the walkthrough screens and any higher value finishes it. 999 marks the
     * shortcut path, so the next click makes it 1000 and lands in the switch's default case.
     */
    private int onboardingStep = 0;
    /**
     * True while the how-it-works page is open, so the dismissal done to open it neither logs a
     * cancel nor makes the host call in onDismiss.
     */
    private boolean openingHowItWorks = false;
    public DialogInterface.OnDismissListener dismissListener;

    public void setDismissListener(DialogInterface.OnDismissListener listener) {
        this.dismissListener = listener;
    }

    public GoModeOBDDialog() {
        super(R.layout.dialog_go_mode_obd);
        b(true);
    }

    @Override
    public void a(View rootView, Bundle savedInstanceState) {
        super.a(rootView, savedInstanceState);

        // The current requested orientation is saved and the screen is then locked to NOSENSOR for
        // the whole walkthrough; onDismiss restores the saved value.
        originalOrientation = k().getRequestedOrientation();
        k().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_NOSENSOR);

        // The end-point pin is tinted with a fixed opaque colour.
        Bitmap endPoint = AvatarUtils.getTintedIcon(j(), "pin-location-small-icon-generic", 0xFFCA0000);
        endPointImage.setImageBitmap(endPoint);

        // Without arguments, helpCount stays 0, hasCrowdsourcing false, route null and pathColor
        // 0; vehicleImage still gets the "bus-new" fallback below.
        Bundle args = super.i();
        if (args != null) {
            helpCount = args.getInt("help_count", 3);
            hasCrowdsourcing = args.getBoolean("has_crowdsourcing", false);
            if (args.getBoolean("new_in_go")) {
                final int primary = d.c(super.j(), R.color.primary);
                // Index 2 of getCompoundDrawables is the right-hand drawable, so the layout must
                // give newInText a right drawable for this tint call to work.
                newInText.getCompoundDrawables()[2].setColorFilter(primary, PorterDuff.Mode.SRC_IN);
                newInText.setVisibility(View.VISIBLE);
                goLogo.setVisibility(View.GONE);
                dialogButton.setText(R.string.this_is_awesome);

                // specific copy near New York
                if (args.getBoolean("near_new_york", false)) {
                    // The New York copy embeds two inline route images. It also presets
                    // vehicleImage, which the route check below then leaves alone because it only
                    // fills an empty value.
                    HtmlTextUtils.setText(
                            a(R.string.go_onboarding_description_crowdsourcing_nyc,
                                    TransitLib.buildImageSmartString("mta-subway-a", "A"),
                                    TransitLib.buildImageSmartString("mta-subway-g", "G")),
                            subtitleText);
                    vehicleImage = "vehicle-rail-r160";
                } else {
                    subtitleText.setText(a(R.string.go_onboarding_description_crowdsourcing));
                }

                newInGo = true;
            } else {
                newInText.setVisibility(View.GONE);
            }

            // When a route is present it supplies pathColor and, if none was set yet, the vehicle
            // image. Otherwise pathColor comes from the "color" argument, which defaults to opaque
            // black.
            route = (NearbyRoute) args.getSerializable("route");
            if (route != null) {
                if (StringUtils.isEmpty(vehicleImage)) {
                    vehicleImage = route.getVehicleImage();
                }
                pathColor = route.getPathColor();
            } else {
                pathColor = args.getInt("color", 0xFF000000);
            }
        }

        // Four bullets are drawn in the path colour and shown in routeImage.
        RouteBulletsDrawable bullets = new RouteBulletsDrawable(j());
        bullets.setColor(pathColor);
        bullets.setCount(4);
        routeImage.setImageDrawable(bullets);
        // The click increments the step before showing it, so the first click moves from step 0
        // (intro bubble) to step 1 (moving marker).
        dialogButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onboardingStep++;
                showNextOnboardingStep();
            }
        });

        if (StringUtils.isEmpty(vehicleImage)) {
            vehicleImage = "bus-new";
        }
        // SRC_ATOP tints only the bubble's drawn pixels. The getOffNow flag repeats this tint
        // after swapping in a new background drawable.
        bubbleFrame.getBackground().setColorFilter(0xFFECEFF1, PorterDuff.Mode.SRC_ATOP);
        // The first step is not shown here. onGlobalLayout shows it once the views have positions,
        // and it removes itself, so it fires once per registration.
        manImage.getViewTreeObserver().addOnGlobalLayoutListener(this);

        // The marker stays hidden until step 1 or the shortcut path shows it; its dot image is
        // prepared now.
        userPositionFrame.setVisibility(View.GONE);
        userPositionImage.setImageBitmap(LocationDotUtils.createDot(0xFF3E82F7, j()));
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        // When super.j() is null, only the superclass dismissal runs and the orientation is not
        // restored.
        if (super.j() != null) {
            // The dismiss listener runs only once the last screen was reached and the permission
            // check passes. Any other earlier dismissal, apart from opening the how-it-works page,
            // is logged as a cancel instead.
            if (onboardingStep >= 3 && ActivityTracker.checkPermissions(super.j(), true)) {
                if (dismissListener != null) {
                    dismissListener.onDismiss(dialogInterface);
                }
            } else if (!openingHowItWorks) {
                StatsTracker.getInstance(super.j()).logEvent(R.string.stats_riding_mode, R.string.stats_go_cancel_permissions);
                // Besides the cancel event, this passes the riding-mode screen's layout id, as a
                // string, together with 1 to the host call.
                super.k().e().a(String.valueOf(R.layout.screen_riding_mode), 1);
            }
            // The orientation is restored on every dismissal that has a context, including the one
            // made to open the how-it-works page.
            k().setRequestedOrientation(originalOrientation);
        }
        super.onDismiss(dialogInterface);
    }

    @Override
    public void onGlobalLayout() {
        // The listener is removed under the old method name before API 16 and the new one after,
        // so each registration triggers a single step display.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            //noinspection deprecation
            manImage.getViewTreeObserver().removeGlobalOnLayoutListener(this);
        } else {
            manImage.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        }
        // After a configuration change this replays the current step's animations and logs its
        // stats event again.
        showNextOnboardingStep();
    }

    @Override
    public void v() {
        super.v();
        // Resetting here makes the smiley counter start from zero again the next time it is shown.
        crowdCount = 0;
    }

    @Override
    public void a(int requestCode, String[] permissions, int[] grantResults) {
        // A single granted entry is enough for a() to be called. An empty grantResults array
        // leaves granted false, so nothing happens.
        boolean granted = false;
        for (int r : grantResults) {
            if (r == PackageManager.PERMISSION_GRANTED) {
                granted = true;
                break;
            }
        }
        if (granted) {
            a();
        }
    }

    /**
     * Dispatches on onboardingStep and logs a stats event for each screen it shows. The smileys
     * are repositioned on every call, because it can also run after a new layout pass.
     */
    private void showNextOnboardingStep() {
        Context context = super.j();

        positionSmileys();
        int trackerId = -1;
        // The shortcut runs once. It shows the static crowd view through loadRouteImage and sets
        // the step to 999, so the next click (1000) falls through to the default case.
        if (newInGo && onboardingStep < 999) {
            loadRouteImage();
            trackerId = R.string.stats_go_enter_crowdsourcing_onboarding;
            onboardingStep = 999;

            StatsTracker.getInstance(context).logEvent(R.string.stats_riding_mode, trackerId);
        } else {
            switch (onboardingStep) {
                case 0:
                    trackerId = R.string.stats_go_enter_onboarding_screen_1;
                    showBubbleIntro();
                    break;
                case 1:
                    trackerId = R.string.stats_go_enter_onboarding_screen_2;
                    showBatteryStep();
                    break;
                // Without crowdsourcing, case 2 raises the step to 3 and intentionally has no
                // break, so it falls into case 3 and the get-off step is shown at once.
                case 2:
                    if (hasCrowdsourcing) {
                        trackerId = R.string.stats_go_enter_onboarding_screen_3;
                        showCrowdStep();
                        break;
                    } else {
                        onboardingStep++;
                    }
                case 3:
                    trackerId = R.string.stats_go_enter_onboarding_screen_4;
                    showGetOffStep();
                    break;
                // Past the last step, a() is called only when the permission check passes. The
                // trackerId stays -1 here, so nothing is logged.
                default:
                    if (ActivityTracker.checkPermissions(super.j(), true)) {
                        a();
                    }
            }

            if (trackerId != -1) {
                StatsTracker.getInstance(context).logEvent(R.string.stats_riding_mode, trackerId);
                // The step is still 2 only when the crowd step was really shown. After the
                // fall-through it has become 3, so the extra crowdsourcing event is skipped.
                if (onboardingStep == 2) {
                    StatsTracker.getInstance(context).logEvent(R.string.stats_riding_mode, R.string.stats_go_enter_crowdsourcing_onboarding);
                }
            }
        }
    }

    /**
     * Offsets are computed from screen positions, so the smileys follow the bullets container
     * wherever it sits relative to manImage.
     */
    private void positionSmileys() {
        int[] loc = new int[2];
        manImage.getLocationOnScreen(loc);
        int[] routeBulletLocation = new int[2];
        routeBulletsContainer.getLocationOnScreen(routeBulletLocation);
        // offsetX is the bullets container's left edge minus manImage's left edge, and padding is
        // a quarter of the container width.
        int offsetX = routeBulletLocation[0] - loc[0];
        int padding = routeBulletsContainer.getWidth() / 4;

        // initial smile placement
        smileOne.measure(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // This variable holds the full measured width; only smileThree's offset uses half of it.
        int smileHalfWidth = smileOne.getMeasuredWidth();

        // Worked example with a container width of 400, offsetX 40, smiley width 24 and 4dp equal
        // to 8px: smileOne gets 400+40-(24-8)=424, smileTwo gets 40+300-(24+8)=308 and smileThree
        // gets 40+300-12=328.
        int fourthMark = routeBulletsContainer.getWidth() + offsetX - (smileHalfWidth - DensityUtils.dpToPx(4, j()));
        ae.a(smileOne, fourthMark);

        ae.a(smileTwo, offsetX + padding * 3 - (smileHalfWidth + DensityUtils.dpToPx(4, j())));
        ae.a(smileThree, offsetX + padding * 3 - smileHalfWidth / 2.0f);
    }

    /**
     * The marker is hidden so that replaying step 0 starts clean. The bubble margin is then set to
     * 8dp, and showBubble sets the same value again, since it is given 8dp with an offset of 0.
     */
    private void showBubbleIntro() {
        userPositionFrame.setVisibility(View.GONE);
        ((ViewGroup.MarginLayoutParams) bubbleFrame.getLayoutParams()).leftMargin = DensityUtils.dpToPx(8, j());
        bubbleFrame.setVisibility(View.VISIBLE);
        showBubble(DensityUtils.dpToPx(8, j()), 0, R.string.go_onboarding_bubble_notification, Gravity.LEFT);
    }

    private void hideBubble() {
        // Shrinks the bubble to half size about its bottom-left corner while it fades out.
        // Fill-after keeps it invisible even though its visibility stays VISIBLE.
        ScaleAnimation scaleAnimation = new ScaleAnimation(1, 0.5f, 1, 0.5f, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 1);
        scaleAnimation.setDuration(200);
        AlphaAnimation alphaAnimation = new AlphaAnimation(1, 0);
        alphaAnimation.setDuration(100);
        AnimationSet animationSet = new AnimationSet(false);
        animationSet.addAnimation(scaleAnimation);
        animationSet.addAnimation(alphaAnimation);
        animationSet.setFillAfter(true);
        animationSet.setInterpolator(new EaseInterpolator(EaseConst.BACK_IN));

        bubbleFrame.startAnimation(animationSet);
    }

    /**
     * Hides the bubble the same way hideBubble does, then changes the subtitle text.
     */
    private void showSubtitle(final int subtitle) {
        ScaleAnimation scaleAnimation = new ScaleAnimation(1, 0.5f, 1, 0.5f, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 1);
        scaleAnimation.setDuration(200);
        AlphaAnimation alphaAnimation = new AlphaAnimation(1, 0);
        alphaAnimation.setDuration(100);
        AnimationSet animationSet = new AnimationSet(false);
        animationSet.addAnimation(scaleAnimation);
        animationSet.addAnimation(alphaAnimation);
        animationSet.setFillAfter(true);
        animationSet.setInterpolator(new EaseInterpolator(EaseConst.BACK_IN));

        bubbleFrame.startAnimation(animationSet);

        AlphaAnimation descriptionFadeOutAnimation = new AlphaAnimation(1, 0);
        descriptionFadeOutAnimation.setDuration(300);
        descriptionFadeOutAnimation.setFillAfter(true);
        descriptionFadeOutAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The text is swapped only after the 300ms fade-out ends, so the change happens
                // while the subtitle is invisible, and then it fades back in.
                subtitleText.setText(subtitle);

                AlphaAnimation descriptionFadeInAnimation = new AlphaAnimation(0, 1);
                descriptionFadeInAnimation.setDuration(300);
                descriptionFadeInAnimation.setFillAfter(true);
                subtitleText.startAnimation(descriptionFadeInAnimation);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        subtitleText.startAnimation(descriptionFadeOutAnimation);
    }

    /**
     * The left margin becomes viewPosition minus offsetFromLeft converted to pixels; every caller
     * passes an offset of 0. With RIGHT gravity the bubble grows from its bottom-right corner,
     * otherwise from its bottom-left corner.
     */
    private void showBubble(int viewPosition, int offsetFromLeft, int string, int gravity) {
        ((ViewGroup.MarginLayoutParams) bubbleFrame.getLayoutParams()).leftMargin = viewPosition - DensityUtils.dpToPx(offsetFromLeft, j());
        bubbleText.setText(string);
        float pivotX = gravity == Gravity.RIGHT ? 1 : 0;
        ScaleAnimation s = new ScaleAnimation(0, 1, 0, 1, Animation.RELATIVE_TO_SELF, pivotX, Animation.RELATIVE_TO_SELF, 1);
        s.setDuration(400);
        s.setInterpolator(new EaseInterpolator(EaseConst.BACK_OUT));

        AlphaAnimation a = new AlphaAnimation(0, 1);
        a.setInterpolator(new EaseInterpolator(EaseConst.LINEAR));
        a.setDuration(300);

        AnimationSet animationSet = new AnimationSet(false);
        animationSet.addAnimation(s);
        animationSet.addAnimation(a);

        bubbleFrame.startAnimation(animationSet);
    }

    /**
     * Places the counter at viewPosition minus the converted offset and grows it from its centre.
     * The smileys are chained to this animation's start and end.
     */
    private void showCrowdCount(int viewPosition, int offsetFromLeft) {
        ((ViewGroup.MarginLayoutParams) crowdCountLinear.getLayoutParams()).leftMargin = viewPosition - DensityUtils.dpToPx(offsetFromLeft, j());

        ScaleAnimation s = new ScaleAnimation(0, 1, 0, 1, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        s.setDuration(400);
        s.setInterpolator(new EaseInterpolator(EaseConst.BACK_OUT));

        AlphaAnimation a = new AlphaAnimation(0, 1);
        a.setInterpolator(new EaseInterpolator(EaseConst.LINEAR));
        a.setDuration(300);

        AnimationSet animationSet = new AnimationSet(false);
        animationSet.addAnimation(s);
        animationSet.addAnimation(a);
        animationSet.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // The counter becomes visible only when the animation starts. smileOne starts here
                // with a 200ms delay, and the other two start when this animation ends.
                crowdCountLinear.setVisibility(View.VISIBLE);
                showSmile(smileOne, 200, 0, 0);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // With the 200ms and 400ms start offsets, the three smileys finish in turn.
                // Starting from 0, the counter reads 3 once all three are done.
                showSmile(smileTwo, 200, 0, 0);
                showSmile(smileThree, 400, 0, 0);

                // In the new-in-go variant the subtitle was already set during setup, so it is
                // only replaced and faded in on the regular walkthrough.
                if (!newInGo) {
                    subtitleText.setText(a(R.string.go_onboarding_description_crowdsourcing));
                    AlphaAnimation descriptionFadeInAnimation = new AlphaAnimation(0, 1);
                    descriptionFadeInAnimation.setDuration(300);
                    descriptionFadeInAnimation.setFillAfter(true);
                    subtitleText.startAnimation(descriptionFadeInAnimation);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

        crowdCountLinear.startAnimation(animationSet);

        AlphaAnimation descriptionFadeOutAnimation = new AlphaAnimation(1, 0);
        descriptionFadeOutAnimation.setDuration(300);
        descriptionFadeOutAnimation.setFillAfter(true);
    }

    /**
     * Every caller passes 0 for both viewPosition and offsetFromLeft, so the left margin is set to
     * 0. The scale pivot is given in pixels: ae.m(smile) horizontally and half the view's height
     * vertically.
     */
    private void showSmile(final View smile, int animationOffset, int viewPosition, int offsetFromLeft) {
        ((ViewGroup.MarginLayoutParams) smile.getLayoutParams()).leftMargin = viewPosition - DensityUtils.dpToPx(offsetFromLeft, j());

        ScaleAnimation s = new ScaleAnimation(0, 1, 0, 1, ae.m(smile), smile.getHeight() / 2);
        s.setDuration(200);
        s.setInterpolator(new EaseInterpolator(EaseConst.BACK_OUT));

        AlphaAnimation a = new AlphaAnimation(0, 1);
        a.setInterpolator(new EaseInterpolator(EaseConst.LINEAR));
        a.setDuration(100);

        AnimationSet animationSet = new AnimationSet(false);
        animationSet.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Each finished smiley animation adds one to the shared counter and shows the new
                // value.
                crowdCount++;
                crowdNumberText.setText(String.valueOf(crowdCount));
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        animationSet.addAnimation(s);
        animationSet.addAnimation(a);

        // The start offset staggers the smileys. The view is made visible right after the delayed
        // animation is queued.
        animationSet.setStartOffset(animationOffset);
        smile.startAnimation(animationSet);
        smile.setVisibility(View.VISIBLE);
    }

    private void hideCrowdCount() {
        // Shrinks the counter about its centre while it fades out, and each smiley fades out over
        // 100ms.
        ScaleAnimation scaleAnimation = new ScaleAnimation(1, 0.5f, 1, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(200);
        AlphaAnimation alphaAnimation = new AlphaAnimation(1, 0);
        alphaAnimation.setDuration(100);
        AnimationSet animationSet = new AnimationSet(false);
        animationSet.addAnimation(scaleAnimation);
        animationSet.addAnimation(alphaAnimation);
        animationSet.setFillAfter(true);
        animationSet.setInterpolator(new EaseInterpolator(EaseConst.BACK_IN));

        crowdCountLinear.startAnimation(animationSet);
        HighlightUtils.fadeOut(smileOne, 100);
        HighlightUtils.fadeOut(smileTwo, 100);
        HighlightUtils.fadeOut(smileThree, 100);
    }

    private void showBatteryStep() {
        startPositionTimeline();
    }

    /**
     * Puts a showCrowdKey flag at 22 into the progress animation from step 1 and resumes it. The
     * how-it-works button stays visible from this step on.
     */
    private void showCrowdStep() {
        hideBubble();
        progressAnimation.addFlag(22, showCrowdKey);
        progressAnimation.resume();
        howWorksButton.setVisibility(View.VISIBLE);
    }

    /**
     * The crowd view is hidden, then a getOffNowKey flag at 55 is added and the animation resumed;
     * that flag's handler shows the final bubble.
     */
    private void showGetOffStep() {
        hideCrowdCount();
        progressAnimation.addFlag(55, getOffNowKey);
        progressAnimation.resume();
    }

    /**
     * Builds the moving-marker animation that steps 2 and 3 reuse. The travel path is the timeline
     * width minus 54dp; a 600px timeline at 2x density gives 600-108=492px.
     */
    private void startPositionTimeline() {
        showSubtitle(R.string.go_onboarding_description_battery);
        final int path = timelineFrame.getWidth() - DensityUtils.dpToPx(54, j());
        progressAnimation = new ProgressAnimation(userPositionFrame, 0, path);
        progressAnimation.setDuration(1600);
        progressAnimation.setInterpolator(new EaseInterpolator(EaseConst.LINEAR));
        // The hurry-up flag at 8 changes the button text and shows the motion bubble over the
        // marker.
        progressAnimation.addFlag(8, hurryUpKey);

        progressAnimation.setListener(new ProgressAnimation.Listener() {
            // One-shot guards, so each icon swap happens only once per run of the animation.
            private boolean firstReached = false;
            private boolean endReached = false;
            private Rect firstBounds = new Rect();
            private Rect endBounds = new Rect();
            private Rect firstParentRect = new Rect();
            private Rect firstChildRect = new Rect();
            private Rect endParentRect = new Rect();
            private Rect endChildRect = new Rect();
            private int firstStart;
            private int endStart;

            @Override
            public void onStart(Animation animation) {
                // bounds in the timeline's coordinates: parent offset plus child offset
                ((View)firstCollisionElement.getParent()).getHitRect(firstParentRect);
                firstCollisionElement.getHitRect(firstChildRect);
                // Bounds are expressed in the timeline's coordinates by adding the parent's
                // hit-rect left to the child's. For example, a parent left of 100, a child left of
                // 20 and 52dp equal to 104px give a rect of (120, 42, 224, 104).
                firstStart = firstParentRect.left + firstChildRect.left;
                firstBounds.set(firstStart, 42, firstStart + DensityUtils.dpToPx(52, j()), DensityUtils.dpToPx(52, j()));

                ((View)endLineView.getParent()).getHitRect(endParentRect);
                endLineView.getHitRect(endChildRect);
                endStart = endParentRect.left + endChildRect.left;
                endBounds.set(endStart, 42, endStart + DensityUtils.dpToPx(52, j()), DensityUtils.dpToPx(52, j()));
            }

            @Override
            public void onEnd(Animation animation) {
            }

            @Override
            public void onRepeat(Animation animation) {

            }

            // On each progress tick, the marker's current hit rect is tested against both zones.
            // Entering the first zone turns the dot into the vehicle, and entering the end zone
            // turns it back into the dot.
            @Override
            public void onProgress(float value) {
                Rect userBounds = new Rect();
                userPositionFrame.getHitRect(userBounds);

                if (firstBounds != null && (userBounds.intersect(firstBounds)) && !firstReached) {
                    firstReached = true;
                    switchToVehicle();
                }

                if (endBounds != null && (userBounds.intersect(endBounds)) && !endReached) {
                    endReached = true;
                    switchToUserDot();
                }
            }

            @Override
            public void onFlag(String flagKey) {
                if (flagKey.equals(hurryUpKey)) {
                    dialogButton.setText(R.string.go_continue);
                    // The bubble is anchored at the marker's current position plus half the image
                    // width, so it starts at the marker's centre.
                    showBubble(progressAnimation.getPosition() + userPositionImage.getWidth() / 2, 0, R.string.go_onboarding_bubble_motion_activity, Gravity.LEFT);
                }

                if (flagKey.equals(showCrowdKey)) {
                    showCrowdCount(progressAnimation.getPosition(), crowdCountLinear.getWidth() + DensityUtils.dpToPx(3, j()));
                }

                if (flagKey.equals(getOffNowKey)) {
                    dialogButton.setText(R.string.new_go_trip_confirmation);
                    // The bottom-right bubble replaces the background drawable, which loses the
                    // earlier colour filter, so the tint is applied again.
                    bubbleFrame.setBackgroundResource(R.drawable.chat_bubble_bottom_right);
                    bubbleFrame.getBackground().setColorFilter(0xFFECEFF1, PorterDuff.Mode.SRC_ATOP);

                    bubbleText.setText(R.string.go_onboarding_bubble_location);

                    // bubble ends above the middle of the user position
                    bubbleFrame.measure(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    // Puts the bubble's right edge over the marker's centre. With a position of
                    // 300, a bubble width of 200 and a marker frame of 48, start is
                    // 300-200+24=124, and RIGHT gravity grows the bubble from that edge.
                    int start = progressAnimation.getPosition() - bubbleFrame.getMeasuredWidth() + (userPositionFrame.getWidth() / 2);
                    showBubble(start, 0, R.string.go_onboarding_bubble_location, Gravity.RIGHT);
                }
            }
        });

        // The pivot is in pixels at half of 48dp, which is the centre of a 48dp marker image. The
        // image grows from a tenth of its size as it appears.
        ScaleAnimation scaleAnimation = new ScaleAnimation(0.1f, 1, 0.1f, 1,
            DensityUtils.dpToPx(48, j()) / 2,
            DensityUtils.dpToPx(48, j()) / 2);
        scaleAnimation.setInterpolator(new EaseInterpolator(EaseConst.BACK_OUT));
        scaleAnimation.setFillAfter(true);
        scaleAnimation.setDuration(600);
        scaleAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The end of the entry animation starts a pulse: expand runs to 1.2 and contract
                // runs back to 1, and contract's end restarts expand. The loop goes on until
                // another animation is started on userPositionImage.
                final ScaleAnimation expand = new ScaleAnimation(1, 1.2f, 1, 1.2f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                expand.setInterpolator(new EaseInterpolator(EaseConst.CIRC_IN));
                expand.setDuration(1000);
                expand.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        ScaleAnimation contract = new ScaleAnimation(1.2f, 1, 1.2f, 1, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                        contract.setInterpolator(new EaseInterpolator(EaseConst.CIRC_OUT));
                        contract.setDuration(1000);
                        contract.setAnimationListener(new Animation.AnimationListener() {
                            @Override
                            public void onAnimationStart(Animation animation) {
                            }

                            @Override
                            public void onAnimationEnd(Animation animation) {
                                userPositionImage.startAnimation(expand);
                            }

                            @Override
                            public void onAnimationRepeat(Animation animation) {
                            }
                        });
                        userPositionImage.startAnimation(contract);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }
                });
                userPositionImage.startAnimation(expand);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

        AlphaAnimation appear = new AlphaAnimation(0, 1);
        appear.setDuration(200);
        appear.setFillAfter(true);

        AnimationSet animationSet = new AnimationSet(false);
        animationSet.addAnimation(scaleAnimation);
        animationSet.addAnimation(appear);

        // The image's entry animation runs first; then the frame is made visible and starts moving
        // along the path.
        userPositionImage.startAnimation(animationSet);

        userPositionFrame.setVisibility(View.VISIBLE);
        userPositionFrame.startAnimation(progressAnimation);
    }

    /**
     * Shrinks the marker to nothing, then loads the vehicle bitmap. Once it arrives, the marker is
     * rebuilt with pathColor and grows back with a bounce.
     */
    private void switchToVehicle() {
        ScaleAnimation scaleAnimation = new ScaleAnimation(1, 0, 1, 0, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setInterpolator(new EaseInterpolator(EaseConst.SINE_OUT));
        scaleAnimation.setDuration(animationDuration);
        scaleAnimation.setFillAfter(true);
        scaleAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                RouteImageUtility.loadImage(j(), vehicleImage, RouteImageUtility.RouteImageType.OTHER, false, 1, new m.c<Bitmap>() {
                    @Override
                    public void a(m<Bitmap> request, Bitmap routeImage) {
                        // The image is replaced only when a bitmap came back and the o() check
                        // passes.
                        if (routeImage != null && GoModeOBDDialog.this.o()) {
                            BitmapDrawable drawable = new BitmapDrawable(l(), routeImage);
                            Bitmap userPositionBitmap = AvatarUtils.createVehicleMarker(drawable, pathColor, VehicleLocation.SourceType.GPS, j());
                            userPositionImage.setImageBitmap(userPositionBitmap);

                            ScaleAnimation scaleAnimItem = new ScaleAnimation(0, 1, 0, 1,
                                DensityUtils.dpToPx(48, j()) / 2,
                                DensityUtils.dpToPx(48, j()) / 2);
                            scaleAnimItem.setInterpolator(new EaseInterpolator(EaseConst.BOUNCE_IN));
                            scaleAnimItem.setDuration(animationDuration);
                            scaleAnimItem.setFillAfter(true);
                            userPositionImage.startAnimation(scaleAnimItem);
                        }
                    }
                });
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        userPositionImage.startAnimation(scaleAnimation);
    }

    /**
     * Shrinks the vehicle marker, puts back the same location dot used at setup, and grows it with
     * a bounce.
     */
    private void switchToUserDot() {
        ScaleAnimation scaleAnimation = new ScaleAnimation(1, 0, 1, 0, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setInterpolator(new EaseInterpolator(EaseConst.SINE_OUT));
        scaleAnimation.setDuration(animationDuration);
        scaleAnimation.setFillAfter(true);
        scaleAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                userPositionImage.setImageBitmap(LocationDotUtils.createDot(0xFF3E82F7, j()));
                ScaleAnimation scaleAnimItem = new ScaleAnimation(0, 1, 0, 1,
                    DensityUtils.dpToPx(48, j()) / 2,
                    DensityUtils.dpToPx(48, j()) / 2);
                scaleAnimItem.setInterpolator(new EaseInterpolator(EaseConst.BOUNCE_IN));
                scaleAnimItem.setDuration(animationDuration);
                scaleAnimItem.setFillAfter(true);
                scaleAnimItem.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        // This 600ms fade has no fill-after, so the dot is drawn at full opacity
                        // again once it ends.
                        AlphaAnimation a = new AlphaAnimation(1, 0);
                        a.setDuration(600);
                        userPositionImage.startAnimation(a);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }
                });

                userPositionImage.startAnimation(scaleAnimItem);

            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        userPositionImage.startAnimation(scaleAnimation);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Re-registering makes onGlobalLayout run after the new layout, which repositions the
        // smileys and replays the current step.
        manImage.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    @Override
    public void e(Bundle savedInstanceState) {
    }

    /**
     * Opens the crowdsourcing explanation in a web-view screen. The dialog is closed meanwhile and
     * shown again by onWebViewDismiss.
     */
    @OnClick(R.id.how_works_button)
    public void howWorksButtonClick() {
        StatsTracker.getInstance(super.j()).logEvent(R.string.stats_riding_mode, R.string.stats_go_learn_more_about_crowdsourcing);
        // The host is cast to TransitActivity to get the selected placemark; without a host the
        // placemark is null.
        Placemark selectedPlacemark = super.k() != null ? ((TransitActivity) super.k()).getSelectedPlacemark() : null;
        String url = RidingModeService.getCrowdsourcingUrl(route, helpCount, selectedPlacemark);
        Bundle arguments = new Bundle();
        arguments.putString("url", url);
        // First posts the web-view screen event carrying the URL. The second bus call adds this
        // dialog, and onWebViewDismiss removes it again with its c() call.
        org.greenrobot.eventbus.c.a().d(new ScreenEvents.ShowScreenEvent(R.layout.screen_webview, arguments));
        org.greenrobot.eventbus.c.a().a(this);
        hostActivity = super.k();
        // The flag must be set before super.a() so that onDismiss sees it during the close.
        openingHowItWorks = true;
        super.a();
    }

    @i(a = ThreadMode.MAIN)
    public void onWebViewDismiss(ScreenEvents.BackPressedEvent event) {
        // Clears the flag before showing the dialog again under the tag "onboarding" through the
        // stored host, so later dismissals are handled normally.
        openingHowItWorks = false;
        super.a(hostActivity.e(), "onboarding");
        org.greenrobot.eventbus.c.a().c(this);
    }

    @Override
    public void f() {
        super.f();
    }

    /**
     * Used only by the new-in-go shortcut. It loads the vehicle marker and places it statically at
     * 22% of the path instead of animating it.
     */
    private void loadRouteImage() {
        RouteImageUtility.loadImage(j(), vehicleImage, RouteImageUtility.RouteImageType.OTHER, false, 1, new m.c<Bitmap>() {
            @Override
            public void a(m<Bitmap> request, Bitmap routeImage) {
                if (routeImage != null && GoModeOBDDialog.this.o()) {
                    BitmapDrawable drawable = new BitmapDrawable(l(), routeImage);
                    Bitmap userPositionBitmap = AvatarUtils.createVehicleMarker(drawable, pathColor, VehicleLocation.SourceType.GPS, j());
                    userPositionImage.setImageBitmap(userPositionBitmap);
                    final int path = timelineFrame.getWidth() - DensityUtils.dpToPx(54, j());

                    // For a 492px path, x is (int)(492 * 0.22) = 108. The crowd counter and the
                    // marker frame's left margin both use this value.
                    int x = (int) (path * .22);
                    showCrowdCount(x, crowdCountLinear.getWidth() + DensityUtils.dpToPx(3, j()));
                    ((ViewGroup.MarginLayoutParams) userPositionFrame.getLayoutParams()).leftMargin = x;
                    userPositionFrame.setVisibility(View.VISIBLE);
                }
            }
        });
    }
}
