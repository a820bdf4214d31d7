/*
 * Shows an animated vector drawable tinted with one colour, at one of three sizes taken from
 * dimension resources. The constructor reads a size in dp from the layout attributes (12 by
 * default), converts it to px and picks small or medium only on an exact px match with that size's
 * resource, else big. refreshDrawable stops the current animation, then builds, tints and installs
 * a fresh drawable; it runs at construction and whenever setColor changes the colour. The
 * animation starts, with a callback bound to a main-looper Handler, only when TransitApp does not
 * report animations as disabled.
 */
package com.calvalio.droid.shared.ui;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat;

import com.calvalio.droid.shared.TransitApp;

import styleable.Styleable;

public class RealTimeSymbol extends AppCompatImageView {
    public final SizeType sizeType;
    public int color = Color.BLACK;

    public RealTimeSymbol(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RealTimeSymbol(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, 0);
        Resources r = super.getResources();
        DisplayMetrics metrics = r.getDisplayMetrics();

        SizeType size = SizeType.big;
        if (attrs != null) {
            TypedArray array = context.obtainStyledAttributes(attrs, Styleable.realTimeSymbol);
            // Rounds the dp size to px so it can be compared exactly with each resource's rounded
            // px size.
            int measureSize = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, (float) array.getInt(0, 12), metrics));
            if (measureSize == SizeType.small.getSize(context)) {
                size = SizeType.small;
            } else if (measureSize == SizeType.medium.getSize(context)) {
                size = SizeType.medium;
            }
            array.recycle();
        }
        sizeType = size;
        refreshDrawable();
    }

    public final void refreshDrawable() {
        if (this.getDrawable() != null && this.getDrawable() instanceof AnimatedVectorDrawableCompat) {
            ((AnimatedVectorDrawableCompat) this.getDrawable()).stop();
        }
        AnimatedVectorDrawableCompat drawable = AnimatedVectorDrawableCompat.create(getContext(), 2131231820);
        // mutate gives this view its own drawable state, so tinting does not change other
        // instances loaded from the same resource.
        drawable.mutate();
        int dimen = sizeType.getSize(getContext());
        drawable.setBounds(new Rect(0, 0, dimen, dimen));
        drawable.setTint(this.color);
        // SRC_IN replaces every drawn pixel's colour with the tint and keeps its alpha.
        drawable.setTintMode(PorterDuff.Mode.SRC_IN);
        setImageDrawable(drawable);
        // The animation runs only when TransitApp.areAnimationsDisabled() returns false. Otherwise the drawable stays
        // static.
        if (!TransitApp.areAnimationsDisabled()) {
            synchronized (this) {
                Handler handler = new Handler(Looper.getMainLooper());
                drawable.registerAnimationCallback(new AnimationCallbackHandler(this, handler));
                drawable.start();
            }
        }
    }

    public void setColor(int c) {
        // Also rebuilds when no drawable is set, even if the colour is unchanged.
        if (c != this.color || this.getDrawable() == null) {
            this.color = c;
            refreshDrawable();
        }
    }

    public enum SizeType {
        small(2131166424),
        medium(2131166423),
        big(2131166420);

        private int dimenRes;

        SizeType(int res) {
            dimenRes = res;
        }

        public int getSize(Context c) {
            // Rounded to whole px so it matches the constructor's comparison.
            return Math.round(c.getResources().getDimension(dimenRes));
        }
    }
}
