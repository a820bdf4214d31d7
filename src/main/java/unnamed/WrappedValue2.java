/*
 * TaggedValue with tag 24 that carries a ClassDescriptorStub as its content.
 */
package unnamed;

public final class WrappedValue2 extends TaggedValue {
   public final ClassDescriptorStub content;

   public WrappedValue2(ClassDescriptorStub content) {
      super((byte) 24);
      this.content = content;
   }
}
