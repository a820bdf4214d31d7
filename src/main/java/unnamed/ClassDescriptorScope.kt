/*
 * A member scope for one class descriptor, backed by a descriptor list that is built through the
 * given storage from a LazyComputation over this scope. Name lookups walk that list and keep
 * either the variable members or the function members whose name matches. The kind-based lookup
 * hands back the whole list whenever callables are accepted. createDefaultConstructor builds a
 * separate generated function for the class; it is not added to the list.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.name.Name

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.Modality
import kotlin.reflect.jvm.internal.impl.incremental.components.NoLookupLocation

abstract class ClassDescriptorScope(importsTracker: LazyStorage, val classDescriptor: BaseDuration) : AbstractCoroutineScope() {
  /**
   * Read through a StoredLazyValue delegate built from importsTracker, so every access goes
   * through that delegate rather than a plain field.
   */
  private val allDescriptors: List<Any?> by StoredLazyValue(importsTracker, LazyComputation(this, 25))

  override fun getContributedVariables(name: Name, location: NoLookupLocation): Collection<VariableMember> {
    val list = allDescriptors
    // An empty list returns at once without allocating a CompactList.
    if (list.isEmpty()) return emptyList()
    val result = CompactList<VariableMember>()
    for (descriptor in list) {
      // Only VariableMember entries with an exactly equal Name are kept; a duplicate entry in the
      // list would appear twice in the result.
      if (descriptor is VariableMember && descriptor.getName() == name) {
        result.add(descriptor)
      }
    }
    return result
  }

  override fun getContributedFunctions(kindFilter: KindFilter, nameFilter: SingleArgFunction): Collection<Any?> =
      if (kindFilter.acceptsKinds(KindFilter.callables.kindMask)) allDescriptors else emptyList()

  override fun getContributedClassifier(name: Name, location: NoLookupLocation): Collection<FunctionMember> {
    val list = allDescriptors
    if (list.isEmpty()) return emptyList()
    val result = CompactList<FunctionMember>()
    for (descriptor in list) {
      // Collects only the FunctionMember entries whose name equals the requested one.
      if (descriptor is FunctionMember && descriptor.getName() == name) {
        result.add(descriptor)
      }
    }
    return result
  }

  open fun createDefaultConstructor(): List<*> {
    val descriptorImpl: GeneratedFunction =
        GeneratedFunction.create(
            classDescriptor,
            KnownNames.generatedFunctionName,
            CallableMemberDescriptor.Kind.DECLARATION,
            SourceElements.noSource)
    // Passes null first, then the class's receiver parameter, three empty lists and a value
    // derived from the class, and marks the function open with the standard visibility.
    descriptorImpl.initialize(
        null,
        classDescriptor.receiverParameter(),
        emptyList(),
        emptyList(),
        emptyList(),
        kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.a.e(classDescriptor).e(),
        Modality.OPEN,
        MemberVisibilities.standard)
    // Wraps the single generated function in a one-element list.
    return CollectionsUtil.listOfOne(descriptorImpl)
  }
}
