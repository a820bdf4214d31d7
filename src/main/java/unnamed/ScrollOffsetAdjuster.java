/*
 * Sets a layer's scale from the gap between two values read from the captured state. It takes the
 * float packed in the low 32 bits of the layer's packedSize as the base size s. Kind 0 scales by
 * (s + gap) / s and every other kind by its reciprocal, so together they cancel: with s 200 and
 * gap 50 they give 1.25 and 0.8. Both kinds use the pivot built from 0.5 and 0.
 */
package unnamed;

import kotlin.Unit;

public final class ScrollOffsetAdjuster implements Action1 {
    public final byte kind;
    public final androidx.compose.material3.y state;

    public ScrollOffsetAdjuster(final androidx.compose.material3.y state, final byte kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(final Object o) {
        switch (this.kind) {
            default: {
                final LayerScope layerScope = (LayerScope)o;
                final androidx.compose.material3.internal.d d2 = this.state.d;
                final float e = d2.e();
                final float c = ((FloatValueHolder)d2.d()).floatValue();
                float n;
                // The gap is clamped at zero, so no scaling happens unless the first value is
                // below the second.
                if (e < c) {
                    n = c - e;
                }
                else {
                    n = 0.0f;
                }
                float n3;
                if (n > 0.0f) {
                    // With s equal to 0, the inner ratio becomes infinite and this factor becomes
                    // 0.
                    n3 = 1.0f / ((Float.intBitsToFloat((int)(((LayerScopeImpl)layerScope).packedSize & 0xFFFFFFFFL)) + n) / Float.intBitsToFloat((int)(((LayerScopeImpl)layerScope).packedSize & 0xFFFFFFFFL)));
                }
                else {
                    n3 = 1.0f;
                }
                ((LayerScopeImpl)layerScope).setScaleFactor(n3);
                ((LayerScopeImpl)layerScope).setPivot(UiHelpers.packFloats(0.5f, 0.0f));
                return Unit.INSTANCE;
            }
            case 0: {
                final LayerScope layerScope2 = (LayerScope)o;
                final androidx.compose.material3.internal.d d4 = this.state.d;
                final float e2 = d4.e();
                final float c2 = ((FloatValueHolder)d4.d()).floatValue();
                float n4;
                if (e2 < c2) {
                    n4 = c2 - e2;
                }
                else {
                    n4 = 0.0f;
                }
                float n5;
                if (n4 > 0.0f) {
                    // The factor grows above 1 as the gap widens; e.g. s 100 and gap 10 give 1.1.
                    n5 = (Float.intBitsToFloat((int)(((LayerScopeImpl)layerScope2).packedSize & 0xFFFFFFFFL)) + n4) / Float.intBitsToFloat((int)(((LayerScopeImpl)layerScope2).packedSize & 0xFFFFFFFFL));
                }
                else {
                    n5 = 1.0f;
                }
                ((LayerScopeImpl)layerScope2).setScaleFactor(n5);
                ((LayerScopeImpl)layerScope2).setPivot(UiHelpers.packFloats(0.5f, 0.0f));
                return Unit.INSTANCE;
            }
        }
    }
}
