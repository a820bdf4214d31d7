/*
 * Holds a table that maps each Kind constant's ordinal to a case number: CLASS gives 1, PACKAGE
 * gives 2 and LOCAL gives 3, and any other constant stays at 0. The table is sized from
 * Kind.values(), and each store catches NoSuchFieldError, so a constant that is absent at run time
 * leaves its entry at 0 and does not stop the class from loading.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;

public abstract class QualifiedNameKindMapping {
    public static final int[] $SwitchMap$kotlin$reflect$jvm$internal$impl$metadata$ProtoBuf$QualifiedNameTable$QualifiedName$Kind;

    static {
        int[] mapping = new int[ProtoBuf.QualifiedNameTable.QualifiedName.Kind.values().length];
        try {
            mapping[ProtoBuf.QualifiedNameTable.QualifiedName.Kind.CLASS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ProtoBuf.QualifiedNameTable.QualifiedName.Kind.PACKAGE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ProtoBuf.QualifiedNameTable.QualifiedName.Kind.LOCAL.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$kotlin$reflect$jvm$internal$impl$metadata$ProtoBuf$QualifiedNameTable$QualifiedName$Kind = mapping;
    }
}
