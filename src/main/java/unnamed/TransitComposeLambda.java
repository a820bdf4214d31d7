/*
 * Packs fourteen different Jetpack Compose content bodies into one `ComposeFunction2`. The `kind`
 * chosen at construction picks the body, and `payload` is the model it draws. Each body reads the
 * composer and a changed-flags Integer from `invoke`. Most bodies first decide whether they can
 * skip. Otherwise they emit layout nodes by hand through the composer and call shared composables,
 * passing the `enabled` flag into every colour lookup. Cached objects live in remembered slots
 * that are read strictly by position, so the order of `rememberedValue` calls and the balance of
 * start and end calls must stay the same on every composition.
 */
package unnamed;

import androidx.compose.ui.layout.MeasurePolicy;
import android.content.Context;
import android.graphics.drawable.Drawable;
import androidx.compose.ui.text.TextStyle;

import com.calvalio.droid.R;
import com.calvalio.droid.vehicle_sheet.ScheduleItemConstraintDesignInfo;
import com.calvalio.droid.vehicle_sheet.ScheduleItemConstraintRemeasure;
import com.calvalio.droid.shared.compose.component.RoyaleBannerConstraintLayout5;
import com.calvalio.droid.shared.model.cpp.Colors;
import com.calvalio.droid.shared.model.cpp.ImageViewModel;
import com.calvalio.droid.shared.model.cpp.SmartString;
import com.calvalio.droid.shared.model.cpp.SmartStringKt;

import sydeto.java.src.Button;
import sydeto.java.src.ContextMenuItem;
import sydeto.java.src.FloatingServiceName;
import sydeto.java.src.GOLiveActivityFooter;
import sydeto.java.src.GOLiveActivityMinimized;
import sydeto.java.src.Label;
import sydeto.java.src.LetterCase;
import sydeto.java.src.NearbyLinePreviewComponent;
import sydeto.java.src.NearbyRouteCell;
import sydeto.java.src.NoticeCell;
import sydeto.java.src.ProfileBottomSheet;
import sydeto.java.src.RateMyRideHorizontalImageTextButton;
import sydeto.java.src.RateMyRideHorizontalTextButton;
import sydeto.java.src.RateMyRideImageTextButton;
import sydeto.java.src.RateMyRideTextButton;
import sydeto.java.src.RoyaleBanner;
import sydeto.java.src.Timebar;
import sydeto.java.src.TransitTextStyle;
import sydeto.java.src.TripDetailsOriginTransitSection;
import sydeto.java.src.TripSummaryDetailsStatsRow;

import kotlin.Unit;

/**
 * Implements `ComposeFunction2` so that one immutable instance can stand in for many composable
 * bodies. The caller supplies the composer and changed flags, and the stored `kind`, `payload` and
 * `enabled` decide what is drawn. Since no field changes after construction, the same instance can
 * be invoked on every recomposition.
 */
public final class TransitComposeLambda implements ComposeFunction2 {
    // Selects which composable body invoke() renders for the payload.
    public final byte kind;
    /**
     * The model object the selected body renders. Its runtime type must match the type the case
     * for `kind` casts it to, otherwise `invoke` throws `ClassCastException` at the first cast.
     */
    public final Object payload;
    /**
     * Passed to every `asColor_vNxB06k` colour lookup and to each delegated composable, so the
     * same payload is drawn with different colours depending on this flag.
     */
    public final boolean enabled;

    /**
     * kind is always 1, the compass button, whose payload is the map's bearing state.
     */
    public TransitComposeLambda(boolean enabled, DerivedStateOwner payload) {
        // Fixing `kind` to 1 routes `invoke` to the case that casts `payload` back to
        // `DerivedStateOwner`, which is the type this constructor accepts.
        this.kind = 1;
        this.enabled = enabled;
        this.payload = payload;
    }

    /**
     * Copies `marker` unchanged into `kind`. `invoke` has cases for 0 through 13, and any other
     * byte value falls through to the default branch.
     */
    public TransitComposeLambda(Object payload, boolean enabled, int flags, byte marker) {
        this.kind = marker;
        this.payload = payload;
        this.enabled = enabled;
    }

    /**
     * Stores the composable content as the payload. With `marker` 6, `invoke` casts it back and
     * runs it inside the theme wrapper.
     */
    public TransitComposeLambda(boolean enabled, ComposeFunction2 content, int flags, byte marker) {
        this.kind = marker;
        this.enabled = enabled;
        this.payload = content;
    }

    /**
     * Sets the same three fields as the four-argument form, without the flags argument.
     */
    public TransitComposeLambda(Object payload, boolean enabled, byte marker) {
        this.kind = marker;
        this.payload = payload;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object firstValue, Object secondValue) {
        byte kind = this.kind;
        // Node factory handed to `createNode` each time the composer is inserting a new layout
        // node rather than reusing an existing one.
        kotlin.jvm.functions.Function0 factory = androidx.compose.ui.node.d.b1;
        // Assigned only in case 13, where it records whether a subtitle was drawn so the spacer
        // branch can be chosen.
        Unit unit = null;
        // Sentinel that `rememberedValue` returns for a slot never written. Comparing against it
        // is how each cached object below is created once and then reused.
        tp0 empty = ComposerEmpty.EMPTY;
        // The bare modifier that most modifier chains in this method start from.
        ModifierCompanion baseModifier = ModifierCompanion.companion;
        boolean enabled = this.enabled;
        Unit unitValue = Unit.INSTANCE;
        Object payload = this.payload;

        // Each case casts `payload` to the one type it renders, so `kind` and `payload` have to be
        // paired correctly when the lambda is built.
        switch (kind) {
            default: {
                // Reached by any `kind` outside 0 to 13, which is then treated as a trip summary
                // stats row.
                TripSummaryDetailsStatsRow row = (TripSummaryDetailsStatsRow) payload;
                ComposerHandle composer = (ComposerHandle) firstValue;
                ((Integer) secondValue).getClass();
                TripSummaryRowComposables.Render(row, enabled, composer, ComposeUtils2.spreadBits(1));
                return unitValue;
            }
            case 0: {
                Label label = (Label) payload;
                ComposerHandle composer = (ComposerHandle) firstValue;
                int changed = (Integer) secondValue;
                // In Compose changed bits, the low two bits equal 2 when the caller reports its
                // inputs unchanged. `shouldExecute` gets that test together with the low bit and
                // returns whether this body has to run on this pass.
                boolean flag0 = (changed & 3) != 2;
                ComposerRuntime impl = (ComposerRuntime) composer;
                if (impl.shouldExecute(changed & 1, flag0)) {
                    // The box fills both dimensions and places its child at the top start. The
                    // label inside it is then padded and centred separately.
                    FillSizeElement horizontal = SizeModifiers.FillBothSpec;
                    MeasurePolicy measurer = ProxyComposition.boxPolicy(UiConstants.topStart, false);
                    // `Long.hashCode` folds the 64-bit composite key hash into the int the node
                    // stores. It is read before the node is opened, together with the current
                    // local map, so both values belong to the surrounding scope.
                    int keyHash = Long.hashCode(impl.compositeKeyHash);
                    CompositionLocalState locals = impl.currentCompositionLocalMap();
                    // Resolves the modifier chain against this composer before it is set on the
                    // node.
                    Modifier3 resolved = ObjectUtils.materialize(impl, horizontal);
                    ComposeInitial.companion.getClass();
                    // Opens a reusable layout node. On the first composition `createNode` builds
                    // one with the factory; on later ones `useNode` takes over the existing node.
                    // The following updates set measure policy, composition locals, key hash and
                    // modifier in a fixed order. `end(true)` closes the node.
                    impl.startReusableNode();
                    if (impl.inserting) {
                        impl.createNode(factory);
                    } else {
                        impl.useNode();
                    }
                    ComposeNodeUpdater.updateRemembered(impl, UiConstants.setMeasurePolicy, measurer);
                    ComposeNodeUpdater.updateRemembered(impl, UiConstants.setCompositionLocalMap, locals);
                    Integer hashBoxed = keyHash;
                    ComposeNodeUpdater.updateRemembered(impl, UiConstants.setCompositeKeyHash, hashBoxed);
                    ComposeNodeUpdater.recordUnit(impl);
                    ComposeNodeUpdater.updateRemembered(impl, UiConstants.setModifier, resolved);
                    // The label gets 4.0f padding and is centred within the full-size box.
                    Modifier3 padded = ObjectUtils.padding(baseModifier, 4.0f, 0.0f, 2);
                    androidx.compose.ui.Alignment alignment = UiConstants.center;
                    Modifier3 aligned = ImageLayoutModifiers.instance.align(padded, alignment);
                    // The label is drawn as the box's only child, with `this.enabled`, before
                    // `end(true)` closes the box node.
                    BitmapUtils.renderLabel(label, this.enabled, aligned, 0, 0, false, 0, null, null, impl, 0, 504);
                    impl.end(true);
                } else {
                    // When the body is skipped, `skipToGroupEnd` keeps what the previous
                    // composition emitted, so the slot table stays aligned without re-running the
                    // body.
                    impl.skipToGroupEnd();
                }
                return unitValue;
            }
            case 1: {
                DerivedStateOwner valueSource = (DerivedStateOwner) payload;
                ComposerHandle composer = (ComposerHandle) firstValue;
                int changed = (Integer) secondValue;
                boolean flag0 = (changed & 3) != 2;
                ComposerRuntime impl = (ComposerRuntime) composer;
                if (impl.shouldExecute(changed & 1, flag0)) {
                    // Loads the compass drawable as a painter. It is later tinted with the default
                    // tint for the current `enabled` value.
                    androidx.compose.ui.graphics.painter.a painter = ComposeFunctions.painterResource(R.drawable.ic_compass, impl, 0);
                    Colors.Companion.getClass();
                    long tintColor = Colors.defaultTint.asColor_vNxB06k(enabled);
                    // The layer block that turns the icon by the map's bearing (graphicsLayer) is
                    // rebuilt only when valueSource changed since the last composition or nothing
                    // is stored yet. Otherwise the same block is reused.
                    boolean changed0 = impl.changed(valueSource);
                    Object cached = impl.rememberedValue();
                    if (changed0 || cached == empty) {
                        cached = new ProfileAction(valueSource, (byte) 2);
                        impl.updateRememberedValue(cached);
                    }
                    Action1 action = (Action1) cached;
                    // The cached action is attached to the icon's modifier through `withOnClick`.
                    // The empty string is the icon's content description.
                    Modifier3 modifier = AppUtils.withOnClick(baseModifier, action);
                    MaterialIcons.icon(painter, "", modifier, tintColor, impl, 48, 0);
                } else {
                    impl.skipToGroupEnd();
                }
                return unitValue;
            }
            case 2: {
                ContextMenuItem menuItem = (ContextMenuItem) payload;
                ComposerHandle composer = (ComposerHandle) firstValue;
                int changed = (Integer) secondValue;
                boolean flag0 = (changed & 3) != 2;
                ComposerRuntime impl = (ComposerRuntime) composer;
                if (impl.shouldExecute(changed & 1, flag0)) {
                    // The menu item's title is wrapped in a `SmartString` for the shared text
                    // composable, and its colour follows `defaultTint` for `enabled`.
                    SmartString title = new SmartString(menuItem.getTitle());
                    TextStyle menuStyle = TextStyleDefaults.menuText;
                    Colors.Companion.getClass();
                    TextStyle itemStyle = z5b.a(menuStyle, Colors.defaultTint.asColor_vNxB06k(enabled),
                            0L, null, null, null, 0L, null, null, 0, 0L, null, null, 16777214);
                    // The style and title are the only inputs that vary; the remaining arguments
                    // are fixed values passed straight through.
                    com.calvalio.droid.shared.ui.PillTextUtils.showLinkText(
                            title, null, itemStyle, false, null, 0, false, 0, 0, impl, 0, 0, 2042
                    );
                } else {
                    impl.skipToGroupEnd();
                }
                return unitValue;
            }
            case 3: {
                Drawable drawable = (Drawable) payload;
                ComposerHandle composer = (ComposerHandle) firstValue;
                int changed = (Integer) secondValue;
                boolean flag0 = (changed & 3) != 2;
                ComposerRuntime impl = (ComposerRuntime) composer;
                if (impl.shouldExecute(changed & 1, flag0)) {
                    // The drawable becomes a painter bound to this composer. It is then drawn at
                    // 24.0f with fit scaling and a `TintFilter` built from the `enabled`-dependent
                    // default tint and the constant 5.
                    androidx.compose.ui.graphics.painter.a painter = DrawablePainters.rememberDrawablePainter(drawable, impl);
                    Modifier3 sized = SizeModifiers.size(baseModifier, 24.0f);
                    Colors.Companion.getClass();
                    long tintColor = Colors.defaultTint.asColor_vNxB06k(enabled);
                    TintFilter tintFilter = new TintFilter(tintColor, 5);
                    ImageComposables.image(painter, null, sized, null, ContentScales.fit, 0.0f, tintFilter, impl, 24632, 40);
                } else {
                    impl.skipToGroupEnd();
                }
                return unitValue;
            }
            case 4: {
                // As in the default case, `secondValue` is only type-checked, and the fixed flags
                // from `spreadBits(1)` are forwarded along with the selection payload and
                // `enabled`.
                androidx.compose.foundation.text.selection.g selectionState = (androidx.compose.foundation.text.selection.g) payload;
                ComposerHandle composer = (ComposerHandle) firstValue;
                ((Integer) secondValue).getClass();
                androidx.compose.foundation.text.b.e(selectionState, enabled, composer, ComposeUtils2.spreadBits(1));
                return unitValue;
            }
            case 5: {
                // Draws the minimized live-activity card as an outer column. It holds a row
                // (optional service badge, optional image, text column), then an optional timebar,
                // then either a footer row or a spacer. Each optional part opens a replaceable
                // group under one key when absent and under a neighbouring key when present.
                // Switching between the two therefore replaces the group instead of shifting later
                // slots.
                GOLiveActivityMinimized activity = (GOLiveActivityMinimized) payload;
                ComposerHandle composer = (ComposerHandle) firstValue;
                int changed = (Integer) secondValue;
                boolean flag0 = (changed & 3) != 2;
                ComposerRuntime impl = (ComposerRuntime) composer;
                if (impl.shouldExecute(changed & 1, flag0)) {
                    // Horizontal padding is taken from the left and right padding of the activity
                    // background. The top is fixed at 12.0f and the bottom at 0.0f.
                    float startPadding = activity.getLiveActivity().getBackground().getPadding().getLeft();
                    float endPadding = activity.getLiveActivity().getBackground().getPadding().getRight();
                    ModifierCompanion modifierSpec = ModifierCompanion.companion;
                    Modifier3 levelModifier = ObjectUtils.paddingEdges(modifierSpec, startPadding, 12.0f, endPadding, 0.0f, 8);
                    androidx.compose.foundation.layout.Arrangement.Vertical hArrangement = AnimationSpecs.top;
                    androidx.compose.ui.Alignment.Horizontal vAlignment = UiConstants.startAlignment;
                    // The outer column uses top arrangement and start alignment. The same pair is
                    // reused later for the inner text column.
                    MeasurePolicy columnMeasurer = ColumnPolicies.rememberMeasurePolicy(hArrangement, vAlignment, impl, 0);
                    int keyHash = Long.hashCode(impl.compositeKeyHash);
                    CompositionLocalState locals = impl.currentCompositionLocalMap();
                    Modifier3 resolved = ObjectUtils.materialize(impl, levelModifier);
                    ComposeInitial.companion.getClass();
                    impl.startReusableNode();
                    if (impl.inserting) {
                        impl.createNode(factory);
                    } else {
                        impl.useNode();
                    }
                    // The four node-update keys are read once into locals and reused for every
                    // nested node below, keeping each node's updates in the same order.
                    df4 measurePolicyNs = UiConstants.setMeasurePolicy;
                    ComposeNodeUpdater.updateRemembered(impl, measurePolicyNs, columnMeasurer);
                    df4 localNs = UiConstants.setCompositionLocalMap;
                    ComposeNodeUpdater.updateRemembered(impl, localNs, locals);
                    Integer hashBoxed = keyHash;
                    df4 hashNs = UiConstants.setCompositeKeyHash;
                    ComposeNodeUpdater.updateRemembered(impl, hashNs, hashBoxed);
                    ComposeNodeUpdater.recordUnit(impl);
                    df4 modifierNs = UiConstants.setModifier;
                    ComposeNodeUpdater.updateRemembered(impl, modifierNs, resolved);
                    // Children of the first row are spaced 8.0f apart and centred vertically.
                    SpacedArrangement spacedHArrangement = new SpacedArrangement(8.0f, true, new ArrangementAlignment((byte) 9));
                    androidx.compose.ui.Alignment.Vertical vAlignment0 = UiConstants.centerVertically;
                    MeasurePolicy rowMeasurer = RowPolicies.rowMeasurePolicy(spacedHArrangement, vAlignment0, impl, 48);
                    int keyHashRow = Long.hashCode(impl.compositeKeyHash);
                    CompositionLocalState localsRow = impl.currentCompositionLocalMap();
                    Modifier3 resolvedRow = ObjectUtils.materialize(impl, modifierSpec);
                    impl.startReusableNode();
                    if (impl.inserting) {
                        impl.createNode(factory);
                    } else {
                        impl.useNode();
                    }
                    ComposeNodeUpdater.updateRemembered(impl, measurePolicyNs, rowMeasurer);
                    ComposeNodeUpdater.updateRemembered(impl, localNs, localsRow);
                    // From the second node onward, the key hash goes through
                    // `NodeUpdates.updateCompositeKeyHash` instead of the boxed update followed by
                    // `recordUnit` used for the outermost node.
                    NodeUpdates.updateCompositeKeyHash(keyHashRow, impl, hashNs, impl);
                    ComposeNodeUpdater.updateRemembered(impl, modifierNs, resolvedRow);
                    FloatingServiceName floatingService = activity.getLiveActivity().getInstruction().getFloatingServiceName();
                    // With no floating service name, an empty group is emitted under the first
                    // key. Otherwise the badge is drawn inside a group under the adjacent key.
                    if (floatingService == null) {
                        impl.startReplaceableGroup(1296198218);
                        impl.end(false);
                    } else {
                        impl.startReplaceableGroup(1296198219);
                        BlockRenderers.b(floatingService, null, false, impl, 0, 6);
                        impl.end(false);
                    }
                    ImageViewModel image = activity.getLiveActivity().getInstruction().getImage();
                    // The image sits in a 32.0f centred box and is tinted with the instruction
                    // tint for `enabled`. `end(true)` closes the box node before `end(false)`
                    // closes the replaceable group.
                    if (image == null) {
                        impl.startReplaceableGroup(1296444327);
                        impl.end(false);
                    } else {
                        impl.startReplaceableGroup(1296444328);
                        MeasurePolicy imageMeasurer = ProxyComposition.boxPolicy(UiConstants.center, false);
                        Modifier3 imageModifier = SizeModifiers.size(modifierSpec, 32.0f);
                        int imageKeyHash = Long.hashCode(impl.compositeKeyHash);
                        CompositionLocalState imageLocals = impl.currentCompositionLocalMap();
                        Modifier3 resolvedImageModifier = ObjectUtils.materialize(impl, imageModifier);
                        impl.startReusableNode();
                        if (impl.inserting) {
                            impl.createNode(factory);
                        } else {
                            impl.useNode();
                        }
                        ComposeNodeUpdater.updateRemembered(impl, measurePolicyNs, imageMeasurer);
                        ComposeNodeUpdater.updateRemembered(impl, localNs, imageLocals);
                        NodeUpdates.updateCompositeKeyHash(imageKeyHash, impl, hashNs, impl);
                        ComposeNodeUpdater.updateRemembered(impl, modifierNs, resolvedImageModifier);
                        long imageTint = activity.getLiveActivity().getInstruction().getTintColor().asColor_vNxB06k(enabled);
                        ColorConstants tint = new ColorConstants(imageTint);
                        com.calvalio.droid.shared.ui.ImageViewModelComposeKt.ImageViewModelCompose(image, null, null, tint, false, null, impl, 0, 110);
                        impl.end(true);
                        impl.end(false);
                    }
                    // Third nested node: a column holding the previous, main and next instruction
                    // texts, laid out like the outer column.
                    MeasurePolicy columnMeasurer1 = ColumnPolicies.rememberMeasurePolicy(hArrangement, vAlignment, impl, 0);
                    int keyHashCol = Long.hashCode(impl.compositeKeyHash);
                    CompositionLocalState localsCol = impl.currentCompositionLocalMap();
                    Modifier3 resolvedCol = ObjectUtils.materialize(impl, modifierSpec);
                    impl.startReusableNode();
                    if (impl.inserting) {
                        impl.createNode(factory);
                    } else {
                        impl.useNode();
                    }
                    ComposeNodeUpdater.updateRemembered(impl, measurePolicyNs, columnMeasurer1);
                    ComposeNodeUpdater.updateRemembered(impl, localNs, localsCol);
                    NodeUpdates.updateCompositeKeyHash(keyHashCol, impl, hashNs, impl);
                    ComposeNodeUpdater.updateRemembered(impl, modifierNs, resolvedCol);
                    SmartString previousInstruction = activity.getLiveActivity().getInstruction().getPreviousInstructionText();
                    // The previous instruction is shown only when it is non-null and
                    // `isNullOrEmpty` is false. It is drawn uppercased in `Style_14_18_SemiBold`
                    // at 0.8 alpha with the instruction tint.
                    if (previousInstruction == null || SmartStringKt.isNullOrEmpty(previousInstruction)) {
                        impl.startReplaceableGroup(-576358889);
                        impl.end(false);
                    } else {
                        impl.startReplaceableGroup(-576993831);
                        TransitTextStyle transitStyle = TransitTextStyle.Style_14_18_SemiBold;
                        LetterCase letterCase = LetterCase.Uppercased;
                        TextStyle style14x18 = TextStyleDefaults.INSTANCE.styleFor(transitStyle);
                        Colors tintColor = activity.getLiveActivity().getInstruction().getTintColor();
                        long liveColor = tintColor.asColor_vNxB06k(enabled);
                        TextStyle instructionStyle = z5b.a(style14x18, liveColor, 0L, null, null, null,
                                0L, null, null, 0, 0L, null, null, 16777214);
                        Modifier3 prevModifier = DrawingUtils.withAlpha(modifierSpec, 0.8f);
                        com.calvalio.droid.shared.ui.PillTextUtils.showLinkText(
                                previousInstruction, prevModifier, instructionStyle, false, letterCase, 0, false, 0, 0, impl, 24624, 0, 2024
                        );
                        impl.end(false);
                    }
                    // Resolving the main instruction `SmartString` into a String needs an Android
                    // Context, which is read from a composition local. The `getClass` call that
                    // follows fails fast with `NullPointerException` if `resolve` returned null.
                    Context context = (Context) impl.consume(CompositionLocals.secondaryLocal);
                    String mainText = com.calvalio.droid.shared.util.SmartStringUtils.resolve(
                            activity.getLiveActivity().getInstruction().getMainInstruction(), false, false, context);
                    mainText.getClass();
                    TextStyleDefaults typography = TextStyleDefaults.INSTANCE;
                    TransitTextStyle mainStyleEnum = TransitTextStyle.Style_22_24_Bold;
                    TextStyle mainTextStyle = typography.styleFor(mainStyleEnum);
                    Colors miniColors = activity.getLiveActivity().getInstruction().getTintColor();
                    long mainTextColor = miniColors.asColor_vNxB06k(enabled);
                    TextStyle mainInstructionStyle = z5b.a(mainTextStyle, mainTextColor, 0L, null, null,
                            null, 0L, null, null, 0, 0L, null, null, 16777214);
                    // The main instruction is drawn in `Style_22_24_Bold` with the instruction
                    // tint. Unlike the previous and next texts, it has no alpha modifier.
                    ActionButton.text(0, 0, 0, 0, 126, impl, null, null, mainInstructionStyle, mainText, false);
                    SmartString nextInstruction = activity.getLiveActivity().getInstruction().getNextInstructionText();
                    FloatingServiceName nextFloatingService = activity.getLiveActivity().getInstruction().getNextInstructionFloatingServiceName();
                    // The next-instruction row is skipped only when the floating service name is
                    // null and the text is null or empty. For example, a service name with empty
                    // text still emits the row, containing only the badge.
                    if (nextFloatingService == null && SmartStringKt.isNullOrEmpty(nextInstruction)) {
                        impl.startReplaceableGroup(-573689417);
                        impl.end(false);
                    } else {
                        impl.startReplaceableGroup(-574988689);
                        // Inner row spacing is 4.0f, half the 8.0f spacing of the outer row, with
                        // the same vertical centring.
                        SpacedArrangement spacedRow = new SpacedArrangement(4.0f, true, new ArrangementAlignment((byte) 9));
                        MeasurePolicy rowMeasurer1 = RowPolicies.rowMeasurePolicy(spacedRow, vAlignment0, impl, 48);
                        int keyHashInnerRow = Long.hashCode(impl.compositeKeyHash);
                        CompositionLocalState localsInnerRow = impl.currentCompositionLocalMap();
                        Modifier3 resolvedInnerRow = ObjectUtils.materialize(impl, modifierSpec);
                        impl.startReusableNode();
                        if (impl.inserting) {
                            impl.createNode(factory);
                        } else {
                            impl.useNode();
                        }
                        ComposeNodeUpdater.updateRemembered(impl, measurePolicyNs, rowMeasurer1);
                        ComposeNodeUpdater.updateRemembered(impl, localNs, localsInnerRow);
                        NodeUpdates.updateCompositeKeyHash(keyHashInnerRow, impl, hashNs, impl);
                        ComposeNodeUpdater.updateRemembered(impl, modifierNs, resolvedInnerRow);
                        if (nextFloatingService == null) {
                            impl.startReplaceableGroup(-269015226);
                            impl.end(false);
                        } else {
                            impl.startReplaceableGroup(-269015225);
                            BlockRenderers.b(nextFloatingService, null, false, impl, 0, 6);
                            impl.end(false);
                        }
                        // A text that is present but empty is turned into null, so a single null
                        // check below decides whether the hint is drawn.
                        SmartString hintText = nextInstruction;
                        if (hintText == null || !hintText.isNotEmpty()) {
                            hintText = null;
                        }
                        SmartString hintTextString = hintText;
                        if (hintTextString == null) {
                            impl.startReplaceableGroup(-268693787);
                            impl.end(false);
                        } else {
                            impl.startReplaceableGroup(-268693786);
                            TransitTextStyle hintStyleEnum = TransitTextStyle.Style_14_18_SemiBold;
                            TextStyle hintTextStyle = typography.styleFor(hintStyleEnum);
                            Colors hintMiniColors = activity.getLiveActivity().getInstruction().getTintColor();
                            long hintColor = hintMiniColors.asColor_vNxB06k(enabled);
                            TextStyle hintStyle = z5b.a(hintTextStyle, hintColor, 0L, null, null, null,
                                    0L, null, null, 0, 0L, null, null, 16777214);
                            // The hint uses the same 14/18 semibold style, tint and 0.8 alpha as
                            // the previous instruction, but without uppercasing.
                            Modifier3 hintModifier = DrawingUtils.withAlpha(modifierSpec, 0.8f);
                            com.calvalio.droid.shared.ui.PillTextUtils.showLinkText(
                                    hintTextString, hintModifier, hintStyle, false, null, 0, false, 0, 0, impl, 48, 0, 2040
                            );
                            impl.end(false);
                        }
                        // Closes the inner row node, then its replaceable group.
                        impl.end(true);
                        impl.end(false);
                    }
                    // These two calls close the text column and then the first row. The outer
                    // column stays open for the timebar and the footer.
                    impl.end(true);
                    impl.end(true);
                    Timebar timebar = activity.getLiveActivity().getTimebar();
                    if (timebar == null) {
                        impl.startReplaceableGroup(-2133976019);
                        impl.end(false);
                    } else {
                        impl.startReplaceableGroup(-2133976018);
                        // The timebar gets 16.0f top padding and full width. Its action is
                        // remembered once with no key, so it is never rebuilt.
                        Modifier3 topPadding = ObjectUtils.paddingEdges(modifierSpec, 0.0f, 16.0f, 0.0f, 0.0f, 13);
                        Modifier3 timebarModifier = SizeModifiers.fractionalWidth(topPadding, 1.0f);
                        Object timebarAction = impl.rememberedValue();
                        if (timebarAction == empty) {
                            timebarAction = new TimebarAction((byte) 1);
                            impl.updateRememberedValue(timebarAction);
                        }
                        Action action = (Action) timebarAction;
                        com.calvalio.droid.trip_details.ui.TripDetailsComposables2.TimebarSection(
                                timebar, null, null, action, enabled, timebarModifier, impl, 3504
                        );
                        impl.end(false);
                    }
                    GOLiveActivityFooter footer = activity.getLiveActivity().getFooter();
                    // Becomes `Unit` only after the footer row has been drawn. It stays null
                    // otherwise, which selects the spacer branch further down.
                    Unit footerSpacer;
                    if (footer == null) {
                        impl.startReplaceableGroup(-2133438386);
                        impl.end(false);
                        footerSpacer = null;
                    } else {
                        impl.startReplaceableGroup(-2133438385);
                        // The footer row spreads its children with space-between across the full
                        // width, with 16.0f top padding and 12.0f bottom padding.
                        androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical spaceBetween = androidx.compose.foundation.layout.Arrangement.INSTANCE.getSpaceBetween();
                        Modifier3 footerSized = SizeModifiers.fractionalWidth(modifierSpec, 1.0f);
                        Modifier3 footerPadded = ObjectUtils.paddingEdges(footerSized, 0.0f, 16.0f, 0.0f, 12.0f, 5);
                        MeasurePolicy rowMeasurer2 = RowPolicies.rowMeasurePolicy(
                                spaceBetween, vAlignment0, impl, 54
                        );
                        int keyHashFooter = Long.hashCode(impl.compositeKeyHash);
                        CompositionLocalState localsFooter = impl.currentCompositionLocalMap();
                        Modifier3 resolvedFooter = ObjectUtils.materialize(impl, footerPadded);
                        impl.startReusableNode();
                        if (impl.inserting) {
                            impl.createNode(factory);
                        } else {
                            impl.useNode();
                        }
                        ComposeNodeUpdater.updateRemembered(impl, measurePolicyNs, rowMeasurer2);
                        ComposeNodeUpdater.updateRemembered(impl, localNs, localsFooter);
                        NodeUpdates.updateCompositeKeyHash(keyHashFooter, impl, hashNs, impl);
                        ComposeNodeUpdater.updateRemembered(impl, modifierNs, resolvedFooter);
                        // The destination icon is optional. Without a path, only an empty group is
                        // emitted and the arrival text becomes the first child.
                        String path = footer.getDestinationIconPath();
                        if (path == null) {
                            impl.startReplaceableGroup(-1407552407);
                            impl.end(false);
                        } else {
                            impl.startReplaceableGroup(-1407552406);
                            Colors footerTint = footer.getTintColor();
                            // A local-type `ImageViewModel` is built from the icon path and the
                            // footer tint. Its 4.0f end padding separates it from the arrival
                            // text.
                            ImageViewModel iconModel = new ImageViewModel(ImageViewModel.ImageType.LOCAL.ordinal(), path, footerTint, null, 16);
                            Modifier3 iconModifier = ObjectUtils.paddingEdges(modifierSpec, 0.0f, 0.0f, 4.0f, 0.0f, 11);
                            com.calvalio.droid.shared.ui.ImageViewModelComposeKt.ImageViewModelCompose(
                                    iconModel, iconModifier, null, null, false, null, impl, 0, 124
                            );
                            impl.end(false);
                        }
                        SmartString arrivalTime = footer.getArrivalTime();
                        TransitTextStyle arrivalStyleEnum = TransitTextStyle.Style_16_20_Bold;
                        TextStyle arrivalTextStyle = typography.styleFor(arrivalStyleEnum);
                        Colors arrivalTint = footer.getTintColor();
                        long arrivalColor = arrivalTint.asColor_vNxB06k(enabled);
                        TextStyle arrivalStyle = z5b.a(arrivalTextStyle, arrivalColor, 0L, null, null,
                                null, 0L, null, null, 0, 0L, null, null, 16777214);
                        // The arrival text gets weight 1.0f with fill set, so it takes the row
                        // width left over after the icon and the remaining time.
                        Modifier3 arrivalModifier = new WeightModifier(1.0f, true);
                        com.calvalio.droid.shared.ui.PillTextUtils.showLinkText(
                                arrivalTime, arrivalModifier, arrivalStyle, false, null, 0, false, 0, 0, impl, 0, 0, 2040
                        );
                        SmartString remainingTime = footer.getRemainingTime();
                        // The remaining time reuses `Style_16_20_Bold` and the footer tint. It has
                        // no modifier, so it keeps only its own width at the row's end.
                        TextStyle remainingStyle = typography.styleFor(arrivalStyleEnum);
                        Colors remainingTint = footer.getTintColor();
                        long remainingColor = remainingTint.asColor_vNxB06k(enabled);
                        TextStyle remainingTextStyle = z5b.a(remainingStyle, remainingColor, 0L, null,
                                null, null, 0L, null, null, 0, 0L, null, null, 16777214);
                        com.calvalio.droid.shared.ui.PillTextUtils.showLinkText(
                                remainingTime, null, remainingTextStyle, false, null, 0, false, 0, 0, impl, 0, 0, 2042
                        );
                        impl.end(true);
                        impl.end(false);
                        footerSpacer = unitValue;
                    }
                    // When no footer was drawn, `replaceGroupWithSpacer` receives 24.0f and opens
                    // a group that the next `end(false)` closes. When a footer was drawn, an empty
                    // group under another key keeps the structure matched.
                    if (footerSpacer == null) {
                        ComposeNodeHelpers.replaceGroupWithSpacer(impl, -2131788565, modifierSpec, 24.0f, impl);
                        impl.end(false);
                    } else {
                        impl.startReplaceableGroup(69725988);
                        impl.end(false);
                    }
                    // Closes the outer column node opened at the start of this case.
                    impl.end(true);
                } else {
                    impl.skipToGroupEnd();
                }
                return unitValue;
            }
            case 6: {
                ComposeFunction2 content = (ComposeFunction2) payload;
                ComposerHandle composer = (ComposerHandle) firstValue;
                ((Integer) secondValue).getClass();
                // secondValue is ignored. The content runs inside the app's theme for the dark or light
                // mode this lambda carries, as in case 11 (ThemeWrapper.Wrap; RangeBits.render was
                // another name).
                ThemeWrapper.Wrap(enabled, (kotlin.jvm.functions.Function2) content);
                return unitValue;
            }
            case 7: {
                NearbyLinePreviewComponent previewComponent = (NearbyLinePreviewComponent) payload;
                ComposerHandle composer = (ComposerHandle) firstValue;
                int changed = (Integer) secondValue;
                boolean flag0 = (changed & 3) != 2;
                ComposerRuntime impl = (ComposerRuntime) composer;
                if (impl.shouldExecute(changed & 1, flag0)) {
                    // Both callbacks are remembered in consecutive slots with no keys, so they are
                    // built on the first composition and reused after that. Their slot order must
                    // not change.
                    NearbyRouteCell route = previewComponent.getNearbyRouteCell();
                    Object action = impl.rememberedValue();
                    if (action == empty) {
                        action = new DefaultOptions((byte) 19);
                        impl.updateRememberedValue(action);
                    }
                    Action1 go = (Action1) action;
                    Object favourite = impl.rememberedValue();
                    if (favourite == empty) {
                        favourite = new NearbyRouteAction((byte) 6);
                        impl.updateRememberedValue(favourite);
                    }
                    BinaryInvoker fav = (BinaryInvoker) favourite;
                    // The route cell is passed with the two remembered callbacks and
                    // `this.enabled`; the other arguments are fixed values.
                    com.calvalio.droid.nearby.ui.NearbyRouteComposeKt.NearbyRouteCompose(route, go, fav, null, 0.0f, this.enabled, null, impl, 432, 88);
                } else {
                    impl.skipToGroupEnd();
                }
                return unitValue;
            }
            case 8: {
                // Draws a notice as a full-width row padded 16.0f and 12.0f. The row holds an
                // optional left image, a weighted text column and an optional right image.
                NoticeCell notice = (NoticeCell) payload;
                ComposerHandle composer = (ComposerHandle) firstValue;
                int changed = (Integer) secondValue;
                boolean flag0 = (changed & 3) != 2;
                int flag1 = changed & 1;
                ComposerRuntime impl = (ComposerRuntime) composer;
                if (impl.shouldExecute(flag1, flag0)) {
                    ModifierCompanion rowModifierSource = ModifierCompanion.companion;
                    Modifier3 rowModifier = ObjectUtils.padding(SizeModifiers.fractionalWidth(rowModifierSource, 1.0f), 16.0f, 12.0f);
                    MeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(AnimationSpecs.start, UiConstants.top, impl, 0);
                    int rowHash = Long.hashCode(impl.compositeKeyHash);
                    CompositionLocalState rowLocals = impl.currentCompositionLocalMap();
                    Modifier3 rowResolved = ObjectUtils.materialize(impl, rowModifier);
                    ComposeInitial.companion.getClass();
                    impl.startReusableNode();
                    if (impl.inserting) {
                        impl.createNode(factory);
                    } else {
                        impl.useNode();
                    }
                    df4 measurePolicyNs = UiConstants.setMeasurePolicy;
                    ComposeNodeUpdater.updateRemembered(impl, measurePolicyNs, rowPolicy);
                    df4 localNs = UiConstants.setCompositionLocalMap;
                    ComposeNodeUpdater.updateRemembered(impl, localNs, rowLocals);
                    Integer rowHashBoxed = rowHash;
                    df4 hashNs = UiConstants.setCompositeKeyHash;
                    ComposeNodeUpdater.updateRemembered(impl, hashNs, rowHashBoxed);
                    ComposeNodeUpdater.recordUnit(impl);
                    df4 modifierNs = UiConstants.setModifier;
                    ComposeNodeUpdater.updateRemembered(impl, modifierNs, rowResolved);
                    ImageViewModel leading = notice.getLeftImage();
                    if (leading == null) {
                        impl.startReplaceableGroup(-1111770790);
                        impl.end(false);
                    } else {
                        impl.startReplaceableGroup(-1111770789);
                        // Example: the message "Delayed" gives the left image a topPad of 8.0f,
                        // while an empty message gives 0.0f. The image also gets 12.0f end
                        // padding.
                        float topPad = (notice.getMessage().length() > 0) ? 8.0f : 0.0f;
                        Modifier3 leadingModifier = ObjectUtils.paddingEdges(rowModifierSource, 0.0f, topPad, 12.0f, 0.0f, 9);
                        // Whether the message is empty is passed to `applyIf` together with the
                        // remembered `NoticeAction`. The result is then sized with 24.0f before
                        // the image is drawn.
                        boolean messageEmpty0 = notice.getMessage().length() == 0;
                        Object onClickObj = impl.rememberedValue();
                        if (onClickObj == empty) {
                            onClickObj = new NoticeAction((byte) 10);
                            impl.updateRememberedValue(onClickObj);
                        }
                        Action1 action0 = (Action1) onClickObj;
                        Modifier3 leftModifier = SizeModifiers.sizeInDefault(
                                com.calvalio.droid.shared.compose.utils.ComposeExtensionsKt.applyIf(leadingModifier, messageEmpty0, action0),
                                24.0f, 0.0f, 2);
                        com.calvalio.droid.shared.ui.ImageViewModelComposeKt.ImageViewModelCompose(
                                leading, leftModifier, null, null, false, null, impl, 0, 124
                        );
                        impl.end(false);
                    }
                    // With `minWeight` fixed at 1.0f, the greater-than-zero check passes and the
                    // `Float.MAX_VALUE` clamp leaves 1.0f. The text column therefore gets weight
                    // 1.0f with fill set.
                    float minWeight = 1.0f;
                    if (!(minWeight > 0.0)) {
                        ThrowHelper.throwIllegalArgument("invalid weight; must be greater than zero");
                    }
                    float explicitWeight = (minWeight > Float.MAX_VALUE) ? Float.MAX_VALUE : minWeight;
                    Modifier3 weightModifier = new WeightModifier(explicitWeight, true);
                    androidx.compose.ui.Alignment.Vertical verticalCenter = UiConstants.centerVertically;
                    // The text column is also centred vertically in the row and gets 8.0f end
                    // padding, which separates it from the right image.
                    Modifier3 contentModifier = weightModifier.then(new VerticalAlignModifier(verticalCenter));
                    Modifier3 contentModifier0 = ObjectUtils.paddingEdges(contentModifier, 0.0f, 0.0f, 8.0f, 0.0f, 11);
                    MeasurePolicy columnMeasurer = ColumnPolicies.rememberMeasurePolicy(
                            AnimationSpecs.top, UiConstants.startAlignment, impl, 0
                    );
                    int keyHash = Long.hashCode(impl.compositeKeyHash);
                    CompositionLocalState locals = impl.currentCompositionLocalMap();
                    Modifier3 resolved = ObjectUtils.materialize(impl, contentModifier0);
                    impl.startReusableNode();
                    if (impl.inserting) {
                        impl.createNode(factory);
                    } else {
                        impl.useNode();
                    }
                    ComposeNodeUpdater.updateRemembered(impl, measurePolicyNs, columnMeasurer);
                    ComposeNodeUpdater.updateRemembered(impl, localNs, locals);
                    NodeUpdates.updateCompositeKeyHash(keyHash, impl, hashNs, impl);
                    ComposeNodeUpdater.updateRemembered(impl, modifierNs, resolved);
                    // The title is drawn only when non-empty. An empty title still emits an empty
                    // group under its own key so the message group keeps its position.
                    if (notice.getTitle().length() > 0) {
                        impl.startReplaceableGroup(1531757745);
                        String titleText = notice.getTitle();
                        TextStyle titleStyleBase = TextStyleDefaults.titleText;
                        Colors noticeTextColor = notice.getTextColor();
                        long resolvedColor = noticeTextColor.asColor_vNxB06k(enabled);
                        TextStyle titleStyle = z5b.a(titleStyleBase, resolvedColor, 0L, null, null, null,
                                0L, null, null, 0, 0L, null, null, 16777214);
                        ActionButton.text(0, 0, 0, 0, 126, impl, null, null, titleStyle, titleText, false);
                        impl.end(false);
                    } else {
                        impl.startReplaceableGroup(1532058538);
                        impl.end(false);
                    }
                    // The message is drawn in the `messageText` style with 2.0f top padding under
                    // the title. Both texts use the notice text colour for `enabled`.
                    if (notice.getMessage().length() > 0) {
                        impl.startReplaceableGroup(1532145555);
                        String msgText = notice.getMessage();
                        TextStyle msgStyleBase = TextStyleDefaults.messageText;
                        Colors noticeTextColor = notice.getTextColor();
                        long resolvedColor = noticeTextColor.asColor_vNxB06k(enabled);
                        TextStyle msgStyle = z5b.a(msgStyleBase, resolvedColor, 0L, null, null, null,
                                0L, null, null, 0, 0L, null, null, 16777214);
                        Modifier3 msgModifier = ObjectUtils.paddingEdges(rowModifierSource, 0.0f, 2.0f, 0.0f, 0.0f, 13);
                        ActionButton.text(0, 0, 0, 48, 124, impl, null, msgModifier, msgStyle, msgText, false);
                        impl.end(false);
                    } else {
                        impl.startReplaceableGroup(1532493034);
                        impl.end(false);
                    }
                    // Closes the text column before the right image is added to the row.
                    impl.end(true);
                    ImageViewModel rightImage = notice.getRightImage();
                    if (rightImage == null) {
                        impl.startReplaceableGroup(-1110042757);
                        impl.end(false);
                    } else {
                        impl.startReplaceableGroup(-1110042756);
                        // The right image is only centred vertically; no size is applied to it
                        // here.
                        VerticalAlignModifier rightPadding = new VerticalAlignModifier(verticalCenter);
                        com.calvalio.droid.shared.ui.ImageViewModelComposeKt.ImageViewModelCompose(
                                rightImage, rightPadding, null, null, false, null, impl, 0, 124
                        );
                        impl.end(false);
                    }
                    // Closes the row node opened at the start of this case.
                    impl.end(true);
                } else {
                    impl.skipToGroupEnd();
                }
                return unitValue;
            }
            case 9: {
                ProfileBottomSheet bottomSheet = (ProfileBottomSheet) payload;
                ComposerHandle composer = (ComposerHandle) firstValue;
                int changed = (Integer) secondValue;
                boolean flag0 = (changed & 3) != 2;
                int flag1 = changed & 1;
                ComposerRuntime impl = (ComposerRuntime) composer;
                if (impl.shouldExecute(flag1, flag0)) {
                    ModifierCompanion wrapSpec = ModifierCompanion.companion;
                    // The header is the sheet body's only content. It is offset by 75 converted
                    // through the current `LocalDensity` with `toFloatPixels`, and drawn with
                    // `enabled`.
                    ProfileHeaderViews.render(bottomSheet.getHeader(), enabled,
                            AppUiUtils.offsetModifier$default(wrapSpec, 0.0f,
                                    ColorSpecHelper.toFloatPixels(75, (ScreenDensity) impl.consume(ContentColorLocal.LocalDensity)), 1),
                            impl, 0);
                } else {
                    impl.skipToGroupEnd();
                }
                return unitValue;
            }
            case 10: {
                Button button = (Button) payload;
                ComposerHandle composer = (ComposerHandle) firstValue;
                int changed = (Integer) secondValue;
                boolean flag0 = (changed & 3) != 2;
                int flag1 = changed & 1;
                ComposerRuntime impl = (ComposerRuntime) composer;
                if (impl.shouldExecute(flag1, flag0)) {
                    // The first matching `instanceof` test wins, so the order of these checks
                    // decides which view handles a type that would pass more than one test. Each
                    // view gets its own group key.
                    if (button instanceof RateMyRideHorizontalTextButton horizontalText) {
                        impl.startReplaceableGroup(-59689088);
                        com.calvalio.droid.survey.SurveyComponents.RateMyRideHorizontalTextButtonView(horizontalText, enabled, null, impl, 0);
                        impl.end(false);
                    } else if (button instanceof RateMyRideHorizontalImageTextButton horizontalImageText) {
                        impl.startReplaceableGroup(-59481605);
                        com.calvalio.droid.survey.SurveyComponents.RateMyRideHorizontalImageTextButtonView(horizontalImageText, enabled, null, impl, 0);
                        impl.end(false);
                    } else if (button instanceof RateMyRideTextButton textButton) {
                        impl.startReplaceableGroup(-59284662);
                        com.calvalio.droid.survey.SurveyComponents.RateMyRideTextButtonView(textButton, enabled, null, impl, 0);
                        impl.end(false);
                    } else if (button instanceof RateMyRideImageTextButton imageTextButton) {
                        impl.startReplaceableGroup(-59097019);
                        com.calvalio.droid.survey.SurveyComponents.RateMyRideImageTextButtonView(imageTextButton, enabled, null, impl, 0);
                        impl.end(false);
                    } else {
                        // Any other `Button` subtype draws nothing but still emits an empty group,
                        // so the slot structure stays matched.
                        impl.startReplaceableGroup(-58944871);
                        impl.end(false);
                    }
                } else {
                    impl.skipToGroupEnd();
                }
                return unitValue;
            }
            case 11: {
                androidx.compose.runtime.internal.a children = (androidx.compose.runtime.internal.a) payload;
                ComposerHandle composer = (ComposerHandle) firstValue;
                ((Integer) secondValue).getClass();
                // secondValue is ignored. The children run inside the app's theme for the dark or
                // light mode this lambda carries (ThemeWrapper.Wrap; ThemedContentHelper.render was
                // another name).
                ThemeWrapper.Wrap(enabled, children);
                return unitValue;
            }
            case 12: {
                // Builds a constraint layout by hand. A measurer, a layout scope, a boolean state,
                // a constraint set, a points state, a measure policy, a content lambda and a
                // semantics block are each read from the next remembered slot in turn, so this
                // order must stay fixed.
                RoyaleBanner royaleBanner = (RoyaleBanner) payload;
                ComposerHandle composer = (ComposerHandle) firstValue;
                int changed = (Integer) secondValue;
                boolean flag0 = (changed & 3) != 2;
                int flag1 = 1 & changed;
                ComposerRuntime impl = (ComposerRuntime) composer;
                if (impl.shouldExecute(flag1, flag0)) {
                    // The crown icon's image height is read once per composition and passed into
                    // the layout content.
                    int iconSize = royaleBanner.getImageCrownIcon().getImageHeight();
                    ModifierCompanion royalSpec = ModifierCompanion.companion;
                    // The banner gets 16.0f horizontal padding and full width before the semantics
                    // block is added.
                    Modifier3 royalModifier = ObjectUtils.padding(royalSpec, 16.0f, 0.0f, 2);
                    Modifier3 baseModifier0 = SizeModifiers.fractionalWidth(royalModifier, 1.0f);
                    // The outer group wraps the whole layout and is closed by the final
                    // `end(false)`. The inner group is opened and closed empty straight away.
                    impl.startReplaceableGroup(-1003410150);
                    impl.startReplaceableGroup(212064437);
                    impl.end(false);
                    ScreenDensity royalDensity = (ScreenDensity) impl.consume(ContentColorLocal.LocalDensity);
                    Object measurerCached = impl.rememberedValue();
                    androidx.constraintlayout.compose.d measurer = (androidx.constraintlayout.compose.d) (measurerCached == empty
                            ? ConstraintSetHolder.createMeasurer(royalDensity, impl) : measurerCached);
                    Object stateCached = impl.rememberedValue();
                    ConstraintScope state = (ConstraintScope) (stateCached == empty
                            ? ConstraintSetHolder.createLayoutScope(impl) : stateCached);
                    Object layoutsCached = impl.rememberedValue();
                    if (layoutsCached == empty) {
                        // Filled once, from `Boolean.FALSE`. The same object is then shared by the
                        // measure policy and the remeasure content.
                        layoutsCached = androidx.compose.runtime.k.g(Boolean.FALSE);
                        impl.updateRememberedValue(layoutsCached);
                    }
                    MutableValue royalLayouts = (MutableValue) layoutsCached;
                    Object constraintSetCached = impl.rememberedValue();
                    androidx.constraintlayout.compose.b constraintSet = (androidx.constraintlayout.compose.b) (constraintSetCached == empty
                            ? ConstraintSetHolder.createConstraintSet(state, impl) : constraintSetCached);
                    Object pointsCached = impl.rememberedValue();
                    if (pointsCached == empty) {
                        // Filled once, from `Unit` with `StatePolicies.neverEqual`. The result is
                        // shared by the measure policy and the layout content.
                        pointsCached = androidx.compose.runtime.k.f(unitValue, StatePolicies.neverEqual);
                        impl.updateRememberedValue(pointsCached);
                    }
                    MutableValue royalPoints = (MutableValue) pointsCached;
                    // The non-short-circuit OR runs both change checks on every pass, so both
                    // record their values in the slot table. The measure policy is rebuilt when
                    // the measurer instance changed or when `changedInt(257)` reports a change.
                    boolean changed1 = impl.changedInstance(measurer) | impl.changedInt(257);
                    Object policyCached = impl.rememberedValue();
                    if (changed1 || policyCached == empty) {
                        policyCached = new ConstraintLayoutMeasurePolicy(royalPoints, measurer, constraintSet, royalLayouts, (byte) 15);
                        impl.updateRememberedValue(policyCached);
                    }
                    ConstraintLayoutMeasurePolicy royalPolicy = (ConstraintLayoutMeasurePolicy) policyCached;
                    Object contentCached = impl.rememberedValue();
                    if (contentCached == empty) {
                        // The remeasure content is created once from the boolean state and the
                        // constraint set, with no key, so it is never rebuilt.
                        contentCached = new ScheduleItemConstraintRemeasure(royalLayouts,
                                constraintSet);
                        impl.updateRememberedValue(contentCached);
                    }
                    kotlin.jvm.functions.Function0 content1 = (kotlin.jvm.functions.Function0) contentCached;
                    // The semantics block is rebuilt only when the measurer instance changes;
                    // otherwise the stored one is reused.
                    boolean extraInvalidate = impl.changedInstance(measurer);
                    Object modifierCached = impl.rememberedValue();
                    if (extraInvalidate || modifierCached == empty) {
                        modifierCached = new ScheduleItemConstraintDesignInfo(measurer);
                        impl.updateRememberedValue(modifierCached);
                    }
                    Modifier3 finalModifier = SemanticsModifiers.semantics(baseModifier0, false, (kotlin.jvm.functions.Function1) modifierCached);
                    RoyaleBannerConstraintLayout5 content2 =
                            new RoyaleBannerConstraintLayout5(royalPoints,
                                    state, content1, iconSize, royaleBanner, this.enabled);
                    // The content receives the points state, layout scope, remeasure lambda, icon
                    // size, banner and `this.enabled`. It is wrapped under a fixed
                    // composable-lambda key, and `multiMeasureLayout` lays it out with the
                    // remembered policy.
                    LayoutComposables.multiMeasureLayout(finalModifier, ComposableLambdas.composableLambda(1200550679, impl, content2), royalPolicy, impl, 48);
                    impl.end(false);
                } else {
                    impl.skipToGroupEnd();
                }
                return unitValue;
            }
            case 13: {
                TripDetailsOriginTransitSection section = (TripDetailsOriginTransitSection) payload;
                ComposerHandle composer = (ComposerHandle) firstValue;
                int changed = (Integer) secondValue;
                boolean flag0 = (changed & 3) != 2;
                int flag1 = 1 & changed;
                ComposerRuntime impl = (ComposerRuntime) composer;
                if (impl.shouldExecute(flag1, flag0)) {
                    // The subtitle is optional. When present it is drawn with `this.enabled`, and
                    // `unit` becomes `Unit`, which selects the no-spacer branch below.
                    Label subtitle = section.getSubtitle();
                    if (subtitle == null) {
                        impl.startReplaceableGroup(552625171);
                        impl.end(false);
                    } else {
                        impl.startReplaceableGroup(552625172);
                        BitmapUtils.renderLabel(subtitle, this.enabled, null, 0, 0, false, 0, null, null, impl, 0, 508);
                        impl.end(false);
                        unit = unitValue;
                    }
                    // When no subtitle was drawn, a spacer on the bare modifier is emitted
                    // instead. Both branches open a group that the single `end(false)` after them
                    // closes.
                    if (unit == null) {
                        impl.startReplaceableGroup(-397811038);
                        Spacers.spacer(impl, baseModifier);
                    } else {
                        impl.startReplaceableGroup(-397815843);
                    }
                    impl.end(false);
                } else {
                    impl.skipToGroupEnd();
                }
                return unitValue;
            }
        }
    }
}
