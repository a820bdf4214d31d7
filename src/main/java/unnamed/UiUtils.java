package unnamed;

import android.content.Context;
import android.graphics.Point;
import android.os.Build;
import android.util.Base64;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.compose.ui.node.LayoutNode;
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

public abstract class UiUtils {
    /**
     * Returns 0 for a null activity, on devices reporting the checked system feature, and when no
     * root insets are available.
     */
    public static final int getStatusBarHeight(FragmentActivity activity) {
        if (activity != null && !activity.getPackageManager().hasSystemFeature("org.chromium.arc.device_management")) {
            View decorView = activity.getWindow().getDecorView();
            WeakHashMap viewMap = ViewCompatRegistry.viewMap;
            WindowInsetsCompat rootWindowInsets = RootInsetsApi.getRootWindowInsets(decorView);
            EdgeBounds insets;
            if (rootWindowInsets != null) {
                insets = rootWindowInsets.a.i(1);
            } else {
                insets = null;
            }
            if (insets != null) {
                return insets.top;
            }
        }
        return 0;
    }

    public static final void hideSpinner(ImageView view) {
        // The image must either have no drawable or hold a CircularProgressDrawable; any other
        // drawable fails the cast. Visibility 8 is View.GONE.
        CircularProgressDrawable progressDrawable = (CircularProgressDrawable) view.getDrawable();
        if (progressDrawable != null) {
            progressDrawable.stop();
        }
        view.setVisibility(8);
    }

    /**
     * Returns defaultValue when the property is missing or cannot be read. defaultValue skips the
     * range check, while a parsed value outside min..max throws.
     */
    public static final long getLongSystemProperty(String propertyName, long defaultValue, long min, long max) {
        int propsState = SystemPropsHolder.value;
        String p = null;
        try {
            p = System.getProperty(propertyName);
        } catch (SecurityException ignore) {
        }
        if (p == null) {
            return defaultValue;
        }
        Long parsed = StringUtils3.toLongOrNull(p);
        if (parsed != null) {
            long value = parsed;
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
     * The argument order differs from getLongSystemProperty, with the name last. The minimum is 1,
     * so a property set to 0 or less throws.
     */
    public static int getIntSystemProperty(int defaultValue, int flags, String propertyName) {
        // Bit 3 of the flags lifts the upper bound to Integer.MAX_VALUE.
        return (int) getLongSystemProperty(propertyName, defaultValue, 1L, (flags & 8) != 0 ? Integer.MAX_VALUE : 2097150);
    }

    /**
     * A DelegatingCharSequence is unwrapped first, so the indices apply to its delegate.
     * destination needs endIndex - startIndex free slots from destinationOffset. Example: start 2,
     * end 5, offset 0 fills destination[0..2]. If startIndex >= endIndex, nothing is copied.
     */
    public static final void getChars(CharSequence charSequence, char[] destination, int destinationOffset, int startIndex, int endIndex) {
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
     * The getClass() calls fail fast on null arguments. An error lower bound is returned as is,
     * and upperBound is then dropped.
     */
    public static final AnnotatedKotlinType wrapIfNeeded(AnnotatedKotlinType lowerBound, AnnotatedKotlinType upperBound) {
        lowerBound.getClass();
        upperBound.getClass();
        if (KotlinTypeChecks.isError(lowerBound)) {
            return lowerBound;
        }
        return new FlexibleType(lowerBound, upperBound);
    }

    // Checks the packet type byte followed by the "vorbis" capture pattern.
    public static boolean checkVorbisHeader(int headerType, ByteArrayBuffer byteArrayBuffer, boolean quiet) throws ParserException {
        // 7 bytes are needed: one for the packet type and six for the capture pattern. With quiet
        // set, every failure returns false instead of throwing.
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
            // Each comparison consumes a byte, and && stops at the first mismatch. After a failed
            // check the buffer position therefore depends on how many bytes matched.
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
        // Each parameter owns a 3-bit slot in dirty: color uses the values 2/4, textStyle 16/32
        // and content 128/256. The composer is asked about a value only when the caller left its
        // slot empty, giving 4 when it reports a change and 2 when not. The second argument is
        // false only when all three slots read 2: 2|16|128 = 146, compared under mask 0x93.
        if (composerImpl.T(dirty & 1, (dirty & 0x93) != 146)) {
            ComposeEntry[] composeEntryArr = new ComposeEntry[2];
            ComposeEntryFactory localTextStyle = TextStyleLocals.localTextStyle;
            TextStyle resolvedTextStyle = ((TextStyle) composerImpl.j(localTextStyle)).e(textStyle);
            composeEntryArr[0] = ContentColorProvider.provide(color, ContentColorKeys.localContentColor);
            composeEntryArr[1] = localTextStyle.createEntry(resolvedTextStyle);
            // The content slot moves down from 128/256 to 16/32 (dirty >> 3 & 0x70), and the
            // constant 8 is OR-ed in on top.
            AnimationSpecs.provideLocals(composeEntryArr, content, composerImpl, dirty >> 3 & 0x70 | 8);
        } else {
            composerImpl.W();
        }
        ComposeScopeUpdate endRestartGroup = composerImpl.t();
        if (endRestartGroup != null) {
            // The restart block gets the caller's original changed, not the locally computed
            // dirty.
            endRestartGroup.block = new ComposableContent(color, textStyle, content, changed, (byte) 2);
        }
    }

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
        int dirty2 = ((changed & 0x30) == 0 ? dirty | (composerImpl.e(contentColor) ? 32 : 16) : dirty) | 0x180;
        if ((changed & 0xc00) == 0) {
            dirty2 |= composerImpl.f(textViewModifier) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty2 |= composerImpl.f(scheduleViewModifier) ? 16384 : 8192;
        }
        Modifier3 resolvedModifier;
        // Same slot scheme over five parameters: 2+16+128+1024+8192 = 9362 under mask 0x2493. The
        // third slot is preset by the 0x180 above, so only vm, contentColor and the two child
        // modifiers can make the second argument true.
        if (composerImpl.T(dirty2 & 1, (dirty2 & 0x2493) != 9362)) {
            DensityScope density = (DensityScope) composerImpl.j(CompositionLocals.localDensity);
            // Priority for the schedule offset: a visible no-service state wins, then an alert
            // image, then the time-indicator choice.
            float schedulePadding = vm.getScheduleItemView().getTimeIndicator() != null
                    ? ScheduleDimens.spacing(0, density)
                    : ScheduleDimens.spacing(1, density);
            if (vm.getScheduleItemView().getNoServiceVisibility() == VisibilityState.Visible) {
                schedulePadding = ScheduleDimens.spacing(7, density);
            } else if (vm.getScheduleItemView().getAlertImage() != null) {
                schedulePadding = ScheduleDimens.spacing(4, density);
            }
            RowAlignment alignment = ComposeKeys.rowVerticalAlignment;
            float minHeight = ScheduleDimens.spacing(22, density);
            ModifierCompanion modifierCompanion = ModifierCompanion.instance;
            Modifier3 modifier2 = SizeModifiers.sizeInDefault(modifierCompanion, 0.0F, minHeight, 1);
            RowLayoutPolicy rowPolicy = RowLayoutDefaults.rowPolicy(AnimationSpecs.rowStart, alignment, composerImpl, 48);
            int hashCode = Long.hashCode(composerImpl.T);
            ComposerSlot localExtensionRegistry = composerImpl.l();
            Modifier3 composedModifier = ObjectUtils.materializeModifier(composerImpl, modifier2);
            UiNodeSupport.companion.getClass();
            composerImpl.h0();
            boolean inserting = composerImpl.S;
            ComposeNodeFactory constructor = LayoutNode.b1;
            if (inserting) {
                composerImpl.k(constructor);
            } else {
                composerImpl.q0();
            }
            NodeUpdater setMeasurePolicy = ComposeKeys.setMeasurePolicy;
            NodeUpdates.updateRemembered(composerImpl, setMeasurePolicy, rowPolicy);
            NodeUpdater setCompositionLocals = ComposeKeys.setCompositionLocals;
            NodeUpdates.updateRemembered(composerImpl, setCompositionLocals, localExtensionRegistry);
            Integer valueOf = hashCode;
            ComposeLambda2 setCompositeKeyHash = ComposeKeys.setCompositeKeyHash;
            NodeUpdates.updateRemembered(composerImpl, setCompositeKeyHash, valueOf);
            NodeUpdates.recordUnit(composerImpl);
            NodeUpdater setModifier = ComposeKeys.setModifier;
            NodeUpdates.updateRemembered(composerImpl, setModifier, composedModifier);
            // Weight 1 lets the headsign box take the width left over once the schedule box is
            // measured.
            Modifier3 modifier4 = textViewModifier.then(new WeightModifier(1.0F, true));
            BoxAlignment boxAlignment = ComposeKeys.boxAlignment;
            BoxLayoutPolicy boxMeasurePolicy = ProxyComposition.boxPolicy(boxAlignment, false);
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
            CompositeKeyUpdates.updateKeyHash(hashCode1, composerImpl, setCompositeKeyHash, composerImpl);
            NodeUpdates.updateRemembered(composerImpl, setModifier, composedModifier2);
            SmartString headsign = vm.getHeadsign();
            TextStyle headsignStyle = TextStyle.a(TextStyleDefaults.instance.headsignStyle, contentColor, 0L, null, null, null,
                    0L, null, null, 0, 0L, null, null, 16777214);
            PillTextUtils.showLinkText(headsign, ObjectUtils.padding(modifierCompanion, 0.0F, 0.0F, 16.0F, 0.0F, 11),
                    headsignStyle, false, null, 0, false, 0, 0, composerImpl, 0, 0, 2040);
            composerImpl.p(true);
            Modifier3 modifier5 = SizeModifiers.sizeOffsetDefault(
                    SizeModifiers.height(modifierCompanion, density.spToDp(UiHelpers.toSp(20))), null, 1);
            BoxLayoutPolicy boxMeasurePolicy2 = ProxyComposition.boxPolicy(boxAlignment, false);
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
            CompositeKeyUpdates.updateKeyHash(hashCode2, composerImpl, setCompositeKeyHash, composerImpl);
            NodeUpdates.updateRemembered(composerImpl, setModifier, composedModifier3);
            NearbyScheduleItemView scheduleItemView = vm.getScheduleItemView();
            // Shifting left by 3 and masking with 0x380 moves the contentColor slot (values 16/32)
            // into the 128/256 position for this call.
            TransitUiUtils2.ScheduleItemContent(dirty2 << 3 & 0x380, contentColor, composerImpl,
                    OffsetModifiers.offsetModifierDefault(SizeModifiers.sizeOffsetDefault(scheduleViewModifier, null, 1), 0.0F,
                            schedulePadding, 1),
                    scheduleItemView);
            composerImpl.p(true);
            composerImpl.p(true);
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

    public static final void TripDetailsInstructionCard(TripDetailsInstructionCard vm, boolean isDarkMode, Modifier3 modifier,
            Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.f0(381501072);
        // Every slot here is filled from the composer, whatever the caller passed in changed. As
        // above, 146 = 2|16|128 means all three parameters read as unchanged.
        int dirty = changed | (composerImpl.f(vm) ? 4 : 2) | (composerImpl.g(isDarkMode) ? 32 : 16)
                | (composerImpl.f(modifier) ? 256 : 128);
        if (composerImpl.T(dirty & 1, (dirty & 0x93) != 146)) {
            Colors backgroundColor = vm.getBackgroundColor();
            long color = backgroundColor != null ? backgroundColor.asColor_vNxB06k(isDarkMode) : ColorConstants.defaultBackground;
            ComposeInteractionSource shape = CornerRadiusFactory.rounded(24.0F);
            DensityScope density = (DensityScope) composerImpl.j(CompositionLocals.localDensity);
            Modifier3 modifier2 = CardBackgrounds.cardBackground(
                    ShadowModifiers.shadow(
                            SizeModifiers.fractionalWidth(
                                    ObjectUtils.padding(LayerModifiers.layer(modifier, 2.0F), 16.0F, 0.0F, 16.0F, 0.0F, 10),
                                    1.0F),
                            ShadowElevation.Elevation_16, shape, 4),
                    color, shape, isDarkMode, density, 16);
            BoxAlignment boxAlignment = ComposeKeys.boxAlignment;
            BoxLayoutPolicy boxMeasurePolicy = ProxyComposition.boxPolicy(boxAlignment, false);
            int hashCode = Long.hashCode(composerImpl.T);
            ComposerSlot localExtensionRegistry = composerImpl.l();
            Modifier3 composedModifier = ObjectUtils.materializeModifier(composerImpl, modifier2);
            UiNodeSupport.companion.getClass();
            composerImpl.h0();
            boolean inserting = composerImpl.S;
            ComposeNodeFactory constructor = LayoutNode.b1;
            if (inserting) {
                composerImpl.k(constructor);
            } else {
                composerImpl.q0();
            }
            NodeUpdater setMeasurePolicy = ComposeKeys.setMeasurePolicy;
            NodeUpdates.updateRemembered(composerImpl, setMeasurePolicy, boxMeasurePolicy);
            NodeUpdater setCompositionLocals = ComposeKeys.setCompositionLocals;
            NodeUpdates.updateRemembered(composerImpl, setCompositionLocals, localExtensionRegistry);
            Integer valueOf = hashCode;
            ComposeLambda2 setCompositeKeyHash = ComposeKeys.setCompositeKeyHash;
            NodeUpdates.updateRemembered(composerImpl, setCompositeKeyHash, valueOf);
            NodeUpdates.recordUnit(composerImpl);
            NodeUpdater setModifier = ComposeKeys.setModifier;
            NodeUpdates.updateRemembered(composerImpl, setModifier, composedModifier);
            // A new SharedActions is built only when the composer returns ComposeDefaults.empty.
            // Otherwise the stored instance is used again.
            Object action = composerImpl.Q();
            if (action == ComposeDefaults.empty) {
                action = new SharedActions((byte) 26);
                composerImpl.n0(action);
            }
            Action1 value = (Action1) action;
            ModifierCompanion modifierCompanion = ModifierCompanion.instance;
            Modifier3 modifier3 = SizeModifiers.fractionalWidth(
                    ObjectUtils.symmetricPaddingDefault(ChainedModifierKey.withSemantics(modifierCompanion, true, value), 12.0F, 0.0F, 2),
                    1.0F);
            RowAlignment alignment = ComposeKeys.cardVerticalAlignment;
            RowLayoutPolicy rowMeasurePolicy = RowLayoutDefaults.rowPolicy(AnimationSpecs.rowStart, alignment, composerImpl, 48);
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
            CompositeKeyUpdates.updateKeyHash(hashCode1, composerImpl, setCompositeKeyHash, composerImpl);
            NodeUpdates.updateRemembered(composerImpl, setModifier, composedModifier2);
            Modifier3 modifier4 = OffsetModifiers.offsetModifierDefault(SizeModifiers.size(modifierCompanion, 32.0F), -2.0F, 0.0F, 2)
                    .then(new PaddingHolder(alignment));
            BoxLayoutPolicy boxMeasurePolicy2 = ProxyComposition.boxPolicy(boxAlignment, false);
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
            CompositeKeyUpdates.updateKeyHash(hashCode2, composerImpl, setCompositeKeyHash, composerImpl);
            NodeUpdates.updateRemembered(composerImpl, setModifier, composedModifier3);
            ImageViewModel image = vm.getImage();
            BoxAlignment imageAlignment = ComposeKeys.imageAlignment;
            ImageViewModelComposeKt.ImageViewModelCompose(image, BoxScopeHolder.instance.align(modifierCompanion, imageAlignment),
                    ImageScales.defaultScale, null, false, null, composerImpl, 3072, 116);
            composerImpl.p(true);
            Modifier3 columnModifier = ObjectUtils.padding(new WeightModifier(1.0F, true), 8.0F, 16.0F, 0.0F, 18.0F, 4);
            ColumnLayoutPolicy columnMeasurePolicy = ComposableFactory.columnPolicy(AnimationSpecs.columnTop,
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
            CompositeKeyUpdates.updateKeyHash(hashCode3, composerImpl, setCompositeKeyHash, composerImpl);
            NodeUpdates.updateRemembered(composerImpl, setModifier, composedModifier4);
            Modifier3 modifier5 = SizeModifiers.alignHorizontalDefault(modifierCompanion, null, 3);
            Label title = vm.getTitle();
            // The isDarkMode slot (16/32) already sits where LabelView's second argument expects
            // it, so it is passed through without shifting.
            int darkModeBits = dirty & 0x70;
            BitmapUtils.LabelView(title, isDarkMode, modifier5, 0, 0, false, 0, null, null, composerImpl, darkModeBits | 0x180, 504);
            if (vm.getSubtitle().getText().length() > 0) {
                composerImpl.d0(1511873026);
                Modifier3 modifier6 = SizeModifiers.alignHorizontalDefault(
                        ObjectUtils.padding(modifierCompanion, 0.0F, 4.0F, 0.0F, 0.0F, 13), null, 3);
                BitmapUtils.LabelView(vm.getSubtitle(), isDarkMode, modifier6, 0, 0, false, 0, null, null, composerImpl,
                        darkModeBits, 504);
                composerImpl.p(false);
            } else {
                composerImpl.d0(1512152274);
                composerImpl.p(false);
            }
            GroupEnds.endNodes(composerImpl, true, true, true);
        } else {
            composerImpl.W();
        }
        ComposeScopeUpdate endRestartGroup = composerImpl.t();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ComposeContentLambda(vm, isDarkMode, modifier, changed, (byte) 29);
        }
    }

    /**
     * The exact float comparison skips redundant animations. Any other value starts a 350 ms fade.
     */
    public static final void setAlphaAnimated(View view, float alpha) {
        if (view.getAlpha() == alpha) {
            return;
        }
        view.animate().alpha(alpha).setDuration(350L).start();
    }

    // The offset is packed as two float bit patterns: x in the high 32 bits, y in the low 32 bits.
    public static final long clampToBounds(long offset, RectBounds bounds) {
        int xBits = (int) (offset >> 32);
        float x = Float.intBitsToFloat(xBits);
        float clampedX = bounds.left;
        // Written as !(x < left) so that a NaN coordinate fails both comparisons and passes
        // through unchanged. Example: x = -5 with left 0 and right 100 gives 0.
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
        // Masking y with 0xffffffffL stops a negative bit pattern from sign-extending into the x
        // half.
        return (long) Float.floatToRawIntBits(clampedX) << 32 | Float.floatToRawIntBits(clampedY) & 0xffffffffL;
    }

    /**
     * The view itself is included when its id matches. Children are searched depth-first, and an
     * empty ids list gives an empty result.
     */
    public static final ArrayList findViewsById(View view, ArrayList ids) {
        ArrayList arrayList = new ArrayList();
        if (ids.contains(Integer.valueOf(view.getId()))) {
            if (!arrayList.contains(view)) {
                arrayList.add(view);
            }
        }
        if (view instanceof ViewGroup) {
            int i = 0;
            ViewGroup viewGroup = (ViewGroup) view;
            int childCount = viewGroup.getChildCount();
            if (childCount > 0) {
                while (true) {
                    View childAt = viewGroup.getChildAt(i);
                    if (ids.contains(Integer.valueOf(childAt.getId()))) {
                        if (!arrayList.contains(childAt)) {
                            arrayList.add(childAt);
                        }
                    }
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
     * Maps offset from outer into inner local coordinates. If either coordinates object is missing
     * or detached, offset is returned unchanged.
     */
    public static final long getClampedOffset(CoordinatesHolder holder, long offset) {
        NodeCoordinates innerCoordinates = holder.getInnerCoordinates();
        if (innerCoordinates != null) {
            NodeCoordinates outerCoordinates = holder.getOuterCoordinates();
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
                return converted.packedValue;
            }
        }
        return offset;
    }

    /**
     * Returns a value from 0 to 31. Example: 704 (0b1011000000) with offset 5 gives 22.
     */
    public static final int unpackFiveBits(int value, int offset) {
        return (value >> offset) & 31;
    }

    /**
     * Uses raw screen coordinates against the on-screen location. The comparisons are strict, so
     * points exactly on the expanded edge count as outside. Example: left 100, width 50, margin 10
     * accepts 90 < x < 160. A null event or a view that is not VISIBLE gives false.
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
     * Tries, in order, general approximation, then intersection approximation, then
     * makeNullableAs(false) on the type itself.
     */
    public static final TypeNode approximateType(TypeNode type, boolean approximateFlexible) {
        type.getClass();
        ApproximatedType approximated = TypeApproximator.approximate(type, approximateFlexible);
        if (approximated != null) {
            return approximated;
        }
        AnnotatedKotlinType intersection = approximateIntersection(type);
        if (intersection != null) {
            return intersection;
        }
        return type.makeNullableAs(false);
    }

    public static final AnnotatedKotlinType approximateIntersection(TypeNode type) {
        TypeConstructorNode typeConstructor = type.getConstructor();
        IntersectionConstructor intersectionConstructor;
        if (typeConstructor instanceof IntersectionConstructor) {
            intersectionConstructor = (IntersectionConstructor) typeConstructor;
        } else {
            intersectionConstructor = null;
        }
        // Returns null when the constructor is not an intersection, or when no supertype needed
        // approximation, so approximateType falls through.
        if (intersectionConstructor != null) {
            Iterable supertypes = intersectionConstructor.supertypes;
            ArrayList arrayList = new ArrayList<>(CollectionSizes.sizeOrDefault(supertypes, 10));
            int changedAny = 0;
            for (ResultType supertype : (Iterable<ResultType>) supertypes) {
                if (TypeInspections.needsApproximation(supertype)) {
                    supertype = approximateType(supertype.unwrap(), false);
                    changedAny = 1;
                }
                arrayList.add(supertype);
            }
            IntersectionConstructor approximatedConstructor;
            if (changedAny == 0) {
                approximatedConstructor = null;
            } else {
                // The alternative is approximated only when at least one supertype changed.
                ResultType alternative = intersectionConstructor.alternative;
                if (alternative != null) {
                    if (TypeInspections.needsApproximation(alternative)) {
                        alternative = approximateType(alternative.unwrap(), false);
                    }
                } else {
                    alternative = null;
                }
                arrayList.isEmpty();
                // Approximated supertypes may coincide, and the set collapses them while keeping
                // first-seen order.
                LinkedHashSet typeSet = new LinkedHashSet<>(arrayList);
                typeSet.hashCode();
                approximatedConstructor = new IntersectionConstructor(typeSet);
                approximatedConstructor.alternative = alternative;
            }
            if (approximatedConstructor != null) {
                return approximatedConstructor.createType();
            }
        }
        return null;
    }

    /**
     * Returns a new set in the original iteration order, without the first element equal to
     * element. The input set is not modified.
     */
    public static LinkedHashSet dropFirstOccurrence(Set set, Object element) {
        set.getClass();
        LinkedHashSet result = new LinkedHashSet<>(kotlin.collections.b.m0(set.size()));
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
     * The input set is never modified. When other is a Set, each element is tested with contains;
     * otherwise removeAll is used on a copy.
     */
    public static Set subtractElements(Set set, Iterable elements) {
        set.getClass();
        elements.getClass();
        Collection other = kotlin.collections.a.m0(elements);
        if (other.isEmpty()) {
            return kotlin.collections.a.p1((Iterable) set);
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
     * Insertion order is kept, and for repeated elements only the first occurrence counts.
     */
    public static Set createLinkedSetOf(Object... elements) {
        LinkedHashSet set = new LinkedHashSet<>(kotlin.collections.b.m0(elements.length));
        ArrayUtil.addAllTo(elements, set);
        return set;
    }

    public static VorbisMetadata parseVorbisComments(List comments) {
        ArrayList entries = new ArrayList<>();
        for (int i = 0; i < comments.size(); i++) {
            String comment = (String) comments.get(i);
            String description = MathUtils.description;
            // The limit of 2 splits only at the first '='. "A=B=C" gives key "A" and value "B=C".
            // A comment with no '=' is logged and skipped.
            String[] keyAndValue = comment.split("=", 2);
            if (keyAndValue.length != 2) {
                MediaLog.warn("Failed to parse Vorbis comment: ".concat(comment));
            } else if (keyAndValue[0].equals("METADATA_BLOCK_PICTURE")) {
                // A bad picture block (invalid Base64 or an unparsable frame) is logged and
                // dropped. The remaining comments are still kept.
                try {
                    byte[] bytes = Base64.decode(keyAndValue[1], 0);
                    entries.add(PictureFrameParser.parse(new ByteArrayBuffer(bytes)));
                } catch (RuntimeException e) {
                    MediaLog.warnError("Failed to parse vorbis picture", e);
                }
            } else {
                entries.add(new VorbisCommentEntry(keyAndValue[0], keyAndValue[1]));
            }
        }
        // Returns null rather than an empty object when nothing usable was parsed, including for
        // an empty list.
        return entries.isEmpty() ? null : new VorbisMetadata(entries);
    }

    public static LinkedHashSet unionWith(Set set, Iterable elements) {
        set.getClass();
        elements.getClass();
        Number number;
        if (elements instanceof Collection) {
            number = ((Collection) elements).size();
        } else {
            number = null;
        }
        // Capacity is estimated from both sizes when elements is a Collection (3 + 5 gives 8), and
        // as twice set's size otherwise.
        int expectedSize;
        if (number != null) {
            int intValue = number.intValue();
            expectedSize = set.size() + intValue;
        } else {
            expectedSize = set.size() * 2;
        }
        int capacity = kotlin.collections.b.m0(expectedSize);
        LinkedHashSet linkedHashSet0 = new LinkedHashSet<>(capacity);
        // set's elements are inserted first, so they keep their order ahead of anything new.
        linkedHashSet0.addAll((Collection) set);
        kotlin.collections.a.h0(elements, linkedHashSet0);
        return linkedHashSet0;
    }

    /**
     * If element is already present, the copy keeps the original order and gains no duplicate.
     */
    public static LinkedHashSet addElement(Set set, Object element) {
        set.getClass();
        LinkedHashSet linkedHashSet0 = new LinkedHashSet<>(kotlin.collections.b.m0(set.size() + 1));
        linkedHashSet0.addAll((Collection) set);
        linkedHashSet0.add(element);
        return linkedHashSet0;
    }

    /**
     * Expected layout: an optional type-3 header, a length-prefixed vendor string, a comment
     * count, length-prefixed comments, and an optional framing byte. All lengths are unsigned
     * 32-bit little-endian.
     */
    public static KeyValueFormatter readVorbisComments(ByteArrayBuffer byteArrayBuffer, boolean hasMetadataHeader,
            boolean hasFramingBit) throws ParserException {
        if (hasMetadataHeader) {
            // The quiet flag is false, so a bad header throws here instead of returning false.
            checkVorbisHeader(3, byteArrayBuffer, false);
        }
        // Vendor string, not kept.
        byteArrayBuffer.readString((int) byteArrayBuffer.readUnsignedIntLE(), StandardCharsets.UTF_8);
        long commentCount = byteArrayBuffer.readUnsignedIntLE();
        // Each comment needs at least a 4-byte length prefix, so more comments than bytesLeft / 4
        // cannot fit. For example, 20 bytes left allow at most 5. Rejecting here comes before the
        // array allocation and keeps the int cast below in range.
        if (commentCount > byteArrayBuffer.bytesLeft() / 4) {
            throw ParserException.createForMalformedContainer("invalid comment count: " + commentCount, null);
        }
        String[] strArr = new String[(int) commentCount];
        for (int i = 0; i < commentCount; i++) {
            strArr[i] = byteArrayBuffer.readString((int) byteArrayBuffer.readUnsignedIntLE(), StandardCharsets.UTF_8);
        }
        // Only the lowest bit of the framing byte is checked.
        if (hasFramingBit && (byteArrayBuffer.readUnsignedByte() & 1) == 0) {
            throw ParserException.createForMalformedContainer("framing bit expected to be set", null);
        }
        return new KeyValueFormatter(strArr);
    }

    /**
     * A null context gives 0. getRealSize reports the full display, including areas covered by
     * system bars.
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
     * Same as getScreenHeight, but returns the width.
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

    /** The label's text in the label's letter case. */
    public static final String labelText(Label label) {
        return SmartStringFormatter.INSTANCE.applyLetterCase(label.getText(), label.getLetterCase());
    }

    /**
     * Clipping follows the outline only once setClipToOutline is on; the provider alone only
     * defines the shape.
     */
    public static final void setRoundedOutline(View view, int radius) {
        view.setOutlineProvider(new RoundedOutlineProvider(radius));
        view.setClipToOutline(true);
    }

    /**
     * Collections.singleton is immutable, so adding to the result throws
     * UnsupportedOperationException.
     */
    public static Set singletonSet(Object element) {
        Set setSingleton = Collections.singleton(element);
        setSingleton.getClass();
        return setSingleton;
    }

    /**
     * null entries are skipped. All-null or empty input gives an empty set.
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
     * True only when force is set, the API level is 29 to 32, and trackType is 1, 2 or 6.
     */
    public static boolean needsWorkaround(int trackType, boolean force) {
        return force && Build.VERSION.SDK_INT >= 29 && Build.VERSION.SDK_INT < 33 && (trackType == 1 || trackType == 2 || trackType == 6);
    }

    public static final void showSmallProgress(ImageView view, Integer color) {
        view.setVisibility(0);
        // If a drawable already exists it is reused, so a later call's color and size have no
        // effect. It is restarted only when its animator is stopped.
        CircularProgressDrawable progressDrawable = (CircularProgressDrawable) view.getDrawable();
        if (progressDrawable == null) {
            float dimension = view.getContext().getResources().getDimension(R.dimen.small_progress_width);
            // Unlike showProgress, there is no fallback color here: color must be non-null,
            // because unboxing null throws.
            int colorValue = color;
            progressDrawable = new CircularProgressDrawable(dimension, colorValue, view.getContext());
            view.setImageDrawable(progressDrawable);
        }
        if (!progressDrawable.animator.isRunning()) {
            progressDrawable.start();
        }
    }

    public static final void showProgress(ImageView view, Integer color) {
        view.setVisibility(0);
        CircularProgressDrawable progressDrawable = (CircularProgressDrawable) view.getDrawable();
        // A null color falls back to R.color.text. Unlike showSmallProgress, start() is called
        // even when the drawable is already running.
        if (progressDrawable == null) {
            float dimension = view.getContext().getResources().getDimension(R.dimen.progress_width);
            int colorValue = color != null ? color.intValue() : view.getContext().getColor(R.color.text);
            progressDrawable = new CircularProgressDrawable(dimension, colorValue, view.getContext());
            view.setImageDrawable(progressDrawable);
        }
        progressDrawable.start();
    }
}
