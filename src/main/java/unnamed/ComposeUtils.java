/*
 * Collects static helpers that turn data into on-screen text and layout: styling a RemoteViews
 * TextView, building a StaticLayout, and composables that draw HTML text, a rank-bar header, a
 * nearby direction page and a walk-entrance card. Each composable follows one protocol. It folds a
 * changed or unchanged bit pattern per argument into an int and tells the composer whether any
 * argument changed. It then emits nested layout nodes that must be closed in reverse, and leaves a
 * restart block that holds its original arguments. c feeds a page modifier and shifted flags into
 * b. Among the value helpers, m fills random bytes and reads both UUID halves with i, g writes
 * selected bytes of a long as hex, and k waits on a future without losing interrupts.
 */
package unnamed;

import androidx.core.graphics.Insets;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.text.Layout;
import android.text.ParcelableSpan;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.AlignmentSpan;
import android.text.style.TextAppearanceSpan;
import android.widget.RemoteViews;

import com.calvalio.droid.R;
import com.calvalio.droid.shared.model.cpp.Colors;
import com.calvalio.droid.shared.model.cpp.SmartString;
import com.calvalio.droid.shared.ui.ImageViews;
import com.calvalio.droid.shared.ui.SmartStringViews;

import sydeto.java.src.ConnectingLines;
import sydeto.java.src.ImageTextDashboardCard;
import sydeto.java.src.NearbyScheduleItemView;
import sydeto.java.src.NearbySimpleHeadsignDirectionPage;
import sydeto.java.src.RankBar;
import sydeto.java.src.RankBarEndOfRideCardHeader;
import sydeto.java.src.ShadowElevation;
import sydeto.java.src.TripDetailsWalkEntranceLeg;

import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.Future;

import kotlin.uuid.Uuid;

/**
 * Holds only static members, and being abstract it cannot be instantiated with new.
 */
public abstract class ComposeUtils {
    /**
     * T is inferred at each call site and the cast to it is erased at run time, so the original
     * throwable, checked or not, is thrown unchanged. The RuntimeException return type lets
     * callers write throw rethrowUnchecked(t), so that statement ends the path for the type
     * checker.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Never returns normally: the message names the expected token str2, the index i and the
     * character found there, e.g. p(2, "ab!", "a digit") reports "Expected a digit at index 2, but
     * was '!'". An i outside str makes charAt throw StringIndexOutOfBoundsException first.
     */
    public static void p(int i, String str, String str2) {
        throw new IllegalArgumentException(StringConcat.builderOf("Expected ", str2, " at index ").append(i).append(", but was '")
                .append(str.charAt(i)).append('\'').toString());
    }

    public static void n(RemoteViews rv, TranslationContext translationContext, int id, String text, GlanceTextStyle style, int maxLines, int alignment) {
        Context context = translationContext.context;
        // Integer.MAX_VALUE means no limit, so the view's own max-lines setting is left as it is.
        if (maxLines != Integer.MAX_VALUE) {
            rv.setInt(id, "setMaxLines", maxLines);
        }
        // Without a style, only the plain string is set, with no size, span or colour.
        if (style == null) {
            rv.setTextViewText(id, text);
            return;
        }
        // Every span added below covers the whole text, from 0 to this length.
        SpannableString spannableString = new SpannableString(text);
        int length = spannableString.length();
        TextSizeValue textSizeValue = style.fontSize;
        if (textSizeValue != null) {
            long j = textSizeValue.packedValue;
            // the unit bits must say Sp
            if ((j & 1095216660480L) != 4294967296L) {
                // A non-Sp size reports the error and returns before any text, span or colour
                // reaches the view.
                ThrowHelper.reportError("Only Sp is currently supported for font sizes");
                return;
            }
            // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so the number is applied as scaled pixels.
            rv.setTextViewTextSize(id, 2, TextSizeValue.value(j));
        }
        ArrayList<ParcelableSpan> arrayList = new ArrayList<>();
        // Any non-null weight gives the bold text appearance; the weight's value is not looked at.
        if (style.fontWeight != null) {
            arrayList.add(new TextAppearanceSpan(context, R.style.Glance_AppWidget_TextAppearance_Bold));
        }
        if (style.textAlign != null) {
            // On API 31 and up the alignment gravity goes to the view itself; below that a centred
            // AlignmentSpan is added whatever alignment was passed.
            int sdkInt = Build.VERSION.SDK_INT;
            if (sdkInt >= 31) {
                // OR-ing 16 adds Gravity.CENTER_VERTICAL to the given alignment gravity.
                int gravity = alignment | 16;
                if (sdkInt < 31) {
                    WidgetErrors.report("setGravity is only available on SDK 31 and higher");
                    return;
                }
                rv.setInt(id, "setGravity", gravity);
            } else {
                arrayList.add(new AlignmentSpan.Standard(Layout.Alignment.ALIGN_CENTER));
            }
        }
        for (ParcelableSpan span : arrayList) {
            // Flag 17 is Spanned.SPAN_INCLUSIVE_INCLUSIVE, so each span also stretches over text
            // later inserted at either end.
            spannableString.setSpan(span, 0, length, 17);
        }
        rv.setTextViewText(id, spannableString);
        // Colour is applied after the text is set; a provider that is neither fixed nor
        // resource-based leaves the text colour untouched.
        ContextLongProvider contextLongProvider = style.color;
        if (contextLongProvider instanceof FixedColorProvider) {
            // A fixed colour is converted to ARGB here and set as a plain int colour.
            rv.setTextColor(id, ColorConversions.toArgb(((FixedColorProvider) contextLongProvider).color));
            return;
        }
        if (contextLongProvider instanceof ResourceColorProvider) {
            if (Build.VERSION.SDK_INT >= 31) {
                RemoteViewsColors.setColorResource(rv, id, "setTextColor", ((ResourceColorProvider) contextLongProvider).resId);
                return;
            }
            // Below API 31 the resource colour is resolved against the context now, so the value
            // is fixed at this call.
            rv.setTextColor(id, ColorConversions.toArgb(((ResourceColorProvider) contextLongProvider).getSizeBytes(context)));
            return;
        }
        Objects.toString(contextLongProvider);
    }

    /**
     * Returns the mapper's source when it is a FloatValue, and null for any other source, null
     * included; l turns that null into 0.
     */
    public static final FloatValue j(IndexMapper mapper) {
        Object obj = mapper.getSource();
        if (obj instanceof FloatValue) {
            return (FloatValue) obj;
        }
        return null;
    }

    /**
     * Lays out text from 0 to end at the given width, so end is the number of characters laid out.
     * An invalid end, maxLines, width or ellipsizedWidth goes to ArgumentChecks.reportInvalid
     * before the builder is obtained.
     */
    public static StaticLayout f(CharSequence text, TextPaint paint, int width, int end, TextDirectionHeuristic textDir, Layout.Alignment alignment, int maxLines, TextUtils.TruncateAt ellipsize, int ellipsizedWidth, int justificationMode, boolean includePad, int breakStrategy, int lineBreakStyle, int lineBreakWordStyle, int hyphenationFrequency) {
        if (end < 0) {
            ArgumentChecks.reportInvalid("invalid start value");
        }
        int length = text.length();
        if (end < 0 || end > length) {
            ArgumentChecks.reportInvalid("invalid end value");
        }
        if (maxLines < 0) {
            ArgumentChecks.reportInvalid("invalid maxLines value");
        }
        if (width < 0) {
            ArgumentChecks.reportInvalid("invalid width value");
        }
        if (ellipsizedWidth < 0) {
            ArgumentChecks.reportInvalid("invalid ellipsizedWidth value");
        }
        StaticLayout.Builder obtain = StaticLayout.Builder.obtain(text, 0, end, paint, width);
        obtain.setTextDirection(textDir);
        obtain.setAlignment(alignment);
        obtain.setMaxLines(maxLines);
        obtain.setEllipsize(ellipsize);
        obtain.setEllipsizedWidth(ellipsizedWidth);
        // Extra spacing 0 and multiplier 1 keep the font's own line height, and null indents clear
        // any left and right indents.
        obtain.setLineSpacing(0.0f, 1.0f);
        obtain.setIncludePad(includePad);
        obtain.setBreakStrategy(breakStrategy);
        obtain.setHyphenationFrequency(hyphenationFrequency);
        obtain.setIndents(null, null);
        obtain.setJustificationMode(justificationMode);
        // The level checks are cumulative, so an API 35 device runs all three helpers in the order
        // 28, 33, 35.
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= 28) {
            ViewUtils2.configure(obtain);
        }
        if (sdkInt >= 33) {
            // lineBreakStyle and lineBreakWordStyle are used only here, so they have no effect
            // below API 33.
            StaticLayoutApi33.configure(obtain, lineBreakStyle, lineBreakWordStyle);
        }
        if (sdkInt >= 35) {
            StaticLayoutApi35.configure(obtain);
        }
        StaticLayout build = obtain.build();
        return build;
    }

    // Waits for the future without giving up on interrupts; the interrupt flag is restored afterwards.
    public static Object k(Future future) {
        // An interrupt during get is remembered and the wait restarts, so the method returns only
        // when the future completes or get throws something other than InterruptedException. On
        // both exits the flag is set again so callers still see the interrupt. Failures such as
        // ExecutionException leave through rethrowUnchecked without being wrapped.
        try {
            boolean zInterrupted = false;
            while (true) {
                Object obj;
                try {
                    obj = future.get();
                } catch (InterruptedException unused) {
                    zInterrupted = true;
                    continue;
                } catch (Throwable th) {
                    if (zInterrupted) {
                        Thread.currentThread().interrupt();
                    }
                    throw th;
                }
                if (zInterrupted) {
                    Thread.currentThread().interrupt();
                }
                return obj;
            }
        } catch (Throwable th) {
            // Any throwable from the loop, errors included, is rethrown as it is, checked ones
            // without a throws clause.
            throw rethrowUnchecked(th);
        }
    }

    // Random version 4 UUID.
    public static Uuid m() {
        byte[] bArr = new byte[16];
        // All sixteen bytes are random before the version and variant bits are forced.
        SecureRandomProvider.instance.nextBytes(bArr);
        // Keeps the low nibble of byte 6 and sets its high nibble to 4, the version; e.g. 0xAB
        // becomes 0x4B.
        bArr[6] = (byte) ((bArr[6] & 15) | 64);
        // Keeps the low six bits of byte 8 and sets the top two to binary 10, the variant; e.g.
        // 0xFF becomes 0xBF.
        bArr[8] = (byte) ((bArr[8] & 63) | 128);
        // Bytes 0-7 become the most significant long and bytes 8-15 the least, both read
        // big-endian by i.
        return UuidFactory.fromLongs(i(0, bArr), i(8, bArr));
    }

    // Reads eight bytes as a big-endian long.
    public static long i(int i, byte[] bArr) {
        // Each byte is masked with 0xff before shifting, so a negative byte does not sign-extend
        // over the higher bytes. For example, bytes 01 02 03 04 05 06 07 08 give
        // 0x0102030405060708. i + 7 must lie inside the array.
        return (bArr[i + 7] & 0xffL) | ((bArr[i] & 0xffL) << 56) | ((bArr[i + 1] & 0xffL) << 48) | ((bArr[i + 2] & 0xffL) << 40) | ((bArr[i + 3] & 0xffL) << 32) | ((bArr[i + 4] & 0xffL) << 24) | ((bArr[i + 5] & 0xffL) << 16) | ((bArr[i + 6] & 0xffL) << 8);
    }

    // Writes the selected bytes of the long as hex digit pairs.
    public static final void g(long j, byte[] bArr, int i, int i2, int i3) {
        // i2 and i3 count byte positions from the most significant byte, with i3 exclusive; i4 and
        // i5 are the byte shifts of the first and last bytes written. For example, i2 = 0 and i3 =
        // 4 give i4 = 7 and i5 = 4, so the bytes at bit shifts 56, 48, 40 and 32 become 8
        // characters starting at bArr[i].
        int i4 = 7 - i2;
        int i5 = 8 - i3;
        // When i3 <= i2, i5 is above i4 and nothing is written; otherwise bArr needs 2 * (i3 - i2)
        // places from index i.
        if (i5 <= i4) {
            while (true) {
                long j2 = j >> (i4 << 3);
                // Each table entry holds the pair for one byte value, the first character in bits
                // 8-15 and the second in bits 0-7, split into two adjacent output bytes.
                int i6 = HexCodec.hexPairsLower[(int) (j2 & 255)];
                bArr[i] = (byte) (i6 >> 8);
                bArr[i + 1] = (byte) i6;
                i += 2;
                if (i4 == i5) {
                    return;
                } else {
                    i4--;
                }
            }
        }
    }

    /**
     * android.graphics.Insets exists from API 29, so callers must run on that level or higher; the
     * four edges are copied one to one.
     */
    public static final android.graphics.Insets o(Insets bounds) {
        return android.graphics.Insets.of(bounds.left, bounds.top, bounds.right, bounds.bottom);
    }

    public static final float l(FloatValue floatValue) {
        if (floatValue != null) {
            return floatValue.value;
        }
        return 0.0f;
    }

    /**
     * The long packs two floats, the high 32 bits read as x and the low 32 bits as y. The result
     * is atan2(y, x) in radians within [-π, π]; e.g. x = 1, y = 1 gives about 0.785.
     */
    public static final float h(long j) {
        return (float) Math.atan2(Float.intBitsToFloat((int) j), Float.intBitsToFloat((int) (j >> 32)));
    }

    /**
     * Shows str parsed as HTML, styled from the theme's body typography and colours, and leaves a
     * restart block built from the same arguments.
     */
    public static void d(int i, ComposerApi composer, Modifier3 modifier, String str) {
        ComposerEngine composerImplP = (ComposerEngine) composer;
        composerImplP.startRestartGroup(673666815);
        // str's slot gets 4 when changed and 2 when not, and the modifier's gets 32 or 16; the
        // caller's flags in i are OR-ed in as they are.
        int i2 = (composerImplP.changed(str) ? 4 : 2) | i | (composerImplP.changed(modifier) ? 32 : 16);
        // 19 masks bit 0 and the 2 and 16 bits; a result of 18 means neither argument changed and
        // bit 0 is clear, and only then, with the composer skipping, is the body skipped.
        if ((i2 & 19) == 18 && composerImplP.isSkipping()) {
            composerImplP.skipToGroupEnd();
        } else {
            // Flag 0 is Html.FROM_HTML_MODE_LEGACY.
            Spanned spannedFromHtml = Html.fromHtml(str, 0);
            AnnotatedText styledText = SpannedHtmlConverter.convertWithDefaults(spannedFromHtml, composerImplP.consume(CompositionLocals.localContext));
            // Each local is read inside its own replace group that opens and closes around the
            // consume call.
            composerImplP.startReplaceGroup(-989585502);
            IntercomTypography themeTypography = composerImplP.consume(IntercomTypographyLocals.typography);
            composerImplP.endGroup(false);
            androidx.compose.ui.text.TextStyle bodyStyle = themeTypography.bodyStyle;
            composerImplP.startReplaceGroup(159743073);
            ThemeColors themeColors = composerImplP.consume(ThemeLocals.localColors);
            composerImplP.endGroup(false);
            androidx.compose.ui.text.TextStyle textStyle = z5b.a(bodyStyle, themeColors.textColors.primary, 0L, null, null, null, 0L, null, null, 0, 0L, null, null, 16777214);
            // i2 & 112 passes the modifier's slot to the text, where the modifier is also the
            // second argument.
            TextComposables.text(styledText, modifier, 0L, 0L, null, 0L, new MaxLinesConfig(3), 0L, 0, false, 0, 0, null, null, textStyle, composerImplP, i2 & 112, 0, 261116);
        }
        // A non-null scope can be recomposed later, and its update block captures this call's
        // arguments so that a restart reproduces the call.
        ComposeScopeUpdate composeScopeUpdateT = composerImplP.endRestartGroup();
        if (composeScopeUpdateT != null) {
            composeScopeUpdateT.updateBlock = new HtmlTextRestart(str, modifier, i, (byte) 2);
        }
    }

    /**
     * Draws the header's rank bar inside a Box node, with a click action created once and kept
     * across recompositions.
     */
    public static final void renderRankBarHeader(RankBarEndOfRideCardHeader rankBarEndOfRideCardHeader, Modifier3 modifier, MutableValue mutableValue, ComposerApi composer, int changedFlags) {
        int i;
        ComposerEngine composerImplP = (ComposerEngine) composer;
        composerImplP.startRestartGroup(1260954617);
        // A slot is computed only when the caller left its two bits at zero; a caller that already
        // knows the state passes it in the flags, and no change check runs.
        if ((changedFlags & 6) == 0) {
            i = changedFlags | (composerImplP.changed(rankBarEndOfRideCardHeader) ? 4 : 2);
        } else {
            i = changedFlags;
        }
        if ((changedFlags & 48) == 0) {
            i |= composerImplP.changed(modifier) ? 32 : 16;
        }
        if ((changedFlags & 384) == 0) {
            i |= composerImplP.changed(mutableValue) ? 256 : 128;
        }
        // 147 covers bit 0 and the unchanged bits 2, 16 and 128; equality with 146 means every
        // argument was unchanged, and that case passes false to shouldExecute.
        if (composerImplP.shouldExecute(i & 1, (i & 147) != 146)) {
            MeasurePolicy boxPolicy = ProxyComposition.boxPolicy(ComposeKeys.boxAlignment, false);
            int i2 = Long.hashCode(composerImplP.compositeKeyHash);
            ComposerSlot slotL = composerImplP.currentLocalMap();
            Modifier3 modifier3D1 = ObjectUtils.materialize(composerImplP, modifier);
            // Opens the Box node, a new node while inserting and the existing one otherwise;
            // endGroup(true) after the rank bar closes it.
            composerImplP.startReusableNode();
            if (composerImplP.inserting) {
                composerImplP.createNode(androidx.compose.ui.node.d.b1);
            } else {
                composerImplP.useNode();
            }
            // Measure policy, locals, key hash and modifier go to the node in this order, with the
            // key hash committed before the modifier.
            ComposeNodes.updateRemembered(composerImplP, ComposeKeys.measurePolicySetter, boxPolicy);
            ComposeNodes.updateRemembered(composerImplP, ComposeKeys.localMapSetter, slotL);
            ComposeNodes.updateRemembered(composerImplP, ComposeKeys.keyHashSetter, Integer.valueOf(i2));
            ComposeNodes.commitKeyHash(composerImplP);
            ComposeNodes.updateRemembered(composerImplP, ComposeKeys.modifierSetter, modifier3D1);
            RankBar rankBar = rankBarEndOfRideCardHeader.getRankBar();
            // rememberedValue gives the empty marker on first composition, so the action is built
            // once and stored; later passes reuse the same instance, which keeps that argument
            // stable for RankBarRenderer.
            Object rankBarAction = composerImplP.rememberedValue();
            if (rankBarAction == ComposeDefaults.empty) {
                rankBarAction = new SharedLambda((byte) 28);
                composerImplP.updateRememberedValue(rankBarAction);
            }
            // (i << 3) & 7168 moves mutableValue's slot from bits 7-8 to bits 10-11, its fourth
            // position in this call; 48 fills the second slot, the remembered action.
            RankBarRenderer.render(rankBar, (Action1) rankBarAction, null, mutableValue, ColorSpecHelper.scaledSize(10, (DensityScope) composerImplP.consume(ContentColorLocal.localDensity)), 4.0f, 0.0f, composerImplP, (i << 3) & 7168 | 48, 68);
            composerImplP.endGroup(true);
        } else {
            composerImplP.skipToGroupEnd();
        }
        ComposeScopeUpdate composeScopeUpdateT = composerImplP.endRestartGroup();
        if (composeScopeUpdateT != null) {
            // The block stores the caller's changedFlags, not the computed i, so a restart runs
            // every slot check again.
            composeScopeUpdateT.updateBlock = new ComposeLambda((byte) 25, changedFlags, rankBarEndOfRideCardHeader, modifier, mutableValue);
        }
    }

    /**
     * Lays out a direction page as a Row. The Row holds a weighted Column (a top spacer, the
     * headsign, a Row with the stop name, and a bottom spacer), followed by the schedule item. j
     * goes into both text styles and, together with j2, to the schedule item.
     */
    public static final void b(NearbySimpleHeadsignDirectionPage nearbySimpleHeadsignDirectionPage, long j, long j2, int i, Modifier3 modifier, Modifier3 modifier2, ComposerApi composer, int changedFlags) {
        ComposerEngine composerImplP = (ComposerEngine) composer;
        composerImplP.startRestartGroup(-1178459973);
        int i2;
        // The six arguments take three-bit slots from bit 1 upward, and each is checked only when
        // the caller left its slot empty.
        if ((changedFlags & 6) == 0) {
            i2 = (composerImplP.changed(nearbySimpleHeadsignDirectionPage) ? 4 : 2) | changedFlags;
        } else {
            i2 = changedFlags;
        }
        if ((changedFlags & 48) == 0) {
            i2 |= composerImplP.changedLong(j) ? 32 : 16;
        }
        if ((changedFlags & 384) == 0) {
            i2 |= composerImplP.changedLong(j2) ? 256 : 128;
        }
        if ((changedFlags & 3072) == 0) {
            i2 |= composerImplP.changedInt(i) ? 2048 : 1024;
        }
        if ((changedFlags & 24576) == 0) {
            i2 |= composerImplP.changed(modifier) ? 16384 : 8192;
        }
        if ((196608 & changedFlags) == 0) {
            i2 |= composerImplP.changed(modifier2) ? 131072 : 65536;
        }
        // 74899 masks bit 0 and every slot's unchanged bit; 74898 means all six arguments were
        // reported unchanged.
        if (composerImplP.shouldExecute(i2 & 1, (74899 & i2) != 74898)) {
            DensityScope density = (DensityScope) composerImplP.consume(ContentColorLocal.localDensity);
            Modifier3 rowModifier = ObjectUtils.padding(modifier, 12.0f, 0.0f, 0.0f, 0.0f, 14);
            androidx.compose.ui.Alignment.Vertical rowAlignment = ComposeKeys.rowAlignment;
            androidx.compose.foundation.layout.Arrangement.Horizontal rowArrangement = AnimationSpecs.rowArrangement;
            // Nodes opened from here nest three deep, and the three endGroup(true) calls below
            // close the stop-name Row, the Column and this Row in that order, so any added node
            // needs its own matching close.
            MeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(rowArrangement, rowAlignment, composerImplP, 48);
            int i5 = Long.hashCode(composerImplP.compositeKeyHash);
            ComposerSlot slotL = composerImplP.currentLocalMap();
            Modifier3 modifier3D1 = ObjectUtils.materialize(composerImplP, rowModifier);
            composerImplP.startReusableNode();
            kotlin.jvm.functions.Function0 nodeConstructor = androidx.compose.ui.node.d.b1;
            if (composerImplP.inserting) {
                composerImplP.createNode(nodeConstructor);
            } else {
                composerImplP.useNode();
            }
            df4 measurePolicySetter = ComposeKeys.measurePolicySetter;
            ComposeNodes.updateRemembered(composerImplP, measurePolicySetter, rowPolicy);
            df4 localMapSetter = ComposeKeys.localMapSetter;
            ComposeNodes.updateRemembered(composerImplP, localMapSetter, slotL);
            df4 keyHashSetter = ComposeKeys.keyHashSetter;
            ComposeNodes.updateRemembered(composerImplP, keyHashSetter, Integer.valueOf(i5));
            ComposeNodes.commitKeyHash(composerImplP);
            df4 modifierSetter = ComposeKeys.modifierSetter;
            ComposeNodes.updateRemembered(composerImplP, modifierSetter, modifier3D1);
            WeightModifier weightModifier = new WeightModifier(1.0f, true);
            MeasurePolicy columnPolicy = ColumnPolicies.columnPolicy(AnimationSpecs.pageColumnArrangement, ComposeKeys.columnAlignment, composerImplP, 6);
            int i6 = Long.hashCode(composerImplP.compositeKeyHash);
            ComposerSlot slotL2 = composerImplP.currentLocalMap();
            Modifier3 modifier3D12 = ObjectUtils.materialize(composerImplP, weightModifier);
            composerImplP.startReusableNode();
            if (composerImplP.inserting) {
                composerImplP.createNode(nodeConstructor);
            } else {
                composerImplP.useNode();
            }
            ComposeNodes.updateRemembered(composerImplP, measurePolicySetter, columnPolicy);
            ComposeNodes.updateRemembered(composerImplP, localMapSetter, slotL2);
            HashCombiner.setKeyHash(i6, composerImplP, keyHashSetter, composerImplP);
            ComposeNodes.updateRemembered(composerImplP, modifierSetter, modifier3D12);
            // The top spacer is 16 more than whatever scaledWidth returns for i at this density.
            float Y = ColorSpecHelper.scaledWidth(i, density) + 12.0f + 4.0f;
            ModifierCompanion modifierCompanion = ModifierCompanion.instance;
            Spacers.spacer(composerImplP, SizeModifiers.height(modifierCompanion, Y));
            SmartString headsign = nearbySimpleHeadsignDirectionPage.getHeadsign();
            TextStyles textStyles = TextStyles.Companion.getCurrent();
            SmartStringViews.smartText(headsign, null, z5b.a(textStyles.headsignStyle, j, 0L, null, null, null, 0L, null, null, 0, 0L, null, null, 16777214), false, null, 0, false, 0, 0, composerImplP, 0, 0, 2042);
            Modifier3 modifier3K1 = ObjectUtils.padding(modifierCompanion, 0.0f, 4.0f, 0.0f, 0.0f, 13);
            MeasurePolicy rowPolicy2 = RowPolicies.rowMeasurePolicy(rowArrangement, rowAlignment, composerImplP, 48);
            int i7 = Long.hashCode(composerImplP.compositeKeyHash);
            ComposerSlot slotL3 = composerImplP.currentLocalMap();
            Modifier3 modifier3D13 = ObjectUtils.materialize(composerImplP, modifier3K1);
            composerImplP.startReusableNode();
            if (composerImplP.inserting) {
                composerImplP.createNode(nodeConstructor);
            } else {
                composerImplP.useNode();
            }
            ComposeNodes.updateRemembered(composerImplP, measurePolicySetter, rowPolicy2);
            ComposeNodes.updateRemembered(composerImplP, localMapSetter, slotL3);
            HashCombiner.setKeyHash(i7, composerImplP, keyHashSetter, composerImplP);
            ComposeNodes.updateRemembered(composerImplP, modifierSetter, modifier3D13);
            SmartStringViews.smartText(nearbySimpleHeadsignDirectionPage.getStopName(), null, z5b.a(textStyles.stopNameStyle, j, 0L, null, null, null, 0L, null, null, 0, 0L, null, null, 16777214), false, null, 0, false, 0, 0, composerImplP, 0, 0, 2042);
            composerImplP.endGroup(true);
            // A fixed 12 gap sits under the stop name, still inside the Column.
            Spacers.spacer(composerImplP, SizeModifiers.height(modifierCompanion, 12.0f));
            composerImplP.endGroup(true);
            NearbyScheduleItemView scheduleItemView = nearbySimpleHeadsignDirectionPage.getScheduleItemView();
            // The schedule item's modifier is modifier2 with the vertical alignment and then
            // padding added, so c's page modifier applies only to the schedule item.
            androidx.compose.ui.Alignment.Vertical itemAlignment = ComposeKeys.itemAlignment;
            // (i2 << 3) & 8064 moves the slots of j and j2 from bits 4-9 to bits 7-12, their third
            // and fourth positions in ScheduleItemCompose.
            ScheduleDrawHelper.ScheduleItemCompose(scheduleItemView, ObjectUtils.padding(modifier2.then(new VerticalAlignModifier(itemAlignment)), 16.0f, 0.0f, 0.0f, 0.0f, 14), j, j2, composerImplP, (i2 << 3) & 8064, 0);
            composerImplP.endGroup(true);
        } else {
            composerImplP.skipToGroupEnd();
        }
        ComposeScopeUpdate composeScopeUpdateT = composerImplP.endRestartGroup();
        if (composeScopeUpdateT != null) {
            // As in the other composables, the restart captures changedFlags, not i2.
            composeScopeUpdateT.updateBlock = new DirectionPageRestart(nearbySimpleHeadsignDirectionPage, j, j2, i, modifier, modifier2, changedFlags);
        }
    }

    /**
     * Turns pager position i and dVar into a page modifier through SideSheetHelper.pageTransform,
     * then draws the page with b, passing i2 as b's int argument.
     */
    public static final void c(NearbySimpleHeadsignDirectionPage nearbySimpleHeadsignDirectionPage, long j, long j2, int i, androidx.compose.foundation.pager.d dVar, int i2, Modifier3 modifier, ComposerApi composer, int changedFlags) {
        ComposerEngine composerImplP = (ComposerEngine) composer;
        composerImplP.startRestartGroup(-585510080);
        int i3;
        if ((changedFlags & 6) == 0) {
            i3 = (composerImplP.changed(nearbySimpleHeadsignDirectionPage) ? 4 : 2) | changedFlags;
        } else {
            i3 = changedFlags;
        }
        if ((changedFlags & 48) == 0) {
            i3 |= composerImplP.changedLong(j) ? 32 : 16;
        }
        if ((changedFlags & 384) == 0) {
            i3 |= composerImplP.changedLong(j2) ? 256 : 128;
        }
        if ((changedFlags & 3072) == 0) {
            i3 |= composerImplP.changedInt(i) ? 2048 : 1024;
        }
        if ((changedFlags & 24576) == 0) {
            i3 |= composerImplP.changed(dVar) ? 16384 : 8192;
        }
        if ((196608 & changedFlags) == 0) {
            i3 |= composerImplP.changedInt(i2) ? 131072 : 65536;
        }
        if ((1572864 & changedFlags) == 0) {
            i3 |= composerImplP.changed(modifier) ? 1048576 : 524288;
        }
        // 599187 masks bit 0 and the unchanged bit of all seven slots; 599186 means none of them
        // changed.
        if (composerImplP.shouldExecute(i3 & 1, (599187 & i3) != 599186)) {
            Modifier3 pageModifier = (Modifier3) SideSheetHelper.pageTransform(i, dVar, 0.0f, 60);
            // i3 & 1022 keeps the first three slots, which line up with b's. Shifting by 6 moves
            // i2's slot from bits 16-17 to bits 10-11 (b's fourth slot) and modifier's from bits
            // 19-20 to bits 13-14 (b's fifth). The page modifier's slot stays zero, so b checks it
            // itself.
            int i4 = i3 >> 6;
            b(nearbySimpleHeadsignDirectionPage, j, j2, i2, modifier, pageModifier, composerImplP, i3 & 1022 | i4 & 7168 | i4 & 57344);
        } else {
            composerImplP.skipToGroupEnd();
        }
        ComposeScopeUpdate composeScopeUpdateT = composerImplP.endRestartGroup();
        if (composeScopeUpdateT != null) {
            composeScopeUpdateT.updateBlock = new PagerPageRestart(nearbySimpleHeadsignDirectionPage, j, j2, i, dVar, i2, modifier, changedFlags);
        }
    }

    /**
     * Renders a walk-entrance leg as a rounded, shadowed card. An optional dashboard card comes
     * first, then a clickable Row with the leg's image and a Column of optional connecting lines,
     * the title and an optional subtitle.
     */
    public static final void e(boolean z, TripDetailsWalkEntranceLeg tripDetailsWalkEntranceLeg, Action1 content, Modifier3 modifier, ComposerApi composer, int changedFlags) {
        ComposerEngine composerImplP = (ComposerEngine) composer;
        composerImplP.startRestartGroup(1703204984);
        // Every slot is filled from a change check and OR-ed into the caller's flags without first
        // looking at them; content is compared by instance.
        int i = changedFlags | (composerImplP.changedBoolean(z) ? 4 : 2) | (composerImplP.changed(tripDetailsWalkEntranceLeg) ? 32 : 16) | (composerImplP.changedInstance(content) ? 256 : 128) | (composerImplP.changed(modifier) ? 2048 : 1024);
        // 1171 masks bit 0 and the unchanged bits 2, 16, 128 and 1024; 1170 means all four
        // arguments were unchanged.
        if (composerImplP.shouldExecute(i & 1, (i & 1171) != 1170)) {
            Colors backgroundColor = tripDetailsWalkEntranceLeg.getBackgroundColor();
            // A missing background colour falls back to ColorConstants.defaultColor; otherwise z
            // picks the colour.
            long j = backgroundColor != null ? backgroundColor.asColor_vNxB06k(z) : ColorConstants.defaultColor;
            // The same shape goes to the shadow and to the background, so their outlines match.
            Shape roundedShape = CornerRadiusFactory.rounded(24.0f);
            DensityScope density = (DensityScope) composerImplP.consume(ContentColorLocal.localDensity);
            // zIndex 2 lifts the card over its neighbours, as the other trip details leg cards.
            Modifier3 modifier3G1 = ObjectUtils.padding(BackgroundEffects.styledBackground(ShadowModifiers.shadow(SizeModifiers.fillWidth(ObjectUtils.padding(androidx.compose.ui.ZIndexKt.zIndex(modifier, 2.0f), 16.0f, 0.0f, 16.0f, 0.0f, 10), 1.0f), ShadowElevation.Elevation_16, roundedShape, 4), j, roundedShape, z, density, 16), 12.0f);
            // The same arrangement and alignment are reused for the inner text Column further
            // down.
            androidx.compose.foundation.layout.Arrangement.Vertical cardColumnArrangement = AnimationSpecs.cardColumnArrangement;
            androidx.compose.ui.Alignment.Horizontal columnAlignment = ComposeKeys.columnAlignment;
            MeasurePolicy columnPolicy = ColumnPolicies.columnPolicy(cardColumnArrangement, columnAlignment, composerImplP, 0);
            int i2 = Long.hashCode(composerImplP.compositeKeyHash);
            ComposerSlot slotL = composerImplP.currentLocalMap();
            Modifier3 modifier3D1 = ObjectUtils.materialize(composerImplP, modifier3G1);
            composerImplP.startReusableNode();
            kotlin.jvm.functions.Function0 nodeConstructor = androidx.compose.ui.node.d.b1;
            if (composerImplP.inserting) {
                composerImplP.createNode(nodeConstructor);
            } else {
                composerImplP.useNode();
            }
            df4 measurePolicySetter = ComposeKeys.measurePolicySetter;
            ComposeNodes.updateRemembered(composerImplP, measurePolicySetter, columnPolicy);
            df4 localMapSetter = ComposeKeys.localMapSetter;
            ComposeNodes.updateRemembered(composerImplP, localMapSetter, slotL);
            df4 keyHashSetter = ComposeKeys.keyHashSetter;
            ComposeNodes.updateRemembered(composerImplP, keyHashSetter, Integer.valueOf(i2));
            ComposeNodes.commitKeyHash(composerImplP);
            df4 modifierSetter = ComposeKeys.modifierSetter;
            ComposeNodes.updateRemembered(composerImplP, modifierSetter, modifier3D1);
            ImageTextDashboardCard serviceAlertDashboardCard = tripDetailsWalkEntranceLeg.getServiceAlertDashboardCard();
            ModifierCompanion modifierCompanion = ModifierCompanion.instance;
            // Both branches open a replace group, with keys one apart, so the slot table keeps the
            // same shape with or without the card.
            if (serviceAlertDashboardCard == null) {
                composerImplP.startReplaceGroup(1385626930);
                composerImplP.endGroup(false);
            } else {
                composerImplP.startReplaceGroup(1385626931);
                // Content's slot moves to bits 10-12 and z's to bits 7-9, matching DashboardCardItem's
                // argument order; 48 fills the modifier slot.
                CommonHelpers.DashboardCardItem(serviceAlertDashboardCard, SizeModifiers.fillWidth(modifierCompanion, 1.0f), z, content, composerImplP, (i << 3) & 7168 | ((i << 6) & 896 | 48), 0);
                Spacers.spacer(composerImplP, SizeModifiers.height(modifierCompanion, 12.0f));
                composerImplP.endGroup(false);
            }
            // i & 896 keeps content's slot in bits 7-9, its third position in withAccessibility; 6
            // fills the first slot.
            Modifier3 modifier3U = ClickableHelper.withAccessibility(modifierCompanion, tripDetailsWalkEntranceLeg.getAccessibility(), content, false, false, null, composerImplP, i & 896 | 6, 28);
            androidx.compose.ui.Alignment.Vertical itemAlignment = ComposeKeys.itemAlignment;
            MeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(AnimationSpecs.rowArrangement, itemAlignment, composerImplP, 48);
            int i3 = Long.hashCode(composerImplP.compositeKeyHash);
            ComposerSlot slotL2 = composerImplP.currentLocalMap();
            Modifier3 modifier3D12 = ObjectUtils.materialize(composerImplP, modifier3U);
            composerImplP.startReusableNode();
            if (composerImplP.inserting) {
                composerImplP.createNode(nodeConstructor);
            } else {
                composerImplP.useNode();
            }
            ComposeNodes.updateRemembered(composerImplP, measurePolicySetter, rowPolicy);
            ComposeNodes.updateRemembered(composerImplP, localMapSetter, slotL2);
            HashCombiner.setKeyHash(i3, composerImplP, keyHashSetter, composerImplP);
            ComposeNodes.updateRemembered(composerImplP, modifierSetter, modifier3D12);
            // The image comes first in the Row, before the text Column that is padded by 12.
            ImageViews.image(tripDetailsWalkEntranceLeg.getImage(), null, null, null, false, null, composerImplP, 0, 126);
            Modifier3 modifier3K1 = ObjectUtils.padding(modifierCompanion, 12.0f, 0.0f, 0.0f, 0.0f, 14);
            MeasurePolicy columnPolicy2 = ColumnPolicies.columnPolicy(cardColumnArrangement, columnAlignment, composerImplP, 0);
            int i4 = Long.hashCode(composerImplP.compositeKeyHash);
            ComposerSlot slotL3 = composerImplP.currentLocalMap();
            Modifier3 modifier3D13 = ObjectUtils.materialize(composerImplP, modifier3K1);
            composerImplP.startReusableNode();
            if (composerImplP.inserting) {
                composerImplP.createNode(nodeConstructor);
            } else {
                composerImplP.useNode();
            }
            ComposeNodes.updateRemembered(composerImplP, measurePolicySetter, columnPolicy2);
            ComposeNodes.updateRemembered(composerImplP, localMapSetter, slotL3);
            HashCombiner.setKeyHash(i4, composerImplP, keyHashSetter, composerImplP);
            ComposeNodes.updateRemembered(composerImplP, modifierSetter, modifier3D13);
            ConnectingLines connectingLines = tripDetailsWalkEntranceLeg.getConnectingLines();
            // Connecting lines with no groups count as absent, so neither an empty lines block nor
            // its spacer is drawn.
            if (connectingLines == null || connectingLines.getGroups().isEmpty()) {
                connectingLines = null;
            }
            if (connectingLines == null) {
                composerImplP.startReplaceGroup(225713439);
                composerImplP.endGroup(false);
            } else {
                composerImplP.startReplaceGroup(225713440);
                // (i << 6) & 896 moves z's slot from bits 1-2 to bits 7-8, the third argument.
                ArrayUtils.ConnectingLinesContent(connectingLines, null, z, 0.0f, 0.0f, composerImplP, (i << 6) & 896, 26);
                Spacers.spacer(composerImplP, SizeModifiers.height(modifierCompanion, 4.0f));
                composerImplP.endGroup(false);
            }
            SmartString titleLabel = tripDetailsWalkEntranceLeg.getTitleLabel();
            TextStyles textStyles = TextStyles.Companion.getCurrent();
            // textStyles is read once and supplies both the title and subtitle styles.
            SmartStringViews.smartText(titleLabel, null, textStyles.titleStyle, false, null, 0, false, 0, 0, composerImplP, 0, 0, 2042);
            SmartString subtitleLabel = tripDetailsWalkEntranceLeg.getSubtitleLabel();
            // The subtitle branches use keys 226204820 and 226204821; the present branch's group
            // opens in HashCombiner.startGroupWithSpacer and closes after the subtitle text.
            if (subtitleLabel == null) {
                composerImplP.startReplaceGroup(226204820);
                composerImplP.endGroup(false);
            } else {
                HashCombiner.startGroupWithSpacer(composerImplP, 226204821, modifierCompanion, 2.0f, composerImplP);
                SmartStringViews.smartText(subtitleLabel, null, textStyles.subtitleStyle, false, null, 0, false, 0, 0, composerImplP, 0, 0, 2042);
                composerImplP.endGroup(false);
            }
            // The three true flags pair with the three nodes still open: the text Column, the Row
            // and the card Column.
            BoolHashing.endGroups(composerImplP, true, true, true);
        } else {
            composerImplP.skipToGroupEnd();
        }
        ComposeScopeUpdate composeScopeUpdateT = composerImplP.endRestartGroup();
        if (composeScopeUpdateT != null) {
            // The restart keeps the caller's changedFlags, so every change check runs again.
            composeScopeUpdateT.updateBlock = new WalkEntranceLambda(z, tripDetailsWalkEntranceLeg, content, modifier, changedFlags);
        }
    }

    /** Compose's materializeModifier (see ObjectUtils.materializeModifier). */
    public static Modifier3 materializeModifier(Composer composer, Modifier3 modifier) {
        // Returns the same modifier object it was given.
        return modifier;
    }
}
