package unnamed;

import kotlin.reflect.jvm.internal.impl.name.Name;

/**
 * Copies this descriptor with a new owner, name and index.
 */
public interface ScopeBuilder extends ParameterDescriptorBase, VariableDescriptorBase
{
    ScopeBuilder copyWith(CallableOwner containingDeclaration, Name name, int index);
}
