/*
 * A function descriptor that never changes: every copy or substitution call returns the same
 * instance. It is never suspend, holds no user data and discards any overridden descriptors it is
 * given. Only newCopyBuilder creates a new object, a ResultCallback bound to this instance.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.name.Name;

import java.util.Collection;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor$Kind;
import kotlin.reflect.jvm.internal.impl.descriptors.Modality;

public final class PlaceholderDescriptor extends FunctionDescriptorBase {
   @Override
   public final FunctionDescriptorCopy createSubstitutedCopy(AnnotationSet annotations, DeclarationOwner owner, FunctionDescriptorRef original, Name name, SourceElementRef source, CallableMemberDescriptor$Kind kind) {
      // Because this returns this, substitution yields the same descriptor and an identity
      // comparison with the result succeeds.
      return this;
   }

   @Override
   public final SimpleFunctionRef copyAsFunction(DeclarationOwner owner, Modality modality, VisibilityRef visibility, CallableMemberDescriptor$Kind kind) {
      return this;
   }

   @Override
   public final boolean isSuspend() {
      return false;
   }

   @Override
   public final Object getUserData(UserDataKey key) {
      return null;
   }

   /**
    * Discards the given descriptors without storing them.
    */
   @Override
   public final void setOverriddenDescriptors(Collection descriptors) {
   }

   @Override
   public final CopyBuilder newCopyBuilder() {
      return new ResultCallback(this, (byte) 28);
   }

   @Override
   public final CallableRef copy(DeclarationOwner owner, Modality modality, VisibilityRef visibility, CallableMemberDescriptor$Kind kind) {
      return this;
   }

   /**
    * All state goes to the base class, and this class adds no fields.
    */
   public PlaceholderDescriptor(DeclarationOwner owner, SimpleFunctionRef original, AnnotationSet annotations, Name name, CallableMemberDescriptor$Kind kind, SourceElementRef source) {
      super(owner, original, annotations, name, kind, source);
   }
}
