/*
 * Renders one of five Compose UI pieces, picked by a kind code fixed at construction: a scrolling
 * row of vehicle indicators (0), two variants of an animated current-location button (1 and 2),
 * animated search content (3), or the trip-planner menu row (4 and any other code). invoke
 * receives a layout or animation scope, the composer and a packed change mask. It marks the scope
 * in the mask, then either runs the chosen branch's composition or skips to the group's end. Every
 * branch forwards the same boolean flag to the button or indicator it draws.
 */
package unnamed;

import androidx.compose.foundation.layout.IntrinsicSize;

import com.calvalio.droid.search.views.SearchViewState;
import com.calvalio.droid.shared.TransitApp;
import com.calvalio.droid.shared.compose.screen.ViperBottomSheetFragment;
import com.calvalio.droid.shared.compose.utils.ComposeExtensionsKt;
import com.calvalio.droid.shared.model.cpp.search.Search;
import com.calvalio.droid.shared.ui.ButtonComposeKt;
import com.calvalio.droid.trip_planner.TripPlannerResultsViewsKt;
import com.calvalio.droid.vehicle_sheet.VehicleDetailsBottomSheet;

import sydeto.java.src.ImageButton;
import sydeto.java.src.TimeSettingsButton;
import sydeto.java.src.TripPlannerMenu;
import sydeto.java.src.TripPlannerResults;
import sydeto.java.src.VehicleDetailsSheet;
import sydeto.java.src.VehicleDetailsSheetIndicator;

import java.util.Iterator;

import kotlin.Unit;

/**
 * Stores up to four captured values plus a flag. invoke casts them back to the types its branch
 * expects, so each constructor must place the values in the slots that branch reads.
 */
public final class ContentLambda3 implements TriFunction {
    /**
     * Selects the branch in invoke. Codes 0 to 3 have their own branches; every other code takes
     * the menu-row branch.
     */
    public final byte kind;
    /**
     * The meaning of first through fourth depends on kind; see the casts at the top of each branch
     * in invoke.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    /**
     * Passed unchanged into each branch's content as the argument after the button, indicator or
     * search model.
     */
    public final boolean flag;

    /**
     * Builds the kind 1 button: button first, its fallback value second, theme third, click action
     * fourth.
     */
    public ContentLambda3(ImageButton button, MutableValue buttonValue, ButtonTheme theme, boolean flag, Action1 onAction) {
        this.kind = 1;
        this.first = button;
        this.second = buttonValue;
        this.third = theme;
        this.flag = flag;
        this.fourth = onAction;
    }

    /**
     * Builds the kind 4 menu row. Note the slot order: menu first, action second, elevation third,
     * results fourth, with the flag kept separately.
     */
    public ContentLambda3(TripPlannerMenu menu, boolean flag, Action1 onAction, ButtonElevation elevation, TripPlannerResults results) {
        this.kind = 4;
        this.first = menu;
        this.flag = flag;
        this.second = onAction;
        this.third = elevation;
        this.fourth = results;
    }

    /**
     * General form, used for kinds 0, 2 and 3. The caller must match the slot order that branch's
     * casts expect.
     */
    public ContentLambda3(byte kind, Object first, Object second, Object third, Object fourth, boolean flag) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.flag = flag;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * scope is the receiver for the chosen branch (box constraints, animated visibility or row
     * scope). changedArg is the Compose change mask, and the method always returns Unit.
     */
    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        byte kind = this.kind;
        ModifierCompanion modifier = ModifierCompanion.INSTANCE;
        // Sentinel that rememberedValue returns for an empty slot; each remember step compares
        // against it to build its value on the first composition.
        Object empty = ComposeDefaults.EMPTY;
        Unit unit = Unit.INSTANCE;
        boolean fallback = false;
        boolean animating = true;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        // Mask value for "scope unchanged", used in place of the literal 2 in branches 2, 3 and
        // default.
        int sameBits = 2;
        switch (kind) {
            case 0:
                {
                    VehicleDetailsSheet sheet = (VehicleDetailsSheet) first;
                    ScrollableListState scrollState = (ScrollableListState) second;
                    ViperBottomSheetFragment fragment = (VehicleDetailsBottomSheet) third;
                    DensityScope density = (DensityScope) fourth;
                    BoxConstraintsScope constraints = (BoxConstraintsScope) scope;
                    UiComposer composer = (UiComposer) composerArg;
                    int changed = (Integer) changedArg;
                    // getClass() here fails fast with a NullPointerException if the scope is null.
                    constraints.getClass();
                    // Only when bits 1 and 2 are still unset does the composer report whether the
                    // scope changed: 4 for changed, 2 for the same.
                    if ((changed & 6) == 0) {
                        changed |= ((UiComposerImpl) composer).changed(constraints) ? 4 : 2;
                    }
                    // The body is skippable only when the masked bits equal 18. For example,
                    // changed = 16 on entry with an unchanged scope becomes 18, and 18 & 0x13 =
                    // 18. Whether the body runs is then left to shouldExecute together with the
                    // force bit.
                    boolean shouldRun = (changed & 0x13) != 18;
                    int forceBit = changed & 1;
                    UiComposerImpl composerImpl = (UiComposerImpl) composer;
                    if (composerImpl.shouldExecute(forceBit, shouldRun)) {
                        int size = sheet.getIndicators().size();
                        // Clamping an empty indicator list to 1 keeps the width formula from
                        // dividing by zero.
                        if (size < 1) {
                            size = 1;
                        }
                        // Each indicator gets an equal share of the width, but never less than 96
                        float max = Math.max((constraints.maxWidth() - 48.0F - (size - 1) * 12.0F) / size, 96.0F);
                        // The row's height is set to the tallest child's intrinsic height, and
                        // each indicator later fills that height. As a result, all indicators come
                        // out the same height.
                        UiModifier rowModifier = ObjectUtils.paddingSymmetric(
                                IntrinsicModifiers.height(ScrollModifiers.scroll(modifier, scrollState, true, false), IntrinsicSize.Max),
                                8.0F, 0.0F, 2);
                        MeasurePolicy policy = RowLayoutDefaults.rowPolicy(AnimationSpecs.defaultArrangement, ComposeKeys.rowAlignment, composerImpl, 0);
                        int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
                        LocalMap localMap = composerImpl.currentLocalMap();
                        UiModifier materialized = ObjectUtils.materializeModifier(composerImpl, rowModifier);
                        ComposeInitial.COMPANION.getClass();
                        // The layout node is opened here and closed by end(true) after the
                        // children. The setters below must run between them, while this node is
                        // current.
                        composerImpl.startReusableNode();
                        // A new node is created on first insertion; during recomposition the
                        // existing node is reused instead.
                        if (composerImpl.inserting) {
                            composerImpl.createNode(androidx.compose.ui.node.d.b1);
                        } else {
                            composerImpl.useNode();
                        }
                        // The measure policy, local map, key hash and modifier are written to the
                        // node before any child is emitted.
                        NodeUpdater.set(composerImpl, ComposeKeys.setMeasurePolicy, policy);
                        NodeUpdater.set(composerImpl, ComposeKeys.setLocalMap, localMap);
                        Integer integer = hashCode;
                        NodeUpdater.set(composerImpl, ComposeKeys.setCompositeKeyHash, integer);
                        NodeUpdater.update(composerImpl);
                        NodeUpdater.set(composerImpl, ComposeKeys.setModifier, materialized);
                        // This 16-wide spacer and the matching one after the loop account for 32
                        // of the 48 subtracted in the width formula.
                        Spacers.spacer(composerImpl, SizeModifiers.width(modifier, 16.0F));
                        composerImpl.startReplaceGroup(-941089876);
                        Iterator<VehicleDetailsSheetIndicator> iterator = sheet.getIndicators().iterator();
                        int index = 0;
                        while (iterator.hasNext()) {
                            Object next = iterator.next();
                            int nextIndex = index + 1;
                            // The index is an int that goes negative only after overflow;
                            // throwIndexOverflow throws, so the following throw null is never
                            // reached.
                            if (index < 0) {
                                kotlin.collections.CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                            VehicleDetailsSheetIndicator indicator = (VehicleDetailsSheetIndicator) next;
                            // A 12-wide gap goes before every indicator except the first, matching
                            // the (size - 1) * 12 term. With 3 indicators there are 2 gaps, or 24.
                            // The else branch opens an empty group so both paths keep a group at
                            // this position.
                            if (index > 0) {
                                composerImpl.startReplaceGroup(1637201775);
                                Spacers.spacer(composerImpl, SizeModifiers.width(modifier, 12.0F));
                                composerImpl.end(false);
                            } else {
                                composerImpl.startReplaceGroup(1637291148);
                                composerImpl.end(false);
                            }
                            ActionHandler handler = fragment.actionHandler;
                            // The width is the shared value max. The minimum height comes from
                            // DensityUtils.intToDp(72, density), and the indicator then fills the
                            // row's vertical space.
                            UiModifier indicatorModifier = SizeModifiers.heightIn(SizeModifiers.width(modifier, max),
                                    DensityUtils.intToDp(72, density), 0.0F, 2).then(SizeModifiers.FillVerticalSpec);
                            VehicleIndicatorViews.VehicleIndicator(indicator, this.flag, handler, indicatorModifier, composerImpl, 0);
                            index = nextIndex;
                        }
                        composerImpl.end(false);
                        Spacers.spacer(composerImpl, SizeModifiers.width(modifier, 16.0F));
                        // end(true) closes the layout node opened by startReusableNode.
                        composerImpl.end(true);
                    } else {
                        // When the body is skipped, the composer jumps over this group and keeps
                        // what it emitted before.
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    ImageButton button = (ImageButton) first;
                    MutableValue buttonValue = (MutableValue) second;
                    ButtonTheme theme = (ButtonTheme) third;
                    Action1 onAction = (Action1) fourth;
                    androidx.compose.animation.AnimatedVisibilityScope visibilityScope = (androidx.compose.animation.AnimatedVisibilityScope) scope;
                    UiComposer composer = (UiComposer) composerArg;
                    int changed = (Integer) changedArg;
                    visibilityScope.getClass();
                    // Mask bit 8 chooses changedInstance over changed for comparing the scope.
                    if ((changed & 6) == 0) {
                        changed |= ((changed & 8) == 0
                                ? ((UiComposerImpl) composer).changed(visibilityScope)
                                : ((UiComposerImpl) composer).changedInstance(visibilityScope)) ? 4 : 2;
                    }
                    boolean shouldRun = (changed & 0x13) != 18;
                    int forceBit = changed & 1;
                    UiComposerImpl composerImpl = (UiComposerImpl) composer;
                    if (composerImpl.shouldExecute(forceBit, shouldRun)) {
                        boolean transitioning;
                        if (visibilityScope.a().a.a() != visibilityScope.a().d.getValue()) {
                            transitioning = true;
                        } else {
                            transitioning = false;
                        }
                        // An explicit button wins. Otherwise the value held in buttonValue is
                        // shown, and if both are null only an empty group is emitted.
                        ImageButton shownButton = button == null ? (ImageButton) buttonValue.getValue() : button;
                        if (shownButton == null) {
                            composerImpl.startReplaceGroup(-679931607);
                            composerImpl.end(false);
                        } else {
                            composerImpl.startReplaceGroup(-679931606);
                            // Material's default button shape, fully rounded (ButtonShapes.DEFAULT was
                            // another name).
                            androidx.compose.ui.graphics.Shape shape = CornerRadiusFactory.defaultShape;
                            ButtonElevation elevation = ShadowElevationFactory.create$default(null, null, 31);
                            UiModifier sized = SizeModifiers.size(modifier, 40.0F);
                            // The graphics-layer block is rebuilt only when transitioning flips.
                            // Otherwise the remembered block is reused, so the layer modifier
                            // stays the same instance.
                            boolean transitionChanged = composerImpl.changedBoolean(transitioning);
                            Object layerBlock = composerImpl.rememberedValue();
                            if (transitionChanged || layerBlock == empty) {
                                layerBlock = new ActionFunction((byte) 2, transitioning);
                                composerImpl.updateRememberedValue(layerBlock);
                            }
                            // Order of wrapping: size 40, then the graphics layer, then
                            // scaleOnPush with the theme, then the test tag.
                            Modifier3 buttonModifier = AppUtils.testTag(
                                    ComposeExtensionsKt.scaleOnPush(LayerModifiers.graphicsLayer((Modifier3) sized, (Action1) layerBlock), theme, composerImpl),
                                    "CurrentLocationButton");
                            // The shape and elevation built above are passed in, and null or false
                            // fill the other optional slots. The trailing integers are Compose's
                            // packed change and default masks.
                            ButtonComposeKt.Button(shownButton, this.flag, onAction, buttonModifier, null, theme, null, shape, elevation,
                                    null, false, null, false, null, 0, composerImpl, 196608, 0, 32336);
                            composerImpl.end(false);
                        }
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    ImageButton button = (ImageButton) first;
                    MutableValue buttonValue = (MutableValue) second;
                    Action1 onAction = (Action1) third;
                    Action0 onLongAction = (Action0) fourth;
                    androidx.compose.animation.AnimatedVisibilityScope visibilityScope = (androidx.compose.animation.AnimatedVisibilityScope) scope;
                    UiComposer composer = (UiComposer) composerArg;
                    int changed = (Integer) changedArg;
                    visibilityScope.getClass();
                    if ((changed & 6) == 0) {
                        changed |= ((changed & 8) == 0
                                ? ((UiComposerImpl) composer).changed(visibilityScope)
                                : ((UiComposerImpl) composer).changedInstance(visibilityScope)) ? 4 : sameBits;
                    }
                    boolean shouldRun = (changed & 0x13) != 18;
                    int forceBit = changed & 1;
                    UiComposerImpl composerImpl = (UiComposerImpl) composer;
                    if (composerImpl.shouldExecute(forceBit, shouldRun)) {
                        // animating starts true from invoke's local and is cleared when the two
                        // scope values compare equal. It then keys the remembered layer block
                        // below.
                        if (visibilityScope.a().a.a() == visibilityScope.a().d.getValue()) {
                            animating = false;
                        }
                        ImageButton shownButton = button == null ? (ImageButton) buttonValue.getValue() : button;
                        if (shownButton == null) {
                            composerImpl.startReplaceGroup(-426621159);
                            composerImpl.end(false);
                        } else {
                            composerImpl.startReplaceGroup(-426621158);
                            boolean animatingChanged = composerImpl.changedBoolean(animating);
                            Object layerBlock = composerImpl.rememberedValue();
                            if (animatingChanged || layerBlock == empty) {
                                layerBlock = new ActionFunction((byte) 3, animating);
                                composerImpl.updateRememberedValue(layerBlock);
                            }
                            UiModifier buttonModifier = AppUtils.testTag(LayerModifiers.graphicsLayer(modifier, (Action1) layerBlock), "CurrentLocationButton");
                            // Unlike kind 1, this branch has no size, theme or push scaling, and
                            // passes the extra onLongAction.
                            FloatingButtonViews.FloatingButton(shownButton, this.flag, onAction, buttonModifier, onLongAction, composerImpl, 384, 0);
                            composerImpl.end(false);
                        }
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 3:
                {
                    SearchViewState state = (SearchViewState) first;
                    Search search = (Search) second;
                    MutableValue value = (MutableValue) third;
                    SearchCallbacks callbacks = (SearchCallbacks) fourth;
                    androidx.compose.animation.t visibilityScope = (androidx.compose.animation.t) scope;
                    UiComposer composer = (UiComposer) composerArg;
                    int changed = (Integer) changedArg;
                    visibilityScope.getClass();
                    if ((changed & 6) == 0) {
                        changed |= ((UiComposerImpl) composer).changed(visibilityScope) ? 4 : sameBits;
                    }
                    // This is the same skip test as the other branches; fallback is always false,
                    // so the ternary reduces to the comparison.
                    boolean shouldRun = (changed & 0x13) != 18 ? true : fallback;
                    int forceBit = changed & 1;
                    UiComposerImpl composerImpl = (UiComposerImpl) composer;
                    if (composerImpl.shouldExecute(forceBit, shouldRun)) {
                        // Remembered with no key, so one transition spec is kept for the lifetime
                        // of this slot: fade in together with fade out, as the search bar's cancel
                        // image changes (TransitionSpecLambda kind 7 was another name).
                        Object transitionSpec = composerImpl.rememberedValue();
                        if (transitionSpec == empty) {
                            transitionSpec = new ScopeConfigLambda((byte) 9);
                            composerImpl.updateRememberedValue(transitionSpec);
                        }
                        // The inner content lambda is remembered under its own key and captures
                        // the outer visibility scope, the search model, the flag, the value and
                        // the callbacks.
                        androidx.compose.animation.a.b(state, null, (Action1) transitionSpec, null, null, null,
                                ComposableLambdas.rememberLambda(-395528913, composerImpl,
                                        new SearchContentLambda(search, this.flag, value, visibilityScope, callbacks)),
                                composerImpl, 1573248, 58);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            // Reached for kind 4 and for any kind not handled above.
            default:
                {
                    TripPlannerMenu menu = (TripPlannerMenu) first;
                    Action1 onAction = (Action1) second;
                    ButtonElevation elevation = (ButtonElevation) third;
                    TripPlannerResults results = (TripPlannerResults) fourth;
                    RowLayoutScope row = (RowLayoutScope) scope;
                    UiComposer composer = (UiComposer) composerArg;
                    int changed = (Integer) changedArg;
                    row.getClass();
                    if ((changed & 6) == 0) {
                        changed |= ((UiComposerImpl) composer).changed(row) ? 4 : sameBits;
                    }
                    boolean shouldRun = (changed & 0x13) != 18;
                    int forceBit = changed & 1;
                    UiComposerImpl composerImpl = (UiComposerImpl) composer;
                    if (composerImpl.shouldExecute(forceBit, shouldRun)) {
                        TimeSettingsButton timeSettingsButton = menu.getTimeSettingsButton();
                        ModifierCompanion companion = ModifierCompanion.INSTANCE;
                        // Only one edge of the padding gets 8; the other values are 0 or default
                        // per the mask 11.
                        UiModifier timePadding = ObjectUtils.padding(companion, 0.0F, 0.0F, 8.0F, 0.0F, 11);
                        boolean flag = this.flag;
                        TripPlannerResultsViewsKt.TimeSettingsButtonSection(timeSettingsButton, flag, onAction, (Modifier3) timePadding, elevation);
                        // The rotation angle is stored once per slot, starting at 0, and survives
                        // changes in refresh state.
                        Object rotationValue = composerImpl.rememberedValue();
                        if (rotationValue == empty) {
                            rotationValue = androidx.compose.runtime.k.c(0.0F);
                            composerImpl.updateRememberedValue(rotationValue);
                        }
                        androidx.compose.runtime.MutableFloatState rotationDegree = (androidx.compose.runtime.MutableFloatState) rotationValue;
                        // Restart the rotation from the current angle whenever the refresh state changes
                        boolean stateChanged = composerImpl.changedInt(results.getRefreshButtonAnimationState().ordinal());
                        Object animatableValue = composerImpl.rememberedValue();
                        if (stateChanged || animatableValue == empty) {
                            // The new animatable starts from the current angle reduced modulo 180,
                            // so 450 becomes 90 and a direct 90 stays 90.
                            animatableValue = AnimatableFactory.create(rotationDegree.getFloatValue() % 180.0F);
                            composerImpl.updateRememberedValue(animatableValue);
                        }
                        androidx.compose.animation.core.a animatable = (androidx.compose.animation.core.a) animatableValue;
                        // With animations disabled, only an empty group is emitted and
                        // AnimateRefreshButton is not called. The rotation angle then keeps
                        // whatever value it last had.
                        if (!TransitApp.areAnimationsDisabled()) {
                            composerImpl.startReplaceGroup(-1019140196);
                            Object rotationUpdater = composerImpl.rememberedValue();
                            if (rotationUpdater == empty) {
                                // Created once and given rotationDegree, so AnimateRefreshButton
                                // can push new angles into the stored state.
                                rotationUpdater = new RotationUpdater(rotationDegree, (byte) 11);
                                composerImpl.updateRememberedValue(rotationUpdater);
                            }
                            TripPlannerResultsViewsKt.AnimateRefreshButton(results, (Action1) rotationUpdater, animatable);
                            composerImpl.end(false);
                        } else {
                            composerImpl.startReplaceGroup(-1018952801);
                            composerImpl.end(false);
                        }
                        ImageButton refreshButton = menu.getRefreshButton();
                        Modifier3 refreshModifier = AppUtils.testTag(companion, "TripPlannerRefreshButton");
                        // The layer block reads both the animatable and the rotation angle. It is
                        // rebuilt whenever a new animatable is remembered after a refresh-state
                        // change.
                        boolean animatableChanged = composerImpl.changedInstance(animatable);
                        Object layerBlock = composerImpl.rememberedValue();
                        if (animatableChanged || layerBlock == empty) {
                            layerBlock = new IcHeartOutline(animatable, rotationDegree, (byte) 28);
                            composerImpl.updateRememberedValue(layerBlock);
                        }
                        // The refresh button receives its rotation through the graphics-layer
                        // argument rather than through its modifier, which carries only the test
                        // tag.
                        ButtonComposeKt.Button(refreshButton, flag, onAction, refreshModifier, LayerModifiers.graphicsLayer(companion, (Action1) layerBlock), null,
                                null, null, elevation, null, true, null, false, null, 0, composerImpl, 3072, 6, 31456);
                        ButtonComposeKt.Button(menu.getShareButton(), flag, onAction,
                                AppUtils.testTag(ObjectUtils.padding(companion, 8.0F, 0.0F, 0.0F, 0.0F, 14), "TripPlannerShareButton"), null, null,
                                null, null, elevation, null, true, null, false, null, 0, composerImpl, 0, 6, 31472);
                        // This spacer takes all remaining width, pushing the settings button to
                        // the row's far end after refresh and share.
                        Spacers.spacer(composerImpl, row.weight(companion, 1.0F, true));
                        ButtonComposeKt.Button(menu.getSettingsButton(), flag, onAction, null, null, null, null,
                                null, elevation, null, true, null, false, null, 0, composerImpl, 0, 6, 31480);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
