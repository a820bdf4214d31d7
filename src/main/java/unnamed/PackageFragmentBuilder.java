/*
 * Builds a Kotlin metadata package fragment by merging incoming fragments field by field: a string
 * table, a qualified-name table, a package and two repeated lists. Bits 1, 2 and 4 of bitField
 * record which singular fields were merged in. Bits 8 and 16 mean the classes or file-annotations
 * list is a mutable copy owned by this builder. buildPartial freezes those lists, shares them with
 * the new message and clears the bits, so a later merge copies again before it appends. build also
 * rejects a result that is not initialised.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;
import kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite;
import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;
import kotlin.reflect.jvm.internal.impl.protobuf.UninitializedMessageException;

public final class PackageFragmentBuilder
        extends kotlin.reflect.jvm.internal.impl.protobuf.a
{
    public ProtoBuf.StringTable strings;
    public ProtoBuf.QualifiedNameTable qualifiedNames;
    public ProtoBuf.Package pkg;
    /**
     * Must be non-null before mergeFragment runs; clone starts it as an empty list.
     */
    public List classes;
    /**
     * Example: 0b10011 means strings and qualified names were merged and fileAnnotations is a
     * mutable list owned by this builder.
     */
    public int bitField;
    public List fileAnnotations;

    @Override
    public final LiteMessageBuilder D(CodedInput input, ExtensionLookup registry) throws InvalidProtocolBufferException {
        ProtoBuf.PackageFragment fragment = null;

        try {
            fragment = (ProtoBuf.PackageFragment)
                    ProtoBuf.PackageFragment.PARSER.a(input, registry);
        } catch (InvalidProtocolBufferException e) {
            fragment = (ProtoBuf.PackageFragment) e.getUnfinishedMessage();
            throw e;
        } finally {
            if (fragment != null) {
                mergeFragment(fragment);
            }
        }

        return this;
    }


    @Override
    public final GeneratedBuilder a(GeneratedMessageLite msg) {
        mergeFragment((ProtoBuf.PackageFragment) msg);
        return this;
    }

    @Override
    public final LiteMessage build() {
        ProtoBuf.PackageFragment fragment = buildPartial();
        // An incomplete fragment throws instead of being returned; buildPartial skips this check.
        if (!fragment.isInitialized()) {
            throw new UninitializedMessageException(fragment);
        }
        return fragment;
    }

    public final ProtoBuf.PackageFragment buildPartial() {
        ProtoBuf.PackageFragment fragment = new ProtoBuf.PackageFragment(this, null);
        int from = bitField;
        // to collects only the presence bits 1, 2 and 4 for the message, because the
        // list-ownership bits mean something only to the builder.
        int to = 0;

        if ((from & 1) == 1) to |= 1;
        fragment.strings_ = strings;

        if ((from & 2) == 2) to |= 2;
        fragment.qualifiedNames_ = qualifiedNames;

        if ((from & 4) == 4) to |= 4;
        fragment.package_ = pkg;

        // Wraps the owned list as read-only and drops bit 8, so the message and builder now share
        // it and the next merge must copy it first.
        if ((bitField & 8) == 8) {
            classes = Collections.unmodifiableList(classes);
            bitField &= ~8;
        }
        fragment.class__ = classes;

        if ((bitField & 16) == 16) {
            fileAnnotations = Collections.unmodifiableList(fileAnnotations);
            bitField &= ~16;
        }
        fragment.fileAnnotation_ = fileAnnotations;

        fragment.bitField0_ = to;
        return fragment;
    }

    @Override
    public final Object clone() {
        // The copy starts from default and empty values and then merges a partial build of this
        // builder, so both share the frozen lists until either appends.
        PackageFragmentBuilder clone = new PackageFragmentBuilder();
        clone.strings = ProtoBuf.StringTable.getDefaultInstance();
        clone.qualifiedNames = ProtoBuf.QualifiedNameTable.getDefaultInstance();
        clone.pkg = ProtoBuf.Package.getDefaultInstance();
        clone.classes = Collections.emptyList();
        clone.fileAnnotations = Collections.emptyList();
        clone.mergeFragment(buildPartial());
        return clone;
    }

    public final void mergeFragment(ProtoBuf.PackageFragment fragment) {
        // Identity check: merging the default instance changes nothing.
        if (fragment == ProtoBuf.PackageFragment.getDefaultInstance()) {
            return;
        }

        if (fragment.hasStrings()) {
            ProtoBuf.StringTable st = fragment.getStrings();
            // An existing non-default table is merged with the incoming one; otherwise the
            // incoming table simply replaces it.
            if ((bitField & 1) == 1
                    && strings != ProtoBuf.StringTable.getDefaultInstance()) {
                StringTableBuilder builder = ProtoBuf.StringTable.newBuilder(strings);
                builder.merge(st);
                strings = builder.buildPartial();
            } else {
                strings = st;
            }
            bitField |= 1;
        }

        if (fragment.hasQualifiedNames()) {
            ProtoBuf.QualifiedNameTable qt = fragment.getQualifiedNames();
            if ((bitField & 2) == 2
                    && qualifiedNames != ProtoBuf.QualifiedNameTable.getDefaultInstance()) {
                kotlin.reflect.jvm.internal.impl.metadata.h builder = ProtoBuf.QualifiedNameTable.newBuilder(qualifiedNames);
                builder.c(qt);
                qualifiedNames = builder.b();
            } else {
                qualifiedNames = qt;
            }
            bitField |= 2;
        }

        if (fragment.hasPackage()) {
            ProtoBuf.Package pkgNew = fragment.getPackage();
            if ((bitField & 4) == 4
                    && pkg != ProtoBuf.Package.getDefaultInstance()) {
                PackageBuilder builder = ProtoBuf.Package.newBuilder(pkg);
                builder.mergePackage(pkgNew);
                pkg = builder.buildPartial();
            } else {
                pkg = pkgNew;
            }
            bitField |= 4;
        }

        if (!fragment.class__.isEmpty()) {
            // An empty current list adopts the incoming list without copying, and bit 8 is cleared
            // to mark it as not owned.
            if (classes.isEmpty()) {
                classes = fragment.class__;
                bitField &= ~8;
            } else {
                // A list not owned here is copied once into an ArrayList before appending.
                // Example: merging [A] shares it, and then merging [B] copies it and appends,
                // giving [A, B].
                if ((bitField & 8) != 8) {
                    classes = new ArrayList(classes);
                    bitField |= 8;
                }
                classes.addAll(fragment.class__);
            }
        }

        if (!fragment.fileAnnotation_.isEmpty()) {
            if (fileAnnotations.isEmpty()) {
                fileAnnotations = fragment.fileAnnotation_;
                bitField &= ~16;
            } else {
                // Same ownership rule as classes, tracked with bit 16.
                if ((bitField & 16) != 16) {
                    fileAnnotations =
                            new ArrayList(fileAnnotations);
                    bitField |= 16;
                }
                fileAnnotations.addAll(
                        fragment.fileAnnotation_);
            }
        }

        b(fragment);
        a = a.d(fragment.unknownFields);
    }
}
