package unnamed;

/**
 * The modifier element TransitUiUtils.applyBuilder ends a chain with: it carries the builder its
 * block filled (the semantics properties a widget element is described by), in their order.
 */
public final class BuilderElement implements Modifier3.Element {
    public final OrderedMapHolder builder;

    public BuilderElement(OrderedMapHolder builder) {
        this.builder = builder;
    }
}
