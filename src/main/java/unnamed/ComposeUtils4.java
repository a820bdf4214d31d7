/*
 * Static helpers of several kinds. There are Compose UI functions for a labeled list, a button, a
 * badge, a themed layout, a notice label, a notice cell and a color-scheme provider. There are
 * bit-level readers for binary frame headers, which work with BitStream and the sample-rate and
 * bitrate tables declared at the top. There are also bitmap, EXIF, string and index-check
 * utilities. Each composable opens a restart group, folds per-parameter change flags into a
 * bitmask, skips its body when no input changed, and registers a lambda that calls it again with
 * the same arguments. The one piece of mutable shared state is cachedImageLoader, which
 * getSingletonImageLoader builds once under lock and then reads without locking.
 */
package unnamed;

import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function0;
import android.animation.TimeInterpolator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.Icon;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.view.animation.PathInterpolator;

import androidx.compose.foundation.gestures.Orientation;
import androidx.core.graphics.drawable.IconCompat;
import androidx.privacysandbox.ads.adservices.adselection.AdSelectionManagerImplCommon$Ext10Impl$Companion;

import com.calvalio.droid.shared.compose.utils.ComposeExtensionsKt;
import com.calvalio.droid.shared.model.cpp.Colors;
import com.calvalio.droid.shared.model.cpp.ImageViewModel;
import com.calvalio.droid.shared.service.GoService;
import com.calvalio.droid.shared.ui.ImageViewModelComposeKt;
import com.calvalio.droid.shared.util.ImageDownloader;

import sydeto.java.src.Accessibility;
import sydeto.java.src.BackgroundEffect;
import sydeto.java.src.Label;
import sydeto.java.src.LabelComponent;
import sydeto.java.src.NoticeCell;

import io.intercom.android.sdk.ui.theme.ThemeMode;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CancellationException;

import kotlin.Pair;
import kotlin.Result;

public abstract class ComposeUtils4 {

    /**
     * Holds the lazily built loader. It is volatile, so a thread that reads a non-null value also
     * sees the fully built object, which lets getSingletonImageLoader return early without taking
     * lock.
     */
    public static volatile coil3.a cachedImageLoader;
    public static final AdSelectionManagerImplCommon$Ext10Impl$Companion ext10Companion = new AdSelectionManagerImplCommon$Ext10Impl$Companion();
    public static final androidx.compose.runtime.internal.a defaultComposable = new androidx.compose.runtime.internal.a(636288403, new LambdaBody((byte) 0), false);
    public static final androidx.compose.runtime.internal.a alternateComposable = new androidx.compose.runtime.internal.a(-1357803046, new LambdaBody((byte) 1), false);
    public static final int[] indexTable = {1, 2, 2, 2, 2, 3, 3, 4, 4, 5, 6, 6, 6, 7, 8, 8,};

    /**
     * Sixteen entries; positions holding -1 carry no rate, so a lookup there yields -1 instead of
     * a frequency.
     */
    public static final int[] mpegSampleRates = {-1, 8000, 16000, 32000, -1, -1, 11025, 22050, 44100, -1, -1, 12000, 24000, 48000, -1, -1,};

    /**
     * Twenty-nine ascending entries, read by position.
     */
    public static final int[] bitrateTable = {64, 112, 128, 192, 224, 256, 384, 448, 512, 640, 768, 896, 1024, 1152, 1280, 1536, 1920, 2048, 2304, 2560, 2688, 2816, 2823, 2944, 3072, 3840, 4096, 6144, 7680,};

    /**
     * Sixteen entries in three doubling runs: 8000 to 128000, 22050 to 352800 and 12000 to 384000.
     */
    public static final int[] sampleRateTable = {8000, 16000, 32000, 64000, 128000, 22050, 44100, 88200, 176400, 352800, 12000, 24000, 48000, 96000, 192000, 384000,};

    /**
     * Each of these arrays has four widths, the shape readVariableBits expects, because its prefix
     * of up to three 1 bits picks one of four entries.
     */
    public static final int[] bitWidthsA = new int[]{5, 8, 10, 12};

    public static final int[] bitWidthsB = new int[]{6, 9, 12, 15};

    public static final int[] bitWidthsC = new int[]{2, 4, 6, 8};

    public static final int[] bitWidthsD = new int[]{9, 11, 13, 16};

    public static final int[] bitWidthsE = new int[]{5, 8, 10, 12};

    /**
     * Monitor for the double-checked creation of cachedImageLoader; it is held only while checking
     * and building.
     */
    public static final Object lock = new Object();

    public static final SemaphorePermit nullState = new SemaphorePermit("NULL", (byte) 5);

    public static final SemaphorePermit uninitializedState = new SemaphorePermit("UNINITIALIZED", (byte) 5);

    public static final SemaphorePermit doneState = new SemaphorePermit("DONE", (byte) 5);

    public static final Vector3 zeroVector = new Vector3(0L, 0f, 0f);

    /**
     * A DpSize packed as Compose packs it: the width's float bits in the high 32 bits and the
     * height's in the low 32 bits.
     */
    public static long dpSize(float width, float height) {
        return ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 4294967295L);
    }

    /**
     * Parses strArr[i] and rejects values outside [0, 1]. NaN fails both comparisons and so passes
     * through unchanged; non-numeric text makes Float.parseFloat throw NumberFormatException.
     */
    public static float parseControlPoint(int i, String[] strArr) {
        float parseFloat = Float.parseFloat(strArr[i]);
        if (parseFloat < 0f || parseFloat > 1f) {
            // The 0 return is reached only if this helper returns instead of throwing.
            ImageLoadSupport.throwIllegalArgumentFloat("Motion easing control point value must be between 0 and 1; instead got: ", parseFloat);
            return 0f;
        }
        return parseFloat;
    }

    /**
     * Returns a BitStream over the frame bytes in one layout. Input whose first byte is 127, 100,
     * 64 or 113 is wrapped as it is, without copying, so the stream shares the caller's array. Any
     * other input is copied first, so the pair swaps and repacking below never touch the caller's
     * array.
     */
    public static BitStream removeUnsynchronization(byte[] bArr) {
        byte b = bArr[0];
        if (b == 127 || b == 100 || b == 64 || b == 113) {
            return new BitStream(bArr, bArr.length);
        }
        byte[] copyOf = Arrays.copyOf(bArr, bArr.length);
        byte b2 = copyOf[0];
        // For these leading bytes, every adjacent byte pair is exchanged; with an odd length the
        // last byte stays put. After the swap, copyOf[0] holds what was the second byte, and the
        // check for 31 below tests that swapped value.
        if (b2 == -2 || b2 == -1 || b2 == 37 || b2 == -14 || b2 == -24) {
            for (int i = 0; i < copyOf.length - 1; i += 2) {
                byte b3 = copyOf[i];
                copyOf[i] = copyOf[i + 1];
                copyOf[i + 1] = b3;
            }
        }
        BitStream reader = new BitStream(copyOf, copyOf.length);
        if (copyOf[0] == 31) {
            // Repack 14-bit words into a contiguous bit stream
            BitStream reader2 = new BitStream(copyOf, copyOf.length);
            while (reader2.bitsRemaining() >= 16) {
                reader2.skipBits(2);
                int bits = reader2.readBits(14) & 16383;
                // Because 8 - bitOffset is at most 8, min always equals 8 - bitOffset, and i3 is
                // always 0: the first write fills the rest of the current byte.
                int min = Math.min(8 - reader.bitOffset, 14);
                int i2 = reader.bitOffset;
                int i3 = 8 - i2 - min;
                byte[] bArr2 = reader.data;
                int i4 = reader.bytePos;
                // Keeps the i2 high bits already written in this byte. For example, bitOffset 3
                // gives 0xFF00 >> 3 = 0x1FE0, whose low byte 0xE0 keeps the three high bits.
                byte b4 = (byte) (((65280 >> i2) | ((1 << i3) - 1)) & bArr2[i4]);
                bArr2[i4] = b4;
                int i5 = 14 - min;
                bArr2[i4] = (byte) ((bits >>> i5 << i3) | b4);
                int i6 = i4 + 1;
                byte[] bArr3;
                // While more than 8 bits are left, whole bytes are stored; the last 1 to 8 bits go
                // into the final byte. At bitOffset 6, for example: 2 bits go into the first byte,
                // the next 8 (bits >>> 4) fill the following byte, and the last 4 land in the high
                // nibble of the third byte.
                while (true) {
                    bArr3 = reader.data;
                    if (i5 <= 8) {
                        break;
                    }
                    bArr3[i6] = (byte) (bits >>> (i5 - 8));
                    i6++;
                    i5 -= 8;
                }
                int i7 = 8 - i5;
                // The mask keeps the i7 low bits of the final byte, so bits not yet repacked and
                // read by reader2 later are preserved.
                bArr3[i6] = (byte) (((bits & ((1 << i5) - 1)) << i7) | (bArr3[i6] & ((1 << i7) - 1)));
                reader.skipBits(14);
            }
        }
        // Resets the stream over the whole copy before it is returned, so callers read from the
        // repacked data.
        reader.reset(copyOf.length, copyOf);
        return reader;
    }

    /**
     * Null means the checker accepts the descriptor; otherwise the checker's description text is
     * returned.
     */
    public static String descriptionIfNotIgnored(DescriptorChecker descriptorChecker, kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor descriptor) {
        if (descriptorChecker.isEligible(descriptor)) {
            return null;
        }
        return descriptorChecker.getDescription();
    }

    /**
     * True only for text shaped as str2 + "(" … ")". For example, "max(a, b)" with "max" matches,
     * while "max" alone or "maxi(a)" does not.
     */
    public static boolean isCallTo(String str, String str2) {
        return str.startsWith(str2.concat("(")) && str.endsWith(")");
    }

    public static boolean isLowerAscii(char c) {
        return c >= 'a' && c <= 'z';
    }

    /**
     * Needs either the manufacturer or the brand string to match case-insensitively, and then the
     * device name to equal "m55xq" ignoring case; both checks must pass.
     */
    public static boolean isSamsungM55() {
        String MANUFACTURER = Build.MANUFACTURER;
        if (!MANUFACTURER.equalsIgnoreCase("Samsung")) {
            String BRAND = Build.BRAND;
            if (!BRAND.equalsIgnoreCase("Samsung")) {
                return false;
            }
        }
        return kotlin.text.StringsKt.equals(Build.DEVICE, "m55xq", true);
    }

    public static boolean isUpperAscii(char c) {
        return c >= 'A' && c <= 'Z';
    }

    /**
     * Reads a prefix of up to three 1 bits; its length n selects width iArr[n], so iArr needs at
     * least four entries. The value is offset by the sizes of all shorter classes so the ranges do
     * not overlap. With {5, 8, 10, 12}: prefix 0 gives 0–31, prefix 10 gives 32 plus 8 bits
     * (32–287), prefix 110 gives 288 plus 10 bits. Three 1 bits end the prefix without reading a
     * 0.
     */
    public static int readVariableBits(BitStream bitStream, int[] iArr) {
        int i = 0;
        int i2 = 0;
        for (int i3 = 0; i3 < 3; i3++) {
            if (!bitStream.readBit()) {
                break;
            }
            i2++;
        }
        int i4 = 0;
        while (i < i2) {
            i4 += 1 << iArr[i];
            i++;
        }
        return i4 + bitStream.readBits(iArr[i2]);
    }

    /**
     * A CompletionState becomes a failed kotlin Result carrying its exception; any other value is
     * returned unchanged, standing as a successful result.
     */
    public static final Object resultOf(Object obj) {
        if (obj instanceof CompletionState) {
            return kotlin.ResultKt.createFailure(((CompletionState) obj).exception);
        }
        return obj;
    }

    /**
     * Delegates to Material's MotionUtils to resolve the theme interpolator for attribute i, with
     * timeInterpolator as the fallback.
     */
    public static TimeInterpolator resolveMotionEasing(Context context, int i, TimeInterpolator timeInterpolator) {
        return com.google.android.material.motion.MotionUtils.resolveThemeInterpolator(context, i, timeInterpolator);
    }

    public static final Modifier3 applyScrollOrientation(Modifier3 modifier, ScrollableState scrollableState, Orientation orientation, androidx.compose.foundation.c behavior, boolean z, Measurer measurer, EventEmitter eventEmitter, BoundsClamper boundsClamper) {
        // The clip matching the orientation is applied before the scrollable modifier.
        return modifier.then(orientation == Orientation.Vertical ? InteractionStates.clip(ModifierCompanion.Companion, OrientationModifiers.vertical) : InteractionStates.clip(ModifierCompanion.Companion, OrientationModifiers.horizontal)).then(new ScrollableModifier(boundsClamper, measurer, eventEmitter, scrollableState, behavior, orientation, z, false));
    }

    public static Icon toPlatformIcon(IconCompat iconCompat, Context context) {
        // IconCompat's own conversion: the fields it reads are private to androidx.core.
        return iconCompat.toIcon(context);
    }

    /**
     * Whatever the name suggests, this maps ASCII 'A'–'Z' to lowercase by flipping bit 0x20 ('Q'
     * 0x51 becomes 'q' 0x71) and leaves other chars alone. The array is copied only at the first
     * change, so a string with no uppercase letters comes back as the same instance.
     */
    public static String invertUpperCase(String str) {
        int length = str.length();
        char[] cArr = null;
        for (int i = 0; i < length; i++) {
            char charAt = str.charAt(i);
            if (isUpperAscii(charAt)) {
                if (cArr == null) {
                    cArr = str.toCharArray();
                }
                cArr[i] = (char) (charAt ^ ' ');
            }
        }
        return cArr == null ? str : String.valueOf(cArr);
    }

    /**
     * The mirror case: ASCII lowercase becomes uppercase by the same bit flip, so "ab1" becomes
     * "AB1", with the same lazy copy and same-instance return.
     */
    public static String invertLowerCase(String str) {
        int length = str.length();
        char[] cArr = null;
        for (int i = 0; i < length; i++) {
            char charAt = str.charAt(i);
            if (isLowerAscii(charAt)) {
                if (cArr == null) {
                    cArr = str.toCharArray();
                }
                cArr[i] = (char) (charAt ^ ' ');
            }
        }
        return cArr == null ? str : String.valueOf(cArr);
    }

    /**
     * CancellationException has no constructor that takes a cause, so the cause is attached with
     * initCause. That call works only once per exception, which holds here because the exception
     * is new.
     */
    public static final CancellationException cancellationException(String message, Throwable cause) {
        CancellationException exception = new CancellationException(message);
        exception.initCause(cause);
        return exception;
    }

    /**
     * Shows label as text, with a composable slot built from cellTexts and onClick. The restart
     * lambda replays the call with the original arguments and flags.
     */
    public static final void showLabeledList(Modifier3 modifier3, String label, List cellTexts, Action1 onClick, Composer composer, int i) {
        ComposerImpl startRestartGroup = (ComposerImpl) composer;
        startRestartGroup.startRestartGroup(-1629591433);
        // Or-ing 6 sets the first parameter's three flag bits to the static state, so the modifier
        // never counts as changed.
        int i2 = i | 6;
        if ((i & 48) == 0) {
            i2 |= startRestartGroup.changed(label) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= startRestartGroup.changedInstance(cellTexts) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= startRestartGroup.changedInstance(onClick) ? 2048 : 1024;
        }
        // Each parameter owns three flag bits from bit 1 on (bits 1–3, 4–6, 7–9, 10–12, …). The
        // mask 0x493 picks each of the first four parameters' "unchanged" bit plus bit 0, so the
        // body is skipped only when the value equals 1170 and the composer is skipping.
        if ((i2 & 0x493) != 1170 || !startRestartGroup.isSkipping()) {
            TextComponents.Text(label, ComposableLambdas.composableLambda(1614953259, startRestartGroup, new LabeledListLambda(cellTexts, onClick, (byte) 0)), startRestartGroup, (i2 & 112) | ((i2 & 14) | 384));
            modifier3 = ModifierCompanion.Companion;
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        Modifier3 modifier32 = modifier3;
        ComposeScopeUpdate endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new SwitchingRestartLambda(modifier32, label, cellTexts, onClick, i, (byte) 0);
        }
    }

    /**
     * Same layout as dpSize: f's raw bits go in the high word and f2's in the low word, so
     * packFloats(1f, 2f) is 0x3F800000_40000000. Masking f2 with 0xFFFFFFFF keeps a negative int's
     * sign extension from overwriting the high word.
     */
    public static final long packFloats(float f, float f2) {
        return Float.floatToRawIntBits(f2) & 4294967295L | ((long) Float.floatToRawIntBits(f) << 32);
    }

    /**
     * Reads the display rotation and keeps it as a remembered value, refreshed only when the
     * current Configuration reports a change. A callback holding context, onRotationChange and the
     * rotation is rebuilt when any of these changes, then passed to rememberKeyedValue with the
     * rotation as key.
     */
    public static final void rememberScreenRotation(Action1 onRotationChange, Composer composer, int i) {
        ComposerImpl startRestartGroup = (ComposerImpl) composer;
        startRestartGroup.startRestartGroup(-720318367);
        int i2 = (startRestartGroup.changedInstance(onRotationChange) ? 4 : 2) | i;
        if (startRestartGroup.shouldExecute(i2 & 1, (i2 & 3) != 2)) {
            Context context = (Context) startRestartGroup.consume(CompositionLocals.secondaryLocal);
            boolean changed = startRestartGroup.changed((Configuration) startRestartGroup.consume(CompositionLocals.primaryLocal));
            Object forward = startRestartGroup.rememberedValue();
            Object empty = ComposeDefaults.empty;
            if (changed || forward == empty) {
                // From API 30 the display comes from the context through ContextCompat; older
                // versions go through the window service's default display.
                if (Build.VERSION.SDK_INT >= 30) {
                    forward = Integer.valueOf(androidx.core.content.ContextCompat.getDisplayOrDefault(context).getRotation());
                } else {
                    forward = Integer.valueOf(((WindowManager) context.getSystemService("window")).getDefaultDisplay().getRotation());
                }
                startRestartGroup.updateRememberedValue(forward);
            }
            int intValue = ((Number) forward).intValue();
            // (i2 & 14) == 4 means the caller's flags marked onRotationChange as changed, which
            // forces a new callback even when the instance check alone would not.
            boolean changed3 = startRestartGroup.changedInstance(context) | ((i2 & 14) == 4) | startRestartGroup.changed(intValue);
            Object rememberedValue = startRestartGroup.rememberedValue();
            if (changed3 || rememberedValue == empty) {
                rememberedValue = new TaggedLambda2(context, onRotationChange, intValue);
                startRestartGroup.updateRememberedValue(rememberedValue);
            }
            AppUiUtils.rememberKeyedValue(Integer.valueOf(intValue), (Action1) rememberedValue, startRestartGroup);
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        ComposeScopeUpdate endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new RotationLambda(i, onRotationChange);
        }
    }

    /**
     * Renders a button with buttonStyle's background, content colors and border, padding 12
     * horizontal and 10 vertical, the shape from ShapeLocals, and content built from buttonStyle,
     * text and num.
     */
    public static final void showIconText(Modifier3 modifier3, ButtonStyle buttonStyle, String text, Integer num, Function0 onClick, Composer composer, int i) {
        Modifier3 modifier32;
        ComposerImpl startRestartGroup = (ComposerImpl) composer;
        startRestartGroup.startRestartGroup(1819808567);
        // The first slot is forced static by 6, and each of the other four parameters sets its
        // changed or unchanged bit; 0x2493 then tests all five "unchanged" bits plus bit 0.
        int changed = i | 6 | (startRestartGroup.changed(buttonStyle) ? 32 : 16) | (startRestartGroup.changed(text) ? 256 : 128) | (startRestartGroup.changed(num) ? 2048 : 1024) | (startRestartGroup.changedInstance(onClick) ? 16384 : 8192);
        if ((changed & 0x2493) != 9362 || !startRestartGroup.isSkipping()) {
            ContentPadding padding = ButtonDefaultsHolder.defaultContentPadding;
            ColorSet colors = ButtonDefaultsHolder.defaultColors(buttonStyle.backgroundColor, buttonStyle.contentColor, startRestartGroup);
            ComposeBorderStroke border = buttonStyle.border;
            ContentPadding paddingValues = new ContentPadding(12.0f, 10.0f, 12.0f, 10.0f);
            startRestartGroup.startReplaceGroup(-474718694);
            ShapeHolder shapeHolder = (ShapeHolder) startRestartGroup.consume(ShapeLocals.local);
            startRestartGroup.endReplaceGroup(false);
            Shape shape = shapeHolder.shape;
            androidx.compose.runtime.internal.a content = ComposableLambdas.composableLambda(905924137, startRestartGroup, new ButtonContent(buttonStyle, text, num, (byte) 4));
            ModifierCompanion modifier33 = ModifierCompanion.instance;
            // changed >> 12 & 0xe moves onClick's flags from the fifth slot (bits 13–15) into the
            // first slot (bits 1–3), where onClick is passed; 0x30c00030 adds fixed flags for the
            // other arguments.
            androidx.compose.material3.a.c(onClick, modifier33, false, shape, colors, border, paddingValues, content, startRestartGroup, changed >> 12 & 0xe | 0x30c00030, 292);
            modifier32 = modifier33;
        } else {
            startRestartGroup.skipToGroupEnd();
            modifier32 = modifier3;
        }
        ComposeScopeUpdate endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ButtonLambda(modifier32, buttonStyle, text, num, onClick, i, (byte) 7);
        }
    }

    /**
     * Lays out BadgeLayout with modifier3 and two composable slots: one built from text, c3 and
     * c4, and one from onClick with the resolved c and c2. The restart lambda gets the resolved
     * colors, so a replay starts from them.
     */
    public static final void applyThemeColors(Modifier3 modifier3, long c, long c2, String text, long c3, long c4, Function0 onClick, Composer composer, int i) {
        long j;
        long j2;
        ComposerImpl startRestartGroup = (ComposerImpl) composer;
        startRestartGroup.startRestartGroup(1700007899);
        // Adding 144 (16 | 128) marks c and c2 as unchanged without comparing them, because they
        // may be replaced by theme defaults below.
        int changed = i | (startRestartGroup.changed(modifier3) ? 4 : 2) | 144 | (startRestartGroup.changed(text) ? 2048 : 1024) | (startRestartGroup.changed(c3) ? 16384 : 8192) | (startRestartGroup.changed(c4) ? 131072 : 65536) | (startRestartGroup.changedInstance(onClick) ? 1048576 : 524288);
        // 599187 is 0x92493: the "unchanged" bit of each of the seven parameters plus bit 0.
        if ((599187 & changed) == 599186 && startRestartGroup.isSkipping()) {
            startRestartGroup.skipToGroupEnd();
            j = c;
            j2 = c2;
        } else {
            startRestartGroup.startDefaults();
            int i2;
            // When bit 0 of i is set and the defaults are still valid, the stored defaults group
            // is skipped and c and c2 keep the values passed in.
            if ((i & 1) != 0 && !startRestartGroup.isDefaultsInvalid()) {
                startRestartGroup.skipToGroupEnd();
                i2 = changed & ~0x3f0;
            } else {
                startRestartGroup.startReplaceGroup(159743073);
                androidx.compose.runtime.CompositionLocal themeLocal = ThemeLocals.localColors;
                ThemeColors themeData = (ThemeColors) startRestartGroup.consume(themeLocal);
                startRestartGroup.endReplaceGroup(false);
                c = themeData.background.value;
                startRestartGroup.startReplaceGroup(179733836);
                ThemeMode themeMode = (ThemeMode) ((MutableValue) ThemeLocals.THEME_MODE).getValue();
                switch (themeMode) {
                    case DARK:
                        startRestartGroup.startReplaceGroup(-131337460);
                        startRestartGroup.endReplaceGroup(false);
                        c2 = ColorConstants.darkDefault;
                        break;
                    case LIGHT: {
                        startRestartGroup.startReplaceGroup(-131335846);
                        startRestartGroup.startReplaceGroup(159743073);
                        ThemeColors lightTheme = (ThemeColors) startRestartGroup.consume(themeLocal);
                        startRestartGroup.endReplaceGroup(false);
                        c2 = lightTheme.primary;
                        startRestartGroup.endReplaceGroup(false);
                        break;
                    }
                    case SYSTEM:
                        startRestartGroup.startReplaceGroup(223601735);
                        if (ComposeUtils5.isSystemInDarkTheme(startRestartGroup)) {
                            c2 = ColorConstants.darkDefault;
                        } else {
                            startRestartGroup.startReplaceGroup(159743073);
                            ThemeColors systemTheme = (ThemeColors) startRestartGroup.consume(themeLocal);
                            startRestartGroup.endReplaceGroup(false);
                            c2 = systemTheme.primary;
                        }
                        startRestartGroup.endReplaceGroup(false);
                        break;
                    default:
                        // An enum value outside the three handled modes throws.
                        throw BoolHashing.unexpectedBranch(-131339145, startRestartGroup, false);
                }
                startRestartGroup.endReplaceGroup(false);
                // Clearing 0x3f0 drops the flags of c and c2 (bits 4–9), because their values may
                // now differ from what was compared.
                i2 = changed & ~0x3f0;
            }
            startRestartGroup.endDefaults();
            androidx.compose.runtime.internal.a composableLambda = ComposableLambdas.composableLambda(-1557616541, startRestartGroup, new ThemeLambda(text, c3, c4, (byte) 2));
            j = c;
            androidx.compose.runtime.internal.a composableLambda2 = ComposableLambdas.composableLambda(1814183329, startRestartGroup, new ThemeLambda(onClick, j, c2, (byte) 1));
            // (i2 << 3) & 112 shifts modifier3's flags from the first slot into the second, where
            // BadgeLayout takes the modifier; 390 marks both slot lambdas static.
            ArrayUtils.BadgeLayout(composableLambda, modifier3, composableLambda2, startRestartGroup, ((i2 << 3) & 112) | 390);
            j2 = c2;
        }
        ComposeScopeUpdate endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ApplyThemeLambda(modifier3, j, j2, text, c3, c4, onClick, i);
        }
    }

    /**
     * Renders labelComponent's label inside a box layout node. modifier3 gets a remembered
     * transform through applyIf when z2 is true, then a shadow in the theme shape when the
     * elevation is positive. Inside, the label is padded by contentPadding2, aligned by its
     * text-style alignment, and given accessibility semantics.
     */
    public static final void updateNoticeLabel(LabelComponent labelComponent, boolean z, Modifier3 modifier3, ContentPadding2 contentPadding2, boolean z2, Composer composer, int i) {
        int i2;
        int i3;
        ComposerImpl startRestartGroup = (ComposerImpl) composer;
        startRestartGroup.startRestartGroup(1662777549);
        if ((i & 6) == 0) {
            if (startRestartGroup.changed(labelComponent)) {
                i2 = 4;
            } else {
                i2 = 2;
            }
            i3 = i2 | i;
        } else {
            i3 = i;
        }
        if ((i & 48) == 0) {
            i3 |= startRestartGroup.changed(z) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i3 |= startRestartGroup.changed(modifier3) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i3 |= startRestartGroup.changed(contentPadding2) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            i3 |= startRestartGroup.changed(z2) ? 16384 : 8192;
        }
        // Passes bit 0 and whether any of the five parameters lacks its "unchanged" bit (mask 9363
        // = 0x2493, expected 9362).
        if (startRestartGroup.shouldExecute(i3 & 1, (i3 & 9363) != 9362)) {
            Object rememberedValue = startRestartGroup.rememberedValue();
            Object empty = ComposeDefaults.empty;
            // Created on first composition only and reused after that, so applyIf receives the
            // same lambda instance each time.
            if (rememberedValue == empty) {
                rememberedValue = new ClickLambda((byte) 4);
                startRestartGroup.updateRememberedValue(rememberedValue);
            }
            Modifier3 applyIf = ComposeExtensionsKt.applyIf(modifier3, z2, (Action1) rememberedValue);
            if (labelComponent.getShadowElevation() > 0) {
                // Distinct replace-group keys for the shadow and no-shadow branches keep the slot
                // table aligned when the elevation crosses zero.
                startRestartGroup.startReplaceGroup(1948513957);
                applyIf = ShadowModifiers.shadow(applyIf, labelComponent.getShadowElevation(), ((ShapeHolder) startRestartGroup.consume(ShapeLocals.local)).shape, 12);
                startRestartGroup.endReplaceGroup(false);
            } else {
                startRestartGroup.startReplaceGroup(1948683093);
                startRestartGroup.endReplaceGroup(false);
            }
            MeasurePolicy policy = ProxyComposition.boxMeasurePolicy(ComposeKeys.topStart, false);
            int compositeKeyHash = Long.hashCode(startRestartGroup.compositeKeyHash);
            ComposerSlot compositionLocals = startRestartGroup.currentCompositionLocalScope();
            Modifier3 materialize = ObjectUtils.materialize(startRestartGroup, applyIf);
            startRestartGroup.startReusableNode();
            // A node is created only while inserting; on recomposition the existing node is
            // reused, and the setters below update its policy, locals, key hash and modifier.
            if (startRestartGroup.inserting) {
                startRestartGroup.createNode(androidx.compose.ui.node.d.b1);
            } else {
                startRestartGroup.useNode();
            }
            NodeUpdater.set(startRestartGroup, ComposeKeys.SetMeasurePolicy, policy);
            NodeUpdater.set(startRestartGroup, ComposeKeys.SetResolvedLocals, compositionLocals);
            NodeUpdater.set(startRestartGroup, ComposeKeys.SetCompositeKeyHash, Integer.valueOf(compositeKeyHash));
            NodeUpdater.applyKeyHash(startRestartGroup);
            NodeUpdater.set(startRestartGroup, ComposeKeys.SetModifier, materialize);
            // The label content sits in a movable group keyed by z, so its state is tied to z's
            // value.
            startRestartGroup.startMovableGroup(-197820767, z);
            Label label = labelComponent.getLabel();
            androidx.compose.ui.text.style.LineHeightStyle textStyleParams = new androidx.compose.ui.text.style.LineHeightStyle(0, androidx.compose.ui.text.style.LineHeightStyle.Alignment.CENTER_RATIO, 0);
            int alignmentInt = ArrayUtil.toAlignmentInt(labelComponent.getTextStyle().getAlignment());
            Modifier3 applyContentPadding = ObjectUtils.paddingValues(ModifierCompanion.Companion, contentPadding2);
            androidx.compose.ui.Alignment alignment = ArrayUtil.toBiasAlignment(labelComponent.getTextStyle().getAlignment());
            Modifier3 applyAlignment = ImageLayoutModifiers.instance.applyAlignment(applyContentPadding, alignment);
            Accessibility accessibility = labelComponent.getAccessibility();
            Object rememberedValue2 = startRestartGroup.rememberedValue();
            if (rememberedValue2 == empty) {
                rememberedValue2 = new ClickLambda((byte) 5);
                startRestartGroup.updateRememberedValue(rememberedValue2);
            }
            // i3 & 112 forwards z's flags (second slot) into renderLabel's second slot, where z is
            // passed.
            BitmapUtils.renderLabel(label, z, AccessibilityModifiers.accessibility(applyAlignment, accessibility, (Action1) rememberedValue2, false, false, null, startRestartGroup, 384, 28), 0, 0, false, alignmentInt, textStyleParams, null, startRestartGroup, i3 & 112, 312);
            // The two closing calls end the movable group and the node group opened above, in
            // reverse order of opening.
            startRestartGroup.endReplaceGroup(false);
            startRestartGroup.endReplaceGroup(true);
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        ComposeScopeUpdate endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new LabelCardLambda(labelComponent, z, modifier3, contentPadding2, z2, i, (byte) 1);
        }
    }

    /**
     * Provides a theme to content. A remembered copy of scheme is kept and refreshed from scheme
     * field by field on every run, then published with content alpha, ripple, shapes, selection
     * colors and typography as composition locals.
     */
    public static final void updateColorScheme(ColorSchemeState scheme, ColorSetHolder typography, Action2 shapes, androidx.compose.runtime.internal.a content, Composer composer, int i) {
        int i2;
        ComposerImpl startRestartGroup = (ComposerImpl) composer;
        startRestartGroup.startRestartGroup(53836214);
        if ((i & 6) == 0) {
            if (startRestartGroup.changed(scheme)) {
                i2 = 4;
            } else {
                i2 = 2;
            }
            i2 |= i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= startRestartGroup.changed(typography) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= startRestartGroup.changed(shapes) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= startRestartGroup.changedInstance(content) ? 2048 : 1024;
        }
        if (startRestartGroup.shouldExecute(i2 & 1, (i2 & 1171) != 1170)) {
            startRestartGroup.startDefaults();
            if ((i & 1) != 0 && !startRestartGroup.isDefaultsInvalid()) {
                startRestartGroup.skipToGroupEnd();
            }
            startRestartGroup.endDefaults();
            Object rememberedValue = startRestartGroup.rememberedValue();
            Object empty = ComposeDefaults.empty;
            if (rememberedValue == empty) {
                // Copied only once; later runs write into its mutable values, so readers keep one
                // object and observe changes through state reads.
                rememberedValue = ColorSchemeState.copyWithDefaults$default(scheme, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 8191);
                startRestartGroup.updateRememberedValue(rememberedValue);
            }
            ColorSchemeState colorSchemeState = (ColorSchemeState) rememberedValue;
            ComposeEntryFactory composeEntryFactory = ColorSchemeLocal.local;
            long primary = scheme.getPrimary();
            MutableValue primaryState = colorSchemeState.primary;
            MutableValue errorState = colorSchemeState.error;
            MutableValue onErrorState = colorSchemeState.onError;
            MutableValue onSurfaceState = colorSchemeState.onSurface;
            MutableValue surfaceState = colorSchemeState.surface;
            MutableValue onSecondaryState = colorSchemeState.onSecondary;
            MutableValue secondaryState = colorSchemeState.secondary;
            MutableValue onPrimaryState = colorSchemeState.onPrimary;
            MutableValue onBackgroundState = colorSchemeState.onBackground;
            MutableValue backgroundState = colorSchemeState.background;
            MutableValue tertiaryState = colorSchemeState.tertiary;
            primaryState.setValue(new ColorConstants(primary));
            onPrimaryState.setValue((ColorConstants) scheme.onPrimary.getValue());
            secondaryState.setValue((ColorConstants) scheme.secondary.getValue());
            onSecondaryState.setValue((ColorConstants) scheme.onSecondary.getValue());
            tertiaryState.setValue((ColorConstants) scheme.tertiary.getValue());
            surfaceState.setValue((ColorConstants) scheme.surface.getValue());
            onSurfaceState.setValue((ColorConstants) scheme.onSurface.getValue());
            backgroundState.setValue((ColorConstants) scheme.background.getValue());
            onBackgroundState.setValue((ColorConstants) scheme.onBackground.getValue());
            // outline takes scheme's surfaceValue(), and the scrim state receives the dark flag as
            // a Boolean.
            long outline = scheme.surfaceValue();
            MutableValue outlineState = colorSchemeState.outline;
            ColorConstants color = new ColorConstants(outline);
            outlineState.setValue(color);
            onErrorState.setValue((ColorConstants) scheme.onError.getValue());
            errorState.setValue((ColorConstants) scheme.error.getValue());
            colorSchemeState.scrim.setValue(Boolean.valueOf(scheme.isDark()));
            ComposeEntryFactory composeEntryFactory2 = ColorDefaults.local;
            long j = ColorConstants.UNSPECIFIED;
            // The shared fallback ripple is used when the NaN radius and UNSPECIFIED color both
            // compare equal to themselves; otherwise a ripple is built from those values.
            androidx.compose.material3.RippleIndication colorSpec = Dp.isEqualValue(Float.NaN, Float.NaN) && ColorComparator.isEqual(j, j) ? ColorDefaults.fallback : Ripples.ripple(Float.NaN, 0, j, true);
            long primary3 = colorSchemeState.getPrimary();
            long c = ((ColorConstants) tertiaryState.getValue()).value;
            startRestartGroup.startReplaceGroup(-2060762245);
            // c is the tertiary color. j takes the partner color of the first state whose value
            // equals c; if nothing matches, j stays UNSPECIFIED and the content color is used
            // below.
            if (ColorComparator.isEqual(c, colorSchemeState.getPrimary())) {
                j = ((ColorConstants) backgroundState.getValue()).value;
            } else if (ColorComparator.isEqual(c, ((ColorConstants) onPrimaryState.getValue()).value)) {
                j = ((ColorConstants) backgroundState.getValue()).value;
            } else if (ColorComparator.isEqual(c, ((ColorConstants) secondaryState.getValue()).value)) {
                j = ((ColorConstants) onBackgroundState.getValue()).value;
            } else if (ColorComparator.isEqual(c, ((ColorConstants) onSecondaryState.getValue()).value)) {
                j = ((ColorConstants) onBackgroundState.getValue()).value;
            } else if (ColorComparator.isEqual(c, ((ColorConstants) tertiaryState.getValue()).value)) {
                j = colorSchemeState.surfaceValue();
            } else if (ColorComparator.isEqual(c, ((ColorConstants) surfaceState.getValue()).value)) {
                j = ((ColorConstants) onErrorState.getValue()).value;
            } else if (ColorComparator.isEqual(c, ((ColorConstants) onSurfaceState.getValue()).value)) {
                j = ((ColorConstants) errorState.getValue()).value;
            }
            // 16L is the unspecified color: fall back to the current content color
            long contentColor = j == 16L ? ((ColorConstants) startRestartGroup.consume(ContentColors.local)).value : j;
            startRestartGroup.endReplaceGroup(false);
            long c2 = ((ColorConstants) startRestartGroup.consume(ContentColors.local)).value;
            // Alpha is 0.74 when the content color's luminance suits the scheme (above 0.5 on
            // dark, below 0.5 on light) and 0.6 otherwise.
            long andAlpha = ColorConstants.copyWithAlpha(contentColor, (((ColorSchemeState) startRestartGroup.consume(ColorSchemeLocal.local)).isDark() ? DrawingUtils.luminance(c2) > 0.5d : DrawingUtils.luminance(c2) < 0.5d) ? 0.74f : 0.6f);
            // Selection colors are recomputed only when the primary, the tertiary or the derived
            // text color changes, or on first composition.
            boolean changed = startRestartGroup.changed(primary3) | startRestartGroup.changed(c) | startRestartGroup.changed(andAlpha);
            Object rememberedValue2 = startRestartGroup.rememberedValue();
            if (changed || rememberedValue2 == empty) {
                long primary4 = colorSchemeState.getPrimary();
                float contrastRatio = ContrastRatios.contrastRatio(primary3, 0.4f, andAlpha, c);
                float contrastRatio2 = ContrastRatios.contrastRatio(primary3, 0.2f, andAlpha, c);
                float f = 0.4f;
                // 0.4 is kept if it already reaches 4.5, and 0.2 is used if even it does not.
                // Otherwise f is the failing end and f2 the passing end. The first pass tests 0.4,
                // which is already known to fail, so real halving starts at 0.3. After at most
                // seven passes f takes the last midpoint, which may not have been tested.
                if (!(contrastRatio >= 4.5f)) {
                    float f2 = 0.2f;
                    if (!(contrastRatio2 < 4.5f)) {
                        // Bisect the alpha until the contrast ratio is just above 4.5
                        float f3 = 0.4f;
                        for (int i5 = 0; i5 < 7; i5++) {
                            float contrastRatio3 = (ContrastRatios.contrastRatio(primary3, f3, andAlpha, c) / 4.5f) - 1.0f;
                            if (0.0f <= contrastRatio3 && contrastRatio3 <= 0.01f) {
                                break;
                            }
                            if (contrastRatio3 < 0.0f) {
                                f = f3;
                            } else {
                                f2 = f3;
                            }
                            f3 = (f + f2) / 2.0f;
                        }
                        f = f3;
                    } else {
                        f = 0.2f;
                    }
                }
                rememberedValue2 = new SelectionColors(primary4, ColorConstants.copyWithAlpha(primary3, f));
                startRestartGroup.updateRememberedValue(rememberedValue2);
            }
            SelectionColors colorSet = (SelectionColors) rememberedValue2;
            ComposeEntryFactory composeEntryFactory3 = ColorSchemeLocal.local;
            ComposeEntry createEntry = composeEntryFactory3.provides(colorSchemeState);
            ComposeEntryFactory composeEntryFactory4 = ContentAlphaLocal.local;
            long c3 = ((ColorConstants) startRestartGroup.consume(ContentColors.local)).value;
            // Content alpha is 1.0 when the content color's luminance suits the scheme as above
            // and 0.87 otherwise; the locals are provided in one call together with the
            // typography-bound content lambda.
            AnimationSpecs.provideLocals(new ComposeEntry[]{createEntry, composeEntryFactory4.provides((((ColorSchemeState) startRestartGroup.consume(composeEntryFactory3)).isDark() ? DrawingUtils.luminance(c3) > 0.5 : DrawingUtils.luminance(c3) < 0.5) ? 1.0f : 0.87f), BorderLocals.local.provides(colorSpec), ShapeLocals.local.provides(shapes), ColorSchemeLocals.local.provides(colorSet), TypographyLocals.local.provides(typography)}, ComposableLambdas.composableLambda(496803446, startRestartGroup, new DispatchingLambda(typography, content, (byte) 16)), startRestartGroup, 56);
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        ComposeScopeUpdate endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ComposableCallback((byte) 7, i, scheme, typography, shapes, content);
        }
    }

    /**
     * Draws a notice cell through BackgroundWithColors with the cell's background color and
     * effect, a 16 corner radius, a minimum height of 56, a remembered click handler, and content
     * built from details and z.
     */
    public static final void NoticeCellBackground(NoticeCell details, Action1 onClick, boolean z, Modifier3 modifier3, Composer composer, int i) {
        ComposerImpl startRestartGroup = (ComposerImpl) composer;
        startRestartGroup.startRestartGroup(-128845204);
        int i2;
        if ((i & 6) == 0) {
            i2 = (startRestartGroup.changed(details) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= startRestartGroup.changedInstance(onClick) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= startRestartGroup.changed(z) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= startRestartGroup.changed(modifier3) ? 2048 : 1024;
        }
        if (startRestartGroup.shouldExecute(i2 & 1, (i2 & 1171) != 1170)) {
            Colors backgroundColor = details.getBackgroundColor();
            BackgroundEffect backgroundEffect = details.getBackgroundEffect();
            RoundedShape shape = CornerRadiusFactory.cornerRadius(16.0f);
            Modifier3 sizeInDefault = SizeModifiers.sizeInDefault(modifier3, 0.0f, 56.0f, 1);
            // The click lambda is rebuilt only when details (value 4 in bits 1–3) or onClick (32
            // in bits 4–6) was reported changed.
            boolean changed = ((i2 & 14) == 4) | ((i2 & 112) == 32);
            Object rememberedValue = startRestartGroup.rememberedValue();
            if (changed || rememberedValue == ComposeDefaults.empty) {
                rememberedValue = new DispatchingLambda3(details, onClick, (byte) 18);
                startRestartGroup.updateRememberedValue(rememberedValue);
            }
            // (i2 >> 3) & 112 moves z's flags from the third slot (bits 7–9) into the second (bits
            // 4–6), where BackgroundWithColors takes z.
            TransitUiUtils.BackgroundWithColors(backgroundColor, z, sizeInDefault, (Function0) rememberedValue, null, null, false, false, null, false, shape, 0L, backgroundEffect, null, null, 0L, null, ComposableLambdas.composableLambda(1559639986, startRestartGroup, new TransitComposeLambda(details, z, (byte) 8)), startRestartGroup, (i2 >> 3) & 112, 100663296, 257008);
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        ComposeScopeUpdate endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new RenderLambda(details, onClick, z, modifier3, i, (byte) 11);
        }
    }

    /**
     * Draws a shadowed circle filled with c around content built from c2 and text.
     */
    public static final void showBadge(Modifier3 modifier3, String text, long c, long c2, Composer composer, int i) {
        ComposerImpl startRestartGroup = (ComposerImpl) composer;
        startRestartGroup.startRestartGroup(885989429);
        int changed = i | (startRestartGroup.changed(text) ? 32 : 16) | (startRestartGroup.changed(c) ? 256 : 128) | (startRestartGroup.changed(c2) ? 2048 : 1024);
        if ((changed & 0x493) != 1170 || !startRestartGroup.isSkipping()) {
            startRestartGroup.startDefaults();
            if ((i & 1) != 0 && !startRestartGroup.isDefaultsInvalid()) {
                startRestartGroup.skipToGroupEnd();
            }
            startRestartGroup.endDefaults();
            // (changed >> 3) & 0x70 moves c's flags from the third slot into the second, where
            // ShadowedCircle takes c; 0xc06 marks the modifier and content slots static.
            ArrayUtils.ShadowedCircle(modifier3, c, 0L, ComposableLambdas.composableLambda(-480925784, startRestartGroup, new BadgeTextLambda(c2, text)), startRestartGroup, 0xc06 | ((changed >> 3) & 0x70), 4);
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        ComposeScopeUpdate endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new BadgeLambda(modifier3, text, c, c2, i);
        }
    }

    /**
     * An empty map gives the single line "str: (None)". Otherwise a header line is written, then
     * one line per entry: camera2 keys use getName(), array values are joined with ", " inside
     * brackets with no limit (-1) through MetadataFormatter, and pairs are ordered by
     * SortComparator. Each line is indented two spaces, with the name padded to 50 chars.
     */
    public static void appendMetadataEntries(StringBuilder sb, String str, Map map) {
        if (map.isEmpty()) {
            sb.append(str.concat(": (None)\n"));
            return;
        }
        sb.append(str.concat("\n"));
        ArrayList arrayList = new ArrayList(map.size());
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            Object key = entry.getKey();
            String name;
            if (key instanceof CameraCharacteristics.Key) {
                name = ((CameraCharacteristics.Key) key).getName();
            } else if (key instanceof CaptureRequest.Key) {
                name = ((CaptureRequest.Key) key).getName();
            } else if (key instanceof CaptureResult.Key) {
                name = ((CaptureResult.Key) key).getName();
            } else {
                name = String.valueOf(key);
            }
            Object value = entry.getValue();
            String valueText;
            if (value instanceof Object[]) {
                valueText = kotlin.collections.ArraysKt.joinToString((Object[]) value, ", ", "[", "]", -1, "...", new MetadataFormatter((byte) 10));
            } else {
                valueText = String.valueOf(value);
            }
            arrayList.add(new Pair(name, valueText));
        }
        for (Pair pair : (List<Pair>) kotlin.collections.CollectionsKt.sortedWith(arrayList, new SortComparator((byte) 16))) {
            sb.append("  " + StringUtils2.padEnd((String) pair.getFirst(), 50, ' ') + " " + ((String) pair.getSecond()) + "\n");
        }
    }

    /**
     * Returns a power-of-two sample size for outHeight × outWidth against limits of 816 × 612. A
     * 3264 × 2448 image gives halves 1632 and 1224; factor 2 still fits (816, 612), factor 4 does
     * not (408), so 4 is returned and decoding yields 816 × 612.
     */
    public static final int calculateInSampleSize(BitmapFactory.Options options) {
        Pair pair = new Pair(Integer.valueOf(options.outHeight), Integer.valueOf(options.outWidth));
        int intValue = ((Number) pair.component1()).intValue();
        int intValue2 = ((Number) pair.component2()).intValue();
        int i = 1;
        // Images within both limits keep factor 1; doubling stops once either halved side would
        // drop below its limit, keeping both decoded sides at or above the limits.
        if (intValue > 816 || intValue2 > 612) {
            int i2 = intValue / 2;
            int i3 = intValue2 / 2;
            while (i2 / i >= 816 && i3 / i >= 612) {
                i *= 2;
            }
        }
        return i;
    }

    /**
     * Valid only for 0 ≤ i < i2: index 5 with size 5 fails.
     */
    public static final void checkIndex(int i, int i2) {
        if (i < 0 || i >= i2) {
            IllegalStateLogger.throwIndexError(BoolHashing.formatWithHash("index: ", i, i2, ", size: "));
        }
    }

    /**
     * A position may equal the size (0 ≤ i ≤ i2), so index 5 with size 5 passes.
     */
    public static final void checkPositionIndex(int i, int i2) {
        if (i < 0 || i > i2) {
            IllegalStateLogger.throwIndexError(BoolHashing.formatWithHash("index: ", i, i2, ", size: "));
        }
    }

    /**
     * Out-of-range ends are reported before reversed order: from -1, to 10, size 5 gives the
     * bounds error; from 3, to 2, size 5 gives the argument error; from equal to to is an empty,
     * valid range.
     */
    public static final void checkRangeBounds(int i, int i2, int i3) {
        if (i < 0 || i2 > i3) {
            ExceptionThrowers.throwIndexOutOfBounds(i3, HashCombiner2.formatRangeMessage("fromIndex: ", i, ", toIndex: ", ", size: ", i2));
        } else if (i > i2) {
            ThrowHelper.throwIllegalArgument(BoolHashing.formatWithHash("fromIndex: ", i, i2, " > toIndex: "));
        }
    }

    /**
     * Reads the EXIF orientation from a new stream on uri. The values 3, 6 and 8 rotate by 180, 90
     * and 270 degrees; other values leave an identity matrix. The stream is closed in finally even
     * if parsing throws. A null stream, or a null createBitmap result, returns the input bitmap.
     */
    public static final Bitmap rotateBitmapByExif(Context context, Uri uri, Bitmap bitmap) throws IOException {
        int width;
        int height;
        InputStream openInputStream = context.getContentResolver().openInputStream(uri);
        Bitmap bitmap2 = null;
        try {
            if (openInputStream != null) {
                int attributeInt = new android.media.ExifInterface(openInputStream).getAttributeInt("Orientation", 0);
                Matrix matrix = new Matrix();
                if (attributeInt != 3) {
                    if (attributeInt != 6) {
                        if (attributeInt == 8) {
                            matrix.postRotate(270.0f);
                        }
                    } else {
                        matrix.postRotate(90.0f);
                    }
                } else {
                    matrix.postRotate(180.0f);
                }
                width = bitmap.getWidth();
                height = bitmap.getHeight();
                bitmap2 = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
                if (bitmap2 == null) {
                    bitmap2 = bitmap;
                }
            }
        } finally {
            if (openInputStream != null) {
                openInputStream.close();
            }
        }
        if (bitmap2 == null) {
            bitmap2 = bitmap;
        }
        return bitmap2;
    }

    /**
     * For each ImageViewModel, builds a downloader and attaches an ImageLoadCallback sharing
     * loaded and the total count, then serves the images from cache or starts downloads.
     */
    public static void preloadImages(List list, GoService goService, Action1 action1) {
        LinkedHashMap loaded = new LinkedHashMap();
        int size = list.size();
        for (ImageViewModel imageViewModel : (List<ImageViewModel>) list) {
            LinkedHashMap images = new LinkedHashMap();
            ImageLoadCallback taggedObserver = new ImageLoadCallback(images, imageViewModel, loaded, size, action1);
            ImageDownloader createImageDownloader = ImageViewModelComposeKt.createImageDownloader(imageViewModel, false);
            createImageDownloader.callback = taggedObserver;
            // The cache check, the callback and the start of downloading all run under the
            // downloader's monitor.
            synchronized (createImageDownloader) {
                if (createImageDownloader.isCached()) {
                    boolean z = createImageDownloader.complete;
                    // Placeholder entries mark names still loading: they clear the complete flag
                    // and are left out of images, and the callback then receives that flag.
                    for (String str : createImageDownloader.names) {
                        String key = createImageDownloader.cacheKey(str);
                        Bitmap bitmap = ImageDownloader.cache.get(key);
                        if (bitmap == ImageDownloader.PLACEHOLDER) {
                            z = false;
                        } else {
                            images.put(str, bitmap);
                        }
                    }
                    StateListener stateListener = createImageDownloader.callback;
                    if (stateListener != null) {
                        stateListener.onStateChanged(z);
                    }
                } else {
                    // Existing bitmaps prefill images; names past the end of the list reuse the
                    // last bitmap through min(i2, size - 1), so three names and one bitmap all map
                    // to it.
                    if (createImageDownloader.bitmaps.size() > 0) {
                        for (int i2 = 0; i2 < createImageDownloader.names.length; i2++) {
                            ArrayList cached = createImageDownloader.bitmaps;
                            images.put(createImageDownloader.names[i2], (Bitmap) cached.get(Math.min(i2, cached.size() - 1)));
                        }
                    }
                    io.reactivex.Observable source = io.reactivex.Observable.fromArray(createImageDownloader.names);
                    ImageLoadSupport mapper = new ImageLoadSupport((byte) 13);
                    // Names pass the filter, each is fetched through MultiplexedCallback with
                    // goService, and items, errors and completion go to TaggedHandler,
                    // ImageLoadSupport and DownloadFinisher in that order.
                    io.reactivex.plugins.RxJavaPlugins.onAssembly(new io.reactivex.internal.operators.observable.ObservableFilter(source, mapper)).flatMap(new MultiplexedCallback(createImageDownloader, goService, (byte) 17)).subscribe(new TaggedHandler(images, (byte) 14), new ImageLoadSupport((byte) 16), new DownloadFinisher(createImageDownloader, (byte) 0));
                }
            }
        }
    }

    /**
     * A BitmapDrawable with a bitmap returns that same bitmap, not a copy. Other drawables are
     * drawn onto a new ARGB_8888 bitmap of their intrinsic size, or of i × i2 when either
     * intrinsic side is zero or negative, as with drawables that report -1.
     */
    public static final Bitmap drawableToBitmap(Drawable drawable, int i, int i2) {
        Bitmap createBitmap;
        if ((drawable instanceof BitmapDrawable) && ((BitmapDrawable) drawable).getBitmap() != null) {
            Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
            return bitmap;
        }
        if (drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            createBitmap = Bitmap.createBitmap(i, i2, Bitmap.Config.ARGB_8888);
        } else {
            createBitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(createBitmap);
        // The drawable's bounds stay changed after this call.
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return createBitmap;
    }

    /**
     * A reference-equal pair returns true without comparing; different lengths return false; chars
     * are then compared in order.
     */
    public static boolean equalsIgnoreCaseAscii(String str, String str2) {
        int length = str.length();
        if (str != str2) {
            if (length != str2.length()) {
                return false;
            }
            for (int i = 0; i < length; i++) {
                char charAt = str.charAt(i);
                char charAt2 = str2.charAt(i);
                if (charAt != charAt2) {
                    // (ch | 0x20) - 'a' maps both cases of a letter to 0–25 and makes other chars
                    // wrap to large values as an unsigned char. 'A' and 'a' both give 0, while '@'
                    // gives 65535 and '[' gives 26, so only letters that differ by case pass.
                    char c = (char) ((charAt | ' ') - 'a');
                    if (c >= 26 || c != ((char) ((charAt2 | ' ') - 'a'))) {
                        return false;
                    }
                }
            }
        }
        return true;
    }

    /**
     * Collects the non-empty values of the three EXIF date tags in that order; a null stream
     * returns an empty map.
     */
    public static final LinkedHashMap readExifDateTimes(Context context, Uri uri) {
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        try {
            InputStream openInputStream = context.getContentResolver().openInputStream(uri);
            if (openInputStream == null) {
                return linkedHashMap;
            }
            try {
                android.media.ExifInterface exifReader = new android.media.ExifInterface(openInputStream);
                for (String tag : (List<String>) (List) CollectionUtils.listOf(new String[]{"DateTime", "DateTimeOriginal", "DateTimeDigitized"})) {
                    String attribute = exifReader.getAttribute(tag);
                    if (attribute != null && attribute.length() > 0) {
                        linkedHashMap.put(tag, attribute);
                    }
                }
            } catch (Throwable th) {
                CloseableUtils.closeFinally(openInputStream, th);
                throw th;
            }
            openInputStream.close();
        } catch (IOException e) {
            e.getMessage();
        } catch (NullPointerException e2) {
            e2.getMessage();
        }
        return linkedHashMap;
    }

    /**
     * Name "logo" with height 48 gives "logo_h48".
     */
    public static String imageCacheKey(ImageViewModel imageViewModel) {
        return imageViewModel.getName() + "_h" + imageViewModel.getImageHeight();
    }

    /**
     * Combines two flags as bits: 1 when the sample is at or above the threshold, plus 2 when i is
     * 1. Below the threshold with i = 1 gives 2; at the threshold with i = 0 gives 1; both give 3.
     */
    public static final int resolveOrientationMode(SensorSample sensorSample, int i) {
        int i2;
        if (sensorSample.compareTo(SensorSample.threshold) >= 0) {
            i2 = 1;
        } else {
            i2 = 0;
        }
        boolean z = i == 1;
        if (z && i2 != 0) {
            return 3;
        }
        if (i2 != 0) {
            return 1;
        }
        return z ? 2 : 0;
    }

    /**
     * Assembles a 14-bit field from 2 + 8 + 4 bits at byte positions chosen by the first byte,
     * then adds 1. For the layouts that set i3, the size is scaled by 16/14; for example, 1792
     * becomes 1792 * 16 / 14 = 2048. Multiplying first keeps the integer division exact for
     * multiples of 7.
     */
    public static int readFrameSize(byte[] bArr) {
        int i3 = 0;
        byte b = bArr[0];
        int size;
        if (b != -2) {
            if (b != -1) {
                if (b != 31) {
                    int i = (bArr[5] & 3) << 12 | (bArr[6] & 255) << 4;
                    size = ((bArr[7] & 240) >> 4 | i) + 1;
                } else {
                    int i = (bArr[6] & 3) << 12 | (bArr[7] & 255) << 4;
                    size = ((bArr[8] & 60) >> 2 | i) + 1;
                    i3 = 1;
                }
            } else {
                int i = (bArr[7] & 3) << 12 | (bArr[6] & 255) << 4;
                size = ((bArr[9] & 60) >> 2 | i) + 1;
                i3 = 1;
            }
        } else {
            int i = (bArr[4] & 3) << 12 | (bArr[7] & 255) << 4;
            size = ((bArr[6] & 240) >> 4 | i) + 1;
        }
        // 14-bit streams are stored in 16-bit words
        return i3 != 0 ? size * 16 / 14 : size;
    }

    /**
     * Maps fixed 32-bit identifiers to codes 1 to 4 (four identifiers for code 1, two for each
     * other code); any other value gives 0.
     */
    public static int codecTypeFromId(int i) {
        if (i != 2147385345 && i != -25230976 && i != 536864768 && i != -14745368) {
            if (i != 1683496997 && i != 622876772) {
                if (i != 1078008818 && i != -233094848) {
                    if (i != 1908687592 && i != -398277519) {
                        return 0;
                    }
                    return 4;
                }
                return 3;
            }
            return 2;
        }
        return 1;
    }

    /**
     * Turns a callback-style resolver into a ListenableFuture through CallbackToFutureAdapter,
     * which hands the resolver a completer to finish the future.
     */
    public static com.google.common.util.concurrent.ListenableFuture resolveFuture(FutureResolver futureProvider) {
        return androidx.concurrent.futures.CallbackToFutureAdapter.getFuture(futureProvider);
    }

    /**
     * Double-checked lazy creation: the volatile field is read once into a local, and only a null
     * result enters the lock.
     */
    public static final ImageLoader getSingletonImageLoader(Context context) {
        coil3.a loader;
        coil3.a current = cachedImageLoader;
        if (current != null) {
            return current;
        }
        synchronized (lock) {
            // A second read under the lock stops two threads that both saw null from building two
            // loaders.
            loader = cachedImageLoader;
            if (loader == null) {
                // The long-lived loader keeps the application context instead of whatever context
                // the caller passed.
                MultiRoleHolder imageLoaderBuilder = new MultiRoleHolder(Objects.requireNonNull(context.getApplicationContext()), (byte) 25);
                Bitmap.Config bitmapConfig = Bitmap.Config.ARGB_8888;
                ((ExtrasMap) imageLoaderBuilder.fourth).values.put(CoilDefaults.bitmapConfig, bitmapConfig);
                ArrayList mappers = new ArrayList();
                ArrayList keyers = new ArrayList();
                ArrayList fetchers = new ArrayList();
                ArrayList decoders = new ArrayList();
                ArrayList factories = new ArrayList();
                // Animated images use the platform-backed decoder factory from API 28 and the GIF
                // decoder below it; video and resource fetcher factories are always added.
                if (Build.VERSION.SDK_INT >= 28) {
                    factories.add(new AnimatedImageDecoderFactory());
                } else {
                    factories.add(new GifDecoderFactory());
                }
                factories.add(new VideoFetcherFactory());
                factories.add(new ResourceFetcherFactory());
                // The component lists are copied with toList before use; mappers, keyers, fetchers
                // and decoders are passed empty.
                imageLoaderBuilder.third = new RouteGroups(kotlin.collections.CollectionsKt.toList(mappers), kotlin.collections.CollectionsKt.toList(keyers), kotlin.collections.CollectionsKt.toList(fetchers), kotlin.collections.CollectionsKt.toList(decoders), kotlin.collections.CollectionsKt.toList(factories));
                // The loader is stored in the volatile field while the lock is held, so later
                // callers take the early return.
                return cachedImageLoader = imageLoaderBuilder.build();
            }
        }
        return loader;
    }
}
