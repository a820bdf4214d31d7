/*
 * Dispatches one three-argument callback to one of fifteen behaviours chosen by the kind byte,
 * casting the captured object to the type that branch expects. Most branches are Compose content
 * lambdas that decode the changed bitmask, run their UI when needed and otherwise skip to the
 * group end. The other branches measure a layout, apply a requested text selection, remember a
 * handle or modifier, build a select receive callback, or release a mutex or semaphore. Kind and
 * captured value are fixed at construction, so a mismatched pairing fails with a
 * ClassCastException on the first call.
 */
package unnamed;

import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.foundation.text.HandleState;
import androidx.compose.foundation.text.input.internal.selection.TextToolbarState;

import com.calvalio.droid.shared.model.cpp.BoardingLocationCar;
import com.calvalio.droid.shared.model.cpp.Colors;
import com.calvalio.droid.shared.ui.BaseMapView;
import com.calvalio.droid.shared.ui.MapViewComposables;
import com.calvalio.droid.trip_details.ui.CarsViewType;
import com.calvalio.droid.widget.CachedFavorite;

import sydeto.java.src.BoardingLocationsDashboardCard;
import sydeto.java.src.DashboardCard;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;

public final class MultiCaseLambda implements Action3 {
    /**
     * Selects the branch in invoke: 0 to 13 have dedicated cases, and any other value takes the
     * default branch.
     */
    public final byte kind;
    /**
     * Single captured value, whose runtime type must match the branch chosen by kind.
     */
    public final Object captured;

    public MultiCaseLambda(Object captured, byte kind) {
        this.kind = kind;
        this.captured = captured;
    }

    /**
     * Branches 4 and 11 return a Boolean, and branches 1, 2, 6 and 12 return a layout result, a
     * ReceiveCallback, a RememberedHandle and a UiModifier respectively. Every other branch
     * returns Unit.
     */
    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        byte kind = this.kind;
        // Sentinel that rememberedValue returns when the slot holds nothing yet; comparing against
        // it detects the first composition.
        Object emptySlot = ComposeDefaults.EMPTY;
        // Value OR-ed into changed when the argument is reported unchanged; 4 is used when the
        // argument is reported changed.
        int unchangedFlag = 2;
        ModifierCompanion modifier = ModifierCompanion.INSTANCE;
        Unit unit = Unit.INSTANCE;
        boolean result = true;
        boolean defaultFalse = false;
        Object capturedValue = captured;
        switch (kind) {
            case 0:
                {
                    androidx.compose.ui.unit.Density density = (androidx.compose.ui.unit.Density) capturedValue;
                    String key = (String) p1;
                    UiComposer composer = (UiComposer) p2;
                    int changed = (Integer) p3;
                    key.getClass();
                    // The body is skipped only when the 0x11 bits equal 16, meaning the parameters
                    // are unchanged and no forced run is requested. For example, changed 16 skips,
                    // while 17 or 0 runs.
                    boolean shouldRun = (changed & 0x11) != 16;
                    int forceFlag = changed & 1;
                    UiComposerImpl composerImpl = (UiComposerImpl) composer;
                    if (composerImpl.shouldExecute(forceFlag, shouldRun)) {
                        // The spacer is emitted only when the inspection-mode local is true;
                        // otherwise an empty replace group with a different key keeps the group
                        // structure consistent.
                        if (composerImpl.consume(InspectionLocals.inspectionMode)) {
                            composerImpl.startReplaceGroup(-1175200999);
                            // Full-width spacer over the fill-colour background, padded
                            // horizontally by 8 passed through packInt and converted with the
                            // captured density's spToDp.
                            Spacers.spacer(composerImpl, SizeModifiers.paddingHorizontal(SizeModifiers.fractionalWidth(
                                    BackgroundModifiers.background(modifier, ColorValue.fillColor, ColorSpecs.defaultSpec), 1.0F),
                                    density.spToDp(UiHelpers.packInt(8))));
                            composerImpl.end(false);
                        } else {
                            composerImpl.startReplaceGroup(-1174951139);
                            composerImpl.end(false);
                        }
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    HeightHolder holder = (HeightHolder) capturedValue;
                    MeasureScope scope = (MeasureScope) p1;
                    MeasurableItem measurable = (MeasurableItem) p2;
                    LayoutConstraints constraints = (LayoutConstraints) p3;
                    float height = ((DpValue) holder.height.getValue()).value;
                    // The held height is read from its state and rounded to pixels. The child is
                    // then measured with an unbounded width range from 0 to Integer.MAX_VALUE and
                    // a minimum height of heightPx, intersected with the incoming constraints. For
                    // example, a height that rounds to 20 px fixes both minimum and maximum height
                    // at 20.
                    int heightPx = scope.roundToPx(height);
                    // A zero height leaves the maximum height unbounded
                    PlaceableItem placeable = measurable.measure(ConstraintsUtil.constrain(constraints.value,
                            ConstraintsUtil.create(0, Integer.MAX_VALUE, heightPx, Float.compare(height, 0.0F) == 0 ? Integer.MAX_VALUE : heightPx)));
                    // The layout takes the measured placeable's own width and height and hands
                    // placement to a PlacementLambda holding that placeable.
                    return MeasureScope.layoutDefault(scope, placeable.width, placeable.height, new PlacementLambda(placeable, (byte) 3));
                }
            case 2:
                {
                    kotlinx.coroutines.channels.BufferedChannel channel = (kotlinx.coroutines.channels.BufferedChannel) capturedValue;
                    kotlinx.coroutines.selects.SelectInstance select = (kotlinx.coroutines.selects.SelectInstance) p1;
                    // The select instance, the captured channel and p3 are bundled into a
                    // ReceiveCallback of kind 1, which is returned without being run.
                    return new ReceiveCallback(p3, channel, select, (byte) 1);
                }
            case 3:
                {
                    LambdaDispatcher3 handler = (LambdaDispatcher3) capturedValue;
                    Throwable cause = (Throwable) p1;
                    kotlin.coroutines.CoroutineContext context = (kotlin.coroutines.CoroutineContext) p3;
                    // Only the cause is passed on to the captured handler.
                    handler.invoke(cause);
                    return unit;
                }
            case 4:
                {
                    TextFieldSelectionNode node = (TextFieldSelectionNode) capturedValue;
                    int start = (Integer) p1;
                    int end = (Integer) p2;
                    boolean relativeToOriginal = (Boolean) p3;
                    // When p3 is false, both offsets are converted with
                    // offsetMapping.transformedToOriginal, and all later checks use the converted
                    // values.
                    if (!relativeToOriginal) {
                        start = node.offsetMapping.transformedToOriginal(start);
                    }
                    if (!relativeToOriginal) {
                        end = node.offsetMapping.transformedToOriginal(end);
                    }
                    // Returns false when the node is disabled, when the range equals the current
                    // selection, or when the range falls outside the text. It returns true only
                    // after a new value has been sent through onValueChange.
                    if (node.enabled) {
                        // Selection is packed as start in the high 32 bits and end in the low 32 bits
                        long selection = node.value.selection;
                        int rangeMarker = TextRanges.marker;
                        // For example, if the current selection packs start 2 and end 5 and the
                        // request is also 2 to 5, the branch returns false without any change.
                        if (start != (int) (selection >> 32) || end != (int) (selection & 0xffffffffL)) {
                            // Both ends must lie in 0 to text length inclusive, so length 4
                            // accepts (0, 4) but rejects (-1, 2) or (1, 5). A rejected range still
                            // calls B(false) and y(None) on the manager.
                            if (Math.min(start, end) >= 0 && Math.max(start, end) <= node.value.annotatedString.text.length()) {
                                // A non-collapsed range given with p3 false calls i(true) on the
                                // selection manager. A collapsed range, or any range with p3 true,
                                // calls B(false) and y(HandleState.None) instead.
                                if (!relativeToOriginal && start != end) {
                                    node.selectionManager.i(true);
                                } else {
                                    androidx.compose.foundation.text.selection.g manager = node.selectionManager;
                                    manager.B(false);
                                    manager.y(HandleState.None);
                                }
                                // The new value keeps the same annotated string and only replaces
                                // the selection with the packed start and end; the third argument
                                // is null.
                                node.state.onValueChange.invoke(new TextFieldContent(node.value.annotatedString, TextRanges.pack(start, end), null));
                            } else {
                                androidx.compose.foundation.text.selection.g manager = node.selectionManager;
                                manager.B(false);
                                manager.y(HandleState.None);
                                result = false;
                            }
                        } else {
                            result = false;
                        }
                    } else {
                        result = false;
                    }
                    return result;
                }
            case 5:
                {
                    DashboardCard dashboardCard = (DashboardCard) capturedValue;
                    androidx.compose.foundation.layout.RowScope layoutParams = (androidx.compose.foundation.layout.RowScope) p1;
                    UiComposer composer = (UiComposer) p2;
                    int changed = (Integer) p3;
                    layoutParams.getClass();
                    // When bits 1 and 2 of changed are both clear, the composer is asked about the
                    // row scope, and 4 (changed) or 2 (unchanged) is OR-ed in.
                    if ((changed & 6) == 0) {
                        changed |= ((UiComposerImpl) composer).changed(layoutParams) ? 4 : unchangedFlag;
                    }
                    // The 0x13 mask covers the parameter bits and the force bit, and 18 means
                    // unchanged and not forced, so only then is the content skipped.
                    boolean shouldRun = (changed & 0x13) != 18;
                    int forceFlag = changed & 1;
                    UiComposerImpl composerImpl = (UiComposerImpl) composer;
                    if (composerImpl.shouldExecute(forceFlag, shouldRun)) {
                        // The card is cast to BoardingLocationsDashboardCard, so any other
                        // DashboardCard fails here. Its cars are copied into an array and drawn as
                        // a card-style view aligned vertically centred in the row.
                        CarsComposables.CarsView(((BoardingLocationsDashboardCard) dashboardCard).getCars().toArray(new BoardingLocationCar[0]), 16,
                                CarsViewType.Card, layoutParams.align(modifier, ComposeKeys.centerVertically), composerImpl, 432);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 6:
                {
                    HandleProvider provider = (HandleProvider) capturedValue;
                    UiModifier modifierArg = (UiModifier) p1;
                    UiComposer composer = (UiComposer) p2;
                    ((Integer) p3).getClass();
                    UiComposerImpl composerImpl = (UiComposerImpl) composer;
                    // The outer and inner replace groups use fixed keys so that the slot table
                    // keeps the same shape on every recomposition.
                    composerImpl.startReplaceGroup(-353972293);
                    provider.getClass();
                    composerImpl.startReplaceGroup(1257603829);
                    HandleKey handleKey = HandleKey.DEFAULT;
                    composerImpl.end(false);
                    // A new RememberedHandle is created on first composition or when
                    // HandleKey.DEFAULT is reported changed; otherwise the stored instance is
                    // returned, so the same handle survives recompositions.
                    boolean keyChanged = composerImpl.changed(handleKey);
                    Object remembered = composerImpl.rememberedValue();
                    if (keyChanged || remembered == emptySlot) {
                        remembered = new RememberedHandle();
                        composerImpl.updateRememberedValue(remembered);
                    }
                    RememberedHandle handle = (RememberedHandle) remembered;
                    composerImpl.end(false);
                    return handle;
                }
            case 7:
                {
                    BaseMapView baseMapView = (BaseMapView) capturedValue;
                    androidx.compose.foundation.layout.BoxScope boxScope = (androidx.compose.foundation.layout.BoxScope) p1;
                    UiComposer composer = (UiComposer) p2;
                    int changed = (Integer) p3;
                    boxScope.getClass();
                    boolean shouldRun = (changed & 0x11) != 16;
                    int forceFlag = changed & 1;
                    UiComposerImpl composerImpl = (UiComposerImpl) composer;
                    if (composerImpl.shouldExecute(forceFlag, shouldRun)) {
                        Colors.Companion.getClass();
                        Colors colors = Colors.mapPreviewFadeColor;
                        // Each of the five stops below becomes one colour stop of the fade
                        // gradient.
                        Iterable stops = CollectionsUtil.listOf(new GradientStop[]{new GradientStop(0.6F, 0.0F), new GradientStop(0.64F, 0.3F),
                                new GradientStop(0.7F, 0.5F), new GradientStop(0.76F, 0.7F), new GradientStop(0.8F, 1.0F)});
                        List otherStops = CollectionsUtil.listOf(new GradientStop[]{new GradientStop(0.1F, 0.0F), new GradientStop(0.14F, 0.0F),
                                new GradientStop(0.2F, 0.3F), new GradientStop(0.26F, 0.5F), new GradientStop(0.3F, 0.7F)});
                        colors.getClass();
                        stops.getClass();
                        otherStops.getClass();
                        // The initial capacity comes from the stop count, with Kotlin's
                        // collectionSizeOrDefault falling back to 10 only for an iterable that is
                        // not a Collection.
                        ArrayList colorStops = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(stops, 10));
                        // Each stop becomes one (position, colour mapPreviewFadeColor at the stop's alpha) pair, in
                        // list order.
                        for (GradientStop stop : (Iterable<GradientStop>) stops) {
                            float alpha = stop.alpha;
                            Float position = stop.position;
                            long color = TextFieldTint.withAlpha(colors.asColor_vNxB06k(false), alpha);
                            ColorConstants colorValue = new ColorConstants(color);
                            colorStops.add(new Pair(position, colorValue));
                        }
                        Pair[] pairs = (Pair[]) colorStops.toArray(new Pair[0]);
                        // The pairs build a vertical gradient brush painted behind a spacer, and
                        // the map view is composed after that spacer.
                        Spacers.spacer(composerImpl, RangeBits.brushBackground(modifier,
                                GradientBrushes.verticalGradient(Arrays.copyOf(pairs, pairs.length), 0L, 0L, 6), null, 6));
                        MapViewComposables.MapViewCompose(baseMapView, null, null, (oy1) composerImpl, 0, 4);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 8:
                {
                    kotlinx.coroutines.sync.Mutex mutex = (kotlinx.coroutines.sync.Mutex) capturedValue;
                    Throwable cause = (Throwable) p1;
                    Unit value = (Unit) p2;
                    kotlin.coroutines.CoroutineContext context = (kotlin.coroutines.CoroutineContext) p3;
                    // Only the captured mutex is used: it is unlocked (its owner cleared).
                    mutex.unlock(null);
                    return unit;
                }
            case 9:
                {
                    List list = (List) capturedValue;
                    FavoriteItemScope itemScope = (FavoriteItemScope) p1;
                    UiComposer composer = (UiComposer) p2;
                    int changed = (Integer) p3;
                    itemScope.getClass();
                    // Bit 8 of changed selects changedInstance rather than changed for the
                    // item-scope check; the result sets 4 or 2 as in the other branches.
                    if ((changed & 6) == 0) {
                        changed |= ((changed & 8) == 0 ? ((UiComposerImpl) composer).changed(itemScope)
                                : ((UiComposerImpl) composer).changedInstance(itemScope)) ? 4 : unchangedFlag;
                    }
                    boolean shouldRun = (changed & 0x13) != 18 ? true : defaultFalse;
                    int forceFlag = changed & 1;
                    UiComposerImpl composerImpl = (UiComposerImpl) composer;
                    if (composerImpl.shouldExecute(forceFlag, shouldRun)) {
                        // One favoriteItem is emitted per cached favorite, in list order. Each
                        // receives the full list size and a new FavoriteCallback wrapping the
                        // default callback.
                        Iterator it = list.iterator();
                        while (it.hasNext()) {
                            WidgetFavoriteViews.favoriteItem((CachedFavorite) it.next(), list.size(),
                                    new FavoriteCallback(FavoriteCallbacks.defaultCallback), composerImpl, CachedFavorite.$stable, 0);
                        }
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 10:
                {
                    kotlinx.coroutines.sync.Semaphore semaphore = (kotlinx.coroutines.sync.Semaphore) capturedValue;
                    Throwable cause = (Throwable) p1;
                    Unit value = (Unit) p2;
                    kotlin.coroutines.CoroutineContext context = (kotlin.coroutines.CoroutineContext) p3;
                    // Only the captured semaphore is used. Each invocation calls release() once.
                    semaphore.release();
                    return unit;
                }
            case 11:
                {
                    androidx.compose.foundation.text.input.internal.l fieldNode = (androidx.compose.foundation.text.input.internal.l) capturedValue;
                    int start = (Integer) p1;
                    int end = (Integer) p2;
                    boolean relativeToOriginal = (Boolean) p3;
                    androidx.compose.foundation.text.input.internal.m fieldState = fieldNode.B;
                    TextSnapshot snapshot;
                    // p3 chooses the snapshot that supplies the text and current selection: the
                    // one from d() on field a when true, and the field state's own d() otherwise.
                    if (relativeToOriginal) {
                        snapshot = fieldState.a.d();
                    } else {
                        snapshot = fieldState.d();
                    }
                    long selection = snapshot.selection;
                    // This returns false only when L is off or the range is out of bounds. Unlike
                    // branch 4, a range equal to the current selection still returns true,
                    // although nothing is changed.
                    if (fieldNode.L && Math.min(start, end) >= 0 && Math.max(start, end) <= snapshot.text.length()) {
                        int rangeMarker = TextRanges.marker;
                        if (start != (int) (selection >> 32) || end != (int) (selection & 0xffffffffL)) {
                            long range = TextRanges.pack(start, end);
                            // A non-collapsed range with p3 false passes
                            // TextToolbarState.Selection to G; every other case passes None.
                            if (!relativeToOriginal && start != end) {
                                fieldNode.H.G(TextToolbarState.Selection);
                            } else {
                                fieldNode.H.G(TextToolbarState.None);
                            }
                            androidx.compose.foundation.text.input.internal.m targetState = fieldNode.B;
                            // The packed range goes to k when p3 is true and to j otherwise.
                            if (relativeToOriginal) {
                                targetState.k(range);
                            } else {
                                targetState.j(range);
                            }
                        }
                    } else {
                        result = false;
                    }
                    return result;
                }
            case 12:
                {
                    androidx.compose.foundation.text.selection.g selectionController = (androidx.compose.foundation.text.selection.g) capturedValue;
                    UiModifier modifierArg = (UiModifier) p1;
                    UiComposer composer = (UiComposer) p2;
                    ((Integer) p3).getClass();
                    UiComposerImpl composerImpl = (UiComposerImpl) composer;
                    composerImpl.startReplaceGroup(1980580247);
                    androidx.compose.ui.unit.Density density = composerImpl.consume(ComposeKeys.localDensity);
                    // The size state starts as a packed size of 0 and is created only on the first
                    // composition at this call site.
                    Object rememberedSize = composerImpl.rememberedValue();
                    if (rememberedSize == emptySlot) {
                        rememberedSize = androidx.compose.runtime.k.g(new PackedSize(0L));
                        composerImpl.updateRememberedValue(rememberedSize);
                    }
                    MutableValue sizeState = (MutableValue) rememberedSize;
                    // The centre provider is rebuilt only when the controller instance changes,
                    // and the size callback only when the density changes. Both hold the same
                    // sizeState.
                    boolean controllerChanged = composerImpl.changedInstance(selectionController);
                    Object rememberedCenter = composerImpl.rememberedValue();
                    if (controllerChanged || rememberedCenter == emptySlot) {
                        rememberedCenter = new SelectionLambda(selectionController, sizeState, (byte) 9);
                        composerImpl.updateRememberedValue(rememberedCenter);
                    }
                    Action0 centerProvider = (Action0) rememberedCenter;
                    boolean densityChanged = composerImpl.changed(density);
                    Object rememberedSizeCallback = composerImpl.rememberedValue();
                    if (densityChanged || rememberedSizeCallback == emptySlot) {
                        rememberedSizeCallback = new DensityLambda(density, sizeState, (byte) 1);
                        composerImpl.updateRememberedValue(rememberedSizeCallback);
                    }
                    Action1 sizeCallback = (Action1) rememberedSizeCallback;
                    MagnifierConfig magnifierConfig = MagnifierConfigs.DEFAULT;
                    // The incoming modifier is returned chained with a d node built from the two
                    // remembered lambdas.
                    UiModifier chained = ObjectUtils.chainModifier(modifierArg,
                            new androidx.compose.foundation.text.selection.d(centerProvider, sizeCallback));
                    composerImpl.end(false);
                    return chained;
                }
            case 13:
                {
                    Action3 content = (Action3) capturedValue;
                    BoxConstraintsScope boxConstraintsScope = (BoxConstraintsScope) p1;
                    UiComposer composer = (UiComposer) p2;
                    int changed = (Integer) p3;
                    boxConstraintsScope.getClass();
                    // The same change-bit decoding as in the row branch is applied to the
                    // box-constraints scope.
                    if ((changed & 6) == 0) {
                        changed |= ((UiComposerImpl) composer).changed(boxConstraintsScope) ? 4 : unchangedFlag;
                    }
                    boolean shouldRun = (changed & 0x13) == 18 ? false : result;
                    int forceFlag = changed & 1;
                    UiComposerImpl composerImpl = (UiComposerImpl) composer;
                    if (composerImpl.shouldExecute(forceFlag, shouldRun)) {
                        // Only the bits in mask 0xe of changed are forwarded, dropping the force
                        // bit and everything above bit 3. For example, changed 0x17 forwards 6.
                        content.invoke(boxConstraintsScope, composerImpl, changed & 0xe);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    com.calvalio.droid.shared.compose.BlurEffectHolder blurEffectHolder = (com.calvalio.droid.shared.compose.BlurEffectHolder) capturedValue;
                    androidx.compose.foundation.lazy.LazyItemScope composeScope = (androidx.compose.foundation.lazy.LazyItemScope) p1;
                    UiComposer composer = (UiComposer) p2;
                    int changed = (Integer) p3;
                    composeScope.getClass();
                    // Any kind outside 0 to 13 lands here.
                    boolean shouldRun = (changed & 0x11) != 16 ? true : defaultFalse;
                    int forceFlag = changed & 1;
                    UiComposerImpl composerImpl = (UiComposerImpl) composer;
                    if (composerImpl.shouldExecute(forceFlag, shouldRun)) {
                        // Draws a full-width placeholder padded horizontally by the holder's
                        // inset.
                        ImageItems.placeholder(composerImpl, SizeModifiers.paddingHorizontal(SizeModifiers.fractionalWidth(modifier, 1.0F), blurEffectHolder.inset));
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }

    /**
     * Stores captured and kind exactly as the two-argument constructor does; the middle argument
     * is not kept.
     */
    public MultiCaseLambda(Object captured, Object ignored, byte kind) {
        this.kind = kind;
        this.captured = captured;
    }
}
