package com.calvalio.droid.trip_history_bottom_sheet.ui;

import androidx.compose.ui.graphics.Shape;
import androidx.compose.animation.core.RepeatMode;
import androidx.compose.animation.core.f;
import androidx.compose.ui.node.d;

import com.calvalio.droid.shared.compose.BackgroundEffectType;
import com.calvalio.droid.shared.model.cpp.Colors;
import com.calvalio.droid.shared.model.cpp.UserAction;

import sydeto.java.src.Background;
import sydeto.java.src.Label;
import sydeto.java.src.LoadingState;
import sydeto.java.src.ShadowElevation;
import sydeto.java.src.SmartLabel;
import sydeto.java.src.TripHistoryBar;
import sydeto.java.src.TripHistoryBarGraph;
import sydeto.java.src.TripHistoryBarGraphYAxisMarker;

import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;

import unnamed.Abstract10;
import unnamed.Action1;
import unnamed.TransitionAnimation;
import unnamed.AnimationSpecs;
import unnamed.AnimationTransition;
import unnamed.AppUtils;
import unnamed.BackgroundEffects;
import unnamed.Backgrounds;
import unnamed.BarGraphRowContent;
import unnamed.BinaryInvoker;
import unnamed.BitmapUtils;
import unnamed.BoxAlignment;
import unnamed.Clickables;
import unnamed.CollectionsUtil;
import unnamed.ColorConstants;
import unnamed.ColorPairDefaults;
import unnamed.ColumnAlignment;
import unnamed.ColumnLayout;
import unnamed.ColumnMeasurePolicy;
import unnamed.ComposeDefaults;
import unnamed.ComposeInitial;
import unnamed.ComposeInlineHelpers;
import unnamed.ComposeKeys;
import unnamed.ComposeLambda2;
import unnamed.ComposeNodeAction;
import unnamed.ComposeUtils4;
import unnamed.Composer;
import unnamed.ComposerImpl;
import unnamed.ComposerSlot;
import unnamed.ContentColorLocal;
import unnamed.Converters;
import unnamed.CornerRadiusFactory;
import unnamed.DensityScope;
import unnamed.DerivedStates;
import androidx.compose.animation.core.SpringSpec;
import unnamed.DrawModifiers;
import unnamed.EasingProvider;
import unnamed.EasingCurve;
import unnamed.FiniteSpec;
import unnamed.FloatAnimationState;
import unnamed.FloatConverter;
import unnamed.FloatRounding;
import unnamed.GlanceRemoteViewsUtils;
import unnamed.GradientDrawer;
import unnamed.GraphRestarter;
import unnamed.ImageLayoutModifiers;
import unnamed.Interactions;
import unnamed.LambdaDispatcher4;
import unnamed.LambdaFactory;
import unnamed.LayoutStateHolder;
import unnamed.LayoutUtils;
import unnamed.LazyStates;
import unnamed.MarkerListRestarter;
import unnamed.MeasurePolicy;
import unnamed.Modifier3;
import unnamed.ModifierCompanion;
import unnamed.MonthBarRestarter;
import unnamed.MotionSettings;
import unnamed.MotionUtils;
import unnamed.NodeFactory;
import unnamed.ObjectUtils;
import unnamed.OutlineShape;
import unnamed.PipelineHelper;
import unnamed.PressSource;
import unnamed.ProxyComposition;
import unnamed.SegmentValue;
import unnamed.Shadows;
import unnamed.SizeModifiers;
import unnamed.SnapshotFrame;
import unnamed.SnapshotScope;
import unnamed.StateHolder;
import unnamed.SwitchFunction2;
import unnamed.TapActionHandler;
import unnamed.TestTags;
import unnamed.TooltipOffset;
import unnamed.TooltipRestarter;
import unnamed.TransitComposables;
import unnamed.TransitionValueReader;
import unnamed.TripPlannerCellList;
import unnamed.DerivedStateOwner;
import unnamed.ne4;
import unnamed.y29;

public abstract class TripHistoryBarGraphComposeKt {
    /**
     * Draws one bar as a column: the bar area, a 6-unit gap, then the x-axis label. A non-null
     * transition turns the bar into a shimmer placeholder with no tap handling.
     */
    public static final void TripHistoryMonthBar(TripHistoryBar bar, float barWidth, float maxHeight,
            AnimationTransition transition, float gradientOffset, boolean darkMode, Action1 onUserAction,
            ne4 onBarTapped, Composer composer, int changed) {
        OutlineShape rectangle = MotionUtils.rectangleShape;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-879851287);
        // Each parameter owns a 3-bit slot, so bar uses 4/2, barWidth 32/16, and so on up to
        // onBarTapped at 8388608/4194304. The upper value of each pair means changed and the lower
        // means unchanged.
        int dirty = changed | (composerImpl.changed(bar) ? 4 : 2) | (composerImpl.changed(barWidth) ? 32 : 16)
                | (composerImpl.changed(maxHeight) ? 256 : 128) | (composerImpl.changed(transition) ? 2048 : 1024)
                | (composerImpl.changed(gradientOffset) ? 16384 : 8192) | (composerImpl.changed(darkMode) ? 131072 : 65536)
                | (composerImpl.changedInstance(onUserAction) ? 1048576 : 524288)
                | (composerImpl.changedInstance(onBarTapped) ? 8388608 : 4194304);
        // 4793490 is 0x492492, where every slot holds only its "unchanged" bit and bit 0 is clear.
        // Any other masked value makes this second argument true.
        if (composerImpl.T(dirty & 1, (dirty & 0x492493) != 4793490)) {
            Float normalizedValue = bar.getNormalizedValue();
            long backgroundColor = bar.getBackground().getStyle().getBackgroundColor().asColor_vNxB06k(darkMode);
            int cornerRadius = bar.getBackground().getCornerRadius();
            BackgroundEffectType effectType = BackgroundEffects.effectType(bar.getBackground().getStyle().getBackgroundEffect(), darkMode);
            float horizontalPadding;
            // A bar without a value gets no side padding and, further down, an empty spacer of
            // maxHeight instead of a bar.
            if (normalizedValue == null) {
                horizontalPadding = 0.0F;
            } else {
                horizontalPadding = 2.0F;
            }
            ColumnAlignment columnAlignment = ComposeKeys.columnAlignment;
            ModifierCompanion modifier = ModifierCompanion.INSTANCE;
            Modifier3 paddedModifier = ObjectUtils.horizontalPaddingDefault(modifier, horizontalPadding, 0.0F, 2);
            // Checks whether bar's slot reads "changed", so the semantics block is rebuilt only
            // for a new bar.
            int barChanged = (dirty & 0xe) == 4 ? 1 : 0;
            Object semanticsBlock = composerImpl.rememberedValue();
            Object empty = ComposeDefaults.empty;
            if (barChanged != 0 || semanticsBlock == empty) {
                semanticsBlock = new LambdaDispatcher4(bar, (byte) 27);
                composerImpl.updateRememberedValue(semanticsBlock);
            }
            Modifier3 columnModifier = PipelineHelper.withSemantics(paddedModifier, false, (Action1) semanticsBlock);
            ColumnMeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(AnimationSpecs.barArrangement, columnAlignment, composerImpl, 48);
            int keyHash = Long.hashCode(composerImpl.T);
            ComposerSlot localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier3 materialized = ObjectUtils.materialize(composerImpl, columnModifier);
            ComposeInitial.companion.getClass();
            composerImpl.startReusableNode();
            boolean inserting = composerImpl.inserting;
            NodeFactory nodeFactory = d.b1;
            if (inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeNodeAction setMeasurePolicy = ComposeKeys.setMeasurePolicy;
            TransitComposables.setNodeValue(composerImpl, setMeasurePolicy, columnPolicy);
            ComposeNodeAction setLocalMap = ComposeKeys.setLocalMap;
            TransitComposables.setNodeValue(composerImpl, setLocalMap, localMap);
            Integer keyHashValue = keyHash;
            ComposeLambda2 setKeyHash = ComposeKeys.setKeyHash;
            TransitComposables.setNodeValue(composerImpl, setKeyHash, keyHashValue);
            TransitComposables.syncNode(composerImpl);
            ComposeNodeAction setModifier = ComposeKeys.setModifier;
            TransitComposables.setNodeValue(composerImpl, setModifier, materialized);
            // Keeps the column's height equal to maxHeight even when there is no bar to draw.
            if (normalizedValue == null) {
                ComposeInlineHelpers.spacerGroup(composerImpl, -1809677276, modifier, maxHeight, composerImpl);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(-1809499615);
                DensityScope density = (DensityScope) composerImpl.consume(ContentColorLocal.localDensity);
                Modifier3 boxModifier = SizeModifiers.width(SizeModifiers.height(modifier, maxHeight), barWidth);
                BoxAlignment barAlignment = ComposeKeys.barAlignment;
                MeasurePolicy boxPolicy = ProxyComposition.boxMeasurePolicy(barAlignment, false);
                int boxKeyHash = Long.hashCode(composerImpl.T);
                ComposerSlot boxLocalMap = composerImpl.getCurrentCompositionLocalMap();
                Modifier3 boxMaterialized = ObjectUtils.materialize(composerImpl, boxModifier);
                composerImpl.startReusableNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                TransitComposables.setNodeValue(composerImpl, setMeasurePolicy, boxPolicy);
                TransitComposables.setNodeValue(composerImpl, setLocalMap, boxLocalMap);
                ComposeInlineHelpers.setKeyHashAndSync(boxKeyHash, composerImpl, setKeyHash, composerImpl);
                TransitComposables.setNodeValue(composerImpl, setModifier, boxMaterialized);
                // The height scale never drops below 30, so for a maxHeight under 30 the bar can
                // grow past the box it sits in.
                float heightLimit = Math.max(maxHeight, 30.0F);
                Abstract10 minHeight = new Abstract10(6.0F);
                float scaledHeight = FloatRounding.roundValue(normalizedValue * heightLimit);
                Abstract10 barHeight = new Abstract10(scaledHeight);
                // Bars shorter than 6 are raised to 6 so a tiny value stays visible. For example,
                // 0.42 × 100 gives about 42, while 0.03 × 100 gives about 3, which is raised to 6.
                Abstract10 targetHeight = minHeight.compareTo(barHeight) < 0 ? barHeight : minHeight;
                SpringSpec heightSpec = EasingProvider.animationSpec();
                // Changing the value animates the bar's height instead of jumping to it. The tag
                // and size below read the animated height, not the target.
                DerivedStateOwner animatedHeight = androidx.compose.animation.core.b.a(targetHeight.value, heightSpec, "barHeight", null, composerImpl, 432, 8);
                Shape shape = CornerRadiusFactory.rounded(cornerRadius);
                Modifier3 barModifier = TestTags.tag(SizeModifiers.size(ComposeUtils4.dpSize(barWidth, ((Abstract10) animatedHeight.getValue()).value), modifier),
                        "TripHistoryMonthBar_" + bar.getIdentifier());
                Modifier3 fillModifier;
                if (transition != null) {
                    composerImpl.startReplaceGroup(-307648092);
                    // transitionFlags regroups dirty's bits for the animation calls below. The
                    // gradientOffset slot (0xe000) is copied without shifting.
                    int shifted = dirty >> 6;
                    int transitionFlags = shifted & 0x1c00 | (shifted & 0x70 | 6) | dirty & 0xe000;
                    Colors defaultColors = ColorPairDefaults.defaultColors;
                    composerImpl.startReplaceGroup(25842877);
                    long shimmerColor;
                    if (darkMode) {
                        shimmerColor = ColorPairDefaults.darkColor;
                    } else {
                        shimmerColor = ColorPairDefaults.lightColor;
                    }
                    StateHolder transitionState = transition.state;
                    // With reduced motion there is no animation or gradient drawer, only a fixed
                    // 0.2-alpha fill in the shimmer color.
                    if (MotionSettings.isReducedMotion()) {
                        // Static fill instead of the animated gradient
                        fillModifier = Backgrounds.background(LayoutUtils.clip(modifier, shape), ColorConstants.copyWithAlpha(shimmerColor, 0.2F), rectangle);
                        composerImpl.end(false);
                    } else {
                        // The alphas 0.1, 0.3, 0.4, 0.3, 0.1 are symmetric, so the brightest band
                        // sits in the middle of the sweep and fades out on both edges.
                        ColorConstants[] gradientStops = new ColorConstants[5];
                        long firstStop = ColorConstants.copyWithAlpha(shimmerColor, 0.1F);
                        gradientStops[0] = new ColorConstants(firstStop);
                        long secondStop = ColorConstants.copyWithAlpha(shimmerColor, 0.3F);
                        gradientStops[1] = new ColorConstants(secondStop);
                        long middleStop = ColorConstants.copyWithAlpha(shimmerColor, 0.4F);
                        gradientStops[2] = new ColorConstants(middleStop);
                        long fourthStop = ColorConstants.copyWithAlpha(shimmerColor, 0.3F);
                        gradientStops[3] = new ColorConstants(fourthStop);
                        long lastStop = ColorConstants.copyWithAlpha(shimmerColor, 0.1F);
                        gradientStops[4] = new ColorConstants(lastStop);
                        List stops = CollectionsUtil.listOf(gradientStops);
                        FloatConverter converter = Converters.floatConverter;
                        int animationFlags = (transitionFlags >> 3 & 0xe | 0x180) & 0xe | 0xc00;
                        Object initialValue;
                        // When not seeking, the start value is cached and read again only when the
                        // transition changes. While seeking it is read on every composition so it
                        // follows the seek position.
                        if (!transition.isSeeking()) {
                            composerImpl.startReplaceGroup(1666573488);
                            // If the transition's slot is undecided, the composer is asked
                            // directly. If the slot already reads "changed", the value is
                            // recomputed without asking.
                            int transitionChanged = (animationFlags & 0xe ^ 6) > 4 && composerImpl.changed(transition) || (animationFlags & 6) == 4 ? 1 : 0;
                            initialValue = composerImpl.rememberedValue();
                            if (transitionChanged != 0 || initialValue == empty) {
                                // Read the current state without recording it as a snapshot read
                                SnapshotFrame frame = SnapshotScope.current();
                                Action1 observer;
                                if (frame != null) {
                                    observer = frame.readObserver();
                                } else {
                                    observer = null;
                                }
                                SnapshotFrame previous = SnapshotScope.enter(frame);
                                // The finally block restores the previous frame and observer even
                                // if reading the state throws.
                                try {
                                    initialValue = transitionState.read();
                                } finally {
                                    SnapshotScope.restore(frame, previous, observer);
                                }
                                composerImpl.updateRememberedValue(initialValue);
                            }
                            composerImpl.end(false);
                        } else {
                            composerImpl.startReplaceGroup(1666827533);
                            composerImpl.end(false);
                            initialValue = transitionState.read();
                        }
                        float initial = ((Number) initialValue).floatValue();
                        composerImpl.startReplaceGroup(1976551594);
                        composerImpl.end(false);
                        Float initialFloat = initial;
                        int flagBits = animationFlags & 0xe;
                        int flippedFlagBits = flagBits ^ 6;
                        int targetChanged;
                        // Same rule as the start value: the derived target state is rebuilt only
                        // when the transition is new or flagged changed.
                        if ((flippedFlagBits <= 4 || !composerImpl.changed(transition)) && (animationFlags & 6) != 4) {
                            targetChanged = 0;
                        } else {
                            targetChanged = 1;
                        }
                        Object targetState = composerImpl.rememberedValue();
                        if (targetChanged != 0 || targetState == empty) {
                            // The derived target re-reads the transition lazily, so a change in
                            // its target does not require rebuilding this state.
                            targetState = DerivedStates.derivedOf(new TransitionValueReader(transition, (byte) 2));
                            composerImpl.updateRememberedValue(targetState);
                        }
                        float target = ((Number) ((DerivedStateOwner) targetState).getValue()).floatValue();
                        composerImpl.startReplaceGroup(1976551594);
                        composerImpl.end(false);
                        Float targetFloat = target;
                        int segmentChanged = flippedFlagBits > 4 && composerImpl.changed(transition) || (animationFlags & 6) == 4 ? 1 : 0;
                        Object segmentState = composerImpl.rememberedValue();
                        if (segmentChanged != 0 || segmentState == empty) {
                            segmentState = DerivedStates.derivedOf(new TransitionValueReader(transition, (byte) 3));
                            composerImpl.updateRememberedValue(segmentState);
                        }
                        ((SegmentValue) ((DerivedStateOwner) segmentState).getValue()).getClass();
                        composerImpl.startReplaceGroup(-1232119983);
                        FiniteSpec spec = AnimationSpecs.defaultSpec();
                        composerImpl.end(false);
                        // The animated offset runs from the cached start value to the derived
                        // target using the default finite spec.
                        TransitionAnimation animatedOffset = f.k(transition, initialFloat, targetFloat, spec, converter, composerImpl, 0x30000 | flagBits);
                        // A flat 0.1-alpha fill sits under the moving gradient so the bar shape
                        // stays visible between sweeps.
                        Modifier3 baseFill = Backgrounds.background(LayoutUtils.clip(modifier, shape), ColorConstants.copyWithAlpha(shimmerColor, 0.1F), rectangle);
                        // The draw block is rebuilt when the animated offset, gradientOffset or
                        // the stops list instance changes. Otherwise the remembered drawer is
                        // reused.
                        boolean drawChanged = composerImpl.changed(animatedOffset)
                                | ((transitionFlags & 0xe000 ^ 0x6000) > 16384 && composerImpl.changed(gradientOffset) || (transitionFlags & 0x6000) == 16384)
                                | composerImpl.changedInstance(stops);
                        Object drawBlock = composerImpl.rememberedValue();
                        if (drawChanged || drawBlock == empty) {
                            drawBlock = new GradientDrawer(gradientOffset, stops, animatedOffset, (byte) 2);
                            composerImpl.updateRememberedValue(drawBlock);
                        }
                        fillModifier = DrawModifiers.drawWith(baseFill, (Action1) drawBlock);
                        composerImpl.end(false);
                    }
                    composerImpl.end(false);
                } else {
                    composerImpl.startReplaceGroup(-307280246);
                    // The shadow is applied before the effect background, so both use the same
                    // rounded shape and color.
                    Modifier3 background = BackgroundEffects.effectBackground(Shadows.shadow(modifier, ShadowElevation.Elevation_4, shape, backgroundColor), backgroundColor, density,
                            effectType, shape);
                    UserAction tapAction = bar.getTapAction();
                    Modifier3 clickModifier;
                    // A bar without a tap action gets no clickable modifier, so it neither reacts
                    // to presses nor calls onUserAction.
                    if (tapAction == null) {
                        composerImpl.startReplaceGroup(-306710622);
                        composerImpl.end(false);
                        clickModifier = null;
                    } else {
                        composerImpl.startReplaceGroup(-306710621);
                        Object remembered = composerImpl.rememberedValue();
                        PressSource pressSource = (PressSource) (remembered == empty ? Interactions.rememberSource(composerImpl) : remembered);
                        // 0x380000 is onUserAction's slot and 0x1c00000 is onBarTapped's slot. A
                        // change in either one, or in the tap action, rebuilds the click handler.
                        boolean actionChanged = (dirty & 0x380000) == 1048576;
                        boolean clickChanged = composerImpl.changed(tapAction) | actionChanged | (dirty & 0x1c00000) == 8388608;
                        Object onClick = composerImpl.rememberedValue();
                        if (clickChanged || onClick == empty) {
                            onClick = new TapActionHandler(onUserAction, tapAction, onBarTapped, (byte) 7);
                            composerImpl.updateRememberedValue(onClick);
                        }
                        clickModifier = Clickables.clickable(modifier, pressSource, null, false, null, null, (ne4) onClick, 28);
                        composerImpl.end(false);
                    }
                    // The background comes first, and the click modifier, when present, is chained
                    // after it.
                    fillModifier = background.then(clickModifier == null ? modifier : clickModifier);
                    composerImpl.end(false);
                }
                // The bar is emitted before the tooltip, so the tooltip is drawn on top of it
                // inside the same box.
                ProxyComposition.box(barModifier.then(fillModifier), composerImpl, 0);
                Label tooltipLabel = bar.getTooltipLabel();
                if (tooltipLabel == null) {
                    composerImpl.startReplaceGroup(-306168680);
                    composerImpl.end(false);
                } else {
                    composerImpl.startReplaceGroup(-306168679);
                    Modifier3 alignedModifier = ImageLayoutModifiers.INSTANCE.align(modifier, barAlignment);
                    // The tooltip offset is tied to the animated height state, so the tooltip
                    // follows the bar top while the bar grows.
                    boolean heightChanged = composerImpl.changed(animatedHeight);
                    Object offsetBlock = composerImpl.rememberedValue();
                    if (heightChanged || offsetBlock == empty) {
                        offsetBlock = new TooltipOffset(animatedHeight, (byte) 12);
                        composerImpl.updateRememberedValue(offsetBlock);
                    }
                    // Shifting right by 12 moves darkMode's flags from slot 5 into slot 1, which
                    // is where darkMode sits in TooltipLabel's parameters.
                    TooltipLabel(tooltipLabel, darkMode, SizeModifiers.wrapContentDefault(AppUtils.offsetBy(alignedModifier, (Action1) offsetBlock), null, 1), composerImpl,
                            dirty >> 12 & 0x70);
                    composerImpl.end(false);
                }
                // end(true) closes the bar box node, and end(false) closes the replace group that
                // holds the valued-bar branch.
                composerImpl.end(true);
                composerImpl.end(false);
            }
            GlanceRemoteViewsUtils.spacer(composerImpl, SizeModifiers.height(modifier, 6.0F));
            SmartLabel xAxisLabel = bar.getXAxisLabel();
            Object labelSemantics = composerImpl.rememberedValue();
            // This block captures nothing from the parameters, so it is created once and never
            // rebuilt.
            if (labelSemantics == empty) {
                labelSemantics = new SwitchFunction2((byte) 19);
                composerImpl.updateRememberedValue(labelSemantics);
            }
            // Uses the same slot 5 to slot 1 shift for darkMode as the tooltip above.
            BitmapUtils.renderSmartLabel(xAxisLabel, darkMode, PipelineHelper.withClearedSemantics(modifier, (Action1) labelSemantics), 0, 0, false, 0, null, composerImpl,
                    dirty >> 12 & 0x70, 504);
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        y29 scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restarter gets the caller's original changed value, not dirty, so the flags are
            // recomputed on restart.
            scope.d = new MonthBarRestarter(bar, barWidth, maxHeight, transition, gradientOffset, darkMode, onUserAction, onBarTapped, changed);
        }
    }

    /**
     * Draws a label for each marker that has both a label and a label background. Markers missing
     * either one are skipped.
     */
    public static final void YAxisMarkerLabels(TripPlannerCellList markers, boolean darkMode, Modifier3 modifier, Composer composer, int changed) {
        ComposeNodeAction setModifier = ComposeKeys.setModifier;
        ComposeLambda2 setKeyHash = ComposeKeys.setKeyHash;
        ComposeNodeAction setLocalMap = ComposeKeys.setLocalMap;
        ComposeNodeAction setMeasurePolicy = ComposeKeys.setMeasurePolicy;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(427920448);
        int dirty;
        // A slot is filled in only when the caller left it at 0. Flags the caller already set are
        // kept as they are.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(markers) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(darkMode) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(modifier) ? 256 : 128;
        }
        // 146 is 0x92, meaning markers, darkMode and modifier all read "unchanged" and bit 0 is
        // clear.
        if (composerImpl.T(dirty & 1, (dirty & 0x93) != 146)) {
            Object semanticsBlock = composerImpl.rememberedValue();
            // The semantics block captures nothing, so it is created once and reused.
            if (semanticsBlock == ComposeDefaults.empty) {
                semanticsBlock = new SwitchFunction2((byte) 20);
                composerImpl.updateRememberedValue(semanticsBlock);
            }
            Modifier3 stackModifier = PipelineHelper.withClearedSemantics(modifier, (Action1) semanticsBlock);
            MeasurePolicy stackPolicy = ProxyComposition.boxMeasurePolicy(ComposeKeys.stackAlignment, false);
            int keyHash = Long.hashCode(composerImpl.T);
            ComposerSlot localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier3 materialized = ObjectUtils.materialize(composerImpl, stackModifier);
            ComposeInitial.companion.getClass();
            composerImpl.startReusableNode();
            boolean inserting = composerImpl.inserting;
            NodeFactory nodeFactory = d.b1;
            if (inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            TransitComposables.setNodeValue(composerImpl, setMeasurePolicy, stackPolicy);
            TransitComposables.setNodeValue(composerImpl, setLocalMap, localMap);
            TransitComposables.setNodeValue(composerImpl, setKeyHash, keyHash);
            TransitComposables.syncNode(composerImpl);
            TransitComposables.setNodeValue(composerImpl, setModifier, materialized);
            composerImpl.startReplaceGroup(-238890981);
            for (TripHistoryBarGraphYAxisMarker marker : (Iterable<TripHistoryBarGraphYAxisMarker>) markers) {
                Label label = marker.getLabel();
                if (label != null) {
                    Background labelBackground = marker.getLabelBackground();
                    if (labelBackground != null) {
                        // For example, a marker at linePosition 40 puts its label 42 up from the
                        // aligned edge, which is 2 above its line.
                        BoxAlignment contentAlignment = ComposeKeys.labelContentAlignment;
                        ModifierCompanion base = ModifierCompanion.INSTANCE;
                        BoxAlignment labelAlignment = ComposeKeys.labelAlignment;
                        // Lift the label just above its marker line
                        Modifier3 labelModifier = ObjectUtils.symmetricPadding(Backgrounds.background(SizeModifiers.minWidthDefault(
                                AppUtils.offsetDefault(ImageLayoutModifiers.INSTANCE.align(base, labelAlignment), 0.0F, -(marker.getLinePosition() + 2.0F), 1),
                                20.0F, 0.0F, 2), labelBackground.getStyle().getBackgroundColor().asColor_vNxB06k(darkMode),
                                CornerRadiusFactory.rounded(labelBackground.getCornerRadius())), 2.0F, 1.0F);
                        MeasurePolicy labelPolicy = ProxyComposition.boxMeasurePolicy(contentAlignment, false);
                        int labelKeyHash = Long.hashCode(composerImpl.T);
                        ComposerSlot labelLocalMap = composerImpl.getCurrentCompositionLocalMap();
                        Modifier3 labelMaterialized = ObjectUtils.materialize(composerImpl, labelModifier);
                        ComposeInitial.companion.getClass();
                        composerImpl.startReusableNode();
                        if (composerImpl.inserting) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        TransitComposables.setNodeValue(composerImpl, setMeasurePolicy, labelPolicy);
                        TransitComposables.setNodeValue(composerImpl, setLocalMap, labelLocalMap);
                        TransitComposables.setNodeValue(composerImpl, setKeyHash, labelKeyHash);
                        TransitComposables.syncNode(composerImpl);
                        TransitComposables.setNodeValue(composerImpl, setModifier, labelMaterialized);
                        // darkMode is also parameter 1 of label, so its slot (0x70) passes through
                        // unchanged.
                        BitmapUtils.renderLabel(label, darkMode, null, 0, 0, false, 0, null, null, composerImpl, dirty & 0x70, 508);
                        composerImpl.end(true);
                    }
                }
            }
            composerImpl.end(false);
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        y29 scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.d = new MarkerListRestarter(markers, darkMode, modifier, changed, (byte) 1);
        }
    }

    /**
     * Draws one full-width line per marker, raised by linePosition from the aligned edge. This is
     * the same position the labels measure from.
     */
    public static final void YAxisMarkerLines(TripPlannerCellList markers, boolean darkMode, Modifier3 modifier, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1581205346);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(markers) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(darkMode) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(modifier) ? 256 : 128;
        }
        if (composerImpl.T(dirty & 1, (dirty & 0x93) != 146)) {
            Modifier3 stackModifier = SizeModifiers.fillWidthFraction(modifier, 1.0F);
            MeasurePolicy stackPolicy = ProxyComposition.boxMeasurePolicy(ComposeKeys.stackAlignment, false);
            int keyHash = Long.hashCode(composerImpl.T);
            ComposerSlot localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier3 materialized = ObjectUtils.materialize(composerImpl, stackModifier);
            ComposeInitial.companion.getClass();
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(d.b1);
            } else {
                composerImpl.useNode();
            }
            TransitComposables.setNodeValue(composerImpl, ComposeKeys.setMeasurePolicy, stackPolicy);
            TransitComposables.setNodeValue(composerImpl, ComposeKeys.setLocalMap, localMap);
            Integer keyHashValue = keyHash;
            TransitComposables.setNodeValue(composerImpl, ComposeKeys.setKeyHash, keyHashValue);
            TransitComposables.syncNode(composerImpl);
            TransitComposables.setNodeValue(composerImpl, ComposeKeys.setModifier, materialized);
            composerImpl.startReplaceGroup(-33666945);
            for (TripHistoryBarGraphYAxisMarker marker : (Iterable<TripHistoryBarGraphYAxisMarker>) markers) {
                Modifier3 lineModifier = SizeModifiers.height(SizeModifiers.fillWidthFraction(ModifierCompanion.INSTANCE, 1.0F), marker.getLineHeight());
                BoxAlignment lineAlignment = ComposeKeys.lineAlignment;
                ProxyComposition.box(Backgrounds.background(AppUtils.offsetDefault(ImageLayoutModifiers.INSTANCE.align(lineModifier, lineAlignment), 0.0F, -marker.getLinePosition(), 1),
                        marker.getLineColor().asColor_vNxB06k(darkMode), MotionUtils.rectangleShape), composerImpl, 0);
            }
            composerImpl.end(false);
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        y29 scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.d = new MarkerListRestarter(markers, darkMode, modifier, changed, (byte) 0);
        }
    }

    public static final void TripHistoryBarGraphCompose(TripHistoryBarGraph graph, boolean darkMode, Action1 onUserAction, Modifier3 modifier, Composer composer, int changed) {
        // Fails right away if graph or onUserAction is null, before any group is started.
        graph.getClass();
        onUserAction.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1427186088);
        // 0xc00 fills the modifier slot so it always reads "unchanged". Only graph, darkMode and
        // onUserAction can make the check below differ from 1170.
        int dirty = changed | (composerImpl.changed(graph) ? 4 : 2) | (composerImpl.changed(darkMode) ? 32 : 16) | (composerImpl.changedInstance(onUserAction) ? 256 : 128) | 0xc00;
        Modifier3 restartModifier;
        if (composerImpl.T(dirty & 1, (dirty & 0x493) != 1170)) {
            FloatAnimationState ghostProgress;
            // The ghost progress exists only while loading. It runs from 0 to 1 every 1500 ms and
            // restarts, and stays null in every other state.
            if (graph.getLoadingState() == LoadingState.Loading) {
                composerImpl.startReplaceGroup(1431272302);
                Colors defaultColors = ColorPairDefaults.defaultColors;
                ghostProgress = f.q(((Number) MotionUtils.animateInfiniteFloat(MotionUtils.rememberInfinite("ghostLoading", composerImpl, 0), 0.0F, 1.0F,
                        AnimationSpecs.repeatingSpec(AnimationSpecs.tweenSpec(1500, 0, EasingCurve.tweenEasing, 2), RepeatMode.Restart, 0L, 4), "ghostLoadingProgress", composerImpl, 29112,
                        0).getValue()).floatValue(), "ghostLoadingTransition", composerImpl, 48, 0);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(1419810997);
                composerImpl.end(false);
                ghostProgress = null;
            }
            // The row starts scrolled to the last bar. An empty bar list gives -1, which is
            // clamped to 0.
            int scrollIndex = CollectionsUtil.lastIndex(graph.getBars());
            if (scrollIndex < 0) {
                scrollIndex = 0;
            }
            androidx.compose.foundation.lazy.b listState = LazyStates.rememberListState(0, 0, composerImpl, 0, 3);
            Object rememberedScope = composerImpl.rememberedValue();
            Object empty = ComposeDefaults.empty;
            // The coroutine scope is not keyed, so one scope lasts for the whole time this
            // composable stays in the composition.
            if (rememberedScope == empty) {
                rememberedScope = AppUtils.rememberScope(EmptyCoroutineContext.INSTANCE, composerImpl);
                composerImpl.updateRememberedValue(rememberedScope);
            }
            LayoutStateHolder coroutineScope = (LayoutStateHolder) rememberedScope;
            DensityScope density = (DensityScope) composerImpl.consume(ContentColorLocal.localDensity);
            Integer scrollKey = scrollIndex;
            boolean scrollChanged = composerImpl.changed(scrollIndex) | composerImpl.changed(listState);
            Object scrollEffect = composerImpl.rememberedValue();
            // The scroll effect is rebuilt when the target index or the list state changes. It is
            // keyed by the index, so it runs again whenever the bar count changes.
            if (scrollChanged || scrollEffect == empty) {
                scrollEffect = new TripHistoryBarGraphComposeKt$TripHistoryBarGraphCompose$1$1(scrollIndex, listState, null);
                composerImpl.updateRememberedValue(scrollEffect);
            }
            AppUtils.launchedEffect(composerImpl, (BinaryInvoker) scrollEffect, scrollKey);
            ModifierCompanion base = ModifierCompanion.INSTANCE;
            Modifier3 graphModifier = ObjectUtils.padding(SizeModifiers.fillWidthFraction(base, 1.0F), 0.0F, 16.0F, 0.0F, 0.0F, 13);
            MeasurePolicy stackPolicy = ProxyComposition.boxMeasurePolicy(ComposeKeys.stackAlignment, false);
            int keyHash = Long.hashCode(composerImpl.T);
            ComposerSlot localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier3 materialized = ObjectUtils.materialize(composerImpl, graphModifier);
            ComposeInitial.companion.getClass();
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(d.b1);
            } else {
                composerImpl.useNode();
            }
            TransitComposables.setNodeValue(composerImpl, ComposeKeys.setMeasurePolicy, stackPolicy);
            TransitComposables.setNodeValue(composerImpl, ComposeKeys.setLocalMap, localMap);
            Integer keyHashValue = keyHash;
            TransitComposables.setNodeValue(composerImpl, ComposeKeys.setKeyHash, keyHashValue);
            TransitComposables.syncNode(composerImpl);
            TransitComposables.setNodeValue(composerImpl, ComposeKeys.setModifier, materialized);
            TripPlannerCellList markers = LayoutUtils.toStableList(graph.getYAxisMarkers());
            ImageLayoutModifiers boxScope = ImageLayoutModifiers.INSTANCE;
            Modifier3 linesModifier = boxScope.matchParent(base);
            // Passes darkMode's slot through for the children, where darkMode is also parameter 1.
            // Their markers slot stays 0, so they compare the markers themselves.
            int darkModeFlags = dirty & 0x70;
            // Child order sets the drawing layers: the marker lines go under the bars, and the
            // marker labels, added last, go over them.
            YAxisMarkerLines(markers, darkMode, linesModifier, composerImpl, darkModeFlags);
            LayoutUtils.lazyRow(SizeModifiers.fillWidthFraction(base, 1.0F), null, false,
                    LambdaFactory.restartableLambda(2000690508, composerImpl, new BarGraphRowContent(graph, density, listState, ghostProgress, darkMode, onUserAction, coroutineScope)),
                    composerImpl, 3078, 6);
            YAxisMarkerLabels(LayoutUtils.toStableList(graph.getYAxisMarkers()), darkMode, ObjectUtils.padding(boxScope.matchParent(base), 0.0F, 0.0F, 24.0F, 0.0F, 11),
                    composerImpl, darkModeFlags);
            composerImpl.end(true);
            restartModifier = base;
        } else {
            composerImpl.skipToGroupEnd();
            restartModifier = modifier;
        }
        y29 scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.d = new GraphRestarter(graph, darkMode, onUserAction, restartModifier, changed, (byte) 9);
        }
    }

    /**
     * Passes the label, darkMode and modifier slots through unchanged, because they take the same
     * first three positions in the label call.
     */
    public static final void TooltipLabel(Label label, boolean darkMode, Modifier3 modifier, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1260988655);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(darkMode) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(modifier) ? 256 : 128;
        }
        if (composerImpl.T(dirty & 1, (dirty & 0x93) != 146)) {
            BitmapUtils.renderLabel(label, darkMode, modifier, 0, 1, false, 0, null, null, composerImpl, dirty & 0xe | 0x36000 | dirty & 0x70 | dirty & 0x380, 456);
        } else {
            composerImpl.skipToGroupEnd();
        }
        y29 scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.d = new TooltipRestarter(label, darkMode, modifier, changed, (byte) 22);
        }
    }
}
