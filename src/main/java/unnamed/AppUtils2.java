/*
 * Combines an abstract binding base class with many static helpers that use no instance state.
 * Subclasses implement the lifecycle and event hooks. The static helpers cover themed resource
 * lookup, a content-URI MIME check, a compact chained hash table, Compose composables,
 * kotlin-reflect property accessor selection, okio byte searching and ISO 8601 formatter building.
 * The hash helpers share one table representation: newHashArray sizes a byte, short or int table,
 * readTableValue and writeTableValue store and read unsigned slot values, and findEntryIndex walks
 * and unlinks chains with mergeBits. buildIsoFormatter passes one mutable set of remaining field
 * types to appendDateIso or appendWeekDateIso, which remove what they write, so that call decides
 * what the time part still sees. Each composable starts a restart group, folds caller and composer
 * change bits, then emits UI or skips, and finally registers a lambda that reruns it.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import kotlinx.serialization.KSerializer;
import kotlin.jvm.functions.Function0;
import android.content.ContentResolver;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.location.Address;
import android.net.Uri;
import android.os.RemoteException;
import android.view.View;
import android.view.ViewParent;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.ui.unit.LayoutDirection;

import com.google.android.gms.internal.maps.zzk;
import com.calvalio.droid.R;

import io.intercom.android.sdk.blocks.lib.models.Block;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CancellationException;

import kotlin.collections.EmptyList;
import kotlin.reflect.KVisibility;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;
import kotlin.reflect.KParameter;
import kotlin.reflect.jvm.internal.KClassImpl;
import kotlin.reflect.jvm.internal.KDeclarationContainerImpl;
import kotlin.reflect.jvm.internal.KPackageImpl;
import kotlin.reflect.jvm.internal.KotlinKProperty;
import kotlin.reflect.jvm.internal.KotlinReflectionInternalError;
import kotlin.reflect.jvm.internal.ReflectKCallableKt;
import kotlin.reflect.jvm.internal.ReflectKPropertyKt;
import kotlin.reflect.jvm.internal.UtilKt;
import kotlin.reflect.jvm.internal.calls.Caller;
import kotlin.reflect.jvm.internal.calls.CallerImpl;
import kotlin.reflect.jvm.internal.calls.InternalUnderlyingValOfInlineClass;
import kotlin.reflect.jvm.internal.calls.ThrowingCaller;
import kotlin.reflect.jvm.internal.calls.ValueClassAwareCallerKt;
import kotlin.reflect.jvm.internal.impl.km.KmProperty;
import kotlin.reflect.jvm.internal.impl.km.jvm.JvmAttributes;
import kotlin.reflect.jvm.internal.impl.km.jvm.JvmExtensionsKt;
import kotlin.reflect.jvm.internal.impl.km.jvm.JvmMethodSignature;
import kotlin.reflect.jvm.internal.impl.km.ClassKind;

import okio.ByteString;

import org.joda.time.DateTimeFieldType;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import androidx.compose.ui.text.TextStyle;

/**
 * Subclasses supply the label, start and stop, event handling and attach behaviour; the two bind
 * callbacks have defaults that subclasses may override.
 */
public abstract class AppUtils2 implements Bindable {
    public static zzk bitmapDescriptorFactory;
    /**
     * A shared zero-length array, so callers that need an empty Continuation array can reuse this
     * instance instead of allocating one each time.
     */
    public static final Continuation[] emptyArray = new Continuation[0];
    public static final androidx.compose.runtime.internal.a composableLambda;
    public static final ImageDecoderConfig stateHolder;
    public static final AttributeKey backendServiceAttr;
    public static final CodecPair styleSmall;
    public static final CodecPair styleMedium;
    public static final CodecPair styleLarge;
    public static final CodecPair styleStart;
    public static final CodecPair styleEnd;
    public static final CheckedExtraKey checkedExtra;

    static {
        // Runs once when the class loads, so every static final below is built before any helper
        // in this class can read it.
        ComposeContentLambda8 lambda4 = new ComposeContentLambda8((byte) 4);
        composableLambda = new androidx.compose.runtime.internal.a(759698998, lambda4, false);
        ComposeContentLambda8 lambda5 = new ComposeContentLambda8((byte) 5);
        new androidx.compose.runtime.internal.a(486633673, lambda5, false);
        stateHolder = new ImageDecoderConfig(null);
        backendServiceAttr = new AttributeKey("io.grpc.NameResolver.ATTR_BACKEND_SERVICE", (byte) 1);
        TypedFunctionDispatcher encoderSmall = new TypedFunctionDispatcher((byte) 8);
        ByteCodecC decoderSmall = new ByteCodecC((byte) 27);
        // The five styles are built the same way. Each pairs a dispatcher with a codec, and each
        // uses consecutive byte arguments: 8 to 12 for the dispatchers, and 27 to 29 then 0 and 1
        // for the codecs. All five pass the same trailing byte 16.
        styleSmall = new CodecPair(encoderSmall, decoderSmall, (byte) 16);
        TypedFunctionDispatcher encoderMedium = new TypedFunctionDispatcher((byte) 9);
        ByteCodecC decoderMedium = new ByteCodecC((byte) 28);
        styleMedium = new CodecPair(encoderMedium, decoderMedium, (byte) 16);
        TypedFunctionDispatcher encoderLarge = new TypedFunctionDispatcher((byte) 10);
        ByteCodecC decoderLarge = new ByteCodecC((byte) 29);
        styleLarge = new CodecPair(encoderLarge, decoderLarge, (byte) 16);
        TypedFunctionDispatcher encoderStart = new TypedFunctionDispatcher((byte) 11);
        ByteCodecB decoderStart = new ByteCodecB((byte) 0);
        styleStart = new CodecPair(encoderStart, decoderStart, (byte) 16);
        TypedFunctionDispatcher encoderEnd = new TypedFunctionDispatcher((byte) 12);
        ByteCodecB decoderEnd = new ByteCodecB((byte) 1);
        styleEnd = new CodecPair(encoderEnd, decoderEnd, (byte) 16);
        // The key is built from the platform extra name string for a checked state.
        checkedExtra = new CheckedExtraKey("android.widget.extra.CHECKED");
    }

    /**
     * Default collection binding forwards the whole collection to the binder in one bindItems
     * call.
     */
    public void onBindCollection(Binder binder, Collection values) {
        // getClass here serves only as a null check: a null binder throws NullPointerException
        // before bindItems is reached.
        binder.getClass();
        binder.bindItems(values);
    }

    /**
     * Intentionally empty default, so subclasses that do not bind pairs need not override it.
     */
    public void onBindPair(Binder valueState, Binder additionalState) {
    }

    public abstract String getLabel();

    public abstract void onStart();

    public abstract void onStop();

    public abstract void onEvent(DiagnosticLog event);

    public abstract void onAttach(Binder attach);


    /**
     * Play services' BitmapDescriptorFactory.fromBitmap: the marker icon of image (the maps stand-in's descriptor, which
     * holds the bitmap; NearbyPinRenderer's cache hands it to Marker.setIcon). A null image fails the precondition check.
     */
    public static com.google.android.gms.maps.model.BitmapDescriptor bitmapDescriptor(Bitmap image) {
        com.google.common.base.Preconditions.checkNotNull(image, "image must not be null");
        return com.google.android.gms.maps.model.BitmapDescriptorFactory.fromBitmap(image);
    }

    /**
     * Builds the line for item index, measuring its placeables at most once per index while the
     * cache holds an entry for it.
     */
    public static final RowColumnLine createLazyLayoutItem(LazyItemsProvider itemProvider, int index, long constraints, LazyItemProvider keyProvider, long animations, Orientation orientation, ImageColorFilter colorFilter, LayoutDirection layoutDirection, int lane, androidx.collection.MutableIntObjectMap cache) {
        // The key is fetched on every call, even when the placeables come from the cache.
        Object key = keyProvider.getKey(index);
        // The cache is keyed by index alone, so on a later call for the same index the constraints
        // argument is not applied to the reused list.
        List placeables = (List) cache.get(index);
        // On a miss, each source item is sampled with the given constraints, in order. For
        // example, index 3 with two items yields a two-element list that is stored under 3, and
        // the next call for index 3 returns that same list without sampling again.
        if(placeables == null) {
            List list = itemProvider.getItems(index);
            int size = list.size();
            placeables = new ArrayList(size);
            for (int i = 0; i < size; ++i) {
                placeables.add(((SampleSource) list.get(i)).sampleAt(constraints));
            }
            cache.put(index, placeables);
        }
        // Lane, animations, orientation, color filter and layout direction pass through unchanged;
        // only the placeables and key are computed here.
        return new RowColumnLine(index, lane, placeables, animations, key, orientation, colorFilter, layoutDirection);
    }

    /**
     * holder.wrapped must be a TypedArray. Resource references are resolved through AppCompatResources
     * first. A resource id of 0 (not a reference) or a null lookup falls back to the holder's own
     * value.
     */
    public static ColorStateList resolveColorStateListFromHolder(Context context, androidx.appcompat.widget.TintTypedArray holder, int index) {
        // The raw TypedArray is read directly so the resource id can be checked before the
        // holder's own conversion is used.
        TypedArray c = holder.getWrappedTypeArray();
        if(c.hasValue(index)) {
            // An attribute given as a literal color has no resource id, so getResourceId returns
            // the default 0 and the code skips to the holder fallback. An attribute that
            // references a color resource is loaded through AppCompatResources instead.
            int resourceId = c.getResourceId(index, 0);
            if(resourceId != 0) {
                ColorStateList list = androidx.appcompat.content.res.AppCompatResources.getColorStateList(context, resourceId);
                if(list != null) {
                    return list;
                }
            }
        }

        return holder.getColorStateList(index);
    }

    /**
     * Resource references are resolved through AppCompatResources first. A resource id of 0 or a null
     * lookup falls back to the TypedArray's own value.
     */
    public static ColorStateList resolveColorStateList(Context context, TypedArray typedArray, int index) {
        // If the attribute is absent, the AppCompat branch is skipped and the TypedArray's own
        // getColorStateList decides the result.
        if(typedArray.hasValue(index)) {
            int resourceId = typedArray.getResourceId(index, 0);
            if(resourceId != 0) {
                ColorStateList colorStateList = androidx.appcompat.content.res.AppCompatResources.getColorStateList(context, resourceId);
                if(colorStateList != null) {
                    return colorStateList;
                }
            }
        }

        return typedArray.getColorStateList(index);
    }

    /**
     * Resource references are resolved through AppCompatResources first. A resource id of 0 or a
     * null lookup falls back to the TypedArray's own drawable.
     */
    public static Drawable resolveDrawable(Context context, TypedArray typedArray, int index) {
        // Same order as the color helpers: a referenced drawable is loaded through
        // AppCompatResources, and anything else falls back to the TypedArray.
        if(typedArray.hasValue(index)) {
            int resourceId = typedArray.getResourceId(index, 0);
            if(resourceId != 0) {
                Drawable drawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(context, resourceId);
                if(drawable != null) {
                    return drawable;
                }
            }
        }

        return typedArray.getDrawable(index);
    }

    /**
     * Returns true only when the provider reports the directory document MIME type for uri. Every
     * failure path leaves mimeType null and so yields false.
     */
    public static boolean isDirectoryMimeType(Context context, Uri uri) {
        ContentResolver contentResolver = context.getContentResolver();
        Cursor cursor = null;
        String mimeType = null;
        try {
            // Only the mime_type column is requested, and only the first row is read.
            cursor = contentResolver.query(uri, new String[] {"mime_type"}, null, null, null);
            // An empty cursor or a null value in the column leaves mimeType null, which gives
            // false.
            if(cursor.moveToFirst() && !cursor.isNull(0)) {
                mimeType = cursor.getString(0);
            }
        }
        catch (Exception e) {
            e.toString();
        }
        finally {
            // Runs on success and on failure. closeQuietly ignores a null cursor, so a failed
            // query does not throw again here.
            closeQuietly(cursor);
        }

        // The literal is the receiver of equals, so a null mimeType compares as false without a
        // null check.
        return "vnd.android.document/directory".equals(mimeType);
    }

    /**
     * The threshold is inclusive: a font scale of 1.3 counts as large, and 1.15 does not.
     */
    public static boolean isLargeFontScale(Context context) {
        return context.getResources().getConfiguration().fontScale >= 1.3f;
    }

    /**
     * The two checks cover different characters. A tab is Java whitespace but not a space char,
     * and a no-break space is a space char but not Java whitespace, so both count here.
     */
    public static boolean isWhitespaceChar(char c) {
        return Character.isWhitespace(c) || Character.isSpaceChar(c);
    }

    /**
     * For a FlexibleType, its lower bound is returned, and a plain SimpleType is returned as
     * is. Any other declaration is reported and null is returned.
     */
    public static final kotlin.reflect.jvm.internal.impl.types.SimpleType getTextNode(kotlin.reflect.jvm.internal.impl.types.KotlinType type) {
        // getClass acts as a null check, so a null type fails before unwrap is called.
        type.getClass();
        kotlin.reflect.jvm.internal.impl.types.UnwrappedType textNode = type.unwrap();
        if(textNode instanceof kotlin.reflect.jvm.internal.impl.types.FlexibleType) {
            return ((kotlin.reflect.jvm.internal.impl.types.FlexibleType)textNode).getLowerBound();
        }

        if(textNode instanceof kotlin.reflect.jvm.internal.impl.types.SimpleType) {
            return (kotlin.reflect.jvm.internal.impl.types.SimpleType)textNode;
        }

        ErrorUtil.reportError();
        return null;
    }

    /**
     * Takes the bits of yMask where disjointBits is set and the bits of xMask elsewhere. For
     * example, x 1100, y 0011 and mask 0101 give 1000 OR 0001, which is 1001. findEntryIndex uses
     * this to replace a predecessor's next-link bits while keeping its hash prefix.
     */
    public static int mergeBits(int xMask, int yMask, int disjointBits) {
        return xMask & ~disjointBits | yMask & disjointBits;
    }

    /**
     * Small sizes are scaled by 4 and larger ones by 2, each after adding one. For example, 10
     * gives 44, 31 gives 128 and 32 gives 66, so the result is not monotonic at the boundary.
     */
    public static int computeTableCapacity(int requestedTableSize) {
        return (requestedTableSize + 1) * (requestedTableSize < 32 ? 4 : 2);
    }

    /**
     * The part format adds is optional: it is left out, with literal written in its place, when
     * all its fields have their default values.
     */
    public static final void appendLiteral(kotlinx.datetime.format.DateTimeFormatBuilder builder, String literal, Action1 format) {
        kotlinx.datetime.format.DateTimeFormatBuilderKt.optional(builder, literal, format);
    }

    /**
     * Copies typed address components from a result object into address. An absent
     * address_components array, or an absent name when no route was found, throws JSONException.
     */
    public static final void parseAddressComponents(Address address, JSONObject result) throws JSONException {
        JSONArray components = result.getJSONArray("address_components");
        int count = components.length();
        for(int i = 0; i < count; ++i) {
            // Entries that are not JSON objects give null here and are skipped, as are components
            // without a types array.
            JSONObject component = components.optJSONObject(i);
            if(component != null) {
                JSONArray types = component.optJSONArray("types");
                if(types == null) {
                    continue;
                }

                int typeCount = types.length();
                for(int j = 0; j < typeCount; ++j) {
                    String type = types.getString(j);
                    // optString returns an empty string when long_name is absent, so a matched
                    // type can set a field to empty rather than leaving it null.
                    String longName = component.optString("long_name");
                    if(type != null) {
                        // A component lists several types, and each one that matches a case sets
                        // its field. Types with no case, such as a political tag, are ignored. A
                        // later component with the same type overwrites the earlier value.
                        switch(type) {
                            // Country is the only type that sets two fields: the name from
                            // long_name and the code from short_name.
                            case "country": {
                                address.setCountryName(longName);
                                address.setCountryCode(component.optString("short_name"));
                                break;
                            }
                            case "street_number": {
                                address.setSubThoroughfare(longName);
                                break;
                            }
                            case "route": {
                                address.setThoroughfare(longName);
                                break;
                            }
                            case "locality": {
                                address.setLocality(longName);
                                break;
                            }
                            case "sublocality": {
                                address.setSubLocality(longName);
                                break;
                            }
                            case "administrative_area_level_1": {
                                address.setAdminArea(longName);
                                break;
                            }
                            case "administrative_area_level_2": {
                                address.setSubAdminArea(longName);
                                break;
                            }
                            case "postal_code": {
                                address.setPostalCode(longName);
                                break;
                            }
                        }
                    }
                }
            }
        }

        // The fallback applies only when no route component set the thoroughfare. A route with an
        // empty long_name counts as set, so name is not used then.
        if(address.getThoroughfare() == null) {
            address.setThoroughfare(result.getString("name"));
        }
    }

    /**
     * Looks up the entry whose key equals klass (and whose additional value equals factory, when
     * additionalValues is given), unlinks it from its bucket chain, and returns its index, or -1
     * when it is absent. Only the links change: values and metadata of the removed slot are left
     * for the caller to handle.
     */
    public static int findEntryIndex(Object klass, Object factory, int bitmask, Object jClass, int[] metadata, Object[] values, Object[] additionalValues) {
        // The smeared hash serves twice. Its low bits, selected by bitmask, choose the bucket, and
        // its remaining high bits are stored in each entry's metadata as a prefix for fast
        // rejection.
        int tableIndex = Preconditions2.smear(klass);
        int slotIndex = tableIndex & bitmask;
        // Bucket slots hold the first entry index plus one, so 0 marks an empty bucket and the
        // lookup fails at once.
        int mfi = readTableValue(slotIndex, jClass);
        if(mfi == 0) {
            return -1;
        }

        // Each metadata word keeps the hash prefix in the bits outside bitmask and the next entry
        // index plus one in the bits inside it.
        int startHashPrefix = ~bitmask;
        int startIndex = tableIndex & startHashPrefix;
        int lastIndex = -1;
        int i = mfi;
        int mi;
        while(true) {
            // Converts the one-based link to an array index. For example, with bitmask 7 and a
            // bucket value of 5, the first entry examined is 4.
            i = i - 1;
            mi = metadata[i];
            // The prefix comparison is a cheap filter; equals is called only on entries whose
            // stored prefix matches. Null keys and values compare through Objects.equals.
            if((mi & startHashPrefix) == startIndex && Objects.equals(klass, values[i]) && (additionalValues == null || Objects.equals(factory, additionalValues[i]))) {
                break;
            }

            // A next link of 0 ends the chain, so the key is not present.
            int ni = mi & bitmask;
            if(ni == 0) {
                return -1;
            }
            else {
                // Remembers the predecessor so its link can be redirected if a later entry
                // matches.
                lastIndex = i;
            }
            i = ni;
        }

        int ni = bitmask & mi;
        // If the match was the first entry in the chain, the bucket slot takes over the match's
        // next link. Otherwise the predecessor's link bits are replaced and its prefix is kept.
        // For example, bucket 3 holding 5 with metadata[4] linking to 2 leaves bucket 3 holding 2.
        if(lastIndex == -1) {
            writeTableValue(slotIndex, ni, jClass);
        }
        else {
            metadata[lastIndex] = mergeBits(metadata[lastIndex], ni, bitmask);
        }

        return i;
    }

    public static final IntRect toRoundedRect(FloatRect rect) {
        return new IntRect(Math.round(rect.left), Math.round(rect.top), Math.round(rect.right), Math.round(rect.bottom));
    }

    /**
     * Reads a slot as unsigned: a byte stored as -56 reads back as 200, and short slots range from
     * 0 to 65535. Any array that is not a byte or short array is cast to int[], so other types
     * throw ClassCastException.
     */
    public static int readTableValue(int index, Object jClass) {
        if(jClass instanceof byte[]) {
            return ((byte[])jClass)[index] & 0xFF;
        }
        if(jClass instanceof short[]) {
            return ((short[])jClass)[index] & 0xFFFF;
        }
        return ((int[])jClass)[index];
    }

    /**
     * The narrowing casts keep only the low 8 or 16 bits, so a value must fit the table's element
     * width to read back unchanged through readTableValue.
     */
    public static void writeTableValue(int index, int value, Object jClass) {
        if(jClass instanceof byte[]) {
            ((byte[])jClass)[index] = (byte)value;
            return;
        }
        if(jClass instanceof short[]) {
            ((short[])jClass)[index] = (short)value;
            return;
        }
        ((int[])jClass)[index] = value;
    }

    /**
     * Sizes the table for one more than expectedSize at a load factor of 1.0 via tableSize, and
     * never returns less than 4.
     */
    public static int hashTableSize(int expectedSize) {
        return Math.max(4, Preconditions2.tableSize(expectedSize + 1, 1.0));
    }

    /**
     * Produces the title-case form of one character as a String, because some characters
     * title-case to more than one char.
     */
    public static String titleCaseChar(char c, Locale locale) {
        String base = String.valueOf(c);

        String upperCase = base.toUpperCase(locale);
        // A multi-char uppercase expansion is turned into title form by keeping its first char and
        // lowercasing the rest, so German sharp s becomes Ss instead of SS.
        if(upperCase.length() > 1) {
            // The one code point excluded here keeps its full uppercase expansion, which the final
            // return produces.
            if(c != 329) {
                char firstUpperChar = upperCase.charAt(0);
                String restUpperCase = upperCase.substring(1);
                String restLowerCase = restUpperCase.toLowerCase(Locale.ROOT);
                return firstUpperChar + restLowerCase;
            }
        }
        else {
            // When the locale's uppercase equals the root-locale uppercase, Character.toTitleCase
            // is used, which gives the distinct title forms of digraph letters. A locale-specific
            // uppercase is returned unchanged.
            String baseUpperCase = String.valueOf(c).toUpperCase(Locale.ROOT);
            if(upperCase.equals(baseUpperCase)) {
                return String.valueOf(Character.toTitleCase(c));
            }
        }

        return upperCase;
    }

    /**
     * Wraps the runtime class's simple name; a null o throws NullPointerException from getClass.
     */
    public static SwitchableHolder getSimpleClassName(Object o) {
        return new SwitchableHolder(o.getClass().getSimpleName());
    }

    /**
     * Recursion handles ancestors first, so the outermost view's window position and scroll are
     * applied to point before each child's scroll, left and top offset and own transform.
     * workingMatrix and rootViewCoordinates are scratch buffers that are overwritten along the
     * way.
     */
    public static void accumulateViewOffset(View view, float[] point, float[] workingMatrix, int[] rootViewCoordinates) {
        ViewParent viewParent = view.getParent();
        // Views whose parent is another View contribute their position relative to that parent.
        // The view at the top of the hierarchy contributes its window location instead.
        if(viewParent instanceof View) {
            accumulateViewOffset((View)viewParent, point, workingMatrix, rootViewCoordinates);
            // Scroll is subtracted before the left and top offset are added, because scrolled
            // content sits shifted against its view by scrollX and scrollY.
            ComposeUtils5.translate(point, -((float)view.getScrollX()), -((float)view.getScrollY()), workingMatrix);
            ComposeUtils5.translate(point, view.getLeft(), view.getTop(), workingMatrix);
        }
        else {
            // getLocationInWindow fills rootViewCoordinates, which is then used as the translation
            // for the outermost view.
            view.getLocationInWindow(rootViewCoordinates);
            ComposeUtils5.translate(point, -((float)view.getScrollX()), -((float)view.getScrollY()), workingMatrix);
            ComposeUtils5.translate(point, ((float)rootViewCoordinates[0]), ((float)rootViewCoordinates[1]), workingMatrix);
        }

        Matrix matrix = view.getMatrix();
        // Only a non-identity matrix, from rotation, scale or translation properties, is converted
        // into workingMatrix and applied. Untransformed views skip the conversion.
        if(!matrix.isIdentity()) {
            AppUiUtils.matrixToFullFloats(matrix, workingMatrix);
            ComposeUtils5.multiply(point, workingMatrix);
        }
    }

    /**
     * Shows a localized article count as styled text and registers itself for restart.
     */
    public static final void articleCountText(int articleCount, int changed, Composer composer, Modifier3 modifier) {
        ComposerImpl impl = (ComposerImpl)composer;
        impl.startRestartGroup(-731744304);
        // The 6 marks the first parameter slot as static, and changedInt sets the count slot to
        // changed (32) or unchanged (16).
        int changed1 = changed | 6 | (impl.changedInt(articleCount) ? 32 : 16);
        Modifier3 textModifier;
        // Skipping needs the force bit clear, the count reported unchanged, and the composer in a
        // skipping state; otherwise the text is rebuilt.
        if((changed1 & 19) != 18 || !impl.isSkipping()) {
            CharSequence message;
            // Exactly one article uses the singular string. Every other count, including 0, uses
            // the plural string with total_articles filled; for example, 5 is inserted as the text
            // 5.
            if(articleCount == 1) {
                impl.startReplaceGroup(1038713318);
                message = PhraseBuilder.from(impl.consume(CompositionLocals.localContext), R.string.intercom_single_article).format();
                impl.endGroup(false);
            }
            else {
                impl.startReplaceGroup(1038811929);
                PhraseBuilder messageBuilder = PhraseBuilder.from(impl.consume(CompositionLocals.localContext), R.string.intercom_multiple_articles);
                messageBuilder.put(String.valueOf(articleCount), "total_articles");
                message = messageBuilder.format();
                impl.endGroup(false);
            }

            // Both branches close their replace group before reaching this point, so the group
            // structure matches whichever string was chosen.
            String text = message.toString();
            impl.startReplaceGroup(-989585502);
            IntercomTypography theme = impl.consume(IntercomTypographyLocals.typography);
            impl.endGroup(false);
            TextStyle style = theme.typography;
            long color = DrawingUtils.shiftLongToHighBits(4285887861L);
            textModifier = ModifierCompanion.Default;
            z4b.b(text, textModifier, color, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, style, impl, 432, 0, 131064);
        }
        else {
            impl.skipToGroupEnd();
            textModifier = modifier;
        }

        // endRestartGroup returns null when nothing in the body can trigger recomposition.
        // Otherwise the block reruns this function with the same count and incoming change bits.
        ComposeScopeUpdate scope = impl.endRestartGroup();
        if(scope != null) {
            scope.block = new ComposeTextLambda(textModifier, articleCount, changed, (byte)1);
        }
    }

    /**
     * Returns the first cause in the chain that is not a CancellationException. For example, a
     * cancellation caused by an IOException yields the IOException, while a plain IOException is
     * returned as is.
     */
    public static final Throwable unwrapCancellation(Throwable throwable) {
        throwable.getClass();
        Throwable current = throwable;
        while(current instanceof CancellationException) {
            // A cancellation that is its own cause would loop forever, so the original throwable
            // is returned instead.
            if(current.equals(current.getCause())) {
                return throwable;
            }

            current = current.getCause();
        }

        // When the chain ends in a cancellation without a cause, current becomes null and the
        // original throwable is returned.
        if(current != null) {
            return current;
        }
        return throwable;
    }

    /**
     * Lays out the content inside a Box and registers a restart lambda that carries all the
     * arguments.
     */
    public static final void renderContentWithDefaults(Modifier3 modifier, ContentSlot slot, ComposeFunction2 content, Action1 onValueChanged, Function0 onClick, Function0 onLongClick, Function0 onDismiss, Action1 onResult, float size, Action1 onSelected, Function0 onOpen, Function0 onClose, ButtonStyle buttonStyle, androidx.compose.ui.graphics.Shape buttonShape, ValueProvider3 valueProvider, Function0 onShow, Function0 onHide, Function0 onExpand, Function0 onCollapse, Action1 onSubmit, Action1 onTextChanged, Function0 onCancel, Composer composer, int changed) {
        // These getClass calls are null checks for the seven required callbacks, made before any
        // group is started.
        content.getClass();
        onValueChanged.getClass();
        onClick.getClass();
        onLongClick.getClass();
        onDismiss.getClass();
        onSelected.getClass();
        onOpen.getClass();
        ComposerImpl impl = (ComposerImpl)composer;
        impl.startRestartGroup(2082834787);
        // Each parameter owns a three-bit slot. Its ternary sets the changed bit (4, 32, 0x100 and
        // so on) or the unchanged bit (2, 16, 0x80 and so on), and the incoming changed bits are
        // merged into dirty for the first ten parameters.
        int dirty = changed | (impl.changed(modifier) ? 4 : 2) | (impl.changedInstance(slot) ? 32 : 16) | (impl.changedInstance(content) ? 0x100 : 0x80) | (impl.changedInstance(onValueChanged) ? 0x800 : 0x400) | (impl.changedInstance(onClick) ? 0x4000 : 0x2000) | (impl.changedInstance(onLongClick) ? 0x20000 : 0x10000) | (impl.changedInstance(onDismiss) ? 0x100000 : 0x80000) | (impl.changedInstance(onResult) ? 0x800000 : 0x400000) | (impl.changedInstance(onSelected) ? 0x20000000 : 0x10000000);
        int dirty1 = (impl.changedInstance(onOpen) ? 4 : 2) | (impl.changedInstance(onClose) ? 32 : 16) | (impl.changedInstance(buttonStyle) ? 0x100 : 0x80) | (impl.changed(buttonShape) ? 0x800 : 0x400) | (impl.changedInstance(valueProvider) ? 0x4000 : 0x2000) | (impl.changedInstance(onShow) ? 0x20000 : 0x10000) | (impl.changedInstance(onHide) ? 0x100000 : 0x80000) | (impl.changedInstance(onExpand) ? 0x800000 : 0x400000) | (impl.changedInstance(onCollapse) ? 0x4000000 : 0x2000000) | (impl.changedInstance(onSubmit) ? 0x20000000 : 0x10000000);
        int dirty2 = (impl.changedInstance(onTextChanged) ? 4 : 2) | (impl.changedInstance(onCancel) ? 32 : 16);
        // Skipping requires every tracked slot in the three words to report unchanged, the force
        // bit to be clear, and the composer to be skipping.
        if((dirty & 0x12492493) == 0x12492492 && (dirty1 & 0x12492493) == 0x12492492 && (dirty2 & 19) == 18 && impl.isSkipping()) {
            impl.skipToGroupEnd();
        }
        else {
            // No defaults are computed here; the group only honours a caller that marked defaults
            // as already applied, in which case the rest of the defaults group is skipped.
            impl.startDefaults();
            if((changed & 1) != 0 && !impl.isDefaultsInvalid()) {
                impl.skipToGroupEnd();
            }
            impl.endDefaults();
            // dirty & 0xE passes the modifier's change bits through, 0xC00 marks the content
            // lambda slot as static, and the final 6 is the defaults mask for Box's second and
            // third parameters, so the null and false passed are replaced by Box's defaults.
            BoxLayouts.Box(modifier, null, false, ComposableLambdas.wrap(-1308906311, impl, new SurfaceContentLambda(size, slot, content, onClick, onDismiss, onValueChanged, onResult, onClose, buttonStyle, buttonShape, valueProvider, onShow, onHide, onExpand, onCollapse, onSubmit, onTextChanged, onCancel, onLongClick, onSelected, onOpen)), impl, dirty & 0xE | 0xC00, 6);
        }

        ComposeScopeUpdate scope = impl.endRestartGroup();
        if(scope != null) {
            // The restart block receives the caller's original changed value, not the computed
            // dirty words, so change tracking is recomputed on the rerun.
            scope.block = new SurfaceRestartLambda(modifier, slot, content, onValueChanged, onClick, onLongClick, onDismiss, onResult, size, onSelected, onOpen, onClose, buttonStyle, buttonShape, valueProvider, onShow, onHide, onExpand, onCollapse, onSubmit, onTextChanged, onCancel, changed);
        }
    }

    /**
     * For a FlexibleType, its upper bound is returned, and a plain SimpleType is returned
     * as is. Any other declaration is reported and null is returned.
     */
    public static final kotlin.reflect.jvm.internal.impl.types.SimpleType getDateFieldSiblingValue(kotlin.reflect.jvm.internal.impl.types.KotlinType type) {
        type.getClass();
        kotlin.reflect.jvm.internal.impl.types.UnwrappedType declaration = type.unwrap();
        if(declaration instanceof kotlin.reflect.jvm.internal.impl.types.FlexibleType) {
            return ((kotlin.reflect.jvm.internal.impl.types.FlexibleType)declaration).getUpperBound();
        }

        if(declaration instanceof kotlin.reflect.jvm.internal.impl.types.SimpleType) {
            return (kotlin.reflect.jvm.internal.impl.types.SimpleType)declaration;
        }

        ErrorUtil.reportError();
        return null;
    }

    /**
     * Combines display density with the configured font scale. A nonlinear converter is used when
     * FontScaleConverters has one for this scale; otherwise a linear converter is built from the
     * scale.
     */
    public static final DensityAndFontScale createDensity(Context context) {
        float scale = context.getResources().getConfiguration().fontScale;
        FontScaleConverter converter;
        return new DensityAndFontScale(context.getResources().getDisplayMetrics().density, scale, (converter = FontScaleConverters.forScale(scale)) == null ? new LinearFontScaleConverter(scale) : converter);
    }

    /**
     * Draws a full-width rule whose thickness is applied through paddingHorizontal and whose color
     * fills a rectangle shape.
     */
    public static final void showIcon(Modifier3 modifier, float thickness, long color, Composer composer, int changed) {
        ComposerImpl impl = (ComposerImpl)composer;
        impl.startRestartGroup(1562471785);
        // The slots for modifier and color are folded with the caller's bits; no slot is folded
        // for thickness.
        int changed2 = (impl.changed(modifier) ? 4 : 2) | changed | (impl.changedLong(color) ? 0x100 : 0x80);
        // shouldExecute takes the force bit and whether any tracked slot differs, and returns
        // false only when the composer may skip.
        if(!impl.shouldExecute(changed2 & 1, (changed2 & 0x93) != 0x92)) {
            impl.skipToGroupEnd();
        }
        else {
            impl.startDefaults();
            if((changed & 1) != 0 && !impl.isDefaultsInvalid()) {
                impl.skipToGroupEnd();
            }

            impl.endDefaults();

            float lineThickness;
            // On a device with density 2.75, a zero thickness becomes 1 / 2.75, about 0.36 dp,
            // which is one physical pixel.
            if(Dp.isEqualValue(thickness, 0.0f)) {
                impl.startReplaceGroup(-1258250053);
                // a zero thickness means a single pixel
                lineThickness = 1.0f / impl.consume(o02.h).getDensity();
                impl.endGroup(false);
            }
            else {
                impl.startReplaceGroup(-1258183496);
                impl.endGroup(false);
                lineThickness = thickness;
            }

            // The final 0 gives Box no change bits, so it works out for itself whether its
            // modifier changed.
            ProxyComposition.Box(RangeBits.j(SizeModifiers.paddingHorizontal(SizeModifiers.fractionalWidth(modifier, 1.0f), lineThickness), color, androidx.compose.ui.graphics.RectangleShape.INSTANCE), impl, 0);
        }

        ComposeScopeUpdate scope = impl.endRestartGroup();
        if(scope != null) {
            scope.block = new DrawPathLambda(modifier, thickness, color, changed);
        }
    }

    /**
     * Bit 1 of defaults substitutes ModifierCompanion.Default for modifier; bit 2 substitutes
     * Dividers.Thickness for thickness. Change bits the caller supplies for a
     * parameter are used as given. The composer is asked only when those bits are zero.
     */
    public static final void paddingModifier(Modifier3 modifier, float thickness, long color, Composer composer, int changed, int defaults) {
        ComposerImpl impl = (ComposerImpl)composer;
        impl.startRestartGroup(75144485);
        int defaultModifier = defaults & 1;
        int changed1;
        if(defaultModifier != 0) {
            changed1 = changed | 6;
        }
        else if((changed & 6) == 0) {
            changed1 = (impl.changed(modifier) ? 4 : 2) | changed;
        }
        else {
            changed1 = changed;
        }

        int defaultThickness = defaults & 2;
        if(defaultThickness != 0) {
            changed1 |= 0x30;
        }
        else if((changed & 0x30) == 0) {
            changed1 |= impl.changedFloat(thickness) ? 32 : 16;
        }

        if((changed & 0x180) == 0) {
            changed1 |= (impl.changedLong(color) ? 0x100 : 0x80);
        }

        if(impl.shouldExecute(changed1 & 1, (changed1 & 0x93) != 0x92)) {
            impl.startDefaults();
            if((changed & 1) != 0 && !impl.isDefaultsInvalid()) {
                impl.skipToGroupEnd();
            }
            else {
                if(defaultModifier != 0) {
                    modifier = ModifierCompanion.Default;
                }

                if(defaultThickness != 0) {
                    thickness = Dividers.Thickness;
                }
            }

            impl.endDefaults();
            Modifier3 lineModifier = SizeModifiers.paddingHorizontal(SizeModifiers.fractionalWidth(modifier, 1.0f), thickness);
            // The draw lambda must be rebuilt when the thickness slot reports changed (32), or
            // when the color slot is uncertain and changedLong reports a change, or when the
            // caller reported color as changed (0x100).
            boolean invalid = (changed1 & 0x70) == 32 | (((changed1 & 0x380 ^ 0x180) > 0x100 && impl.changedLong(color)) || (changed1 & 0x180) == 0x100);
            Object onDraw = impl.rememberedValue();
            // EMPTY is the composer's marker for a slot never written, so the first composition
            // always creates the lambda.
            if(invalid || onDraw == ComposeDefaults.EMPTY) {
                onDraw = new ColorLambda(thickness, color, (byte)0);
                impl.updateRememberedValue(onDraw);
            }

            // The remembered lambda is reused across recompositions, so the Canvas receives the
            // same instance while thickness and color stay the same.
            androidx.compose.foundation.CanvasKt.Canvas(lineModifier, (Action1)onDraw);
        }
        else {
            impl.skipToGroupEnd();
        }

        ComposeScopeUpdate scope = impl.endRestartGroup();
        if(scope != null) {
            // The defaults mask is passed on, so the rerun substitutes the same default modifier
            // and thickness again.
            scope.block = new PaddingLambda(modifier, thickness, color, changed, defaults);
        }
    }

    /**
     * offset packs left in its high 32 bits and top in its low 32. size packs width and height
     * the same way, and they are added to give right and bottom. Left 10, top 20, width 30 and
     * height 40 give (10, 20, 40, 60).
     */
    public static final IntRect rectFromPacked(long offset, long size) {
        // The casts keep the sign of each 32-bit half, so a negative left or top, such as -5
        // stored as 0xFFFFFFFB, comes back as -5.
        return new IntRect((int)(offset >> 32), (int)(offset & 0xFFFFFFFFL), (int)(size >> 32) + ((int)(offset >> 32)), (int)(size & 0xFFFFFFFFL) + ((int)(offset & 0xFFFFFFFFL)));
    }

    /**
     * A Json with the default instance's settings and serializers module, as configure changes
     * them.
     */
    public static kotlinx.serialization.json.Json buildJson(Action1 configure) {
        return kotlinx.serialization.json.JsonKt.Json(kotlinx.serialization.json.Json.Default, configure);
    }

    /**
     * Renders the block inside a card with remembered colors and registers a restart lambda.
     */
    public static final void blockContent(Modifier3 modifier, Block block, long color, String text, Composer composer, int changed) {
        // getClass null-checks block and text before the restart group opens.
        block.getClass();
        text.getClass();
        ComposerImpl impl = (ComposerImpl)composer;
        impl.startRestartGroup(-1519911583);
        // The 6 marks the modifier slot static, so it never triggers recomposition. For the other
        // slots, the composer is consulted only when the caller left their bits zero.
        int changed1 = changed | 6;
        if((changed & 0x30) == 0) {
            changed1 |= impl.changedInstance(block) ? 32 : 16;
        }
        if((changed & 0x180) == 0) {
            changed1 |= impl.changedLong(color) ? 0x100 : 0x80;
        }
        if((changed & 0xC00) == 0) {
            changed1 |= impl.changed(text) ? 0x800 : 0x400;
        }
        // The 0x493 mask checks the force bit and the unchanged bit of the first four slots; all
        // four must be unchanged and the composer skipping for the card to be skipped.
        if((changed1 & 0x493) != 0x492 || !impl.isSkipping()) {
            CardStyle colors = AppUiUtils.rememberCardColors(impl);
            androidx.compose.runtime.internal.a cardContent = ComposableLambdas.wrap(-46303019, impl, new BlockCardContent(block, color, text, (byte)1));
            modifier = ModifierCompanion.Default;
            // changed1 & 14 passes the first slot's bits to the card, and 0x180 marks its content
            // lambda slot as static.
            CardSurface.render(modifier, colors, cardContent, impl, (changed1 & 14) | 0x180, 0);
        }
        else {
            impl.skipToGroupEnd();
        }

        ComposeScopeUpdate scope = impl.endRestartGroup();
        if(scope != null) {
            scope.block = new BlockContentRestart(modifier, block, color, text, changed, (byte)1);
        }
    }

    /**
     * Draws a vertical rule of the given width and color through a remembered Canvas draw lambda.
     */
    public static final void scaledSpacer(Modifier3 modifier, float width, long color, Composer composer, int changed) {
        ComposerImpl impl = (ComposerImpl)composer;
        impl.startRestartGroup(-1534852205);
        // The composer is asked about the modifier only when the caller left its bits zero; color
        // is always checked with changedLong.
        int base = (changed & 6) == 0 ? (impl.changed(modifier) ? 4 : 2) | changed : changed;
        int changed2 = base | (impl.changedLong(color) ? 0x100 : 0x80);
        if(impl.shouldExecute(changed2 & 1, (changed2 & 0x93) != 0x92)) {
            impl.startDefaults();
            if((changed & 1) != 0 && !impl.isDefaultsInvalid()) {
                impl.skipToGroupEnd();
            }

            impl.endDefaults();
            Modifier3 lineModifier = SizeModifiers.paddingEnd(modifier.then(SizeModifiers.FillVerticalSpec), width);
            // The non-short-circuit OR means changedFloat(width) runs on every pass, so the
            // composer reads the width slot in the same order on every recomposition.
            boolean invalid = impl.changedFloat(width) | ((changed2 & 0x380 ^ 0x180) > 0x100 && impl.changedLong(color) || (changed2 & 0x180) == 0x100);

            // The draw lambda is remembered across recompositions and rebuilt when width or color changes.
            Object onDraw = impl.rememberedValue();
            if(invalid || onDraw == ComposeDefaults.EMPTY) {
                onDraw = new ColorLambda(width, color, (byte)1);
                impl.updateRememberedValue(onDraw);
            }

            androidx.compose.foundation.CanvasKt.Canvas(lineModifier, (Action1)onDraw);
        }
        else {
            impl.skipToGroupEnd();
        }

        ComposeScopeUpdate scope = impl.endRestartGroup();
        if(scope != null) {
            scope.block = new ComposableLambdaAdapter(modifier, width, color, changed);
        }
    }

    /**
     * elementField gives the format written; when parsing, the formats collectionFields give are
     * accepted as well.
     */
    public static final void collectPaths(kotlinx.datetime.format.DateTimeFormatBuilder builder, Action1[] collectionFields, Action1 elementField) {
        kotlinx.datetime.format.DateTimeFormatBuilderKt.alternativeParsing(builder, collectionFields, elementField);
    }

    public static void appendDash(org.joda.time.format.DateTimeFormatterBuilder formatBuilder) {
        formatBuilder.appendLiteral('-');
    }

    /**
     * The builder takes a string, so the char becomes a one-character literal that is written on
     * format and expected on parse.
     */
    public static final void appendChar(kotlinx.datetime.format.DateTimeFormatBuilder builder, char c) {
        builder.chars(String.valueOf(c));
    }

    /**
     * Accepts radixes from 2 to 36 inclusive. For example, 36 passes, while 1 and 37 throw an
     * IllegalArgumentException naming the radix and the valid range.
     */
    public static void checkRadix(int radix) {
        if(2 > radix || radix >= 37) {
            throw new IllegalArgumentException(StringConcat.concatRadix(radix, "radix ", " was not in valid range ").append(new RangeBounds(2, 36, 1)).toString());
        }
    }

    /**
     * A null cursor is ignored, so callers can close after a failed query without a check.
     */
    public static void closeQuietly(Cursor cursor) {
        if(cursor != null) {
            try {
                cursor.close();
            }
            catch(RuntimeException e) {
                // Runtime exceptions from close propagate to the caller unchanged.
                throw e;
            }
            catch(Exception e) {
            }
        }
    }

    /**
     * Finds the first position in [startPosition, endPosition) where the first maxWindowBytes
     * bytes of bytes occur. It reads from the upstream source in 8192-byte steps until the prefix
     * is found, the range is exhausted or the source ends, and returns -1 when nothing matches.
     */
    public static final long indexOfBytes(okio.RealBufferedSource byteSource, ByteString bytes, int maxWindowBytes, long startPosition, long endPosition) throws java.io.IOException {
        okio.Buffer region = byteSource.bufferField;
        bytes.getClass();
        long bytesSize = bytes.size();
        long windowBytes = maxWindowBytes;
        ArrayUtils.checkOffsetAndCount(bytesSize, windowBytes);
        if(!byteSource.closed) {
            while(true) {
                // Only the prefix of the given length is searched, not the whole of bytes.
                long index = region.indexOf(bytes.substring(0, maxWindowBytes), startPosition, endPosition);
                if(index != -1L) {
                    return index;
                }

                long size = region.size();
                // The next search starts window - 1 bytes before the buffered end, so a match
                // straddling the old end is still found. For example, with window 4 and 10 bytes
                // buffered, the next search begins at 7.
                long startPosition2 = size - windowBytes + 1L;
                if(startPosition2 >= endPosition) {
                    return -1L;
                }

                // Once the buffer already reaches endPosition, the loop checks whether a suffix of
                // the buffer could still begin a match. If none can, it stops without reading
                // more.
                if(size >= endPosition) {
                    // first is the shortest suffix that could start inside the range, and last the
                    // longest that fits the window. For example, size 120, end 100, window 4 and
                    // start 0 give first 21 and last 3, so no match is possible and -1 is
                    // returned.
                    int first = (int)Math.max(1L, size - endPosition + 1L);
                    int last = (int)Math.min(windowBytes, region.size() - startPosition + 1L) - 1;
                    if(first > last) {
                        return -1L;
                    }
                    // Tries suffixes from longest to shortest. A suffix equal to the start of
                    // bytes means a match may continue past the buffered data, so the loop falls
                    // through to read more.
                    for(; !region.rangeEquals(region.size() - last, bytes, 0, last); last--) {
                        if(last == first) {
                            return -1L;
                        }
                    }
                }

                // A read returning -1 means the source is exhausted, and the search ends with -1.
                if(byteSource.source.read(region, 8192L) == -1L) {
                    break;
                }

                // Keeps the search moving forward, because the old start is never lowered.
                startPosition = Math.max(startPosition, startPosition2);
            }
            return -1L;
        }

        IllegalStateLogger.logFatal("closed");
        return 0L;
    }

    /**
     * Chooses how reflection reads or writes a property: through its JVM getter or setter method
     * when one is found, through a value class's unbox method, or through its backing field. The
     * result is wrapped for value-class boxing when needed.
     */
    public static final Caller getMemberAccessor(KotlinKProperty.Accessor property, boolean getter) {
        KotlinKProperty descriptor = property.getProperty();
        boolean hidden = ReflectKPropertyKt.isLocalDelegated(descriptor);
        KmProperty desc = descriptor.getKmProperty();
        // Local delegated properties get a caller that throws when used.
        if(hidden) {
            return ThrowingCaller.INSTANCE;
        }

        KDeclarationContainerImpl container = descriptor.getContainer();
        JvmMethodSignature jvmName;
        if(getter) {
            desc.getClass();
            jvmName = JvmExtensionsKt.getGetterSignature(desc);
        }
        else {
            desc.getClass();
            jvmName = JvmExtensionsKt.getSetterSignature(desc);
        }
        KClassImpl outerContainer = null;
        // A missing signature in the metadata leaves method null, so the field branch is used.
        Method method = jvmName == null ? null : container.findMethodBySignature(jvmName.getName(), jvmName.getDescriptor());
        Caller accessor;
        if(method == null) {
            // An internal underlying property of a value class has no accessor method, so the
            // inline class's unbox method is used instead; a bound reference keeps its receiver.
            if(ValueClassAwareCallerKt.isUnderlyingPropertyOfValueClass(descriptor) && descriptor.getVisibility() == KVisibility.INTERNAL) {
                Class actualClass = ValueClassAwareCallerKt.toInlineClass(((KParameter)kotlin.collections.CollectionsKt.single(descriptor.getParameters())).getType());
                if(actualClass == null) {
                    throw new KotlinReflectionInternalError("Underlying property of inline class " + descriptor + " should have a field");
                }

                Method unboxMethod = ValueClassAwareCallerKt.getInlineClassUnboxMethod(actualClass, descriptor);
                if(ReflectKCallableKt.isBound(property)) {
                    accessor = new kotlin.reflect.jvm.internal.calls.CallerImpl.Method.BoundInstance(unboxMethod, ReflectKCallableKt.getBoundReceiver(property.getProperty()));
                }
                else {
                    accessor = new InternalUnderlyingValOfInlineClass.Unbound(unboxMethod);
                }
            }
            else {
                // Without an accessor method, the backing field is the only route, and its absence
                // is reported as a reflection error.
                Field field = descriptor.getJavaField();
                if(field == null) {
                    MultiTypeHandler.throwReflectionError(descriptor, "No accessors or field is found for property ");
                    return null;
                }

                boolean needsInstance;
                // A property in a companion object stores its field as a static field of the outer
                // class. Unless the outer class is an interface or annotation class, the caller
                // still takes the companion as a receiver. For interfaces and annotation classes,
                // that holds only for fields moved out of the interface companion.
                if(container instanceof KClassImpl && ((KClassImpl)container).getClassKind$kotlin_reflection() == ClassKind.COMPANION_OBJECT) {
                    Class outerClass = AppUiUtils.kClassToJavaClass(((KClass)container)).getEnclosingClass();
                    outerClass.getClass();
                    KClass outerKClass = JvmClassMappingKt.getKotlinClass(outerClass);
                    if(outerKClass instanceof KClassImpl) {
                        outerContainer = (KClassImpl)outerKClass;
                    }
                    if(outerContainer == null) {
                        needsInstance = false;
                    }
                    else {
                        if(outerContainer.getClassKind$kotlin_reflection() == ClassKind.INTERFACE || outerContainer.getClassKind$kotlin_reflection() == ClassKind.ANNOTATION_CLASS) {
                            desc.getClass();
                            needsInstance = JvmAttributes.isMovedFromInterfaceCompanion(desc);
                        }
                        else {
                            needsInstance = true;
                        }
                    }
                }
                else {
                    needsInstance = false;
                }

                // Instance-style callers are used for instance fields and for the companion case
                // above; Field.get and Field.set ignore the receiver for static fields.
                if(needsInstance || !Modifier.isStatic(field.getModifiers())) {
                    if(getter) {
                        if(ReflectKCallableKt.isBound(property)) {
                            accessor = new CallerImpl.FieldGetter.BoundInstance(field, ReflectKCallableKt.getBoundReceiver(property.getProperty()));
                        }
                        else {
                            accessor = new CallerImpl.FieldGetter.Instance(field);
                        }
                    }
                    else if(ReflectKCallableKt.isBound(property)) {
                        // Setters get a flag that is true when the property type is non-nullable.
                        accessor = new CallerImpl.FieldSetter.BoundInstance(field, !UtilKt.isNullableType(descriptor.getReturnType()), ReflectKCallableKt.getBoundReceiver(property.getProperty()));
                    }
                    else {
                        accessor = new CallerImpl.FieldSetter.Instance(field, !UtilKt.isNullableType(descriptor.getReturnType()));
                    }
                }
                else {
                    // A truly static field is accepted only for a package-level property; any
                    // other container throws before a caller is built.
                    checkTopLevel(property);
                    if(getter) {
                        accessor = new CallerImpl.FieldGetter.Static(field);
                    }
                    else {
                        accessor = new CallerImpl.FieldSetter.Static(field, !UtilKt.isNullableType(descriptor.getReturnType()));
                    }
                }
            }
        }
        else {
            // A static accessor method is likewise limited to package-level properties. A bound
            // static caller is built with false as its second argument.
            if(Modifier.isStatic(method.getModifiers())) {
                checkTopLevel(property);
                if(ReflectKCallableKt.isBound(property)) {
                    accessor = new CallerImpl.Method.BoundStatic(method, false, ReflectKCallableKt.getBoundReceiver(property.getProperty()));
                }
                else {
                    accessor = new CallerImpl.Method.Static(method);
                }
            }
            else if(ReflectKCallableKt.isBound(property)) {
                accessor = new CallerImpl.Method.BoundInstance(method, ReflectKCallableKt.getBoundReceiver(property.getProperty()));
            }
            else {
                accessor = new CallerImpl.Method.Instance(method);
            }
        }

        // Takes the plain caller and wraps it so value-class arguments and results are boxed and
        // unboxed, when the property's types need that.
        return ValueClassAwareCallerKt.createValueClassAwareCallerIfNeeded(accessor, property, false, EmptyList.INSTANCE);
    }

    /**
     * Throws IllegalArgumentException unless the property's container is a package (KPackageImpl).
     */
    public static final void checkTopLevel(KotlinKProperty.Accessor property) {
        if(!(property.getContainer() instanceof KPackageImpl)) {
            String msg = "Only top-level properties are supported for now: " + property.getContainer() + '/' + property.getName();
            throw new IllegalArgumentException(msg.toString());
        }
    }

    /**
     * Creates an empty hash table of size slots in the narrowest element type that the slot values
     * need.
     */
    public static Object newHashArray(int size) {
        // size must be a power of two from 2 up to 2^30. For example, 6 is rejected because its
        // highest one bit is 4, and 1 and 0 are rejected as too small.
        if(size < 2 || size > 0x40000000 || Integer.highestOneBit(size) != size) {
            ThrowHelper.throwIllegalArgument(StringConcat.concatInt(size, "must be power of 2 between 2^1 and 2^30: "));
            return null;
        }

        // Up to 256 slots use a byte array, up to 65536 a short array, and anything larger an int
        // array. For example, 128 gives byte[128], 1024 gives short[1024] and 131072 gives
        // int[131072].
        if(size <= 0x100) {
            return new byte[size];
        }
        if(size <= 0x10000) {
            return new short[size];
        }
        return new int[size];
    }

    /**
     * Writes the calendar-date part and removes year, month and day from set as it uses them.
     * Returns true when the date written is reduced precision, which buildIsoFormatter uses to
     * decide whether a time may follow.
     */
    public static boolean appendDateIso(org.joda.time.format.DateTimeFormatterBuilder formatBuilder, HashSet set, boolean valid) {
        // With a year, the results are: year, month and day give year-MM-dd (false); year and
        // month give year-MM (true); year alone gives just the year (true).
        if(set.remove(DateTimeFieldType.year())) {
            formatBuilder.append(org.joda.time.format.ISODateTimeFormat.year());
            if(set.remove(DateTimeFieldType.monthOfYear())) {
                // The month is written with exactly two digits, and so is the day.
                if(set.remove(DateTimeFieldType.dayOfMonth())) {
                    appendDash(formatBuilder);
                    formatBuilder.appendDecimal(DateTimeFieldType.monthOfYear(), 2, 2);
                    appendDash(formatBuilder);
                    formatBuilder.appendDayOfMonth(2);
                    return false;
                }

                formatBuilder.appendLiteral('-');
                formatBuilder.appendDecimal(DateTimeFieldType.monthOfYear(), 2, 2);
                return true;
            }
            // A year and day without a month has no ISO form. In lenient mode it is written as
            // year--dd; with valid true, rejectFields is called with the remaining fields.
            if(set.remove(DateTimeFieldType.dayOfMonth())) {
                if(!valid) {
                    formatBuilder.appendLiteral('-');
                    formatBuilder.appendLiteral('-');
                    formatBuilder.appendDayOfMonth(2);
                    return false;
                }

                FormatErrors.rejectFields(set, "No valid ISO8601 format for fields: ");
                return false;
            }

            return true;
        }
        else {
            // Without a year, the leading dashes mark the omitted parts: month alone gives --MM
            // (true), month and day give --MM-dd, and day alone gives ---dd (both false).
            if(set.remove(DateTimeFieldType.monthOfYear())) {
                formatBuilder.appendLiteral('-');
                formatBuilder.appendLiteral('-');
                formatBuilder.appendDecimal(DateTimeFieldType.monthOfYear(), 2, 2);
                if(set.remove(DateTimeFieldType.dayOfMonth())) {
                    appendDash(formatBuilder);
                    formatBuilder.appendDayOfMonth(2);
                    return false;
                }

                return true;
            }
            if(set.remove(DateTimeFieldType.dayOfMonth())) {
                formatBuilder.appendLiteral('-');
                formatBuilder.appendLiteral('-');
                formatBuilder.appendLiteral('-');
                formatBuilder.appendDayOfMonth(2);
            }

            return false;
        }
    }

    /**
     * Week-date counterpart of appendDateIso. It removes weekyear, week and weekday from set and
     * returns true for reduced precision: weekyear alone or weekyear with week.
     */
    public static boolean appendWeekDateIso(org.joda.time.format.DateTimeFormatterBuilder formatBuilder, HashSet set, boolean valid) {
        // A full week date is written as weekyear-Www-d, with a two-digit week and a one-digit
        // weekday.
        if(set.remove(DateTimeFieldType.weekyear())) {
            formatBuilder.append(org.joda.time.format.ISODateTimeFormat.weekyear());
            if(set.remove(DateTimeFieldType.weekOfWeekyear())) {
                appendDash(formatBuilder);
                formatBuilder.appendLiteral('W');
                formatBuilder.appendDecimal(DateTimeFieldType.weekOfWeekyear(), 2, 2);
                if(set.remove(DateTimeFieldType.dayOfWeek())) {
                    appendDash(formatBuilder);
                    formatBuilder.appendDayOfWeek(1);
                    return false;
                }

                return true;
            }
            // A weekyear with a weekday but no week is written leniently as weekyear-W-d; with
            // valid true, it is rejected through rejectFields.
            if(set.remove(DateTimeFieldType.dayOfWeek())) {
                if(!valid) {
                    appendDash(formatBuilder);
                    formatBuilder.appendLiteral('W');
                    formatBuilder.appendLiteral('-');
                    formatBuilder.appendDayOfWeek(1);
                    return false;
                }

                FormatErrors.rejectFields(set, "No valid ISO8601 format for fields: ");
                return false;
            }

            return true;
        }
        else {
            // Without a weekyear, the forms start with a dash: -Www, -Www-d and, for the weekday
            // alone, -W-d.
            if(set.remove(DateTimeFieldType.weekOfWeekyear())) {
                formatBuilder.appendLiteral('-');
                formatBuilder.appendLiteral('W');
                formatBuilder.appendDecimal(DateTimeFieldType.weekOfWeekyear(), 2, 2);
                if(set.remove(DateTimeFieldType.dayOfWeek())) {
                    appendDash(formatBuilder);
                    formatBuilder.appendDayOfWeek(1);
                    return false;
                }

                return true;
            }
            if(set.remove(DateTimeFieldType.dayOfWeek())) {
                formatBuilder.appendLiteral('-');
                formatBuilder.appendLiteral('W');
                formatBuilder.appendLiteral('-');
                formatBuilder.appendDayOfWeek(1);
            }

            return false;
        }
    }

    /**
     * Character.digit accepts any Unicode decimal digit, so an Arabic-Indic digit three gives 3. A
     * non-digit goes to throwIllegalArgument.
     */
    public static int digitValue(char character) {
        int digit = Character.digit(character, 10);
        if(digit >= 0) {
            return digit;
        }
        ThrowHelper.throwIllegalArgument("Char " + character + " is not a decimal digit");
        return 0;
    }

    /**
     * Identical chars match without any case mapping; when ignoreCase is false, nothing else
     * matches.
     */
    public static final boolean charsEqualIgnoreCase(char char1, char char2, boolean ignoreCase) {
        if(char1 == char2) {
            return true;
        }
        else if(ignoreCase) {
            char upper1 = Character.toUpperCase(char1);
            char upper2 = Character.toUpperCase(char2);
            // Comparing uppercase forms covers pairs like a and A. The lowercase comparison after
            // it also catches characters whose uppercase forms differ but whose lowercase forms
            // agree.
            return upper1 == upper2 ? true : Character.toLowerCase(upper1) == Character.toLowerCase(upper2);
        }

        return false;
    }

    /**
     * Returns a when it is non-null, otherwise b; when both are null it logs a warning and returns
     * null.
     */
    public static Object firstNonNull(Object a, Object b) {
        if(a != null) {
            return a;
        }
        else if(b != null) {
            return b;
        }

        LogUtils.warn("Both parameters are null");
        return null;
    }

    /**
     * Builds an ISO 8601 formatter for the given Joda field types. It writes a calendar, ordinal
     * or week date depending on which fields are present, then a time part. Duplicate field types
     * collapse in the set, and an empty list is rejected. With validFormat true, combinations the
     * standard cannot express go to FormatErrors.rejectFields, which throws, instead of
     * being written with '-' placeholders.
     */
    public static org.joda.time.format.DateTimeFormatter buildIsoFormatter(ArrayList fieldTypes, boolean validFormat) {
        if (fieldTypes.size() != 0) {
            // The set is the working copy that the date helpers consume, and it also removes
            // duplicate field types.
            HashSet set = new HashSet(fieldTypes);
            // The starting size is kept so the code can later tell whether any date field was
            // used.
            int initialSize = set.size();
            org.joda.time.format.DateTimeFormatterBuilder formatBuilder = new org.joda.time.format.DateTimeFormatterBuilder();
            boolean reducedPrecision;
            // The date style is chosen by priority: month, then day of year, week of weekyear, day
            // of month, day of week, year alone, and finally weekyear alone.
            if (set.contains(DateTimeFieldType.monthOfYear())) {
                reducedPrecision = appendDateIso(formatBuilder, set, validFormat);
            } else if (set.contains(DateTimeFieldType.dayOfYear())) {
                if (!set.remove(DateTimeFieldType.year())) {
                    if (set.remove(DateTimeFieldType.dayOfYear())) {
                        formatBuilder.appendLiteral('-');
                        formatBuilder.appendDecimal(DateTimeFieldType.dayOfYear(), 3, 3);
                    }
                    reducedPrecision = false;
                } else {
                    formatBuilder.append(org.joda.time.format.ISODateTimeFormat.year());
                    if (set.remove(DateTimeFieldType.dayOfYear())) {
                        appendDash(formatBuilder);
                        formatBuilder.appendDecimal(DateTimeFieldType.dayOfYear(), 3, 3);
                        reducedPrecision = false;
                    } else {
                        reducedPrecision = true;
                    }
                }
            } else if (set.contains(DateTimeFieldType.weekOfWeekyear())) {
                reducedPrecision = appendWeekDateIso(formatBuilder, set, validFormat);
            } else if (set.contains(DateTimeFieldType.dayOfMonth())) {
                reducedPrecision = appendDateIso(formatBuilder, set, validFormat);
            } else if (set.contains(DateTimeFieldType.dayOfWeek())) {
                reducedPrecision = appendWeekDateIso(formatBuilder, set, validFormat);
            } else if (set.remove(DateTimeFieldType.year())) {
                formatBuilder.append(org.joda.time.format.ISODateTimeFormat.year());
                reducedPrecision = true;
            } else if (!set.remove(DateTimeFieldType.weekyear())) {
                reducedPrecision = false;
            } else {
                formatBuilder.append(org.joda.time.format.ISODateTimeFormat.weekyear());
                reducedPrecision = true;
            }

            // true when any date field was consumed above
            boolean dateAppended = set.size() < initialSize;
            // Each time field is removed from the set, so anything left afterwards is a field this
            // formatter cannot express.
            boolean hasHour = set.remove(DateTimeFieldType.hourOfDay());
            boolean hasMinute = set.remove(DateTimeFieldType.minuteOfHour());
            boolean hasSecond = set.remove(DateTimeFieldType.secondOfMinute());
            boolean hasMillis = set.remove(DateTimeFieldType.millisOfSecond());
            if (hasHour || hasMinute || hasSecond || hasMillis) {
                if (hasHour || hasMinute || hasSecond || hasMillis) {
                    // In strict mode a time may not follow a reduced-precision date; for example,
                    // a year with an hour is rejected.
                    if (validFormat && reducedPrecision) {
                        FormatErrors.rejectFields(set, "No valid ISO8601 format for fields because Date was reduced precision: ");
                        return null;
                    }
                    // The T separator is written only when some date field was written before it.
                    if (dateAppended) {
                        formatBuilder.appendLiteral('T');
                    }
                }
                // Complete time forms are HH, HH:mm, HH:mm:ss and HH:mm:ss.SSS. Any other mix of
                // time fields counts as truncated.
                if ((!hasHour || !hasMinute || !hasSecond) && (!hasHour || hasSecond || hasMillis)) {
                    if (validFormat && dateAppended) {
                        FormatErrors.rejectFields(set, "No valid ISO8601 format for fields because Time was truncated: ");
                        return null;
                    }
                    // Without a date, strict mode still accepts forms that start at the minute or
                    // the second, such as -mm:ss. It rejects an hour with a gap after it and
                    // milliseconds on their own.
                    if ((hasHour || (!hasMinute || !hasSecond) && (!hasMinute || hasMillis) && !hasSecond) && validFormat) {
                        FormatErrors.rejectFields(set, "No valid ISO8601 format for fields: ");
                        return null;
                    }
                }
                // Each missing leading unit is written as a dash. For example, milliseconds alone
                // in lenient mode give ---.SSS.
                if (hasHour) {
                    formatBuilder.appendDecimal(DateTimeFieldType.hourOfDay(), 2, 2);
                } else if (hasMinute || hasSecond || hasMillis) {
                    formatBuilder.appendLiteral('-');
                }
                if (hasHour && hasMinute) {
                    formatBuilder.appendLiteral(':');
                }
                if (hasMinute) {
                    formatBuilder.appendDecimal(DateTimeFieldType.minuteOfHour(), 2, 2);
                } else if (hasSecond || hasMillis) {
                    formatBuilder.appendLiteral('-');
                }
                if (hasMinute && hasSecond) {
                    formatBuilder.appendLiteral(':');
                }
                if (hasSecond) {
                    formatBuilder.appendDecimal(DateTimeFieldType.secondOfMinute(), 2, 2);
                } else if (hasMillis) {
                    formatBuilder.appendLiteral('-');
                }
                if (hasMillis) {
                    formatBuilder.appendLiteral('.');
                    formatBuilder.appendDecimal(DateTimeFieldType.millisOfSecond(), 3, 3);
                }
            }
            // canBuildFormatter is false when nothing was appended, for example when none of the
            // fields has an ISO form.
            if (formatBuilder.canBuildFormatter()) {
                try {
                    // Narrows the caller's list to the fields left unused. An unmodifiable list
                    // throws UnsupportedOperationException, which is ignored so the formatter is
                    // still returned.
                    fieldTypes.retainAll(set);
                } catch (UnsupportedOperationException uSe) {
                    // ignore
                }
                return formatBuilder.toFormatter();
            }
            // The error reports the caller's whole field list, because nothing in it could be
            // formatted.
            FormatErrors.rejectFields(fieldTypes, "No valid format for fields: ");
            return null;
        }
        // An empty list is rejected here with an IllegalArgumentException.
        ThrowHelper.throwIllegalArgument("The fields must not be null or empty");
        return null;
    }
}
