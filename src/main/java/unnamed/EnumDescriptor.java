/*
 * Serial descriptor of kind ENUM whose per-element descriptors are built lazily on the first
 * getElementDescriptor call. Equality accepts any Descriptor of kind ENUM with the same serial
 * name and equal DescriptorUtils.unwrap results. The hash mixes the serial name with every element
 * name.
 */
package unnamed;

import kotlin.Lazy;

public final class EnumDescriptor extends GeneratedSerialDescriptor {
   public final DescriptorKind kind;
   public final Lazy elementDescriptors;

   public EnumDescriptor(String name, int size) {
      super(name, null, size);
      this.kind = DescriptorKind.ENUM;
      this.elementDescriptors = kotlin.LazyKt.lazy(new EnumElementsInitializer(size, name, this));
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other == null || !(other instanceof Descriptor)) {
         return false;
      } else {
         Descriptor descriptor = (Descriptor)other;
         return descriptor.getKind() == DescriptorKind.ENUM && this.serialName.equals(descriptor.getSerialName()) && ObjectUtils.areEqual(DescriptorUtils.unwrap(this), DescriptorUtils.unwrap(descriptor));
      }
   }

   @Override
   public Descriptor getElementDescriptor(int index) {
      // Forces the lazy array on first use; an index outside the array throws
      // ArrayIndexOutOfBoundsException.
      return ((Descriptor[])this.elementDescriptors.getValue())[index];
   }

   @Override
   public int hashCode() {
      int hashCode = this.serialName.hashCode();
      ElementNameIterator names = new ElementNameIterator(this);
      int result = 1;

      while(names.hasNext()) {
         String name = (String)names.next();
         int nameHash;
         if (name != null) {
            nameHash = name.hashCode();
         } else {
            nameHash = 0;
         }

         // Element names "A" and "B" give 1*31+65=96, then 96*31+66=3042; a null name counts as 0.
         result = result * 31 + nameHash;
      }

      return hashCode * 31 + result;
   }

   @Override
   public DescriptorKindBase getKind() {
      return this.kind;
   }

   @Override
   public String toString() {
      DescriptorIterable elements = new DescriptorIterable(this, (byte)4);
      return kotlin.collections.a.C0(elements, ", ", this.serialName.concat("("), ")", null, 56);
   }
}
