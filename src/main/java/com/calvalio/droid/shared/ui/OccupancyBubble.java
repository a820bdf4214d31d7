package com.calvalio.droid.shared.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.calvalio.droid.R;
import com.calvalio.droid.shared.model.cpp.VehicleLocation;

import kotlin.Pair;
import sydeto.java.src.TagVehicleOccupancyCrowdingStatus;

/**
 * How crowded a vehicle is, as a row of three people: as many are drawn with the first icon as the
 * level (one, two or three), the rest with the second. Callers tint the two icons.
 */
public class OccupancyBubble extends View {
    private static final int PEOPLE = 3;

    /** The icon of a counted person (first) and of an empty place (second). */
    public final Pair<Drawable, Drawable> icons;
    private VehicleLocation.OccupancyStatus occupancyStatus;
    private int level;

    public OccupancyBubble(Context context) {
        this(context, null);
    }

    public OccupancyBubble(Context context, AttributeSet attrs) {
        super(context, attrs);
        Drawable person = ContextCompat.getDrawable(context, R.drawable.dude);
        Drawable place = ContextCompat.getDrawable(context, R.drawable.dude);
        icons = new Pair<>(person == null ? null : person.mutate(), place == null ? null : place.mutate());
    }

    public VehicleLocation.OccupancyStatus getOccupancyStatus() {
        return occupancyStatus;
    }

    public void setOccupancyStatus(VehicleLocation.OccupancyStatus status) {
        bind(status);
    }

    public void bind(VehicleLocation.OccupancyStatus status) {
        occupancyStatus = status;
        setLevel(status == null ? 0 : status.ordinal() + 1);
    }

    public void bind(TagVehicleOccupancyCrowdingStatus status) {
        setLevel(status == null ? 0 : status.ordinal() + 1);
    }

    private void setLevel(int level) {
        this.level = level;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        if (width <= 0 || height <= 0) {
            return;
        }
        // The people share the width equally and are centred in their slot, at most as wide as high.
        int slot = width / PEOPLE;
        int size = Math.min(slot, height);
        int top = getPaddingTop() + (height - size) / 2;
        for (int i = 0; i < PEOPLE; i++) {
            Drawable icon = i < level ? icons.getFirst() : icons.getSecond();
            if (icon == null) {
                continue;
            }
            int left = getPaddingLeft() + i * slot + (slot - size) / 2;
            icon.setBounds(left, top, left + size, top + size);
            icon.draw(canvas);
        }
    }
}
