/*
 * A function that takes a Compose modifier, tags it with visibilityTag and attaches a
 * SelectionGridContent built from the fifteen values captured at construction. It keeps no other
 * state, so each invoke passes the same references, including the shared MutableValue state
 * holders.
 */
package unnamed;

import sydeto.java.src.SelectionGridComponent;

import java.util.Map;

public final class SelectionGridFlowFactory implements Function1 {
    public final float cornerRadius;
    public final LayoutStateHolder scope;
    public final Function1 onEventCallback;
    public final SelectionDataSource dataSource;
    public final ButtonTheme errorState;
    public final Map flowConfiguration;
    public final MutableValue inputState;
    public final MutableValue itemSizeState;
    public final Map motionConfiguration;
    public final MutableValue optionsState;
    public final MutableValue primaryActionState;
    public final MutableValue rowState;
    public final MutableValue selectionState;
    public final SelectionGridComponent selectionGridComponent;
    public final String visibilityTag;

    /**
     * The parameter order matches the SelectionGridContent call in invoke, not the field
     * declaration order. Keep both in step when adding or moving a parameter.
     */
    public SelectionGridFlowFactory(
            float cornerRadius,
            LayoutStateHolder scope,
            Function1 onEventCallback,
            SelectionDataSource dataSource,
            ButtonTheme errorState,
            MutableValue inputState,
            MutableValue primaryActionState,
            MutableValue optionsState,
            MutableValue rowState,
            MutableValue selectionState,
            MutableValue itemSizeState,
            SelectionGridComponent selectionGridComponent, String visibilityTag,
            Map flowConfiguration,
            Map motionConfiguration) {
        this.visibilityTag = visibilityTag;
        this.dataSource = dataSource;
        this.flowConfiguration = flowConfiguration;
        this.scope = scope;
        this.inputState = inputState;
        this.primaryActionState = primaryActionState;
        this.errorState = errorState;
        this.optionsState = optionsState;
        this.rowState = rowState;
        this.selectionState = selectionState;
        this.onEventCallback = onEventCallback;
        this.selectionGridComponent = selectionGridComponent;
        this.motionConfiguration = motionConfiguration;
        this.cornerRadius = cornerRadius;
        this.itemSizeState = itemSizeState;
    }

    @Override
    public final Object invoke(Object obj) {
        // The cast throws ClassCastException for any argument that is not a ModifiersCompose.
        ModifiersCompose modifier = (ModifiersCompose) obj;
        // getClass() throws NullPointerException for a null modifier, so that case fails before
        // any tagging.
        modifier.getClass();
        // The content arguments follow the constructor's order exactly, from cornerRadius to
        // motionConfiguration. visibilityTag is passed both to withTag and to the content.
        return TvListModifiers.withTag(modifier, this.visibilityTag, new SelectionGridContent(
                this.cornerRadius, this.scope, this.onEventCallback, this.dataSource, this.errorState, this.inputState, this.primaryActionState, this.optionsState, this.rowState, this.selectionState, this.itemSizeState, this.selectionGridComponent, this.visibilityTag, this.flowConfiguration, this.motionConfiguration));
    }
}
