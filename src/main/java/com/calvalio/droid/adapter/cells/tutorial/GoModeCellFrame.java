/*
 * Draws one go-mode tutorial picture: a route image, a walking figure, an end-point marker, a
 * hidden user-position marker and a speech bubble. init inflates and binds the layout, sets
 * default colors and starts loading a bus picture that later replaces the user-position image.
 * setBackgroundColor recolors the parts from one of two palettes. setStep(2) reveals the user
 * marker, the go frame and the bubble, optionally animated.
 */
package com.calvalio.droid.adapter.cells.tutorial;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.content.d;
import android.support.v4.content.m;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calvalio.droid.R;
import com.calvalio.droid.animation.EaseInterpolator;
import com.calvalio.droid.conts.EaseConst;
import com.calvalio.droid.model.cpp.VehicleLocation;
import com.calvalio.droid.ui.drawable.RouteDrawable;
import com.calvalio.droid.util.AvatarUtils;
import com.calvalio.droid.util.DensityUtils;
import com.calvalio.droid.util.RouteImageUtility;
import com.calvalio.droid.util.UserLocationUtils;

public class GoModeCellFrame extends LinearLayout {

    @BindView(R.id.end_point_image)
    protected ImageView endPointImage;

    @BindView(R.id.route_image)
    protected ImageView routeImage;


    @BindView(R.id.man_image)
    protected ImageView manImage;

    @BindView(R.id.user_position_frame)
    protected FrameLayout userPositionFrame;

    @BindView(R.id.user_position_image)
    protected ImageView userPositionImage;

    @BindView(R.id.bubble_frame)
    protected FrameLayout bubbleFrame;

    @BindView(R.id.walk_line_view)
    protected View walkLineView;

    @BindView(R.id.end_line_view)
    protected View endLineView;

    @BindView(R.id.bubble_text)
    protected TextView bubbleText;

    @BindView(R.id.bubble_go_frame)
    protected FrameLayout bubbleGoFrame;

    @BindView(R.id.bubble_go_image)
    protected ImageView bubbleGoImage;

    /**
     * Route line color shared by init and applyColors: white with alpha 0xE6.
     */
    private int routeColor;

    public GoModeCellFrame(Context context) {
        super(context);
        init();
    }

    /**
     * In the layout editor only gravity, orientation and padding are applied; nothing is inflated,
     * so the bound fields stay null there.
     */
    public void init() {
        super.setGravity(Gravity.CENTER);
        super.setOrientation(LinearLayout.VERTICAL);
        int padding = DensityUtils.dpToPx(28, super.getContext());
        super.setPadding(padding, padding, padding, padding);

        if (!isInEditMode()) {
            LayoutInflater.from(getContext()).inflate(R.layout.cell_tutorial_gomode, this);
            ButterKnife.bind(this);

            Bitmap endPointBitmap = AvatarUtils.getMarkerBitmap(getContext(), "pin-location-small-icon-generic", 0xFF445F4F);
            endPointImage.setImageBitmap(endPointBitmap);

            // The user marker stays hidden until setStep(2).
            userPositionFrame.setVisibility(View.GONE);

            // This blue location dot stays in place until the bus picture loads.
            userPositionImage.setImageBitmap(UserLocationUtils.createLocationBitmap(0xFF3E82F7, getContext()));

            bubbleGoFrame.getBackground().setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP);

            routeColor = 0xE6FFFFFF;
            final RouteDrawable routeDrawable = new RouteDrawable(getContext());
            routeDrawable.setRouteColor(routeColor);
            routeDrawable.setBackgroundColor(d.c(super.getContext(), R.color.primary));
            routeDrawable.setLineWidth(4);
            routeImage.setImageDrawable(routeDrawable);

            // Runs later, once the bitmap is ready; a null bitmap keeps the blue dot, otherwise
            // the bus picture with a GPS source badge replaces it.
            RouteImageUtility.load(getContext(), "bus-new", RouteImageUtility.RouteImageType.OTHER, false, 1.0f, new m.c<Bitmap>() {
                @Override
                public void a(m<Bitmap> loader, Bitmap bitmap) {
                    if (bitmap != null) {
                        BitmapDrawable busPictoDrawable = new BitmapDrawable(getResources(), bitmap);
                        userPositionImage.setImageBitmap(AvatarUtils.addSourceBadge(busPictoDrawable, Color.parseColor("#1A86FD"), VehicleLocation.SourceType.GPS, getContext()));
                    }
                }
            });

        }
    }

    /**
     * leftMargin takes the route image's current width, which is 0 until that view has been laid
     * out, so the marker is offset correctly only after layout.
     */
    private void showUserPosition(boolean animate) {
        userPositionFrame.setVisibility(View.VISIBLE);
        ViewGroup.MarginLayoutParams params = ((ViewGroup.MarginLayoutParams)userPositionFrame.getLayoutParams());
        params.leftMargin = routeImage.getWidth();
        userPositionFrame.setLayoutParams(params);
        showBubbleGoFrame();
        showBubble(R.string.go_onboarding_bubble_location, animate);
    }

    /**
     * Needs the bound views, so a call before init has inflated them, or in edit mode, throws
     * NullPointerException. Any other color, such as 0xFF000000, uses walk 0xFF22477E, figure
     * 0xFF444F5F and bubble 0xFF265291.
     */
    @Override
    public void setBackgroundColor(int color) {
        if (color == 0xFF30B566) { // this background color gets its own palette
            super.setBackgroundColor(color);
            applyColors(color, 0xFF445F4F, 0xFF227E47, 0xFF269152);
        } else {
            super.setBackgroundColor(color);
            applyColors(color, 0xFF22477E, 0xFF444F5F, 0xFF265291);
        }
    }

    /**
     * The arguments are the background, walk-line, figure and bubble colors. The figure color also
     * tints the end-point marker, and the background color tints the go image and fills a new
     * route drawable.
     */
    private void applyColors(int back, int walk, int man, int bubble) {
        // mutate gives this drawable its own state, so the filter does not reach other users of
        // the same resource.
        manImage.getDrawable().mutate();
        manImage.setColorFilter(man);
        Bitmap endPointBitmap = AvatarUtils.getMarkerBitmap(getContext(), "pin-location-small-icon-generic", man);
        endPointImage.setImageBitmap(endPointBitmap);
        walkLineView.setBackgroundColor(walk);
        endLineView.setBackgroundColor(walk);
        // The route drawable is rebuilt rather than changed, keeping routeColor and line width 4
        // as in init.
        final RouteDrawable routeDrawable = new RouteDrawable(getContext());
        routeDrawable.setRouteColor(routeColor);
        routeDrawable.setBackgroundColor(back);
        routeDrawable.setLineWidth(4);
        routeImage.setImageDrawable(routeDrawable);

        bubbleFrame.getBackground().setColorFilter(bubble, PorterDuff.Mode.SRC_ATOP);

        bubbleGoImage.setColorFilter(back);
    }

    private void showBubbleGoFrame() {
        bubbleGoFrame.setVisibility(View.VISIBLE);
    }

    /**
     * Without animation the bubble just appears. With it, the bubble is first measured
     * unconstrained so its natural width is known before layout. It then scales from 0 to 1 around
     * the absolute point (that width, 0) over 600 ms with back-out easing, while fading in over
     * 400 ms.
     */
    private void showBubble(int textId, boolean animation) {
        bubbleText.setText(textId);
        if (animation) {
            bubbleFrame.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            ScaleAnimation sc = new ScaleAnimation(0, 1, 0, 1, bubbleFrame.getMeasuredWidth(), 0);
            sc.setInterpolator(new EaseInterpolator(EaseConst.BACK_OUT));

            sc.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    // Visibility switches at the start of the animation, and the bubble stays
                    // visible after it ends.
                    bubbleFrame.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });

            AlphaAnimation al = new AlphaAnimation(0, 1);
            al.setInterpolator(new EaseInterpolator(EaseConst.LINEAR));

            sc.setDuration(600);
            al.setDuration(400);

            // false keeps each animation's own interpolator instead of one shared by the set.
            AnimationSet set = new AnimationSet(false);
            set.addAnimation(sc);
            set.addAnimation(al);

            bubbleFrame.startAnimation(set);
        } else {
            bubbleFrame.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Only step 2 has an effect: setStep(2, true) shows the user marker and animates the bubble.
     * Every other step is ignored.
     */
    public void setStep(int step, boolean aniamtion) {
        switch (step) {
            case 2: {
                showUserPosition(aniamtion);
                break;
            }
            default:
                break;
        }

    }
}
