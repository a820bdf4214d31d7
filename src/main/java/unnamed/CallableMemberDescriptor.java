/*
 * Interface for a callable declaration that reports whether it is actual, external or suspend, and
 * gives its modality and visibility, combining StyleProvider with the Kotlin reflection
 * descriptor-with-visibility interface.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptorWithVisibility;
import kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibility;
import kotlin.reflect.jvm.internal.impl.descriptors.Modality;

public interface CallableMemberDescriptor extends StyleProvider, DeclarationDescriptorWithVisibility {
    boolean isActual();

    boolean isExternal();

    boolean isSuspend();

    Modality getModality();

    @Override
    DescriptorVisibility getVisibility();

}
