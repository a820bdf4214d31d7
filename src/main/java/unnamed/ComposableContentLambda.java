/*
 * Wraps twenty-eight branches of composable content in a single two-argument invoker, chosen by
 * the byte kind fixed at construction. Each constructor stores two model objects, a boolean and an
 * int. invoke reads these back, casts first and second to the types its branch expects, and
 * forwards them with the composer it receives as its first argument. In most branches value
 * carries the caller's changed flags and is re-marked before the call. Kind 0 instead lays out an
 * emoji row in place and takes its changed flags from the second argument. Kind and argument types
 * must agree, because a mismatch fails at the cast.
 */
package unnamed;

import androidx.compose.ui.text.style.ResolvedTextDirection;

import com.calvalio.droid.eta_cards.EtaCardViews;
import com.calvalio.droid.shared.compose.component.ComposeComponents;
import com.calvalio.droid.shared.model.cpp.Colors;
import com.calvalio.droid.shared.model.cpp.ImageViewModel;
import com.calvalio.droid.shared.model.cpp.SmartString;
import com.calvalio.droid.shared.ui.PillTextUtils;
import com.calvalio.droid.go_onboarding.GOOnboardingScreenKt;
import com.calvalio.droid.trip_history_bottom_sheet.ui.TripHistoryBarGraphComponents;

import sydeto.java.src.AutoGO;
import sydeto.java.src.Component;
import sydeto.java.src.ETACardImage;
import sydeto.java.src.ETACardTimeAbsolute;
import sydeto.java.src.ETACardTimeRelative;
import sydeto.java.src.ETATag;
import sydeto.java.src.GOOnboarding;
import sydeto.java.src.HorizontalPickerItemDefault;
import sydeto.java.src.Label;
import sydeto.java.src.LetterCase;
import sydeto.java.src.PathElevationGraph;
import sydeto.java.src.RowButtonComponent;
import sydeto.java.src.RoyaleIcons;
import sydeto.java.src.SectionCell;
import sydeto.java.src.TagPriceIndicator;
import sydeto.java.src.TagText;
import sydeto.java.src.TransitTextStyle;
import sydeto.java.src.TripDetailsLine;
import sydeto.java.src.TripHistorySummaryAddressSection;
import sydeto.java.src.TripHistorySummaryListSection;
import sydeto.java.src.TripHistorySummaryMapError;
import com.calvalio.droid.shared.model.cpp.search.timebar.TripPlanCell;
import sydeto.java.src.TripPlannerResultsAlignment;
import sydeto.java.src.YearInTransitTileButtonComponent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Composable content lambda shared by several call sites; {@code kind} selects what is rendered.
 */
public final class ComposableContentLambda implements BinaryInvoker {
    /**
     * Selects the branch in invoke. Values 0 to 26 have their own case, and every other value
     * falls to the default tile-content branch.
     */
    public final byte kind;
    /**
     * Primary argument for the branch, whose real type depends on kind: AutoGO for kind 0, a
     * TripDetailsLine for kind 1, and a modifier for kinds 15, 19, 20 and 21.
     */
    public final Object first;
    /**
     * Forwarded as a boolean in nearly every branch. Kind 0 uses it both to resolve the title
     * color and to render the subtitle label.
     */
    public final boolean flag;
    /**
     * For most kinds this is the caller's changed-flags word. Kinds 0, 9 and 19 treat it as data
     * instead: a spacer size in kind 0 and a plain argument in kinds 9 and 19.
     */
    public final int value;
    /**
     * Secondary argument, also cast per kind: a density for kind 0, an action for kinds 3 and 23,
     * colors for kinds 13 and 14, and a modifier for many others.
     */
    public final Object second;

    /**
     * Builds kind 19, whose branch passes value and flag as ordinary arguments and supplies fixed
     * changed flags of updateChangedFlags(1). The trailing int is not stored.
     */
    public ComposableContentLambda(Modifier3 first, BrushValue second, int value, boolean flag, int unused) {
        kind = 19;
        this.first = first;
        this.second = second;
        this.value = value;
        this.flag = flag;
    }

    /**
     * arg1 must be the composer and arg2 a boxed Integer of changed flags; only kind 0 reads arg2,
     * and every branch returns Unit. Most branches call one renderer with the flag as a boolean
     * and value | 1 passed through updateChangedFlags, so bit 0 is always set before adjustment: a
     * stored value of 6 becomes 7.
     */
    @Override
    public final Object invoke(Object arg1, Object arg2) {
        byte kind = this.kind;
        // Kept as an int so kind 15 can pass it on unchanged. The other branches turn it back into
        // a boolean with flagBits != 0.
        int flagBits = this.flag ? 1 : 0;
        int value = this.value;
        Unit unit = Unit.INSTANCE;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0: {
                AutoGO autoGO = (AutoGO) first;
                ScreenDensity density = (ScreenDensity) second;
                RuntimeComposer composer = (RuntimeComposer) arg1;
                int changed = (Integer) arg2;
                // A low two-bit pattern of 2 makes shouldRun false, which lets the composer skip
                // this content. For example, changed = 2 gives shouldRun false and forceBit 0,
                // while changed = 3 or 1 gives shouldRun true.
                boolean shouldRun = (changed & 3) != 2;
                int forceBit = changed & 1;
                RuntimeComposerImpl composerImpl = (RuntimeComposerImpl) composer;
                if (composerImpl.shouldExecute(forceBit, shouldRun)) {
                    // Outer row whose children are spaced 12 apart and use the shared vertical
                    // alignment. The emoji text and the text column below become its two children.
                    MeasurePolicy rowPolicy = RowLayoutDefaults.rowMeasurePolicy(
                            new SpacedArrangement(12.0F, true, new ArrangementAlignment((byte) 9)),
                            ComposeKeys.verticalAlignment, composerImpl, 0);
                    int rowKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
                    ComposerSlot rowLocals = composerImpl.currentLocalMap();
                    ModifierCompanion modifier = ModifierCompanion.INSTANCE;
                    Modifier3 rowModifier = ObjectUtils.materialize(composerImpl, modifier);
                    // Opens the row node. Its matching end(true) is the second of the two closes
                    // at the bottom, so every emit until then lands inside this row.
                    composerImpl.startReusableNode();
                    boolean inserting = composerImpl.inserting;
                    Function0 constructor = androidx.compose.ui.node.d.b1;
                    // On first composition a new node is created with the shared constructor;
                    // otherwise the existing node is used. The setters below then apply to
                    // whichever node is current.
                    if (inserting) {
                        composerImpl.createNode(constructor);
                    } else {
                        composerImpl.useNode();
                    }
                    // Node properties are applied in a fixed order: measure policy, composition
                    // locals, compound key hash, and finally the modifier materialized earlier.
                    df4 setMeasurePolicy = ComposeKeys.setMeasurePolicy;
                    ComposeNodeUpdater.setNodeValue(composerImpl, setMeasurePolicy, rowPolicy);
                    df4 setLocalMap = ComposeKeys.setLocalMap;
                    ComposeNodeUpdater.setNodeValue(composerImpl, setLocalMap, rowLocals);
                    Integer rowHash = rowKeyHash;
                    df4 setKeyHash = ComposeKeys.setCompositeKeyHash;
                    ComposeNodeUpdater.setNodeValue(composerImpl, setKeyHash, rowHash);
                    ComposeNodeUpdater.updateCompositeKeyHash(composerImpl);
                    df4 setModifier = ComposeKeys.setModifier;
                    ComposeNodeUpdater.setNodeValue(composerImpl, setModifier, rowModifier);
                    String emoji;
                    // A missing AutoGO or emoji falls back to an empty string, so the text slot is
                    // still emitted and the row keeps the same shape.
                    if (autoGO == null || (emoji = autoGO.getEmoji()) == null) {
                        emoji = "";
                    }
                    // Emoji style uses the packed sizes 44 and 48, and its other constructor slots
                    // are zero or null.
                    androidx.compose.ui.text.TextStyle emojiStyle = new androidx.compose.ui.text.TextStyle(0L, UnitPacking.packInt(44), null, null, 0L, 0L, 0,
                            0, UnitPacking.packInt(48), null, null, 16646141);
                    TextComposables.text(emoji, ObjectUtils.padding(modifier, 16.0F, 4.0F, 0.0F, 0.0F, 12), 0L, 0L,
                            null, 0L, null, 0L, 0, false, 0, 0, null, emojiStyle, composerImpl, 0, 12582912, 131068);
                    // Inner column spaced 6 apart that holds the title, the subtitle and the
                    // optional spacer. It is built with the same create-or-reuse steps and setter
                    // order as the row.
                    SpacedArrangement columnArrangement = new SpacedArrangement(6.0F, true,
                            new ArrangementAlignment((byte) 9));
                    Modifier3 columnPadding = ObjectUtils.padding(modifier, 0.0F, 16.0F, 16.0F, 16.0F, 1);
                    MeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(columnArrangement,
                            ComposeKeys.horizontalAlignment, composerImpl, 0);
                    int columnKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
                    ComposerSlot columnLocals = composerImpl.currentLocalMap();
                    Modifier3 columnModifier = ObjectUtils.materialize(composerImpl, columnPadding);
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(constructor);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeNodeUpdater.setNodeValue(composerImpl, setMeasurePolicy, columnPolicy);
                    ComposeNodeUpdater.setNodeValue(composerImpl, setLocalMap, columnLocals);
                    // Sets the column's compound key hash in one helper call, at the same point in
                    // the setter sequence as the row's key-hash step.
                    HashCombiner.setKeyHash(columnKeyHash, composerImpl, setKeyHash, composerImpl);
                    ComposeNodeUpdater.setNodeValue(composerImpl, setModifier, columnModifier);
                    SmartString text;
                    // A missing AutoGO or title falls back to an empty SmartString, so the link
                    // text is still emitted.
                    if (autoGO == null || (text = autoGO.getTitle()) == null) {
                        text = new SmartString("");
                    }
                    androidx.compose.ui.text.TextStyle textStyle2 = TextStyles.Companion.getCurrent().titleStyle;
                    Colors colors = Colors.defaultText;
                    boolean flag = this.flag;
                    // Copies the current title style and replaces only its color with the default
                    // text color resolved for the flag.
                    androidx.compose.ui.text.TextStyle titleStyle = androidx.compose.ui.text.TextStyle.copy(textStyle2, colors.asColor_vNxB06k(flag), 0L,
                            null, null, null, 0L, null, null, 0, 0L, null, null, 16777214);
                    PillTextUtils.showLinkText(text, ObjectUtils.padding(modifier, 0.0F, 0.0F, 82.0F, 0.0F, 11),
                            titleStyle, false, null, 0, false, 0, 0, composerImpl, 48, 0, 2040);
                    Label label;
                    if (autoGO == null || (label = autoGO.getSubtitle()) == null) {
                        // Fallback subtitle with default text color, Style_16_20_Bold, default
                        // letter case and empty text, so renderLabel always receives a non-null
                        // label.
                        label = new Label(Colors.defaultText, TransitTextStyle.Style_16_20_Bold, LetterCase.Default, "");
                    }
                    BitmapUtils.renderLabel(label, flag, null, 0, 0, false, 0, null, null, composerImpl, 0, 508);
                    // A positive value adds a spacer whose horizontal padding is value converted
                    // through density; zero or a negative value adds nothing. Each path opens and
                    // closes its own replace group with a distinct key, so flipping value between
                    // recompositions swaps the group rather than misaligning slots.
                    if (value > 0) {
                        composerImpl.startReplaceGroup(-926646355);
                        Spacers.spacer(composerImpl,
                                SizeModifiers.paddingHorizontal(modifier, ColorSpecHelper.toDp(value, density)));
                        composerImpl.end(false);
                    } else {
                        composerImpl.startReplaceGroup(-926543528);
                        composerImpl.end(false);
                    }
                    // Closes the column first and then the row, the reverse of the order they were
                    // opened in. Dropping or swapping either close would leave the group stack
                    // unbalanced.
                    composerImpl.end(true);
                    composerImpl.end(true);
                } else {
                    // When skipping is allowed, the whole group is skipped and nothing is emitted.
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                TripDetailsLine tripDetailsLine = (TripDetailsLine) first;
                Modifier3 modifier2 = (Modifier3) second;
                RuntimeComposer composer = (RuntimeComposer) arg1;
                ArrayUtil.tripDetailsLine(tripDetailsLine, flagBits != 0, modifier2, composer,
                        RecomposeFlags.updateChangedFlags(value | 1));
                return unit;
            }
            case 2: {
                final Component component = (Component) first;
                final androidx.compose.runtime.internal.a content = (androidx.compose.runtime.internal.a) second;
                final RuntimeComposer composer = (RuntimeComposer) arg1;
                // renderComponentVisibility receives the flag and this wrapper, which invokes
                // content with the captured composer and a changed-flags value of 1.
                ComposeComponents.renderComponentVisibility(component, flagBits != 0, () -> {
                    content.invoke((Composer) composer, 1);
                    return Unit.INSTANCE;
                });
                return unit;
            }
            case 3: {
                final ItemModel item = (ItemModel) first;
                final Action0 action = (Action0) second;
                final RuntimeComposer composer = (RuntimeComposer) arg1;
                ItemRows.itemRow(item, flagBits != 0, action, composer, RecomposeFlags.updateChangedFlags(value | 1));
                return unit;
            }
            case 4: {
                final ETACardTimeAbsolute eta = (ETACardTimeAbsolute) first;
                final Modifier3 modifier3 = (Modifier3) second;
                final RuntimeComposer composer = (RuntimeComposer) arg1;
                EtaCardViews.timeAbsolute(eta, modifier3, flagBits != 0, composer,
                        RecomposeFlags.updateChangedFlags(value | 1));
                return unit;
            }
            case 5: {
                final ETACardTimeRelative eta2 = (ETACardTimeRelative) first;
                final Modifier3 modifier4 = (Modifier3) second;
                final RuntimeComposer composer = (RuntimeComposer) arg1;
                EtaCardViews.timeRelative(eta2, modifier4, flagBits != 0, composer,
                        RecomposeFlags.updateChangedFlags(value | 1));
                return unit;
            }
            case 6: {
                final ETATag eta3 = (ETATag) first;
                final Modifier3 modifier5 = (Modifier3) second;
                final RuntimeComposer composer = (RuntimeComposer) arg1;
                EtaCardViews.tag(eta3, modifier5, flagBits != 0, composer, RecomposeFlags.updateChangedFlags(value | 1));
                return unit;
            }
            case 7: {
                final ETACardImage eta4 = (ETACardImage) first;
                final Modifier3 modifier6 = (Modifier3) second;
                final RuntimeComposer composer = (RuntimeComposer) arg1;
                EtaCardViews.image(eta4, modifier6, flagBits != 0, composer,
                        RecomposeFlags.updateChangedFlags(value | 1));
                return unit;
            }
            case 8: {
                final PathElevationGraph pathElevationGraph = (PathElevationGraph) first;
                final Modifier3 modifier7 = (Modifier3) second;
                final RuntimeComposer composer = (RuntimeComposer) arg1;
                ElevationGraphComposables.ElevationGraph(pathElevationGraph, flagBits != 0, modifier7, composer,
                        RecomposeFlags.updateChangedFlags(value | 1));
                return unit;
            }
            case 9: {
                final GOOnboarding goOnboarding = (GOOnboarding) first;
                final Modifier3 modifier8 = (Modifier3) second;
                final RuntimeComposer composer = (RuntimeComposer) arg1;
                // Kind 9 passes value as a plain argument and fixes the changed flags at
                // updateChangedFlags(1), unlike the value | 1 branches.
                final int changedFlags = RecomposeFlags.updateChangedFlags(1);
                GOOnboardingScreenKt.GOOnboardingBody(goOnboarding, this.flag, modifier8, this.value, composer,
                        changedFlags);
                return unit;
            }
            case 10: {
                // Only the model, modifier and flag are passed; neither the composer nor any
                // changed flags reach this call.
                ComposeComponents.renderHorizontalPickerItemDefault((HorizontalPickerItemDefault) first,
                        (Modifier3) second, flagBits != 0);
                return unit;
            }
            case 11: {
                final RowButtonComponent rowButtonComponent = (RowButtonComponent) first;
                final Modifier3 modifier9 = (Modifier3) second;
                final RuntimeComposer composer = (RuntimeComposer) arg1;
                // Like kind 10, this branch forwards only the model, flag and modifier.
                TransitComposeUtilsKt.RowButtonContent(rowButtonComponent, flagBits != 0, modifier9);
                return unit;
            }
            case 12: {
                SectionCellRow.renderSectionCell((SectionCell) first, flagBits != 0, (Modifier3) second,
                        (RuntimeComposer) arg1, RecomposeFlags.updateChangedFlags(value | 1));
                return unit;
            }
            case 13: {
                final ImageViewModel imageViewModel = (ImageViewModel) first;
                final Colors colors = (Colors) second;
                final RuntimeComposer composer = (RuntimeComposer) arg1;
                TagRenderers.drawCrownWithRays(imageViewModel, colors, flagBits != 0, composer,
                        RecomposeFlags.updateChangedFlags(value | 1));
                return unit;
            }
            case 14: {
                final RoyaleIcons royaleIcons = (RoyaleIcons) first;
                final Colors colors2 = (Colors) second;
                final RuntimeComposer composer = (RuntimeComposer) arg1;
                BitIndex.royaleIcons(royaleIcons, colors2, flagBits != 0, composer,
                        RecomposeFlags.updateChangedFlags(value | 1));
                return unit;
            }
            case 15: {
                final Modifier3 modifier10 = (Modifier3) first;
                final BinaryInvoker content = (BinaryInvoker) second;
                final RuntimeComposer composer = (RuntimeComposer) arg1;
                // The int flagBits goes through as-is. The kind-15 constructor stored flagBits !=
                // 0, so any nonzero input arrives here as 1; for example, 4 becomes 1.
                ComposeLayouts.container(modifier10, content, composer,
                        RecomposeFlags.updateChangedFlags(value | 1), flagBits);
                return unit;
            }
            case 16: {
                final TagPriceIndicator tagPriceIndicator = (TagPriceIndicator) first;
                final Modifier3 modifier11 = (Modifier3) second;
                final RuntimeComposer composer = (RuntimeComposer) arg1;
                TagRenderers.PriceIndicatorTag(tagPriceIndicator, flagBits != 0, modifier11, composer,
                        RecomposeFlags.updateChangedFlags(value | 1));
                return unit;
            }
            case 17: {
                final TagText tagText = (TagText) first;
                final Modifier3 modifier12 = (Modifier3) second;
                final RuntimeComposer composer = (RuntimeComposer) arg1;
                TagRenderers.TextTag(tagText, flagBits != 0, modifier12, composer,
                        RecomposeFlags.updateChangedFlags(value | 1));
                return unit;
            }
            case 18: {
                final ResolvedTextDirection resolvedTextDirection = (ResolvedTextDirection) first;
                final androidx.compose.foundation.text.selection.g selection =
                        (androidx.compose.foundation.text.selection.g) second;
                final RuntimeComposer composer = (RuntimeComposer) arg1;
                androidx.glance.appwidget.protobuf.z.e(flagBits != 0, resolvedTextDirection, selection, composer,
                        RecomposeFlags.updateChangedFlags(value | 1));
                return unit;
            }
            case 19: {
                final Modifier3 modifier13 = (Modifier3) first;
                final BrushValue brush = (BrushValue) second;
                final RuntimeComposer composer = (RuntimeComposer) arg1;
                final int changedFlags = RecomposeFlags.updateChangedFlags(1);
                androidx.compose.material3.i0.d(modifier13, brush, this.value, this.flag, composer, changedFlags);
                return unit;
            }
            case 20: {
                ToggleComponentKt.toggle(flagBits != 0, (Modifier3) first, (androidx.compose.ui.Alignment) second,
                        (RuntimeComposer) arg1, RecomposeFlags.updateChangedFlags(value | 1));
                return unit;
            }
            case 21: {
                ConditionalContainer.content(flagBits != 0, (Modifier3) first,
                        (androidx.compose.runtime.internal.a) second, (RuntimeComposer) arg1,
                        RecomposeFlags.updateChangedFlags(value | 1));
                return unit;
            }
            case 22: {
                TripHistoryBarGraphComponents.summaryLabel((Label) first, flagBits != 0, (Modifier3) second,
                        (RuntimeComposer) arg1, RecomposeFlags.updateChangedFlags(value | 1));
                return unit;
            }
            case 23: {
                final TripHistorySummaryListSection tripHistorySummaryListSection = (TripHistorySummaryListSection) first;
                final Action1 action = (Action1) second;
                final RuntimeComposer composer = (RuntimeComposer) arg1;
                TripHistoryListSections.listSection(tripHistorySummaryListSection, flagBits != 0, action, composer,
                        RecomposeFlags.updateChangedFlags(value | 1));
                return unit;
            }
            case 24: {
                final TripHistorySummaryAddressSection tripHistorySummaryAddressSection =
                        (TripHistorySummaryAddressSection) first;
                final Modifier3 modifier14 = (Modifier3) second;
                final RuntimeComposer composer = (RuntimeComposer) arg1;
                // Kind 24 forwards the model, flag and modifier only, without the composer or
                // changed flags.
                TransitComposables.TripHistorySummaryAddress(tripHistorySummaryAddressSection, flagBits != 0, modifier14);
                return unit;
            }
            case 25: {
                TripPlanCellView.tripPlanCell((TripPlanCell) first, (TripPlannerResultsAlignment) second,
                        flagBits != 0, (RuntimeComposer) arg1, RecomposeFlags.updateChangedFlags(value | 1));
                return unit;
            }
            case 26: {
                final TripHistorySummaryMapError tripHistorySummaryMapError = (TripHistorySummaryMapError) first;
                final Modifier3 modifier15 = (Modifier3) second;
                final RuntimeComposer composer = (RuntimeComposer) arg1;
                TripHistoryMapErrors.mapError(tripHistorySummaryMapError, flagBits != 0, modifier15, composer,
                        RecomposeFlags.updateChangedFlags(value | 1));
                return unit;
            }
            // Reached for kind 27 and any other value outside 0 to 26, including negative bytes.
            // first must be a YearInTransitTileButtonComponent and second a modifier.
            default: {
                YearInTransitTileComposables.TileContent((YearInTransitTileButtonComponent) first, (Modifier3) second,
                        flagBits != 0, (RuntimeComposer) arg1, RecomposeFlags.updateChangedFlags(value | 1));
                return unit;
            }
        }
    }

    /**
     * Fixes kind 3, which renders an item row with an Action0 as the second argument.
     */
    public ComposableContentLambda(ItemModel first, boolean flag, Action0 second, int value) {
        kind = 3;
        this.first = first;
        this.flag = flag;
        this.second = second;
        this.value = value;
    }

    /**
     * Fixes kind 15 and reduces the int flagBits to a boolean, so only zero versus nonzero
     * survives to invoke.
     */
    public ComposableContentLambda(Modifier3 first, BinaryInvoker second, int value, int flagBits) {
        kind = 15;
        this.first = first;
        this.second = second;
        this.value = value;
        this.flag = flagBits != 0;
    }

    /**
     * Fixes kind 0. value later becomes a spacer size, converted through the density passed as
     * second.
     */
    public ComposableContentLambda(AutoGO first, boolean flag, int value, ScreenDensity second) {
        kind = 0;
        this.first = first;
        this.flag = flag;
        this.value = value;
        this.second = second;
    }

    /**
     * Fixes kind 9. The trailing int is not stored.
     */
    public ComposableContentLambda(GOOnboarding first, boolean flag, Modifier3 second, int value, int unused) {
        kind = 9;
        this.first = first;
        this.flag = flag;
        this.second = second;
        this.value = value;
    }

    /**
     * Fixes kind 23, with an Action1 as the second argument.
     */
    public ComposableContentLambda(TripHistorySummaryListSection first, boolean flag, Action1 second, int value) {
        kind = 23;
        this.first = first;
        this.flag = flag;
        this.second = second;
        this.value = value;
    }

    /**
     * The three general constructors differ only in parameter order and take kind from the caller.
     * The caller must choose a kind whose branch casts first and second to the objects supplied.
     */
    public ComposableContentLambda(Object first, Object second, boolean flag, int value, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.flag = flag;
        this.value = value;
    }

    public ComposableContentLambda(Object first, boolean flag, Object second, int value, byte kind) {
        this.kind = kind;
        this.first = first;
        this.flag = flag;
        this.second = second;
        this.value = value;
    }

    public ComposableContentLambda(boolean flag, Object first, Object second, int value, byte kind) {
        this.kind = kind;
        this.flag = flag;
        this.first = first;
        this.second = second;
        this.value = value;
    }
}
