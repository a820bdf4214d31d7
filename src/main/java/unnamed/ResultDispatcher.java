/*
 * Takes a result list and writes it into two MutableValue slots, choosing them by list size and by
 * whether the service name has a left image, then may clear a flag slot; a static helper calls Box
 * and then the content with one composer.
 */
package unnamed;

import com.calvalio.droid.shared.model.cpp.ServiceName;

import java.util.List;

public final class ResultDispatcher implements ResultsListener
{
    public final MutableValue firstState;
    public final MutableValue secondState;
    public final ServiceName serviceName;
    public final boolean allowEmpty;
    public final MutableValue flagState;
    
    public ResultDispatcher(final MutableValue firstState, final MutableValue secondState, final ServiceName serviceName, final boolean allowEmpty, final MutableValue flagState) {
        this.firstState = firstState;
        this.secondState = secondState;
        this.serviceName = serviceName;
        this.allowEmpty = allowEmpty;
        this.flagState = flagState;
    }
    
    @Override
    public final void onResults(final List list, final boolean b) {
        // Nothing happens unless b is true and the list has at least one item, and the flag is
        // then left untouched too.
        if (b && list.size() != 0) {
            // Example: [a, b, c] sets first to a and second to b, and c is ignored; a one-item
            // list fills only one slot.
            if (list.size() > 1) {
                this.firstState.setValue(list.get(0));
                this.secondState.setValue(list.get(1));
            }
            else if (this.serviceName.getImageLeft() != null) {
                this.firstState.setValue(list.get(0));
            }
            else {
                this.secondState.setValue(list.get(0));
            }
            // After any stored result the flag becomes false, unless allowEmpty was given.
            if (!this.allowEmpty) {
                this.flagState.setValue(Boolean.FALSE);
            }
        }
    }

    /**
     * BoxWithConstraints as the service name calls it (modifier, content, composer, changed,
     * defaults): a box with the modifier whose content runs with the composer; nothing is laid
     * out, so no constraints are measured.
     */
    public static void boxWithConstraints(final Modifier3 modifier, final BinaryInvoker content, final ComposerImpl composer,
            final int changed, final int defaults) {
        ProxyComposition.Box(modifier, composer, 0);
        content.invoke(composer, 0);
    }
}
