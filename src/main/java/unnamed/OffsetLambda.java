/*
 * A single callback that adjusts layer offsets, with the behaviour chosen by kind. Kinds 0, 2 and
 * the default set a vertical offset on a layer from a lazily read source value, and kind 1 returns
 * a packed position. The two-argument constructor always selects kind 2.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OffsetLambda implements Action1 {
	public final byte kind;
	public final Function0 source;
	public final androidx.compose.ui.unit.Density density;

	public OffsetLambda(Function0 action0, androidx.compose.ui.unit.Density densityScope, byte b) {
		this.kind = b;
		this.source = action0;
		this.density = densityScope;
	}

	public OffsetLambda(androidx.compose.ui.unit.Density densityScope, Function0 action0) {
		this.kind = (byte) 2;
		this.density = densityScope;
		this.source = action0;
	}

	@Override
	public final Object invoke(Object obj) {
		switch (this.kind) {
			case 0: {
				LayerScope layerScope = (LayerScope) obj;
				layerScope.getClass();
				// Sets the Y offset to the splash icon's offset scaled by density.
				float offset = ColorSpecHelper.dpToPx(((Number) ((SplashAnimations) this.source.invoke()).iconOffset.getValue()).floatValue(), this.density);
				((LayerProperties) layerScope).setOffsetY(offset);
				break;
			}
			case 1: {
				((DensityScope) obj).getClass();
				// x in the high 32 bits, y left at zero
				long packed = (long) (FloatRounding.roundToInt(this.density.toPx(((DpValue) this.source.invoke()).value)) - 20) << 32;
				return new PackedOffset(packed);
			}
			case 2: {
				LayerScope layerScope2 = (LayerScope) obj;
				layerScope2.getClass();
				LayerProperties layer = (LayerProperties) layerScope2;
				// the low 32 bits of the packed size hold the height
				float halfHeight = Float.intBitsToFloat((int) (layer.size & 4294967295L)) / 2.0f;
				// Moves the layer up by 16 dp plus half its height plus the source value.
				layer.setOffsetY(-(ColorSpecHelper.dpToPx(16.0f, this.density) + halfHeight) - ((Number) this.source.invoke()).floatValue());
				break;
			}
			default: {
				LayerScope layerScope3 = (LayerScope) obj;
				layerScope3.getClass();
				// The source is moved up by a quarter of its value when it is larger than twice
				// the threshold from spToDp, and by half otherwise. The source is invoked again
				// for each use.
				float offset = Float.compare(((DpValue) this.source.invoke()).value, this.density.spToDp(UiHelpers.packInt(40)) * 2.0f) > 0 ? this.density.toPx(((DpValue) this.source.invoke()).value / (-4.0f)) : this.density.toPx(((DpValue) this.source.invoke()).value / (-2.0f));
				((LayerProperties) layerScope3).setOffsetY(offset);
				break;
			}
		}
		return Unit.INSTANCE;
	}
}
