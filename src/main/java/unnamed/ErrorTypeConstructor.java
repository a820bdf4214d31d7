/*
 * Serves as the type constructor of an error type. It reports no supertypes and no parameters, and
 * is never inner. It hands out one lazily created error member scope and the unknown-class
 * descriptor, and prints as a message fixed at construction.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.reflect.jvm.internal.impl.types.error.ErrorEntity;
import kotlin.reflect.jvm.internal.impl.types.error.ErrorTypeKind;

public final class ErrorTypeConstructor implements ErrorTypeName {
   public final ErrorTypeKind kind;
   public final String[] args;
   public final String message;

   /**
    * The message is built in two formatting passes: args fill the kind's debug message, and that
    * result becomes the only argument to the error-type debug text. args must be non-null, because
    * its length is read.
    */
   public ErrorTypeConstructor(ErrorTypeKind kind, String... args) {
      this.kind = kind;
      this.args = args;

      String debugText = ErrorEntity.ERROR_TYPE.getDebugText();
      Object[] formatArgs = new Object[1];
      String debugMessage = kind.getDebugMessage();
      Object[] argsCopy = Arrays.copyOf(args, args.length);
      formatArgs[0] = String.format(debugMessage, Arrays.copyOf(argsCopy, argsCopy.length));
      this.message = String.format(debugText, Arrays.copyOf(formatArgs, 1));
   }

   @Override
   public final Collection getSupertypes() {
      return EmptyList.INSTANCE;
   }

   @Override
   public final TypeScope getMemberScope() {
      return (ErrorTypeScope) ErrorTypeScope.lazyInstance.getValue();
   }

   @Override
   public final List getParameters() {
      return EmptyList.INSTANCE;
   }

   @Override
   public final String toString() {
      return this.message;
   }

   @Override
   public final ResourceOwner getDeclarationDescriptor() {
      return ErrorTypeFactory.unknownClass;
   }

   @Override
   public final boolean isInner() {
      return false;
   }
}
