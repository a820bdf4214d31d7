/*
 * Handles one step of a zoom gesture. It multiplies the current scale by the gesture's zoom factor
 * and clamps the result to 1..5. At 1 it resets the scale and offset; otherwise it stores the new
 * scale and an offset derived from the gesture points and the current offset.
 */
package unnamed;

import kotlin.Unit;

public final class PreviewZoomAction implements TernaryInvoker {
	public final float width;
	public final float height;
	public final FloatValueState scaleState;
	public final MutableValue offsetState;
	public final FloatValueState boundsState;

	/**
	 * The parameter order differs from the field order: boundsState comes before offsetState.
	 */
	public PreviewZoomAction(float width, float height, FloatValueState scaleState, FloatValueState boundsState, MutableValue offsetState) {
		this.width = width;
		this.height = height;
		this.scaleState = scaleState;
		this.offsetState = offsetState;
		this.boundsState = boundsState;
	}

	@Override
	public final Object invoke(Object first, Object second, Object third) {
		ColorValue2 startOffset = (ColorValue2) first;
		ColorValue2 panOffset = (ColorValue2) second;
		float zoom = (Float) third;
		FloatStateHolder scaleHolder = (FloatStateHolder) this.scaleState;
		float currentScale = scaleHolder.getFloat();
		// For example, scale 2 with zoom 3 gives 6, clamped to 5. Scale 2 with zoom 0.4 gives 0.8,
		// clamped to 1, which takes the reset branch and stores the packed offset 0.
		float coerceInFloatRange = kotlin.ranges.RangesKt.coerceIn(zoom * currentScale, 1.0f, 5.0f);
		MutableValue mutableValue = this.offsetState;
		if (coerceInFloatRange == 1.0f) {
			scaleHolder.setFloat(1.0f);
			io.intercom.android.sdk.m5.preview.ui.c.k(0L, mutableValue);
		} else {
			float width = this.width;
			float height = this.height;
			// half the size packed as an offset: x in the high 32 bits, y in the low 32 bits
			long halfSize = (long) Float.floatToRawIntBits(width / 2.0f) << 32 | Float.floatToRawIntBits(height / 2.0f) & 0xffffffffL;
			long start = startOffset.packed;
			long pan = panOffset.packed;
			long current = ((ColorValue2) mutableValue.getValue()).packed;
			long shifted = ColorValue2.add(ColorValue2.add(start, pan), halfSize);
			// The ratio uses currentScale as read before setFloat below, so it measures the change
			// from the old scale: 2.5 in the 5 / 2 example.
			long newOffset = ColorValue2.subtract(ColorValue2.subtract(shifted, pan), ColorValue2.scale(ColorValue2.subtract(shifted, current), coerceInFloatRange / currentScale));
			scaleHolder.setFloat(coerceInFloatRange);
			io.intercom.android.sdk.m5.preview.ui.c.k(io.intercom.android.sdk.m5.preview.ui.f.a(width, height, this.boundsState, newOffset, coerceInFloatRange), mutableValue);
		}
		return Unit.INSTANCE;
	}
}
