package unnamed;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import androidx.compose.ui.unit.Density;

import kotlin.reflect.jvm.internal.impl.name.ClassId;
import kotlin.reflect.jvm.internal.impl.name.FqName;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.name.StandardClassIds;
import android.content.Context;
import android.graphics.Point;
import android.os.Build;
import android.util.Base64;
import android.view.Display;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.draw.ClipKt;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.media3.common.ParserException;

import com.calvalio.droid.R;
import com.calvalio.droid.shared.model.cpp.Colors;
import com.calvalio.droid.shared.model.cpp.ImageViewModel;
import com.calvalio.droid.shared.model.cpp.SmartString;
import com.calvalio.droid.shared.ui.ImageViewModelComposeKt;
import com.calvalio.droid.shared.ui.PillTextUtils;

import com.calvalio.droid.shared.ui.SmartStringFormatter;
import sydeto.java.src.Label;
import sydeto.java.src.NearbyScheduleItemView;
import sydeto.java.src.NearbyScheduleItineraryItem;
import sydeto.java.src.ShadowElevation;
import sydeto.java.src.TripDetailsInstructionCard;
import sydeto.java.src.VisibilityState;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;
import androidx.compose.ui.text.TextStyle;
import android.app.AppOpsManager;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;
import com.calvalio.droid.shared.ui.ImageViews;
import sydeto.java.src.Background;
import sydeto.java.src.BackgroundStyle;
import sydeto.java.src.RideshareProductButton;
import sydeto.java.src.Shadow;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;

/**
 * Abstract only because of the four abstract hooks at its end; every other member is static and
 * needs no instance.
 */
public abstract class UiUtils {
    /**
     * Returns the top edge of the status-bar insets (type mask 1 in WindowInsetsCompat) of the
     * activity's decor view, in pixels. It returns 0 for a null activity, for devices whose
     * package manager reports the org.chromium.arc.device_management feature, and whenever no root
     * insets or no status-bar insets are available.
     */
    public static final int getStatusBarHeight(FragmentActivity activity) {
        if (activity != null && !activity.getPackageManager().hasSystemFeature("org.chromium.arc.device_management")) {
            View decorView = activity.getWindow().getDecorView();
            WeakHashMap viewMap = ViewCompatUtils.animatorMap;
            WindowInsetsCompat rootWindowInsets = ViewCompat.getRootWindowInsets(decorView);
            Insets insets;
            // ViewCompat.getRootWindowInsets yields null while the decor view is not attached to a
            // window, so an early call gets 0 here instead of failing.
            if (rootWindowInsets != null) {
                insets = rootWindowInsets.getInsets(1);
            } else {
                insets = null;
            }
            if (insets != null) {
                return insets.top;
            }
        }
        return 0;
    }

    /**
     * Stops a spinner started by showProgress or showSmallProgress and takes the view out of
     * layout with GONE; an image that has no drawable is only hidden.
     */
    public static final void hideSpinner(ImageView view) {
        // The image must either have no drawable or hold a CircularProgressDrawable; any other
        // drawable fails the cast.
        CircularProgressDrawable progressDrawable = (CircularProgressDrawable) view.getDrawable();
        if (progressDrawable != null) {
            progressDrawable.stop();
        }
        view.setVisibility(View.GONE);
    }

    /**
     * Reads a long system property that must lie in the inclusive range min..max. A missing
     * property, or one the security manager refuses to read, yields defaultValue without any range
     * check. A numeric value outside the range throws IllegalStateException; text that
     * toLongOrNull cannot parse goes to ImageLoadSupport.throwIllegalStateFields with the property
     * name and raw text. Example: "64" with range 1..2097150 returns 64, while "0" in that range
     * throws.
     */
    public static final long getLongSystemProperty(String propertyName, long defaultValue, long min, long max) {
        int propsState = kotlinx.coroutines.internal.SystemPropsKt.getAVAILABLE_PROCESSORS();
        String p = null;
        // A SecurityException is swallowed so the property counts as absent and the default
        // applies.
        try {
            p = System.getProperty(propertyName);
        } catch (SecurityException ignore) {
        }
        if (p == null) {
            return defaultValue;
        }
        Long parsed = kotlin.text.StringsKt.toLongOrNull(p);
        if (parsed != null) {
            long value = parsed;
            // Both bounds are inclusive, so a value equal to min or to max is accepted.
            if (min > value || value > max) {
                throw new IllegalStateException(("System property '" + propertyName + "' should be in range " + min + ".." + max
                        + ", but is '" + value + "'").toString());
            }
            return value;
        }
        ImageLoadSupport.throwIllegalStateFields("System property '", propertyName, "' has unrecognized value '", p);
        return 0L;
    }

    /**
     * Reads an int-sized property with a floor of 1. Example: with flags 0 the range is
     * 1..2097150, so "3000000" throws, while flags 8 accepts it. The int cast cannot lose bits,
     * since the default is an int and the accepted range ends at Integer.MAX_VALUE at most. An
     * absent property returns defaultValue unchanged, even if it is 0 or negative.
     */
    public static int getIntSystemProperty(int defaultValue, int flags, String propertyName) {
        // Bit 3 of the flags lifts the upper bound to Integer.MAX_VALUE.
        return (int) getLongSystemProperty(propertyName, defaultValue, 1L, (flags & 8) != 0 ? Integer.MAX_VALUE : 2097150);
    }

    /**
     * Copies characters from startIndex (inclusive) to endIndex (exclusive) into destination
     * starting at destinationOffset. Example: start 2, end 5, offset 0 writes characters 2, 3 and
     * 4 into destination[0], [1] and [2]. There is no bounds check here: bad indices surface as
     * exceptions from charAt or the array store, and start >= end writes nothing.
     */
    public static final void getChars(CharSequence charSequence, char[] destination, int destinationOffset, int startIndex, int endIndex) {
        // A DelegatingCharSequence is unwrapped to its delegate with the same indices, recursing
        // through nested wrappers until a plain sequence is reached.
        if (charSequence instanceof DelegatingCharSequence) {
            getChars(((DelegatingCharSequence) charSequence).delegate, destination, destinationOffset, startIndex, endIndex);
            return;
        }
        for (int index = startIndex; index < endIndex; index++) {
            destination[destinationOffset] = charSequence.charAt(index);
            destinationOffset++;
        }
    }

    /**
     * Builds a flexible type spanning lowerBound..upperBound, except that an error-typed lower
     * bound is returned alone and upperBound is then dropped.
     */
    public static final kotlin.reflect.jvm.internal.impl.types.UnwrappedType wrapIfNeeded(kotlin.reflect.jvm.internal.impl.types.SimpleType lowerBound, kotlin.reflect.jvm.internal.impl.types.SimpleType upperBound) {
        // The getClass calls throw NullPointerException for null arguments before any work is
        // done.
        lowerBound.getClass();
        upperBound.getClass();
        if (kotlin.reflect.jvm.internal.impl.types.KotlinTypeKt.isError(lowerBound)) {
            return lowerBound;
        }
        return new kotlin.reflect.jvm.internal.impl.types.FlexibleTypeImpl(lowerBound, upperBound);
    }

    // Checks the packet type byte followed by the "vorbis" capture pattern.
    public static boolean checkVorbisHeader(int headerType, ByteArrayBuffer byteArrayBuffer, boolean quiet) throws ParserException {
        // At least seven bytes are needed: one header-type byte and six pattern bytes. In quiet
        // mode each failure falls through to return false instead of throwing.
        if (byteArrayBuffer.bytesLeft() < 7) {
            if (!quiet) {
                throw ParserException.createForMalformedContainer("too short header: " + byteArrayBuffer.bytesLeft(), null);
            }
        } else if (byteArrayBuffer.readUnsignedByte() != headerType) {
            if (!quiet) {
                throw ParserException.createForMalformedContainer("expected header type " + Integer.toHexString(headerType),
                        null);
            }
        } else {
            // The && chain stops at the first mismatched byte, so after a failure the read
            // position has advanced by a varying amount: two bytes in all if the first pattern
            // byte differs, seven if only the last one does.
            if (byteArrayBuffer.readUnsignedByte() == 118 && byteArrayBuffer.readUnsignedByte() == 111
                    && byteArrayBuffer.readUnsignedByte() == 114 && byteArrayBuffer.readUnsignedByte() == 98
                    && byteArrayBuffer.readUnsignedByte() == 105 && byteArrayBuffer.readUnsignedByte() == 115) {
                return true;
            }
            if (!quiet) {
                throw ParserException.createForMalformedContainer("expected characters 'vorbis'", null);
            }
        }
        return false;
    }

    /**
     * Provides two composition locals to content: ContentColors.local set to color, and
     * TextStyleLocals.localTextStyle set to the result of calling e on that local's current value
     * with textStyle. The flag word gives each parameter three bits from bit 1 up: color at 2/4,
     * textStyle at 16/32, content at 128/256. A slot the caller left at zero is filled with 4 when
     * the matching e, f or h call on the composer returns true and with 2 otherwise.
     */
    public static final void ProvideContentColor(long color, TextStyle textStyle, BinaryInvoker content, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.f0(-684938728);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.e(color) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.f(textStyle) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.h(content) ? 256 : 128;
        }
        // The second argument to T is false only when bit 0 is clear and bits 1, 4 and 7 are all
        // set, that is when every slot reads 2. Example: changed 0 and no slot reported gives
        // dirty 146, so false; a differing color gives 148, masked to 144, so true. When T returns
        // false, W runs in place of the body.
        if (composerImpl.T(dirty & 1, (dirty & 0x93) != 146)) {
            ComposeEntry[] composeEntryArr = new ComposeEntry[2];
            ComposeEntryFactory localTextStyle = TextStyleLocals.localTextStyle;
            TextStyle resolvedTextStyle = ((TextStyle) composerImpl.j(localTextStyle)).e(textStyle);
            composeEntryArr[0] = Helpers.invokeWithLong(color, ContentColors.local);
            composeEntryArr[1] = localTextStyle.createEntry(resolvedTextStyle);
            // dirty >> 3 & 0x70 moves content's slot from bits 7-9 down to bits 4-6, its position
            // as third argument of provideLocals, and the constant 8 is added on top. Example:
            // content reported as 256 becomes 32.
            AnimationSpecs.provideLocals(composeEntryArr, content, composerImpl, dirty >> 3 & 0x70 | 8);
        } else {
            composerImpl.W();
        }
        ComposeScopeUpdate endRestartGroup = composerImpl.t();
        if (endRestartGroup != null) {
            // The restart object keeps the caller's changed word, not dirty, next to the same
            // three arguments and kind 2.
            endRestartGroup.block = new ComposableContent(color, textStyle, content, changed, (byte) 2);
        }
    }

    /**
     * Lays out one nearby-schedule row, at least DensityUtils.intToDp(22) tall: a box weighted 1
     * with the fill flag holding the headsign text, then a box 20 sp high holding the schedule
     * view offset vertically by schedulePadding. textViewModifier wraps the headsign box and
     * scheduleViewModifier the schedule view. Slots: vm 2/4, contentColor 16/32, modifier 128/256,
     * textViewModifier 1024/2048, scheduleViewModifier 8192/16384.
     */
    public static final void NearbyScheduleItem(NearbyScheduleItineraryItem vm, long contentColor, Modifier3 modifier,
            Modifier3 textViewModifier, Modifier3 scheduleViewModifier, Composer composer, int changed) {
        vm.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.f0(-249931573);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.f(vm) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // contentColor fills slot 2 only if the caller left it zero; slot 3 is then set to 0x180
        // outright, so the modifier never by itself makes the body run.
        int dirty2 = ((changed & 0x30) == 0 ? dirty | (composerImpl.e(contentColor) ? 32 : 16) : dirty) | 0x180;
        if ((changed & 0xc00) == 0) {
            dirty2 |= composerImpl.f(textViewModifier) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty2 |= composerImpl.f(scheduleViewModifier) ? 16384 : 8192;
        }
        Modifier3 resolvedModifier;
        // Mask 0x2493 tests bit 0 and bits 1, 4, 7, 10 and 13, the low bit of each of the five
        // slots; 9362 means all those slot bits set and bit 0 clear. Example: vm reported changed
        // puts 4 in slot 1, clearing bit 1, so the body runs.
        if (composerImpl.T(dirty2 & 1, (dirty2 & 0x2493) != 9362)) {
            DensityScope density = (DensityScope) composerImpl.j(CompositionLocals.localDensity);
            // schedulePadding starts at intToDp(0) when the item has a time indicator and
            // intToDp(1) otherwise; the checks below then override it, no-service first. Example:
            // no time indicator, no-service hidden and an alert image present give intToDp(4); a
            // visible no-service state gives intToDp(7) whatever else is set.
            float schedulePadding = vm.getScheduleItemView().getTimeIndicator() != null
                    ? DensityUtils.intToDp(0, density)
                    : DensityUtils.intToDp(1, density);
            if (vm.getScheduleItemView().getNoServiceVisibility() == VisibilityState.Visible) {
                schedulePadding = DensityUtils.intToDp(7, density);
            } else if (vm.getScheduleItemView().getAlertImage() != null) {
                schedulePadding = DensityUtils.intToDp(4, density);
            }
            androidx.compose.ui.Alignment.Vertical alignment = ComposeKeys.rowVerticalAlignment;
            float minHeight = DensityUtils.intToDp(22, density);
            ModifierCompanion modifierCompanion = ModifierCompanion.instance;
            Modifier3 modifier2 = SizeModifiers.sizeInDefault(modifierCompanion, 0.0F, minHeight, 1);
            MeasurePolicy rowPolicy = RowLayoutDefaults.rowPolicy(AnimationSpecs.rowStart, alignment, composerImpl, 48);
            int hashCode = Long.hashCode(composerImpl.T);
            ComposerSlot localExtensionRegistry = composerImpl.l();
            Modifier3 composedModifier = ObjectUtils.materializeModifier(composerImpl, modifier2);
            ComposeInitial.companion.getClass();
            composerImpl.h0();
            boolean inserting = composerImpl.S;
            Function0 constructor = androidx.compose.ui.node.d.b1;
            if (inserting) {
                composerImpl.k(constructor);
            } else {
                composerImpl.q0();
            }
            df4 setMeasurePolicy = ComposeKeys.setMeasurePolicy;
            NodeUpdates.updateRemembered(composerImpl, setMeasurePolicy, rowPolicy);
            df4 setCompositionLocals = ComposeKeys.setCompositionLocals;
            NodeUpdates.updateRemembered(composerImpl, setCompositionLocals, localExtensionRegistry);
            Integer valueOf = hashCode;
            df4 setCompositeKeyHash = ComposeKeys.setCompositeKeyHash;
            NodeUpdates.updateRemembered(composerImpl, setCompositeKeyHash, valueOf);
            NodeUpdates.recordUnit(composerImpl);
            df4 setModifier = ComposeKeys.setModifier;
            NodeUpdates.updateRemembered(composerImpl, setModifier, composedModifier);
            // Weight 1 with the fill flag gives the headsign box the width the schedule box
            // leaves, so the schedule view keeps its own size on the row.
            Modifier3 modifier4 = textViewModifier.then(new WeightModifier(1.0F, true));
            androidx.compose.ui.Alignment boxAlignment = ComposeKeys.boxAlignment;
            MeasurePolicy boxMeasurePolicy = ProxyComposition.boxPolicy(boxAlignment, false);
            int hashCode1 = Long.hashCode(composerImpl.T);
            ComposerSlot localExtensionRegistry2 = composerImpl.l();
            Modifier3 composedModifier2 = ObjectUtils.materializeModifier(composerImpl, modifier4);
            composerImpl.h0();
            if (composerImpl.S) {
                composerImpl.k(constructor);
            } else {
                composerImpl.q0();
            }
            NodeUpdates.updateRemembered(composerImpl, setMeasurePolicy, boxMeasurePolicy);
            NodeUpdates.updateRemembered(composerImpl, setCompositionLocals, localExtensionRegistry2);
            NodeUpdates.updateCompositeKeyHash(hashCode1, composerImpl, setCompositeKeyHash, composerImpl);
            NodeUpdates.updateRemembered(composerImpl, setModifier, composedModifier2);
            SmartString headsign = vm.getHeadsign();
            TextStyle headsignStyle = z5b.a(TextStyleDefaults.primaryText, contentColor, 0L, null, null, null,
                    0L, null, null, 0, 0L, null, null, 16777214);
            PillTextUtils.showLinkText(headsign, ObjectUtils.padding(modifierCompanion, 0.0F, 0.0F, 16.0F, 0.0F, 11),
                    headsignStyle, false, null, 0, false, 0, 0, composerImpl, 0, 0, 2040);
            composerImpl.p(true);
            // The schedule box height is 20 sp converted with the current density, so it follows
            // the user's font scale rather than a fixed dp value.
            Modifier3 modifier5 = SizeModifiers.alignBoxDefault(
                    SizeModifiers.height(modifierCompanion, density.spToDp(UiHelpers.toSp(20))), 1);
            MeasurePolicy boxMeasurePolicy2 = ProxyComposition.boxPolicy(boxAlignment, false);
            int hashCode2 = Long.hashCode(composerImpl.T);
            ComposerSlot localExtensionRegistry3 = composerImpl.l();
            Modifier3 composedModifier3 = ObjectUtils.materializeModifier(composerImpl, modifier5);
            composerImpl.h0();
            if (composerImpl.S) {
                composerImpl.k(constructor);
            } else {
                composerImpl.q0();
            }
            NodeUpdates.updateRemembered(composerImpl, setMeasurePolicy, boxMeasurePolicy2);
            NodeUpdates.updateRemembered(composerImpl, setCompositionLocals, localExtensionRegistry3);
            NodeUpdates.updateCompositeKeyHash(hashCode2, composerImpl, setCompositeKeyHash, composerImpl);
            NodeUpdates.updateRemembered(composerImpl, setModifier, composedModifier3);
            NearbyScheduleItemView scheduleItemView = vm.getScheduleItemView();
            // Shifting left by 3 and masking with 0x380 moves the contentColor slot (values 16/32)
            // into the 128/256 position for this call; defaults bit 8 leaves the secondary colour
            // unspecified.
            ScheduleDrawHelper.ScheduleItemCompose(scheduleItemView,
                    OffsetModifiers.offsetModifierDefault(SizeModifiers.alignBoxDefault(scheduleViewModifier, 1), 0.0F,
                            schedulePadding, 1),
                    contentColor, 0L, composerImpl, dirty2 << 3 & 0x380, 8);
            composerImpl.p(true);
            composerImpl.p(true);
            // After a run the restart object is given the companion Modifier; after a skip it
            // keeps the caller's modifier.
            resolvedModifier = modifierCompanion;
        } else {
            composerImpl.W();
            resolvedModifier = modifier;
        }
        ComposeScopeUpdate endRestartGroup = composerImpl.t();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ComposableLambdaWrapper(vm, contentColor, resolvedModifier, textViewModifier,
                    scheduleViewModifier, changed);
        }
    }

    /**
     * Draws an instruction card: a rounded-24 background in vm.getBackgroundColor() resolved for
     * isDarkMode, or ColorConstants.defaultBackground when that is null, with an Elevation_16
     * shadow, full width, inside padding 16, 0, 16, 0. Inside it a row holds a 32 dp image box and
     * a weighted column with the title and, when its text is non-empty, the subtitle, both drawn
     * by LabelText for isDarkMode.
     */
    public static final void TripDetailsInstructionCard(TripDetailsInstructionCard vm, boolean isDarkMode, Modifier3 modifier,
            Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.f0(381501072);
        // Unlike most composables here, all three slots are computed whatever changed holds and
        // ORed onto it: vm 2/4, isDarkMode 16/32, modifier 128/256.
        int dirty = changed | (composerImpl.f(vm) ? 4 : 2) | (composerImpl.g(isDarkMode) ? 32 : 16)
                | (composerImpl.f(modifier) ? 256 : 128);
        // Same test as in ProvideContentColor: the body is skipped only when bit 0 is clear and
        // every slot reads 2.
        if (composerImpl.T(dirty & 1, (dirty & 0x93) != 146)) {
            Colors backgroundColor = vm.getBackgroundColor();
            long color = backgroundColor != null ? backgroundColor.asColor_vNxB06k(isDarkMode) : ColorConstants.defaultBackground;
            androidx.compose.ui.graphics.Shape shape = CornerRadiusFactory.rounded(24.0F);
            DensityScope density = (DensityScope) composerImpl.j(CompositionLocals.localDensity);
            Modifier3 modifier2 = BackgroundEffects.styledBackground(
                    ShadowModifiers.shadow(
                            SizeModifiers.fractionalWidth(
                                    ObjectUtils.padding(LayerModifiers.layer(modifier, 2.0F), 16.0F, 0.0F, 16.0F, 0.0F, 10),
                                    1.0F),
                            ShadowElevation.Elevation_16, shape, 4),
                    color, shape, isDarkMode, density, 16);
            androidx.compose.ui.Alignment boxAlignment = ComposeKeys.boxAlignment;
            MeasurePolicy boxMeasurePolicy = ProxyComposition.boxPolicy(boxAlignment, false);
            int hashCode = Long.hashCode(composerImpl.T);
            ComposerSlot localExtensionRegistry = composerImpl.l();
            Modifier3 composedModifier = ObjectUtils.materializeModifier(composerImpl, modifier2);
            ComposeInitial.companion.getClass();
            composerImpl.h0();
            boolean inserting = composerImpl.S;
            Function0 constructor = androidx.compose.ui.node.d.b1;
            if (inserting) {
                composerImpl.k(constructor);
            } else {
                composerImpl.q0();
            }
            df4 setMeasurePolicy = ComposeKeys.setMeasurePolicy;
            NodeUpdates.updateRemembered(composerImpl, setMeasurePolicy, boxMeasurePolicy);
            df4 setCompositionLocals = ComposeKeys.setCompositionLocals;
            NodeUpdates.updateRemembered(composerImpl, setCompositionLocals, localExtensionRegistry);
            Integer valueOf = hashCode;
            df4 setCompositeKeyHash = ComposeKeys.setCompositeKeyHash;
            NodeUpdates.updateRemembered(composerImpl, setCompositeKeyHash, valueOf);
            NodeUpdates.recordUnit(composerImpl);
            df4 setModifier = ComposeKeys.setModifier;
            NodeUpdates.updateRemembered(composerImpl, setModifier, composedModifier);
            // Only when Q yields ComposeDefaults.empty is a new SharedActions of kind 26 made and
            // handed to n0; otherwise Q's value is used as the row's semantics action, so the
            // action object is not rebuilt on each pass.
            Object action = composerImpl.Q();
            if (action == ComposeDefaults.empty) {
                action = new SharedActions((byte) 26);
                composerImpl.n0(action);
            }
            Action1 value = (Action1) action;
            ModifierCompanion modifierCompanion = ModifierCompanion.instance;
            Modifier3 modifier3 = SizeModifiers.fractionalWidth(
                    ObjectUtils.padding(SemanticsModifiers.semantics(modifierCompanion, true, value), 12.0F, 0.0F, 2),
                    1.0F);
            androidx.compose.ui.Alignment.Vertical alignment = ComposeKeys.cardVerticalAlignment;
            MeasurePolicy rowMeasurePolicy = RowLayoutDefaults.rowPolicy(AnimationSpecs.rowStart, alignment, composerImpl, 48);
            int hashCode1 = Long.hashCode(composerImpl.T);
            ComposerSlot localExtensionRegistry2 = composerImpl.l();
            Modifier3 composedModifier2 = ObjectUtils.materializeModifier(composerImpl, modifier3);
            composerImpl.h0();
            if (composerImpl.S) {
                composerImpl.k(constructor);
            } else {
                composerImpl.q0();
            }
            NodeUpdates.updateRemembered(composerImpl, setMeasurePolicy, rowMeasurePolicy);
            NodeUpdates.updateRemembered(composerImpl, setCompositionLocals, localExtensionRegistry2);
            NodeUpdates.updateCompositeKeyHash(hashCode1, composerImpl, setCompositeKeyHash, composerImpl);
            NodeUpdates.updateRemembered(composerImpl, setModifier, composedModifier2);
            // The image box is 32 dp square, shifted by -2 on the first axis, and aligned through
            // VerticalAlignModifier with the same vertical alignment the row uses.
            Modifier3 modifier4 = OffsetModifiers.offsetModifierDefault(SizeModifiers.size(modifierCompanion, 32.0F), -2.0F, 0.0F, 2)
                    .then(new VerticalAlignModifier(alignment));
            MeasurePolicy boxMeasurePolicy2 = ProxyComposition.boxPolicy(boxAlignment, false);
            int hashCode2 = Long.hashCode(composerImpl.T);
            ComposerSlot localExtensionRegistry3 = composerImpl.l();
            Modifier3 composedModifier3 = ObjectUtils.materializeModifier(composerImpl, modifier4);
            composerImpl.h0();
            if (composerImpl.S) {
                composerImpl.k(constructor);
            } else {
                composerImpl.q0();
            }
            NodeUpdates.updateRemembered(composerImpl, setMeasurePolicy, boxMeasurePolicy2);
            NodeUpdates.updateRemembered(composerImpl, setCompositionLocals, localExtensionRegistry3);
            NodeUpdates.updateCompositeKeyHash(hashCode2, composerImpl, setCompositeKeyHash, composerImpl);
            NodeUpdates.updateRemembered(composerImpl, setModifier, composedModifier3);
            ImageViewModel image = vm.getImage();
            androidx.compose.ui.Alignment imageAlignment = ComposeKeys.imageAlignment;
            ImageViewModelComposeKt.ImageViewModelCompose(image, BoxScopes.INSTANCE.align(modifierCompanion, imageAlignment),
                    ContentScales.fit, null, false, null, composerImpl, 3072, 116);
            composerImpl.p(true);
            // The text column is weighted 1 with the fill flag, so it takes the row width the
            // image box leaves, with padding 8, 16, 0, 18.
            Modifier3 columnModifier = ObjectUtils.padding(new WeightModifier(1.0F, true), 8.0F, 16.0F, 0.0F, 18.0F, 4);
            androidx.compose.ui.layout.MeasurePolicy columnMeasurePolicy = ComposableFactory.columnPolicy(AnimationSpecs.columnTop,
                    ComposeKeys.columnHorizontalAlignment, composerImpl, 0);
            int hashCode3 = Long.hashCode(composerImpl.T);
            ComposerSlot localMap = composerImpl.l();
            Modifier3 composedModifier4 = ObjectUtils.materializeModifier(composerImpl, columnModifier);
            composerImpl.h0();
            if (composerImpl.S) {
                composerImpl.k(constructor);
            } else {
                composerImpl.q0();
            }
            NodeUpdates.updateRemembered(composerImpl, setMeasurePolicy, columnMeasurePolicy);
            NodeUpdates.updateRemembered(composerImpl, setCompositionLocals, localMap);
            NodeUpdates.updateCompositeKeyHash(hashCode3, composerImpl, setCompositeKeyHash, composerImpl);
            NodeUpdates.updateRemembered(composerImpl, setModifier, composedModifier4);
            Modifier3 modifier5 = SizeModifiers.alignHorizontalDefault(modifierCompanion, null, 3);
            Label title = vm.getTitle();
            // dirty & 0x70 keeps isDarkMode's slot, which is slot 2 here and also LabelText's slot
            // 2, so it passes unshifted; for the title 0x180 additionally marks LabelText's third
            // slot.
            int darkModeBits = dirty & 0x70;
            LabelComposables.LabelText(title, isDarkMode, modifier5, 0, 0, false, 0, null, null, composerImpl, darkModeBits | 0x180, 504);
            // An empty subtitle still opens and closes a group, under its own key passed to d0, so
            // each branch runs under a distinct key.
            if (vm.getSubtitle().getText().length() > 0) {
                composerImpl.d0(1511873026);
                Modifier3 modifier6 = SizeModifiers.alignHorizontalDefault(
                        ObjectUtils.padding(modifierCompanion, 0.0F, 4.0F, 0.0F, 0.0F, 13), null, 3);
                LabelComposables.LabelText(vm.getSubtitle(), isDarkMode, modifier6, 0, 0, false, 0, null, null, composerImpl,
                        darkModeBits, 504);
                composerImpl.p(false);
            } else {
                composerImpl.d0(1512152274);
                composerImpl.p(false);
            }
            GroupHelper.endGroups(composerImpl, true, true, true);
        } else {
            composerImpl.W();
        }
        ComposeScopeUpdate endRestartGroup = composerImpl.t();
        if (endRestartGroup != null) {
            // Kind 29 of ComposeContentLambda receives the same vm, isDarkMode and modifier
            // together with the caller's changed word.
            endRestartGroup.block = new ComposeContentLambda(vm, isDarkMode, modifier, changed, (byte) 29);
        }
    }

    /**
     * Fades the view to alpha over 350 ms. The exact-equality check skips the call when the view
     * already shows that alpha; a fade already heading to the same target starts again with the
     * full duration, since getAlpha still differs mid-animation.
     */
    public static final void setAlphaAnimated(View view, float alpha) {
        if (view.getAlpha() == alpha) {
            return;
        }
        view.animate().alpha(alpha).setDuration(350L).start();
    }

    // The offset is packed as two float bit patterns: x in the high 32 bits, y in the low 32 bits.
    public static final long clampToBounds(long offset, FloatRect bounds) {
        // Example: with bounds left 0, right 100, top 0, bottom 40, an offset of (-5, 50) becomes
        // (0, 40), while (30, 20) comes back unchanged. A NaN coordinate fails both comparisons
        // and passes through as NaN.
        int xBits = (int) (offset >> 32);
        float x = Float.intBitsToFloat(xBits);
        float clampedX = bounds.left;
        if (!(x < clampedX)) {
            float x1 = Float.intBitsToFloat(xBits);
            clampedX = bounds.right;
            if (!(x1 > clampedX)) {
                clampedX = Float.intBitsToFloat(xBits);
            }
        }
        int yBits = (int) (offset & 0xffffffffL);
        float y = Float.intBitsToFloat(yBits);
        float clampedY = bounds.top;
        if (!(y < clampedY)) {
            float y1 = Float.intBitsToFloat(yBits);
            clampedY = bounds.bottom;
            if (!(y1 > clampedY)) {
                clampedY = Float.intBitsToFloat(yBits);
            }
        }
        // floatToRawIntBits keeps the exact bit pattern, and the low word is masked so a negative
        // y's sign bits do not spill into the x half.
        return (long) Float.floatToRawIntBits(clampedX) << 32 | Float.floatToRawIntBits(clampedY) & 0xffffffffL;
    }

    /**
     * Collects, depth first, every view in the tree under view, itself included, whose id is in
     * ids; ids holds Integer values and matches by equals. The order is pre-order: the view, then
     * each child's subtree in child index order. Each recursive call builds its own list, which
     * the parent appends whole. Example: a group with id 1 whose child also has id 1 yields
     * [group, child] for ids [1].
     */
    public static final ArrayList findViewsById(View view, ArrayList ids) {
        ArrayList arrayList = new ArrayList();
        if (ids.contains(Integer.valueOf(view.getId()))) {
            if (!arrayList.contains(view)) {
                arrayList.add(view);
            }
        }
        // Only ViewGroups are searched further, and the loop body is entered only when there is at
        // least one child.
        if (view instanceof ViewGroup) {
            int i = 0;
            ViewGroup viewGroup = (ViewGroup) view;
            int childCount = viewGroup.getChildCount();
            if (childCount > 0) {
                while (true) {
                    View childAt = viewGroup.getChildAt(i);
                    arrayList.addAll(findViewsById(childAt, ids));
                    i++;
                    if (i >= childCount) {
                        break;
                    }
                }
            }
        }
        return arrayList;
    }

    /**
     * Maps offset from the outer coordinates into the inner coordinates' local space using
     * localPositionOf. The offset comes back unchanged when the holder has no inner or no outer
     * coordinates, and also when either of them is not attached.
     */
    public static final long getClampedOffset(CoordinatesHolder holder, long offset) {
        androidx.compose.ui.layout.LayoutCoordinates innerCoordinates = holder.getInnerCoordinates();
        if (innerCoordinates != null) {
            androidx.compose.ui.layout.LayoutCoordinates outerCoordinates = holder.getOuterCoordinates();
            PackedOffset converted;
            if (outerCoordinates != null) {
                long position = innerCoordinates.isAttached() && outerCoordinates.isAttached()
                        ? innerCoordinates.localPositionOf(outerCoordinates, offset)
                        : offset;
                converted = new PackedOffset(position);
            } else {
                converted = null;
            }
            if (converted != null) {
                return converted.packed;
            }
        }
        return offset;
    }

    /**
     * Extracts the 5-bit field starting at bit offset, giving 0..31. The shift is arithmetic, but
     * the mask removes any sign bits. Example: value 352 and offset 5 give 352 >> 5 = 11, and 11 &
     * 31 = 11.
     */
    public static final int unpackFiveBits(int value, int offset) {
        return (value >> offset) & 31;
    }

    /**
     * Hit-tests the event's raw screen coordinates against the view's on-screen rectangle grown by
     * extraMarginX left and right and extraMarginY top and bottom, with exclusive edges. Example:
     * a view at (100, 200) sized 50 x 40 with margins 10 accepts x in (90, 160) and y in (190,
     * 250). A null event or a view that is not VISIBLE gives false; a null view throws at
     * getClass.
     */
    public static final boolean isTouchWithinView(View view, MotionEvent motionEvent, int extraMarginX, int extraMarginY) {
        view.getClass();
        if (motionEvent != null && view.getVisibility() == 0) {
            float x = motionEvent.getRawX();
            float y = motionEvent.getRawY();
            int[] location = new int[2];
            view.getLocationOnScreen(location);
            int left = location[0];
            int top = location[1];
            if (x > left - extraMarginX && x < view.getWidth() + left + extraMarginX && y > top - extraMarginY
                    && y < view.getHeight() + top + extraMarginY) {
                return true;
            }
        }
        return false;
    }

    /**
     * Produces a non-null form of type in three tries: the definitely-not-null type from
     * makeDefinitelyNotNull, then, if that is null, approximateIntersection, and last the type
     * itself made non-nullable. approximateFlexible reaches only the first try.
     */
    public static final kotlin.reflect.jvm.internal.impl.types.UnwrappedType approximateType(kotlin.reflect.jvm.internal.impl.types.UnwrappedType type, boolean approximateFlexible) {
        type.getClass();
        kotlin.reflect.jvm.internal.impl.types.DefinitelyNotNullType approximated = kotlin.reflect.jvm.internal.impl.types.DefinitelyNotNullType.Companion.makeDefinitelyNotNull(type, approximateFlexible, false);
        if (approximated != null) {
            return approximated;
        }
        kotlin.reflect.jvm.internal.impl.types.SimpleType intersection = approximateIntersection(type);
        if (intersection != null) {
            return intersection;
        }
        return type.makeNullableAsSpecified(false);
    }

    /**
     * For an intersection type with nullable supertypes, builds a new intersection in which each
     * nullable supertype, and a nullable alternative type, is replaced through approximateType,
     * while non-nullable supertypes are kept. Returns null for types that are not intersections
     * and for intersections with no nullable supertype, which lets approximateType fall through to
     * its last step.
     */
    public static final kotlin.reflect.jvm.internal.impl.types.SimpleType approximateIntersection(kotlin.reflect.jvm.internal.impl.types.KotlinType type) {
        kotlin.reflect.jvm.internal.impl.types.TypeConstructor typeConstructor = type.getConstructor();
        kotlin.reflect.jvm.internal.impl.types.IntersectionTypeConstructor intersectionConstructor;
        if (typeConstructor instanceof kotlin.reflect.jvm.internal.impl.types.IntersectionTypeConstructor) {
            intersectionConstructor = (kotlin.reflect.jvm.internal.impl.types.IntersectionTypeConstructor) typeConstructor;
        } else {
            intersectionConstructor = null;
        }
        if (intersectionConstructor != null) {
            Iterable supertypes = intersectionConstructor.getSupertypes();
            ArrayList arrayList = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(supertypes, 10));
            int changedAny = 0;
            for (kotlin.reflect.jvm.internal.impl.types.KotlinType supertype : (Iterable<kotlin.reflect.jvm.internal.impl.types.KotlinType>) supertypes) {
                if (kotlin.reflect.jvm.internal.impl.types.TypeUtils.isNullableType(supertype)) {
                    supertype = approximateType(supertype.unwrap(), false);
                    changedAny = 1;
                }
                arrayList.add(supertype);
            }
            kotlin.reflect.jvm.internal.impl.types.IntersectionTypeConstructor approximatedConstructor;
            // changedAny stays 0 when no supertype was nullable, so no new constructor is made and
            // the method ends with null.
            if (changedAny == 0) {
                approximatedConstructor = null;
            } else {
                kotlin.reflect.jvm.internal.impl.types.KotlinType alternative = intersectionConstructor.getAlternativeType();
                if (alternative != null) {
                    if (kotlin.reflect.jvm.internal.impl.types.TypeUtils.isNullableType(alternative)) {
                        alternative = approximateType(alternative.unwrap(), false);
                    }
                } else {
                    alternative = null;
                }
                arrayList.isEmpty();
                // A LinkedHashSet keeps supertype order and merges duplicates, for example a
                // nullable supertype whose approximation equals one already present.
                LinkedHashSet typeSet = new LinkedHashSet<>(arrayList);
                typeSet.hashCode();
                approximatedConstructor = new kotlin.reflect.jvm.internal.impl.types.IntersectionTypeConstructor(typeSet);
                approximatedConstructor.setAlternative(alternative);
            }
            if (approximatedConstructor != null) {
                return approximatedConstructor.createType();
            }
        }
        return null;
    }

    /**
     * Returns a new LinkedHashSet with set's elements in iteration order, minus the first one
     * ObjectUtils.areEqual matches with element. With no match the copy is complete, and an empty
     * set gives an empty result. Once one element is dropped, later matches are kept.
     */
    public static LinkedHashSet dropFirstOccurrence(Set set, Object element) {
        set.getClass();
        LinkedHashSet result = new LinkedHashSet<>(kotlin.collections.MapsKt.mapCapacity(set.size()));
        boolean dropped = false;
        for (Object item : set) {
            boolean keep = true;
            if (!dropped && ObjectUtils.areEqual(item, element)) {
                dropped = true;
                keep = false;
            }
            if (keep) {
                result.add(item);
            }
        }
        return result;
    }

    /**
     * Returns set's elements that are not in elements, keeping set's order. A non-Collection
     * iterable is first copied to a list so it can be tested for emptiness and searched
     * repeatedly. Empty elements give Kotlin's toSet copy, which for zero or one element is not a
     * LinkedHashSet; a Set argument is probed with contains per element, and any other collection
     * goes through removeAll on a copy.
     */
    public static Set subtractElements(Set set, Iterable elements) {
        set.getClass();
        elements.getClass();
        Collection other = elements instanceof Collection ? (Collection) elements : kotlin.collections.CollectionsKt.toList(elements);
        if (other.isEmpty()) {
            return kotlin.collections.CollectionsKt.toSet((Iterable) set);
        }
        if (other instanceof Set) {
            Iterable source = (Iterable) set;
            LinkedHashSet result = new LinkedHashSet<>();
            for (Object element : source) {
                if (!((Set) other).contains(element)) {
                    result.add(element);
                }
            }
            return result;
        }
        LinkedHashSet result = new LinkedHashSet<>((Collection) set);
        result.removeAll(other);
        return result;
    }

    /**
     * Builds a LinkedHashSet sized for elements.length, so duplicates collapse onto their first
     * position. Example: (a, b, a) gives [a, b].
     */
    public static Set createLinkedSetOf(Object... elements) {
        LinkedHashSet set = new LinkedHashSet<>(kotlin.collections.MapsKt.mapCapacity(elements.length));
        kotlin.collections.CollectionsKt.addAll(set, elements);
        return set;
    }

    /**
     * Turns raw Vorbis comment strings into metadata entries. Each string is split at its first
     * '=' only, so "TITLE=a=b" gives key TITLE and value "a=b"; strings with no '=' are logged and
     * skipped. Keys match case-sensitively: only METADATA_BLOCK_PICTURE is Base64-decoded (flag 0,
     * the default alphabet) and handed to PictureFrameParser, and any RuntimeException there, such
     * as malformed Base64, is logged and that entry skipped.
     */
    public static VorbisMetadata parseVorbisComments(List comments) {
        ArrayList entries = new ArrayList<>();
        for (int i = 0; i < comments.size(); i++) {
            String comment = (String) comments.get(i);
            String description = MathUtils.description;
            String[] keyAndValue = comment.split("=", 2);
            if (keyAndValue.length != 2) {
                LogUtils.warn("Failed to parse Vorbis comment: ".concat(comment));
            } else if (keyAndValue[0].equals("METADATA_BLOCK_PICTURE")) {
                try {
                    byte[] bytes = Base64.decode(keyAndValue[1], 0);
                    entries.add(PictureFrameParser.parse(new ByteArrayBuffer(bytes)));
                } catch (RuntimeException e) {
                    LogUtils.warn("Failed to parse vorbis picture", e);
                }
            } else {
                entries.add(new VorbisCommentEntry(keyAndValue[0], keyAndValue[1]));
            }
        }
        // An empty input and an input in which nothing parsed both end up as null here.
        return entries.isEmpty() ? null : new VorbisMetadata(entries);
    }

    /**
     * Returns set's elements followed by the new ones from elements, in a new LinkedHashSet; a
     * duplicate keeps its first position. The capacity is sized for set.size() plus the
     * collection's size, or for twice set.size() when elements is a plain iterable with no known
     * size.
     */
    public static LinkedHashSet unionWith(Set set, Iterable elements) {
        set.getClass();
        elements.getClass();
        Number number;
        if (elements instanceof Collection) {
            number = ((Collection) elements).size();
        } else {
            number = null;
        }
        int expectedSize;
        if (number != null) {
            int intValue = number.intValue();
            expectedSize = set.size() + intValue;
        } else {
            expectedSize = set.size() * 2;
        }
        int capacity = kotlin.collections.MapsKt.mapCapacity(expectedSize);
        LinkedHashSet linkedHashSet0 = new LinkedHashSet<>(capacity);
        linkedHashSet0.addAll((Collection) set);
        kotlin.collections.CollectionsKt.addAll(linkedHashSet0, elements);
        return linkedHashSet0;
    }

    /**
     * Copies set into a LinkedHashSet sized for one more element and appends element; if it is
     * already present its position does not change.
     */
    public static LinkedHashSet addElement(Set set, Object element) {
        set.getClass();
        LinkedHashSet linkedHashSet0 = new LinkedHashSet<>(kotlin.collections.MapsKt.mapCapacity(set.size() + 1));
        linkedHashSet0.addAll((Collection) set);
        linkedHashSet0.add(element);
        return linkedHashSet0;
    }

    /**
     * Reads a Vorbis comment header: with hasMetadataHeader the type byte 3 and capture pattern
     * are checked first and a mismatch throws. The vendor string is read and dropped, then a
     * little-endian count and that many length-prefixed UTF-8 strings follow. With hasFramingBit
     * the next byte must have its low bit set.
     */
    public static KeyValueFormatter readVorbisComments(ByteArrayBuffer byteArrayBuffer, boolean hasMetadataHeader,
            boolean hasFramingBit) throws ParserException {
        if (hasMetadataHeader) {
            checkVorbisHeader(3, byteArrayBuffer, false);
        }
        // Vendor string, not kept.
        byteArrayBuffer.readString((int) byteArrayBuffer.readUnsignedIntLE(), StandardCharsets.UTF_8);
        long commentCount = byteArrayBuffer.readUnsignedIntLE();
        // Each comment needs at least its four-byte length, so a count above bytesLeft / 4 cannot
        // be valid; rejecting it here keeps a corrupt count from sizing a huge array. Example:
        // with 20 bytes left at most 5 comments are accepted.
        if (commentCount > byteArrayBuffer.bytesLeft() / 4) {
            throw ParserException.createForMalformedContainer("invalid comment count: " + commentCount, null);
        }
        String[] strArr = new String[(int) commentCount];
        for (int i = 0; i < commentCount; i++) {
            strArr[i] = byteArrayBuffer.readString((int) byteArrayBuffer.readUnsignedIntLE(), StandardCharsets.UTF_8);
        }
        // Only the low bit of the framing byte is read; the other seven bits are ignored.
        if (hasFramingBit && (byteArrayBuffer.readUnsignedByte() & 1) == 0) {
            throw ParserException.createForMalformedContainer("framing bit expected to be set", null);
        }
        return new KeyValueFormatter(strArr);
    }

    /**
     * Full display height in pixels from Display.getRealSize, which does not subtract system bars;
     * 0 for a null context.
     */
    public static final int getScreenHeight(Context context) {
        if (context == null) {
            return 0;
        }
        Object systemService = context.getSystemService("window");
        systemService.getClass();
        Display display = ((WindowManager) systemService).getDefaultDisplay();
        Point point = new Point();
        display.getRealSize(point);
        return point.y;
    }

    /**
     * Full display width in pixels, computed the same way as getScreenHeight; 0 for a null
     * context.
     */
    public static final int getScreenWidth(Context context) {
        if (context == null) {
            return 0;
        }
        Object systemService = context.getSystemService("window");
        systemService.getClass();
        Display display = ((WindowManager) systemService).getDefaultDisplay();
        Point point = new Point();
        display.getRealSize(point);
        return point.x;
    }

    /** Sets a text view's, or an emoji view's emoji, text size to emojiSize sp. */
    public static final void applyEmojiSize(View view, int emojiSize) {
        // Any view that is not an EmojiView must be a TextView, or the cast throws
        // ClassCastException.
        android.widget.TextView text = view instanceof com.calvalio.droid.shared.ui.EmojiView
                ? ((com.calvalio.droid.shared.ui.EmojiView) view).getBinding().emojiText
                : (android.widget.TextView) view;
        text.setTextSize(android.util.TypedValue.COMPLEX_UNIT_SP, emojiSize);
    }

    /** The spring the username strips move with: medium stiffness, no bounce. */
    public static final void configureSpring(androidx.dynamicanimation.animation.SpringAnimation animation) {
        animation.getSpring()
                .setStiffness(androidx.dynamicanimation.animation.SpringForce.STIFFNESS_MEDIUM)
                .setDampingRatio(androidx.dynamicanimation.animation.SpringForce.DAMPING_RATIO_NO_BOUNCY);
    }

    /** The label's text in the label's letter case. */
    public static final String labelText(Label label) {
        return SmartStringFormatter.INSTANCE.applyLetterCase(label.getText(), label.getLetterCase());
    }

    /**
     * Clips the view to the outline from RoundedOutlineProvider(radius); setClipToOutline is what
     * turns the outline into a clip for the view's drawing.
     */
    public static final void setRoundedOutline(View view, int radius) {
        view.setOutlineProvider(new RoundedOutlineProvider(radius));
        view.setClipToOutline(true);
    }

    /**
     * Collections.singleton gives an immutable one-element set; adding or removing throws
     * UnsupportedOperationException.
     */
    public static Set singletonSet(Object element) {
        Set setSingleton = Collections.singleton(element);
        setSingleton.getClass();
        return setSingleton;
    }

    /**
     * Keeps the non-null elements in first-seen order, dropping duplicates; all-null or empty
     * input yields an empty mutable set.
     */
    public static Set nonNullSetOf(Object... elements) {
        LinkedHashSet result = new LinkedHashSet<>();
        for (Object element : elements) {
            if (element != null) {
                result.add(element);
            }
        }
        return result;
    }

    /**
     * True only when force is set, the API level is 29 through 32, and trackType is 1, 2 or 6.
     * Example: API 31, type 2 and force true give true; the same call on API 33 gives false.
     */
    public static boolean needsWorkaround(int trackType, boolean force) {
        return force && Build.VERSION.SDK_INT >= 29 && Build.VERSION.SDK_INT < 33 && (trackType == 1 || trackType == 2 || trackType == 6);
    }

    /**
     * Makes the view visible and starts a small spinner. An existing CircularProgressDrawable is
     * reused as it is, keeping its earlier colour and width; only when none exists is one built
     * from R.dimen.small_progress_width and color, so color must then be non-null because it is
     * unboxed. The running check keeps repeated calls from restarting a spinner that is already
     * turning.
     */
    public static final void showSmallProgress(ImageView view, Integer color) {
        view.setVisibility(View.VISIBLE);
        CircularProgressDrawable progressDrawable = (CircularProgressDrawable) view.getDrawable();
        if (progressDrawable == null) {
            float dimension = view.getContext().getResources().getDimension(R.dimen.small_progress_width);
            int colorValue = color;
            progressDrawable = new CircularProgressDrawable(dimension, colorValue, view.getContext());
            view.setImageDrawable(progressDrawable);
        }
        if (!progressDrawable.animator.isRunning()) {
            progressDrawable.start();
        }
    }

    /**
     * Like showSmallProgress but with R.dimen.progress_width, a null color falling back to
     * R.color.text, and start called on every call, even while running.
     */
    public static final void showProgress(ImageView view, Integer color) {
        view.setVisibility(View.VISIBLE);
        CircularProgressDrawable progressDrawable = (CircularProgressDrawable) view.getDrawable();
        if (progressDrawable == null) {
            float dimension = view.getContext().getResources().getDimension(R.dimen.progress_width);
            int colorValue = color != null ? color.intValue() : view.getContext().getColor(R.color.text);
            progressDrawable = new CircularProgressDrawable(dimension, colorValue, view.getContext());
            view.setImageDrawable(progressDrawable);
        }
        progressDrawable.start();
    }


    /**
     * Draws a product's icons in a top-start box: with z set, a 32 x 32 placeholder with 8 dp
     * rounded corners and z2 passed to PlaceholderKt.placeholder; otherwise the first image, with
     * the second, if any, drawn over it. Slots: first image 2/4, second 16/32, z 128/256, z2
     * 1024/2048, modifier 8192/16384.
     */
    public static final void productIcons(final ImageViewModel imageViewModel, final ImageViewModel imageViewModel2, final boolean z, final boolean z2, Modifier3 modifier2, Composer composer, int changed) {
        Modifier3 modifier3;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startReplaceableGroup(-2037344353);
        int i = changed;
        if ((changed & 6) == 0) {
            i |= composerImpl.changed(imageViewModel) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            i |= composerImpl.changed(imageViewModel2) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            i |= composerImpl.changed(z) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            i |= composerImpl.changed(z2) ? 2048 : 1024;
        }
        // The modifier slot is set to 24576 outright, so only the two images and two flags decide
        // whether the body runs; mask 9363 tests bit 0 and the low bit of all five slots.
        i |= 24576;
        if (!composerImpl.shouldExecute(i & 1, (i & 9363) != 9362)) {
            composerImpl.skipToGroupEnd();
            modifier3 = modifier2;
        } else {
            Density density = (Density) composerImpl.consume(CompositionLocals.localDensity);
            ModifierCompanion modifier = ModifierCompanion.INSTANCE;
            Modifier3 padded = Checks.paddingEdges(modifier, 0.0f, 0.0f, 12.0f, 0.0f, 11);
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = BoxHelpers.boxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
            int hashCode = Long.hashCode(composerImpl.compositeKeyHash);
            CompositionLocalState localState = composerImpl.currentCompositionLocalMap();
            Modifier3 resolved = Checks.resolveModifier(composerImpl, padded);
            ComposeInitial.Companion.getClass();
            composerImpl.endDefaults();
            if (composerImpl.inserting) {
                composerImpl.createNode(androidx.compose.ui.node.d.b1);
            } else {
                composerImpl.useNode();
            }
            ComposeNodeUpdater.set(composerImpl, ComposeKeys.SET_MEASURE_POLICY, measurePolicy);
            ComposeNodeUpdater.set(composerImpl, ComposeKeys.SET_LOCAL_MAP, localState);
            ComposeNodeUpdater.set(composerImpl, ComposeKeys.SET_COMPOSITE_KEY_HASH, Integer.valueOf(hashCode));
            ComposeNodeUpdater.applyKeyHash(composerImpl);
            ComposeNodeUpdater.set(composerImpl, ComposeKeys.SET_MODIFIER, resolved);
            // While z is set neither image is drawn; the placeholder alone fills the box.
            if (z) {
                composerImpl.startReplaceGroup(561339569);
                BoxHelpers.box(SizeModifiers.sizeExact(PlaceholderKt.placeholder(modifier, true, ComposeUtils4.dpSize(32.0f, 32.0f), Shapes.rounded(8.0f), z2, density,
                        composerImpl.consume(vd5.a), null, 192), 32.0f, 32.0f), composerImpl, 0);
                composerImpl.endNode(false);
            } else {
                composerImpl.startReplaceGroup(562026157);
                // i & 0xe passes the first image's slot unshifted, since it is slot 1 in
                // ImageViews.image as well.
                ImageViews.image(imageViewModel, null, null, null, false, null, composerImpl, i & 0xe, 126);
                // A missing second image still opens a group, under a key distinct from the one
                // used when the image is present.
                if (imageViewModel2 == null) {
                    composerImpl.startReplaceGroup(562126751);
                    composerImpl.endNode(false);
                } else {
                    composerImpl.startReplaceGroup(562126752);
                    // The second image sits 8 dp right of and below the box's top-start corner,
                    // over the first image.
                    ImageViews.image(imageViewModel2, ComposeFunctions.offset(modifier, 8.0f, 8.0f), null, null, false, null, composerImpl, 48, 124);
                    composerImpl.endNode(false);
                }
                composerImpl.endNode(false);
            }
            composerImpl.endNode(true);
            modifier3 = modifier;
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // ComposeArgs kind 5 keeps the inputs; the modifier stored is the companion Modifier
            // after a run and the caller's after a skip.
            endRestartGroup.block = new ComposeArgs(imageViewModel, imageViewModel2, z, z2, modifier3, changed, (byte) 5);
        }
    }

    /**
     * Draws the product's title and optional subtitle in a column, or, with z set, a 100 x 20
     * placeholder with 4 dp rounded corners weighted 1 in the row. The row scope takes slot 1 of
     * the flags though it is not a parameter, so title sits at 16/32, subtitle 128/256, z
     * 1024/2048, z2 8192/16384 and modifier2 65536/131072; the skip mask 74899 tests bit 0 and
     * those six slots.
     */
    public static final void productTitles(
            final SmartString smartString,
            final SmartString smartString2,
            final boolean z,
            final boolean z2,
            Modifier3 modifier2,
            Composer composer,
            int changed) {
        ComposeNodeSetter setModifier = ComposeKeys.SET_MODIFIER;
        df4 setKeyHash = ComposeKeys.SET_COMPOSITE_KEY_HASH;
        ComposeNodeSetter setLocalMap = ComposeKeys.SET_LOCAL_MAP;
        ComposeNodeSetter setMeasurePolicy = ComposeKeys.SET_MEASURE_POLICY;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startReplaceableGroup(362154270);
        RowLayoutScope rowScope = RowLayoutScope.a;
        int i = changed;
        if ((changed & 6) == 0) {
            i |= composerImpl.changed(rowScope) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            i |= composerImpl.changed(smartString) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            i |= composerImpl.changed(smartString2) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            i |= composerImpl.changed(z) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            i |= composerImpl.changed(z2) ? 16384 : 8192;
        }
        if ((changed & 196608) == 0) {
            i |= composerImpl.changed(modifier2) ? 131072 : 65536;
        }
        if (composerImpl.shouldExecute(i & 1, (i & 74899) != 74898)) {
            Density density = (Density) composerImpl.consume(CompositionLocals.localDensity);
            Function0 nodeFactory = androidx.compose.ui.node.d.b1;
            // The placeholder path applies the row weight itself through rowScope.weight; the text
            // path uses modifier2 as given, which rideshareProductButton builds as a weight
            // modifier.
            if (z) {
                composerImpl.startReplaceGroup(-19738136);
                Modifier3 placeholder = SizeModifiers.sizeExact(PlaceholderKt.placeholder(rowScope.weight(modifier2, 1.0f, true), true,
                        ComposeUtils4.dpSize(100.0f, 20.0f), Shapes.rounded(4.0f), z2, density,
                        composerImpl.consume(vd5.a), null, 192), 100.0f, 20.0f);
                androidx.compose.ui.layout.MeasurePolicy measurePolicy = BoxHelpers.boxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
                int hashCode = Long.hashCode(composerImpl.compositeKeyHash);
                CompositionLocalState localState = composerImpl.currentCompositionLocalMap();
                Modifier3 resolved = Checks.resolveModifier(composerImpl, placeholder);
                ComposeInitial.Companion.getClass();
                composerImpl.endDefaults();
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                ComposeNodeUpdater.set(composerImpl, setMeasurePolicy, measurePolicy);
                ComposeNodeUpdater.set(composerImpl, setLocalMap, localState);
                ComposeNodeUpdater.set(composerImpl, setKeyHash, Integer.valueOf(hashCode));
                ComposeNodeUpdater.applyKeyHash(composerImpl);
                ComposeNodeUpdater.set(composerImpl, setModifier, resolved);
                composerImpl.endNode(true);
                composerImpl.endNode(false);
            } else {
                composerImpl.startReplaceGroup(-19107999);
                tp1 columnPolicy = sp1.a(Arrangements.COLUMN_DEFAULT, ComposeKeys.COLUMN_ALIGNMENT, composerImpl, 0);
                int hashCode = Long.hashCode(composerImpl.compositeKeyHash);
                CompositionLocalState localState = composerImpl.currentCompositionLocalMap();
                Modifier3 resolved = Checks.resolveModifier(composerImpl, modifier2);
                ComposeInitial.Companion.getClass();
                composerImpl.endDefaults();
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                ComposeNodeUpdater.set(composerImpl, setMeasurePolicy, columnPolicy);
                ComposeNodeUpdater.set(composerImpl, setLocalMap, localState);
                ComposeNodeUpdater.set(composerImpl, setKeyHash, Integer.valueOf(hashCode));
                ComposeNodeUpdater.applyKeyHash(composerImpl);
                ComposeNodeUpdater.set(composerImpl, setModifier, resolved);
                TextStyleDefaultsHolder styles = TextStyleDefaults.styles;
                // i >> 3 & 0xe moves the title's slot from bits 4-6 to bits 1-3, its position as
                // showLinkText's first argument. Example: a title reported as 32 becomes 4.
                PillTextUtils.showLinkText(
                        smartString,
                        (Modifier3) null,
                        styles.style18x22Bold,
                        false,
                        null,
                        0,
                        false,
                        0,
                        0,
                        composerImpl,
                        i >> 3 & 0xe,
                        0,
                        2042);
                // Without a subtitle only an empty group with its own key is opened, so the column
                // holds the title alone.
                if (smartString2 == null) {
                    composerImpl.startReplaceGroup(-1069524259);
                    composerImpl.endNode(false);
                } else {
                    composerImpl.startReplaceGroup(-1069524258);
                    PillTextUtils.showLinkText(smartString2, (Modifier3) null, styles.style16x20SemiBold, false, null, 0, false, 0, 0, composerImpl, 0, 0, 2042);
                    composerImpl.endNode(false);
                }
                composerImpl.endNode(true);
                composerImpl.endNode(false);
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ComposeArgs(smartString, smartString2, z, z2, modifier2, changed, (byte) 4);
        }
    }

    /**
     * Draws one rideshare option as a card: full width, at least 68 dp tall, rounded 12 and
     * clipped. The outline is a coloured Elevation_12 shadow when the background defines a shadow
     * colour, otherwise a 2 dp border in the button's border colour or BORDER_DEFAULT; the fill is
     * the background style's colour or BACKGROUND_DEFAULT, all resolved for z. Inside, a row
     * padded 16 and 14 holds the animated selected indicator, productIcons, productTitles weighted
     * 1 and priceSection at most 100 dp wide.
     */
    public static final void rideshareProductButton(
            final RideshareProductButton button,
            final boolean z,
            final Action1 action1,
            Modifier3 modifier2,
            Composer composer,
            int changed) {
        Modifier3 modifier3;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startReplaceableGroup(736745075);
        int i = changed;
        if ((changed & 6) == 0) {
            i |= composerImpl.changed(button) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            i |= composerImpl.changed(z) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            i |= composerImpl.changedInstance(action1) ? 256 : 128;
        }
        // The modifier slot is set to 3072 outright, so mask 1171 decides on bit 0 and the button,
        // z and action slots alone.
        i |= 3072;
        if (composerImpl.shouldExecute(i & 1, (i & 1171) != 1170)) {
            Density density = (Density) composerImpl.consume(CompositionLocals.localDensity);
            ModifierCompanion modifier = ModifierCompanion.INSTANCE;
            Modifier3 sized = SizeKt.heightIn(SizeKt.fillMaxWidth(modifier, 1.0f), 68.0f, 0.0f, 2);
            Background background = button.getBackground();
            Shadow shadow;
            Colors shadowColor;
            Modifier3 outline;
            // falls back to a border when the background defines no shadow
            if (background == null || (shadow = background.getShadow()) == null || (shadowColor = shadow.getColor()) == null
                    || (outline = ShadowModifiers.coloredShadow(modifier, ShadowElevation.Elevation_12, Shapes.rounded(12.0f), shadowColor.asColor_vNxB06k(z))) == null) {
                // The border is the fallback when the background, its shadow, the shadow's colour
                // or the coloured-shadow result is null; the chain stops at the first null.
                Colors borderColor = button.getBorderColor();
                outline = androidx.compose.foundation.BorderKt.border(modifier, 2.0f, borderColor != null ? borderColor.asColor_vNxB06k(z) : ColorConstants.BORDER_DEFAULT, Shapes.rounded(12.0f));
            }
            Modifier3 outlined = sized.then(outline);
            Background background2 = button.getBackground();
            BackgroundStyle style;
            Colors backgroundColor;
            long containerColor;
            if (background2 != null && (style = background2.getStyle()) != null
                    && (backgroundColor = style.getBackgroundColor()) != null) {
                containerColor = backgroundColor.asColor_vNxB06k(z);
            } else {
                containerColor = ColorConstants.BACKGROUND_DEFAULT;
            }
            // The fill is drawn with the same rounded-12 shape used for the outline, then clipped
            // to it, so nothing inside draws past the corners.
            Modifier3 filled = ClipKt.clip(BackgroundEffects.styledBackground(outlined, containerColor, Shapes.rounded(12.0f), z, density, 16), Shapes.rounded(12.0f));
            // clickable is true only when the button has a tap action; it goes to
            // DescriptorPrinter.clickable together with the remembered handler.
            boolean clickable = button.getTapAction() != null;
            // The handler is rebuilt when button's slot reads exactly 4 or action1's reads exactly
            // 256, the values a true change check writes, or when nothing is stored yet; otherwise
            // the stored ComposeButtonClick is reused across passes.
            int invalid = ((i & 0xe) == 4 ? 1 : 0) | ((i & 0x380) == 256 ? 1 : 0);
            Object onClick = composerImpl.rememberedValue();
            EmptyMarker empty = ComposerDefaults.EMPTY;
            if (invalid != 0 || onClick == empty) {
                onClick = new ComposeButtonClick(button, action1, (byte) 9);
                composerImpl.updateRememberedValue(onClick);
            }
            Modifier3 md = DescriptorPrinter.clickable(filled, clickable, null, null, null, (Action0) onClick, 14);
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = BoxHelpers.boxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
            int hashCode = Long.hashCode(composerImpl.compositeKeyHash);
            CompositionLocalState localState = composerImpl.currentCompositionLocalMap();
            Modifier3 resolved = Checks.resolveModifier(composerImpl, md);
            ComposeInitial.Companion.getClass();
            composerImpl.endDefaults();
            boolean inserting = composerImpl.inserting;
            Function0 nodeFactory = androidx.compose.ui.node.d.b1;
            if (inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeNodeSetter setMeasurePolicy = ComposeKeys.SET_MEASURE_POLICY;
            ComposeNodeUpdater.set(composerImpl, setMeasurePolicy, measurePolicy);
            ComposeNodeSetter setLocalMap = ComposeKeys.SET_LOCAL_MAP;
            ComposeNodeUpdater.set(composerImpl, setLocalMap, localState);
            df4 setKeyHash = ComposeKeys.SET_COMPOSITE_KEY_HASH;
            ComposeNodeUpdater.set(composerImpl, setKeyHash, Integer.valueOf(hashCode));
            ComposeNodeUpdater.applyKeyHash(composerImpl);
            ComposeNodeSetter setModifier = ComposeKeys.SET_MODIFIER;
            ComposeNodeUpdater.set(composerImpl, setModifier, resolved);
            Modifier3 rowModifier = SizeKt.fillMaxWidth(Checks.padding(modifier, 16.0f, 14.0f), 1.0f);
            androidx.compose.ui.Alignment.Vertical rowAlignment = androidx.compose.ui.Alignment.Companion.getTop();
            MeasurePolicy rowPolicy = RowLayoutDefaults.rowMeasurePolicy(Arrangements.ROW_DEFAULT, rowAlignment, composerImpl, 48);
            int hashCode2 = Long.hashCode(composerImpl.compositeKeyHash);
            CompositionLocalState localState2 = composerImpl.currentCompositionLocalMap();
            Modifier3 resolvedRow = Checks.resolveModifier(composerImpl, rowModifier);
            composerImpl.endDefaults();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeNodeUpdater.set(composerImpl, setMeasurePolicy, rowPolicy);
            ComposeNodeUpdater.set(composerImpl, setLocalMap, localState2);
            NodeUpdates.setKeyHashAndSync(hashCode2, composerImpl, setKeyHash, composerImpl);
            ComposeNodeUpdater.set(composerImpl, setModifier, resolvedRow);
            ImageViewModel selectedIndicator = button.getSelectedIndicator();
            Object transitionSpec = composerImpl.rememberedValue();
            // The indicator's transition spec depends on no input, so it is created only when the
            // stored slot is empty and reused afterwards.
            if (transitionSpec == empty) {
                transitionSpec = new StaticLambda((byte) 29);
                composerImpl.updateRememberedValue(transitionSpec);
            }
            androidx.compose.animation.a.b(selectedIndicator, null, (Action1) transitionSpec, androidx.compose.ui.Alignment.Companion.getTopStart(), null, null,
                    ComposableLambdas.composableLambda(1734760543, composerImpl, new DispatchingFunction(button, (byte) 7)), composerImpl, 1576320, 50);
            ImageViewModel logo = button.getLogo();
            ImageViewModel floatingAlert = button.getFloatingAlert();
            boolean loading = button.isLoading();
            // i << 6 & 0x1c00 moves z's slot from bits 4-6 to bits 10-12, the fourth slot, where
            // productIcons and priceSection take z2. Example: z reported as 32 becomes 2048.
            int themeFlags = i << 6 & 0x1c00;
            productIcons(logo, floatingAlert, loading, z, (Modifier3) null, composerImpl, themeFlags);
            SmartString title = button.getTitle();
            SmartString subtitle = button.getSubtitle();
            boolean loading2 = button.isLoading();
            // The weight of 1 passes this positive check, and the clamp to Float.MAX_VALUE below
            // leaves it at 1.
            if (!(1.0f > 0.0)) {
                ThrowHelper.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            // i << 9 & 0xe000 moves z's slot to bits 13-15, productTitles' fifth slot for z2,
            // while its first slot, the row scope, is given 6. Example: z reported as 32 becomes
            // 16384.
            productTitles(title, subtitle, loading2, z, new WeightModifier(!(1.0f > Float.MAX_VALUE) ? 1.0f : Float.MAX_VALUE, true), composerImpl,
                    6 | i << 9 & 0xe000);
            SmartString price = button.getPrice();
            long priceBackground = button.getPriceBackgroundColor().asColor_vNxB06k(z);
            boolean loading3 = button.isLoading();
            // The price column gets padding 4 on its first edge and a width of at most 100 dp.
            Modifier3 priceModifier = SizeModifiers.widthIn(Checks.paddingEdges(modifier, 4.0f, 0.0f, 0.0f, 0.0f, 14), 0.0f, 100.0f);
            priceSection(price, priceBackground, loading3, z, priceModifier, composerImpl, themeFlags);
            composerImpl.endNode(true);
            composerImpl.endNode(true);
            modifier3 = modifier;
        } else {
            composerImpl.skipToGroupEnd();
            modifier3 = modifier2;
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new RenderLambda(button, z, action1, modifier3, changed, (byte) 25);
        }
    }

    /** A section of a sectioned list: composes its content. */
    public static final void Section(SectionModel section, androidx.compose.runtime.internal.a content, Composer composer, int changed) {
        // (changed >> 3) & 14 moves content's slot, slot 2 at bits 4-6, into bits 1-3, the first
        // slot of invoke.
        content.invoke(composer, (changed >> 3) & 14);
    }

    /**
     * Shows the price area: a 40 x 16 placeholder with 4 dp corners while z is set, otherwise a
     * top-start box holding priceBadge when the price text exists, or pricePlaceholder in the
     * background colour when it does not. Slots: price 2/4, background 16/32, z 128/256, z2
     * 1024/2048, modifier2 8192/16384.
     */
    public static final void priceSection(
            final SmartString smartString,
            final long background,
            final boolean z,
            final boolean z2,
            Modifier3 modifier2,
            Composer composer,
            int changed) {
        ComposeNodeSetter setModifier = LayoutConstants.SET_MODIFIER;
        df4 setKeyHash = LayoutConstants.SET_COMPOSITE_KEY_HASH;
        ComposeNodeSetter setLocalMap = LayoutConstants.SET_LOCAL_MAP;
        ComposeNodeSetter setMeasurePolicy = LayoutConstants.SET_MEASURE_POLICY;
        androidx.compose.ui.Alignment alignment = androidx.compose.ui.Alignment.Companion.getTopStart();
        long backgroundColor = background;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startReplaceableGroup(587715537);
        int i = changed;
        if ((changed & 6) == 0) {
            i |= composerImpl.changed(smartString) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            i |= composerImpl.changed(backgroundColor) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            i |= composerImpl.changed(z) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            i |= composerImpl.changed(z2) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            i |= composerImpl.changed(modifier2) ? 16384 : 8192;
        }
        // Mask 9363 tests bit 0 and the low bit of all five slots, so any reported change among
        // them makes the body run.
        if (composerImpl.shouldExecute(i & 1, (i & 9363) != 9362)) {
            Density density = (Density) composerImpl.consume(CompositionLocals.localDensity);
            Function0 nodeFactory = androidx.compose.ui.node.d.b1;
            if (z) {
                composerImpl.startReplaceGroup(-1947851582);
                Modifier3 placeholder = SizeModifiers.sizeExact(PlaceholderKt.placeholder(modifier2, true, ComposeUtils4.dpSize(40.0f, 16.0f), Shapes.rounded(4.0f), z2, density,
                        composerImpl.consume(vd5.a), null, 192), 40.0f, 16.0f);
                androidx.compose.ui.layout.MeasurePolicy measurePolicy = BoxHelpers.boxMeasurePolicy(alignment, false);
                int hashCode = Long.hashCode(composerImpl.compositeKeyHash);
                CompositionLocalState localState = composerImpl.currentCompositionLocalMap();
                Modifier3 resolved = Checks.resolveModifier(composerImpl, placeholder);
                ComposeInitial.Companion.getClass();
                composerImpl.endDefaults();
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                ComposeNodeUpdater.set(composerImpl, setMeasurePolicy, measurePolicy);
                ComposeNodeUpdater.set(composerImpl, setLocalMap, localState);
                ComposeNodeUpdater.set(composerImpl, setKeyHash, Integer.valueOf(hashCode));
                ComposeNodeUpdater.applyKeyHash(composerImpl);
                ComposeNodeUpdater.set(composerImpl, setModifier, resolved);
                composerImpl.endNode(true);
                composerImpl.endNode(false);
            } else {
                composerImpl.startReplaceGroup(-1947234961);
                androidx.compose.ui.layout.MeasurePolicy measurePolicy2 = BoxHelpers.boxMeasurePolicy(alignment, false);
                int hashCode2 = Long.hashCode(composerImpl.compositeKeyHash);
                CompositionLocalState localState2 = composerImpl.currentCompositionLocalMap();
                Modifier3 resolved2 = Checks.resolveModifier(composerImpl, modifier2);
                ComposeInitial.Companion.getClass();
                composerImpl.endDefaults();
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                ComposeNodeUpdater.set(composerImpl, setMeasurePolicy, measurePolicy2);
                ComposeNodeUpdater.set(composerImpl, setLocalMap, localState2);
                ComposeNodeUpdater.set(composerImpl, setKeyHash, Integer.valueOf(hashCode2));
                ComposeNodeUpdater.applyKeyHash(composerImpl);
                ComposeNodeUpdater.set(composerImpl, setModifier, resolved2);
                if (smartString != null) {
                    composerImpl.startReplaceGroup(-2109429521);
                    // i & 126 passes bits 1-6 unchanged: the price and background slots line up
                    // with priceBadge's first two parameters.
                    priceBadge(smartString, backgroundColor, (Modifier3) null, composerImpl, i & 126);
                    composerImpl.endNode(false);
                } else {
                    composerImpl.startReplaceGroup(-2109254433);
                    // i >> 3 & 0xe moves background's slot to slot 1, pricePlaceholder's first
                    // parameter. Example: 32 becomes 4.
                    pricePlaceholder(background, (Modifier3) null, composerImpl, i >> 3 & 0xe);
                    composerImpl.endNode(false);
                }
                composerImpl.endNode(true);
                composerImpl.endNode(false);
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new PriceSectionRestart(smartString, background, z, z2, modifier2, changed);
        }
    }

    /**
     * A 16 x 4 bar clipped to 6 dp rounded corners and filled with background, shown in place of a
     * missing price. The modifier slot is set to 48 outright, so mask 19 tests only bit 0 and the
     * background slot; after a run the restart object gets the companion Modifier.
     */
    public static final void pricePlaceholder(final long background, Modifier3 modifier2, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startReplaceableGroup(2026291438);
        int i = changed;
        if ((changed & 6) == 0) {
            i |= composerImpl.changed(background) ? 4 : 2;
        }
        i |= 48;
        if (!composerImpl.shouldExecute(i & 1, (i & 19) != 18)) {
            composerImpl.skipToGroupEnd();
        } else {
            ModifierCompanion modifier = ModifierCompanion.INSTANCE;
            Modifier3 filled = BackgroundModifiers.background(ClipKt.clip(SizeKt.size(modifier, 16.0f, 4.0f), Shapes.rounded(6.0f)), background, ShapeHolder.shape);
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = BoxHelpers.boxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
            int hashCode = Long.hashCode(composerImpl.compositeKeyHash);
            CompositionLocalState localState = composerImpl.currentCompositionLocalMap();
            Modifier3 resolved = Checks.resolveModifier(composerImpl, filled);
            ComposeInitial.Companion.getClass();
            composerImpl.endDefaults();
            if (composerImpl.inserting) {
                composerImpl.createNode(androidx.compose.ui.node.d.b1);
            } else {
                composerImpl.useNode();
            }
            ComposeNodeUpdater.set(composerImpl, ComposeKeys.SET_MEASURE_POLICY, measurePolicy);
            ComposeNodeUpdater.set(composerImpl, ComposeKeys.SET_LOCAL_MAP, localState);
            ComposeNodeUpdater.set(composerImpl, ComposeKeys.SET_COMPOSITE_KEY_HASH, Integer.valueOf(hashCode));
            ComposeNodeUpdater.applyKeyHash(composerImpl);
            ComposeNodeUpdater.set(composerImpl, ComposeKeys.SET_MODIFIER, resolved);
            composerImpl.endNode(true);
            modifier2 = modifier;
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new PricePlaceholderRestart(background, modifier2, changed);
        }
    }

    /**
     * A price pill: background colour behind the text, clipped to 6 dp rounded corners, with the
     * text in style14x16SemiBold padded 6 and 4 and tagged "Price" so UI tests can find it by that
     * tag.
     */
    public static final void priceBadge(final SmartString smartString, final long background, Modifier3 modifier2, Composer composer, int changed) {
        Modifier3 modifier3;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startReplaceableGroup(1848471271);
        int i = changed;
        if ((changed & 6) == 0) {
            i |= composerImpl.changed(smartString) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            i |= composerImpl.changed(background) ? 32 : 16;
        }
        // The modifier slot is set to 384 outright; mask 147 then tests bit 0 and the text and
        // colour slots.
        i |= 384;
        if (composerImpl.shouldExecute(i & 1, (i & 147) != 146)) {
            androidx.compose.ui.graphics.Shape shape = Shapes.rounded(6.0f);
            ModifierCompanion modifier = ModifierCompanion.INSTANCE;
            Modifier3 filled = BackgroundModifiers.background(ClipKt.clip(modifier, shape), background, ShapeHolder.shape);
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = BoxHelpers.boxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
            int hashCode = Long.hashCode(composerImpl.compositeKeyHash);
            CompositionLocalState localState = composerImpl.currentCompositionLocalMap();
            Modifier3 resolved = Checks.resolveModifier(composerImpl, filled);
            ComposeInitial.Companion.getClass();
            composerImpl.endDefaults();
            if (composerImpl.inserting) {
                composerImpl.createNode(androidx.compose.ui.node.d.b1);
            } else {
                composerImpl.useNode();
            }
            ComposeNodeUpdater.set(composerImpl, ComposeKeys.SET_MEASURE_POLICY, measurePolicy);
            ComposeNodeUpdater.set(composerImpl, ComposeKeys.SET_LOCAL_MAP, localState);
            ComposeNodeUpdater.set(composerImpl, ComposeKeys.SET_COMPOSITE_KEY_HASH, Integer.valueOf(hashCode));
            ComposeNodeUpdater.applyKeyHash(composerImpl);
            ComposeNodeUpdater.set(composerImpl, ComposeKeys.SET_MODIFIER, resolved);
            TextStyle og1 = TextStyleDefaults.styles.style14x16SemiBold;
            PillTextUtils.showLinkText(smartString, Checks.padding(LayerModifiers.testTag(modifier, "Price"), 6.0f, 4.0f), og1, false, null, 0, false, 0, 0,
                    composerImpl, i & 0xe, 0, 2040);
            composerImpl.endNode(true);
            modifier3 = modifier;
        } else {
            composerImpl.skipToGroupEnd();
            modifier3 = modifier2;
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new SmartStringContent(smartString, background, modifier3, changed);
        }
    }

    /**
     * Builds the ClassId for name in StandardClassIds' base collections package.
     */
    public static final ClassId collectionsText(String name) {
        FqName baseKey = StandardClassIds.INSTANCE.getBASE_KOTLIN_PACKAGE();
        FqName key = StandardClassIds.INSTANCE.getBASE_COLLECTIONS_PACKAGE();
        return new ClassId(key, Name.identifier(name));
    }

    /**
     * Builds the ClassId for name in the base Kotlin package itself.
     */
    public static final ClassId baseText(String name) {
        FqName baseKey = StandardClassIds.INSTANCE.getBASE_KOTLIN_PACKAGE();
        FqName key = StandardClassIds.INSTANCE.getBASE_KOTLIN_PACKAGE();
        return new ClassId(key, Name.identifier(name));
    }

    /**
     * Builds the ClassId for name in StandardClassIds' base ranges package.
     */
    public static final ClassId rangesText(String name) {
        FqName baseKey = StandardClassIds.INSTANCE.getBASE_KOTLIN_PACKAGE();
        FqName key = StandardClassIds.INSTANCE.getBASE_RANGES_PACKAGE();
        return new ClassId(key, Name.identifier(name));
    }

    /**
     * Builds the ClassId for name in StandardClassIds' base annotation package.
     */
    public static final ClassId annotationText(String name) {
        FqName baseKey = StandardClassIds.INSTANCE.getBASE_KOTLIN_PACKAGE();
        FqName key = StandardClassIds.INSTANCE.getBASE_ANNOTATION_PACKAGE();
        return new ClassId(key, Name.identifier(name));
    }

    /**
     * Returns the unsigned counterpart's ClassId: "U" prefixed to text's short name, placed in the
     * base Kotlin package whatever package text came from. Example: a ClassId with short name Int
     * gives UInt.
     */
    public static final ClassId unsignedText(ClassId text) {
        FqName baseKey = StandardClassIds.INSTANCE.getBASE_KOTLIN_PACKAGE();
        FqName key = StandardClassIds.INSTANCE.getBASE_KOTLIN_PACKAGE();
        ClassId T = new ClassId(
                key,
                Name.identifier("U".concat(text.getShortClassName().asString()))
        );
        return T;
    }

    /**
     * Copies the rectangle's edges and takes the four packed corner radii in the order top-left,
     * top-right, bottom-right, bottom-left.
     */
    public static final RoundedRect roundedRect(FloatRect r, long topLeft, long topRight, long bottomRight, long bottomLeft) {
        return new RoundedRect(r.left, r.top, r.right, r.bottom, topLeft, topRight, bottomRight, bottomLeft);
    }

    /**
     * Gives all four corners the one radius packed in long1; float2 to float5 fill the edge
     * positions that roundedRect fills from left, top, right and bottom.
     */
    public static final RoundedRect uniformRoundedRect(long long1, float float2, float float3, float float4, float float5) {
        float x = Float.intBitsToFloat((int) (long1 >> 32)); // converts 32 high bits bitwise as a float
        float y = Float.intBitsToFloat((int) (long1 & (Integer.MAX_VALUE * 2L + 1))); // converts 32 low bits bitwise as a float
        long point = (long) Float.floatToRawIntBits(x) << 32 | (Float.floatToRawIntBits(y) & (Integer.MAX_VALUE * 2L + 1)); // converts a Point to Long
        return new RoundedRect(float2, float3, float4, float5, point, point, point, point);
    }

    // true when all four corners share one radius whose x and y halves are equal
    public static final boolean hasUniformCircularCorners(final RoundedRect r) {
        long topLeft = r.topLeftRadius;
        // Compares raw bits, not float values: the high half is shifted down unsigned and the low
        // half masked, so x and y must share a bit pattern. Example: (4, 4) on all corners gives
        // true, while -0 and 0 differ in bits and give false.
        return topLeft >>> 32 == (topLeft & Integer.MAX_VALUE * 2L + 1)
                && topLeft == r.topRightRadius
                && topLeft == r.bottomRightRadius
                && topLeft == r.bottomLeftRadius;
    }

    /**
     * Searches scope.b() for an entry whose x equals element, returning null when element is null
     * or nothing matches. For a match, a false y gives null, a false H gives the stored B, and
     * otherwise a rectangle is built from SpanUtils.positionOf and the measured size of the
     * element's required coordinates.
     */
    public static final FloatRect sharedElementBounds(androidx.compose.animation.r scope, androidx.compose.animation.p element) {
        if (element != null) {
            List list = scope.b();
            int size = list.size();
            for (int i = 0; i < size; i++) {
                if (Checks.areEqual(((androidx.compose.animation.s) list.get(i)).x, element)) {
                    if (!element.y) {
                        return null;
                    }
                    if (!element.H) {
                        return element.B;
                    }
                    return RectUtils.fromOffsetAndSize(SpanUtils.positionOf(element.m1(), LoggerHolder.requireCoordinates(element), 6),
                            LocationTypeCollector.toSize(LoggerHolder.requireCoordinates(element).measuredSize));
                }
            }
            return null;
        }
        return null;
    }

    /**
     * Returns the primitive array ClassId: name followed by the short name of StandardClassIds'
     * Array, in Array's own package. Example: Int gives IntArray.
     */
    public static final ClassId arrayText(Name name) {
        FqName baseKey = StandardClassIds.INSTANCE.getBASE_KOTLIN_PACKAGE();
        ClassId arrayText = StandardClassIds.INSTANCE.getArray();
        FqName key = arrayText.getPackageFqName();
        return new ClassId(key, Name.identifier(name.asString().concat(arrayText.getShortClassName().asString())));
    }

    /**
     * Records a new bounds sample in state. When the offset or size differs from what is stored,
     * or reset is set, the new size and offset are stored, and on reset the origin moves too. The
     * anchor is set to position - offset on every call.
     */
    public static final void updateBounds(SharedBoundsState state, long size, long position, long offset, boolean reset) {
        StateHolder originState = state.originState;
        StateHolder anchorState = state.anchorState;
        StateHolder sizeState = state.sizeState;
        StateHolder offsetState = state.offsetState;
        // Offsets compare through OffsetMath.isEqual and sizes through SizeValue.packedEquals,
        // both on the packed values.
        if (!OffsetMath.isEqual(((PackedOffset) ((MutableValue) offsetState).getValue()).packed, offset)
                || !SizeValue.packedEquals(((SizeValue) ((MutableValue) sizeState).getValue()).packedValue, size) || reset) {
            ((MutableValue) sizeState).setValue(new SizeValue(size));
            ((MutableValue) offsetState).setValue(new PackedOffset(offset));
            if (reset) {
                // The origin uses the anchor from the previous call, which is why the anchor
                // update comes after this block. Example: position (100, 50), offset (10, 0), old
                // anchor (80, 40) and old origin (20, 10) give (90, 50) - (60, 30) = (30, 20).
                long origin = OffsetMath.minus(OffsetMath.minus(position, offset),
                        OffsetMath.minus(((PackedOffset) ((MutableValue) anchorState).getValue()).packed,
                                ((PackedOffset) ((MutableValue) originState).getValue()).packed));
                ((MutableValue) originState).setValue(new PackedOffset(origin));
            }
        }
        long anchor = OffsetMath.minus(position, offset);
        ((MutableValue) anchorState).setValue(new PackedOffset(anchor));
    }

    /**
     * Rebuilds the bounds from what updateBounds stored: the top-left corner is origin + offset
     * and the size is the stored size. Continuing that example, origin (30, 20) plus offset (10,
     * 0) puts the top-left at (40, 20).
     */
    public static final FloatRect currentBounds(SharedBoundsState state) {
        PackedOffset origin = (PackedOffset) ((MutableValue) state.originState).getValue();
        PackedOffset offset = (PackedOffset) ((MutableValue) state.offsetState).getValue();
        long topLeft = OffsetMath.plus(origin.packed, offset.packed);
        SizeValue size = (SizeValue) ((MutableValue) state.sizeState).getValue();
        return RectUtils.fromOffsetAndSize(topLeft, size.packedValue);
    }

    /**
     * Stores obj's toString under str in logger.target(); a null obj leaves the target untouched,
     * so an earlier value under str stays.
     */
    public static final void putIfPresent(Logger logger, String str, Object obj) {
        if (obj != null) {
            logger.target().put(str, obj.toString());
        }
    }

    /**
     * Returns a LinkedHashMap from each value to its key, with capacity at least 16. When values
     * repeat, the last key wins but keeps the position of the first: {a=1, b=2, c=1} gives {1=c,
     * 2=b}.
     */
    public static final Map invertEntries(LinkedHashMap map) {
        Iterable entries = (Iterable) map.entrySet();
        int capacity = kotlin.collections.MapsKt.mapCapacity(CollectionUtils.sizeOrDefault(entries, 10));
        int initialCapacity = capacity < 16 ? 16 : capacity;
        Map invMap = new LinkedHashMap<>(initialCapacity);
        for (Map.Entry entry : (Iterable<Map.Entry>) entries) {
            Object key = entry.getKey();
            Object value = entry.getValue();
            Pair invKey = new Pair<>(value, key);
            invMap.put(invKey.getFirst(), invKey.getSecond());
        }
        return invMap;
    }

    /**
     * Returns the packed (x, y) position for offset: x is the horizontal position, y the bottom of
     * the offset's line, each coerced into the layout's on-screen width and height, the high and
     * low halves of size. An offset whose line reaches lineCount gives the unspecified constant.
     */
    public static final long handlePosition(final TextSpanHolder layoutResult, int offset, final boolean toPrev, final boolean wrapAtLines) {
        TextLayoutHolder annotatedTextLayout = layoutResult.multiParagraph;
        long onScreenSize = layoutResult.size;
        int line = annotatedTextLayout.getLineForOffset(offset);
        if (line >= annotatedTextLayout.lineCount) {
            // unspecified position
            return 9205357640488583168L;
        }
        // The character checked for bidi direction is offset itself when toPrev and wrapAtLines
        // differ, otherwise the one before it, floored at 0; whether that direction equals the
        // paragraph's is passed as getHorizontalPosition's second argument. Example: offset 0 with
        // both flags false reads max(-1, 0) = 0.
        float x = kotlin.ranges.RangesKt.coerceIn(layoutResult.getHorizontalPosition(offset,
                        layoutResult.getBidiRunDirection(toPrev && !wrapAtLines || !toPrev && wrapAtLines ? offset : Math.max(offset - 1, 0))
                                == layoutResult.getParagraphDirection(offset)),
                0.0f,
                (int) (onScreenSize >> 32));
        float y = kotlin.ranges.RangesKt.coerceIn(annotatedTextLayout.getLineBottom(line), 0.0f, (int) (onScreenSize & 0xffffffffL));
        // The low word is masked so y's sign bits do not spill into the x half.
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
    }

    // packs four 15-bit values into one long with the top bit set
    public static final long packComponents(int first, int second, int third, int fourth) {
        // Layout: first in bits 0-14, second in 15-29, third in 30-44, fourth in 45-59, bit 63 set
        // by Long.MIN_VALUE, bits 60-62 clear. Each value keeps only its low 15 bits: 40000
        // becomes 7232, and -1 becomes 32767.
        return (long) (second & 0x7fff) << 15 | first & 0x7fff | (long) (third & 0x7fff) << 30 | (long) (fourth & 0x7fff) << 45
                | Long.MIN_VALUE;
    }

    public static final boolean matchesDefault(Matchable matchable) {
        return matchable.matches(new MatchPredicate((byte) 27));
    }

    /**
     * Converts dp to whole pixels, truncating toward zero: 10 dp at density 2.625 is 26.25 and
     * becomes 26.
     */
    public static int dpToPx(Context context, float f) {
        return (int) (f * context.getResources().getDisplayMetrics().density);
    }

    /**
     * True only when uid i owns the com.google.android.gms package, as checkAppOp reports, and
     * that package's info, fetched with flag 64, passes GoogleSignatureVerifier.zzb with false, or
     * passes with true while honorsDebugCertificates(context) holds. A package that cannot be
     * found gives false.
     */
    public static boolean isGooglePlayServicesUid(Context context, int i) {
        if (checkAppOp(context, "com.google.android.gms", i)) {
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packageInfo;
            try {
                packageInfo = packageManager.getPackageInfo("com.google.android.gms", 64);
            } catch (PackageManager.NameNotFoundException unused) {
                Log.isLoggable("UidVerifier", 3);
                return false;
            }
            com.google.android.gms.common.GoogleSignatureVerifier verifier = com.google.android.gms.common.GoogleSignatureVerifier.getInstance(context);
            if (packageInfo != null && (com.google.android.gms.common.GoogleSignatureVerifier.zzb(packageInfo, false)
                    || com.google.android.gms.common.GoogleSignatureVerifier.zzb(packageInfo, true) && com.google.android.gms.common.GooglePlayServicesUtilLight.honorsDebugCertificates(context))) {
                return true;
            }
        }
        return false;
    }

    /**
     * Reports whether uid i owns package str: AppOpsManager.checkPackage throws SecurityException
     * on a mismatch, which becomes false. A null AppOpsManager is not caught here, so its
     * NullPointerException reaches the caller.
     */
    public static boolean checkAppOp(Context context, String str, int i) {
        try {
            AppOpsManager appOpsManager = (AppOpsManager) context.getSystemService("appops");
            if (appOpsManager != null) {
                appOpsManager.checkPackage(i, str);
                return true;
            }
            throw new NullPointerException("context.getSystemService(Context.APP_OPS_SERVICE) is null");
        } catch (SecurityException unused) {
            return false;
        }
    }

    /**
     * Four abstract hooks, the only instance members of the class; none of the static helpers here
     * calls them.
     */
    public abstract void applyAlternateState(boolean value);

    public abstract void execute();

    public abstract boolean evaluate();

    public abstract void applyState(boolean value);

    /**
     * A smart string as text, in the form ComposableContent kind 5 composes it again: the string,
     * its colour (packed as Compose packs colours), the modifier, then the composer and the changed
     * flags. The string's value shows as text in the modifier, in that colour.
     */
    public static final void renderSmartString(SmartString smartString, long color, Modifier2 modifier,
            Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1931409645);
        // All three slots are computed whatever changed holds and ORed onto it: smartString 2/4,
        // color 16/32, modifier 128/256.
        int dirty = changed | (composerImpl.changed(smartString) ? 4 : 2) | (composerImpl.changed(color) ? 32 : 16)
                | (composerImpl.changed(modifier) ? 256 : 128);
        // The body is skipped only when bit 0 is clear and every slot reads 2, the same test as in
        // ProvideContentColor.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            Texts.text(smartString.getValue(), modifier, color, 0L, null, 0L, null, 0L, 0, true, Integer.MAX_VALUE, 1,
                    null, null, composerImpl, 0, 0, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ComposeScopeUpdate scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart object keeps the caller's changed word, not dirty, together with the
            // same three arguments.
            scope.block = new ComposableContent(smartString, color, modifier, changed);
        }
    }
}
