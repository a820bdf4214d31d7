package unnamed;

import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.reflect.jvm.internal.impl.load.java.SpecialGenericSignatures;

/**
 * The tables of built-in members whose Java signatures take erased parameters: their short names,
 * the signatures that take one collection, and the default value each signature's barrier uses.
 */
public final class SpecialSignatures {
    public static final Set SPECIAL_NAMES = SpecialGenericSignatures.Companion.getERASED_VALUE_PARAMETERS_SHORT_NAMES();
    public static final List ONE_COLLECTION_NAMES = SpecialGenericSignatures.Companion.getERASED_COLLECTION_PARAMETER_SIGNATURES();
    public static final Map DEFAULT_VALUES = SpecialGenericSignatures.Companion.getSIGNATURE_TO_DEFAULT_VALUES_MAP();

    private SpecialSignatures() {
    }
}
