/*
 * Builds a Kotlin metadata package message from lists of functions, properties and type aliases
 * plus a type table and a version requirement table. Content comes from parsed streams or from
 * other messages through mergePackage, and buildPartial turns the builder into a message. In
 * bitField0, bits 1, 2 and 4 mean the builder owns a mutable copy of the matching list, and bits 8
 * and 16 mean the matching table was set.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;
import kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite;
import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;
import kotlin.reflect.jvm.internal.impl.protobuf.UninitializedMessageException;

public final class PackageBuilder extends kotlin.reflect.jvm.internal.impl.protobuf.a {
    public int bitField0;
    public List functions;
    public List properties;
    public List typeAliases;
    public ProtoBuf.TypeTable typeTable;
    public ProtoBuf.VersionRequirementTable versionRequirementTable;

    /**
     * If parsing fails partway, the finally block merges the partly read message before the
     * exception propagates, so fields read before the error stay in the builder. On success only
     * the final merge runs.
     */
    @Override
    public final ProtoBuilder D(CodedInput codedInput, ExtensionRegistry extensionRegistry)
            throws InvalidProtocolBufferException {
        ProtoBuf.Package protoBuf$Package;
        ProtoBuf.Package protoBuf$Package2 = null;
        try {
            try {
                protoBuf$Package = (ProtoBuf.Package) ProtoBuf.Package.PARSER.a(codedInput, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                protoBuf$Package2 = (ProtoBuf.Package) e.getUnfinishedMessage();
                throw e;
            }
        } finally {
            if (protoBuf$Package2 != null) {
                mergePackage(protoBuf$Package2);
            }
        }
        mergePackage(protoBuf$Package);
        return this;
    }

    /**
     * A message that is not a ProtoBuf.Package fails the cast with ClassCastException.
     */
    @Override
    public final LiteBuilder a(GeneratedMessageLite generatedMessageLite) {
        mergePackage((ProtoBuf.Package) generatedMessageLite);
        return this;
    }

    /**
     * Unlike buildPartial, this throws UninitializedMessageException when the result reports that
     * it is not initialized.
     */
    @Override
    public final kotlin.reflect.jvm.internal.impl.protobuf.MessageLite build() {
        ProtoBuf.Package buildPartial = buildPartial();
        if (buildPartial.isInitialized()) {
            return buildPartial;
        }
        throw new UninitializedMessageException(buildPartial);
    }

    /**
     * Each list the builder owns is frozen and its bit cleared, so the message and the builder
     * share one unmodifiable list and the next append copies it first. Table flags move to message
     * bits: builder bit 8 becomes 1 and bit 16 becomes 2, so bitField0 = 24 gives bitField0_ = 3.
     * The tables are assigned whether or not they were set.
     */
    public final ProtoBuf.Package buildPartial() {
        ProtoBuf.Package protoBuf$Package = new ProtoBuf.Package(this, null);
        int i = this.bitField0;
        int i2 = 1;
        if ((i & 1) == 1) {
            this.functions = Collections.unmodifiableList(this.functions);
            this.bitField0 &= -2;
        }
        protoBuf$Package.function_ = this.functions;
        if ((i & 2) == 2) {
            this.properties = Collections.unmodifiableList(this.properties);
            this.bitField0 &= -3;
        }
        protoBuf$Package.property_ = this.properties;
        if ((this.bitField0 & 4) == 4) {
            this.typeAliases = Collections.unmodifiableList(this.typeAliases);
            this.bitField0 &= -5;
        }
        protoBuf$Package.typeAlias_ = this.typeAliases;
        if ((i & 8) != 8) {
            i2 = 0;
        }
        protoBuf$Package.typeTable_ = this.typeTable;
        if ((i & 16) == 16) {
            i2 |= 2;
        }
        protoBuf$Package.versionRequirementTable_ = this.versionRequirementTable;
        protoBuf$Package.bitField0_ = i2;
        return protoBuf$Package;
    }

    /**
     * Starts from empty lists and default tables and merges this builder's partial result. Because
     * buildPartial froze this builder's lists, both builders share them until either appends and
     * copies.
     */
    @Override
    public final Object clone() {
        PackageBuilder packageBuilder = new PackageBuilder();
        List list = Collections.EMPTY_LIST;
        packageBuilder.functions = list;
        packageBuilder.properties = list;
        packageBuilder.typeAliases = list;
        packageBuilder.typeTable = ProtoBuf.TypeTable.getDefaultInstance();
        packageBuilder.versionRequirementTable = ProtoBuf.VersionRequirementTable.getDefaultInstance();
        packageBuilder.mergePackage(buildPartial());
        return packageBuilder;
    }

    /**
     * Merging the default instance changes nothing, and an empty incoming list leaves the matching
     * builder list untouched.
     */
    public final void mergePackage(ProtoBuf.Package protoBuf$Package) {
        TypeTableBuilder newBuilder;
        VersionRequirementTableBuilder newBuilder2;
        if (protoBuf$Package == ProtoBuf.Package.getDefaultInstance()) {
            return;
        }
        if (!protoBuf$Package.function_.isEmpty()) {
            // An empty list takes the incoming one without copying and clears bit 1, because the
            // builder does not own it. Example: merging [f1] into an empty builder and then [f2]
            // makes the second merge copy [f1] into a new ArrayList, set bit 1 and append, leaving
            // the first message's list unchanged.
            if (this.functions.isEmpty()) {
                this.functions = protoBuf$Package.function_;
                this.bitField0 &= -2;
            } else {
                if ((this.bitField0 & 1) != 1) {
                    this.functions = new ArrayList(this.functions);
                    this.bitField0 |= 1;
                }
                this.functions.addAll(protoBuf$Package.function_);
            }
        }
        // Properties and type aliases follow the same rule with bits 2 and 4.
        if (!protoBuf$Package.property_.isEmpty()) {
            if (this.properties.isEmpty()) {
                this.properties = protoBuf$Package.property_;
                this.bitField0 &= -3;
            } else {
                if ((this.bitField0 & 2) != 2) {
                    this.properties = new ArrayList(this.properties);
                    this.bitField0 |= 2;
                }
                this.properties.addAll(protoBuf$Package.property_);
            }
        }
        if (!protoBuf$Package.typeAlias_.isEmpty()) {
            if (this.typeAliases.isEmpty()) {
                this.typeAliases = protoBuf$Package.typeAlias_;
                this.bitField0 &= -5;
            } else {
                if ((this.bitField0 & 4) != 4) {
                    this.typeAliases = new ArrayList(this.typeAliases);
                    this.bitField0 |= 4;
                }
                this.typeAliases.addAll(protoBuf$Package.typeAlias_);
            }
        }
        if (protoBuf$Package.hasTypeTable()) {
            ProtoBuf.TypeTable typeTable = protoBuf$Package.getTypeTable();
            // The incoming table replaces the current one when none was set or the current one is
            // the default instance; otherwise the two are merged through a table builder.
            if ((this.bitField0 & 8) != 8 || this.typeTable == ProtoBuf.TypeTable.getDefaultInstance()) {
                this.typeTable = typeTable;
            } else {
                newBuilder = ProtoBuf.TypeTable.newBuilder(this.typeTable);
                newBuilder.mergeFrom(typeTable);
                this.typeTable = newBuilder.buildPartial();
            }
            this.bitField0 |= 8;
        }
        // Version requirement tables follow the same rule with bit 16.
        if (protoBuf$Package.hasVersionRequirementTable()) {
            ProtoBuf.VersionRequirementTable versionRequirementTable = protoBuf$Package.getVersionRequirementTable();
            if ((this.bitField0 & 16) != 16 || this.versionRequirementTable == ProtoBuf.VersionRequirementTable.getDefaultInstance()) {
                this.versionRequirementTable = versionRequirementTable;
            } else {
                newBuilder2 = ProtoBuf.VersionRequirementTable.newBuilder(this.versionRequirementTable);
                newBuilder2.mergeFrom(versionRequirementTable);
                this.versionRequirementTable = newBuilder2.buildPartial();
            }
            this.bitField0 |= 16;
        }
        b(protoBuf$Package);
        this.a = this.a.d(protoBuf$Package.unknownFields);
    }
}
