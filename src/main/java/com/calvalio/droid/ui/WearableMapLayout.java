/*
 * A frame layout that hosts a map fragment beneath a progress overlay and draws its children
 * clipped to a rounded rectangle. Every constructor calls setUp, which inflates the child layout,
 * creates the map fragment once, and installs a progress drawable in the overlay. attachMap adds
 * that fragment into this view and shows progress, and detachMap removes it, so the same fragment
 * instance is reused across attach and detach. dispatchDraw builds the rounded clip from the
 * canvas size on each draw.
 */
package com.calvalio.droid.ui;

import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.MapFragment;
import com.calvalio.droid.R;

public class WearableMapLayout extends FrameLayout {
    private MapFragment mapFragment;
    public MapFragment getMapFragment() {
        return mapFragment;
    }
    public View progressContainer;
    public View getProgressContainer() {
        return progressContainer;
    }
    public CircularProgressDrawable progressDrawable;

    private RectF bounds = new RectF();
    private Path clipPath = new Path();
    private int cornerRadius;

    public WearableMapLayout(final Context context) {
        super(context);
        setUp();
    }

    public WearableMapLayout(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        setUp();
    }

    public WearableMapLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setUp();
    }

    private void setUp() {
        inflate(super.getContext(), R.layout.wearable_map, this);
        // The corner radius is read once here and reused on every draw.
        cornerRadius = getResources().getDimensionPixelSize(R.dimen.background_rectangle_corner_radius);
        setClickable(false);
        mapFragment = MapFragment.newInstance(new GoogleMapOptions().a(true));
        progressContainer = super.findViewById(R.id.progress_container);
        progressDrawable = new CircularProgressDrawable(getResources().getDimension(R.dimen.progress_width));
        ((ImageView) progressContainer.findViewById(R.id.progress_image_view)).setImageDrawable(progressDrawable);
    }

    public final void showProgress() {
        progressDrawable.start();
        progressContainer.setVisibility(View.VISIBLE);
        // Bringing the overlay to the front keeps it above the map fragment's view, which is added
        // to this layout later.
        progressContainer.bringToFront();
    }

    public final void attachMap(final FragmentManager fragmentManager) {
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // The fragment is placed into the container whose id is this view's id, so this layout
        // needs an id for the transaction to find it.
        fragmentTransaction.add(getId(), mapFragment);
        fragmentTransaction.commit();
        showProgress();
    }

    public final void detachMap(final FragmentManager fragmentManager) {
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.remove(mapFragment);
        fragmentTransaction.commit();
    }

    @Override
    protected void dispatchDraw(final Canvas canvas) {
        bounds.set(0, 0, canvas.getWidth(), canvas.getHeight());
        // The path is rebuilt from the canvas size each draw and reset afterwards, so rounded
        // rectangles do not pile up across frames.
        clipPath.addRoundRect(bounds, cornerRadius, cornerRadius, Path.Direction.CW);
        canvas.clipPath(clipPath);
        super.dispatchDraw(canvas);
        clipPath.reset();
    }
}
