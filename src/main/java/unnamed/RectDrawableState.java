/*
 * Drawable constant state that holds a shape model and a bounds rectangle and creates
 * BoundsDrawable instances from them.
 */
package unnamed;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;

public final class RectDrawableState extends MaterialShapeState {

	public final RectF bounds;

	public RectDrawableState(ShapeModel shapeAppearanceModel, RectF bounds) {
		super(shapeAppearanceModel);
		this.bounds = bounds;
	}

	public RectDrawableState(RectDrawableState initialState) {
		super(initialState);
		// The copy holds the same RectF object, so a change to one state's bounds is visible
		// through the other.
		bounds = initialState.bounds;
	}

	@Override
	public final Drawable newDrawable() {
		BoundsDrawable drawable = new BoundsDrawable(this);
		// The new drawable's state is assigned to this state directly and then invalidated so it
		// redraws with it.
		drawable.drawableState = this;
		drawable.invalidateSelf();
		return drawable;
	}
}
