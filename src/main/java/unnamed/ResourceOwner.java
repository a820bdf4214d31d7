/*
 * Style provider that also exposes a layout, metrics and a copy of itself as another
 * ResourceOwner.
 */
package unnamed;

public interface ResourceOwner extends StyleProvider {
   AnnotatedKotlinType getLayout();

   ResourceOwner copy();

   ErrorTypeName getMetrics();
}
