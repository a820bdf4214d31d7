/*
 * Graphics-layer callback that moves a layer vertically, with the constructor used choosing the
 * behavior. Kind 0 applies an eased offset that is staggered by item index. Kind 1 scales an
 * animated value taken from a list by the index.
 */
package unnamed;

import java.util.List;

import com.calvalio.droid.profile_home.ProfileHomeScreenKt;
import kotlin.Unit;

public final class AnimatedOffsetLambda implements UnaryFunction {
    /**
     * Set to 0 by the first constructor and 1 by the list constructor; any value other than 0
     * takes the default branch.
     */
    public final byte kind;
    public final int index;
    public final Object target;
    public final float scale;
    public final int amount;

    public AnimatedOffsetLambda(int index, androidx.compose.animation.core.a offset, float scale, int amount) {
        this.kind = 0;
        this.index = index;
        this.target = offset;
        this.scale = scale;
        this.amount = amount;
    }

    @Override
    public final Object invoke(Object obj) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        int amount = this.amount;
        int index = this.index;
        float scale = this.scale;
        Object target = this.target;
        switch (kind) {
            case 0:
                {
                    androidx.compose.animation.core.a offset = (androidx.compose.animation.core.a) target;
                    // getClass() throws NullPointerException for a null scope before any property
                    // is set.
                    LayerScope layerScope = (LayerScope) obj;
                    layerScope.getClass();
                    // Items 0 and 1 are left unchanged. From index 2 on, each step delays the
                    // start by 16/scale, and the ramp spans 500/scale. Example: scale 1, index 3
                    // and a value of 266 from e() give (266 - 16) / 500 = 0.5.
                    if (index >= 2) {
                        float progress = kotlin.ranges.RangesKt.coerceIn(
                                (((Number) offset.e()).floatValue() - 16.0F * (index - 2) / scale) / (500.0F / scale), 0.0F,
                                1.0F);
                        float shift = (1.0F - ProfileHomeScreenKt.overshootEasing.transform(progress)) * amount;
                        ((LayerProperties) layerScope).setOffsetY(shift);
                    }
                    return unit;
                }
            default:
                {
                    List animationList = (List) target;
                    LayerScope layerScope = (LayerScope) obj;
                    layerScope.getClass();
                    // A null list leaves translationY unchanged. Otherwise the entry at amount + 2
                    // is read, so the list must hold at least amount + 3 entries.
                    if (animationList != null) {
                        float shift = ((Number) ((androidx.compose.animation.core.a) animationList.get(amount + 2)).e()).floatValue()
                                * (scale * index);
                        ((LayerProperties) layerScope).setTranslationY(shift);
                    }
                    return unit;
                }
        }
    }

    public AnimatedOffsetLambda(List animationList, float scale, int index, int amount) {
        this.kind = 1;
        this.target = animationList;
        this.scale = scale;
        this.index = index;
        this.amount = amount;
    }
}
