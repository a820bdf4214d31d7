/*
 * Packs several no-argument callbacks into a single Function0 type. The constructor fixes a kind
 * byte, an int index and a target object, and invoke casts the target to the type that kind
 * expects and applies the index to it. Kinds 0 through 6 have their own branches, and every other
 * kind falls to the default. Some branches return Unit, while others return a computed value such
 * as a Boolean, an int or a lookup result. The two-argument constructor always produces kind 1
 * with a Density target.
 */
package unnamed;

import com.belsavik.justride.sdk.BrandDataUseCases;
import com.calvalio.droid.schedule.service.ScheduleBusinessService;
import com.calvalio.droid.trip_details.service.TripDetailsBusinessService;
import com.calvalio.droid.trip_planner.service.TripPlannerResultsBusinessService;

import kotlin.Unit;

/**
 * Zero-argument actions sharing one class; the kind byte selects which action runs.
 */
public final class DeferredServiceAction implements kotlin.jvm.functions.Function0 {
    public final byte $kind;
    public final int index;
    public final Object target;

    /**
     * Pins kind to 1, so invoke will run the pixel calculation in case 1 against this density.
     */
    public DeferredServiceAction(int index, Density target) {
        this.$kind = 1;
        this.index = index;
        this.target = target;
    }

    /**
     * Nothing checks that the runtime type of target matches kind. invoke casts without testing,
     * so a mismatched pair throws ClassCastException when the action runs, not when it is built.
     */
    public DeferredServiceAction(Object target, int index, byte kind2) {
        this.$kind = kind2;
        this.target = target;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        // Only case 2 uses i, as a 0/1 flag that is then turned into a Boolean.
        int i = 0;
        final byte kind = this.$kind;
        switch (kind) {
            // The service's own getProtocol() result is passed back into it together with index.
            case 6: {
                ((TripDetailsBusinessService) this.target).userDidScrollToInstructionPage(((TripDetailsBusinessService) this.target)
                                                                                                  .getProtocol(), this.index);
                return Unit.INSTANCE;
            }
            case 5: {
                ((androidx.compose.foundation.text.input.internal.l) this.target).n1(this.index);
                return true;
            }
            case 4: {
                return ((LayoutSnapshot) ((TextLayoutHolder) this.target).layoutResult).layout.lineAt(this.index);
            }
            case 3: {
                ((ScheduleBusinessService) this.target).selectPage(((ScheduleBusinessService) this.target).handle, this.index);
                return Unit.INSTANCE;
            }
            case 2: {
                final androidx.compose.foundation.pager.d t = (androidx.compose.foundation.pager.d) this.target;
                // Case 2 returns true when |t.d.d() + t.d.c() − index| is below 0.1 for the index
                // equal to t.s, or at most 0.5 for any other index. For example, c()=3, d()=−1.7
                // and index 1 give n=2 and abs=0.3, which is true only when 1 is not t.s's value.
                final float n = t.d.c() - this.index;
                final float abs = Math.abs(t.d.d() + n);
                // The current page uses a tighter threshold than the others.
                if (this.index == ((Number) t.s.getValue()).intValue()) {
                    i = ((abs < 0.1f) ? 1 : 0);
                } else {
                    i = ((abs <= 0.5f) ? 1 : 0);
                }
                return i != 0;
            }
            case 1: {
                final int index = this.index;
                final Density getCornerRadius = (Density) this.target;
                // Adds index/3, rounded, to the converted 150. For example, index 9 gives exactly
                // 3, so the result is roundToPx(150) + 3.
                final int t2 = MathUtils.roundToInt(index / 3.0f);
                return DensityUtils.roundToPx(
                        150,
                        getCornerRadius) + t2;
            }
            case 0: {
                return ((BrandDataUseCases) this.target).getDestinationStations(this.index);
            }
            // Every kind outside 0–6 ends up here, including negative bytes, and each of them
            // needs a TripPlannerResultsBusinessService target.
            default: {
                TripPlannerResultsBusinessService.selectResultIndex(
                        (TripPlannerResultsBusinessService) this.target,
                        this.index);
                return Unit.INSTANCE;
            }
        }
    }
}
