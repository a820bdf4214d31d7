package unnamed;

/**
 * Copies this descriptor with a new owner, name and index.
 */
public interface ScopeBuilder extends ParameterDescriptorBase, VariableDescriptorBase
{
    ScopeBuilder copyWith(CallableOwner containingDeclaration, ErrorNameUtil name, int index);
}
