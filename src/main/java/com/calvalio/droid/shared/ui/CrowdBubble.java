/*
 * Shows a crowd count as a formatted number and animates changes to it. crowdCount holds the
 * committed value. animateCountTo and addPassengers count up from it with the number enlarged,
 * shrink the number back when the animation ends and then commit the new total. addPassengers also
 * reveals a "+N" label beside the figure. setupView runs once per constructor to inflate the
 * layout, set padding and apply an optional text size attribute.
 */
package com.calvalio.droid.shared.ui;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.HapticFeedbackConstants;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calvalio.droid.R;
import com.calvalio.droid.shared.util.AnimationListener;
import com.calvalio.droid.shared.util.AnimationUtility;
import com.calvalio.droid.shared.util.DensityUtils;

import java.text.NumberFormat;

public class CrowdBubble extends ConstraintLayout {

    @BindView(R.id.crowd_walker)
    protected ImageView smiley;

    @BindView(R.id.crowd_number)
    protected TextView crowdNumber;

    @BindView(R.id.crowd_added_number)
    protected TextView addedNumber;
    /**
     * Changed only by setCount or at the end of an addPassengers animation, so while an animation
     * runs it still holds the old value.
     */
    public int crowdCount;

    public CrowdBubble(Context context) {
        super(context);
        setupView(context, null, 0, 0);
    }

    public CrowdBubble(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupView(context, attrs, 0, 0);
    }

    public CrowdBubble(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupView(context, attrs, defStyleAttr, 0);
    }

    /**
     * setCount first re-renders the current value, and an equal count stops there. Example: going
     * from 40 to 55, the number grows to 1.125 scale and counts up, then shrinks back to 1.0 as
     * crowdCount becomes 55.
     */
    public void animateCountTo(final int count) {
        setCount(crowdCount);
        if (crowdCount != count) {
            crowdNumber.setScaleX(1.125f);
            crowdNumber.setScaleY(1.125f);
            Animator neutralAnimator = AnimationUtility.animateNumber(crowdNumber, crowdCount, count);
            neutralAnimator.addListener(new AnimationListener() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    pulseCrowdNumber();
                    setCount(count);
                }
            });
            neutralAnimator.start();
        }
    }

    private void pulseCrowdNumber() {
        AnimatorSet pulse = new AnimatorSet();
        Animator scaleAnimator = AnimationUtility.scaleTo(crowdNumber, 1.0f);
        pulse.playTogether(scaleAnimator);
        pulse.start();
    }

    /**
     * Example: with crowdCount 12 and added 3, the minimum width fits "+15" plus 20 converted by
     * DensityUtils.toPixels, and the label reads "+3". After a 500 ms delay the number counts from
     * 12 to 15, with a haptic tick at the start and at the end.
     */
    public void addPassengers(final int added) {
        crowdNumber.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        int width = DensityUtils.measureTextWidth(getContext(), R.dimen.content, String.format("+%d", crowdCount + added)) + DensityUtils.toPixels(20, getContext());
        crowdNumber.setMinWidth(width);
        addedNumber.setText(String.format("+%d", added));
        ConstraintSet set = new ConstraintSet();
        set.clone(this);
        // A cloned ConstraintSet re-anchors the walker icon's top to the label's top and shows the
        // label, and keeps every other constraint as it was.
        set.connect(smiley.getId(), ConstraintSet.TOP, addedNumber.getId(), ConstraintSet.TOP);
        set.setVisibility(addedNumber.getId(), View.VISIBLE);
        set.applyTo(this);
        crowdNumber.setScaleX(1.125f);
        crowdNumber.setScaleY(1.125f);
        Animator neutralAnimator = AnimationUtility.animateNumber(crowdNumber, crowdCount, crowdCount + added);
        neutralAnimator.addListener(new AnimationListener() {
            @Override
            public void onAnimationStart(Animator animation, boolean isReverse) {
                crowdNumber.performHapticFeedback(HapticFeedbackConstants.CLOCK_TICK);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                pulseCrowdNumber();
                // The total is committed only here, so a second call made before the animation
                // ends counts from the old value.
                crowdCount += added;
                crowdNumber.performHapticFeedback(HapticFeedbackConstants.CLOCK_TICK);
            }
        });
        neutralAnimator.setStartDelay(500);
        neutralAnimator.start();
    }

    /**
     * Only the text changes; crowdCount keeps its last value.
     */
    public void showUnknownCount() {
        crowdNumber.setText("-");
    }

    private void setupView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        LayoutInflater.from(context).inflate(R.layout.view_crowd_bubble, this);
        setBackgroundResource(R.drawable.round_badge_96);
        int padding = DensityUtils.dpToPx(12, context);
        setClipChildren(false);
        setClipToPadding(false);
        setPadding(padding, padding, padding, padding);
        ButterKnife.bind(this);

        if (attrs != null) {
            // Attribute index 0 is read with a default of -1, so a negative result means no
            // override. Any other value is already in pixels, hence COMPLEX_UNIT_PX. The
            // TypedArray must be recycled afterwards.
            TypedArray attributes = getContext().obtainStyledAttributes(attrs, b.d.a.c_2.CrowdBubble);

            // Optional text size override for the crowd number
            float textSize = attributes.getDimension(0, -1);
            if (textSize >= 0) {
                crowdNumber.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            }
            attributes.recycle();
        }
    }

    public void setCount(int newCount) {
        crowdCount = newCount;
        crowdNumber.setText(NumberFormat.getInstance().format(newCount));
    }
}
