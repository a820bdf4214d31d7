package unnamed;

/**
 * The modifier element TransitUiUtils.applyBuilder ends a chain with: it carries the builder its
 * block filled (the semantics properties a widget element is described by), in their order. It
 * is one element of a widget's (glance) modifier chain, as the widget code chains it.
 */
public final class BuilderElement implements Modifier4 {
    public final OrderedMapHolder builder;

    public BuilderElement(OrderedMapHolder builder) {
        this.builder = builder;
    }
}
