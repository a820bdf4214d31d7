// Stands in for kotlinx.serialization.json's private defer(...) descriptor: a descriptor that asks its
// lambda for the real one on first use and answers from it.
package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialKind;

public final class DeferredDescriptor implements SerialDescriptor {
    private final Function0<? extends SerialDescriptor> deferred;
    private SerialDescriptor original;

    public DeferredDescriptor(Function0<? extends SerialDescriptor> deferred) {
        this.deferred = deferred;
    }

    /**
     * Compose's defer keeps the descriptor in a synchronized Kotlin lazy, so deferred runs once;
     * this stub's check is unsynchronized, so concurrent first calls may each invoke deferred.
     */
    private SerialDescriptor original() {
        if (this.original == null) {
            this.original = this.deferred.invoke();
        }
        return this.original;
    }

    @Override
    public String getSerialName() {
        return original().getSerialName();
    }

    @Override
    public SerialKind getKind() {
        return original().getKind();
    }

    @Override
    public int getElementsCount() {
        return original().getElementsCount();
    }

    @Override
    public String getElementName(int index) {
        return original().getElementName(index);
    }

    @Override
    public int getElementIndex(String name) {
        return original().getElementIndex(name);
    }

    @Override
    public List getElementAnnotations(int index) {
        return original().getElementAnnotations(index);
    }

    @Override
    public SerialDescriptor getElementDescriptor(int index) {
        return original().getElementDescriptor(index);
    }

    @Override
    public boolean isElementOptional(int index) {
        return original().isElementOptional(index);
    }
}
