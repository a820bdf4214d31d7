/*
 * One class backs several unrelated roles. The constructor that runs picks the role, and eight
 * loosely typed fields change meaning with it. Role-specific methods cast those fields back, so
 * each method works only on an instance built by the matching constructor: getCount after the
 * int-array constructor, resolveValue and withTypeParameters after the type-parameter
 * constructors, setLayoutDirection after the text constructor, and postEvent after the executor
 * constructor. Two static helpers find the smallest positive int and the smallest value paired
 * with it. Two typeface helpers map a family name, a weight and a style to a platform Typeface.
 */
package unnamed;

import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.os.Build;

import androidx.compose.ui.unit.LayoutDirection;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.Executor;

import kotlin.collections.EmptyList;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.IntState;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;

final public class FontLoader {

    /**
     * Holds the Executor, the BinaryInvoker, the ResourceLookup or the AnnotatedString, depending
     * on the constructor.
     */
    public final Object executor;
    /**
     * Holds the callback, the int array, the TypeList or the TextStyle, depending on the
     * constructor.
     */
    public Object source;
    /**
     * Holds the name String, a LinkedHashMap from type-parameter name to id, or the
     * MultiParagraphIntrinsics built by setLayoutDirection.
     */
    public Object cache;
    public final Object file;
    /**
     * Holds the SDK byte table, the k.d result read by getCount, the VersionRequirementTable or
     * the DensityScope.
     */
    public final Object signature;
    public Object parent;
    /**
     * Holds a ValueSpec, the DefaultValueFactory result, or the LayoutDirection the current
     * intrinsics were built for.
     */
    public Object layoutCache;
    public boolean dirty;

    public FontLoader(AssetManager manager, Executor executor, androidx.profileinstaller.ProfileInstaller.DiagnosticsCallback callback, String name, File file) {
        dirty = false;

        this.executor = executor;
        this.source = callback;
        this.cache = name;
        this.file = file;

        // Pick the byte table for the running SDK level; null when the level has none.
        int sdk = Build.VERSION.SDK_INT;
        byte[] version;
        // Levels 31 and above share one table and levels 28 to 30 share another, so SDK 29 takes
        // API_28 and SDK 25 takes null.
        if (sdk >= 31) {
            version = SdkProfileVersions.API_31;
        } else {
            switch (sdk) {
                case 26:
                    version = SdkProfileVersions.API_26;
                    break;
                case 27:
                    version = SdkProfileVersions.API_27;
                    break;
                case 28:
                case 29:
                case 30:
                    version = SdkProfileVersions.API_28;
                    break;
                default:
                    version = null;
                    break;
            }
        }
        this.signature = version;
    }

    /**
     * getCount later reads signature as an IntState, so the k.d result stored here must be one.
     */
    public FontLoader(int[] signature, int[] cache, BinaryInvoker parent) {
        this.executor = parent;
        this.source = signature;
        this.signature = androidx.compose.runtime.k.d(FontLoader.minPositive(signature));

        this.parent = cache;
        this.file = androidx.compose.runtime.k.d(FontLoader.lookupMinValue(signature, cache));

        // maxOrNull gives null for an empty array, so the ValueSpec then starts from 0.
        Integer max = kotlin.collections.ArraysKt.maxOrNull(signature);

        this.layoutCache = new ValueSpec(max != null ? max : 0, 90, 200);
    }

    /**
     * Returns 0 as soon as any entry is zero or negative, and otherwise returns the smallest
     * entry; an empty array also gives 0. For example {3, 1, 5} gives 1 and {3, 0, 5} gives 0.
     */
    public static int minPositive(int[] data) {
        int min = Integer.MAX_VALUE;
        for (int v : data) {
            if (v <= 0) {
                return 0;
            }

            if (min > v) {
                min = v;
            }
        }

        return min != Integer.MAX_VALUE ? min : 0;
    }

    /**
     * Finds the smallest value at indices whose key equals minPositive(keys), or 0 when none
     * match. The loop runs to values.length, so keys must be at least that long. For example keys
     * {2, 1, 1} with values {9, 4, 7} gives target 1 and result min(4, 7) = 4.
     */
    public static int lookupMinValue(int[] keys, int[] values) {
        int target = FontLoader.minPositive(keys);

        int min = Integer.MAX_VALUE;

        for (int i = 0, c = values.length; i < c; ++i) {
            if (keys[i] == target) {
                min = Math.min(min, values[i]);
            }
        }

        return min == Integer.MAX_VALUE ? 0 : min;
    }

    /**
     * Valid only after the int-array constructor.
     */
    public int getCount() {
        return ((IntState) this.signature).getIntValue();
    }

    /**
     * Looks the index up in this level's map first, then walks up the parent chain built by
     * withTypeParameters, so inner levels shadow outer ones; it returns null when no level has the
     * index.
     */
    public Integer resolveValue(int every_index) {
        Integer value = (Integer) ((LinkedHashMap)this.cache).get(every_index);
        if (value == null) {
            var parent = (FontLoader)this.parent;
            return (parent != null) ? parent.resolveValue(every_index) : null;
        } else {
            return value;
        }
    }

    /**
     * Valid only after the AnnotatedString constructor, which leaves cache and layoutCache null,
     * so the first call always builds.
     */
    public void setLayoutDirection(LayoutDirection layoutDirection) {
        var layout = (MultiParagraphIntrinsics) this.cache;
        // The intrinsics are rebuilt when none exist, when the direction differs from the one they
        // were built for, or when they report stale. Otherwise the existing ones are kept.
        if (layout == null || layoutDirection != (LayoutDirection) this.layoutCache || layout.isStale()) {
            // The direction is recorded here so the next call can compare against it.
            this.layoutCache = layoutDirection;
            layout = new MultiParagraphIntrinsics((AnnotatedString) this.executor,
                    (DensityScope) this.signature,
                    (FontResolverImpl) this.parent,
                    TransitComposeUtilsKt.resolveDefaults
                    ((TextStyle) this.source, layoutDirection), (List) this.file,
                    this.dirty);
        }
        this.cache = layout;
    }

    /**
     * Opens an asset through its file descriptor. Any FileNotFoundException from openFd, which
     * includes assets stored compressed, gives null instead of throwing, while other IOExceptions
     * still propagate.
     */
    public FileInputStream openStream(String path, AssetManager manager) throws IOException {
        try {
            return manager.openFd(path).createInputStream();
        } catch (FileNotFoundException e) {
            String message = e.getMessage();
            if (message != null) {
                message.contains("compressed");
            }
            return null;
        }
    }

    /**
     * The platform typeface of a generic family (sans-serif, serif, ...) by its name, at the
     * weight, italic when fontStyle is 1.
     */
    public Typeface createNamed(GenericFontFamily fontFamily, FontWeightSpec fontWeight, int fontStyle) {
        return createPlatformTypeface(fontFamily.name, fontWeight, fontStyle);
    }

    /** The platform's default typeface at the weight, italic when fontStyle is 1. */
    public Typeface createDefault(FontWeightSpec fontWeight, int fontStyle) {
        return createPlatformTypeface(null, fontWeight, fontStyle);
    }

    /**
     * Any fontStyle other than 1 gives an upright face. For example a null family at weight 400
     * and style 0 returns DEFAULT directly, while "serif" at 700 and style 1 gives an italic serif
     * at weight 700.
     */
    private static Typeface createPlatformTypeface(String familyName, FontWeightSpec fontWeight, int fontStyle) {
        // Normal weight and style with no family name is the platform default as it is.
        if (fontStyle == 0 && fontWeight.weight == 400 && (familyName == null || familyName.isEmpty())) {
            return Typeface.DEFAULT;
        }
        // A non-null name is first resolved at normal style, and then the weight and italic are
        // applied on top.
        Typeface family = familyName == null ? Typeface.DEFAULT : Typeface.create(familyName, Typeface.NORMAL);
        return Typeface.create(family, fontWeight.weight, fontStyle == 1);
    }

    /**
     * Valid only after the executor constructor; a ResultRunnable carrying this instance, the code
     * and the payload runs on that executor rather than on the calling thread.
     */
    public void postEvent(int i, Serializable serializable) {
        ((Executor)this.executor).execute(new ResultRunnable(this, i, serializable));
    }

    /**
     * Passes a null parent, so the result is a root level for resolveValue.
     */
    public FontLoader(ResourceLookup resourceLookup, TypeList typeList, kotlin.reflect.jvm.internal.impl.metadata.deserialization.VersionRequirementTable transactionMonitor, boolean z, List list, int mask) {
        // Bit 0x20 of the mask stands for an omitted list argument, replaced by an empty list.
        this(resourceLookup, typeList, transactionMonitor, z, null, (mask & 0x20) != 0 ? EmptyList.INSTANCE : list);
    }

    /**
     * The getClass calls throw NullPointerException on a null argument, so these four are
     * required, while typeDeserializer may be null for a root level.
     */
    public FontLoader(ResourceLookup resourceLookup, TypeList c, kotlin.reflect.jvm.internal.impl.metadata.deserialization.VersionRequirementTable transactionMonitor, boolean z, FontLoader typeDeserializer, List list) {
        resourceLookup.getClass();
        c.getClass();
        transactionMonitor.getClass();
        list.getClass();

        this.executor = resourceLookup;
        this.source = c;
        this.signature = transactionMonitor;
        this.dirty = z;
        this.parent = typeDeserializer;
        this.file = list;

        // Starts each level with its own empty name-to-id map, which withTypeParameters then
        // fills.
        this.cache = new LinkedHashMap<Integer, Integer>();

        DefaultValue constants = Constants.DEFAULT_VALUE;
        constants.getClass();

        this.layoutCache = DefaultValueFactory.create();
    }

    /**
     * The text role leaves cache and layoutCache unset until setLayoutDirection runs.
     */
    public FontLoader(AnnotatedString colorScheme3, DensityScope economyPreference, FontResolverImpl configuration, TextStyle scaleGestureDetector, List connectionState, boolean hasStableIds) {
        this.executor = colorScheme3;
        this.source = scaleGestureDetector;
        this.dirty = hasStableIds;
        this.signature = economyPreference;
        this.parent = configuration;
        this.file = connectionState;
    }

    /**
     * Builds a child level that reuses this level's lookup, type list, version table, flag and
     * list and points back to this instance as its parent. It then maps each parameter's name to
     * its id, and a later duplicate name overwrites an earlier one.
     */
    public FontLoader withTypeParameters(List<ProtoBuf.TypeParameter> typeParameters) {
        FontLoader context = new FontLoader
                ((ResourceLookup)this.executor,
                        (TypeList)this.source,
                        (kotlin.reflect.jvm.internal.impl.metadata.deserialization.VersionRequirementTable)this.signature,
                        this.dirty, this,
                        (List)this.file);

        LinkedHashMap map = (LinkedHashMap)context.cache;


        for (ProtoBuf.TypeParameter next : typeParameters) {
            map.put(next.getName(), next.getId());
        }


        return context;
    }
}
