/*
 * Parameter and variable descriptor that can produce a version of itself under a given containing
 * declaration, name and index.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.name.Name;

public interface ScopeBuilder extends kotlin.reflect.jvm.internal.impl.descriptors.ParameterDescriptor, kotlin.reflect.jvm.internal.impl.descriptors.VariableDescriptor
{
    ScopeBuilder copyWith(kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor containingDeclaration, Name name, int index);
}
