/*
 * Provides several composable lambdas in one class, chosen by `kind`. Kind 0 draws an
 * origin/destination card, 1 lays out a trip ETA with an optional realtime indicator, 2 renders a
 * trip history list section, 3 renders a trip planner results preview, and any other value renders
 * a vehicle schedule item. subject, flag and extra hold the captured values, and each branch casts
 * them to the types it needs. invoke receives the composer as its first argument and the
 * changed-bit Integer as its second.
 */
package unnamed;

import sydeto.java.src.Label;
import sydeto.java.src.TripDetailsOriginDestinationCard;
import sydeto.java.src.TripETA;
import sydeto.java.src.TripHistorySummaryListSection;
import sydeto.java.src.TripPlannerResultPreviewComponent;
import sydeto.java.src.TripPlannerResults;
import sydeto.java.src.VehicleDetailsScheduleItem;

import com.calvalio.droid.shared.compose.utils.ComposeExtensionsKt;
import com.calvalio.droid.shared.ui.PillTextUtils;
import com.calvalio.droid.vehicle_sheet.VehicleDetailsBottomSheetKt;

import kotlin.Unit;

public final class ComposeContentLambda6 implements BinaryInvoker {
    public final Object subject;

    public final boolean flag;

    public final Object extra;

    public final byte kind;

    /**
     * subject and extra must have the types that the branch for `kind` casts them to, otherwise
     * invoke throws ClassCastException.
     */
    public ComposeContentLambda6(Object subject, boolean flag, Object extra, int mask, byte kind) {
        this.kind = kind;
        this.subject = subject;
        this.flag = flag;
        this.extra = extra;
    }

    /**
     * Builds the ETA layout lambda (kind 1), with the button theme as subject and the ETA as
     * extra.
     */
    public ComposeContentLambda6(ButtonTheme theme, TripETA eta, boolean flag) {
        this.kind = 1;
        this.subject = theme;
        this.extra = eta;
        this.flag = flag;
    }

    /**
     * Builds the results preview lambda (kind 3), with the component as subject and the grid style
     * as extra.
     */
    public ComposeContentLambda6(boolean flag, TripPlannerResultPreviewComponent component, GridStyle style) {
        this.kind = 3;
        this.flag = flag;
        this.subject = component;
        this.extra = style;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        byte kind = this.kind;
        EmptySentinel empty = ComposerConstants.EMPTY;
        ModifierCompanion modifier = ModifierCompanion.INSTANCE;
        boolean flag = this.flag;
        Unit unit = Unit.INSTANCE;
        Object extra = this.extra;
        Object subject = this.subject;
        switch (kind) {
            case 0: {
                TripDetailsOriginDestinationCard card = (TripDetailsOriginDestinationCard) subject;
                Modifier3 cardModifier = (Modifier3) extra;
                ComposerHandle composer = (ComposerHandle) first;
                // Kinds 0, 2 and the default branch ignore the second argument and pass
                // ChangedFlags.update(1) to the composable they call.
                OriginDestinationCardComposables.OriginDestinationCard(card, flag, cardModifier, composer, ChangedFlags.update(1));
                return unit;
            }
            case 1: {
                ButtonTheme theme = (ButtonTheme) subject;
                TripETA eta = (TripETA) extra;
                ComposerHandle composerHandle = (ComposerHandle) first;
                int changed = (Integer) second;
                // The body runs when composer.shouldExecute agrees. shouldRun is false only when
                // the low two bits equal 2, and bit 0 is passed as the force flag. For example,
                // changed = 6 (binary 110) has low bits 2, so unless the flag forces it, the group
                // is skipped through skipToGroupEnd.
                boolean shouldRun = (changed & 3) != 2;
                int forceFlag = changed & 1;
                ComposerImpl composer = (ComposerImpl) composerHandle;
                if (composer.shouldExecute(forceFlag, shouldRun)) {
                    Modifier3 themed = ComposeExtensionsKt.scaleOnPush(modifier, theme, composer);
                    // rememberedValue reads slots by position, so the number and order of these
                    // calls must stay the same across recompositions. This lambda is created only
                    // when its slot is still EMPTY.
                    Object semanticsLambda = composer.rememberedValue();
                    if (semanticsLambda == empty) {
                        semanticsLambda = new SemanticsLambda((byte) 17);
                        composer.updateRememberedValue(semanticsLambda);
                    }
                    Modifier3 withSemantics = PipelineHelper.chainWithFlag(themed, false, (Action1) semanticsLambda);
                    boolean etaChanged = composer.changed(eta);
                    Object policy = composer.rememberedValue();
                    // The measure policy is rebuilt when the ETA changed since the last
                    // composition or its slot is empty. Otherwise the stored policy is reused.
                    if (etaChanged || policy == empty) {
                        policy = new MeasurePolicyDispatcher(eta, (byte) 5);
                        composer.updateRememberedValue(policy);
                    }
                    MeasurePolicy measurePolicy = (MeasurePolicy) policy;
                    // The key hash, local map and materialized modifier are read before
                    // startReusableNode, then set on the node once it is created or reused.
                    int hash = Long.hashCode(composer.compositeKeyHash);
                    ComposerSlot locals = composer.currentLocalMap();
                    Modifier3 materialized = ObjectUtils.materializeModifier(composer, withSemantics);
                    composer.startReusableNode();
                    boolean inserting = composer.inserting;
                    kotlin.jvm.functions.Function0 factory = androidx.compose.ui.node.d.b1;
                    if (inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    df4 setMeasurePolicy = ComposeKeys.SET_MEASURE_POLICY;
                    NodeUpdates.set(composer, setMeasurePolicy, measurePolicy);
                    df4 setLocals = ComposeKeys.SET_LOCALS;
                    NodeUpdates.set(composer, setLocals, locals);
                    Integer hashValue = hash;
                    df4 setHash = ComposeKeys.SET_COMPOSITE_KEY_HASH;
                    NodeUpdates.set(composer, setHash, hashValue);
                    NodeUpdates.finishHashUpdate(composer);
                    df4 setModifier = ComposeKeys.SET_MODIFIER;
                    NodeUpdates.set(composer, setModifier, materialized);
                    Label title = eta.getTitle();
                    // Draws the ETA title inside the outer node.
                    LabelViews.labelText(title, flag, null, 0, 0, false, 0, null, null, composer, 0, 508);
                    boolean showRealtime = eta.getShowRealtime();
                    Object visibilityLambda = composer.rememberedValue();
                    if (visibilityLambda == empty) {
                        visibilityLambda = new TripViewLambda((byte) 18);
                        composer.updateRememberedValue(visibilityLambda);
                    }
                    // The remembered visibility lambda is applied to the row modifier only when
                    // the ETA shows realtime data.
                    Modifier3 rowModifier = ComposeExtensionsKt.applyIf(modifier, showRealtime, (Action1) visibilityLambda);
                    // The row spaces its children 2.0F apart and centers them vertically.
                    androidx.compose.ui.layout.MeasurePolicy rowPolicy = RowLayouts.measurePolicy(new SpacedArrangement(2.0F, true, new ArrangementAlignment((byte) 9)), ComposeKeys.CENTER_VERTICALLY, composer, 54);
                    // The row opens a second node inside the first, following the same start,
                    // create-or-reuse and set-properties order.
                    int rowHash = Long.hashCode(composer.compositeKeyHash);
                    ComposerSlot rowLocals = composer.currentLocalMap();
                    Modifier3 rowMaterialized = ObjectUtils.materializeModifier(composer, rowModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdates.set(composer, setMeasurePolicy, rowPolicy);
                    NodeUpdates.set(composer, setLocals, rowLocals);
                    NodeUpdates.setCompositeHash(rowHash, composer, setHash, composer);
                    NodeUpdates.set(composer, setModifier, rowMaterialized);
                    PillTextUtils.showLinkText(eta.getEta(), null,
                            z5b.a(AppTypography.INSTANCE.etaStyle, 0L, 0L, null, null, null, 0L, null, null, 3, 0L, null, null, 16744447),
                            flag, null, 0, false, 0, 0, composer, 0, 0, 2034);
                    if (eta.getShowRealtime()) {
                        // The two branches open replace groups with different keys, so switching
                        // realtime on or off swaps the group instead of reusing its slots. The
                        // empty else group keeps start/end calls balanced.
                        composer.startReplaceGroup(1103443904);
                        RealTimeIndicators.RealTimeIndicator(SizeModifiers.size(modifier, 10.0F), 0.0F, eta.getRealTimeColor().asColorInt(flag), composer, 6, 2);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(1103673583);
                        composer.end(false);
                    }
                    // The first end(true) closes the row node and the second closes the outer
                    // node, in reverse order of the startReusableNode calls.
                    composer.end(true);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                TripHistorySummaryListSection section = (TripHistorySummaryListSection) subject;
                UnaryInvoker onItem = (UnaryInvoker) extra;
                ComposerHandle composer = (ComposerHandle) first;
                int flags = ChangedFlags.update(1);
                TripHistoryListSections.listSection(section, this.flag, (Action1) onItem, (RuntimeComposer) composer, flags);
                return unit;
            }
            case 3: {
                TripPlannerResultPreviewComponent component = (TripPlannerResultPreviewComponent) subject;
                GridStyle style = (GridStyle) extra;
                ComposerHandle composerHandle = (ComposerHandle) first;
                int changed = (Integer) second;
                boolean shouldRun = (changed & 3) != 2;
                int forceFlag = changed & 1;
                ComposerImpl composer = (ComposerImpl) composerHandle;
                if (composer.shouldExecute(forceFlag, shouldRun)) {
                    // The group is keyed by flag, so flipping flag composes a separate group
                    // rather than updating the old one.
                    composer.startKeyedGroup(1730953079, flag);
                    TripPlannerResults tripPlannerResults = component.getTripPlannerResults();
                    ContentPadding padding = ContentPadding.paddingValues(0.0F, 24.0F, 0.0F, 2.0F, 5);
                    // The results span the full width (fraction 1.0F) and carry a layout callback
                    // from the first remembered PreviewLambda.
                    Modifier3 fullWidth = SizeModifiers.fractionalWidth(modifier, 1.0F);
                    Object layoutLambda = composer.rememberedValue();
                    if (layoutLambda == empty) {
                        layoutLambda = new PreviewLambda((byte) 0);
                        composer.updateRememberedValue(layoutLambda);
                    }
                    Modifier3 withCallback = LayoutModifiers.withLayoutCallback(fullWidth, (Action1) layoutLambda);
                    Object selectLambda = composer.rememberedValue();
                    if (selectLambda == empty) {
                        // The selection callback is a second PreviewLambda, stored once in its own
                        // remembered slot.
                        selectLambda = new PreviewLambda((byte) 1);
                        composer.updateRememberedValue(selectLambda);
                    }
                    TripPlannerResultsComposables.renderResults(tripPlannerResults, (Action1) selectLambda, 0, withCallback, padding, style, true, 0.0F, composer, 1600944, 128);
                    // Closes the keyed group opened at the start of this branch.
                    composer.end(false);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                VehicleDetailsScheduleItem item = (VehicleDetailsScheduleItem) subject;
                Modifier3 itemModifier = (Modifier3) extra;
                ComposerHandle composer = (ComposerHandle) first;
                VehicleDetailsBottomSheetKt.ScheduleItemCompose(item, flag, itemModifier, composer, ChangedFlags.update(1));
                return unit;
            }
        }
    }
}
