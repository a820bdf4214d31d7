package unnamed;

/**
 * The route details sheet's expansion, which RouteDetailsComposablesKt.RouteDetailsScreen passes
 * on to its ticket bar.
 */
public final class ExpansionState {
}
