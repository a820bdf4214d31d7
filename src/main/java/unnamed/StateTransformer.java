/*
 * Modifier element that maps a value within a density scope.
 */
package unnamed;

public interface StateTransformer extends ModifierElement {
    Object apply(DensityScope densityScope, Object value);
}
