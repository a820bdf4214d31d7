/*
 * Renders the crowdsourcing stats sheet as one composable lambda. It draws an outer centred column
 * with a heading label and, when the sheet has appreciation avatars, a box of floating items with
 * a placeholder and a remembered effect. An optional appreciation label follows, then a box whose
 * size comes from density and the monthly label's font size. That box holds background avatars
 * unless a composition-local flag is set, plus an inner column with a divider or spacer, a rank
 * bar and an uppercased monthly label. Each layout node is built through the same start,
 * create-or-reuse and set-updaters sequence.
 */
package com.calvalio.droid.crowdsourcing_stats_sheet;

import androidx.compose.ui.node.d;

import com.calvalio.droid.shared.model.cpp.SmartString;
import com.calvalio.droid.shared.ui.PillTextUtils;
import com.calvalio.droid.shared.ui.RiderComposables;

import sydeto.java.src.CrowdsourcingStatsSheet;
import sydeto.java.src.LetterCase;
import sydeto.java.src.TransitTextStyle;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import unnamed.AnimationSpecs;
import unnamed.AppUiUtils;
import unnamed.AvatarListProvider;
import unnamed.BinaryInvoker;
import unnamed.BoolHashing;
import unnamed.MeasurePolicy;
import unnamed.ColumnMeasurePolicy;
import unnamed.ComposableFactory;
import unnamed.ComposeKeys;
import unnamed.ComposeLayoutUtils;
import unnamed.ComposeNodeAction;
import unnamed.ComposeNodeHelpers;
import unnamed.ComposeNodeUpdater;
import unnamed.ComposerConstants;
import unnamed.ComposerHandle;
import unnamed.ComposerSession;
import unnamed.CompositionLocalState;
import unnamed.ComputedState;
import unnamed.CoroutineIntrinsics;
import unnamed.CrowdsourcingStatsSheetScreen;
import unnamed.DensityUtils;
import unnamed.DerivedStates;
import unnamed.Dividers;
import unnamed.EmptyMarker;
import unnamed.FloatingItemComposables;
import unnamed.ImageLayoutModifiers;
import unnamed.ImmutableItemList;
import unnamed.LocalBackgroundFlag;
import unnamed.Modifier3;
import unnamed.ModifierCompanion;
import unnamed.NodeUpdater;
import unnamed.ObjectUtils;
import unnamed.ProxyComposition;
import unnamed.RankBarComposables;
import unnamed.ScreenDensity;
import unnamed.SixOTypography;
import unnamed.SizeModifiers;
import unnamed.SpaceArrangement;
import unnamed.SpacerComposables;
import unnamed.TextStyleDefaults;
import unnamed.TextStyleSpec;
import unnamed.ValueCollector;
import kotlin.jvm.functions.Function0;
import unnamed.bm5;

/**
 * Holds the inputs for one render of the sheet; the composer calls invoke with itself and a
 * changed bitmask, and it always returns Unit.
 */
public final class CrowdsourcingStatsSheetContent implements BinaryInvoker {
    /**
     * Source of every label, both avatar lists, the separator colour and the rank bar data.
     */
    public final CrowdsourcingStatsSheet sheet;
    /**
     * Used only to size the box that holds the background avatars and the inner column.
     */
    public final ScreenDensity density;
    /**
     * Picks the separator colour and is one of the keys that rebuilds the remembered effect.
     */
    public final boolean darkTheme;
    /**
     * Only its accent is read, as the rank bar colour.
     */
    public final CrowdsourcingStatsSheetScreen colorScheme;

    public CrowdsourcingStatsSheetContent(CrowdsourcingStatsSheet sheet, ScreenDensity density, boolean darkTheme, CrowdsourcingStatsSheetScreen colorScheme) {
        this.sheet = sheet;
        this.density = density;
        this.darkTheme = darkTheme;
        this.colorScheme = colorScheme;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ComposerHandle handle = (ComposerHandle) composerArg;
        int changed = (Integer) changedArg;
        androidx.compose.ui.Alignment topStart = ComposeKeys.topStart;
        // shouldRun is false only when the low two bits equal binary 10; for example changed = 6
        // gives 6 & 3 = 2, so shouldRun is false, while changed = 1 gives 1, so shouldRun is true.
        boolean shouldRun = (changed & 3) != 2;
        int forceFlag = changed & 1;
        ComposerSession composer = (ComposerSession) handle;
        // When the composer declines to run, the else branch skips the whole group and returns
        // Unit without touching the tree.
        if (composer.shouldExecute(forceFlag, shouldRun)) {
            // Outer column
            androidx.compose.ui.Alignment.Horizontal centerHorizontally = ComposeKeys.centerHorizontally;
            SpaceArrangement arrangement = AnimationSpecs.spaceArrangement;
            ColumnMeasurePolicy columnPolicy = ComposableFactory.columnMeasurePolicy(arrangement, centerHorizontally, composer, 48);
            int hash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalState locals = composer.getCompositionLocalMap();
            ModifierCompanion modifier = ModifierCompanion.instance;
            Modifier3 columnModifier = ObjectUtils.materializeModifier(composer, modifier);
            composer.startNode();
            boolean inserting = composer.inserting;
            // The same node constructor serves all four layout nodes built here.
            Function0 constructor = d.b1;
            // A new node is created only on first composition; on recomposition the existing node
            // at this position is reused and the updaters below reapply.
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeNodeUpdater setMeasurePolicy = ComposeKeys.SetMeasurePolicy;
            // Measure policy, locals, key hash and modifier are applied right after the node
            // starts, so the node is configured before any children are emitted into it.
            NodeUpdater.set(composer, setMeasurePolicy, columnPolicy);
            ComposeNodeUpdater setCompositionLocals = ComposeKeys.SetCompositionLocals;
            NodeUpdater.set(composer, setCompositionLocals, locals);
            Integer hashValue = hash;
            ComposeNodeAction setHashCode = ComposeKeys.SetHashCode;
            NodeUpdater.set(composer, setHashCode, hashValue);
            NodeUpdater.commitHash(composer);
            ComposeNodeUpdater setModifier = ComposeKeys.SetModifier;
            NodeUpdater.set(composer, setModifier, columnModifier);

            SmartString userHelpedTripLabel = this.sheet.getUserHelpedTripLabel();
            SixOTypography typography = TextStyleDefaults.typography;
            TextStyleSpec textStyle = TextStyleSpec.copyWithDefaults(typography.getStyle(TransitTextStyle.Style_24_28_XtraBoldIt), 0L, 0L, null, null, null, 0L, null, null, 3,
                    0L, null, null, 16744447);
            // Heading label with 56 side padding and 32 top padding.
            PillTextUtils.showLinkText(userHelpedTripLabel, bm5.k1(modifier, 56.0F, 32.0F, 56.0F, 0.0F, 8), textStyle, false, null, 0, false, 0, 0, composer, 0,
                    0, 2040);

            // The derived state is rebuilt only when the sheet's appreciation avatar list changed
            // or nothing has been remembered yet; otherwise the stored state is reused.
            boolean appreciationChanged = composer.changed(this.sheet.getAppreciationAvatars());
            Object appreciationState = composer.rememberedValue();
            EmptyMarker emptyMarker = ComposerConstants.empty;
            if (appreciationChanged || appreciationState == emptyMarker) {
                appreciationState = DerivedStates.derivedStateOf(new AvatarListProvider(this.sheet, (byte) 0));
                composer.updateRememberedValue(appreciationState);
            }
            ComputedState appreciationAvatars = (ComputedState) appreciationState;
            boolean noAppreciationAvatars = ((ImmutableItemList) appreciationAvatars.getValue()).isEmpty();
            // The box is composed only for a non-empty list; an empty list yields just an empty
            // group.
            if (!noAppreciationAvatars) {
                // Each branch uses its own group key so the composer can tell which branch was
                // composed last time and replace its contents on a switch.
                composer.startReplaceableGroup(273306952);
                MeasurePolicy boxPolicy = ProxyComposition.boxMeasurePolicy(topStart, false);
                int boxHash = Long.hashCode(composer.compositeKeyHash);
                CompositionLocalState boxLocals = composer.getCompositionLocalMap();
                Modifier3 boxModifier = ObjectUtils.materializeModifier(composer, modifier);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(composer, setMeasurePolicy, boxPolicy);
                NodeUpdater.set(composer, setCompositionLocals, boxLocals);
                ComposeNodeHelpers.setCompositeKeyHash(boxHash, composer, setHashCode, composer);
                NodeUpdater.set(composer, setModifier, boxModifier);
                // Remembered values are matched by call order, so the collector must stay before
                // the list; swapping them would hand each call the other's stored object.
                Object rememberedCollector = composer.rememberedValue();
                if (rememberedCollector == emptyMarker) {
                    rememberedCollector = CoroutineIntrinsics.mutableSharedFlow(1, 10, null, 4);
                    composer.updateRememberedValue(rememberedCollector);
                }
                ValueCollector valueCollector = (ValueCollector) rememberedCollector;
                Object rememberedList = composer.rememberedValue();
                if (rememberedList == emptyMarker) {
                    rememberedList = new ArrayList<>();
                    composer.updateRememberedValue(rememberedList);
                }
                List list = (List) rememberedList;
                Modifier3 itemsModifier = SizeModifiers.paddingAll(modifier, 20.0F);
                androidx.compose.ui.Alignment center = ComposeKeys.center;
                // The floating items fill the box, centred, inside 20 of padding on every side.
                FloatingItemComposables.renderItems(list, ImageLayoutModifiers.instance.fill(itemsModifier, center), valueCollector, 0.0F, null, null, null, null, composer, 0, 248);
                RiderComposables.AnnotatedPlaceholder((ImmutableItemList) appreciationAvatars.getValue(), SizeModifiers.fractionalWidth(bm5.k1(modifier, 24.0F, 42.0F, 24.0F, 0.0F, 8), 1.0F), composer, 0);
                ImmutableItemList avatars = (ImmutableItemList) appreciationAvatars.getValue();
                // Plain | rather than || makes every changed check run on each pass, so each
                // compared value is recorded even when an earlier one already reported a change.
                boolean changed1 = composer.changedInstance(list) | composer.changed(appreciationAvatars) | composer.changed(this.darkTheme) | composer.changedInstance(valueCollector);
                Object effect = composer.rememberedValue();
                // A new effect object is created only when the list, the avatar state, the theme
                // or the collector changed, or on first composition.
                if (changed1 || effect == emptyMarker) {
                    effect = new CrowdsourcingStatsBottomSheet$ComposeView$1$1$1$1$1(list, valueCollector, appreciationAvatars, this.darkTheme, null);
                    composer.updateRememberedValue(effect);
                }
                // The effect is passed with the current avatar list as its key.
                AppUiUtils.rememberSavedStateHolder(composer, (BinaryInvoker) effect, avatars);
                composer.endReplaceableGroup(true);
                composer.endReplaceableGroup(false);
            } else {
                // Composing an empty group keeps the group structure matching whichever branch
                // ran.
                composer.startReplaceableGroup(274689831);
                composer.endReplaceableGroup(false);
            }

            SmartString appreciationLabel = this.sheet.getAppreciationLabel();
            // A null appreciation label produces only an empty group and no text.
            if (appreciationLabel == null) {
                composer.startReplaceableGroup(274751551);
                composer.endReplaceableGroup(false);
            } else {
                composer.startReplaceableGroup(274751552);
                TextStyleSpec textStyle2 = TextStyleSpec.copyWithDefaults(typography.getStyle(TransitTextStyle.Style_20_24_BoldIt), 0L, 0L, null, null, null, 0L, null, null, 3,
                        0L, null, null, 16744447);
                PillTextUtils.showLinkText(appreciationLabel, bm5.k1(modifier, 56.0F, 20.0F, 56.0F, 0.0F, 8), textStyle2, false, null, 0, false, 0, 0, composer,
                        0, 0, 2040);
                composer.endReplaceableGroup(false);
            }

            // Box sized from the monthly label's font size, holding the background avatars
            TextStyleSpec style = typography.getStyle(TransitTextStyle.Style_14_16_Bold);
            Modifier3 paddedModifier = bm5.k1(modifier, 0.0F, 12.0F, 0.0F, 0.0F, 13);
            float baseHeight = DensityUtils.dimensionDp(254, this.density);
            // The value passed is the style's font size converted through the density, plus the
            // base dimension from the density.
            Modifier3 boxSizeModifier = SizeModifiers.paddingHorizontal(paddedModifier, DensityUtils.toDp(this.density.spToDp(style.spanStyle.fontSize), this.density) + baseHeight);
            MeasurePolicy boxPolicy2 = ProxyComposition.boxMeasurePolicy(topStart, false);
            int hash2 = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalState locals2 = composer.getCompositionLocalMap();
            Modifier3 boxModifier2 = ObjectUtils.materializeModifier(composer, boxSizeModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, setMeasurePolicy, boxPolicy2);
            NodeUpdater.set(composer, setCompositionLocals, locals2);
            ComposeNodeHelpers.setCompositeKeyHash(hash2, composer, setHashCode, composer);
            NodeUpdater.set(composer, setModifier, boxModifier2);
            // Background avatars are drawn only when the consumed flag is false; when it is true
            // the box holds only the inner column.
            if (!(Boolean) composer.consume(LocalBackgroundFlag.instance)) {
                composer.startReplaceableGroup(-111727730);
                boolean backgroundChanged = composer.changed(this.sheet.getBackgroundAvatars());
                Object backgroundState = composer.rememberedValue();
                // Same remember pattern as the appreciation state, but keyed on the background
                // avatar list and built with the other provider mode.
                if (backgroundChanged || backgroundState == emptyMarker) {
                    backgroundState = DerivedStates.derivedStateOf(new AvatarListProvider(this.sheet, (byte) 1));
                    composer.updateRememberedValue(backgroundState);
                }
                ImmutableItemList backgroundAvatars = (ImmutableItemList) ((ComputedState) backgroundState).getValue();
                Modifier3 backgroundModifier = SizeModifiers.fractionalWidth(bm5.k1(modifier, 0.0F, 24.0F, 0.0F, 0.0F, 13).then(SizeModifiers.FillVerticalSpec), 1.0F);
                // The background avatars fill the full width and the available height below 24 of
                // top padding.
                ComposeLayoutUtils.PhysicsLayout(backgroundAvatars, backgroundModifier, 0.5F, null, 0, null, 0.0F, 0.0F, false, false, composer, 384, 1016);
                composer.endReplaceableGroup(false);
            } else {
                composer.startReplaceableGroup(-111155935);
                composer.endReplaceableGroup(false);
            }

            // Inner column: separator, rank bar and monthly label
            ColumnMeasurePolicy columnPolicy2 = ComposableFactory.columnMeasurePolicy(arrangement, centerHorizontally, composer, 48);
            int hash3 = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalState locals3 = composer.getCompositionLocalMap();
            Modifier3 columnModifier2 = ObjectUtils.materializeModifier(composer, modifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, setMeasurePolicy, columnPolicy2);
            NodeUpdater.set(composer, setCompositionLocals, locals3);
            ComposeNodeHelpers.setCompositeKeyHash(hash3, composer, setHashCode, composer);
            NodeUpdater.set(composer, setModifier, columnModifier2);
            // Checks the same label as the heading branch above, so a divider appears exactly when
            // the appreciation label was shown; otherwise a 10 vertical spacer takes its place.
            if (this.sheet.getAppreciationLabel() != null) {
                composer.startReplaceableGroup(6347228);
                // The separator colour depends on darkTheme, so the divider changes colour with
                // the theme.
                long separatorColor = this.sheet.getSeparatorColor().asColor_vNxB06k(this.darkTheme);
                Dividers.divider(ObjectUtils.padding(modifier, 24.0F, 20.0F, 24.0F, 24.0F), 0.0F, separatorColor, composer, 48, 0);
                composer.endReplaceableGroup(false);
            } else {
                composer.startReplaceableGroup(6919550);
                SpacerComposables.Spacer(composer, ObjectUtils.paddingAxesWithDefaults(modifier, 0.0F, 10.0F, 1));
                composer.endReplaceableGroup(false);
            }
            // Rank bar with 12 horizontal padding, drawn in the colour scheme's accent.
            RankBarComposables.RankBar(this.sheet.getRankBar(), this.colorScheme.accent, ObjectUtils.paddingAxesWithDefaults(modifier, 12.0F, 0.0F, 2), null, 0.0F, 0.0F, 0.0F, composer, 0, 120);
            SmartString userHelpedMonthlyLabel = this.sheet.getUserHelpedMonthlyLabel();
            TextStyleSpec textStyle3 = TextStyleSpec.copyWithDefaults(style, 0L, 0L, null, null, null, 0L, null, null, 3, 0L, null, null, 16744447);
            // Monthly label in the bold style, uppercased, with 48 padding on the sides and bottom
            // and 22 on top.
            PillTextUtils.showLinkText(userHelpedMonthlyLabel, ObjectUtils.padding(modifier, 48.0F, 22.0F, 48.0F, 48.0F), textStyle3, false, LetterCase.Uppercased, 0, false, 0, 0, composer,
                    24576, 0, 2024);
            BoolHashing.logBooleans(composer, true, true, true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
