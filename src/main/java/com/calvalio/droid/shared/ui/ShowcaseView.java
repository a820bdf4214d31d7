/*
 * Overlay that highlights one view with a title, text and button, each made visible only when its
 * setter runs. It also redraws the target view on top, at the window position captured by
 * setTarget. A click on the button goes to the listener passed to setOnClickListener. With no such
 * listener, or for any other click, the overlay dismisses itself only if dismissOnClickOut is set.
 * dismiss notifies the dismiss listener first, then collapses the overlay toward the target's
 * center, or hides it at once without a target, and removes it from its parent.
 */
package com.calvalio.droid.shared.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.calvalio.droid.R;
import com.calvalio.droid.shared.animation.SmoothInterpolator;

public class ShowcaseView extends FrameLayout implements View.OnClickListener {
    
    @BindView(R.id.showcase_title)
    TextView title;

    @BindView(R.id.showcase_text)
    TextView text;

    @BindView(R.id.showcase_button)
    Button button;

    @BindView(R.id.showcase_content)
    View content;

    private View target;
    /**
     * Window coordinates taken once in setTarget; if the target moves later, drawing and the
     * collapse center use the old position.
     */
    private int[] targetLocation;
    /**
     * Subtracted from the target's y both when drawing it and when centering the collapse.
     */
    private int verticalOffset;
    private View.OnClickListener externalClickListener;
    private boolean dismissOnClickOut;
    private ShowcaseDismissListener dismissListener;

    protected ShowcaseView() {
        super(null);
    }

    public void setParent(ViewGroup parent) {
    }

    public void setTitle(int title) {
        this.title.setText(title);
        this.title.setVisibility(VISIBLE);
    }

    public void setText(int text) {
        this.text.setText(text);
        this.text.setVisibility(VISIBLE);
    }

    public void setButtonText(int text) {
        button.setText(text);
        button.setVisibility(VISIBLE);
    }

    public void setTitle(CharSequence title) {
        this.title.setText(title);
        this.title.setVisibility(VISIBLE);
    }

    public void setText(CharSequence text) {
        this.text.setText(text);
        this.text.setVisibility(VISIBLE);
    }

    public void setButtonText(CharSequence text) {
        button.setText(text);
        button.setVisibility(VISIBLE);
    }

    public void setTextColor(int textColor) {
        this.title.setTextColor(textColor);
        this.text.setTextColor(textColor);
        this.button.setTextColor(textColor);
    }

    public void setDismissOnClickOut(boolean dismissOnClickOut) {
        this.dismissOnClickOut = dismissOnClickOut;
    }

    /**
     * Stores the listener instead of registering it on the view, so it is called only from onClick
     * and only for the showcase button.
     */
    @Override public void setOnClickListener(View.OnClickListener onClickListener) {
        externalClickListener = onClickListener;
    }

    @Override public void onClick(View view) {
        if (view.getId() == R.id.showcase_button && externalClickListener != null) {
            externalClickListener.onClick(view);
        } else if (dismissOnClickOut) {
            dismiss();
        }
    }

    /**
     * Example: a target at window (100, 400) measuring 80x40 with no offset, on a 1080x1920
     * overlay, collapses toward (140, 420), from radius 960 down to 0 over 200 ms. The parent must
     * be a ViewGroup, since both paths cast it to remove the overlay.
     */
    public void dismiss() {
        if (dismissListener != null) dismissListener.onDismiss(this);
        if (target != null) {
            Animator animator = ViewAnimationUtils.createCircularReveal(this, targetLocation[0] + target.getMeasuredWidth() / 2, targetLocation[1] + target.getMeasuredHeight() / 2 - verticalOffset, Math.max(super.getWidth(), super.getHeight()) / 2, 0);
            animator.setDuration(200);
            animator.setInterpolator(new SmoothInterpolator());
            animator.addListener(new AnimatorListenerAdapter() {
                @Override public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    setVisibility(View.GONE);
                    ((ViewGroup) getParent()).removeView(ShowcaseView.this);

                }
            });
            animator.start();
        } else {
            super.setVisibility(View.GONE);
            ((ViewGroup) super.getParent()).removeView(ShowcaseView.this);
        }

    }

    /**
     * Null clears the target but keeps the old coordinates, which are then not read.
     */
    public void setTarget(View target) {
        this.target = target;
        if (target != null) {
            targetLocation = new int[2];
            target.getLocationInWindow(targetLocation);
        }
    }

    /**
     * Draws the target after the overlay's own content so it appears above it, shifted to where it
     * sits in the window.
     */
    @Override protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (target != null){
            canvas.save();
            canvas.translate(targetLocation[0], targetLocation[1] - verticalOffset);
            target.draw(canvas);
            canvas.restore();
        }
    }

    public void setOnDismissListener(ShowcaseDismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    public interface ShowcaseDismissListener {
        void onDismiss(View v);
    }
}
