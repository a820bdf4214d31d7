/*
 * Draws a horizontal strip of integers and lets the user pick one by dragging, flinging, tapping a
 * side item or pressing D-pad keys. The view's scrollX holds the position: item i sits at i *
 * (itemWidth + itemSpacing), selectedIndex is scrollX divided by that pitch, and the value is
 * selectedIndex + minValue. Touch and key input start one of two OverScrollers, and computeScroll
 * advances the running one through overScrollBy, recomputes selectedIndex and tells the
 * OnValueChangedListener. onDraw paints the items twice, once plainly and once clipped to a centre
 * circle, then fades both edges. itemWidth is computed from the view size in updateLayout, which
 * onSizeChanged calls, so scroll offsets stay zero until the view has a size.
 */
package com.calvalio.droid.shared.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.DecelerateInterpolator;
import android.widget.OverScroller;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.Px;
import androidx.core.view.ViewCompat;

import androidx.core.content.ContextCompat;

import accessibility.HoverHelper;
import styleable.Styleable;

public class HorizontalNumberPicker extends View {
    /**
     * Set once a move passes the touch slop; on ACTION_UP it decides between fling or finishScroll
     * and tap handling.
     */
    public boolean dragging;
    /**
     * X of the previous touch event, used to turn each move into a scroll delta.
     */
    public float lastTouchX;
    public int minValue = 0;
    public int maxValue = 1;
    /**
     * Zero-based offset of the centred item from minValue; setValue and snapToNearestItem keep it
     * within 0..maxValue - minValue.
     */
    public int selectedIndex;
    /**
     * Upper bound of the plain drawing loop in onDraw, set through setNumberOfValues.
     */
    public int itemCount = 60;
    /**
     * Width in px of one item slot, sized in updateLayout so 2 * sideItems + 1 slots plus spacing
     * fill the view.
     */
    public int itemWidth;
    public float itemSpacing = 0f;
    /**
     * Value drawn with a filled circle behind it; -1 by default.
     */
    public int defaultValue = -1;

    public int sideItems = 1;

    /**
     * Runs flings and item steps; when it ends, computeScroll calls finishScroll to snap.
     */
    public final OverScroller scroller;
    /**
     * Used only by snapToNearestItem, with a decelerating interpolator so the snap slows into
     * place.
     */
    public final OverScroller snapScroller;
    public VelocityTracker velocityTracker;
    public final int touchSlop;
    public final int maxFlingVelocity;
    public final int minFlingVelocity;
    public final int overscrollDistance;

    /**
     * Scroller x from the previous computeScroll pass; Integer.MIN_VALUE means the next pass seeds
     * it from the scroller's start x.
     */
    public int lastScrollX;

    public ColorStateList textColor;
    public TextUtils.TruncateAt ellipsize;
    public final TextPaint textPaint;
    public final Paint fadePaint;
    public final Matrix shaderMatrix;
    public final LinearGradient fadeGradient;
    public RectF clipBounds;
    public final Path clipPath;

    public OnValueChangedListener valueChangedListener;
    public final HoverHelper hoverHelper;

    /**
     * One-entry state sets used to look up the selected and focused colours in textColor.
     */
    public final int[] stateSelected;
    public final int[] stateFocused;

    public HorizontalNumberPicker(Context context, AttributeSet attrs) {
        super(context, attrs, 2130969224);

        TextPaint textPaint = new TextPaint();
        textPaint.setAntiAlias(true);
        textPaint.setTextAlign(Paint.Align.CENTER);
        this.textPaint = textPaint;

        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, Styleable.horizontalNumberPicker, 2130969224, 0);
        int selectedColor;
        int maxValue;
        int minValue;
        int selection;
        int ellipsize;
        int sideItemCount;
        try {
            this.textColor = a.getColorStateList(1);

            // Each attribute is read by index with a fallback, so a layout without attributes gets
            // max 5, min 0, selection 3 and ellipsize 3.
            selectedColor = a.getColor(3, ContextCompat.getColor(this.getContext(), 2131100683));
            maxValue = a.getInt(5, 5);
            minValue = a.getInt(6, 0);
            selection = a.getInt(8, 3);
            ellipsize = a.getInt(2, 3);
            this.itemSpacing = a.getDimension(4, 0);
            sideItemCount = a.getInt(7, sideItems);

            // -1 marks an absent size; only a real dimension replaces the paint's size.
            float textSize = a.getDimension(0, -1);
            if (textSize > -1)
                setTextSize(textSize);
        } finally {
            a.recycle();
        }

        // Indexes 1 to 4 map to the TruncateAt modes; any other value leaves ellipsize null.
        switch (ellipsize) {
            case 1:
                setEllipsize(TextUtils.TruncateAt.START);
                break;
            case 2:
                setEllipsize(TextUtils.TruncateAt.MIDDLE);
                break;
            case 3:
                setEllipsize(TextUtils.TruncateAt.END);
                break;
            case 4:
                setEllipsize(TextUtils.TruncateAt.MARQUEE);
                break;
        }

        setWillNotDraw(false);
        scroller = new OverScroller(context);
        snapScroller = new OverScroller(context, new DecelerateInterpolator(2.5f));
        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        // Flings are capped at a quarter of the system maximum, so they travel shorter distances.
        maxFlingVelocity = configuration.getScaledMaximumFlingVelocity() / 4;
        overscrollDistance = configuration.getScaledOverscrollDistance();
        lastScrollX = Integer.MIN_VALUE;

        // setValue runs after both bounds so it clamps against them; itemWidth is still 0 here, so
        // the scroll stays at 0 until updateLayout re-positions it.
        this.setMaxValue(maxValue);
        this.setMinValue(minValue);
        this.setValue(selection);
        this.setSideItems(sideItemCount);

        // Keeps the RGB of selectedColor with zero alpha, so the gradient runs from the full
        // colour to transparent.
        int fadeColor = selectedColor & ((1 << 24) - 1);  // remove alpha channel
        int[] fadeColors = new int[]{
                selectedColor, fadeColor,
        };
        shaderMatrix = new Matrix();
        // The gradient spans x 0 to 1; onDraw scales it through shaderMatrix to the side-item
        // width, and CLAMP keeps it transparent beyond that.
        fadeGradient = new LinearGradient(0f, 0, 1f, 0, fadeColors, null, Shader.TileMode.CLAMP);

        fadePaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
        fadePaint.setShader(fadeGradient);
        clipPath = new Path();

        hoverHelper = new HoverHelper(this);
        ViewCompat.setAccessibilityDelegate(this, hoverHelper);

        stateSelected = new int[]{android.R.attr.state_selected};
        stateFocused = new int[]{android.R.attr.state_focused};
    }

    private int getScrollRange() {
        // Farthest scroll offset, the last item's position; for example itemWidth 100, spacing 10,
        // min 0, max 5 gives 550.
        return Math.round(Math.max(0, (itemWidth + itemSpacing) * (maxValue - minValue)));
    }

    /**
     * Set explicit text size.
     *
     * @param textSize Size of the text
     */
    private void setTextSize(float textSize) {
        if (textSize != textPaint.getTextSize()) {
            textPaint.setTextSize(textSize);
            requestLayout();
            invalidate();
        }
    }

    /**
     * Scrolls to the item nearest to the current scroll position.
     */
    public final void snapToNearestItem() {
        int translationX = getScrollX();
        // Rounds scrollX to the nearest slot and clamps it into range; for example scrollX 260 at
        // pitch 110 gives 2.36, so index 2.
        selectedIndex = Math.round(translationX / (1f * itemWidth + itemSpacing));
        if (selectedIndex < 0) {
            selectedIndex = 0;
        } else if (selectedIndex > maxValue - minValue) {
            selectedIndex = maxValue - minValue;
        }
        // Turns the target into a delta: 2 * 110 - 260 = -40, animated over 800 ms; the listener
        // hears of the change through computeScroll.
        translationX = Math.round(selectedIndex * (itemWidth + itemSpacing)) - translationX;
        snapScroller.startScroll(getScrollX(), 0, translationX, 0, 800);
        invalidate();
    }

    public final void updateLayout(int width, int height) {
        // Takes the gaps between the 2 * sideItems + 1 slots out before dividing; for example
        // width 360, spacing 10, one side item gives 340 / 3 = 113.
        width -= Math.round(itemSpacing * sideItems * 2);
        itemWidth = width / (sideItems * 2 + 1);
        // Clip for one slot at the canvas origin; drawItem relies on onDraw having moved the
        // canvas to the slot.
        clipBounds = new RectF(0, 0, itemWidth, height);

        // Restores the selected item to the centre under the new pitch without animating.
        super.scrollTo(Math.round(selectedIndex * (itemWidth + itemSpacing)), 0);
        invalidate();
    }


    public final void drawItem(int value, Canvas canvas) {
        canvas.save();
        // Baseline that centres the text vertically: ascent is negative, so this is (height -
        // descent + |ascent|) / 2.
        int y = Math.round(canvas.getHeight() - textPaint.descent() - textPaint.ascent()) / 2;

        canvas.clipRect(clipBounds);

        // Values outside minValue..maxValue, which the plain loop in onDraw can reach through
        // itemCount, are drawn faded.
        if (value > maxValue || value < minValue) {
            textPaint.setAlpha(50);
        }
        canvas.drawText("" + value, clipBounds.centerX(), y, textPaint);
        // The paint is shared by all items, so the alpha goes back to full before the next one.
        textPaint.setAlpha(0xFF);
        canvas.restore();
    }

    @Override
    public final void computeScroll() {
        OverScroller scroller = this.scroller;
        // The fling/step scroller wins over the snap scroller; springBack is true only for the
        // former.
        if (!scroller.isFinished() || !snapScroller.isFinished()) {
            boolean springBack = true;
            if (!scroller.isFinished()) {
                scroller = this.scroller;
            } else {
                scroller = this.snapScroller;
                springBack = false;
            }

            if (scroller.computeScrollOffset()) {
                int x = scroller.getCurrX();
                if (lastScrollX == Integer.MIN_VALUE) {
                    lastScrollX = scroller.getStartX();
                }
                int consumed = x - lastScrollX;
                // Moves by the delta since the last pass; overScrollBy lets the scroll pass the
                // ends by overscrollDistance and calls onOverScrolled to apply it.
                overScrollBy(consumed, 0, lastScrollX, getScrollY(), getScrollRange(), 0, overscrollDistance, 0, false);

                lastScrollX = x;

                // When a fling or step ends, finishScroll starts the snap scroller, which later
                // passes then drive.
                if (scroller.isFinished()) {
                    if (scroller == this.scroller && springBack) {
                        finishScroll();
                    }
                }
                postInvalidate();
            }
        }
        int oldValue = selectedIndex;
        // Runs on every call, even when idle, with no clamping, so during an overscroll the index
        // can briefly leave 0..maxValue - minValue.
        selectedIndex = Math.round(getScrollX() / (1f * itemWidth + itemSpacing));
        if (oldValue != selectedIndex && valueChangedListener != null) {
            // The listener gets the value (index + minValue), not the index.
            valueChangedListener.onValueChanged(selectedIndex + minValue);
        }
    }

    public final void finishScroll() {
        int oldValue = selectedIndex;
        // snapToNearestItem clamps the index, so any change from the unclamped value computeScroll
        // left is reported here.
        snapToNearestItem();
        dragging = false;
        if (oldValue != selectedIndex && valueChangedListener != null) {
            valueChangedListener.onValueChanged(selectedIndex + minValue);
        }
    }

    @Override
    public final boolean dispatchHoverEvent(@NonNull MotionEvent event) {
        // The accessibility helper gets hover events first; the normal dispatch runs only if it
        // does not handle them.
        return hoverHelper.handleHoverEvent(event) || super.dispatchHoverEvent(event);
    }

    public final void smoothScrollByItems(int count) {
        // Steps by whole items and clamps the target into 0..scroll range; for example scrollX
        // 220, count 5, pitch 110, max - min 5: 770 is clamped to 550, so the distance is 330.
        int distance = Math.round(count * (itemWidth + itemSpacing));
        int toValue = distance + getScrollX();
        if (toValue < 0) {
            toValue = 0;
        } else if (toValue > Math.round((itemWidth + itemSpacing) * (maxValue - minValue))) {
            toValue = Math.round((itemWidth + itemSpacing) * (maxValue - minValue));
        }
        distance = toValue - getScrollX();
        // Uses the scroller's default duration; when it finishes, computeScroll snaps through
        // finishScroll.
        scroller.startScroll(getScrollX(), 0, distance, 0);
        invalidate();
    }

    public TextUtils.TruncateAt getEllipsize() {
        return ellipsize;
    }

    /**
     * Returns the maximum value that can be selected.
     *
     * @return The maximum value that can be selected.
     */
    public int getMaxValue() {
        return this.maxValue;
    }

    /**
     * Returns the minimum selectable value.
     *
     * @return The minimum selectable value.
     */
    public int getMinValue() {
        return this.minValue;
    }

    /**
     * Returns the number of items on each side of the picker.
     *
     * @return The number of items on each side of the picker.
     */
    public int getSideItems() {
        return this.sideItems;
    }

    public ColorStateList getTextColor() {
        return this.textColor;
    }

    /**
     * Returns the current value.
     *
     * @return The current value.
     */
    public int getValue() {
        return this.selectedIndex + this.minValue;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        float width = itemWidth + itemSpacing;

        // The circle radius is the smaller of half the height and the item width, minus 8 dp, so
        // it fits one slot.
        float maxRadius = Math.min(getHeight() / 2f, (float) itemWidth) - util.ViewUtils.dpToPx(8);

        final ColorStateList textColor = this.textColor;
        int fillColor = textColor.getDefaultColor();
        int selectedTextColor = textColor.getColorForState(stateSelected, fillColor);
        // A colour list with no focused state falls back to -1, which is opaque white in ARGB.
        int focusedTextColor = textColor.getColorForState(stateFocused, -1);
        int selectedColor = ContextCompat.getColor(getContext(), 2131100630);

        //first card
        int save0 = canvas.getSaveCount();
        canvas.save();
        // The canvas already carries the scroll offset, so shifting by sideItems slots puts index
        // 0 in the centre slot when scrollX is 0.
        canvas.translate(sideItems * width, 0);
        TextPaint paint = textPaint;
        paint.setColor(fillColor);

        // Plain pass: each value from minValue to itemCount, with the default value given a filled
        // circle behind it.
        for (int i = minValue; i <= itemCount; i++) {
            if (i == defaultValue) {
                paint.setColor(selectedColor);
                canvas.drawCircle(itemWidth / 2f, getHeight() / 2f, maxRadius, paint);
                paint.setColor(fillColor);
            }
            drawItem(i, canvas);
            canvas.translate(width, 0);
        }
        canvas.restoreToCount(save0);

        //overlay card
        canvas.save();
        paint.setColor(selectedTextColor);
        // The highlight circle follows the visible centre: half the width plus scrollX in content
        // coordinates.
        canvas.drawCircle(getWidth() / 2f + getScrollX(), getHeight() / 2f, maxRadius, paint);

        //clip path
        final Path clipPath = this.clipPath;
        clipPath.reset();
        clipPath.addCircle(getWidth() / 2f + getScrollX(), getHeight() / 2f, maxRadius, Path.Direction.CW);
        // The second pass is clipped to that circle, so only the part of an item inside it takes
        // the focused colour.
        canvas.clipPath(clipPath);

        // Will use this same paint for all items.
        canvas.translate(sideItems * width, 0);
        paint.setColor(focusedTextColor);
        for (int i = minValue; i <= maxValue; i++) {
            drawItem(i, canvas);
            canvas.translate(width, 0);
        }
        canvas.restoreToCount(save0);

        final Matrix shaderMatrix = this.shaderMatrix;
        shaderMatrix.reset();
        // Stretches the unit gradient to cover the side slots, itemWidth * sideItems px wide.
        shaderMatrix.setScale(itemWidth * sideItems, 1);
        fadeGradient.setLocalMatrix(shaderMatrix);

        // Moves to the visible window for the left fade, then turns 180 degrees about the centre
        // so the same rectangle fades the right edge.
        canvas.translate(getScrollX(), 0);
        canvas.drawRect(0, 0, Math.round(itemWidth * sideItems), getHeight(), fadePaint);
        canvas.rotate(180f, getWidth() / 2f, getHeight() / 2f);
        canvas.drawRect(0, 0, Math.round(itemWidth * sideItems), getHeight(), fadePaint);
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        if (!this.isEnabled()) {
            return super.onKeyDown(keyCode, event);
        }
        switch (keyCode) {
            // Left and right step by one item; centre and enter snap to the nearest item.
            case KeyEvent.KEYCODE_DPAD_LEFT:
                smoothScrollByItems(-1);
                return true;
            case KeyEvent.KEYCODE_DPAD_CENTER:
            case KeyEvent.KEYCODE_ENTER:
                snapToNearestItem();
                return true;
            case KeyEvent.KEYCODE_DPAD_RIGHT:
                smoothScrollByItems(1);
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int modeHeight = MeasureSpec.getMode(heightMeasureSpec);
        int sizeWidth = MeasureSpec.getSize(widthMeasureSpec);
        int sizeHeight = MeasureSpec.getSize(heightMeasureSpec);

        // Width is taken as given; unless height is exact, it becomes text height plus padding,
        // capped by the offered size.
        if (modeHeight != MeasureSpec.EXACTLY) {
            Paint.FontMetrics fm = textPaint.getFontMetrics();
            float textHeight = Math.abs(fm.ascent);
            textHeight += Math.abs(fm.descent);
            sizeHeight = Math.min(sizeHeight, Math.round(textHeight) + getPaddingTop() + getPaddingBottom());
        }
        setMeasuredDimension(sizeWidth, sizeHeight);
    }

    @Override
    public final void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY) {
        // Applies the over-scrolled position directly; the overrides of scrollTo and scrollBy
        // would also force y to 0.
        super.scrollTo(scrollX, scrollY);
        final OverScroller scroller = this.scroller;

        // When a fling or step hits an end, the scroller springs back into 0..scroll range.
        if ((!scroller.isFinished()) && (clampedX)) {
            scroller.springBack(scrollX, scrollY, 0, getScrollRange(), 0, 0);
        }
    }

    @Override
    public final void onRestoreInstanceState(Parcelable ss1) {
        if (!(ss1 instanceof SavedState)) {
            super.onRestoreInstanceState(ss1);
        } else {
            SavedState ss = (SavedState) ss1;

            super.onRestoreInstanceState(ss.getSuperState());
            // Only the index comes back; scrollX is not moved here.
            this.selectedIndex = ss.selectedItem;
        }
    }

    @Override
    public final Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        SavedState ss = new SavedState(superState);
        ss.selectedItem = this.selectedIndex;
        return ss;
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateLayout(w, h);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        if (!this.isEnabled()) {
            return false;
        }

        if (this.velocityTracker == null) {
            this.velocityTracker = VelocityTracker.obtain();
        }
        this.velocityTracker.addMovement(event);

        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // A touch stops whichever animation is running; dragging is reset only when
                // nothing was animating.
                if (!snapScroller.isFinished()) {
                    snapScroller.forceFinished(true);
                } else if (!scroller.isFinished()) {
                    scroller.forceFinished(true);
                } else {
                    dragging = false;
                }

                lastTouchX = event.getX();
                break;
            case MotionEvent.ACTION_MOVE:
                final float x = event.getX();
                int deltaX = Math.round(lastTouchX - x);

                if (dragging || Math.abs(deltaX) > touchSlop) {
                    // The first move past the slop is dropped so the strip does not jump by the
                    // slop distance.
                    if (!dragging) {
                        dragging = true;
                        deltaX = 0;
                    }

                    int range = getScrollRange();
                    // overScrollBy returns true when the drag hit an end; the velocity is cleared
                    // so pushing against the end does not start a fling.
                    if (overScrollBy(deltaX, 0, getScrollX(), 0, range, 0, this.overscrollDistance, 0, true)) {
                        velocityTracker.clear();
                    }
                    lastTouchX = x;
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
                final VelocityTracker velocityTracker = this.velocityTracker;
                // Velocity in px per second, capped at maxFlingVelocity.
                velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);

                int initialVelocity = Math.round(velocityTracker.getXVelocity());
                if (dragging && Math.abs(initialVelocity) > minFlingVelocity) {
                    lastScrollX = Integer.MIN_VALUE;
                    // The velocity is negated because moving the finger left raises scrollX; the
                    // fling stays within 0..range, may overshoot by half the width, and
                    // lastScrollX is reset for computeScroll.
                    scroller.fling(getScrollX(), getScrollY(), -initialVelocity, 0, 0, Math.round((itemWidth + itemSpacing) * (maxValue - minValue)), 0, 0, getWidth() / 2, 0);
                    invalidate();
                } else {
                    final float x1 = event.getX();
                    if (!dragging) {
                        int start = sideItems;
                        // A tap picks the slot under the finger, relative to the centre slot; for
                        // example pitch 123, one side item, x 300: round(2.44) - 1 = 1 step right.
                        final int position = Math.round((x1 / (itemWidth + itemSpacing))) - start;
                        if (position == 0) {
                            snapToNearestItem();
                        } else {
                            smoothScrollByItems(position);
                        }
                    } else {
                        finishScroll();
                    }
                }

                velocityTracker.recycle();
                this.velocityTracker = null;
                break;
            case MotionEvent.ACTION_CANCEL:
                // A cancelled gesture snaps like a drag end and releases the tracker.
                finishScroll();
                this.velocityTracker.recycle();
                this.velocityTracker = null;
                break;
            default:
                return true;
        }
        invalidate();
        return true;
    }

    @Override
    public final void scrollBy(@Px int x, @Px int y) {
        // Scrolling is horizontal only, so any y is dropped.
        super.scrollBy(x, 0);
    }

    @Override
    public final void scrollTo(@Px int x, @Px int y) {
        super.scrollTo(x, 0);
    }

    /**
     * The default value will have a distinguished color.
     *
     * @param defaultValue Default item value.
     */
    public void setDefaultValue(int defaultValue) {
        this.defaultValue = defaultValue;
        invalidate();
    }

    public void setEllipsize(@Nullable TextUtils.TruncateAt ellipsize) {
        if (this.ellipsize != ellipsize) {
            this.ellipsize = ellipsize;
            invalidate();
        }
    }

    /**
     * Sets the maximum selectable value. If min value is greater than the max, min is assigned the same value as max.
     */
    public void setMaxValue(int max) {
        this.maxValue = max;
        if (minValue > maxValue) {
            minValue = maxValue;
        }
        // If the selection is now past the end, it moves to the new maximum.
        if (selectedIndex > maxValue - minValue) {
            setValue(maxValue);
        }
        if (this.itemWidth < 0) {
            this.itemWidth = 0;
        }
        requestLayout();
        invalidate();
    }

    /**
     * Sets the minimum selectable value. If min value is greater than the max, max is assign to the same value of min.
     */
    public void setMinValue(int min) {
        this.minValue = min;
        if (maxValue < minValue) {
            maxValue = minValue;
        }
        if (itemWidth < 0) {
            itemWidth = 0;
        }
        requestLayout();
        invalidate();
    }

    public void setNumberOfValues(int numberOfItems) {
        itemCount = numberOfItems;
    }

    /**
     * Set the listener to be called when the current value changes.
     *
     * @param listener The listener to be called.
     */
    public void setOnValueChangedListener(OnValueChangedListener listener) {
        this.valueChangedListener = listener;
    }

    /**
     * Told the picker's value each time the centered item changes.
     */
    public interface OnValueChangedListener {
        void onValueChanged(int value);
    }

    /**
     * Sets the number of items on either side of the currently selected item.
     */
    public void setSideItems(int sideItems) {
        if (this.sideItems < 0) {
            throw new IllegalArgumentException("Number of items on each side must be grater or equal to 0.");
        }
        if (this.sideItems != sideItems) {
            this.sideItems = sideItems;
            updateLayout(getWidth(), getHeight());
        }
    }

    public void setTextColor(ColorStateList textColor) {
        if (textColor != this.textColor) {
            this.textColor = textColor;
            invalidate();
        }
    }

    public void setValue(int value) {
        // Clamps into minValue..maxValue; for example min 0, max 5, value 9 gives index 5.
        value = Math.min(Math.max(value, minValue), maxValue);
        this.selectedIndex = value - this.minValue;
        super.scrollTo(Math.round(selectedIndex * (itemWidth + itemSpacing)), 0);
        invalidate();
    }

    public static class SavedState extends BaseSavedState {
        public int selectedItem;

        public SavedState(Parcelable superState) {
            super(superState);
        }

        private SavedState(Parcel in) {
            super(in);
            selectedItem = in.readInt();
        }

        public static final Parcelable.Creator<SavedState> CREATOR = new Parcelable.Creator<SavedState>() {
            @Override
            public SavedState createFromParcel(Parcel in) {
                return new SavedState(in);
            }

            @Override
            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };

        @NonNull
        @Override
        public final String toString() {
            StringBuilder ts = new StringBuilder();
            ts.append("HorizontalPicker.SavedState{");
            ts.append(Integer.toHexString(System.identityHashCode(this)));

            ts.append(" selItem=");
            ts.append(this.selectedItem);

            ts.append('}');
            return ts.toString();
        }

        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            // Written after the super state, in the order the Parcel constructor reads it back.
            dest.writeInt(selectedItem);
        }

    }
}
