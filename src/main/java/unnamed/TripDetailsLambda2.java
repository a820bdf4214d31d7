/*
 * Packs several Compose lambda bodies into one class and picks one by the $id$ byte: the
 * three-argument invoke runs ids 0 to 7 and, in its default branch, any other id, while the
 * two-argument invoke re-runs renderWalkPathwayLeg for instances built with id 9. Each instance
 * holds two captured objects and one boolean, and each branch casts them to the types it expects,
 * so a constructor call must pair an id with matching objects or the cast throws
 * ClassCastException. Most branches share one composer protocol: fold the changed bits into
 * shouldRender, pass the lowest bit as forceFlag to shouldExecute, and call skipToGroupEnd when
 * that returns false. Case 2 returns a measure result and case 5 returns a Modifier3; the other
 * branches return Unit.
 */
package unnamed;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.ui.unit.LayoutDirection;

import com.calvalio.droid.shared.model.cpp.SmartString;
import com.calvalio.droid.shared.ui.ButtonComposeKt;
import com.calvalio.droid.shared.ui.PillTextUtils;

import sydeto.java.src.ButtonRowComponent;
import sydeto.java.src.ContextMenu;
import sydeto.java.src.ContextMenuItem;
import sydeto.java.src.ContextMenuSection;
import sydeto.java.src.FeatureBoxComponent;
import sydeto.java.src.Label;
import sydeto.java.src.NearbyPaywallSponsorPage;
import sydeto.java.src.TextButton;
import sydeto.java.src.TripDetailsBikeshareDestinationLeg;
import sydeto.java.src.TripDetailsPathSegments;
import sydeto.java.src.TripDetailsWalkPathwayLeg;

import java.util.Iterator;

import kotlin.Unit;

public final class TripDetailsLambda2 implements TriFunction, kotlin.jvm.functions.Function2<Object, Object, Object> {
    // Selects which body invoke runs for this instance.
    public final byte $id$;
    /**
     * Captured object cast per branch: a component, page, leg, state or holder, depending on $id$.
     */
    public final Object first;
    /**
     * Second captured object, usually the click action; in cases 2, 5, 6 and 7 it is a state,
     * interaction source or modifier instead.
     */
    public final Object second;
    /**
     * Passed on as the enabled flag of buttons and rows; in case 2 it switches between a fixed
     * width and the incoming width range, and the id-9 constructor stores its darkMode argument
     * here.
     */
    public final boolean enabled;
    // The walk pathway leg's restart block (id 9) keeps the rest of its arguments here.
    public Object[] restartArgs;
    /**
     * Changed bits of the original renderWalkPathwayLeg call, reused when the two-argument invoke
     * composes the leg again.
     */
    public int restartChanged;

    /**
     * Walk pathway leg body: id 8 has no case of its own, so the three-argument invoke handles it
     * in the default branch.
     */
    public TripDetailsLambda2(TripDetailsWalkPathwayLeg leg, Action1 action, boolean enabled) {
        $id$ = 8;
        this.first = leg;
        this.second = action;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object arg, Object composerArg, Object changedArg) {
        byte id = this.$id$;
        // Bit OR-ed into changed in cases 1 and 6 when the scope is unchanged, against 4 when it
        // changed.
        int sameFlag = 2;
        // Stays null unless case 1 finds a menu with sections, which selects the empty-group path
        // there.
        Iterable sections = null;
        // Sentinel that rememberedValue returns when nothing is stored yet; each remember block
        // compares against it to build its value on first composition.
        Object empty = ComposeDefaults.empty;
        boolean enabled = this.enabled;
        Unit unit = Unit.INSTANCE;
        boolean falseValue = false;
        boolean trueValue = true;
        Object second = this.second;
        Object first = this.first;
        switch (id) {
            case 0:
                {
                    ButtonRowComponent component = (ButtonRowComponent) first;
                    Action1 action = (Action1) second;
                    RowLayoutScope scope = (RowLayoutScope) arg;
                    ComposeContext context = (ComposeContext) composerArg;
                    int changed = (Integer) changedArg;
                    // getClass throws NullPointerException at once if the scope is null.
                    scope.getClass();
                    // Rendering is skipped only when bit 0 is clear and bit 4 is set: changed = 16
                    // gives 16 & 0x11 = 16, so false; changed = 17 gives 17, so true.
                    boolean shouldRender = (changed & 0x11) != 16 ? true : falseValue;
                    int forceFlag = changed & 1;
                    ComposeContextImpl composer = (ComposeContextImpl) context;
                    if (composer.shouldExecute(forceFlag, shouldRender)) {
                        // One Button per TextButton, in list order, all sharing the same enabled
                        // flag and action; an empty list emits nothing.
                        Iterator<TextButton> iterator = component.getButtons().iterator();
                        while (iterator.hasNext()) {
                            ButtonComposeKt.Button((TextButton) iterator.next(), this.enabled, action, null,
                                    null, null, null, null, null, null, false, null, false, null, 0, composer, 0, 0, 32760);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    DerivedStateOwner menuState = (DerivedStateOwner) first;
                    Action1 action = (Action1) second;
                    androidx.compose.foundation.layout.BoxScope scope = (androidx.compose.foundation.layout.BoxScope) arg;
                    ComposeContext context = (ComposeContext) composerArg;
                    int changed = (Integer) changedArg;
                    scope.getClass();
                    // When bits 1 and 2 are both clear the caller gave no information about the
                    // scope, so the composer is asked and 4 (changed) or 2 (same) is OR-ed in.
                    if ((changed & 6) == 0) {
                        changed |= ((ComposeContextImpl) context).changed(scope) ? 4 : sameFlag;
                    }
                    // Skips only when (changed & 0x13) is 18: for changed = 16 and an unchanged
                    // scope, 16 | 2 = 18 gives false; if the scope changed, 16 | 4 = 20 gives
                    // true.
                    boolean shouldRender = (changed & 0x13) == 18 ? false : trueValue;
                    int forceFlag = changed & 1;
                    ComposeContextImpl composer = (ComposeContextImpl) context;
                    if (composer.shouldExecute(forceFlag, shouldRender)) {
                        // A null menu leaves sections null, the same as a menu whose getSections
                        // returns null.
                        ContextMenu menu = (ContextMenu) menuState.getValue();
                        if (menu != null) {
                            sections = menu.getSections();
                        }
                        if (sections == null) {
                            // Even with no sections an empty replaceable group is opened and
                            // closed, so both outcomes of the null check occupy one group slot.
                            composer.startReplaceableGroup(-1355489566);
                            composer.endReplaceableGroup(false);
                        } else {
                            composer.startReplaceableGroup(-1355489565);
                            for (ContextMenuSection section : (Iterable<ContextMenuSection>) sections) {
                                composer.startReplaceableGroup(926107422);
                                for (ContextMenuItem item : section.getItems()) {
                                    // Unavailable items still get an empty group, keeping one
                                    // group per item whether or not a row is drawn.
                                    if (item.isAvailable()) {
                                        composer.startReplaceableGroup(-1193064965);
                                        boolean actionChanged = composer.changed(action);
                                        Object remembered = composer.rememberedValue();
                                        // The wrapper is built again only when the action changes
                                        // or nothing is stored yet; otherwise the stored
                                        // ActionWrapper is reused across recompositions.
                                        if (actionChanged || remembered == empty) {
                                            remembered = new ActionWrapper(action, (byte) 7);
                                            composer.updateRememberedValue(remembered);
                                        }
                                        Action1 wrappedAction = (Action1) remembered;
                                        ActionableItemComposables.ContextMenuItemRow(scope, item, this.enabled,
                                                wrappedAction, null, composer, changed & 0xe);
                                        composer.endReplaceableGroup(false);
                                        continue;
                                    }
                                    composer.startReplaceableGroup(-1192755523);
                                    composer.endReplaceableGroup(false);
                                }
                                composer.endReplaceableGroup(false);
                            }
                            composer.endReplaceableGroup(false);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    androidx.compose.runtime.IntState widthState = (androidx.compose.runtime.IntState) first;
                    androidx.compose.runtime.IntState heightState = (androidx.compose.runtime.IntState) second;
                    androidx.compose.ui.layout.MeasureScope scope = (androidx.compose.ui.layout.MeasureScope) arg;
                    SampleSource measurable = (SampleSource) composerArg;
                    Constraints constraints = (Constraints) changedArg;
                    // The same packed constraints value feeds the width and the height coercion
                    // below.
                    long widthConstraints = constraints.value;
                    int width = ConstraintsUtil.coerceWidth(widthState.getIntValue(), widthConstraints);
                    long heightConstraints = constraints.value;
                    int height = ConstraintsUtil.coerceHeight(heightState.getIntValue(), heightConstraints);
                    // With enabled the width is fixed to the coerced state width (minWidth =
                    // maxWidth = width); otherwise the incoming min and max width pass through
                    // unchanged.
                    int minWidth = enabled ? width : Constraints.minWidth(heightConstraints);
                    int maxWidth = !enabled ? Constraints.maxWidth(heightConstraints) : width;
                    // The measurable gets a height range from 0 to the coerced state height, so it
                    // may be shorter than that value but not taller.
                    PlaceableLayer placed = measurable.sampleAt(Constraints.copy(constraints.value, minWidth, maxWidth, 0, height, 4));
                    // The layout takes exactly the placed child's size, and a PlacementLambda with
                    // id 10 places that child.
                    return androidx.compose.ui.layout.MeasureScope.layoutDefault(scope, placed.getWidth(), placed.getHeight(), new PlacementLambda(placed, (byte) 10));
                }
            case 3:
                {
                    FeatureBoxComponent component = (FeatureBoxComponent) first;
                    Action1 action = (Action1) second;
                    RowLayoutScope scope = (RowLayoutScope) arg;
                    ComposeContext context = (ComposeContext) composerArg;
                    int changed = (Integer) changedArg;
                    scope.getClass();
                    boolean shouldRender = (changed & 0x11) != 16;
                    int forceFlag = changed & 1;
                    ComposeContextImpl composer = (ComposeContextImpl) context;
                    if (composer.shouldExecute(forceFlag, shouldRender)) {
                        TextButton mainButton = component.getMainButton();
                        androidx.compose.ui.graphics.Shape shape = CornerRadiusFactory.rounded(24.0F);
                        ContentPadding padding = new ContentPadding(16.0F, 12.0F, 16.0F, 12.0F);
                        boolean buttonEnabled = this.enabled;
                        ButtonComposeKt.Button(mainButton, buttonEnabled, action, null, null, null, null, shape, null,
                                null, false, padding, false, null, 0, composer, 0, 0, 30584);
                        TextButton secondaryButton = component.getSecondaryButton();
                        if (secondaryButton == null) {
                            composer.startReplaceableGroup(1610703796);
                            composer.endReplaceableGroup(false);
                        } else {
                            composer.startReplaceableGroup(1610703797);
                            ButtonComposeKt.Button(secondaryButton, buttonEnabled, action, null, null, null, null,
                                    CornerRadiusFactory.rounded(24.0F), null, null, false,
                                    new ContentPadding(16.0F, 12.0F, 16.0F, 12.0F), false, null,
                                    0, composer, 0, 0, 30584);
                            composer.endReplaceableGroup(false);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 4:
                {
                    NearbyPaywallSponsorPage page = (NearbyPaywallSponsorPage) first;
                    Action1 action = (Action1) second;
                    RowLayoutScope scope = (RowLayoutScope) arg;
                    ComposeContext context = (ComposeContext) composerArg;
                    int changed = (Integer) changedArg;
                    scope.getClass();
                    boolean shouldRender = (changed & 0x11) != 16;
                    int forceFlag = changed & 1;
                    ComposeContextImpl composer = (ComposeContextImpl) context;
                    if (composer.shouldExecute(forceFlag, shouldRender)) {
                        TextButton primaryButton = page.getPrimaryButton();
                        boolean buttonEnabled = this.enabled;
                        if (primaryButton == null) {
                            composer.startReplaceableGroup(286677864);
                            composer.endReplaceableGroup(false);
                        } else {
                            composer.startReplaceableGroup(286677865);
                            ButtonComposeKt.Button(primaryButton, buttonEnabled, action, null, null, null, null, null,
                                    null, null, false, null, false, null, 0, composer, 0, 0, 32760);
                            composer.endReplaceableGroup(false);
                        }
                        TextButton secondaryButton = page.getSecondaryButton();
                        if (secondaryButton == null) {
                            composer.startReplaceableGroup(286947812);
                            composer.endReplaceableGroup(false);
                        } else {
                            composer.startReplaceableGroup(286947813);
                            ButtonComposeKt.Button(secondaryButton, buttonEnabled, action, null, null, null, null,
                                    null, null, null, false, null, false, null, 0, composer, 0, 0, 32760);
                            composer.endReplaceableGroup(false);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 5:
                {
                    ScrollOffsetState holder = (ScrollOffsetState) first;
                    // orientationState is read twice below: once for the scroll direction and once
                    // for the orientation passed to the modifier.
                    MutableValue orientationState = holder.orientation;
                    androidx.compose.foundation.interaction.MutableInteractionSource interactionSource = (androidx.compose.foundation.interaction.MutableInteractionSource) second;
                    Modifier3 modifier = (Modifier3) arg;
                    ComposeContext context = (ComposeContext) composerArg;
                    ((Integer) changedArg).getClass();
                    ComposeContextImpl composer = (ComposeContextImpl) context;
                    composer.startReplaceableGroup(-2137546592);
                    // 1 when the ambient layout direction is Rtl, otherwise 0.
                    int isRtl = composer.consume(CompositionLocals.LOCAL_LAYOUT_DIRECTION) == LayoutDirection.Rtl ? 1 : 0;
                    // The natural direction is kept for vertical orientation or any left-to-right
                    // layout; it turns false only for horizontal orientation under Rtl.
                    boolean naturalDirection = (Orientation) ((DerivedStateOwner) orientationState).getValue() == Orientation.Vertical || isRtl == 0;
                    boolean holderChanged = composer.changed(holder);
                    Object remembered = composer.rememberedValue();
                    // A new LambdaDispatcher4 over the holder is stored when the holder changes or
                    // on first composition.
                    if (holderChanged || remembered == empty) {
                        remembered = new LambdaDispatcher4(holder, (byte) 11);
                        composer.updateRememberedValue(remembered);
                    }
                    GestureStateHolder updatedState = TripDetailsComposables.rememberGestureState((Action1) remembered, composer);
                    // The non-short-circuit | calls composer.changed for both values even when the
                    // first already reports a change.
                    boolean stateChanged = composer.changed(updatedState) | composer.changed(holder);
                    Object rememberedHandler = composer.rememberedValue();
                    if (stateChanged || rememberedHandler == empty) {
                        // DragHandler is rebuilt when either the gesture state or the holder
                        // changes, so it always pairs the current two.
                        rememberedHandler = new DragHandler(updatedState, holder);
                        composer.updateRememberedValue(rememberedHandler);
                    }
                    DragHandler dragHandler = (DragHandler) rememberedHandler;
                    Orientation orientation = (Orientation) ((DerivedStateOwner) orientationState).getValue();
                    // Dragging is turned off when the instance is disabled or the holder's
                    // maxOffset is exactly 0, for example content that has nothing to scroll.
                    boolean scrollEnabled = enabled && holder.maxOffset.getFloatValue() != 0.0F;
                    // The result is built on the bare Modifier companion, so the modifier passed
                    // in as arg is not chained into it.
                    Modifier3 result = androidx.compose.foundation.gestures.t.a(ModifierCompanion.companion, dragHandler,
                            orientation, scrollEnabled, naturalDirection, interactionSource, 160);
                    // Closes the group opened before reading the layout direction; every path
                    // through this case reaches it before returning.
                    composer.endReplaceableGroup(false);
                    return result;
                }
            case 6:
                {
                    TripDetailsBikeshareDestinationLeg leg = (TripDetailsBikeshareDestinationLeg) first;
                    MutableValue headsignState = (MutableValue) second;
                    RowLayoutScope scope = (RowLayoutScope) arg;
                    ComposeContext context = (ComposeContext) composerArg;
                    int changed = (Integer) changedArg;
                    scope.getClass();
                    // Same scope-change check as case 1: 4 when the scope changed, 2 when it did
                    // not, but only when the caller left bits 1 and 2 clear.
                    if ((changed & 6) == 0) {
                        changed |= ((ComposeContextImpl) context).changed(scope) ? 4 : sameFlag;
                    }
                    boolean shouldRender = (changed & 0x13) != 18 ? true : falseValue;
                    int forceFlag = changed & 1;
                    ComposeContextImpl composer = (ComposeContextImpl) context;
                    if (composer.shouldExecute(forceFlag, shouldRender)) {
                        Label headsign = leg.getHeadsign();
                        ModifierCompanion companion = ModifierCompanion.companion;
                        // The headsign takes the remaining row width (weight 1 with fill true) and
                        // shares a baseline with the time text.
                        Modifier3 headsignModifier = scope.alignByBaseline(scope.weight(companion, 1.0F, true));
                        boolean stateChanged = composer.changed(headsignState);
                        Object remembered = composer.rememberedValue();
                        // HeadsignCallback over the state is stored on first composition and
                        // rebuilt only when the state object changes.
                        if (stateChanged || remembered == empty) {
                            remembered = new HeadsignCallback(headsignState, (byte) 3);
                            composer.updateRememberedValue(remembered);
                        }
                        Action1 callback = (Action1) remembered;
                        LabelComposables.LabelText(headsign, this.enabled, headsignModifier, 0, 0, false, 0, null,
                                callback, composer, 0, 248);
                        SmartString time = leg.getTime();
                        TextStyle caption = TextStyleDefaults.captionStyle;
                        // The time text is also baseline-aligned, so both texts line up in the row
                        // even though they use different styles.
                        PillTextUtils.showLinkText(time, scope.alignByBaseline(SizeModifiers.alignHorizontalDefault(companion, null, 3)),
                                caption, false, null, 0, false, 0, 0, composer, 0, 0, 2040);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 7:
                {
                    TripDetailsPathSegments segments = (TripDetailsPathSegments) first;
                    Modifier3 modifier = (Modifier3) second;
                    androidx.compose.animation.AnimatedVisibilityScope visibilityScope = (androidx.compose.animation.AnimatedVisibilityScope) arg;
                    ComposeContext context = (ComposeContext) composerArg;
                    int changed = (Integer) changedArg;
                    visibilityScope.getClass();
                    boolean shouldRender = (changed & 0x11) != 16;
                    int forceFlag = changed & 1;
                    ComposeContextImpl composer = (ComposeContextImpl) context;
                    if (composer.shouldExecute(forceFlag, shouldRender)) {
                        // The segment list and the enabled flag are handed to renderPathSegments
                        // together with the captured modifier; the AnimatedVisibilityScope is only
                        // null-checked.
                        BitIndex.renderPathSegments(0, composer, modifier, segments.getSegments(), enabled);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    TripDetailsWalkPathwayLeg leg = (TripDetailsWalkPathwayLeg) first;
                    Action1 action = (Action1) second;
                    androidx.compose.animation.AnimatedVisibilityScope visibilityScope = (androidx.compose.animation.AnimatedVisibilityScope) arg;
                    ComposeContext context = (ComposeContext) composerArg;
                    int changed = (Integer) changedArg;
                    visibilityScope.getClass();
                    boolean shouldRender = (changed & 0x11) != 16 ? true : falseValue;
                    int forceFlag = changed & 1;
                    ComposeContextImpl composer = (ComposeContextImpl) context;
                    if (composer.shouldExecute(forceFlag, shouldRender)) {
                        // Renders the leg's crossed roads with the captured action; no modifier is
                        // passed.
                        TripDetailsComposables.renderWalkPathwaySegments(leg.getCrossedRoads(), action,
                                this.enabled, null, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }

    /**
     * Generic constructor for ids that capture an object, a flag and a second object; it leaves
     * restartArgs null.
     */
    public TripDetailsLambda2(Object first, boolean enabled, Object second, byte id) {
        $id$ = id;
        this.first = first;
        this.enabled = enabled;
        this.second = second;
    }

    /**
     * Same fields as the constructor above with a different argument order; restartArgs stays null
     * here too.
     */
    public TripDetailsLambda2(boolean enabled, Object first, Object second, byte id) {
        $id$ = id;
        this.enabled = enabled;
        this.first = first;
        this.second = second;
    }

    /** The restart block of renderWalkPathwayLeg: composes the leg again with the same arguments. */
    public TripDetailsLambda2(TripDetailsWalkPathwayLeg leg, boolean darkMode, boolean expanded, Action onExpandToggle,
            Action1 onAction, Modifier3 modifier, boolean drawPathLine, int changed) {
        $id$ = 9;
        this.first = leg;
        this.second = onAction;
        this.enabled = darkMode;
        // The array order sets the indexes the two-argument invoke reads: 0 expanded, 1
        // onExpandToggle, 2 modifier, 3 drawPathLine.
        this.restartArgs = new Object[] {expanded, onExpandToggle, modifier, drawPathLine};
        this.restartChanged = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedFlags) {
        // Needs an instance from the id-9 constructor, since only that one fills restartArgs; the
        // Boolean entries are unboxed here, and OR-ing 1 into restartChanged sets the lowest bit,
        // the bit the branches above pass to shouldExecute as forceFlag.
        TripDetailsComposables.renderWalkPathwayLeg((TripDetailsWalkPathwayLeg) this.first, this.enabled,
                (Boolean) this.restartArgs[0], (Action) this.restartArgs[1], (Action1) this.second,
                (Modifier3) this.restartArgs[2], (Boolean) this.restartArgs[3], (Composer) composer,
                ComposeUtils2.updateChangedFlags(this.restartChanged | 1));
        return Unit.INSTANCE;
    }
}
