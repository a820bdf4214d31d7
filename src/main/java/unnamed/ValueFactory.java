/*
 * Implements several single-method interfaces in one class. produceValue branches on the typeId
 * fixed at construction, while specialize, resolveString, getTime and selectModule act the same
 * for every instance. Shared instances cover typeIds 4 to 24. The Context constructor sets typeId
 * 3, reads a touch slop value and builds a GestureDetector whose listener is bound to this
 * instance; neither is kept in a field.
 */
package unnamed;

import android.content.Context;
import android.view.GestureDetector;
import android.view.ViewConfiguration;

import com.google.android.gms.internal.measurement.zzags;
import com.google.android.gms.internal.measurement.zzahk;
import com.google.android.gms.internal.measurement.zzaic;
import com.google.android.gms.internal.measurement.zzaif;
import com.google.android.gms.internal.measurement.zzail;
import com.google.android.gms.internal.measurement.zzaio;
import com.google.android.gms.internal.measurement.zzajd;

import java.util.ArrayList;
import java.util.List;
import kotlin.reflect.jvm.internal.impl.types.TypeProjection;

public final class ValueFactory implements SubstitutionProvider, TimeSource, StringResolver, FlagValueSupplier, ModuleVersionPolicy {
    /**
     * Shared instances for typeIds 4 to 24; instances for other ids come from the constructors.
     */
    public static final ValueFactory VALUE_4 = new ValueFactory((byte) 4);
    public static final ValueFactory VALUE_5 = new ValueFactory((byte) 5);
    public static final ValueFactory VALUE_6 = new ValueFactory((byte) 6);
    public static final ValueFactory VALUE_7 = new ValueFactory((byte) 7);
    public static final ValueFactory VALUE_8 = new ValueFactory((byte) 8);
    public static final ValueFactory VALUE_9 = new ValueFactory((byte) 9);
    public static final ValueFactory VALUE_10 = new ValueFactory((byte) 10);
    public static final ValueFactory VALUE_11 = new ValueFactory((byte) 11);
    public static final ValueFactory VALUE_12 = new ValueFactory((byte) 12);
    public static final ValueFactory VALUE_13 = new ValueFactory((byte) 13);
    public static final ValueFactory VALUE_14 = new ValueFactory((byte) 14);
    public static final ValueFactory VALUE_15 = new ValueFactory((byte) 15);
    public static final ValueFactory VALUE_16 = new ValueFactory((byte) 16);
    public static final ValueFactory VALUE_17 = new ValueFactory((byte) 17);
    public static final ValueFactory VALUE_18 = new ValueFactory((byte) 18);
    public static final ValueFactory VALUE_19 = new ValueFactory((byte) 19);
    public static final ValueFactory VALUE_20 = new ValueFactory((byte) 20);
    public static final ValueFactory VALUE_21 = new ValueFactory((byte) 21);
    public static final ValueFactory VALUE_22 = new ValueFactory((byte) 22);
    public static final ValueFactory VALUE_23 = new ValueFactory((byte) 23);
    public static final ValueFactory VALUE_24 = new ValueFactory((byte) 24);

    /**
     * Read only by produceValue: 5 to 23 each have a branch, and 3, 4, 24 or any other value
     * returns the Boolean default.
     */
    public final byte typeId;

    public ValueFactory(byte typeId) {
        this.typeId = typeId;
    }

    public ValueFactory(Context context, GestureCallbacks gestureCallbacks) {
        this.typeId = 3;
        int touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        GestureDetector gestureDetector = new GestureDetector(
                context,
                new GestureListener(this, (byte) 1)
        );
    }

    /**
     * Builds a substitution for a type constructor's parameters from the argument list, choosing
     * the form by the last parameter.
     */
    public kotlin.reflect.jvm.internal.impl.types.TypeSubstitution specialize(kotlin.reflect.jvm.internal.impl.types.TypeConstructor errorTypeName, List list) {
        errorTypeName.getClass();
        list.getClass();
        List<kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor> parameters = errorTypeName.getParameters();
        parameters.getClass();
        kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor mediaSourceResult = kotlin.collections.CollectionsKt.lastOrNull(parameters);
        // With no parameters, or a last parameter not captured from an outer declaration,
        // parameters and arguments are paired by position through two arrays.
        if (mediaSourceResult == null || !mediaSourceResult.isCapturedFromOuterDeclaration()) {
            return new kotlin.reflect.jvm.internal.impl.types.IndexedParametersSubstitution(parameters.toArray(new kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor[0]), (TypeProjection[]) list.toArray(new TypeProjection[0]), false);
        }
        // Otherwise the keys are the parameters' type constructors rather than the parameters
        // themselves.
        Iterable<kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor> parameters2 = errorTypeName.getParameters();
        parameters2.getClass();
        ArrayList arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(parameters2, 10));
        for (kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor e : parameters2) {
            arrayList.add(e.getTypeConstructor());
        }
        // zip stops at the shorter list, so 3 parameters and 2 arguments give a map of 2 entries.
        return kotlin.reflect.jvm.internal.impl.types.TypeConstructorSubstitution.Companion.createByConstructorsMap(kotlin.collections.MapsKt.toMap(kotlin.collections.CollectionsKt.zip(arrayList, list)));
    }

    @Override
    public String resolveString(String str, String str2) {
        // Returns null for every input.
        return null;
    }

    @Override
    public long getTime() {
        // Wall-clock milliseconds; the value can move backwards if the system clock is changed.
        return System.currentTimeMillis();
    }

    @Override
    public ModuleSelection selectModule(Context context, String str, ModuleVersionLookup resourceLookup2) {
        // Fills a ModuleSelection with the local version, a remote version and a choice: 0 when
        // both are 0, -1 when local is at least remote, and 1 otherwise.
        ModuleSelection selection = new ModuleSelection();
        int localVersion = selection.localVersion = resourceLookup2.getResourceIdOrZero(context, str);
        int result = 1;
        int comparedVersion = 0;
        int remoteVersion;
        // The flag passed to getResourceId is true only when no local version was found.
        if (localVersion != 0) {
            remoteVersion = resourceLookup2.getResourceId(context, str, false);
            selection.remoteVersion = remoteVersion;
        } else {
            remoteVersion = resourceLookup2.getResourceId(context, str, true);
            selection.remoteVersion = remoteVersion;
        }
        // Worked cases: local 3 and remote 5 give 1, and local 5 and remote 5 give -1. Local 0 and
        // remote 4 compare 0 with 4 and give 1, while local 0 and remote -2 give -1.
        int storedLocalVersion = selection.localVersion;
        if (storedLocalVersion == 0) {
            if (remoteVersion == 0) {
                result = 0;
                selection.selection = result;
                return selection;
            }
        } else {
            comparedVersion = storedLocalVersion;
        }
        // -1 picks the local module, 1 the remote one
        if (comparedVersion >= remoteVersion) {
            result = -1;
        }
        selection.selection = result;
        return selection;
    }

    @Override
    public Object produceValue() {
        // Each typeId from 5 to 23 returns the result of one static call; 6, 18 and 19 cast a
        // numeric result to int before boxing.
        switch (this.typeId) {
            case 5:
                return zzags.zzb();
            case 6:
                return Integer.valueOf((int) zzags.zzan());
            case 7:
                return zzags.zzp();
            case 8:
                return zzags.zzL();
            case 9:
                return zzags.zzT();
            case 10:
                return zzags.zzaj();
            case 11:
                return zzags.zzH();
            case 12:
                return zzags.zzo();
            case 13:
                return zzaic.zzf();
            case 14:
                return zzaic.zzc();
            case 15:
                return zzags.zzaf();
            case 16:
                return zzags.zzaa();
            case 17:
                return zzags.zzad();
            case 18:
                return Integer.valueOf((int) zzags.zzx());
            case 19:
                return Integer.valueOf((int) zzags.zzak());
            case 20:
                return zzajd.zza();
            case 21:
                return zzahk.zzc();
            case 22:
                return zzaif.zzg();
            case 23:
                return zzail.zza();
            // new Boolean creates a fresh object on each call, so compare results with equals, not
            // ==.
            default:
                return new Boolean(zzaio.zza());
        }
    }
}
