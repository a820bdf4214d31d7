/*
 * Builds a table that maps each ClassKind ordinal to a case number, from 1 for CLASS up to 6 for
 * ENUM_ENTRY, so a switch can index it by ordinal. Kinds not listed keep the default 0.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind;

public abstract class ClassKindSwitchMap {
    public static final int[] $SwitchMap$kotlin$reflect$jvm$internal$impl$descriptors$ClassKind;

    static {
        int[] mapping = new int[ClassKind.values().length];
        // Each assignment has its own guard. If a constant is missing at run time, its
        // NoSuchFieldError is swallowed and only that slot stays 0.
        try {
            mapping[ClassKind.CLASS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ClassKind.INTERFACE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ClassKind.ENUM_CLASS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ClassKind.OBJECT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ClassKind.ANNOTATION_CLASS.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ClassKind.ENUM_ENTRY.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$kotlin$reflect$jvm$internal$impl$descriptors$ClassKind = mapping;
    }
}
