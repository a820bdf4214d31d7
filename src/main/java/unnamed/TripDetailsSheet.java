/*
 * Builds the visible trip sheet as one full-width layout node. Its children are, in order, a lazy
 * column of trip content, a top-end box that may hold the close button, and a fixed-height
 * gradient shade. States for position, two indexes, two offsets, measured height and peek height
 * are remembered on first composition and shared. The content block receives all of them, the
 * gesture block gets the two offsets, and the button's graphics-layer block gets the measured
 * height and peek state. A scroll helper made from listState is shared in the same way. Each
 * remembered lambda is rebuilt only when one of the inputs it compares reports a change.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import com.calvalio.droid.shared.model.cpp.Colors;
import com.calvalio.droid.shared.ui.BaseMapView;
import com.calvalio.droid.shared.ui.GoPillComposeState;

import sydeto.java.src.ImageButton;
import sydeto.java.src.Survey;
import sydeto.java.src.TripDetails;

import java.util.Set;

import kotlin.Unit;

/**
 * The trip details screen's animated content: it takes the content scope and a visibility flag. When
 * hidden it emits only a spacer. When visible it builds a box holding the trip list, a top-end close button and a
 * gradient shade.
 */
public final class TripDetailsSheet implements kotlin.jvm.functions.Function4 {
    /**
     * Drives the lazy column and is captured by the scroll helper, the gesture block and the
     * content block, so a different list state rebuilds all three.
     */
    public final androidx.compose.foundation.lazy.b listState;
    public final DensityScope density;
    public final TripDetails details;
    public final boolean darkMode;
    public final Action1 onTap;
    public final BoundsReceiver content;
    public final DerivedStateOwner mapState;
    public final BinaryInvoker onDismiss;
    public final GoPillComposeState location;
    public final Function0 onPressStart;
    public final Function0 onPressEnd;
    public final Action1 onDrag;
    public final Action1 onDragEnd;
    public final Action1 onLongPress;
    public final Function0 onScroll;
    public final Action1 onClose;
    /**
     * Seeds the remembered peek state only on first composition. A later value still rebuilds the
     * content block but does not reset that state.
     */
    public final float peekHeight;
    public final Integer topInset;
    public final boolean showMap;
    public final Integer bottomInset;
    public final int mapPadding;
    public final float cornerRadius;
    public final BaseMapView mapView;
    /**
     * A value equal to "com.calvalio.droid.debug.MAP_ONLY" suppresses the close button. Any other
     * value, null included, lets it show.
     */
    public final String debugFlag;
    public final kotlinx.coroutines.CoroutineScope coroutineScope;
    public final MutableValue selectedStop;
    public final Long startTime;
    public final Long endTime;
    public final Survey survey;
    public final yp3 nestedState;
    public final CollapsibleGroupStates groupStates;
    public final Set routeIds;
    public final boolean expanded;
    public final IntState maxNavigationBarBottom;
    public final androidx.compose.runtime.snapshots.SnapshotStateMap itemHeights;
    public final androidx.compose.runtime.snapshots.SnapshotStateMap itemOffsets;
    public final MutableValue onLoad;

    public TripDetailsSheet(androidx.compose.foundation.lazy.b listState, DensityScope density, TripDetails details, boolean darkMode, Action1 onTap, BoundsReceiver content, DerivedStateOwner mapState, BinaryInvoker onDismiss,
            GoPillComposeState location, Function0 onPressStart, Function0 onPressEnd, Action1 onDrag, Action1 onDragEnd, Action1 onLongPress, Function0 onScroll, Action1 onClose, float peekHeight,
            Integer topInset, boolean showMap, Integer bottomInset, int mapPadding, float cornerRadius, BaseMapView mapView, String debugFlag, kotlinx.coroutines.CoroutineScope coroutineScope, MutableValue selectedStop,
            Long startTime, Long endTime, Survey survey, yp3 nestedState, CollapsibleGroupStates groupStates, Set routeIds, boolean expanded, IntState maxNavigationBarBottom, androidx.compose.runtime.snapshots.SnapshotStateMap itemHeights, androidx.compose.runtime.snapshots.SnapshotStateMap itemOffsets, MutableValue onLoad) {
        this.listState = listState;
        this.density = density;
        this.details = details;
        this.darkMode = darkMode;
        this.onTap = onTap;
        this.content = content;
        this.mapState = mapState;
        this.onDismiss = onDismiss;
        this.location = location;
        this.onPressStart = onPressStart;
        this.onPressEnd = onPressEnd;
        this.onDrag = onDrag;
        this.onDragEnd = onDragEnd;
        this.onLongPress = onLongPress;
        this.onScroll = onScroll;
        this.onClose = onClose;
        this.peekHeight = peekHeight;
        this.topInset = topInset;
        this.showMap = showMap;
        this.bottomInset = bottomInset;
        this.mapPadding = mapPadding;
        this.cornerRadius = cornerRadius;
        this.mapView = mapView;
        this.debugFlag = debugFlag;
        this.coroutineScope = coroutineScope;
        this.selectedStop = selectedStop;
        this.startTime = startTime;
        this.endTime = endTime;
        this.survey = survey;
        this.nestedState = nestedState;
        this.groupStates = groupStates;
        this.routeIds = routeIds;
        this.expanded = expanded;
        this.maxNavigationBarBottom = maxNavigationBarBottom;
        this.itemHeights = itemHeights;
        this.itemOffsets = itemOffsets;
        this.onLoad = onLoad;
    }

    @Override
    public final Object invoke(Object scopeObject, Object visibleObject, Object composerObject, Object flagsObject) {
        androidx.compose.animation.AnimatedContentScope contentScope = (androidx.compose.animation.AnimatedContentScope) scopeObject;
        boolean visible = (Boolean) visibleObject;
        Composer composer = (Composer) composerObject;
        int intValue = (Integer) flagsObject;
        contentScope.getClass();
        // Bits 0x30 carry the caller's knowledge about visible. When both are clear, visible is
        // compared with the previous composition's value and 32 (changed) or 16 (same) is
        // recorded.
        if ((intValue & 0x30) == 0) {
            intValue |= ((ComposerImpl) composer).changedBoolean(visible) ? 32 : 16;
        }
        // Masking with 0x91 keeps bit 0, the 16 bit and the 0x80 bit. Only 144 (16 and 0x80 set,
        // bit 0 clear) lets the composer skip: 0x90 skips, while 0xA0 (visible changed) and 0x91
        // (bit 0 set) run.
        boolean shouldRun = (intValue & 0x91) != 144;
        int forceFlag = intValue & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        boolean execute = composerImpl.shouldExecute(forceFlag, shouldRun);
        Unit unit = Unit.INSTANCE;
        if (execute) {
            ModifierCompanion modifier = ModifierCompanion.INSTANCE;
            // The hidden and visible branches use different replace-group keys. Toggling visible
            // therefore swaps whole groups instead of reading the other branch's remembered slots.
            if (!visible) {
                composerImpl.startReplaceGroup(-375485177);
                Spacers.spacer(composerImpl, SizeModifiers.fractionalWidth(modifier, 1.0F));
                composerImpl.end(false);
                return unit;
            }
            composerImpl.startReplaceGroup(-375388116);
            composerImpl.end(false);
            FillSizeElement fillWidth = SizeModifiers.FillHorizontalSpec;
            // Created once and reused on every recomposition. It captures only a constant variant
            // byte, so it never needs rebuilding.
            Object semanticsBlock = composerImpl.rememberedValue();
            Object empty = ComposeDefaults.EMPTY;
            if (semanticsBlock == empty) {
                semanticsBlock = new SwitchFunction2((byte) 3);
                composerImpl.updateRememberedValue(semanticsBlock);
            }
            Modifier3 boxModifier = PipelineHelper.chainWithFlag(fillWidth, false, (Action1) semanticsBlock);
            androidx.compose.ui.Alignment topStart = ComposeKeys.topStart;
            MeasurePolicy boxPolicy = ProxyComposition.measurePolicy(topStart, false);
            // The key hash, current locals and materialized modifier are gathered before the node
            // is started, then written into it by the setters below.
            int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
            LocalMap localMap = composerImpl.currentLocalMap();
            Modifier3 materialized = ObjectUtils.materializeModifier(composerImpl, boxModifier);
            ComposeInitial.instance.getClass();
            composerImpl.startReusableNode();
            boolean inserting = composerImpl.inserting;
            Function0 nodeFactory = androidx.compose.ui.node.d.b1;
            // A new layout node is created only while the composer is inserting this group. On
            // later passes the existing node is reused.
            if (inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            df4 setMeasurePolicy = ComposeKeys.setMeasurePolicy;
            TransitComposables.updateRemembered(composerImpl, setMeasurePolicy, boxPolicy);
            df4 setLocalMap = ComposeKeys.setLocalMap;
            TransitComposables.updateRemembered(composerImpl, setLocalMap, localMap);
            Integer keyHashValue = keyHash;
            df4 setKeyHash = ComposeKeys.setKeyHash;
            TransitComposables.updateRemembered(composerImpl, setKeyHash, keyHashValue);
            TransitComposables.initNode(composerImpl);
            df4 setModifier = ComposeKeys.setModifier;
            TransitComposables.updateRemembered(composerImpl, setModifier, materialized);
            // Each rememberedValue call reads the next slot, so these seven reads must keep the
            // same order on every pass. The states are created once, never reset here, and handed
            // to the lambdas built below.
            Object rememberedPosition = composerImpl.rememberedValue();
            if (rememberedPosition == empty) {
                rememberedPosition = androidx.compose.runtime.k.g(new ColorValue2(0L));
                composerImpl.updateRememberedValue(rememberedPosition);
            }
            MutableValue positionState = (MutableValue) rememberedPosition;
            Object rememberedIndex = composerImpl.rememberedValue();
            if (rememberedIndex == empty) {
                rememberedIndex = androidx.compose.runtime.k.d(0);
                composerImpl.updateRememberedValue(rememberedIndex);
            }
            IntState indexState = (IntState) rememberedIndex;
            Object rememberedOffset = composerImpl.rememberedValue();
            if (rememberedOffset == empty) {
                rememberedOffset = androidx.compose.runtime.k.c(0.0F);
                composerImpl.updateRememberedValue(rememberedOffset);
            }
            FloatState offsetState = (FloatState) rememberedOffset;
            Object rememberedSecondOffset = composerImpl.rememberedValue();
            if (rememberedSecondOffset == empty) {
                rememberedSecondOffset = androidx.compose.runtime.k.c(0.0F);
                composerImpl.updateRememberedValue(rememberedSecondOffset);
            }
            FloatState secondOffsetState = (FloatState) rememberedSecondOffset;
            Object rememberedHeight = composerImpl.rememberedValue();
            if (rememberedHeight == empty) {
                rememberedHeight = androidx.compose.runtime.k.d(0);
                composerImpl.updateRememberedValue(rememberedHeight);
            }
            IntState measuredHeight = (IntState) rememberedHeight;
            Object rememberedSecondIndex = composerImpl.rememberedValue();
            if (rememberedSecondIndex == empty) {
                rememberedSecondIndex = androidx.compose.runtime.k.d(0);
                composerImpl.updateRememberedValue(rememberedSecondIndex);
            }
            IntState secondIndexState = (IntState) rememberedSecondIndex;
            Object rememberedPeek = composerImpl.rememberedValue();
            float peekHeight = this.peekHeight;
            if (rememberedPeek == empty) {
                rememberedPeek = androidx.compose.runtime.k.g(new Dp(peekHeight));
                composerImpl.updateRememberedValue(rememberedPeek);
            }
            MutableValue peekState = (MutableValue) rememberedPeek;
            androidx.compose.foundation.lazy.b listState = this.listState;
            boolean listChanged = composerImpl.changed(listState);
            Object rememberedScroll = composerImpl.rememberedValue();
            // Rebuilt on first composition or when listState differs by equals, so the helper
            // never keeps an earlier list state.
            if (listChanged || rememberedScroll == empty) {
                rememberedScroll = new FirstItemTopOffset(listState, (byte) 13);
                composerImpl.updateRememberedValue(rememberedScroll);
            }
            Function0 scrollAction = (Function0) rememberedScroll;
            // The window size is read through a composition local, so a size change recomposes
            // this block and recomputes the list height.
            long containerSize = composerImpl.consume(androidx.compose.ui.platform.WindowInfoKt.getLocalWindowInfo()).a();
            DensityScope density = this.density;
            // lower 32 bits of the packed size hold the height
            float heightDp = density.intToDp((int) (containerSize & 0xffffffffL));
            // The list is the window height plus 400 dp tall and has a -200 offset, so it
            // overhangs 200 dp at each edge. For example, a 2000 px window at density 2.5 is 800
            // dp tall, which gives a 1200 dp list.
            Modifier3 listModifier = AppUiUtils.offsetModifier$default(SizeModifiers.height(SizeModifiers.fractionalWidth(modifier, 1.0F), heightDp + 400.0F), 0.0F, -200.0F, 1);
            TripDetails details = this.details;
            Colors backgroundColor;
            // Falls back to Colors.BACKGROUND when there are no details or the details have no
            // background color. The chosen color is then resolved for darkMode.
            if (details == null || (backgroundColor = details.getBackgroundColor()) == null) {
                Colors.Companion.getClass();
                backgroundColor = Colors.BACKGROUND;
            }
            boolean darkMode = this.darkMode;
            Modifier3 backgroundModifier = BackgroundModifiers.background(listModifier, backgroundColor.asColor_vNxB06k(darkMode), mub.i);
            boolean hasDetails = details != null;
            boolean detailsChanged = composerImpl.changed(details) | composerImpl.changed(density) | composerImpl.changed(listState) | composerImpl.changedBoolean(darkMode);
            Object gestureBlock = composerImpl.rememberedValue();
            IntState maxNavigationBarBottom = this.maxNavigationBarBottom;
            // The gesture block is rebuilt when details, density, listState or darkMode changes.
            // applyIf attaches it only when details is non-null.
            if (detailsChanged || gestureBlock == empty) {
                gestureBlock = new DetailsModifierLambda(details, density, listState, darkMode, offsetState, secondOffsetState, maxNavigationBarBottom);
                composerImpl.updateRememberedValue(gestureBlock);
            }
            Modifier3 sheetModifier = com.calvalio.droid.shared.compose.utils.ComposeExtensionsKt.applyIf(backgroundModifier, hasDetails, (Action1) gestureBlock);
            // Only the top padding is given, at 400 dp. With the list's -200 offset, the first
            // item starts 200 dp below the top of the box.
            ContentPadding contentPadding = ContentPadding.paddingValues(0.0F, 400.0F, 0.0F, 0.0F, 13);
            // Every check uses the non-short-circuit |, so all of the changed calls run on each
            // pass. Each one reads and stores its own slot, and skipping some after an earlier
            // change would shift every later comparison.
            boolean changed = composerImpl.changed(details) | composerImpl.changedFloat(peekHeight);
            Integer topInset = this.topInset;
            changed = changed | composerImpl.changed(topInset) | composerImpl.changed(density);
            boolean showMap = this.showMap;
            changed = changed | composerImpl.changedBoolean(showMap);
            Integer bottomInset = this.bottomInset;
            changed = changed | composerImpl.changed(bottomInset);
            int mapPadding = this.mapPadding;
            changed = changed | composerImpl.changedInt(mapPadding);
            Action1 onTap = this.onTap;
            changed = changed | composerImpl.changed(onTap);
            BoundsReceiver content = this.content;
            changed = changed | composerImpl.changed(content);
            float cornerRadius = this.cornerRadius;
            changed = changed | composerImpl.changedFloat(cornerRadius);
            BaseMapView mapView = this.mapView;
            changed = changed | composerImpl.changed(mapView) | composerImpl.changed(scrollAction);
            String debugFlag = this.debugFlag;
            changed = changed | composerImpl.changed(debugFlag);
            DerivedStateOwner mapState = this.mapState;
            changed = changed | composerImpl.changed(mapState);
            BinaryInvoker onDismiss = this.onDismiss;
            changed = changed | composerImpl.changed(onDismiss);
            kotlinx.coroutines.CoroutineScope coroutineScope = this.coroutineScope;
            // changedInstance compares by identity while changed compares by equals. coroutineScope,
            // location and routeIds are checked by identity.
            changed = changed | composerImpl.changedInstance(coroutineScope);
            MutableValue selectedStop = this.selectedStop;
            changed = changed | composerImpl.changed(selectedStop) | composerImpl.changed(listState) | composerImpl.changedBoolean(darkMode);
            GoPillComposeState location = this.location;
            changed = changed | composerImpl.changedInstance(location);
            Function0 onPressStart = this.onPressStart;
            changed = changed | composerImpl.changed(onPressStart);
            Function0 onPressEnd = this.onPressEnd;
            changed = changed | composerImpl.changed(onPressEnd);
            Action1 onDrag = this.onDrag;
            changed = changed | composerImpl.changed(onDrag);
            Action1 onDragEnd = this.onDragEnd;
            changed = changed | composerImpl.changed(onDragEnd);
            Long startTime = this.startTime;
            changed = changed | composerImpl.changed(startTime);
            Long endTime = this.endTime;
            changed = changed | composerImpl.changed(endTime);
            Action1 onLongPress = this.onLongPress;
            changed = changed | composerImpl.changed(onLongPress);
            Function0 onScroll = this.onScroll;
            changed = changed | composerImpl.changed(onScroll);
            Survey survey = this.survey;
            changed = changed | composerImpl.changed(survey);
            Action1 onClose = this.onClose;
            changed = changed | composerImpl.changed(onClose);
            yp3 nestedState = this.nestedState;
            changed = changed | composerImpl.changed(nestedState);
            CollapsibleGroupStates groupStates = this.groupStates;
            changed = changed | composerImpl.changed(groupStates);
            Set routeIds = this.routeIds;
            changed = changed | composerImpl.changedInstance(routeIds);
            boolean expanded = this.expanded;
            changed = changed | composerImpl.changedBoolean(expanded);
            Object contentBlock = composerImpl.rememberedValue();
            // Rebuilt on first composition or when any compared input changes. The result is the
            // item content passed to the lazy column.
            if (changed || contentBlock == empty) {
                contentBlock = new MapScreenContent(debugFlag, details, topInset, peekHeight, density, peekState, showMap, bottomInset, mapPadding, onTap, content, cornerRadius, mapView,
                        scrollAction, indexState, measuredHeight, secondIndexState, maxNavigationBarBottom, positionState, mapState, darkMode, location, onDismiss, onPressStart, onPressEnd, onDrag, onDragEnd, coroutineScope, listState, selectedStop, startTime, endTime, onLongPress, onScroll,
                        survey, onClose, nestedState, groupStates, routeIds, itemHeights, itemOffsets, onLoad, offsetState, secondOffsetState, expanded);
                composerImpl.updateRememberedValue(contentBlock);
            }
            LazyColumns.lazyColumn(sheetModifier, listState, contentPadding, null, null, null, false, null, (Action1) contentBlock, composerImpl, 384, 504);
            androidx.compose.ui.Alignment topEnd = androidx.compose.ui.Alignment.Companion.getTopEnd();
            Modifier3 aligned = ImageLayoutModifiers.INSTANCE.align(modifier, topEnd);
            // mapPadding is converted with toDp, both for the button's top padding and for
            // the shade height below.
            float mapPaddingValue = mapPadding;
            // The button box sits at the top end. Its top padding is mapPadding converted to dp
            // and its end padding is 16 dp, so 60 px at density 2.5 gives a 24 dp top padding.
            Modifier3 padded = ObjectUtils.padding(aligned, 0.0F, density.toDp(mapPaddingValue), 16.0F, 0.0F, 9);
            // The graphics-layer block is rebuilt only when the scroll helper or density changes.
            // measuredHeight and peekState are stable remembered objects, so the block reaches
            // their current values without a rebuild.
            boolean positionChanged = composerImpl.changed(scrollAction) | composerImpl.changed(density);
            Object positionBlock = composerImpl.rememberedValue();
            if (positionChanged || positionBlock == empty) {
                positionBlock = new SwitchLambda(scrollAction, density, measuredHeight, peekState, (byte) 26);
                composerImpl.updateRememberedValue(positionBlock);
            }
            Modifier3 buttonModifier = GraphicsModifiers.graphicsLayer(padded, (Action1) positionBlock);
            MeasurePolicy buttonPolicy = ProxyComposition.measurePolicy(topStart, false);
            int buttonKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
            LocalMap buttonLocalMap = composerImpl.currentLocalMap();
            Modifier3 buttonMaterialized = ObjectUtils.materializeModifier(composerImpl, buttonModifier);
            composerImpl.startReusableNode();
            // The same insert-or-reuse choice as the outer box, using the same node factory and
            // setters.
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            TransitComposables.updateRemembered(composerImpl, setMeasurePolicy, buttonPolicy);
            TransitComposables.updateRemembered(composerImpl, setLocalMap, buttonLocalMap);
            TransitComposables.updateRemembered(composerImpl, setKeyHash, Integer.valueOf(buttonKeyHash));
            TransitComposables.updateRemembered(composerImpl, setModifier, buttonMaterialized);
            // The close button appears only when debugFlag is not MAP_ONLY and the details carry a
            // close button. Each outcome has its own replace-group key, so showing or hiding the
            // button does not disturb the surrounding slots.
            if (!ObjectUtils.areEqual(debugFlag, "com.calvalio.droid.debug.MAP_ONLY")) {
                composerImpl.startReplaceGroup(791759856);
                ImageButton closeButton;
                if (details != null) {
                    closeButton = details.getCloseButton();
                } else {
                    closeButton = null;
                }
                if (closeButton == null) {
                    composerImpl.startReplaceGroup(-1225248239);
                    composerImpl.end(false);
                } else {
                    composerImpl.startReplaceGroup(-1225248238);
                    FloatingButtonViews.FloatingButton(closeButton, darkMode, onDrag, ObjectUtils.padding(modifier, 0.0F, 12.0F, 0.0F, 0.0F, 13), null, composerImpl, 0, 16);
                    composerImpl.end(false);
                }
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(-1224886344);
                composerImpl.end(false);
            }
            // Closes the button box node before the shade is emitted, which makes the shade a
            // sibling inside the outer box.
            composerImpl.end(true);
            Colors.Companion.getClass();
            ColorConstants[] gradientColors = new ColorConstants[2];
            long startColor = Colors.TOP_GRADIENT_START.asColor_vNxB06k(darkMode);
            // Full-width shade, as tall as the converted map padding plus 12 (24 becomes 36). Its
            // gradient runs from TOP_GRADIENT_START to TOP_GRADIENT_END for the current mode.
            Modifier3 shadeModifier = SizeModifiers.requiredHeight(SizeModifiers.fractionalWidth(modifier, 1.0F), density.toDp(mapPaddingValue) + 12.0F);
            gradientColors[0] = new ColorConstants(startColor);
            long endColor = Colors.TOP_GRADIENT_END.asColor_vNxB06k(darkMode);
            gradientColors[1] = new ColorConstants(endColor);
            ProxyComposition.Box(RangeBits.gradientBackground(shadeModifier, GradientBrushes.verticalGradient(CollectionsUtil.listOf(gradientColors), 0.0F, 0.0F, 14), null, 6), composerImpl, 0);
            // Closes the outer box node that was started before the list, ending its three
            // children.
            composerImpl.end(true);
            return unit;
        }
        // Skipped pass: everything emitted by the previous composition of this group is kept as it
        // was.
        composerImpl.skipToGroupEnd();
        return unit;
    }
}
