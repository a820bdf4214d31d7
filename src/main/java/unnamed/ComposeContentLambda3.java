/*
 * Runs one of seventeen bodies, cases 0 to 15 plus a default, behind a single three-argument
 * function type. The byte kind picks the body that invoke runs, target carries the object that
 * body works on, and darkTheme carries its flag. Most bodies are composable content that receives
 * a layout scope, a composer and an Integer of change flags. They read those flags to choose
 * between emitting UI and skipToGroupEnd, and they pass darkTheme down to label, colour and image
 * renderers. Case 0 instead returns a combined Modifier3, and case 2 is a measure function that
 * returns a layout result. Each body that emits UI closes every group, movable group or reusable
 * node it opens before returning, and keeps remembered objects in composer slots that are replaced
 * only when an input changed.
 */
package unnamed;


import androidx.compose.foundation.layout.IntrinsicSize;
import androidx.compose.foundation.layout.ColumnScope;

import com.calvalio.droid.R;
import com.calvalio.droid.shared.model.cpp.Colors;
import com.calvalio.droid.shared.model.cpp.ImageViewModel;
import com.calvalio.droid.shared.model.cpp.Placemark;
import com.calvalio.droid.shared.model.cpp.ServiceName;
import com.calvalio.droid.shared.model.cpp.SmartString;

import sydeto.java.src.CommuteHoursEditorSheet;
import sydeto.java.src.DurationPickerSheet;
import sydeto.java.src.FavoritePlacemarkRowItemComponent;
import sydeto.java.src.Label;
import sydeto.java.src.LetterCase;
import sydeto.java.src.OnboardingLayout;
import sydeto.java.src.PassTileButtonComponent;
import sydeto.java.src.ProfileBottomSheet;
import sydeto.java.src.ServiceAlertsSubscriptionSheet;
import sydeto.java.src.SetDestination;
import sydeto.java.src.SmartLabel;
import sydeto.java.src.Timebar;
import sydeto.java.src.TransitLineRowItemComponent;
import sydeto.java.src.TransitTextStyle;
import sydeto.java.src.TripHistoryBottomSheet;
import sydeto.java.src.TripHistoryMapSummaryHeader;
import sydeto.java.src.TripHistoryOptInBottomSheet;
import sydeto.java.src.TripSummaryDetailsStatsRow;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import com.calvalio.droid.shared.compose.ComposeHelpers;
import kotlin.jvm.functions.Function3;

/**
 * Every branch casts target and the three arguments without checking them, so kind and target must
 * agree; a mismatched pair throws ClassCastException at the first cast.
 */
public final class ComposeContentLambda3 implements Function3 {
    /**
     * Any value outside 0 to 15, negatives included, reaches the default branch, which treats
     * target as a TripSummaryDetailsStatsRow.
     */
    public final byte kind;
    /**
     * Its runtime type is fixed by kind: a sheet or component for most cases, a Ref.ObjectRef
     * holding an Integer for case 2, a List for case 8, a Function0 for case 9 and a DensityScope
     * for case 12.
     */
    public final Object target;
    /**
     * Most branches pass this to renderers as the theme switch. In case 2 it instead turns on
     * tracking of the smallest measured height, and in case 13 it is also the data key of a
     * movable group.
     */
    public final boolean darkTheme;

    /**
     * Stores the three values as given; the other constructor has the same effect with the first
     * two parameters in the opposite order.
     */
    public ComposeContentLambda3(Object obj, boolean z, byte b) {
        kind = b;
        target = obj;
        darkTheme = z;
    }

    /**
     * Same result as the constructor above; only the parameter order differs.
     */
    public ComposeContentLambda3(boolean z, Object obj, byte b) {
        kind = b;
        darkTheme = z;
        target = obj;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        byte kind = this.kind;
        // The remember blocks compare each nextSlot result with this value; a match means nothing
        // has been stored yet, so the object is built even when no input reports a change.
        Object empty = ComposeDefaults.empty;
        boolean darkTheme = this.darkTheme;
        // Handed to createNode whenever the composer is inserting; when it is not inserting,
        // useNode reuses the existing node instead.
        Function0 nodeFactory = androidx.compose.ui.node.d.b1;
        ModifierCompanion modifierCompanion = ModifierCompanion.instance;
        Unit unit = Unit.INSTANCE;
        // Serves as the else value of the "? true : defaultFlag" ternaries, so those ternaries
        // equal the bare comparison.
        boolean defaultFlag = false;
        Object target = this.target;
        switch (kind) {
            case 0:
                {
                    ValueProvider provider = (ValueProvider) target;
                    Modifier3 modifier = (Modifier3) arg1;
                    UiComposer composerArg = (UiComposer) arg2;
                    ((Integer) arg3).getClass();
                    UiComposerImpl composer = (UiComposerImpl) composerArg;
                    // Opens a group with a fixed key around the remembered callback. The endGroup
                    // just before the return closes it, so an early return between the two would
                    // leave the group open.
                    composer.startGroup(-196777734);
                    // Reads the colour from the current composition local on each pass, so a
                    // change in that local reaches the changed() check below.
                    long color = ((ColorHolder) composer.consume(ColorProvider.localColorHolder)).value;
                    // The non-short-circuit | makes all three changed() calls run on every pass,
                    // so each input is compared even when an earlier one has already changed.
                    boolean changed = composer.changed(color) | composer.changed(provider) | composer.changed(darkTheme);
                    // Keeps the TintedCallback stored on the previous pass. A new one is built
                    // only when the colour, the provider or the flag changed, or on the first
                    // pass, when the slot still holds the empty value.
                    Object slot = composer.nextSlot();
                    if (changed || slot == empty) {
                        slot = new TintedCallback(color, provider, darkTheme);
                        composer.updateValue(slot);
                    }
                    // Attaches the remembered callback to the incoming modifier and returns the
                    // combined modifier as the function result.
                    Modifier3 result = ModifierActions.withCallback(modifier, (Action1) slot);
                    composer.endGroup(false);
                    return result;
                }
            case 1:
                {
                    // Renders only the sheet header's title as the column content.
                    CommuteHoursEditorSheet sheet = (CommuteHoursEditorSheet) target;
                    ColumnScope scope = (ColumnScope) arg1;
                    UiComposer composerArg = (UiComposer) arg2;
                    int flags = (Integer) arg3;
                    scope.getClass();
                    // The mask 0x11 keeps bit 1 and bit 16, and only the value 16 (bit 16 set, bit
                    // 1 clear) gives false. For example, flags 16 gives shouldRun false, while
                    // flags 17 or 0 give true.
                    boolean shouldRun = (flags & 0x11) != 16 ? true : defaultFlag;
                    // The low bit goes to shouldExecute separately, together with shouldRun;
                    // shouldExecute decides between drawing the title and skipToGroupEnd.
                    int skipBit = flags & 1;
                    UiComposerImpl composer = (UiComposerImpl) composerArg;
                    if (composer.shouldExecute(skipBit, shouldRun)) {
                        Label title = sheet.getHeader().getTitle();
                        Modifier3 padding = ObjectUtils.padding(ModifierCompanion.instance, 24.0F, 32.0F, 24.0F, 0.0F, 8);
                        BitmapUtils.renderLabel(title, this.darkTheme, padding, 0, 0, false, 0, null, null, composer, 0, 504);
                    } else {
                        // Skipping moves the composer past this group without emitting its content
                        // again.
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    // The holder is captured, so its element survives between measure passes and
                    // is shared with any other code that holds the same reference.
                    kotlin.jvm.internal.Ref.ObjectRef heightHolder = (kotlin.jvm.internal.Ref.ObjectRef) target;
                    androidx.compose.ui.layout.MeasureScope measureScope = (androidx.compose.ui.layout.MeasureScope) arg1;
                    SampleSource measurable = (SampleSource) arg2;
                    LayoutConstraints constraints = (LayoutConstraints) arg3;
                    measureScope.getClass();
                    measurable.getClass();
                    // Measures the child once with the incoming constraints packed in
                    // constraints.value; the child's width is reported unchanged below.
                    PlaceableLayer placeable = measurable.sampleAt(constraints.value);
                    // Keeps the smallest height measured so far
                    if (darkTheme) {
                        // A null holder counts as the current measurement, so the first pass
                        // stores placeable.measuredHeight. Later passes of 120, then 90, then 100 leave 90
                        // stored.
                        Integer current = (Integer) heightHolder.element;
                        heightHolder.element = Math.min(current != null ? current.intValue() : placeable.measuredHeight, placeable.measuredHeight);
                    }
                    // When tracking is off, an element set earlier still wins; only a null element
                    // falls back to the height just measured.
                    Integer stored = (Integer) heightHolder.element;
                    int height;
                    if (stored != null) {
                        height = stored;
                    } else {
                        height = placeable.measuredHeight;
                    }
                    // Reports the child's width with the chosen height: a child measured at 200 by
                    // 120 with 90 stored gives a 200 by 90 layout. PlacementLambda kind 2 receives
                    // the placeable and that height for placement.
                    return androidx.compose.ui.layout.MeasureScope.layoutDefault(measureScope, placeable.measuredWidth, height, new PlacementLambda(placeable, height, (byte) 2));
                }
            case 3:
                {
                    // Same title-only header as case 1, with a size step added first and 12
                    // instead of 24 as the third padding value.
                    DurationPickerSheet sheet = (DurationPickerSheet) target;
                    ColumnScope scope = (ColumnScope) arg1;
                    UiComposer composerArg = (UiComposer) arg2;
                    int flags = (Integer) arg3;
                    scope.getClass();
                    boolean shouldRun = (flags & 0x11) != 16 ? true : defaultFlag;
                    int skipBit = flags & 1;
                    UiComposerImpl composer = (UiComposerImpl) composerArg;
                    if (composer.shouldExecute(skipBit, shouldRun)) {
                        Label title = sheet.getHeader().getTitle();
                        // SizeModifiers.paddingStartEnd is applied with 0 and 270 before the
                        // four-value padding call wraps it.
                        Modifier3 padding = ObjectUtils.padding(SizeModifiers.paddingStartEnd(modifierCompanion, 0.0F, 270.0F), 24.0F, 32.0F, 12.0F, 0.0F, 8);
                        BitmapUtils.renderLabel(title, this.darkTheme, padding, 0, 0, false, 0, null, null, composer, 0, 504);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 4:
                {
                    TripHistoryMapSummaryHeader header = (TripHistoryMapSummaryHeader) target;
                    BoxContentScope scope = (BoxContentScope) arg1;
                    UiComposer composerArg = (UiComposer) arg2;
                    int flags = (Integer) arg3;
                    scope.getClass();
                    // The bits in mask 6 tell whether the scope changed. When the caller left both
                    // clear, the branch compares the scope itself and records 4 if it changed or 2
                    // if it did not.
                    if ((flags & 6) == 0) {
                        flags |= ((UiComposerImpl) composerArg).changed(scope) ? 4 : 2;
                    }
                    // Skipping is allowed only when flags & 0x13 equals 18, that is bit 16 set,
                    // the scope known to be unchanged (2) and the force bit clear. For example, 18
                    // may skip, while 20 (scope changed) masks to 16 and runs.
                    boolean shouldRun = (flags & 0x13) != 18;
                    int skipBit = flags & 1;
                    UiComposerImpl composer = (UiComposerImpl) composerArg;
                    if (composer.shouldExecute(skipBit, shouldRun)) {
                        // The tap-intercepting box is emitted before the gradient, so both are
                        // placed in the same box scope in that order.
                        com.calvalio.droid.shared.compose.component.ProjectionMapComposables.tapInterceptBox(null, composer, 0);
                        // The gradient colour comes from the map summary and falls back to the
                        // header's background colour; if both are null, the gradient gets a null
                        // colour.
                        Colors gradientColor = header.getMapSummary().getGradientColor();
                        if (gradientColor == null) {
                            gradientColor = header.getBackgroundColor();
                        }
                        ColorConstants color;
                        if (gradientColor != null) {
                            // Turns the Colors value into a packed long for the light or dark
                            // palette that darkTheme selects.
                            long colorValue = gradientColor.asColor_vNxB06k(darkTheme);
                            color = new ColorConstants(colorValue);
                        } else {
                            color = null;
                        }
                        // flags & 0xe forwards this lambda's scope-change bits (2, 4, 8), so the
                        // callee can reuse the comparison made above.
                        TransitComposables.GradientBackground(scope, color, 0.0F, composer, flags & 0xe, 2);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 5:
                {
                    // Draws the onboarding splash as animated-visibility content; the scope
                    // argument is only null-checked and is not passed on.
                    OnboardingLayout onboardingLayout = (OnboardingLayout) target;
                    androidx.compose.animation.AnimatedVisibilityScope animationScope = (androidx.compose.animation.AnimatedVisibilityScope) arg1;
                    UiComposer composerArg = (UiComposer) arg2;
                    int flags = (Integer) arg3;
                    animationScope.getClass();
                    // Same skip rule as case 1: only flags & 0x11 equal to 16 allows skipping.
                    boolean shouldRun = (flags & 0x11) != 16;
                    UiComposerImpl composer = (UiComposerImpl) composerArg;
                    if (composer.shouldExecute(flags & 1, shouldRun)) {
                        OnboardingSplash.SplashScreen(onboardingLayout, darkTheme, null, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 6:
                {
                    // Builds a box node that holds an optional logo and a column node with the
                    // balance and subtitle text.
                    PassTileButtonComponent component = (PassTileButtonComponent) target;
                    ColumnScope scope = (ColumnScope) arg1;
                    UiComposer composerArg = (UiComposer) arg2;
                    int flags = (Integer) arg3;
                    scope.getClass();
                    boolean shouldRun = (flags & 0x11) != 16;
                    UiComposerImpl composer = (UiComposerImpl) composerArg;
                    if (composer.shouldExecute(flags & 1, shouldRun)) {
                        IntrinsicSize intrinsicSize = IntrinsicSize.Max;
                        ModifierCompanion companion = ModifierCompanion.instance;
                        // The height follows the content's maximum intrinsic height, the width
                        // fills the parent, and 16 of padding applies on all sides.
                        Modifier3 paddedAll = ObjectUtils.padding(SizeModifiers.fractionalWidth(IntrinsicModifiers.height(companion, intrinsicSize), 1.0F), 16.0F);
                        // The semantics lambda captures nothing but its byte, so it is created on
                        // the first pass and never rebuilt.
                        Object slot = composer.nextSlot();
                        if (slot == empty) {
                            slot = new SemanticsLambda((byte) 1);
                            composer.updateValue(slot);
                        }
                        Modifier3 boxModifier = SemanticsModifiers.semantics(paddedAll, (Action1) slot);
                        MeasurePolicy boxPolicy = ProxyComposition.measurePolicy(ComposeKeys.BoxAlignment, false);
                        // Folds the composer's long key hash into an int, which is stored on the
                        // node below.
                        int compositeHash = Long.hashCode(composer.compositeKeyHash);
                        LocalMap localMap = composer.currentCompositionLocalMap();
                        Modifier3 materialize = ObjectUtils.materialize(composer, boxModifier);
                        ComposeInitial.instance.getClass();
                        // Node sequence: startReusableNode, then createNode when inserting or
                        // useNode otherwise, then the setters. The node stays open until its
                        // matching endGroup(true).
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        df4 setMeasurePolicy = ComposeKeys.SetMeasurePolicy;
                        // The setters run in a fixed order: measure policy, local map, key hash,
                        // recordUnit, then modifier. The inner column repeats the same order, with
                        // HashCombiner covering the hash step.
                        ComposeNodeUpdater.setNodeValue(composer, setMeasurePolicy, boxPolicy);
                        df4 setLocalMap = ComposeKeys.SetLocalMap;
                        ComposeNodeUpdater.setNodeValue(composer, setLocalMap, localMap);
                        Integer boxedHash = compositeHash;
                        df4 setCompositeKeyHash = ComposeKeys.SetCompositeKeyHash;
                        ComposeNodeUpdater.setNodeValue(composer, setCompositeKeyHash, boxedHash);
                        ComposeNodeUpdater.recordUnit(composer);
                        df4 setModifier = ComposeKeys.SetModifier;
                        ComposeNodeUpdater.setNodeValue(composer, setModifier, materialize);
                        ImageViewModel logo = component.getLogo();
                        ImageLayoutModifiers imageLayoutModifiers = ImageLayoutModifiers.instance;
                        // The null and non-null logo use separate keys, 673132249 and 673132250,
                        // so the two shapes stay distinct in the slot table and showing or hiding
                        // the logo does not mismatch the groups after it.
                        if (logo == null) {
                            composer.startGroup(673132249);
                            composer.endGroup(false);
                        } else {
                            composer.startGroup(673132250);
                            com.calvalio.droid.shared.ui.ImageViews.image(logo, imageLayoutModifiers.align(companion, ComposeKeys.LogoAlignment), null, null, false, null, composer, 0,
                                    124);
                            composer.endGroup(false);
                        }
                        // The column is aligned inside the box with its own alignment key,
                        // separate from the logo's.
                        Modifier3 textModifier = imageLayoutModifiers.align(companion, ComposeKeys.TextAlignment);
                        MeasurePolicy columnPolicy = ColumnPolicies.measurePolicy(Arrangements.ColumnArrangement, ComposeKeys.ColumnAlignment, composer, 0);
                        int compositeHash2 = Long.hashCode(composer.compositeKeyHash);
                        LocalMap localMap2 = composer.currentCompositionLocalMap();
                        Modifier3 materialize2 = ObjectUtils.materialize(composer, textModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeNodeUpdater.setNodeValue(composer, setMeasurePolicy, columnPolicy);
                        ComposeNodeUpdater.setNodeValue(composer, setLocalMap, localMap2);
                        HashCombiner.updateCompositeKeyHash(compositeHash2, composer, setCompositeKeyHash, composer);
                        ComposeNodeUpdater.setNodeValue(composer, setModifier, materialize2);
                        // The balance label is drawn with a null modifier. The subtitle follows
                        // with 4 of padding on one side and the footnote text style.
                        BitmapUtils.renderLabel(component.getBalance(), this.darkTheme, null, 0, 0, false, 0, null, null, composer, 0, 508);
                        com.calvalio.droid.shared.ui.SmartStringViews.smartText(component.getSubtitle(),
                                ObjectUtils.padding(companion, 0.0F, 4.0F, 0.0F, 0.0F, 13), AppTextStyles.current.getFootnote(), false, null, 0, false, 0, 0, composer, 0, 0,
                                2040);
                        // The first endGroup(true) closes the column node and the second closes
                        // the box node; dropping or reordering either would leave the composer
                        // inside the wrong node.
                        composer.endGroup(true);
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 7:
                {
                    // Lays out the header title and an optional subtitle inside one column node.
                    ProfileBottomSheet sheet = (ProfileBottomSheet) target;
                    ColumnScope scope = (ColumnScope) arg1;
                    UiComposer composerArg = (UiComposer) arg2;
                    int flags = (Integer) arg3;
                    scope.getClass();
                    boolean shouldRun = (flags & 0x11) != 16;
                    UiComposerImpl composer = (UiComposerImpl) composerArg;
                    if (composer.shouldExecute(flags & 1, shouldRun)) {
                        MeasurePolicy columnPolicy = ColumnPolicies.measurePolicy(Arrangements.ColumnArrangement, ComposeKeys.ColumnAlignment, composer, 0);
                        int compositeHash = Long.hashCode(composer.compositeKeyHash);
                        LocalMap localMap = composer.currentCompositionLocalMap();
                        ModifierCompanion companion = ModifierCompanion.instance;
                        // The column modifier is the bare companion, so the column adds no size or
                        // padding of its own; the spacing comes from the label paddings.
                        Modifier3 materialize = ObjectUtils.materialize(composer, companion);
                        ComposeInitial.instance.getClass();
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeNodeUpdater.setNodeValue(composer, ComposeKeys.SetMeasurePolicy, columnPolicy);
                        ComposeNodeUpdater.setNodeValue(composer, ComposeKeys.SetLocalMap, localMap);
                        Integer boxedHash = compositeHash;
                        ComposeNodeUpdater.setNodeValue(composer, ComposeKeys.SetCompositeKeyHash, boxedHash);
                        ComposeNodeUpdater.recordUnit(composer);
                        ComposeNodeUpdater.setNodeValue(composer, ComposeKeys.SetModifier, materialize);
                        Label title = sheet.getHeader().getTitle();
                        // Same size step and padding pattern as the other sheet headers, with 252
                        // in place of 270.
                        Modifier3 titlePadding = ObjectUtils.padding(SizeModifiers.paddingStartEnd(companion, 0.0F, 252.0F), 24.0F, 32.0F, 24.0F, 0.0F, 8);
                        boolean isDark = this.darkTheme;
                        BitmapUtils.renderLabel(title, isDark, titlePadding, 0, 0, false, 0, null, null, composer, 0, 504);
                        Label subtitle = sheet.getHeader().getSubtitle();
                        // A missing subtitle still opens and closes an empty group under its own
                        // key, so both branches leave the same group depth.
                        if (subtitle == null) {
                            composer.startGroup(849078621);
                            composer.endGroup(false);
                        } else {
                            composer.startGroup(849078622);
                            BitmapUtils.renderLabel(subtitle, isDark, ObjectUtils.padding(companion, 24.0F, 4.0F, 24.0F, 0.0F, 8), 0, 0, false, 0, null, null, composer,
                                    0, 504);
                            composer.endGroup(false);
                        }
                        // Closes the column node opened above.
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 8:
                {
                    // Only whether the list is empty is read; its elements are not used.
                    List list = (List) target;
                    ItemScope buttonItem = (ItemScope) arg1;
                    UiComposer composerArg = (UiComposer) arg2;
                    int flags = (Integer) arg3;
                    buttonItem.getClass();
                    boolean shouldRun = (flags & 0x11) != 16;
                    UiComposerImpl composer = (UiComposerImpl) composerArg;
                    if (composer.shouldExecute(flags & 1, shouldRun)) {
                        // Children of the column are spaced 4 apart.
                        SpacedArrangement spacedArrangement = new SpacedArrangement(4.0F, true, new ArrangementAlignment((byte) 9));
                        // Full width, inset below the status bar, then padding values of 24 and
                        // 16.
                        Modifier3 columnModifier = ObjectUtils.padding(InsetModifiers.statusBarsPadding(SizeModifiers.fractionalWidth(modifierCompanion, 1.0F)), 24.0F, 16.0F);
                        MeasurePolicy columnPolicy = ColumnPolicies.measurePolicy(spacedArrangement, ComposeKeys.ColumnAlignment, composer, 0);
                        int compositeHash = Long.hashCode(composer.compositeKeyHash);
                        LocalMap localMap = composer.currentCompositionLocalMap();
                        Modifier3 materialize = ObjectUtils.materialize(composer, columnModifier);
                        ComposeInitial.instance.getClass();
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeNodeUpdater.setNodeValue(composer, ComposeKeys.SetMeasurePolicy, columnPolicy);
                        ComposeNodeUpdater.setNodeValue(composer, ComposeKeys.SetLocalMap, localMap);
                        Integer boxedHash = compositeHash;
                        ComposeNodeUpdater.setNodeValue(composer, ComposeKeys.SetCompositeKeyHash, boxedHash);
                        ComposeNodeUpdater.recordUnit(composer);
                        ComposeNodeUpdater.setNodeValue(composer, ComposeKeys.SetModifier, materialize);
                        String title = StringResources.stringResource(composer, R.string.widget_saved_locations_config_title);
                        // The title and subtitle take their styles from the current TextStyles and
                        // their colours from the primary and secondary text colours for darkTheme.
                        TextStyles textStyles = TextStyles.Companion.getCurrent();
                        androidx.compose.ui.text.TextStyle headline = textStyles.titleStyle;
                        Colors.Companion.getClass();
                        TextComposables.text(title, null, Colors.primaryText.asColor_vNxB06k(darkTheme), 0L, null, 0L, null, 0L, 0, false, 0, 0, null, headline,
                                composer, 0, 0, 131066);
                        String subtitle;
                        // An empty list picks the dedicated empty subtitle. Any non-empty list
                        // uses the formatted subtitle, whose only format argument is the constant
                        // 4 rather than the list size.
                        if (list.isEmpty()) {
                            composer.startGroup(123754505);
                            subtitle = StringResources.stringResource(composer, R.string.widget_saved_locations_config_subtitle_empty);
                            composer.endGroup(false);
                        } else {
                            composer.startGroup(123887619);
                            // Arrays.copyOf copies the one-element argument array before it is
                            // passed as the varargs of getString.
                            Object[] formatArgs = {4};
                            subtitle = composer.consume(CompositionLocals.localContext).getResources()
                                    .getString(R.string.widget_saved_locations_config_subtitle, Arrays.copyOf(formatArgs, 1));
                            composer.endGroup(false);
                        }
                        androidx.compose.ui.text.TextStyle subheadline = textStyles.subtitleStyle;
                        TextComposables.text(subtitle, null, Colors.secondaryText.asColor_vNxB06k(darkTheme), 0L, null, 0L, null, 0L, 0, false, 0, 0, null, subheadline,
                                composer, 0, 0, 131066);
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 9:
                {
                    // Captured click callback for the add-location row.
                    Function0 onAddLocation = (Function0) target;
                    ItemScope buttonItem = (ItemScope) arg1;
                    UiComposer composerArg = (UiComposer) arg2;
                    int flags = (Integer) arg3;
                    buttonItem.getClass();
                    boolean shouldRun = (flags & 0x11) != 16 ? true : defaultFlag;
                    int skipBit = flags & 1;
                    UiComposerImpl composer = (UiComposerImpl) composerArg;
                    if (composer.shouldExecute(skipBit, shouldRun)) {
                        // Creates the row model for favorite type NONE through the composer.
                        FavoritePlacemarkRowItemComponent rowComponent = FavoritePlacemarkComposables.createFavoritePlacemarkRow(Placemark.FavoriteType.NONE, (ComposerImpl) composer);
                        // The test tag lets UI tests find this row by that string.
                        Modifier3 testTag = AppUtils.testTag(modifierCompanion, "AddLocationRow");
                        ContentPadding contentPadding = ContentPadding.paddingValues(24.0F, 0.0F, 2);
                        // The wrapper around the callback is rebuilt only when onAddLocation
                        // changed or the slot is still empty; otherwise the wrapper from the
                        // previous pass is reused.
                        boolean changed = composer.changed(onAddLocation);
                        Object slot = composer.nextSlot();
                        if (changed || slot == empty) {
                            slot = new CallbackLambda(onAddLocation, (byte) 25);
                            composer.updateValue(slot);
                        }
                        // The row receives the remembered wrapper, darkTheme, the test tag and
                        // content padding built from 24 and 0.
                        FavoritePlacemarkRowKt.FavoritePlacemarkRow(rowComponent, (Action1) slot, this.darkTheme, testTag, contentPadding, null, composer, 3072, 32);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 10:
                {
                    // Same layout as case 3, applied to the service alerts sheet header.
                    ServiceAlertsSubscriptionSheet sheet = (ServiceAlertsSubscriptionSheet) target;
                    ColumnScope scope = (ColumnScope) arg1;
                    UiComposer composerArg = (UiComposer) arg2;
                    int flags = (Integer) arg3;
                    scope.getClass();
                    boolean shouldRun = (flags & 0x11) != 16 ? true : defaultFlag;
                    int skipBit = flags & 1;
                    UiComposerImpl composer = (UiComposerImpl) composerArg;
                    if (composer.shouldExecute(skipBit, shouldRun)) {
                        Label title = sheet.getHeader().getTitle();
                        Modifier3 padding = ObjectUtils.padding(SizeModifiers.paddingStartEnd(modifierCompanion, 0.0F, 270.0F), 24.0F, 32.0F, 12.0F, 0.0F, 8);
                        BitmapUtils.renderLabel(title, this.darkTheme, padding, 0, 0, false, 0, null, null, composer, 0, 504);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 11:
                {
                    SetDestination setDestination = (SetDestination) target;
                    ColumnScope scope = (ColumnScope) arg1;
                    UiComposer composerArg = (UiComposer) arg2;
                    int flags = (Integer) arg3;
                    scope.getClass();
                    boolean shouldRun = (flags & 0x11) != 16 ? true : defaultFlag;
                    int skipBit = flags & 1;
                    UiComposerImpl composer = (UiComposerImpl) composerArg;
                    if (composer.shouldExecute(skipBit, shouldRun)) {
                        // The title comes straight from the SetDestination rather than from a
                        // header, and the padding uses four side values with no size step.
                        Label title = setDestination.getTitle();
                        Modifier3 padding = ObjectUtils.padding(modifierCompanion, 24.0F, 32.0F, 24.0F, 12.0F);
                        BitmapUtils.renderLabel(title, this.darkTheme, padding, 0, 0, false, 0, null, null, composer, 0, 504);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 12:
                {
                    // The target is passed unchanged to the placeholder modifier below.
                    DensityScope densityScope = (DensityScope) target;
                    BoxConstraintsScope scope = (BoxConstraintsScope) arg1;
                    UiComposer composerArg = (UiComposer) arg2;
                    int flags = (Integer) arg3;
                    scope.getClass();
                    if ((flags & 6) == 0) {
                        flags |= ((UiComposerImpl) composerArg).changed(scope) ? 4 : 2;
                    }
                    boolean shouldRun = (flags & 0x13) != 18 ? true : defaultFlag;
                    int skipBit = flags & 1;
                    UiComposerImpl composer = (UiComposerImpl) composerArg;
                    if (composer.shouldExecute(skipBit, shouldRun)) {
                        // Packs the scope's maximum height and 64 into one long size value for the
                        // placeholder.
                        long size = DpSizes.pack(scope.maxHeight(), 64.0F);
                        androidx.compose.ui.graphics.Shape shape = CornerRadiusFactory.rounded(16.0F);
                        boolean flag = composer.consume(vd5.a);
                        // A spacer carries the placeholder modifier, which receives the size, the
                        // 16 rounded shape, darkTheme, the density scope and the flag read from
                        // the composition local.
                        Spacers.spacer(composer, PlaceholderKt.placeholder(ModifierCompanion.instance, true, size, shape, this.darkTheme, densityScope, flag, null, 192));
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 13:
                {
                    TransitLineRowItemComponent component = (TransitLineRowItemComponent) target;
                    androidx.compose.foundation.layout.RowScope scope = (androidx.compose.foundation.layout.RowScope) arg1;
                    UiComposer composerArg = (UiComposer) arg2;
                    int flags = (Integer) arg3;
                    scope.getClass();
                    if ((flags & 6) == 0) {
                        flags |= ((UiComposerImpl) composerArg).changed(scope) ? 4 : 2;
                    }
                    boolean shouldRun = (flags & 0x13) != 18;
                    UiComposerImpl composer = (UiComposerImpl) composerArg;
                    if (composer.shouldExecute(flags & 1, shouldRun)) {
                        boolean isDark = this.darkTheme;
                        // This movable group, keyed by darkTheme, wraps only the service name. It
                        // closes right after that call, so the spacer, the tags and the rank lie
                        // outside it.
                        composer.startMovableGroup(2127334530, isDark);
                        ServiceName serviceName = component.getServiceName();
                        androidx.compose.ui.Alignment.Vertical rowAlignment = ComposeKeys.RowAlignment;
                        com.calvalio.droid.shared.ui.ServiceNameComposables.drawServiceName(serviceName, scope.align(modifierCompanion, rowAlignment), false, true, 0.0F, 0.0F, null,
                                composer, 3072, 244);
                        composer.endGroup(false);
                        // Weight 1 with fill true lets the spacer take all leftover width, which
                        // pushes the tags and the rank to the end of the row.
                        Spacers.spacer(composer, scope.weight(modifierCompanion, 1.0F, true));
                        // The image tags are turned into a list and aligned with the same vertical
                        // row alignment as the service name.
                        TransitLineComposables.renderImageTags(CollectionUtils.asList(component.getImageTags()), scope.align(modifierCompanion, rowAlignment), composer, 0);
                        SmartString rank = component.getRank();
                        // The rank is optional; when it is null, an empty group is emitted under
                        // its own key.
                        if (rank == null) {
                            composer.startGroup(1523468498);
                            composer.endGroup(false);
                        } else {
                            composer.startGroup(1523468499);
                            // The rank text is drawn over the component's overlay background
                            // colour, with 6 and 4 of padding on its sides.
                            ComposeInteropUtils.SmartStringLabel(rank, component.getOverlayBackgroundColor(), isDark,
                                    ObjectUtils.padding(scope.align(modifierCompanion, rowAlignment), 6.0F, 0.0F, 4.0F, 0.0F, 10), composer, 0);
                            composer.endGroup(false);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 14:
                {
                    TripHistoryBottomSheet sheet = (TripHistoryBottomSheet) target;
                    ColumnScope scope = (ColumnScope) arg1;
                    UiComposer composerArg = (UiComposer) arg2;
                    int flags = (Integer) arg3;
                    scope.getClass();
                    boolean shouldRun = (flags & 0x11) != 16;
                    UiComposerImpl composer = (UiComposerImpl) composerArg;
                    if (composer.shouldExecute(flags & 1, shouldRun)) {
                        // The column gets the 0 and 270 size step, then padding values of 24, 32,
                        // 24 and 8.
                        Modifier3 columnModifier = ObjectUtils.padding(SizeModifiers.paddingStartEnd(modifierCompanion, 0.0F, 270.0F), 24.0F, 32.0F, 24.0F, 8.0F);
                        MeasurePolicy columnPolicy = ColumnPolicies.measurePolicy(Arrangements.ColumnArrangement, ComposeKeys.ColumnAlignment, composer, 0);
                        int compositeHash = Long.hashCode(composer.compositeKeyHash);
                        LocalMap localMap = composer.currentCompositionLocalMap();
                        Modifier3 materialize = ObjectUtils.materialize(composer, columnModifier);
                        ComposeInitial.instance.getClass();
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeNodeUpdater.setNodeValue(composer, ComposeKeys.SetMeasurePolicy, columnPolicy);
                        ComposeNodeUpdater.setNodeValue(composer, ComposeKeys.SetLocalMap, localMap);
                        Integer boxedHash = compositeHash;
                        ComposeNodeUpdater.setNodeValue(composer, ComposeKeys.SetCompositeKeyHash, boxedHash);
                        ComposeNodeUpdater.recordUnit(composer);
                        ComposeNodeUpdater.setNodeValue(composer, ComposeKeys.SetModifier, materialize);
                        Label title = sheet.getHeader().getTitle();
                        boolean isDark = this.darkTheme;
                        // The title and subtitle are drawn without modifiers; their spacing comes
                        // from the column padding and the spacer.
                        BitmapUtils.renderLabel(title, isDark, null, 0, 0, false, 0, null, null, composer, 0, 508);
                        Label subtitle = sheet.getHeader().getSubtitle();
                        if (subtitle == null) {
                            composer.startGroup(336848786);
                            composer.endGroup(false);
                        } else {
                            // Opens the subtitle group and emits an 8 spacer in one call, so the
                            // subtitle sits 8 below the title; the endGroup after the subtitle
                            // closes that group.
                            HashCombiner.startGroupWithSpacer(composer, 336848787, modifierCompanion, 8.0F, composer);
                            BitmapUtils.renderLabel(subtitle, isDark, null, 0, 0, false, 0, null, null, composer, 0, 508);
                            composer.endGroup(false);
                        }
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 15:
                {
                    TripHistoryOptInBottomSheet sheet = (TripHistoryOptInBottomSheet) target;
                    BoxConstraintsScope scope = (BoxConstraintsScope) arg1;
                    UiComposer composerArg = (UiComposer) arg2;
                    int flags = (Integer) arg3;
                    scope.getClass();
                    if ((flags & 6) == 0) {
                        flags |= ((UiComposerImpl) composerArg).changed(scope) ? 4 : 2;
                    }
                    boolean shouldRun = (flags & 0x13) != 18 ? true : defaultFlag;
                    int skipBit = flags & 1;
                    UiComposerImpl composer = (UiComposerImpl) composerArg;
                    if (composer.shouldExecute(skipBit, shouldRun)) {
                        // The density converts the dp sizes of the timebar and the margin to
                        // pixels, so they can be compared with the pixel constraints.
                        DensityScope densityScope = (DensityScope) composer.consume(ContentColorLocal.density);
                        // The maximum width in pixels, taken from the box constraints.
                        float maxWidthPx = Constraints.maxWidth(scope.constraints);
                        float dpToPx = densityScope.dpToPx(sheet.getTripSummary().getTimebar().getWidth());
                        float dpToPx2 = densityScope.dpToPx(16.0F);
                        // Horizontal scale so the timebar fits the available width, never enlarged
                        float widthScale = (maxWidthPx - dpToPx2) / dpToPx;
                        // For example, 1000 px wide at density 2, with a 300 dp (600 px) timebar
                        // and a 16 dp (32 px) margin, gives (1000 − 32) / 600 ≈ 1.61, clamped to
                        // 1; at 500 px it gives 468 / 600 = 0.78. A zero timebar width gives
                        // infinity, which clamps to 1, unless the numerator is also zero; that
                        // gives NaN, which passes the clamp unchanged.
                        if (widthScale > 1.0F) {
                            widthScale = 1.0F;
                        }
                        float height = sheet.getTripSummary().getTimebar().getHeight();
                        // Scales the timebar's height to 12, treating heights below 1 as 1: a
                        // height of 24 gives 0.5 and a height of 0.5 gives 12.
                        float heightScale = 12.0F / (height < 1.0F ? 1.0F : height);
                        Timebar timebar = sheet.getTripSummary().getTimebar();
                        // All three changed() calls run, and the layout object is rebuilt when
                        // either scale or the margin changes.
                        boolean changed = composer.changed(widthScale) | composer.changed(heightScale) | composer.changed(dpToPx2);
                        Object slot = composer.nextSlot();
                        if (changed || slot == empty) {
                            slot = new TimebarScaleLayout(widthScale, heightScale, dpToPx2);
                            composer.updateValue(slot);
                        }
                        // Applies the remembered scaling layout to the timebar through
                        // BoxLayouts.layoutWith.
                        Modifier3 timebarModifier = BoxLayouts.layoutWith(modifierCompanion, slot);
                        TransitUiUtils2.renderTimebar(timebar, this.darkTheme, timebarModifier, false, null, composer, 0, 24);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    // The four setter keys are read once here because both row nodes below use
                    // them.
                    df4 setModifier = ComposeKeys.SetModifier;
                    df4 setCompositeKeyHash = ComposeKeys.SetCompositeKeyHash;
                    df4 setLocalMap = ComposeKeys.SetLocalMap;
                    df4 setMeasurePolicy = ComposeKeys.SetMeasurePolicy;
                    // Draws one trip statistic: a title part, then a value label, a row of images,
                    // or nothing.
                    TripSummaryDetailsStatsRow row = (TripSummaryDetailsStatsRow) target;
                    androidx.compose.foundation.layout.RowScope scope = (androidx.compose.foundation.layout.RowScope) arg1;
                    UiComposer composerArg = (UiComposer) arg2;
                    int flags = (Integer) arg3;
                    androidx.compose.ui.Alignment.Vertical rowAlignment = ComposeKeys.RowAlignment;
                    scope.getClass();
                    boolean shouldRun = (flags & 0x11) != 16;
                    int skipBit = flags & 1;
                    UiComposerImpl composer = (UiComposerImpl) composerArg;
                    if (composer.shouldExecute(skipBit, shouldRun)) {
                        // The font scale comes from the density composition local.
                        float fontScale = ((DensityScope) composer.consume(ContentColorLocal.density)).getFontScale();
                        ModifierCompanion companion = ModifierCompanion.instance;
                        boolean isDark = this.darkTheme;
                        // Large font scales show only the accessibility title instead of image and label
                        if (fontScale >= 1.6F) {
                            // For example, a font scale of 2.0 takes this branch, while 1.3 takes
                            // the image-and-label row below.
                            composer.startGroup(250708833);
                            SmartString accessibilityTitle = row.getAccessibilityTitle();
                            Colors textColor = row.getLabel().getTextColor();
                            TransitTextStyle transitTextStyle = row.getLabel().getTransitTextStyle();
                            LetterCase letterCase = row.getLabel().getLetterCase();
                            // Builds a SmartLabel that reuses the row label's text colour, style
                            // and letter case, with the accessibility title as its text.
                            BitmapUtils.renderSmartLabel(new SmartLabel(textColor, transitTextStyle, letterCase, accessibilityTitle), isDark,
                                    null, 0, 0, false, 0, null, composer, 0, 508);
                            composer.endGroup(false);
                        } else {
                            composer.startGroup(251161960);
                            MeasurePolicy rowPolicy = RowLayoutDefaults.measurePolicy(Arrangements.RowArrangement, rowAlignment, composer, 48);
                            int compositeHash = Long.hashCode(composer.compositeKeyHash);
                            LocalMap localMap = composer.currentCompositionLocalMap();
                            Modifier3 materialize = ObjectUtils.materialize(composer, companion);
                            ComposeInitial.instance.getClass();
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            ComposeNodeUpdater.setNodeValue(composer, setMeasurePolicy, rowPolicy);
                            ComposeNodeUpdater.setNodeValue(composer, setLocalMap, localMap);
                            HashCombiner.updateCompositeKeyHash(compositeHash, composer, setCompositeKeyHash, composer);
                            ComposeNodeUpdater.setNodeValue(composer, setModifier, materialize);
                            // The image comes first, then the label with 8 of padding on one side.
                            FloatingImageComponents.renderFloatingImage(row.getImage(), isDark, null, composer, 48, 24);
                            BitmapUtils.renderSmartLabel(row.getLabel(), isDark, ObjectUtils.padding(companion, 8.0F, 0.0F, 0.0F, 0.0F, 14), 0, 0, false, 0, null,
                                    composer, 0, 504);
                            // endGroup(true) closes the row node; the endGroup(false) after it
                            // closes the branch group.
                            composer.endGroup(true);
                            composer.endGroup(false);
                        }
                        // A value label takes precedence. The image values are shown only when
                        // there is no value, and when both are missing an empty group is emitted.
                        SmartLabel value = row.getValue();
                        if (value != null) {
                            composer.startGroup(251685519);
                            BitmapUtils.renderSmartLabel(value, isDark, null, 0, 0, false, 0, null, composer, 0, 508);
                            composer.endGroup(false);
                        } else if (!row.getImageValues().isEmpty()) {
                            composer.startGroup(251852299);
                            // The images are spaced 4 apart and share the row's vertical
                            // alignment.
                            MeasurePolicy rowPolicy = RowLayoutDefaults.measurePolicy(new SpacedArrangement(4.0F, true, new ArrangementAlignment((byte) 9)), rowAlignment, composer, 48);
                            int compositeHash = Long.hashCode(composer.compositeKeyHash);
                            LocalMap localMap = composer.currentCompositionLocalMap();
                            Modifier3 materialize = ObjectUtils.materialize(composer, companion);
                            ComposeInitial.instance.getClass();
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            ComposeNodeUpdater.setNodeValue(composer, setMeasurePolicy, rowPolicy);
                            ComposeNodeUpdater.setNodeValue(composer, setLocalMap, localMap);
                            HashCombiner.updateCompositeKeyHash(compositeHash, composer, setCompositeKeyHash, composer);
                            ComposeNodeUpdater.setNodeValue(composer, setModifier, materialize);
                            // The inner group wraps the loop, so a changing number of images stays
                            // inside one group.
                            composer.startGroup(-1659661073);
                            Iterator<ImageViewModel> iterator = row.getImageValues().iterator();
                            while (iterator.hasNext()) {
                                com.calvalio.droid.shared.ui.ImageViews.image(iterator.next(), null, null, null, false, null,
                                        composer, 0, 126);
                            }
                            // Closes what this branch opened: the loop group, the row node and the
                            // branch group, which is why the middle flag is true.
                            BoolHashing.endGroups(composer, false, true, false);
                        } else {
                            composer.startGroup(252182883);
                            composer.endGroup(false);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
