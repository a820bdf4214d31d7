package unnamed;

import sydeto.java.src.RouteDetails;

import com.calvalio.droid.route_details.RouteDetailsComposablesKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Composable lambda that captures the route-details arguments. On each invoke it calls
 * RouteDetailsComposablesKt.RouteDetailsContent with those values, the Composer from its first
 * argument and a flags value. It always returns Unit.INSTANCE.
 */
public final class RouteDetailsAction implements ComposeFunction2 {
    public final RouteDetails $routeDetails;
    public final Function0 $onPlanChanged;
    public final Action1 $content;
    public final Action1 $onMinimize;
    public final boolean $expanded;
    public final Modifier3 $modifier;
    public final float $minimizedHeight;
    public final Action1 $onModificationsModal;

    public RouteDetailsAction(RouteDetails routeDetails, Function0 action, Action1 composableFunction, Action1 composableFunction2, boolean z, Modifier3 modifier, float f, Action1 composableFunction3, int i) {
        this.$routeDetails = routeDetails;
        this.$onPlanChanged = action;
        this.$content = composableFunction;
        this.$onMinimize = composableFunction2;
        this.$expanded = z;
        this.$modifier = modifier;
        this.$minimizedHeight = f;
        this.$onModificationsModal = composableFunction3;
    }

    @Override // unnamed.ComposeFunction2
    public final Object invoke(Object object, Object object2) {
        // The first argument must be a Composer; the cast fails for any other type.
        Composer composer = (Composer) object;
        // Flags are derived from a fixed constant through ComposeUtils2.spreadBits and are
        // recomputed on every invoke.
        int flags = ComposeUtils2.spreadBits(12582913);
        RouteDetailsComposablesKt.RouteDetailsContent($routeDetails, $onPlanChanged, $content, $onMinimize, $expanded, $modifier, $minimizedHeight, $onModificationsModal, composer, flags);
        return Unit.INSTANCE;
    }
}
