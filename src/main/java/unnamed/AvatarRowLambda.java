/*
 * Holds two composable bodies behind one ff4 invoke, chosen by the variant byte. Variant 0 lays
 * out a row of avatar marbles centered in a box, each animating to an offset computed from the
 * list size and the available width. Any other variant is a layout step that measures one child
 * and reports a height scaled by a fraction read from the same state. The state's value is cast to
 * a List for variant 0 and to a Number for the rest, so each lambda must be built with the variant
 * that matches its state.
 */
package unnamed;

import com.calvalio.droid.shared.model.cpp.royale.Avatar;
import com.calvalio.droid.shared.ui.RiderComposables;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import androidx.compose.ui.layout.MeasureScope;

public final class AvatarRowLambda implements ff4 {
    /**
     * Selects the branch in invoke: 0 is the avatar row, and any other value is the partial-height
     * layout.
     */
    public final byte variant;
    public final ComposeState avatarsState;

    public AvatarRowLambda(ComposeState valueSource, byte b) {
        this.variant = b;
        this.avatarsState = valueSource;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        byte variant = this.variant;
        ComposeState avatarsState = this.avatarsState;
        switch (variant) {
            case 0: {
                BoxConstraintsScope scope = (BoxConstraintsScope) p1;
                oy1 composer = (oy1) p2;
                int changed = (Integer) p3;
                // When the caller sent no bits for the scope, the result of f sets 4 or 2; if the
                // bits masked by 0x13 equal exactly 18, W runs instead of the body.
                if ((changed & 6) == 0) {
                    changed |= ((di4) composer).f(scope) ? 4 : 2;
                }
                boolean shouldRender = (changed & 0x13) != 18;
                di4 composerImpl = (di4) composer;
                if (composerImpl.T(changed & 1, shouldRender)) {
                    // 64 units are converted with the value read from o02.h to give the marble
                    // size.
                    float marbleSize = DensityUnitConversions.y(64, composerImpl.j(o02.h));
                    int size = ((List) avatarsState.getValue()).size();
                    // Marbles overlap when they do not fit in the available width, up to 52 apart
                    float spacing = Math.min(52.0F, marbleSize / (size * marbleSize / (scope.maxWidth() - 36.0F)));
                    float maxWidth = scope.maxWidth();
                    int lastIndex = size - 1;
                    // Centers the row: the span is lastIndex gaps plus one marble, and half of the
                    // leftover width goes before it.
                    float startOffset = (maxWidth - (lastIndex * spacing + marbleSize)) / 2.0F;
                    Iterator iterator = ((List) avatarsState.getValue()).iterator();
                    int index = 0;
                    while (iterator.hasNext()) {
                        Avatar avatar = (Avatar) iterator.next();
                        // Each avatar's marble sits in a group that a0 opens with the avatar's
                        // hash code and p(false) closes.
                        composerImpl.a0(-951093381, avatar.hashCode());
                        // Offsets count from the end, so the first avatar sits rightmost: index 0
                        // of 5 with spacing 52 lands at 4 * 52 + startOffset.
                        RiderComposables.RenderRider(avatar,
                                androidx.compose.animation.core.b.a((lastIndex - index) * spacing + startOffset, EasingProvider.M(), "offset", null,
                                composerImpl, 432, 8), null, composerImpl, 0);
                        composerImpl.p(false);
                        index++;
                    }
                } else {
                    composerImpl.W();
                }
                return Unit.INSTANCE;
            }
            default: {
                MeasureScope measureScope = (MeasureScope) p1;
                SampleSource measurable = (SampleSource) p2;
                ConstraintsBox constraints = (ConstraintsBox) p3;
                PlaceableLayer placeable = measurable.sampleAt(constraints.value);
                float height = placeable.getHeight();
                // The fraction is clamped to 0..1 before scaling, so a measured height of 200 with
                // fraction 0.3 gives 60 before ny6.T turns it into the int height; the width stays
                // at the placeable's full width.
                int visibleHeight = ny6.T(kotlin.ranges.RangesKt.coerceIn(((Number) avatarsState.getValue()).floatValue(), 0.0F, 1.0F) * height);
                return MeasureScope.layoutDefault(measureScope, placeable.getWidth(), visibleHeight, new PlacementLambda(placeable, (byte) 25));
            }
        }
    }
}
