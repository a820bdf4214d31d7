/*
 * Describes a type source through a model, an FqName and an attribute map, with the KotlinType
 * computed by an InitializerLambda on the first getType call. PUBLICATION mode lets concurrent
 * first callers each run the initializer, and all of them see the first stored result.
 */
package unnamed;

import kotlin.Lazy;

import java.util.Map;

import kotlin.LazyThreadSafetyMode;

public final class LazyTypeSource implements TypeDescriptor2 {
   public final SourceModel source;
   public final kotlin.reflect.jvm.internal.impl.name.FqName context;
   public final Map attributes;
   public final Lazy typeLazy;

   public LazyTypeSource(SourceModel source, kotlin.reflect.jvm.internal.impl.name.FqName context, Map attributes) {
      // These calls act as null checks, so a null source or context throws NullPointerException at
      // construction.
      source.getClass();
      context.getClass();
      this.source = source;
      this.context = context;
      this.attributes = attributes;
      this.typeLazy = kotlin.LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new InitializerLambda(this, (byte) 4));
   }

   @Override
   public final DescriptorKind getValue() {
      DescriptorKind kind = DescriptorKind.TYPE_SOURCE;
      return kind;
   }

   @Override
   public final Map getEntries() {
      return this.attributes;
   }

   @Override
   public final kotlin.reflect.jvm.internal.impl.name.FqName getSource() {
      return this.context;
   }

   @Override
   public final kotlin.reflect.jvm.internal.impl.types.KotlinType getType() {
      Object type = this.typeLazy.getValue();
      // A null computed type throws NullPointerException here, before the cast.
      type.getClass();
      return (kotlin.reflect.jvm.internal.impl.types.KotlinType) type;
   }
}
