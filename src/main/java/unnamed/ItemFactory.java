/*
 * A ViewFactory2 that can also turn an ItemDescriptor into a ResolvedItem through resolve.
 */
package unnamed;

public abstract interface ItemFactory extends ViewFactory2 {
    public abstract ResolvedItem resolve(ItemDescriptor descriptor);
}
