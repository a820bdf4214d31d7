/*
 * Holds standalone helpers that UI and reflection code call directly, with instance state only in
 * the decode step at the end. The composable renderers (stats pill, stats pill button, labeled
 * icon, trip ETA) share one restart protocol: build a dirty mask from each argument's changed
 * bits, skip the body when the mask shows nothing changed, then register an updater that reruns
 * the method with the same arguments. The packing helpers put a unit type in the high 32 bits and
 * raw float bits in the low 32, and checkSpecified tests that type byte. The Kotlin reflection
 * helpers decide whether inline-class parameters or return types need an InlineValueCaller, and
 * the measure helper sizes a row or column in two passes, fixed children first and weighted
 * children second.
 */
package unnamed;

import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.semantics.h_2;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;

import com.calvalio.droid.route_details.AnimatedStatsPill;
import unnamed.ComposeUtils;
import com.calvalio.droid.shared.model.cpp.Colors;
import com.calvalio.droid.shared.model.cpp.UserAction;
import com.calvalio.droid.shared.model.cpp.royale.Avatar;
import com.calvalio.droid.shared.ui.SmartStringViews;

import sydeto.java.src.Accessibility;
import sydeto.java.src.AccessibilityWithValue;
import sydeto.java.src.BackgroundEffect;
import sydeto.java.src.Rank;
import sydeto.java.src.Shadow;
import sydeto.java.src.ShadowElevation;
import sydeto.java.src.StatsPill;
import sydeto.java.src.TripETA;

import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;
import kotlin.reflect.KClassifier;
import kotlin.reflect.KParameter;
import kotlin.reflect.KType;
import kotlin.reflect.jvm.internal.KClassImpl;
import kotlin.reflect.jvm.internal.KDeclarationContainerImpl;
import kotlin.reflect.jvm.internal.ReflectKProperty;
import kotlin.reflect.jvm.internal.UtilKt;
import kotlin.reflect.jvm.internal.calls.Caller;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ValueParameterDescriptor;
import kotlin.reflect.jvm.internal.impl.resolve.InlineClassesUtilsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Abstract because decode hands the validated buffer to decodeBuffer, which subclasses supply;
 * every other member is static and needs no instance.
 */
public abstract class UiHelpers {
    /** The GO debug sheet list's first and last items (MultiCaseLambda2 kind 9). */
    public static final androidx.compose.runtime.internal.a topItem = new androidx.compose.runtime.internal.a(-1, new DebugListSpacer((byte) 0), false);
    /**
     * Uses key -2 so its slot never collides with topItem's -1.
     */
    public static final androidx.compose.runtime.internal.a bottomItem = new androidx.compose.runtime.internal.a(-2, new DebugListSpacer((byte) 1), false);

    /**
     * Lays out one stats pill inside a constrained box whose modifier gets 160 as its first size
     * bound. The expanded state comes from kq8.D with a remembered initializer, so it survives
     * recomposition and is handed to AnimatedStatsPill together with the current density.
     */
    public static final void renderStatsPill(StatsPill statsPill, Modifier3 modifier, boolean isSimpleStatsPill,
            ComposableFunction action, ComposerApi composerApi, int changed) {
        ComposerImpl composer = (ComposerImpl) composerApi;
        composer.startRestartGroup(-2052216075);
        // Each parameter gets two bits, and the higher bit means "changed": statsPill 4/2,
        // modifier 32/16, isSimpleStatsPill 256/128, action 2048/1024. If all four are unchanged
        // the mask is 2|16|128|1024 = 1170.
        int dirty = changed | (composer.changed(statsPill) ? 4 : 2) | (composer.changed(modifier) ? 32 : 16)
                | (composer.changedBoolean(isSimpleStatsPill) ? 256 : 128)
                | (composer.changedInstance(action) ? 2048 : 1024);
        // Masking with 0x493 keeps those four unchanged bits plus bit 0. A result equal to 1170
        // means nothing changed and bit 0 is clear, so the second argument is false and the body
        // may be skipped.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            Object[] inputs = new Object[0];
            Object initializer = composer.rememberedValue();
            // ComposeDefaults.empty marks a slot that has never been written, so the initializer
            // lambda is created and stored only on the first composition.
            if (initializer == ComposeDefaults.empty) {
                initializer = new SaveableInitLambda((byte) 7);
                composer.updateRememberedValue(initializer);
            }
            MutableValue expandedState = (MutableValue) kq8.D(inputs,
                    (NoArgFunction) initializer, composer, 48);
            DensityScope density = (DensityScope) composer.consume(ContentColorLocal.localDensity);
            // The composable lambda key 486020191 must stay fixed between compositions so the
            // content group matches its previous slot.
            BoxLayouts.constrainedBox(SizeModifiers.sizeIn(modifier, 160.0F, 0.0F, 0.0F, 0.0F, 14), null, false,
                    ComposableLambdas.composableLambda(486020191, composer,
                            new AnimatedStatsPill(statsPill, density, isSimpleStatsPill, action, expandedState)),
                    composer, 3072, 6);
        } else {
            composer.skipToGroupEnd();
        }
        // Restart with the same arguments when the scope is invalidated
        RestartScope scope = composer.endRestartGroup();
        // The updater receives the caller's original changed flags, not the computed dirty mask,
        // so a restart recomputes the comparisons from scratch.
        if (scope != null) {
            scope.updateBlock = new StatsPillUpdater(statsPill, modifier, isSimpleStatsPill, action, changed);
        }
    }

    /**
     * Builds a box tagged "StatsPillButton". The box is clickable only when the pill has a tap
     * action. It holds an optional rank badge positioned through rankClickAction and a 40-sized
     * avatar whose graphics layer is driven by pillClickAction.
     */
    public static final void renderStatsPillButton(StatsPill pillToBeRendered, NoArgFunction rankClickAction,
            Modifier3 modifier, boolean isPillExpanded, int avatarSize, ComposableFunction action,
            NoArgFunction pillClickAction, ComposerApi composerApi, int changed) {
        ComposerImpl composer = (ComposerImpl) composerApi;
        composer.startRestartGroup(576222647);
        // Bit pairs: pill 4/2, rankClickAction 32/16, isPillExpanded 2048/1024, action
        // 131072/65536. The avatarSize slot is always filled with 0x6000 without comparing it, and
        // the modifier's 0x180 bits are taken only from changed.
        int dirty = changed | (composer.changed(pillToBeRendered) ? 4 : 2)
                | (composer.changedInstance(rankClickAction) ? 32 : 16)
                | (composer.changedBoolean(isPillExpanded) ? 2048 : 1024) | 0x6000
                | (composer.changedInstance(action) ? 131072 : 65536);
        // pillClickAction is compared only when the caller left its bits 0x180000 empty. Otherwise
        // the caller's own verdict in changed is kept.
        if ((changed & 0x180000) == 0) {
            dirty |= composer.changedInstance(pillClickAction) ? 1048576 : 524288;
        }
        // 599186 is 0x92492, the "unchanged" pattern for every compared slot. Matching it with bit
        // 0 clear allows the skip path.
        if (composer.shouldExecute(dirty & 1, (0x92493 & dirty) != 599186)) {
            DensityScope density = (DensityScope) composer.consume(ContentColorLocal.localDensity);
            Object remembered = composer.rememberedValue();
            Object empty = ComposeDefaults.empty;
            ButtonTheme interactionSource = (ButtonTheme) (remembered == empty
                    ? SharedHelpers.newInteractionSource(composer) : remembered);
            composer.startReplaceGroup(-300801954);
            UiModifier taggedModifier = AppUtils.testTag(modifier, "StatsPillButton");
            UserAction tapAction = pillToBeRendered.getTapAction();
            String noHint = null;
            int flag;
            UiModifier clickableModifier;
            // An empty replace group with its own key keeps the group structure aligned when the
            // tap action toggles between null and non-null across recompositions.
            if (tapAction == null) {
                composer.startReplaceGroup(1401364731);
                composer.end(false);
                flag = 0;
                clickableModifier = null;
            } else {
                composer.startReplaceGroup(1401364732);
                Accessibility accessibility = pillToBeRendered.getAccessibility();
                String accessibilityHint = accessibility != null ? accessibility.getHint() : noHint;
                // The click handler is rebuilt when the action's bits read 131072 (changed) or the
                // tap action itself differs from the remembered one. Otherwise the stored handler
                // is reused.
                boolean invalid = (0x70000 & dirty) == 131072 | composer.changed(tapAction);
                Object onClick = composer.rememberedValue();
                if (invalid || onClick == empty) {
                    onClick = new ActionClickHandler(action, tapAction, (byte) 14);
                    composer.updateRememberedValue(onClick);
                }
                // Passing the same interaction source to clickable and scaleOnPush lets one press
                // feed both the click and the push scaling.
                Modifier3 pressModifier = com.calvalio.droid.shared.compose.utils.ComposeExtensionsKt.scaleOnPush(ClickableModifiers.clickable(taggedModifier,
                        interactionSource, null, false, accessibilityHint, null, (NoArgFunction) onClick, 20),
                        interactionSource, composer);
                Accessibility pillAccessibility = pillToBeRendered.getAccessibility();
                flag = 0;
                // dirty >> 9 & 0x380 moves action's 0x70000 bits down into the 0x380 slot expected
                // by the accessibility call.
                clickableModifier = AccessibilityModifiers.accessible(pressModifier, pillAccessibility, action, false,
                        false, null, composer, dirty >> 9 & 0x380, 28);
                composer.end(false);
            }
            // Without a tap action the box keeps only the test tag, with no click or accessibility
            // wrapping.
            UiModifier boxModifier = clickableModifier == null ? taggedModifier : clickableModifier;
            composer.end(false);
            MeasurePolicy boxPolicy = ProxyComposition.boxPolicy(ComposeKeys.outerAlignment, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            ComposerSlot locals = composer.currentLocals();
            UiModifier materialized = ObjectUtils.materialize(composer, boxModifier);
            // A layout node is created on first insertion and reused afterwards. Measure policy,
            // local map, key hash and modifier are then written in that order through the same
            // setters reused below for the rank nodes.
            composer.startNode();
            boolean inserting = composer.inserting;
            Function0 factory = androidx.compose.ui.node.d.b1;
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            df4 setPolicy = ComposeKeys.setMeasurePolicy;
            TransitComposables.updateRemembered(composer, setPolicy, boxPolicy);
            df4 setLocals = ComposeKeys.setLocalMap;
            TransitComposables.updateRemembered(composer, setLocals, locals);
            Integer keyHashValue = keyHash;
            df4 setKeyHash = ComposeKeys.setCompositeKeyHash;
            TransitComposables.updateRemembered(composer, setKeyHash, keyHashValue);
            TransitComposables.recordUnit(composer);
            df4 setModifier = ComposeKeys.setModifier;
            TransitComposables.updateRemembered(composer, setModifier, materialized);
            Rank rank = pillToBeRendered.getRank();
            ModifierCompanion root = ModifierCompanion.instance;
            // A null rank takes an empty replace group, and no badge nodes are emitted.
            if (rank == null) {
                composer.startReplaceGroup(-874746352);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-874746351);
                androidx.compose.foundation.shape.RoundedCornerShape shape = CornerRadiusFactory.roundedCorner(50);
                // The badge's horizontal padding is 20 converted to pixels and back with the
                // current density, and the layout adapter is also given that density.
                UiModifier rankModifier = BoxLayouts.layoutWith(SizeModifiers.paddingHorizontalVerticalDefault(root,
                        ColorSpecHelper.toDp(ColorSpecHelper.dpToPx(20, density), density), 0.0F, 2),
                        new ClickHandlerAdapter(density, (byte) 1));
                androidx.compose.ui.Alignment alignment = ComposeKeys.innerAlignment;
                MeasurePolicy rankPolicy = ProxyComposition.boxPolicy(alignment, false);
                int rankKeyHash = Long.hashCode(composer.compoundKeyHash);
                ComposerSlot rankLocals = composer.currentLocals();
                UiModifier rankMaterialized = ObjectUtils.materialize(composer, rankModifier);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                TransitComposables.updateRemembered(composer, setPolicy, rankPolicy);
                TransitComposables.updateRemembered(composer, setLocals, rankLocals);
                ComposeNodes.applyKeyHash(rankKeyHash, composer, setKeyHash, composer);
                TransitComposables.updateRemembered(composer, setModifier, rankMaterialized);
                // The offset callback is rebuilt when rankClickAction's bits read 32 (changed) or
                // the density differs.
                boolean densityChanged = (dirty & 0x70) == 32 | composer.changed(density);
                Object positionCallback = composer.rememberedValue();
                if (densityChanged || positionCallback == empty) {
                    positionCallback = new OffsetLambda(rankClickAction, density, (byte) 1);
                    composer.updateRememberedValue(positionCallback);
                }
                Modifier3 callbackModifier = OffsetModifiers.offset(root, (Function1) positionCallback);
                // The graphics-layer callback depends on isPillExpanded (0x1c00 == 2048),
                // pillClickAction (0x380000 == 1048576), the shape and the rank. A change in any
                // one of them recreates it.
                boolean rankChanged = (dirty & 0x1c00) == 2048
                        | ((dirty & 0x380000) == 1048576 | composer.changed(shape) | composer.changed(rank));
                Object drawCallback = composer.rememberedValue();
                if (rankChanged || drawCallback == empty) {
                    drawCallback = new DispatchLambda(pillClickAction, shape, rank, isPillExpanded);
                    composer.updateRememberedValue(drawCallback);
                }
                // The rank's background colour is resolved with isPillExpanded, which is also
                // passed on to the styled background.
                UiModifier backgroundModifier = BackgroundEffects.styledBackground(
                        LayerModifiers.graphicsLayer(callbackModifier, (Function1) drawCallback),
                        rank.getBackgroundColor().asColor_vNxB06k(isPillExpanded), shape, isPillExpanded, density, 16);
                MeasurePolicy titlePolicy = ProxyComposition.boxPolicy(alignment, false);
                int titleKeyHash = Long.hashCode(composer.compoundKeyHash);
                ComposerSlot titleLocals = composer.currentLocals();
                UiModifier titleMaterialized = ObjectUtils.materialize(composer, backgroundModifier);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                TransitComposables.updateRemembered(composer, setPolicy, titlePolicy);
                TransitComposables.updateRemembered(composer, setLocals, titleLocals);
                ComposeNodes.applyKeyHash(titleKeyHash, composer, setKeyHash, composer);
                TransitComposables.updateRemembered(composer, setModifier, titleMaterialized);
                // The rank title is drawn inside the innermost box, with padding 12 and 6 and the
                // caption text style.
                SmartStringViews.smartText(rank.getTitle(), Checks.padding(root, 12.0F, 6.0F),
                        TextStyleDefaults.captionStyle, false, null, 0, false, 1, 0, composer, 113246208, 0, 1656);
                flag = 0;
                GroupHelper.endGroups(composer, true, true, false);
            }
            Avatar avatar = pillToBeRendered.getAvatar();
            // flag is 0 on both rank branches, so clickChanged is 1 only when pillClickAction's
            // bits read changed.
            int clickChanged = (dirty & 0x380000) == 1048576 ? 1 : flag;
            Object avatarCallback = composer.rememberedValue();
            if (clickChanged != 0 || avatarCallback == empty) {
                avatarCallback = new ActionFunction2(pillClickAction, (byte) 10);
                composer.updateRememberedValue(avatarCallback);
            }
            AvatarRenderer.renderAvatar(avatar, LayerModifiers.graphicsLayer(root, (Function1) avatarCallback), 0L, 40,
                    false, false, 0.0F, false, null, composer, 224256, 452);
            // Closes the outer box node opened before the rank check.
            composer.end(true);
            // The restart updater therefore receives 40 as avatarSize after any executed pass.
            avatarSize = 40;
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new StatsPillButtonUpdater(pillToBeRendered, rankClickAction, modifier,
                    isPillExpanded, avatarSize, action, pillClickAction, changed);
        }
    }

    /**
     * Emits a column with 16 spacing that holds the icon at full width. The label text follows
     * only for a non-empty label.
     */
    public static final void renderLabeledIcon(UiModifier modifier, String label, TextFieldTint icon,
            ComposerApi composerApi, int changed) {
        ComposerImpl composer = (ComposerImpl) composerApi;
        composer.startRestartGroup(755089345);
        // label uses 32/16 and icon 256/128. The modifier's bits come only from changed.
        int dirty = (composer.changed(label) ? 32 : 16) | changed | (composer.changedInstance(icon) ? 256 : 128);
        // 146 is 0x92, both compared arguments unchanged. Skipping also needs bit 0 clear and the
        // composer in skipping mode.
        if ((dirty & 0x93) == 146 && composer.skipping()) {
            composer.skipToGroupEnd();
        } else {
            MeasurePolicy columnPolicy = ColumnPolicies.columnPolicy(
                    new SpacedArrangement(16.0F, true, new ArrangementAlignment((byte) 9)),
                    ComposeKeys.columnAlignment, composer, 6);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            ComposerSlot locals = composer.currentLocals();
            UiModifier materialized = ObjectUtils.materialize(composer, modifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(androidx.compose.ui.node.d.b1);
            } else {
                composer.useNode();
            }
            TransitComposables.updateRemembered(composer, ComposeKeys.setMeasurePolicy, columnPolicy);
            TransitComposables.updateRemembered(composer, ComposeKeys.setLocalMap, locals);
            Integer keyHashValue = keyHash;
            TransitComposables.updateRemembered(composer, ComposeKeys.setCompositeKeyHash, keyHashValue);
            TransitComposables.recordUnit(composer);
            TransitComposables.updateRemembered(composer, ComposeKeys.setModifier, materialized);
            // dirty >> 6 & 0xe shifts the icon's 0x380 bits into the first slot, and 0x30 fills
            // the modifier slot for the icon call.
            ComposeBoxSpecHolder.icon(icon, SizeModifiers.fractionalWidth(ModifierCompanion.instance, 1.0F), composer,
                    dirty >> 6 & 0xe | 0x30);
            composer.startReplaceGroup(-1851009825);
            // A null or empty label emits nothing, but the replace group still opens and closes so
            // the group structure is the same either way.
            if (label != null && label.length() != 0) {
                // dirty >> 3 & 0xe moves the label's 0x70 bits into the first slot of the label
                // call.
                TransitUiUtils2.label(label, null, composer, dirty >> 3 & 0xe, 2);
            }
            composer.end(false);
            composer.end(true);
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new LabeledIconUpdater(modifier, label, icon, changed);
        }
    }

    /**
     * val1's raw bits go into the high word and val2's into the low word. Masking val2 stops a
     * negative float's sign extension from overwriting the high word, so 1.0f and 2.0f pack to
     * 0x3F800000_40000000.
     */
    public static final long packFloats(float val1, float val2) {
        long high = Float.floatToRawIntBits(val1);
        return Float.floatToRawIntBits(val2) & 0xffffffffL | high << 32;
    }

    /**
     * Bit 8 of defaults means the caller omitted action and bit 0x10 means it omitted theme.
     * Either one is then replaced by a remembered default inside the executed body.
     */
    public static final void renderTripEta(boolean useWideLayout, TripETA tripETA, UiModifier modifier,
            ComposableFunction action, ButtonTheme theme, ComposerApi composerApi, int changed, int defaults) {
        ComposerImpl composer = (ComposerImpl) composerApi;
        composer.startRestartGroup(1730588862);
        int dirty;
        // Each slot is compared only when the caller's changed bits for it are zero. Otherwise the
        // caller's verdict is copied through.
        if ((changed & 6) == 0) {
            dirty = (composer.changedBoolean(useWideLayout) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(tripETA) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(modifier) ? 256 : 128;
        }
        int actionDefault = defaults & 8;
        ComposableFunction currentAction;
        if (actionDefault != 0) {
            // A defaulted parameter gets its slot filled with 0xc00 (or 0x6000 for theme) and is
            // not compared.
            dirty |= 0xc00;
            currentAction = action;
        } else if ((changed & 0xc00) == 0) {
            currentAction = action;
            dirty |= composer.changedInstance(action) ? 2048 : 1024;
        } else {
            currentAction = action;
        }
        int themeDefault = defaults & 0x10;
        ButtonTheme currentTheme;
        if (themeDefault != 0) {
            dirty |= 0x6000;
            currentTheme = theme;
        } else if ((changed & 0x6000) == 0) {
            currentTheme = theme;
            dirty |= composer.changed(theme) ? 16384 : 8192;
        } else {
            currentTheme = theme;
        }
        boolean clickable = true;
        // 9362 is 0x2492, meaning useWideLayout, tripETA, modifier and action are all unchanged.
        // The theme slot lies outside the 0x2493 mask.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            Object empty = ComposeDefaults.empty;
            // The default action is created once and then read back from the same slot on later
            // compositions.
            if (actionDefault != 0) {
                Object remembered = composer.rememberedValue();
                if (remembered == empty) {
                    remembered = new DefaultActionLambda((byte) 16);
                    composer.updateRememberedValue(remembered);
                }
                currentAction = (ComposableFunction) remembered;
            }
            if (themeDefault != 0) {
                Object remembered = composer.rememberedValue();
                currentTheme = (ButtonTheme) (remembered == empty ? SharedHelpers.newInteractionSource(composer) : remembered);
            }
            UserAction userAction = tripETA.getAction();
            Colors backgroundColor = tripETA.getBackground().getStyle().getBackgroundColor();
            h_2 role = null;
            NoArgFunction onClick;
            // Without a user action there is no onClick, clickable becomes false and role stays
            // null, so the background is not interactive.
            if (userAction == null) {
                composer.startReplaceGroup(-814218592);
                composer.end(false);
                onClick = null;
            } else {
                composer.startReplaceGroup(-814218591);
                // The handler is rebuilt when the action bits read 2048 (changed) or the user
                // action differs.
                boolean invalid = (dirty & 0x1c00) == 2048 | composer.changed(userAction);
                Object remembered = composer.rememberedValue();
                if (invalid || remembered == empty) {
                    remembered = new ActionClickHandler(currentAction, userAction, (byte) 17);
                    composer.updateRememberedValue(remembered);
                }
                onClick = (NoArgFunction) remembered;
                composer.end(false);
            }
            if (userAction == null) {
                clickable = false;
            }
            AccessibilityWithValue accessibility = tripETA.getAccessibility();
            if (userAction != null) {
                role = new h_2(0);
            }
            BackgroundEffect backgroundEffect = tripETA.getBackground().getStyle().getBackgroundEffect();
            androidx.compose.ui.graphics.Shape shape = CornerRadiusFactory.rounded(tripETA.getBackground().getCornerRadius());
            Shadow shadow = tripETA.getBackground().getShadow();
            ShadowElevation elevation;
            // A missing shadow or a shadow without elevation falls back to Elevation_0.
            if (shadow == null || (elevation = shadow.getElevation()) == null) {
                elevation = ShadowElevation.Elevation_0;
            }
            Shadow colorShadow = tripETA.getBackground().getShadow();
            Colors color;
            long shadowColor;
            // The shadow colour is resolved with useWideLayout. If the shadow or its colour is
            // absent, ShadowColors.DEFAULT is used.
            if (colorShadow != null && (color = colorShadow.getColor()) != null) {
                shadowColor = color.asColor_vNxB06k(useWideLayout);
            } else {
                shadowColor = ShadowColors.DEFAULT;
            }
            // Flag shifts: dirty << 3 & 0x70 moves useWideLayout's bits into the second slot,
            // dirty & 0x380 keeps the modifier's bits, and dirty << 6 & 0x380000 moves theme's
            // 0xe000 bits to where the callee expects them.
            TransitUiUtils.BackgroundWithColorsAndValue(backgroundColor, useWideLayout, modifier, onClick, accessibility, null, false, false,
                    role, clickable, shape, 0L, backgroundEffect, null, elevation, shadowColor, currentTheme,
                    ComposableLambdas.composableLambda(1219671352, composer,
                            new ComposeContentLambda6(currentTheme, tripETA, useWideLayout)),
                    composer, dirty << 3 & 0x70 | dirty & 0x380, 0x380000 & dirty << 6 | 0x6000000, 141536);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // After an executed pass, currentAction and currentTheme hold the resolved defaults.
            // The original defaults flags go along too, so a restart repeats the same
            // substitution.
            scope.updateBlock = new TripEtaUpdater(useWideLayout, tripETA, modifier, currentAction, currentTheme,
                    changed, defaults);
        }
    }

    /**
     * Bits 32–39 hold the unit type. When that byte is zero the value has no unit, and the failure
     * is reported. A value from toSp carries 0x1_0000_0000 and passes.
     */
    public static final void checkSpecified(long value) {
        UnitType[] types = UnitTypes.entries;
        if ((value & 0xff00000000L) == 0L) {
            Failures.report("Cannot perform operation for Unspecified type.");
        }
    }

    /**
     * Returns the scroll extent from child positions or from decorated pixel edges, depending on
     * isRTL.
     */
    public static int computeScrollExtent(androidx.recyclerview.widget.RecyclerView.State state, androidx.recyclerview.widget.OrientationHelper orientationHelper, View startChild,
            View endChild, androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager, boolean isRTL) {
        // Each scroll helper returns 0 when the layout manager has no children, the state has no
        // items, or either child is null.
        if (layoutManager.getChildCount() != 0 && state.getItemCount() != 0 && startChild != null && endChild != null) {
            // When isRTL is false, the extent is the absolute difference of the two
            // children's positions plus one. Example: 3 and 7 give 5.
            if (!isRTL) {
                return Math.abs(layoutManager.getPosition(startChild)
                        - layoutManager.getPosition(endChild)) + 1;
            }
            // Pixel span from the start child's decorated start to the end child's decorated end,
            // capped at the total space: 10 and 900 with 800 total give 800.
            int extent = orientationHelper.getDecoratedEnd(endChild) - orientationHelper.getDecoratedStart(startChild);
            return Math.min(orientationHelper.getTotalSpace(), extent);
        }
        return 0;
    }

    /**
     * Returns the scroll offset as the count of items before the visible ones, or converts that
     * count into pixels when isRTL is true.
     */
    public static int computeScrollOffset(androidx.recyclerview.widget.RecyclerView.State state, androidx.recyclerview.widget.OrientationHelper orientationHelper, View startChild,
            View endChild, androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager, boolean isRTL, boolean reverseLayout) {
        if (layoutManager.getChildCount() != 0 && state.getItemCount() != 0 && startChild != null && endChild != null) {
            int minPosition = Math.min(layoutManager.getPosition(startChild),
                    layoutManager.getPosition(endChild));
            int maxPosition = Math.max(layoutManager.getPosition(startChild),
                    layoutManager.getPosition(endChild));
            int itemsBefore;
            if (reverseLayout) {
                // Reverse layout counts the items after the highest visible position: 20 items
                // with max position 14 give 5.
                itemsBefore = Math.max(0, state.getItemCount() - maxPosition - 1);
            } else {
                itemsBefore = Math.max(0, minPosition);
            }
            if (!isRTL) {
                return itemsBefore;
            }
            // Multiplies itemsBefore by the average pixel size of the visible items, then adds how
            // far the start child sits past the padding edge. For 5 items before, a 300-pixel span
            // over 3 items (100 each), padding 0 and decorated start -40, the result is 500 + 40 =
            // 540.
            return Math.round(itemsBefore * ((float) Math.abs(orientationHelper.getDecoratedEnd(endChild)
                    - orientationHelper.getDecoratedStart(startChild))
                    / (Math.abs(layoutManager.getPosition(startChild)
                            - layoutManager.getPosition(endChild)) + 1))
                    + (orientationHelper.getStartAfterPadding() - orientationHelper.getDecoratedStart(startChild)));
        }
        return 0;
    }

    /**
     * Returns the scroll range as the item count, or when isRTL is true as the average visible
     * item size times the item count: a 300-pixel span over 3 items with 20 items gives 2000.
     */
    public static int computeScrollRange(androidx.recyclerview.widget.RecyclerView.State state, androidx.recyclerview.widget.OrientationHelper orientationHelper, View startChild,
            View endChild, androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager, boolean isRTL) {
        if (layoutManager.getChildCount() != 0 && state.getItemCount() != 0 && startChild != null && endChild != null) {
            if (!isRTL) {
                return state.getItemCount();
            }
            return (int) ((float) (orientationHelper.getDecoratedEnd(endChild)
                    - orientationHelper.getDecoratedStart(startChild))
                    / (Math.abs(layoutManager.getPosition(startChild)
                            - layoutManager.getPosition(endChild)) + 1)
                    * state.getItemCount());
        }
        return 0;
    }

    /**
     * An empty parameter list skips straight to the return-type check. Breaking out of
     * noInlineParameter also leads to that check, while breaking out of wrap, on the first
     * inline-class parameter, wraps right away. The caller is returned unwrapped only when neither
     * any value parameter nor the return type is an inline class.
     */
    public static final Caller wrapWithDefaults(Caller caller, CallableMemberDescriptor descriptor, List argTypes,
            boolean isJvmStatic) {
        List parameters = descriptor.getValueParameters();
        wrap: {
            noInlineParameter: {
                if (parameters == null || !parameters.isEmpty()) {
                    Iterator iterator = parameters.iterator();
                    do {
                        if (!iterator.hasNext()) {
                            break noInlineParameter;
                        }
                    } while (!InlineClassesUtilsKt.isInlineClassType(((ValueParameterDescriptor) iterator.next()).getType()));
                    break wrap;
                }
            }
            if (!InlineClassesUtilsKt.isInlineClassType(descriptor.getReturnType())) {
                return caller;
            }
        }
        return new InlineValueCaller(caller, descriptor, argTypes, isJvmStatic);
    }

    /**
     * Gives each view-backed request a handle kept on that view's request manager. Any other
     * target, null included, gets a standalone SingleRequestHandle.
     */
    public static final RequestHandle obtainRequestHandle(ImageRequest request, kotlinx.coroutines.Deferred result) {
        ViewTarget target = request.target;
        if (target instanceof ViewTarget) {
            RequestManager manager = CoilUtils.getRequestManager((android.widget.ImageView) target.getView());
            // The manager is shared by every request for the same view, so reading and replacing
            // its handle happens under its lock.
            synchronized (manager) {
                ViewRequestHandle current = manager.currentHandle;
                if (current != null) {
                    Bitmap.Config[] configs = CoilUtils.SUPPORTED_CONFIGS;
                    // Reuse the current handle when restarting on the main thread
                    if (Checks.areEqual(Looper.myLooper(), Looper.getMainLooper()) && manager.isRestart) {
                        manager.isRestart = false;
                        current.result = result;
                        return current;
                    }
                }
                // Any pending clear is cancelled and dropped before a new handle is installed, so
                // it cannot act on the new request.
                kotlinx.coroutines.Job pendingClear = manager.pendingClear;
                if (pendingClear != null) {
                    pendingClear.cancel(null);
                }
                manager.pendingClear = null;
                View view = manager.view;
                ViewRequestHandle handle = new ViewRequestHandle();
                handle.view = view;
                handle.result = result;
                manager.currentHandle = handle;
                return handle;
            }
        }
        return new SingleRequestHandle(result, (byte) 17);
    }

    /**
     * Looks up the declared no-argument "unbox-impl" method of the inline class. If it is missing,
     * the failure message includes the class and the descriptor. The null return is reached only
     * if ReflectionErrors.fail returns normally.
     */
    public static final Method getUnboxMethod(Class inlineClass, CallableMemberDescriptor descriptor) {
        try {
            return inlineClass.getDeclaredMethod("unbox-impl", (Class[]) null);
        } catch (NoSuchMethodException e) {
            ReflectionErrors.fail("No unbox method found in inline class: ", inlineClass, " (calling ", descriptor);
            return null;
        }
    }

    /**
     * Narrows the double to float before tagging it with the sp type, so precision beyond float is
     * lost.
     */
    public static final long packDouble(double val) {
        return packUnit(4294967296L, (float) val);
    }

    /**
     * The int becomes a float, so values above 2^24 round: 16777217 packs as 16777216.
     */
    public static final long packInt(int val) {
        return packUnit(4294967296L, val);
    }

    public static final boolean isNonVoidReturn(KType type) {
        // True only for a non-nullable class type whose primitive Java type exists and is not void.
        if (!type.isMarkedNullable()) {
            // getJavaPrimitiveType gives null for classes without a primitive form, so Int yields
            // true while String yields false.
            KClassifier classifier = type.getClassifier();
            boolean isClass = classifier instanceof KClass;
            Class javaClass = null;
            KClass metadata;
            if (isClass) {
                metadata = (KClass) classifier;
            } else {
                metadata = null;
            }
            if (metadata != null) {
                javaClass = JvmClassMappingKt.getJavaPrimitiveType(metadata);
            }
            if (javaClass != null && !javaClass.equals(void.class)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false as soon as any parameter is not the instance receiver. Otherwise it returns
     * true only when the property's name equals the underlying property name of its containing
     * inline class, and a container that is not a KClassImpl gives null, which fails the
     * comparison.
     */
    public static final boolean hasOnlyInstanceParams(ReflectKProperty function) {
        List list = function.getAllParameters();
        if (list == null || !list.isEmpty()) {
            Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
                if (((KParameter) iterator.next()).getKind() != KParameter.Kind.INSTANCE) {
                    return false;
                }
            }
        }
        String name = function.getName();
        KDeclarationContainerImpl container = function.getContainer();
        boolean isClassContainer = container instanceof KClassImpl;
        String memberName = null;
        KClassImpl classContainer;
        if (isClassContainer) {
            classContainer = (KClassImpl) container;
        } else {
            classContainer = null;
        }
        if (classContainer != null) {
            memberName = classContainer.getInlineClassUnderlyingPropertyName$kotlin_reflection();
        }
        // Otherwise the result depends on the name matching the inline class's underlying
        // property name.
        if (Checks.areEqual(name, memberName)) {
            return true;
        }
        return false;
    }

    /**
     * Measures children from startIndex to endIndex along one axis. The first pass measures
     * unweighted children and accumulates their size plus spacing. The second shares what is left
     * among weighted children. Cross size, alignment-line extents, arrangement and placement
     * follow.
     */
    public static final MeasureOutcome measureLinear(AxisMeasurer measurer, int mainAxisMin, int crossAxisMin,
            int mainAxisMax, int crossAxisMax, int spacing, MeasureScope context, List measurables,
            PlaceableItem[] placeables, int startIndex, int endIndex, int[] crossAxisOffsets, int currentLineIndex) {
        long spacingLong = spacing;
        int count = endIndex - startIndex;
        int[] mainAxisSizes = new int[count];
        int crossAxisSpace = 0;
        int weightChildrenCount = 0;
        int alignByLine = 0;
        int fixedSpace = 0;
        int lastSpacing = 0;
        float totalWeight = 0.0F;
        // First pass: measure the children without weight
        for (int index = startIndex; index < endIndex; index++) {
            MeasurableItem child = (MeasurableItem) measurables.get(index);
            WeightData data = WeightHelpers.weightData(child);
            float weight = WeightHelpers.weight(data);
            // alignByLine latches to 1 once any child has an AlignmentByLine cross alignment and
            // stays 1 for the rest of the loop.
            if (alignByLine == 0) {
                AppUtils crossAlignment;
                if (data != null) {
                    crossAlignment = data.crossAlignment;
                } else {
                    crossAlignment = null;
                }
                if (crossAlignment != null ? !(crossAlignment instanceof AlignmentByLine) : true) {
                    alignByLine = 0;
                } else {
                    alignByLine = 1;
                }
            } else {
                alignByLine = 1;
            }
            if (weight > 0.0F) {
                totalWeight += weight;
                weightChildrenCount++;
            } else {
                PlaceableItem placeable = placeables[index];
                // remaining is the main-axis space left before this child. Already-measured
                // placeables are reused rather than measured again.
                int remaining = mainAxisMax - fixedSpace;
                if (placeable == null) {
                    int maxMainSize;
                    // An unbounded axis passes Integer.MAX_VALUE through unchanged. A bounded one
                    // clamps a negative remainder to 0.
                    if (mainAxisMax == Integer.MAX_VALUE) {
                        maxMainSize = Integer.MAX_VALUE;
                    } else {
                        maxMainSize = remaining < 0 ? 0 : remaining;
                    }
                    placeable = child.measure(measurer.constraints(0, maxMainSize, crossAxisMax, false));
                }
                int mainSize = measurer.mainSize(placeable);
                int crossSize = measurer.crossSize(placeable);
                mainAxisSizes[index - startIndex] = mainSize;
                int left = remaining - mainSize;
                if (left < 0) {
                    left = 0;
                }
                // The spacing after a child is capped by what is left: max 100, fixed 0, child 95
                // leaves 5, so a spacing of 8 becomes 5.
                lastSpacing = Math.min(spacing, left);
                fixedSpace += mainSize + lastSpacing;
                crossAxisSpace = Math.max(crossAxisSpace, crossSize);
                placeables[index] = placeable;
            }
        }
        int weightedSpace;
        if (weightChildrenCount == 0) {
            // With no weighted children, the spacing added after the last fixed child is removed
            // because nothing follows it.
            fixedSpace -= lastSpacing;
            weightedSpace = 0;
        } else {
            // Second pass: share the remaining space among the weighted children
            long totalSpacing = (weightChildrenCount - 1) * spacingLong;
            // Weighted children fill up to the max when it is bounded, or up to the min when the
            // axis is unbounded.
            long remainingToTarget = (mainAxisMax != Integer.MAX_VALUE ? mainAxisMax : mainAxisMin) - fixedSpace
                    - totalSpacing;
            if (remainingToTarget < 0L) {
                remainingToTarget = 0L;
            }
            // Space per unit of weight: 300 left with weights 1 and 2 gives 100 per unit.
            float weightUnitSpace = remainingToTarget / totalWeight;
            // After subtracting every child's rounded share, remainingToTarget holds only the
            // rounding leftover, which may be negative.
            for (int index = startIndex; index < endIndex; index++) {
                remainingToTarget -= (long) Math.round(WeightHelpers.weight(
                        WeightHelpers.weightData((MeasurableItem) measurables.get(index))) * weightUnitSpace);
            }
            int weightedTotal = 0;
            for (int index = startIndex; index < endIndex; index++) {
                if (placeables[index] == null) {
                    MeasurableItem child = (MeasurableItem) measurables.get(index);
                    WeightData data = WeightHelpers.weightData(child);
                    float weight = WeightHelpers.weight(data);
                    if (!(weight > 0.0F)) {
                        Preconditions.throwIllegalState("All weights <= 0 should have placeables");
                    }
                    // The leftover is handed out one pixel at a time to the earliest weighted
                    // children. 100 over three equal weights rounds to 33 each and leaves 1, so
                    // the first child gets 34.
                    int remainderUnit = Long.signum(remainingToTarget);
                    remainingToTarget -= (long) remainderUnit;
                    int childMainSize = Math.max(0, Math.round(weightUnitSpace * weight) + remainderUnit);
                    PlaceableItem placeable = child.measure(measurer.constraints(
                            (data != null ? data.fill : true) && childMainSize != Integer.MAX_VALUE ? childMainSize : 0,
                            childMainSize, crossAxisMax, true));
                    int mainSize = measurer.mainSize(placeable);
                    int crossSize = measurer.crossSize(placeable);
                    mainAxisSizes[index - startIndex] = mainSize;
                    weightedTotal += mainSize;
                    crossAxisSpace = Math.max(crossAxisSpace, crossSize);
                    placeables[index] = placeable;
                }
            }
            // The weighted total plus spacing is clamped between 0 and the space the fixed
            // children left.
            weightedSpace = (int) (weightedTotal + totalSpacing);
            int available = mainAxisMax - fixedSpace;
            if (weightedSpace < 0) {
                weightedSpace = 0;
            }
            if (weightedSpace > available) {
                weightedSpace = available;
            }
        }
        int afterLine;
        int beforeLine;
        if (alignByLine != 0) {
            beforeLine = 0;
            afterLine = 0;
            for (int index = startIndex; index < endIndex; index++) {
                PlaceableItem placeable = placeables[index];
                Object parentData = placeable.parentData();
                WeightData data;
                if (parentData instanceof WeightData) {
                    data = (WeightData) parentData;
                } else {
                    data = null;
                }
                AppUtils crossAlignment;
                if (data != null) {
                    crossAlignment = data.crossAlignment;
                } else {
                    crossAlignment = null;
                }
                Integer linePosition;
                if (crossAlignment != null) {
                    linePosition = crossAlignment.alignmentLinePosition(placeable);
                } else {
                    linePosition = null;
                }
                if (linePosition != null) {
                    int lineValue = linePosition.intValue();
                    int crossSize = measurer.crossSize(placeable);
                    // Integer.MIN_VALUE means the child has no such line. It then adds 0 above the
                    // line and its whole cross size below it.
                    beforeLine = Math.max(beforeLine, lineValue != Integer.MIN_VALUE ? linePosition.intValue() : 0);
                    if (lineValue == Integer.MIN_VALUE) {
                        lineValue = crossSize;
                    }
                    afterLine = Math.max(afterLine, crossSize - lineValue);
                }
            }
        } else {
            afterLine = 0;
            beforeLine = 0;
        }
        int totalMainSize = fixedSpace + weightedSpace;
        // The main size never drops below mainAxisMin and is never negative.
        int mainAxisLayoutSize = Math.max(totalMainSize < 0 ? 0 : totalMainSize, mainAxisMin);
        // Cross size is the largest of the tallest child, crossAxisMin and the combined extent
        // above and below the alignment line.
        int crossAxisLayoutSize = Math.max(crossAxisSpace, Math.max(crossAxisMin, afterLine + beforeLine));
        int[] mainAxisPositions = new int[count];
        // arrange fills mainAxisPositions from the sizes, and place then builds the result from
        // those positions and the cross sizes.
        measurer.arrange(mainAxisLayoutSize, mainAxisSizes, mainAxisPositions, context);
        return measurer.place(placeables, context, beforeLine, mainAxisPositions, mainAxisLayoutSize,
                crossAxisLayoutSize, crossAxisOffsets, currentLineIndex, startIndex, endIndex);
    }

    /**
     * type must have zero low bits. The mask keeps a negative float's bits from sign-extending:
     * -1f is 0xBF800000 and would otherwise become 0xFFFFFFFF_BF800000, wiping the type.
     */
    public static final long packUnit(long type, float value) {
        long packed = type | Float.floatToRawIntBits(value) & 0xffffffffL;
        UnitType[] types = UnitTypes.entries;
        return packed;
    }

    /** A whole number of sp as a packed text unit (type sp, 0x1_0000_0000, in the high bits). */
    public static final long toSp(int value) {
        return packUnit(4294967296L, (float) value);
    }

    /** The value at fraction between start and stop: 0 gives start, 1 gives stop. */
    public static final float lerp(float start, float stop, float fraction) {
        // Fractions outside 0 to 1 extrapolate, and 0.25 between 10 and 20 gives 12.5.
        return (1.0F - fraction) * start + fraction * stop;
    }

    /** The parent a view tree walk goes up to next. */
    public static final android.view.ViewParent parentOf(View view) {
        return view.getParent();
    }

    /**
     * Returns the Java class of a value class type when the type is not nullable. For a nullable
     * type it does so only when the underlying type is non-null and has no primitive form. In
     * every other case it returns null, so a nullable value class over Int gives null.
     */
    public static final Class inlineClassOf(KType type) {
        KClassifier classifier;
        if (type != null) {
            classifier = type.getClassifier();
        } else {
            classifier = null;
        }
        KClass metadata;
        if (classifier instanceof KClass) {
            metadata = (KClass) classifier;
        } else {
            metadata = null;
        }
        if (metadata != null && metadata.isValue()) {
            if (!UtilKt.isNullableType(type)) {
                return JvmClassMappingKt.getJavaClass(metadata);
            }
            KType underlying = UtilKt.unsubstitutedUnderlyingType(type);
            if (underlying != null && !UtilKt.isNullableType(underlying) && !isNonVoidReturn(underlying)) {
                return JvmClassMappingKt.getJavaClass(metadata);
            }
        }
        return null;
    }

    public static final double unsignedLongToDouble(long value) {
        // The top 53 bits are scaled by 2048 and the low 11 bits added, which avoids the sign of a
        // long above Long.MAX_VALUE. -1L, read as 2^64−1, gives about 1.8446744073709552E19.
        return (value >>> 11) * 2048.0 + (value & 0x7ffL);
    }

    /**
     * Non-negative values print directly. A negative value is read as unsigned and split into a
     * quotient and a single final digit.
     */
    public static final String unsignedLongToString(int radix, long value) {
        if (value >= 0L) {
            AppUtils2.checkRadix(radix);
            return Long.toString(value, radix);
        }
        // Divide as unsigned: halve first, then correct the remainder
        long radixLong = radix;
        // Halving first keeps the dividend positive. For -1L in radix 10 the quotient is
        // 1844674407370955160 and the remainder 15. Since 15 ≥ 10, they become 1844674407370955161
        // and 5, which concatenate to 18446744073709551615.
        long quotient = (value >>> 1) / radixLong << 1;
        long remainder = value - quotient * radixLong;
        if (remainder >= radixLong) {
            remainder -= radixLong;
            quotient += 1L;
        }
        AppUtils2.checkRadix(radix);
        String quotientText = Long.toString(quotient, radix);
        AppUtils2.checkRadix(radix);
        String remainderText = Long.toString(remainder, radix);
        return quotientText.concat(remainderText);
    }

    /**
     * Requires the buffer to sit at position 0 and be backed by an array with offset 0, otherwise
     * Guava's checkArgument throws IllegalArgumentException. Only then is decodeBuffer called.
     */
    public DecodeResult decode(DecoderInput input) {
        ByteBuffer data = input.data;
        com.google.common.base.Preconditions.checkArgument(data.position() == 0 && data.hasArray() && data.arrayOffset() == 0);
        return decodeBuffer(input, data);
    }

    /**
     * Receives the same buffer decode has already checked, so implementations may read its backing
     * array from index 0.
     */
    public abstract DecodeResult decodeBuffer(DecoderInput input, ByteBuffer data);
}
