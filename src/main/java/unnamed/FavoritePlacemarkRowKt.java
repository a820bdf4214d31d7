/*
 * Builds one Compose row. An outer row node holds the component's icon, a weighted column with the
 * title and an optional subtitle, a row of the component's image buttons, and optional trailing
 * content. The caller's change bits and the composer together decide whether the body runs or is
 * skipped. The same bits are then shifted to pass each parameter's state on to child calls. The
 * row modifier adds an optional shadow, intrinsic minimum height, the user action, accessibility
 * and padding, in that order, and the loading flag goes with fixed sizes to applyBackground for
 * the icon and both labels.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.IntrinsicSize;

import com.calvalio.droid.shared.model.cpp.UserAction;
import com.calvalio.droid.shared.ui.ButtonComposeKt;

import sydeto.java.src.Accessibility;
import sydeto.java.src.Background;
import sydeto.java.src.FavoritePlacemarkRowItemComponent;
import sydeto.java.src.IconWithBackground;
import sydeto.java.src.ImageButton;
import sydeto.java.src.Label;
import kotlin.jvm.functions.Function0;
import androidx.compose.foundation.layout.RowScopeInstance;

public abstract class FavoritePlacemarkRowKt {
    /**
     * changed holds three bits per parameter, starting at bit 1. Bit 0x20 of defaults means
     * trailingContent was omitted and is treated as null. Every group and node opened here is
     * closed before endRestartGroup.
     */
    public static final void FavoritePlacemarkRow(FavoritePlacemarkRowItemComponent component, Action1 onClick,
            boolean enabled, Modifier3 modifier, ContentPadding2 contentPadding, Function3 trailingContent,
            Composer composer, int changed, int defaults) {
        Modifier3 baseModifier = modifier;
        // Both calls throw NullPointerException at once when component or onClick is null.
        component.getClass();
        onClick.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-868132071);
        // Compose change-tracking bits, two per parameter
        int dirty;
        // A parameter whose bits the caller left at zero is compared by the composer: for
        // component, 4 means different and 2 means same, and each later parameter uses the same
        // pair three bits higher.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(component) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changedInstance(onClick) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changedBoolean(enabled) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changed(modifier) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.changed(contentPadding) ? 16384 : 8192;
        }
        // A defaulted trailingContent is marked static in dirty, and its value is replaced by null
        // only when the body actually runs.
        int trailingDefault = defaults & 0x20;
        Function3 trailing;
        if (trailingDefault != 0) {
            dirty |= 0x30000;
            trailing = trailingContent;
        } else if ((0x30000 & changed) == 0) {
            trailing = trailingContent;
            dirty |= composerImpl.changedInstance(trailingContent) ? 131072 : 65536;
        } else {
            trailing = trailingContent;
        }
        // 0x12493 keeps bit 0 and the low state bit of each of the six parameters, and the body
        // may be skipped only when the result equals 0x12492, meaning every parameter reported
        // same and no forced run. Example: a new component sets 4 instead of 2, bit 1 clears, and
        // the body runs.
        if (composerImpl.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            if (trailingDefault != 0) {
                trailing = null;
            }
            DensityScope density = (DensityScope) composerImpl.consume(ContentColorLocal.localDensity);
            // A shadow is added only for a positive elevation, and height(IntrinsicSize.Min) then
            // sizes the row to the minimum intrinsic height of its content.
            Modifier3 sizedModifier = androidx.compose.foundation.layout.IntrinsicKt.height(SizeModifiers.sizeInDefault(component.getShadowElevation() > 0
                    ? ShadowModifiers.shadow(modifier, component.getShadowElevation(), null, 14) : baseModifier,
                    0.0F, 64.0F, 1), IntrinsicSize.Min);
            UserAction userAction = component.getUserAction();
            Accessibility accessibility = component.getAccessibility();
            // dirty << 6 & 0x1c00 moves onClick's bits 4-6 to bits 10-12, the slot onClick fills
            // as the fourth argument of withUserAction.
            Modifier3 actionModifier = ClickableHelper.withUserAction(sizedModifier, userAction,
                    accessibility != null ? accessibility.getHint() : null, onClick, null, composerImpl,
                    dirty << 6 & 0x1c00, 24);
            Accessibility rowAccessibility = component.getAccessibility();
            // A component with zero buttons also counts as single here.
            boolean singleButton = component.getButtons().size() <= 1;
            // Moves onClick's bits into the third-argument slot, which suits both this
            // accessibility call and each Button below, where onClick is also third.
            int onClickFlags = dirty << 3 & 0x380;
            Modifier3 accessibleModifier = AccessibilityModifiers.accessibility(actionModifier, rowAccessibility, onClick,
                    singleButton, false, null, composerImpl, onClickFlags, 24);
            ContentPadding defaultPadding = ContentPadding.paddingValues(0.0F, 12.0F, 1);
            // Shifting by 12 brings trailingContent's bits 16-18 down to bits 4-6 for the trailing
            // call.
            int shiftedDirty = dirty >> 12;
            Modifier3 paddedModifier = ObjectUtils.padding(accessibleModifier,
                    CommonHelpers.addPadding(contentPadding, defaultPadding, composerImpl));
            androidx.compose.ui.Alignment.Vertical centerVertically = ComposeKeys.centerVertically;
            androidx.compose.foundation.layout.Arrangement.Horizontal horizontalStart = AnimationSpecs.horizontalStart;
            MeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(horizontalStart, centerVertically,
                    composerImpl, 48);
            int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
            ComposerSlot localMap = composerImpl.currentCompositionLocalMap();
            Modifier3 materialized = ObjectUtils.materializeModifier(composerImpl, paddedModifier);
            ComposeInitial.INSTANCE.getClass();
            // Every layout node here follows the same order: start the node, create it on first
            // insertion or reuse the existing one, then set the measure policy, composition
            // locals, key hash and modifier before any child is composed.
            composerImpl.startNode();
            boolean inserting = composerImpl.inserting;
            Function0 nodeFactory = androidx.compose.ui.node.d.b1;
            if (inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            df4 setMeasurePolicy = ComposeKeys.setMeasurePolicy;
            Updater.set(composerImpl, setMeasurePolicy, rowPolicy);
            df4 setLocalMap = ComposeKeys.setCompositionLocalMap;
            Updater.set(composerImpl, setLocalMap, localMap);
            Integer keyHashValue = keyHash;
            df4 setKeyHash = ComposeKeys.setCompositeKeyHash;
            Updater.set(composerImpl, setKeyHash, keyHashValue);
            Updater.updateKeyHash(composerImpl);
            df4 setModifier = ComposeKeys.setModifier;
            Updater.set(composerImpl, setModifier, materialized);
            IconWithBackground iconWithBackground = component.getIconWithBackground();
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            Modifier3 iconModifier = ObjectUtils.padding(modifierCompanion, 0.0F, 0.0F, 12.0F, 0.0F, 11);
            boolean loading = component.isLoading();
            long iconSize = ComposeUtils4.packFloats(40.0F, 40.0F);
            androidx.compose.ui.graphics.Shape iconShape = CornerRadiusFactory.rounded(16.0F);
            androidx.compose.runtime.ProvidableCompositionLocal flagLocal = vd5.a;
            // The icon gets a 40 by 40 size packed into a long and a 16 corner shape, and the
            // title and subtitle calls use 48 by 12 and 102 by 8 with a 3 corner. All three also
            // pass enabled, density and the flag read from vd5.a.
            Modifier3 placeholderIconModifier = ColorPairDefaults.applyBackground$default(iconModifier, loading, iconSize,
                    iconShape, enabled, density, (Boolean) composerImpl.consume(flagLocal), null, 192);
            // Moves enabled's bits 7-9 down to 4-6, the second-argument slot shared by the icon,
            // both labels and every button.
            int enabledFlags = dirty >> 3 & 0x70;
            com.calvalio.droid.shared.compose.IconWithBackgroundComposeKt.IconWithBackgroundCompose(iconWithBackground, enabled, placeholderIconModifier, false,
                    composerImpl, enabledFlags, 8);
            Modifier3 wrappedModifier = SizeModifiers.alignVerticalDefault(modifierCompanion, null, 3);
            // The first composition reads EMPTY, so the action object is created and stored only
            // once. Later recompositions get the same instance back, which keeps the chained
            // modifier stable.
            Object semanticsAction = composerImpl.rememberedValue();
            if (semanticsAction == ComposeDefaults.EMPTY) {
                semanticsAction = new ActionDispatcher2((byte) 23);
                composerImpl.updateRememberedValue(semanticsAction);
            }
            Modifier3 semanticModifier = PipelineHelper.chainDefault(wrappedModifier, (Action1) semanticsAction);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // Weight 1 with fill true gives the column the width the icon, the buttons row and the
            // trailing content leave over.
            Modifier3 weightedModifier = rowScope.weight(semanticModifier, 1.0F, true);
            MeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(AnimationSpecs.top,
                    ComposeKeys.alignStart, composerImpl, 0);
            int columnKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
            ComposerSlot columnLocalMap = composerImpl.currentCompositionLocalMap();
            Modifier3 columnModifier = ObjectUtils.materializeModifier(composerImpl, weightedModifier);
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            Updater.set(composerImpl, setMeasurePolicy, columnPolicy);
            Updater.set(composerImpl, setLocalMap, columnLocalMap);
            NodeUpdateHelper.setCompositeKeyHash(columnKeyHash, composerImpl, setKeyHash, composerImpl);
            Updater.set(composerImpl, setModifier, columnModifier);
            BitmapUtils.renderLabel(component.getTitle(), enabled,
                    ColorPairDefaults.applyBackground$default(modifierCompanion, component.isLoading(),
                    ComposeUtils4.packFloats(48.0F, 12.0F), CornerRadiusFactory.rounded(3.0F), enabled, density,
                    (Boolean) composerImpl.consume(flagLocal), null, 192), 0, 0, false, 0, null, null, composerImpl,
                    enabledFlags, 504);
            Label subtitle = component.getSubtitle();
            // Each branch opens a replace group with its own key, so when a subtitle appears or
            // disappears that part of the slot table is replaced rather than old slots being
            // misread.
            if (subtitle == null) {
                composerImpl.startReplaceGroup(2124118358);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(2124118359);
                // The second padding value is 10 while loading and 2 otherwise.
                BitmapUtils.renderLabel(subtitle, enabled,
                        ColorPairDefaults.applyBackground$default(ObjectUtils.padding(modifierCompanion, 0.0F,
                        component.isLoading() ? 10.0F : 2.0F, 0.0F, 0.0F, 13), component.isLoading(),
                        ComposeUtils4.packFloats(102.0F, 8.0F), CornerRadiusFactory.rounded(3.0F), enabled, density,
                        (Boolean) composerImpl.consume(flagLocal), null, 192), 0, 0, false, 0, null, null, composerImpl,
                        enabledFlags, 504);
                composerImpl.end(false);
            }
            // Closes the column node, so the buttons row that follows is its sibling inside the
            // outer row.
            composerImpl.end(true);
            // The buttons row fills the width and gets a padding of 4 only when a subtitle exists.
            Modifier3 buttonsRowModifier = ObjectUtils.padding(SizeModifiers.FillHorizontalSpec, 0.0F, 0.0F, 0.0F,
                    component.getSubtitle() == null ? 0.0F : 4.0F, 7);
            MeasurePolicy buttonsRowPolicy = RowPolicies.rowMeasurePolicy(horizontalStart, centerVertically,
                    composerImpl, 48);
            int buttonsKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
            ComposerSlot buttonsLocalMap = composerImpl.currentCompositionLocalMap();
            Modifier3 buttonsModifier = ObjectUtils.materializeModifier(composerImpl, buttonsRowModifier);
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            Updater.set(composerImpl, setMeasurePolicy, buttonsRowPolicy);
            Updater.set(composerImpl, setLocalMap, buttonsLocalMap);
            NodeUpdateHelper.setCompositeKeyHash(buttonsKeyHash, composerImpl, setKeyHash, composerImpl);
            Updater.set(composerImpl, setModifier, buttonsModifier);
            composerImpl.startReplaceGroup(1845511071);
            // Every button receives the row's onClick and enabled state. Its size is a 24 value
            // converted by spToDp, so it follows the font scale. Its corner radius comes from the
            // button's background, or is 12 when it has none.
            for (ImageButton button : component.getButtons()) {
                Modifier3 buttonModifier = SizeModifiers.size(
                        ObjectUtils.padding(modifierCompanion, 8.0F, 0.0F, 0.0F, 0.0F, 14),
                        density.spToDp(UiHelpers.packInt(24)));
                Background background = button.getBackground();
                ButtonComposeKt.Button(button, enabled, onClick, buttonModifier, null, null, null,
                        CornerRadiusFactory.rounded(background != null ? background.getCornerRadius() : 12.0F), null,
                        null, true, null, false, null, 0, composerImpl, enabledFlags | onClickFlags, 6, 31600);
            }
            composerImpl.end(false);
            composerImpl.end(true);
            // The trailing lambda runs inside the outer row with its RowScope. The 6 marks that
            // scope argument static, and trailingContent's own state bits are added.
            if (trailing != null) {
                composerImpl.startReplaceGroup(1850585097);
                trailing.invoke(rowScope, composerImpl, shiftedDirty & 0x70 | 6);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(1850619693);
                composerImpl.end(false);
            }
            // Closes the outer row node opened by the first startNode.
            composerImpl.end(true);
        } else {
            // Nothing the row depends on changed, so the earlier output stays as it was.
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        // A non-null scope means the body read state that can invalidate it. The block receives
        // the original arguments, with trailing as resolved above, which is null after a defaulted
        // run that executed.
        if (scope != null) {
            scope.updateBlock = new FavoritePlacemarkRowRecompose(component, onClick, enabled, modifier, contentPadding,
                    trailing, changed, defaults);
        }
    }
}
