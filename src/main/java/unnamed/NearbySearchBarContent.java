/*
 * Composable body of a rounded floating search bar; the Compose runtime calls it with a composer
 * and a mask of change bits. It emits a full-width row holding an optional current-location
 * button, then a weighted box containing an optional search icon, an optional subtitle and a
 * title, and then an optional ETA button. Each optional piece opens a replace group even when it
 * is absent, so the group structure stays the same between recompositions. Click handlers and
 * semantics lambdas are kept in remembered slots and rebuilt only when their inputs change.
 */
package unnamed;

import androidx.compose.foundation.layout.IntrinsicSize;

import com.calvalio.droid.nearby.ui.SearchBarClickAction;
import com.calvalio.droid.shared.model.cpp.ImageViewModel;
import com.calvalio.droid.shared.model.cpp.UserAction;
import com.calvalio.droid.shared.ui.ImageViews;

import sydeto.java.src.Label;
import sydeto.java.src.NearbyETAButton;
import sydeto.java.src.NearbyFloatingSearchBar;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;

public final class NearbySearchBarContent implements BinaryInvoker {
    /**
     * Background color, passed only to the styled background of the bar.
     */
    public final long color;
    /**
     * Passed only to the background modifier, together with color and isEnabled.
     */
    public final androidx.compose.ui.unit.Density colors;
    /**
     * Shared by the background, the title and the ETA button.
     */
    public final boolean isEnabled;
    /**
     * Used only in a comparison against 1.3 to choose the line count for the title.
     */
    public final float fontScale;
    /**
     * Tint shared by the location button, the subtitle style and the ETA button.
     */
    public final long contentColor;
    /**
     * Receives the actions of both buttons and is also captured by the click action of the search
     * area.
     */
    public final Action1 onAction;
    /**
     * Used only inside the remembered click action of the search area.
     */
    public final Action0 onTapSearch;
    /**
     * Supplies every part of the bar; when a getter returns null, that part is skipped.
     */
    public final NearbyFloatingSearchBar searchBar;

    public NearbySearchBarContent(long color, boolean isEnabled, androidx.compose.ui.unit.Density colors, NearbyFloatingSearchBar searchBar, Action1 onAction, long contentColor, Action0 onTapSearch, float fontScale) {
        this.color = color;
        this.isEnabled = isEnabled;
        this.colors = colors;
        this.searchBar = searchBar;
        this.onAction = onAction;
        this.contentColor = contentColor;
        this.onTapSearch = onTapSearch;
        this.fontScale = fontScale;
    }

    @Override
    public final Object invoke(Object obj, Object obj3) {
        ComposerApi composer = (ComposerApi) obj;
        int changed = (Integer) obj3;
        androidx.compose.ui.Alignment.Vertical centerVertically = ComposeKeys.CENTER_VERTICALLY;
        // When the low two bits of changed equal 2, shouldRender is false and shouldExecute may
        // skip the body; otherwise the whole tree is emitted again.
        boolean shouldRender = (changed & 3) != 2;
        int changedBit = changed & 1;
        ComposerImpl composerState = (ComposerImpl) composer;
        if (composerState.shouldExecute(changedBit, shouldRender)) {
            ModifierCompanion modifierRoot = ModifierCompanion.INSTANCE;
            UiModifier fullWidth = SizeModifiers.fractionalWidth(modifierRoot, 1.0F);
            androidx.compose.ui.graphics.Shape shape = CornerRadiusFactory.rounded(12.0F);
            // Full width, styled background with a 12 dp rounded shape, clipped to the same
            // corners. The height is set to the minimum intrinsic height, so children that fill
            // vertically match the tallest content.
            UiModifier cardModifier = IntrinsicModifiers.height(androidx.compose.ui.draw.ClipKt.clip(BackgroundEffects.styledBackgroundDefaults((Modifier3) fullWidth, this.color, shape, this.isEnabled, this.colors, 16), CornerRadiusFactory.rounded(12.0F)), IntrinsicSize.Min);
            androidx.compose.foundation.layout.Arrangement.Horizontal start = Arrangements.START;
            androidx.compose.ui.Alignment.Vertical top = ComposeKeys.TOP;
            MeasurePolicy rowPolicy = RowLayoutDefaults.measurePolicy(start, top, composerState, 0);
            // The key hash, locals and modifier are captured before the node is entered and
            // written into it below.
            int rowHash = Long.hashCode(composerState.compoundKeyHash);
            ComposerSlot rowLocals = composerState.currentLocals();
            UiModifier rowModifier = ObjectUtils.materializeModifier(composerState, cardModifier);
            ComposeInitial.companion.getClass();
            composerState.startReusableNode();
            boolean inserting = composerState.inserting;
            Function0 constructor = androidx.compose.ui.node.d.b1;
            // On first composition a new node is created with the layout constructor; on
            // recomposition the existing node in this slot is reused. The same pattern repeats for
            // every node below.
            if (inserting) {
                composerState.createNode(constructor);
            } else {
                composerState.useNode();
            }
            df4 setMeasurePolicy = ComposeKeys.SET_MEASURE_POLICY;
            // Writes the measure policy, locals, key hash and modifier into the node in a fixed
            // order, which is repeated for each nested node.
            Updaters.set(composerState, setMeasurePolicy, rowPolicy);
            df4 setLocals = ComposeKeys.SET_LOCALS;
            Updaters.set(composerState, setLocals, rowLocals);
            Integer rowHashValue = rowHash;
            df4 setHash = ComposeKeys.SET_COMPOSITE_KEY_HASH;
            Updaters.set(composerState, setHash, rowHashValue);
            Updaters.updateKey(composerState);
            df4 setModifier = ComposeKeys.SET_MODIFIER;
            Updaters.set(composerState, setModifier, rowModifier);
            NearbyFloatingSearchBar searchBar = this.searchBar;
            UserAction tapLocationButton = searchBar.getTapLocationButton();
            Action1 onAction = this.onAction;
            long contentColor = this.contentColor;
            // The absent branch and the present branch use different group keys, so switching
            // between them replaces the group instead of mismatching slots.
            if (tapLocationButton == null) {
                composerState.startReplaceGroup(-1033611156);
                composerState.endGroup(false);
            } else {
                composerState.startReplaceGroup(-1033611155);
                NearbyButtonsKt.SearchClearButton(tapLocationButton, (pe4) onAction, contentColor, LayerModifiers.testTag(modifierRoot, "CurrentLocationButton"), composerState, 24582);
                composerState.endGroup(false);
            }
            // The weight of 1 is checked to be positive and capped at Float.MAX_VALUE. It is built
            // with fill set to true and fills vertically, so the search box takes the rest of the
            // row's width and its full height.
            if (!(1.0F > 0.0)) {
                ThrowHelper.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            UiModifier searchModifier = new WeightModifier(!(1.0F > Float.MAX_VALUE) ? 1.0F : Float.MAX_VALUE, true).then(SizeModifiers.FillVerticalSpec);
            // A coroutine scope is created only while the slot still holds the empty marker, and
            // after that it is reused for this position.
            Object scopeValue = composerState.rememberedValue();
            EmptyMarker empty = ComposeDefaults.EMPTY;
            if (scopeValue == empty) {
                scopeValue = CoroutineScopes.createScope(EmptyCoroutineContext.INSTANCE, composerState);
                composerState.updateRememberedValue(scopeValue);
            }
            CompositionScope scope = (CompositionScope) scopeValue;
            UserAction tapSearchBar = searchBar.getTapSearchBar();
            if (tapSearchBar == null) {
                composerState.startReplaceGroup(-1033064843);
                composerState.endGroup(false);
            } else {
                composerState.startReplaceGroup(-1033064842);
                Action0 onTapSearch = this.onTapSearch;
                // The click action is rebuilt on first composition or when any of its four
                // captured inputs changes. Using | rather than || makes every changed() call run,
                // so each one records its value in its slot.
                boolean actionChanged = composerState.changed(onTapSearch) | composerState.changedInstance(scope) | composerState.changed(onAction) | composerState.changed(tapSearchBar);
                Object clickAction = composerState.rememberedValue();
                if (actionChanged || clickAction == empty) {
                    clickAction = new SearchBarClickAction(onTapSearch, scope, onAction, tapSearchBar);
                    composerState.updateRememberedValue(clickAction);
                }
                Action0 onClick = (Action0) clickAction;
                boolean clickChanged = composerState.changed(onClick);
                Object clickHandler = composerState.rememberedValue();
                // The ClickHandler wrapper is remembered on its own slot, keyed only on the action
                // instance, so it changes exactly when that action is rebuilt.
                if (clickChanged || clickHandler == empty) {
                    clickHandler = new ClickHandler(onClick, (byte) 6);
                    composerState.updateRememberedValue(clickHandler);
                }
                // Only a bar that has a tap-search action becomes clickable; otherwise the
                // weighted modifier is used unchanged.
                searchModifier = ClickableModifiers.clickable(searchModifier, false, null, null, null, (Action0) clickHandler, 15);
                composerState.endGroup(false);
            }
            MeasurePolicy boxPolicy = ProxyComposition.measurePolicy(ComposeKeys.TOP_START, false);
            int boxHash = Long.hashCode(composerState.compoundKeyHash);
            ComposerSlot boxLocals = composerState.currentLocals();
            UiModifier boxModifier = ObjectUtils.materializeModifier(composerState, searchModifier);
            composerState.startReusableNode();
            if (composerState.inserting) {
                composerState.createNode(constructor);
            } else {
                composerState.useNode();
            }
            Updaters.set(composerState, setMeasurePolicy, boxPolicy);
            Updaters.set(composerState, setLocals, boxLocals);
            ComposeNodeHelpers.setCompositeKeyHash(boxHash, composerState, setHash, composerState);
            Updaters.set(composerState, setModifier, boxModifier);
            // Created once and remembered; it clears the semantics of the content row below.
            Object contentSemantics = composerState.rememberedValue();
            if (contentSemantics == empty) {
                contentSemantics = new SemanticsLambda((byte) 4);
                composerState.updateRememberedValue(contentSemantics);
            }
            UiModifier contentModifier = SizeModifiers.wrapContent(SemanticsModifiers.clearSemantics(modifierRoot, (Action1) contentSemantics), null, 3);
            androidx.compose.ui.Alignment centerStart = ComposeKeys.CENTER_START;
            // The content row sits at the vertical center of the start edge of the box, with
            // padding at the start and end.
            UiModifier innerModifier = ObjectUtils.padding(ImageLayoutModifiers.INSTANCE.align((Modifier3) contentModifier, centerStart), 12.0F, 0.0F, 4.0F, 0.0F, 10);
            MeasurePolicy innerRowPolicy = RowLayoutDefaults.measurePolicy(start, top, composerState, 6);
            int innerRowHash = Long.hashCode(composerState.compoundKeyHash);
            ComposerSlot innerRowLocals = composerState.currentLocals();
            UiModifier innerRowModifier = ObjectUtils.materializeModifier(composerState, innerModifier);
            composerState.startReusableNode();
            if (composerState.inserting) {
                composerState.createNode(constructor);
            } else {
                composerState.useNode();
            }
            Updaters.set(composerState, setMeasurePolicy, innerRowPolicy);
            Updaters.set(composerState, setLocals, innerRowLocals);
            ComposeNodeHelpers.setCompositeKeyHash(innerRowHash, composerState, setHash, composerState);
            Updaters.set(composerState, setModifier, innerRowModifier);
            ImageViewModel searchIcon = searchBar.getSearchIcon();
            if (searchIcon == null) {
                composerState.startReplaceGroup(860132494);
                composerState.endGroup(false);
            } else {
                composerState.startReplaceGroup(860132495);
                // Vertically centered and padded, 24 in size, and drawn at 80 percent alpha.
                Modifier3 iconModifier = GraphicsModifiers.alpha(SizeModifiers.size(ObjectUtils.padding(new VerticalAlignModifier(centerVertically), 0.0F, 8.0F, 12.0F, 8.0F), 24.0F), 0.8F);
                ImageViews.image(searchIcon, iconModifier, null, null, false, null, composerState, 0, 124);
                composerState.endGroup(false);
            }
            androidx.compose.ui.Alignment.Horizontal startAlignment = ComposeKeys.START;
            // The text column fills the remaining width of the inner row and places the subtitle
            // above the title.
            UiModifier textColumnModifier = ObjectUtils.padding(SizeModifiers.fractionalWidth(SizeModifiers.wrapContent(new VerticalAlignModifier(centerVertically), null, 3), 1.0F), 0.0F, 8.0F, 1);
            MeasurePolicy columnPolicy = ColumnPolicies.measurePolicy(Arrangements.TOP, startAlignment, composerState, 48);
            int columnHash = Long.hashCode(composerState.compoundKeyHash);
            ComposerSlot columnLocals = composerState.currentLocals();
            UiModifier columnModifier = ObjectUtils.materializeModifier(composerState, textColumnModifier);
            composerState.startReusableNode();
            if (composerState.inserting) {
                composerState.createNode(constructor);
            } else {
                composerState.useNode();
            }
            Updaters.set(composerState, setMeasurePolicy, columnPolicy);
            Updaters.set(composerState, setLocals, columnLocals);
            ComposeNodeHelpers.setCompositeKeyHash(columnHash, composerState, setHash, composerState);
            Updaters.set(composerState, setModifier, columnModifier);
            String subtitle = searchBar.getSubtitle();
            if (subtitle == null) {
                composerState.startReplaceGroup(112527609);
                composerState.endGroup(false);
            } else {
                composerState.startReplaceGroup(112527610);
                // The subtitle uses the footnote style, recolored with contentColor.
                TextOverloads.f(0, 0, 0, 0, 126, composerState, null, null,
                        z5b.a(AppTextStyles.current.getFootnote(), contentColor, 0L, null, null, null, 0L, null, null, 0, 0L, null, null, 16777214), subtitle,
                        false);
                composerState.endGroup(false);
            }
            // The title is always drawn, unlike the other parts. For example, a fontScale of 1.3
            // allows 2 lines, while 1.29 keeps 1.
            Label title = searchBar.getTitle();
            // larger font scales allow the title to wrap onto a second line
            int titleLines = this.fontScale >= 1.3F ? 2 : 1;
            Object titleSemantics = composerState.rememberedValue();
            if (titleSemantics == empty) {
                titleSemantics = new SemanticsLambda((byte) 2);
                composerState.updateRememberedValue(titleSemantics);
            }
            LabelViews.labelText(title, this.isEnabled, SemanticsModifiers.semantics(modifierRoot, false, (Action1) titleSemantics), 2, titleLines, false, 0, null, null, composerState, 3072, 480);
            // Closes the column, the inner row and the box in that order. The outer row stays open
            // so the ETA button becomes its last child.
            composerState.endGroup(true);
            composerState.endGroup(true);
            composerState.endGroup(true);
            NearbyETAButton eta = searchBar.getEta();
            if (eta == null) {
                composerState.startReplaceGroup(-1029783462);
                composerState.endGroup(false);
            } else {
                composerState.startReplaceGroup(-1029783461);
                NearbyButtonsKt.EtaButton(eta, (pe4) onAction, contentColor, this.isEnabled, composerState, 6);
                composerState.endGroup(false);
            }
            // Closes the outer row that was opened first.
            composerState.endGroup(true);
        } else {
            // Nothing changed, so the previous output of this group is kept as it is.
            composerState.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
