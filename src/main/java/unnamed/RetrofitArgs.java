/*
 * Immutable record of a parent reference, a parameter kind and an index; the trailing long
 * argument is not kept.
 */
package unnamed;

public final class RetrofitArgs {
   public final ParentRef parent;
   public final ParameterKind kind;
   public final int index;

   public RetrofitArgs(ParentRef parentRef, ParameterKind parameterKind, int index, long ignored) {
      this.parent = parentRef;
      this.kind = parameterKind;
      this.index = index;
   }
}
