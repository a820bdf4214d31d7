/*
 * Static helpers with no state of their own: Compose UI pieces, UTF-8 and byte escaping, Java
 * serialization of maps, multimaps and multisets, kotlinx-io reads, Parcel and Bundle access, and
 * Kotlin type-enhancement wrapping. The composables share one pattern: open a restart group, use
 * dirty bits to skip unchanged input, emit layout nodes, then register a restart block. The UTF-8
 * validator hands cut-off sequences to partialUtf8Code, which in turn uses packTwoBytes. Each
 * write* serializer has a read* partner, but the reader takes the leading count as an argument, so
 * the caller must read that int first.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import android.content.Context;
import android.os.Bundle;
import android.os.Parcel;
import android.text.Html;
import android.text.Spanned;
import android.util.Size;
import android.view.View;
import androidx.lifecycle.LifecycleOwner;
import android.view.ViewParent;

import androidx.compose.foundation.layout.IntrinsicSize;

import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.calvalio.droid.R;
import com.calvalio.droid.shared.model.cpp.ServiceName;
import com.calvalio.droid.shared.model.cpp.SmartString;

import sydeto.java.src.Surface;
import sydeto.java.src.TripDetailsTransitRouteServiceName;
import sydeto.java.src.TripDetailsTripContinuationTransitSection;

import java.io.EOFException;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public abstract class ComposeUtils3 {

    /**
     * Draws a full-width card row. The HTML body takes the remaining width and scrolls vertically,
     * then comes a gap and a top-aligned close icon that runs onClose. The row's height is capped
     * at 70, so longer messages scroll inside it.
     */
    public static final void renderHtmlMessage(
            int changed,
            Composer composer,
            Function0 onClose,
            Modifier3 modifier,
            final String html) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-2047732965);
        // The body runs unless the bits under mask 147 equal 146 and the composer is skipping. An
        // unchanged html adds 2 and an unchanged onClose adds 128; bits 1 and 16 come only from
        // changed, and the modifier gets no change check of its own.
        if ((((composerImpl.changed(html) ? 4 : 2) | changed | (composerImpl.changedInstance(onClose) ? 256 : 128))
                        & 147)
                != 146
                || !composerImpl.getSkipping()) {
            androidx.compose.ui.graphics.Shape shape = ThemeAccessors.shapes(composerImpl).card;
            Modifier3 backgroundModifier = BackgroundModifiers.background(
                    SizeModifiers.fractionalWidth(modifier, 1.0f),
                    ThemeAccessors.colors(composerImpl).surface.value,
                    shape);
            Modifier3 paddedModifier = ObjectUtils.paddingSymmetric(backgroundModifier, 16.0f, 12.0f);
            Modifier3 boundedModifier = SizeModifiers.heightIn(paddedModifier, 0.0f, 70.0f, 1);
            androidx.compose.foundation.layout.Arrangement.Horizontal rowArrangement = AnimationSpecs.rowStart;
            MeasurePolicy rowMeasurePolicy =
                    RowLayoutDefaults.rowMeasurePolicy(rowArrangement, ComposeKeys.centerVertically, composerImpl, 6);
            int keyHash = Long.hashCode(composerImpl.T);
            ComposerSlot localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier3 materialized = ObjectUtils.materialize(composerImpl, boundedModifier);
            // Each layout node starts with startReusableNode, creates the node on first insertion
            // or reuses the existing one, and then sets measure policy, locals, key hash and
            // modifier before end(true) closes it.
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(androidx.compose.ui.node.d.b1);
            } else {
                composerImpl.useNode();
            }
            TransitComposables.set(composerImpl, ComposeKeys.setMeasurePolicy, rowMeasurePolicy);
            TransitComposables.set(composerImpl, ComposeKeys.setLocalMap, localMap);
            df4 setKeyHash = ComposeKeys.setKeyHash;
            Integer keyHashValue = Integer.valueOf(keyHash);
            TransitComposables.set(composerImpl, setKeyHash, keyHashValue);
            TransitComposables.finishNodeUpdate(composerImpl);
            TransitComposables.set(composerImpl, ComposeKeys.setModifier, materialized);
            // Flag 0 selects the legacy HTML parsing mode. The resulting spans are converted to
            // AnnotatedText with the Context read from a composition local.
            Spanned spanned = Html.fromHtml(html, 0);
            AnnotatedText htmlText =
                    SpannedHtmlConverter.convertWithDefaults(
                            spanned, (Context) composerImpl.consume(CompositionLocals.secondaryLocal));
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            // Weight 1 with fill gives the text the width left over by the spacer and icon. The
            // remembered scroll state starts at offset 0.
            Modifier3 scrollModifier =
                    ScrollModifiers.verticalScroll(
                            new WeightModifier(1.0f, true),
                            ScrollStates.rememberScrollState(0, composerImpl, 0, 1),
                            true,
                            true);
            TextComposables.text(
                    htmlText,
                    scrollModifier,
                    ThemeAccessors.colors(composerImpl).text.primary,
                    0L,
                    null,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    ThemeAccessors.typography(composerImpl).body,
                    composerImpl,
                    0,
                    0,
                    262136);
            Modifier3 spacerModifier = SizeModifiers.paddingEnd(companion, 8.0f);
            Spacers.spacer(composerImpl, spacerModifier);
            Modifier3 iconModifier = SizeModifiers.paddingAll(companion, 10.0f);
            androidx.compose.ui.Alignment.Vertical topAlignment = ComposeKeys.top;
            // The icon is inset by 10 and aligned to the row's top rather than to the row's
            // centred default. Its click runs onClose.
            Modifier3 clickableModifier = DescriptorPrinter.clickable(
                    iconModifier.then(new VerticalAlignModifier(topAlignment)),
                    false,
                    null,
                    null,
                    null,
                    onClose,
                    15);
            MaterialIcons.icon(
                    AppUiUtils.rememberVectorPainterCompat(R.drawable.intercom_close, composerImpl, 0),
                    StringResources.stringResource(composerImpl, R.string.intercom_close),
                    clickableModifier,
                    ThemeAccessors.colors(composerImpl).icon.primary,
                    composerImpl,
                    8,
                    0);
            // Closes the row node opened above.
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ComposeScopeUpdate scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // Set only when endRestartGroup returns a scope. Restarts reuse the original html,
            // modifier, onClose and caller flags.
            scope.restartBlock = new TextActionRestart(
                    html, modifier, onClose, changed);
        }
    }

    /**
     * Shows the inbox loading-state drawable. When bit 1 of defaults is set, the modifier falls
     * back to the empty ModifierCompanion.
     */
    public static final void showInboxLoading(
            Modifier3 modifier,
            boolean visible,
            Composer composer,
            int changed,
            int defaults) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-2019002374);
        int modifierDefault = defaults & 1;
        // A defaulted modifier ORs in 6 instead of being checked for change. 48 is always added,
        // so under mask 19 the skip happens only when the modifier is defaulted or unchanged, the
        // caller's bit 1 is clear and the composer is skipping.
        int dirty = (modifierDefault != 0 ? changed | 6 : (composerImpl.changed(modifier) ? 4 : 2) | changed) | 48;
        if ((dirty & 19) == 18 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                modifier = ModifierCompanion.INSTANCE;
            }
            // Only the modifier's flag bits (mask 14) are forwarded to the drawing call.
            hsb.e(modifier, R.drawable.intercom_inbox_loading_state, true, composerImpl, dirty & 14 | 384, 0);
            visible = true;
        }
        ComposeScopeUpdate scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart block receives the resolved modifier and the original defaults mask.
            scope.restartBlock = new InboxLoadingRestart(modifier, visible, changed, defaults);
        }
    }

    /**
     * Draws one trip-continuation row. A box holds two path lines and the transition image, and a
     * column inset by 40 beside them holds the label and, when present, the route name and head
     * sign. The column carries the section's accessibility data together with onRouteTagClicked,
     * and darkMode picks which of the section's colors are used.
     */
    public static final void TripContinuationSection(
            final TripDetailsTripContinuationTransitSection section,
            final Action1 onRouteTagClicked,
            long lineColor, boolean darkMode,
            Modifier3 modifier,
            Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-628156364);
        int dirty;
        // Each parameter is compared only when the caller left its bit group at 0; otherwise the
        // caller's bits are kept. 24576 is ORed into the fifth slot without any check.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(section) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composerImpl.changedInstance(onRouteTagClicked) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composerImpl.changed(lineColor) ? 256 : 128;
        }
        int dirtyFlags = ((changed & 3072) == 0 ? dirty | (composerImpl.changed(darkMode) ? 2048 : 1024) : dirty) | 24576;
        // The body runs when this check passes; otherwise the group is skipped. Its arguments are
        // bit 1 of the flags and whether the bits under 9363 differ from 9362. Those bits hold the
        // second bit of each of the first five slots, and 9362 is the pattern where all of them
        // read unchanged.
        if (!composerImpl.T(dirtyFlags & 1, (dirtyFlags & 9363) != 9362)) {
            composerImpl.skipToGroupEnd();
        } else {
            androidx.compose.ui.Alignment topStart = ComposeKeys.topStart;
            MeasurePolicy outerPolicy = ProxyComposition.boxMeasurePolicy(topStart, false);
            int outerKeyHash = Long.hashCode(composerImpl.T);
            ComposerSlot outerLocalMap = composerImpl.getCurrentCompositionLocalMap();
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            Modifier3 outerModifier = ObjectUtils.materialize(composerImpl, companion);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(androidx.compose.ui.node.d.b1);
            } else {
                composerImpl.useNode();
            }
            TransitComposables.set(composerImpl, ComposeKeys.setMeasurePolicy, outerPolicy);
            TransitComposables.set(composerImpl, ComposeKeys.setLocalMap, outerLocalMap);
            df4 setKeyHash = ComposeKeys.setKeyHash;
            Integer keyHashValue = Integer.valueOf(outerKeyHash);
            TransitComposables.set(composerImpl, setKeyHash, keyHashValue);
            TransitComposables.finishNodeUpdate(composerImpl);
            TransitComposables.set(composerImpl, ComposeKeys.setModifier, outerModifier);
            ImageLayoutModifiers boxScope = ImageLayoutModifiers.INSTANCE;
            // matchParentSize sizes this inner box from the outer box without changing the outer
            // box's size. The path lines therefore span the height that the text column gives the
            // row.
            Modifier3 pathBoxModifier = boxScope.matchParentSize(companion);
            MeasurePolicy pathBoxPolicy = ProxyComposition.boxMeasurePolicy(topStart, false);
            int pathBoxKeyHash = Long.hashCode(composerImpl.T);
            ComposerSlot pathBoxLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier3 pathBoxMaterialized = ObjectUtils.materialize(composerImpl, pathBoxModifier);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(androidx.compose.ui.node.d.b1);
            } else {
                composerImpl.useNode();
            }
            TransitComposables.set(composerImpl, ComposeKeys.setMeasurePolicy, pathBoxPolicy);
            TransitComposables.set(composerImpl, ComposeKeys.setLocalMap, pathBoxLocalMap);
            HashCombiner.setKeyHash(pathBoxKeyHash, composerImpl, ComposeKeys.setKeyHash, composerImpl);
            TransitComposables.set(composerImpl, ComposeKeys.setModifier, pathBoxMaterialized);
            // The continuation background line is drawn first at minimum intrinsic height, so the
            // lineColor line drawn next sits on top of it.
            long backgroundColor = section.getPathContinuationBackgroundColor().asColor_vNxB06k(darkMode);
            Modifier3 intrinsicHeight = IntrinsicModifiers.height(companion, IntrinsicSize.Min);
            ContainerLayout.pathLine(
                    backgroundColor,
                    null,
                    section.getPathType(),
                    SizeModifiers.paddingEnd(intrinsicHeight, 24.0f),
                    null,
                    false,
                    null,
                    composerImpl,
                    3120,
                    112);
            Modifier3 lineModifier = SizeModifiers.paddingEnd(companion, 24.0f);
            // lineColor's flag bits move from its third slot to the first slot of this call: a
            // changed lineColor sets 256, and 256 >> 6 & 14 is 4.
            ContainerLayout.pathLine(
                    lineColor,
                    null,
                    section.getPathType(),
                    ObjectUtils.padding(lineModifier, 0.0f, 8.0f, 0.0f, 0.0f, 13),
                    null,
                    false,
                    null,
                    composerImpl,
                    dirtyFlags >> 6 & 14 | 3120,
                    112);
            // Centers the transition image vertically on the path line.
            int imageOffset =
                    13 - (section.getTransitionImage().getForegroundImage().getImageHeight() / 2);
            // The image is offset 2 across and imageOffset down. E.g. an image 10 high gives 13 -
            // 5 = 8, and integer division makes a height of 11 give 8 as well.
            CompositeImageView.draw(
                    section.getTransitionImage(),
                    AppUiUtils.offsetModifier(
                            boxScope.align(companion, topStart), 2.0f, imageOffset),
                    composerImpl, 0);
            // Closes the path box, so the column that follows becomes the outer box's second
            // child.
            composerImpl.end(true);
            // The start padding of 40 keeps the text after the path drawing.
            Modifier3 columnModifier =
                    ObjectUtils.padding(companion, 40.0f, 0.0f, 0.0f, 0.0f, 14);
            androidx.compose.foundation.layout.Arrangement.Vertical columnTop = AnimationSpecs.columnTop;
            androidx.compose.ui.Alignment.Horizontal columnStart = ComposeKeys.start;
            MeasurePolicy columnPolicy =
                    ColumnPolicies.columnMeasurePolicy(columnTop, columnStart, composerImpl, 0);
            int columnKeyHash = Long.hashCode(composerImpl.T);
            ComposerSlot columnLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier3 columnMaterialized = ObjectUtils.materialize(composerImpl, columnModifier);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(androidx.compose.ui.node.d.b1);
            } else {
                composerImpl.useNode();
            }
            TransitComposables.set(composerImpl, ComposeKeys.setMeasurePolicy, columnPolicy);
            TransitComposables.set(composerImpl, ComposeKeys.setLocalMap, columnLocalMap);
            HashCombiner.setKeyHash(columnKeyHash, composerImpl, ComposeKeys.setKeyHash, composerImpl);
            TransitComposables.set(composerImpl, ComposeKeys.setModifier, columnMaterialized);
            // onRouteTagClicked's flag bits move from its second slot to this call's third slot: a
            // changed callback sets 32, and 32 << 3 & 896 is 256.
            Modifier3 accessibleModifier =
                    AccessibilityModifiers.accessibility(
                            ObjectUtils.padding(companion, 0.0f, 8.0f, 0.0f, 0.0f, 13),
                            section.getAccessibility(),
                            onRouteTagClicked,
                            false,
                            false,
                            null,
                            composerImpl,
                            dirtyFlags << 3 & 896 | 6, 28);
            MeasurePolicy labelColumnPolicy =
                    ColumnPolicies.columnMeasurePolicy(columnTop, columnStart, composerImpl, 0);
            int labelColumnKeyHash = Long.hashCode(composerImpl.T);
            ComposerSlot labelColumnLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier3 labelColumnMaterialized = ObjectUtils.materialize(composerImpl, accessibleModifier);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(androidx.compose.ui.node.d.b1);
            } else {
                composerImpl.useNode();
            }
            TransitComposables.set(composerImpl, ComposeKeys.setMeasurePolicy, labelColumnPolicy);
            TransitComposables.set(composerImpl, ComposeKeys.setLocalMap, labelColumnLocalMap);
            HashCombiner.setKeyHash(labelColumnKeyHash, composerImpl, ComposeKeys.setKeyHash, composerImpl);
            TransitComposables.set(composerImpl, ComposeKeys.setModifier, labelColumnMaterialized);
            String label = section.getLabel();
            SixOTypography typography = TextStyleDefaults.typography;
            ActionButton.text(0, 0, 0, 48, 124, composerImpl, null, companion,
                    z5b.a(
                            typography.style16x20SemiBold,
                            section.getTextColor().asColor_vNxB06k(darkMode),
                            0L,
                            null, null, null, 0L, null, null, 0,
                            0L, null, null, 16777214),
                    label, false);
            TripDetailsTransitRouteServiceName routeServiceName = section.getRouteServiceName();
            ServiceName routeName =
                    routeServiceName != null ? routeServiceName.getRouteName() : null;
            // A gap of 20 separates the label from the route details when a route name or a head
            // sign exists. Both branches end with end(false), and the empty branch opens a group
            // under its own key, so the slot layout stays aligned as details appear or vanish.
            if (routeName != null || (routeServiceName != null ? routeServiceName.getHeadSign() : null) != null) {
                HashCombiner.addSpacer(composerImpl, 1501349926, companion, 20.0f, composerImpl);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(1501432572);
                composerImpl.end(false);
            }
            ServiceName displayedRouteName = routeServiceName != null ? routeServiceName.getRouteName() : null;
            if (displayedRouteName == null) {
                composerImpl.startReplaceGroup(1501485240);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(1501485241);
                com.calvalio.droid.shared.ui.ServiceNameComposables.drawServiceName(
                        displayedRouteName, null, true, false, 0.0f, 0.0f, null,
                        composerImpl, 384, 250);
                composerImpl.end(false);
            }
            // The 4 gap appears only when both a route name and a head sign exist; e.g. a route
            // name alone gets the 20 gap and the name, with no second gap. If routeServiceName is
            // null the left side is already true, so getHeadSign is never reached.
            if ((routeServiceName != null ? routeServiceName.getRouteName() : null) == null || routeServiceName.getHeadSign() == null) {
                composerImpl.startReplaceGroup(1501852188);
                composerImpl.end(false);
            } else {
                HashCombiner.addSpacer(composerImpl, 1501770503, companion, 4.0f, composerImpl);
                composerImpl.end(false);
            }
            SmartString displayedHeadSign = routeServiceName != null ? routeServiceName.getHeadSign() : null;
            if (displayedHeadSign == null) {
                composerImpl.startReplaceGroup(1501911614);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(1501911615);
                androidx.compose.ui.text.TextStyle headSignStyle = typography.style22x24Bold;
                com.calvalio.droid.shared.ui.PillTextUtils.showLinkText(
                        displayedHeadSign,
                        SizeModifiers.alignVerticalDefault(ObjectUtils.padding(
                                        companion, 0.0f, 0.0f, 16.0f, 0.0f, 11),
                                null, 1),
                        headSignStyle,
                        false,
                        null,
                        0,
                        false,
                        0,
                        0,
                        composerImpl,
                        0,
                        0,
                        2040);
                composerImpl.end(false);
            }
            // Closes three nested nodes at once: the label column, the padded column and the outer
            // box.
            GroupHelper.endGroups(composerImpl, true, true, true);
            modifier = companion;
        }
        ComposeScopeUpdate scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // Restarts reuse the section, callback, color, darkMode and the current modifier
            // value, along with the original changed flags.
            scope.restartBlock = new TransitSectionRestart(
                    section,
                    onRouteTagClicked,
                    lineColor,
                    darkMode,
                    modifier,
                    changed,
                    (byte) 0);
        }
    }

    /**
     * Scales the surface to the given aspect ratio, keeping its target height unless that exceeds the max width.
     */
    public static final FittedSize computeFittedSize(
            Surface surface,
            float width,
            float height,
            DensityScope hdScope,
            boolean toDp) {

        // toDp picks the same conversion for all three surface limits: ColorSpecHelper.toDp when
        // true, dpToPx otherwise. The Px-named locals hold whichever unit results.
        float maxHeightPx = toDp
                ? ColorSpecHelper.toDp(surface.getTargetHeight(), hdScope)
                : ColorSpecHelper.dpToPx(surface.getTargetHeight(), hdScope);

        float maxWidthPx = toDp
                ? ColorSpecHelper.toDp(surface.getMaxWidth(), hdScope)
                : ColorSpecHelper.dpToPx(surface.getMaxWidth(), hdScope);

        float minHeightPx = toDp
                ? ColorSpecHelper.toDp(surface.getMinHeight(), hdScope)
                : ColorSpecHelper.dpToPx(surface.getMinHeight(), hdScope);

        // Worked case: width 200, height 100 and a target height of 50 give a width of 100. With a
        // max width of 80 the result becomes 80 by 40, with scale 0.4 on both axes.
        float targetWidth = width / height * maxHeightPx;
        float targetHeight = maxHeightPx;
        boolean clampedVertically = false;

        // Clamp to maxWidth
        if (targetWidth > maxWidthPx) {
            targetHeight = height / width * maxWidthPx;
            targetWidth = maxWidthPx;
            // The -1 check reads the raw surface value, not the converted one. The flag only
            // reports that the height falls short and leaves the size as computed; e.g. a minimum
            // of 45 against a height of 40 sets it.
            if (surface.getMinHeight() != -1 && targetHeight < minHeightPx) {
                clampedVertically = true;
            }
        }

        ScaleFactors scale = new ScaleFactors(targetWidth / width, targetHeight / height);
        // Size truncates toward zero, so 80.7 becomes 80, while the scale factors keep the
        // unrounded ratios.
        Size size = new Size((int) targetWidth, (int) targetHeight);
        return new FittedSize(size, scale, clampedVertically);
    }

    /**
     * Loads the raw bytes into a pooled Parcel and rewinds it to position 0, because unmarshall
     * leaves the position at the end, then hands it to use. The finally block recycles the Parcel
     * even when use throws, so use must not keep it.
     */
    public static Object unmarshallParcel(byte[] bytes, Action1 use) {
        Parcel parcel = Parcel.obtain();
        try {
            parcel.unmarshall(bytes, 0, bytes.length);
            parcel.setDataPosition(0);
            return use.invoke(parcel);
        } finally {
            parcel.recycle();
        }
    }

    /** Escapes the bytes as a C-style string literal body, using octal escapes for non-printable bytes. */
    public static String escapeBytes(ByteString byteString) {
        // Quote, apostrophe and backslash get a backslash, the named controls get letter escapes,
        // printable ASCII from 32 to 126 is copied as is, and any other byte becomes three octal
        // digits. Bytes are signed, so 0x80 and up arrive negative and take the octal path; e.g.
        // 0xFF (-1) yields \377 and 0 yields \000.
        StringBuilder builder = new StringBuilder(byteString.size());
        int i = 0;
        while (i < byteString.size()) {
            byte value = byteString.byteAt(i);
            if (value == 34) {
                builder.append("\\\"");
            } else if (value == 39) {
                builder.append("\\'");
            } else if (value != 92) {
                switch (value) {
                    case 7:
                        builder.append("\\a");
                        break;
                    case 8:
                        builder.append("\\b");
                        break;
                    case 9:
                        builder.append("\\t");
                        break;
                    case 10:
                        builder.append("\\n");
                        break;
                    case 11:
                        builder.append("\\v");
                        break;
                    case 12:
                        builder.append("\\f");
                        break;
                    case 13:
                        builder.append("\\r");
                        break;
                    default:
                        if (value < 32 || value > 126) {
                            builder.append('\\');
                            // The three digits come from bits 7–6, 5–3 and 2–0. Masking after >>>
                            // keeps them right even though the byte is sign-extended to an int.
                            builder.append((char) (((value >>> 6) & 3) + 48));
                            builder.append((char) (((value >>> 3) & 7) + 48));
                            builder.append((char) ((value & 7) + 48));
                        } else {
                            builder.append((char) value);
                        }
                        break;
                }
            } else {
                builder.append("\\\\");
            }
            i++;
        }
        return builder.toString();
    }

    /**
     * Walks from the view up through its View ancestors and returns the first LifecycleOwner
     * stored under the view_tree_lifecycle_owner tag. It returns null once a parent is not a View,
     * as happens at the root.
     */
    public static final LifecycleOwner findViewTreeLifecycleOwner(View view) {
        View current = view;
        while (current != null) {
            Object tag = current.getTag(R.id.view_tree_lifecycle_owner);
            LifecycleOwner lifecycleOwner = tag instanceof LifecycleOwner ? (LifecycleOwner) tag : null;
            if (lifecycleOwner != null) {
                return lifecycleOwner;
            }
            ViewParent parent = UiHelpers.parentOf(current);
            current = parent instanceof View ? (View) parent : null;
        }
        return null;
    }

    /**
     * Returns the enhancement of a TypeWithEnhancement, or null for any other type; attachDelegate
     * passes that null on as "nothing to attach".
     */
    public static final kotlin.reflect.jvm.internal.impl.types.KotlinType unwrapDelegate(kotlin.reflect.jvm.internal.impl.types.KotlinType resultType) {
        if (resultType instanceof kotlin.reflect.jvm.internal.impl.types.TypeWithEnhancement) {
            return ((kotlin.reflect.jvm.internal.impl.types.TypeWithEnhancement) resultType).getEnhancement();
        }
        return null;
    }

    /**
     * Packs a lead byte and one continuation byte into an int. It returns -1 when the lead is
     * above -12 (0xF4) or the second byte is not a continuation (signed -128 to -65). Because both
     * bytes are negative, their sign bits cancel in the XOR; e.g. -16 and -112 give 28656.
     */
    public static int packTwoBytes(int first, int second) {
        if (first > -12 || second > -65) {
            return -1;
        }
        return first ^ (second << 8);
    }

    /** Returns the decoder state for a multi-byte sequence cut off by the end of the range. */
    public static int partialUtf8Code(byte[] bytes, int index, int limit) {
        byte first = bytes[index - 1];
        int remaining = limit - index;
        if (remaining != 0) {
            if (remaining != 1) {
                if (remaining != 2) {
                    ExceptionThrowers.throwAssertionError();
                    return 0;
                }
                byte second = bytes[index];
                byte third = bytes[index + 1];
                if (first > -12 || second > -65 || third > -65) {
                    return -1;
                }
                return (first ^ (second << 8)) ^ (third << 16);
            }
            return packTwoBytes(first, bytes[index]);
        }
        if (first > -12) {
            return -1;
        }
        return first;
    }

    /**
     * Attaches the enhancement taken from resultType to annotatedKotlinType. When resultType
     * carries none, rewrapWithDelegate receives null and returns the bare origin type.
     */
    public static final kotlin.reflect.jvm.internal.impl.types.UnwrappedType attachDelegate(kotlin.reflect.jvm.internal.impl.types.UnwrappedType annotatedKotlinType, kotlin.reflect.jvm.internal.impl.types.KotlinType resultType) {
        return rewrapWithDelegate(annotatedKotlinType, unwrapDelegate(resultType));
    }

    /**
     * Always throws an IllegalArgumentException that names the key; it never returns normally.
     */
    public static final void throwMissingSavedState(String key) {
        throw new IllegalArgumentException(BoolHashing.concat("No valid saved state was found for the key '", key, "'. It may be missing, null, or not of the expected type. This can occur if the value was saved with a different type or if the saved state was modified unexpectedly."));
    }

    /**
     * Checks the range for well-formed UTF-8: returns 0 if valid, -1 if malformed,
     * or the state of a sequence cut off by the end of the range.
     */
    public static int isValidUtf8Range(byte[] bytes, int index, int limit) {
        // Fast path: skips the leading run of ASCII bytes, which are non-negative, and returns 0
        // when the whole range is ASCII.
        for (; index < limit && bytes[index] >= 0; index++) {
        }
        if (index >= limit) {
            return 0;
        }
        // Worked case: the bytes 65, -61, -87 skip 65, accept -61 with continuation -87 and return
        // 0. A lone -61 at the end is returned as -61.
        while (index < limit) {
            int next = index + 1;
            byte first = bytes[index];
            if (first < 0) {
                // A signed lead below -32 (0xE0) starts a two-byte sequence. This branch also
                // catches stray continuation bytes, which then fail the -62 (0xC2) test that
                // rejects the overlong C0 and C1 leads.
                if (first < -32) {
                    if (next >= limit) {
                        return first;
                    }
                    if (first >= -62) {
                        index += 2;
                        if (bytes[next] <= -65) {
                            continue;
                        }
                    }
                } else if (first < -16) {
                    // Three-byte leads need two more bytes, and fewer go to partialUtf8Code. The
                    // second byte must be a continuation: at least -96 (0xA0) after E0 to rule out
                    // overlong forms, and below -96 after ED to rule out surrogates.
                    if (next >= limit - 1) {
                        return partialUtf8Code(bytes, next, limit);
                    }
                    int thirdIndex = index + 2;
                    byte second = bytes[next];
                    if (second <= -65 && (first != -32 || second >= -96) && (first != -19 || second < -96)) {
                        index += 3;
                        if (bytes[thirdIndex] <= -65) {
                            continue;
                        }
                    }
                } else {
                    // Four-byte leads need three more bytes. Adding 112 to the second byte and
                    // folding in the lead through the shift by 28 gives one test that must come
                    // out 0 before the last two continuation bytes are checked.
                    if (next >= limit - 2) {
                        return partialUtf8Code(bytes, next, limit);
                    }
                    int thirdIndex = index + 2;
                    int second = bytes[next];
                    if (second <= -65) {
                        second += 112;
                        if (second + (first << 28) >> 30 == 0) {
                            int fourthIndex = index + 3;
                            if (bytes[thirdIndex] <= -65) {
                                index += 4;
                                if (bytes[fourthIndex] <= -65) {
                                    continue;
                                }
                            }
                        }
                    }
                }
                // Any failed check in the branches above ends here.
                return -1;
            }
            index = next;
        }
        return 0;
    }

    /**
     * Reads count key/value pairs in the order writeMapEntries wrote them; the caller must already
     * have read the leading size int. A repeated key overwrites its earlier value through put.
     */
    public static void readMapEntries(Map map, ObjectInputStream objectInputStream, int count) throws IOException, ClassNotFoundException {
        for (int i = 0; i < count; i++) {
            map.put(objectInputStream.readObject(), objectInputStream.readObject());
        }
    }

    /**
     * For each key it reads the key, an int value count and then that many values. The values are
     * added through the live collection from multimap.get, matching what writeMultimapEntries
     * writes.
     */
    public static void readMultimapEntries(com.google.common.collect.Multimap multimap, ObjectInputStream stream, int count) throws IOException, ClassNotFoundException {
        for (int i = 0; i < count; i++) {
            Object object = stream.readObject();
            Collection collection = multimap.get(object);
            int valueCount = stream.readInt();
            for (int j = 0; j < valueCount; j++) {
                collection.add(stream.readObject());
            }
        }
    }

    /**
     * For each entry it reads the element and then its occurrence count, matching
     * writeMultisetEntries, and adds all occurrences in one call.
     */
    public static void readMultisetEntries(com.google.common.collect.Multiset multiset, ObjectInputStream stream, int count) throws IOException, ClassNotFoundException {
        for (int i = 0; i < count; i++) {
            multiset.add(stream.readObject(), stream.readInt());
        }
    }

    /**
     * -1 tells readBytes to read until the source is exhausted.
     */
    public static final byte[] readAllBytes(kotlinx.io.Source source) {
        return readBytes(source, -1);
    }

    /**
     * A negative count is widened to long for the message and sent to ProtoLog.illegalArgument
     * instead of being read; null is returned after that call.
     */
    public static final byte[] readByteArray(kotlinx.io.Source source, int byteCount) {
        long count = byteCount;
        if (count >= 0L) {
            return readBytes(source, byteCount);
        }
        ProtoLog.illegalArgument(JsonUtils.format(count, "byteCount (", ") < 0"));
        return null;
    }

    /**
     * For -1 it keeps requesting more data, starting at Int.MAX_VALUE and doubling, until the
     * buffer reaches that size or request returns false. A buffer of 2147483647 bytes or more
     * cannot become an array, so that case throws IllegalStateException. A fixed count goes
     * through require before the copy.
     */
    public static final byte[] readBytes(kotlinx.io.Source source, int byteCount) {
        int size;
        if (byteCount == -1) {
            long requested = 2147483647L;
            while (source.getBuffer().getSize() < 2147483647L && source.request(requested)) {
                requested *= 2;
            }
            if (source.getBuffer().getSize() >= 2147483647L) {
                throw new IllegalStateException(("Can't create an array of size " + source.getBuffer().getSize()).toString());
            }
            size = (int) source.getBuffer().getSize();
        } else {
            source.require(byteCount);
            size = byteCount;
        }
        byte[] bytes = new byte[size];
        readFully(source.getBuffer(), bytes, 0, size);
        return bytes;
    }

    /**
     * First rejects an invalid range through checkFromToIndex, then loops on readAtMostTo, which
     * may return fewer bytes than asked, until the range is full. A -1 means the source ended;
     * e.g. a range of 0 to 10 after 6 bytes reports 10 wanted and 6 read. Every throwable passes
     * through sneakyThrow unchanged, so EOFException escapes without a throws clause.
     */
    public static final void readFully(kotlinx.io.Source source, byte[] sink, int startIndex, final int endIndex) {
        try {
            java.util.Objects.checkFromToIndex(startIndex, endIndex, sink.length);
            int offset = startIndex;
            while (offset < endIndex) {
                int readCount = source.readAtMostTo(sink, offset, endIndex);
                if (readCount == -1) {
                    throw new EOFException("Source exhausted before reading " + (endIndex - startIndex) + " bytes. Only " + (offset - startIndex) + " bytes were read.");
                }
                offset += readCount;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Strips any TypeWithEnhancement layers from annotatedKotlinType by recursing on its origin.
     * It returns that origin when resultType is null or equal to it. Otherwise it wraps a
     * SimpleType or a FlexibleType with resultType as the enhancement, and any other kind goes to
     * ErrorUtil.throwUnexpected.
     */
    public static final kotlin.reflect.jvm.internal.impl.types.UnwrappedType rewrapWithDelegate(kotlin.reflect.jvm.internal.impl.types.UnwrappedType annotatedKotlinType, kotlin.reflect.jvm.internal.impl.types.KotlinType resultType) {
        if (annotatedKotlinType instanceof kotlin.reflect.jvm.internal.impl.types.TypeWithEnhancement) {
            return rewrapWithDelegate(((kotlin.reflect.jvm.internal.impl.types.TypeWithEnhancement) annotatedKotlinType).getOrigin(), resultType);
        }
        if (resultType == null || resultType.equals(annotatedKotlinType)) {
            return annotatedKotlinType;
        }
        if (annotatedKotlinType instanceof kotlin.reflect.jvm.internal.impl.types.SimpleType) {
            return new kotlin.reflect.jvm.internal.impl.types.SimpleTypeWithEnhancement((kotlin.reflect.jvm.internal.impl.types.SimpleType) annotatedKotlinType, resultType);
        }
        if (annotatedKotlinType instanceof kotlin.reflect.jvm.internal.impl.types.FlexibleType) {
            return new kotlin.reflect.jvm.internal.impl.types.FlexibleTypeWithEnhancement((kotlin.reflect.jvm.internal.impl.types.FlexibleType) annotatedKotlinType, resultType);
        }
        ErrorUtil.throwUnexpected();
        return null;
    }

    /**
     * Writes the entry count first, then each key and value. readMapEntries reads the pairs back
     * but expects the caller to read the count.
     */
    public static void writeMapEntries(Map map, ObjectOutputStream objectOutputStream) throws IOException {
        objectOutputStream.writeInt(map.size());
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            objectOutputStream.writeObject(entry.getKey());
            objectOutputStream.writeObject(entry.getValue());
        }
    }

    /**
     * Counts distinct keys through asMap, then writes each key, its value count and its values:
     * the layout readMultimapEntries consumes.
     */
    public static void writeMultimapEntries(com.google.common.collect.Multimap multimap, ObjectOutputStream objectOutputStream) throws IOException {
        objectOutputStream.writeInt(multimap.asMap().size());
        for (Map.Entry<Object, Collection<Object>> entry : (Set<Map.Entry<Object, Collection<Object>>>) multimap.asMap().entrySet()) {
            objectOutputStream.writeObject(entry.getKey());
            objectOutputStream.writeInt(entry.getValue().size());
            Iterator it = entry.getValue().iterator();
            while (it.hasNext()) {
                objectOutputStream.writeObject(it.next());
            }
        }
    }

    /**
     * Writes the number of distinct elements, not total occurrences, then each element with its
     * count; e.g. {a, a, b} writes 2, a, 2, b, 1.
     */
    public static void writeMultisetEntries(com.google.common.collect.Multiset multiset, ObjectOutputStream objectOutputStream) throws IOException {
        objectOutputStream.writeInt(multiset.entrySet().size());
        for (com.google.common.collect.Multiset.Entry entry : (Set<com.google.common.collect.Multiset.Entry>) multiset.entrySet()) {
            objectOutputStream.writeObject(entry.getElement());
            objectOutputStream.writeInt(entry.getCount());
        }
    }

    /**
     * Doubles and Longs keep their types, and any other value is stored as its toString under the
     * same "value" key. A null value throws NullPointerException at that toString call.
     */
    public static void putValueInBundle(Bundle bundle, Object value) {
        if (value instanceof Double) {
            bundle.putDouble("value", ((Double) value).doubleValue());
        } else if (value instanceof Long) {
            bundle.putLong("value", ((Long) value).longValue());
        } else {
            bundle.putString("value", value.toString());
        }
    }

    /**
     * A missing or null entry yields defaultValue. A value of the wrong class is reported and
     * yields null rather than the default; e.g. a Long under a key requested as String returns
     * null.
     */
    public static Object getBundleValueOrDefault(Bundle bundle, String key, Class type, Object defaultValue) {
        Object value = bundle.get(key);
        if (value != null) {
            if (!type.isAssignableFrom(value.getClass())) {
                Class<?> valueClass = value.getClass();
                String canonicalName = type.getCanonicalName();
                IllegalStateLogger.report(HashCombiner2.finishWith(valueClass.getCanonicalName(), "]", HashCombiner2.newBuilder("Invalid conditional user property field type. '", key, "' expected [", canonicalName, "] but was [")));
                return null;
            }
            defaultValue = value;
        }
        return defaultValue;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast never fails and the original throwable propagates unchanged.
        // The RuntimeException return type lets callers write throw sneakyThrow(x), although
        // nothing is ever returned.
        throw (T) thrown;
    }
}
