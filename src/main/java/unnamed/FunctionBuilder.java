/*
 * Collects the fields of a ProtoBuf.Function and produces a message from them. Input arrives
 * through D, which parses and then merges, or through a, which merges an existing message. Both
 * paths feed mergeFunction: it overwrites scalars, merges nested messages and appends list
 * entries. buildPartial copies the state into a new message, translating builder bits to message
 * presence bits and freezing owned lists; build adds an initialization check. Lists are
 * copy-on-write: incoming lists are adopted by reference and copied only before an append.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;
import kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite;
import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;
import kotlin.reflect.jvm.internal.impl.protobuf.UninitializedMessageException;

/**
 * Builder for ProtoBuf.Function. For single-value fields, bitField records which were set. For
 * list fields, it records whether the builder owns a private mutable copy.
 */
public final class FunctionBuilder extends kotlin.reflect.jvm.internal.impl.protobuf.a {
   /**
    * Bits 1, 2, 4, 8 and 16 mark flags, oldFlags, name, returnType and returnTypeId as set. Bits
    * 64, 128, 4096 and 16384 mark receiverType, receiverTypeId, typeTable and contract. Bits 32,
    * 256, 512, 1024, 2048, 8192, 32768, 65536 and 131072 mean the matching list is an ArrayList
    * owned by the builder.
    */
   public int bitField;
   public int name;
   public int returnTypeId;
   public int receiverTypeId;
   public int flags;
   public int oldFlags;
   public ProtoBuf.Type returnType;
   public List typeParameters;
   public ProtoBuf.Type receiverType;
   public List contextReceiverTypes;
   public List contextReceiverTypeIds;
   public List contextParameters;
   public List valueParameters;
   public ProtoBuf.TypeTable typeTable;
   public List versionRequirements;
   public ProtoBuf.Contract contract;
   public List compilerPluginData;
   public List annotations;
   public List extensionReceiverAnnotations;

   /**
    * Starts with flags and oldFlags at 6, every message field at its default instance and every
    * list at the shared immutable empty list. No bit is set, so nothing counts as present and the
    * first merge of a non-empty list can adopt it without copying.
    */
   public static FunctionBuilder create() {
      FunctionBuilder builder = new FunctionBuilder();
      builder.flags = 6;
      builder.oldFlags = 6;
      builder.returnType = ProtoBuf.Type.getDefaultInstance();
      List empty = Collections.EMPTY_LIST;
      builder.typeParameters = empty;
      builder.receiverType = ProtoBuf.Type.getDefaultInstance();
      builder.contextReceiverTypes = empty;
      builder.contextReceiverTypeIds = empty;
      builder.contextParameters = empty;
      builder.valueParameters = empty;
      builder.typeTable = ProtoBuf.TypeTable.getDefaultInstance();
      builder.versionRequirements = empty;
      builder.contract = ProtoBuf.Contract.getDefaultInstance();
      builder.compilerPluginData = empty;
      builder.annotations = empty;
      builder.extensionReceiverAnnotations = empty;
      return builder;
   }

   /**
    * Parses one Function and merges it. On InvalidProtocolBufferException, the partly read message
    * the exception carries is merged, and then the same exception propagates.
    */
   @Override
   public final ProtoMessageBuilder D(ProtoInput input, ProtoExtensions extensions) throws InvalidProtocolBufferException {
      ProtoBuf.Function unfinished = null;

      ProtoBuf.Function function;
      try {
         try {
            // unfinished is assigned only in the catch below, so any other throwable is rethrown
            // without a merge.
            function = (ProtoBuf.Function) ProtoBuf.Function.PARSER.a(input, extensions);
         } catch (InvalidProtocolBufferException e) {
            ProtoBuf.Function partial = (ProtoBuf.Function) e.getUnfinishedMessage();
            unfinished = partial;
            throw e;
         }

      } catch (Throwable t) {
         // Keep whatever was parsed before the failure
         if (unfinished != null) {
            mergeFunction(unfinished);
         }

         throw t;
      }
      // The merge runs only after a complete parse. The builder returns itself for chaining.
      mergeFunction(function);
      return this;
   }

   /**
    * Merges an already built message. A message of another type fails the cast with
    * ClassCastException.
    */
   @Override
   public final ProtoLiteBuilder a(GeneratedMessageLite function) {
      mergeFunction((ProtoBuf.Function) function);
      return this;
   }

   /**
    * Unlike buildPartial, rejects a message whose isInitialized check fails by throwing
    * UninitializedMessageException, which carries that message.
    */
   @Override
   public final kotlin.reflect.jvm.internal.impl.protobuf.MessageLite build() {
      ProtoBuf.Function function = buildPartial();
      if (function.isInitialized()) {
         return function;
      } else {
         throw new UninitializedMessageException(function);
      }
   }

   /**
    * Scalar and message fields are copied whether or not their bit is set, so unset fields carry
    * the create defaults. Owned lists are wrapped as unmodifiable and lose their ownership bit
    * before the message takes them, so the builder and the message share one list that neither
    * changes in place.
    */
   public final ProtoBuf.Function buildPartial() {
      ProtoBuf.Function function = new ProtoBuf.Function(this, null);
      int fromBits = this.bitField;
      // Builder bits are remapped onto the message's presence bits; list fields have none
      int toBits = 0;
      if ((fromBits & 1) == 1) {
         toBits |= 1;
      }

      function.flags_ = this.flags;
      if ((fromBits & 2) == 2) {
         toBits |= 2;
      }

      function.oldFlags_ = this.oldFlags;
      if ((fromBits & 4) == 4) {
         toBits |= 4;
      }

      function.name_ = this.name;
      if ((fromBits & 8) == 8) {
         toBits |= 8;
      }

      function.returnType_ = this.returnType;
      if ((fromBits & 16) == 16) {
         toBits |= 16;
      }

      function.returnTypeId_ = this.returnTypeId;
      // With bit 32 cleared, a later mergeFunction copies the list into a new ArrayList before
      // appending. Without that, addAll would be called on the unmodifiable list the message now
      // holds.
      if ((this.bitField & 32) == 32) {
         this.typeParameters = Collections.unmodifiableList(this.typeParameters);
         this.bitField &= -33;
      }

      function.typeParameter_ = this.typeParameters;
      // Message presence bits skip the list fields, so builder bit 64 becomes 32, 128 becomes 64,
      // 4096 becomes 128 and 16384 becomes 256. Example: builder bits 64 | 4096 give message bits
      // 32 | 128.
      if ((fromBits & 64) == 64) {
         toBits |= 32;
      }

      function.receiverType_ = this.receiverType;
      if ((fromBits & 128) == 128) {
         toBits |= 64;
      }

      function.receiverTypeId_ = this.receiverTypeId;
      if ((this.bitField & 256) == 256) {
         this.contextReceiverTypes = Collections.unmodifiableList(this.contextReceiverTypes);
         this.bitField &= -257;
      }

      function.contextReceiverType_ = this.contextReceiverTypes;
      if ((this.bitField & 512) == 512) {
         this.contextReceiverTypeIds = Collections.unmodifiableList(this.contextReceiverTypeIds);
         this.bitField &= -513;
      }

      function.contextReceiverTypeId_ = this.contextReceiverTypeIds;
      if ((this.bitField & 1024) == 1024) {
         this.contextParameters = Collections.unmodifiableList(this.contextParameters);
         this.bitField &= -1025;
      }

      function.contextParameter_ = this.contextParameters;
      if ((this.bitField & 2048) == 2048) {
         this.valueParameters = Collections.unmodifiableList(this.valueParameters);
         this.bitField &= -2049;
      }

      function.valueParameter_ = this.valueParameters;
      if ((fromBits & 4096) == 4096) {
         toBits |= 128;
      }

      function.typeTable_ = this.typeTable;
      if ((this.bitField & 8192) == 8192) {
         this.versionRequirements = Collections.unmodifiableList(this.versionRequirements);
         this.bitField &= -8193;
      }

      function.versionRequirement_ = this.versionRequirements;
      if ((fromBits & 16384) == 16384) {
         toBits |= 256;
      }

      function.contract_ = this.contract;
      if ((this.bitField & 32768) == 32768) {
         this.compilerPluginData = Collections.unmodifiableList(this.compilerPluginData);
         this.bitField &= -32769;
      }

      function.compilerPluginData_ = this.compilerPluginData;
      if ((this.bitField & 65536) == 65536) {
         this.annotations = Collections.unmodifiableList(this.annotations);
         this.bitField &= -65537;
      }

      function.annotation_ = this.annotations;
      if ((this.bitField & 131072) == 131072) {
         this.extensionReceiverAnnotations = Collections.unmodifiableList(this.extensionReceiverAnnotations);
         this.bitField &= -131073;
      }

      function.extensionReceiverAnnotation_ = this.extensionReceiverAnnotations;
      function.bitField0_ = toBits;
      return function;
   }

   /**
    * Builds a partial message and merges it into a fresh builder. Because buildPartial freezes the
    * owned lists, the clone adopts them by reference, and each builder copies a list before its
    * next append.
    */
   @Override
   public final Object clone() {
      FunctionBuilder builder = create();
      builder.mergeFunction(buildPartial());
      return builder;
   }

   /**
    * Folds one message into this builder. The default instance is recognised by identity and
    * leaves the builder unchanged.
    */
   public final void mergeFunction(ProtoBuf.Function function) {
      if (function == ProtoBuf.Function.getDefaultInstance()) {
         return;
      } else {
         // A field the message lacks keeps the builder's current value and bit.
         if (function.hasFlags()) {
            this.flags = function.getFlags();
            this.bitField |= 1;
         }

         if (function.hasOldFlags()) {
            this.oldFlags = function.getOldFlags();
            this.bitField |= 2;
         }

         if (function.hasName()) {
            this.name = function.getName();
            this.bitField |= 4;
         }

         if (function.hasReturnType()) {
            ProtoBuf.Type type = function.getReturnType();
            // A returnType that is already set and not the default instance is merged field by
            // field through a Type builder; otherwise the incoming value replaces it.
            // receiverType, typeTable and contract below follow the same rule.
            if ((this.bitField & 8) == 8 && this.returnType != ProtoBuf.Type.getDefaultInstance()) {
               kotlin.reflect.jvm.internal.impl.metadata.m typeBuilder = ProtoBuf.Type.newBuilder(this.returnType);
               typeBuilder.d(type);
               this.returnType = typeBuilder.c();
            } else {
               this.returnType = type;
            }

            this.bitField |= 8;
         }

         if (function.hasReturnTypeId()) {
            this.returnTypeId = function.getReturnTypeId();
            this.bitField |= 16;
         }

         // An empty incoming list changes nothing. If the builder's list is empty, the incoming
         // list is taken by reference and marked as not owned; otherwise the builder copies its
         // list once, marks it owned and appends. Example: with 2 adopted entries, merging 3
         // copies the 2 into an ArrayList, sets bit 32 and ends with 5.
         if (!function.typeParameter_.isEmpty()) {
            if (this.typeParameters.isEmpty()) {
               this.typeParameters = function.typeParameter_;
               this.bitField &= -33;
            } else {
               if ((this.bitField & 32) != 32) {
                  this.typeParameters = new ArrayList(this.typeParameters);
                  this.bitField |= 32;
               }

               this.typeParameters.addAll(function.typeParameter_);
            }
         }

         if (function.hasReceiverType()) {
            ProtoBuf.Type type = function.getReceiverType();
            if ((this.bitField & 64) == 64 && this.receiverType != ProtoBuf.Type.getDefaultInstance()) {
               kotlin.reflect.jvm.internal.impl.metadata.m typeBuilder = ProtoBuf.Type.newBuilder(this.receiverType);
               typeBuilder.d(type);
               this.receiverType = typeBuilder.c();
            } else {
               this.receiverType = type;
            }

            this.bitField |= 64;
         }

         if (function.hasReceiverTypeId()) {
            this.receiverTypeId = function.getReceiverTypeId();
            this.bitField |= 128;
         }

         if (!function.contextReceiverType_.isEmpty()) {
            if (this.contextReceiverTypes.isEmpty()) {
               this.contextReceiverTypes = function.contextReceiverType_;
               this.bitField &= -257;
            } else {
               if ((this.bitField & 256) != 256) {
                  this.contextReceiverTypes = new ArrayList(this.contextReceiverTypes);
                  this.bitField |= 256;
               }

               this.contextReceiverTypes.addAll(function.contextReceiverType_);
            }
         }

         if (!function.contextReceiverTypeId_.isEmpty()) {
            if (this.contextReceiverTypeIds.isEmpty()) {
               this.contextReceiverTypeIds = function.contextReceiverTypeId_;
               this.bitField &= -513;
            } else {
               if ((this.bitField & 512) != 512) {
                  this.contextReceiverTypeIds = new ArrayList(this.contextReceiverTypeIds);
                  this.bitField |= 512;
               }

               this.contextReceiverTypeIds.addAll(function.contextReceiverTypeId_);
            }
         }

         if (!function.contextParameter_.isEmpty()) {
            if (this.contextParameters.isEmpty()) {
               this.contextParameters = function.contextParameter_;
               this.bitField &= -1025;
            } else {
               if ((this.bitField & 1024) != 1024) {
                  this.contextParameters = new ArrayList(this.contextParameters);
                  this.bitField |= 1024;
               }

               this.contextParameters.addAll(function.contextParameter_);
            }
         }

         if (!function.valueParameter_.isEmpty()) {
            if (this.valueParameters.isEmpty()) {
               this.valueParameters = function.valueParameter_;
               this.bitField &= -2049;
            } else {
               if ((this.bitField & 2048) != 2048) {
                  this.valueParameters = new ArrayList(this.valueParameters);
                  this.bitField |= 2048;
               }

               this.valueParameters.addAll(function.valueParameter_);
            }
         }

         if (function.hasTypeTable()) {
            ProtoBuf.TypeTable foo = function.getTypeTable();
            if ((this.bitField & 4096) == 4096 && this.typeTable != ProtoBuf.TypeTable.getDefaultInstance()) {
               TypeTableBuilder tableBuilder = ProtoBuf.TypeTable.newBuilder(this.typeTable);
               tableBuilder.mergeTypeTable(foo);
               this.typeTable = tableBuilder.buildPartialTypeTable();
            } else {
               this.typeTable = foo;
            }

            this.bitField |= 4096;
         }

         if (!function.versionRequirement_.isEmpty()) {
            if (this.versionRequirements.isEmpty()) {
               this.versionRequirements = function.versionRequirement_;
               this.bitField &= -8193;
            } else {
               if ((this.bitField & 8192) != 8192) {
                  this.versionRequirements = new ArrayList(this.versionRequirements);
                  this.bitField |= 8192;
               }

               this.versionRequirements.addAll(function.versionRequirement_);
            }
         }

         if (function.hasContract()) {
            ProtoBuf.Contract contractValue = function.getContract();
            if ((this.bitField & 16384) == 16384 && this.contract != ProtoBuf.Contract.getDefaultInstance()) {
               ContractBuilder contractBuilder = ProtoBuf.Contract.newBuilder(this.contract);
               contractBuilder.mergeContract(contractValue);
               this.contract = contractBuilder.buildPartialContract();
            } else {
               this.contract = contractValue;
            }

            this.bitField |= 16384;
         }

         if (!function.compilerPluginData_.isEmpty()) {
            if (this.compilerPluginData.isEmpty()) {
               this.compilerPluginData = function.compilerPluginData_;
               this.bitField &= -32769;
            } else {
               if ((this.bitField & 32768) != 32768) {
                  this.compilerPluginData = new ArrayList(this.compilerPluginData);
                  this.bitField |= 32768;
               }

               this.compilerPluginData.addAll(function.compilerPluginData_);
            }
         }

         if (!function.annotation_.isEmpty()) {
            if (this.annotations.isEmpty()) {
               this.annotations = function.annotation_;
               this.bitField &= -65537;
            } else {
               if ((this.bitField & 65536) != 65536) {
                  this.annotations = new ArrayList(this.annotations);
                  this.bitField |= 65536;
               }

               this.annotations.addAll(function.annotation_);
            }
         }

         if (!function.extensionReceiverAnnotation_.isEmpty()) {
            if (this.extensionReceiverAnnotations.isEmpty()) {
               this.extensionReceiverAnnotations = function.extensionReceiverAnnotation_;
               this.bitField &= -131073;
            } else {
               if ((this.bitField & 131072) != 131072) {
                  this.extensionReceiverAnnotations = new ArrayList(this.extensionReceiverAnnotations);
                  this.bitField |= 131072;
               }

               this.extensionReceiverAnnotations.addAll(function.extensionReceiverAnnotation_);
            }
         }

         b(function);
         this.a = this.a.d(function.unknownFields);
      }
   }
}
