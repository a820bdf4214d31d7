/*
 * Draws a shape's outline in a DrawingScope. It converts the captured offset with scope.toSize and
 * builds the outline at that size, using the scope's layout direction, density and font scale. It
 * then draws the outline with the Colors value resolved for isDark.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

import com.calvalio.droid.shared.model.cpp.Colors;

import kotlin.Unit;

/**
 * Fills the geometry produced by a [Shape] with the given colors at 20% alpha.
 */
public final class ColorFillDrawLambda implements Action1 {
	public final androidx.compose.ui.graphics.Shape modifierLayout;
	public final Colors colors;
	public final boolean isDark;
	public final long offset;

	public ColorFillDrawLambda( androidx.compose.ui.graphics.Shape modifierLayout, long offset, Colors colors, boolean isDark )
	{
		this.modifierLayout = modifierLayout;
		this.offset = offset;
		this.colors = colors;
		this.isDark = isDark;
	}

	@Override
	public final Object invoke( Object object )
	{
		DrawingScope scope = (DrawingScope) object;
		long offsetPx = scope.toSize( this.offset );
		LayoutDirection layoutDirection = scope.getLayoutDirection();
		float p42 = scope.getDensity();
		float p52 = scope.getFontScale();
		// Density and font scale are copied into a new SpacingConfig on every draw, so
		// createOutline sees the scope's current values.
		SpacingConfig config = new SpacingConfig( p42, p52 );

		ShapeOutline geometry = this.modifierLayout.createOutline( offsetPx, layoutDirection, config );
		DrawingUtils.drawGeometryAt(
				scope,
				geometry,
				ColorConstants.copyWithAlpha( this.colors.asColor_vNxB06k( this.isDark ), 0.2f )
		);

		return Unit.INSTANCE;
	}
}
