/*
 * Composes one selectable grid cell and emits it as a row layout node. invoke builds a modifier
 * chain in order: a square of itemSize passed through scaleOnPush, clipped to rounded corners and
 * filled with backgroundColor. The SwitchLambda2 callback comes next, then the
 * SelectionGridFlowFactory modifier when the item is not disabled, then click handling, semantics
 * and an accessibility label. Each callback is remembered in the composer's slots and rebuilt only
 * when one of its inputs changes. The MutableValue fields and the itemBounds and itemThemes maps
 * are shared with those callbacks, and invoke writes the cell's theme into itemThemes under
 * itemId.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import com.calvalio.droid.shared.compose.utils.ComposeExtensionsKt;
import com.calvalio.droid.shared.model.cpp.SmartString;

import sydeto.java.src.Accessibility;
import sydeto.java.src.AccessibilityAction;
import sydeto.java.src.AccessibilityTrait;
import sydeto.java.src.SelectionGridComponent;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;

public final class GridItemComposable implements BinaryInvoker {
    public final float itemSize;
    public final float cornerRadius;
    public final long backgroundColor;
    public final String itemId;
    public final boolean disabled;
    public final SelectionHandler selectionHandler;
    public final Map itemBounds;
    public final LayoutStateHolder layoutState;
    public final Map itemThemes;
    public final Action1 actionHandler;
    public final SelectionGridComponent component;
    public final int column;
    public final int row;
    /**
     * State cells handed on to the remembered callbacks; invoke itself reads only selectedIds, as
     * a Set checked for itemId.
     */
    public final MutableValue itemPositions;
    public final MutableValue dragStart;
    public final MutableValue dragEnd;
    public final MutableValue selectedIds;
    public final MutableValue dragMode;
    public final MutableValue initialSelection;
    public final MutableValue focusState;

    public GridItemComposable(float itemSize, float cornerRadius, long backgroundColor, String itemId, boolean disabled,
                              SelectionHandler selectionHandler, Map itemBounds, LayoutStateHolder layoutState,
                              Map itemThemes, Action1 actionHandler, SelectionGridComponent component, int column, int row,
                              MutableValue itemPositions, MutableValue dragStart, MutableValue dragEnd,
                              MutableValue selectedIds, MutableValue dragMode, MutableValue initialSelection,
                              MutableValue focusState) {
        this.itemSize = itemSize;
        this.cornerRadius = cornerRadius;
        this.backgroundColor = backgroundColor;
        this.itemId = itemId;
        this.disabled = disabled;
        this.selectionHandler = selectionHandler;
        this.itemBounds = itemBounds;
        this.layoutState = layoutState;
        this.itemThemes = itemThemes;
        this.actionHandler = actionHandler;
        this.component = component;
        this.column = column;
        this.row = row;
        this.itemPositions = itemPositions;
        this.dragStart = dragStart;
        this.dragEnd = dragEnd;
        this.selectedIds = selectedIds;
        this.dragMode = dragMode;
        this.initialSelection = initialSelection;
        this.focusState = focusState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposerImpl composer = (ComposerImpl) obj;
        int changed = (Integer) obj2;
        // Worked values: changed 2 or 6 has low bits 2 and gives false, while 0, 1 or 3 gives
        // true; together with changed & 1 this decides whether the body runs or the group is
        // skipped.
        boolean shouldRun = (changed & 3) != 2;
        if (composer.shouldExecute(changed & 1, shouldRun)) {
            Object composite = composer.rememberedValue();
            ComposableSingletons4 empty = ComposeDefaults.EMPTY;
            // The theme comes from the next slot and is created by ButtonThemes.create when that
            // slot holds the EMPTY sentinel; it then replaces any earlier itemThemes entry for
            // this itemId.
            ButtonTheme buttonTheme = (ButtonTheme) (composite == empty ? ButtonThemes.create(composer) : composite);
            this.itemThemes.put(this.itemId, buttonTheme);
            float f = this.itemSize;
            Modifier3 scaleOnPush = ComposeExtensionsKt.scaleOnPush(SizeModifiers.size(ModifierCompanion.INSTANCE, f, f), buttonTheme, composer);
            Modifier3 clipped = androidx.compose.ui.draw.ClipKt.clip(scaleOnPush, CornerRadiusFactory.rounded(this.cornerRadius));
            Modifier3 withBackground = BackgroundModifiers.background(clipped, this.backgroundColor, ShapeDefaults.defaultShape);
            boolean idChanged = composer.changed(this.itemId);
            // Each rememberedValue call reads the next slot in turn, so the remember blocks below
            // must keep their order on every composition; reordering them would hand each block
            // another block's stored value.
            Object composite2 = composer.rememberedValue();
            if (idChanged || composite2 == empty) {
                composite2 = new SwitchLambda2(this.itemId, this.itemPositions, (byte) 18);
                composer.updateRememberedValue(composite2);
            }
            Modifier3 tracked = ModifierHooks.withCallback(withBackground, (Action1) composite2);
            boolean enabled = !this.disabled;
            // Bitwise | instead of || makes every changed call run, so each records its current
            // input even after an earlier one has reported a change; the factory is rebuilt if any
            // input differs or the slot is empty.
            boolean flowChanged = composer.changed(this.itemId) | composer.changedInstance(this.selectionHandler)
                    | composer.changedInstance(this.itemBounds) | composer.changedInstance(this.layoutState)
                    | composer.changed(buttonTheme) | composer.changedInstance(this.itemThemes)
                    | composer.changed(this.actionHandler) | composer.changed(this.component) | composer.changed(f);
            Object composite3 = composer.rememberedValue();
            if (flowChanged || composite3 == empty) {
                composite3 = new SelectionGridFlowFactory(f,
                        this.layoutState, this.actionHandler, this.selectionHandler, buttonTheme,
                        this.dragStart, this.dragEnd, this.selectedIds, this.dragMode,
                        this.initialSelection, this.itemPositions, this.component,
                        this.itemId, this.itemBounds, this.itemThemes);
                composer.updateRememberedValue(composite3);
            }
            Modifier3 applyIf = ComposeExtensionsKt.applyIf(tracked, enabled, (Action1) composite3);
            // A selected item gets the disable hint and an unselected one the enable hint.
            String hint = ((Set) this.selectedIds.getValue()).contains(this.itemId) ? this.component.getGridItemDisableAccessibilityHint() : this.component.getGridItemEnableAccessibilityHint();
            AccessibilityRole role = new AccessibilityRole(2);
            boolean clickChanged = composer.changed(this.itemId) | composer.changedInstance(this.selectionHandler) | composer.changed(this.actionHandler) | composer.changed(this.component);
            Object composite4 = composer.rememberedValue();
            if (clickChanged || composite4 == empty) {
                composite4 = new ActionLambda2(this.itemId, this.selectionHandler, this.actionHandler, this.component,
                        this.dragStart, this.selectedIds, (byte) 3);
                composer.updateRememberedValue(composite4);
            }
            Modifier3 clickable = DescriptorPrinter.clickable(applyIf, buttonTheme, null, false, hint, role, (Function0) composite4, 4);
            boolean semanticsChanged = composer.changed(this.itemId) | composer.changed(this.component);
            Object composite5 = composer.rememberedValue();
            if (semanticsChanged || composite5 == empty) {
                composite5 = new SwitchLambda(this.itemId, this.component, this.selectedIds, this.focusState, (byte) 19);
                composer.updateRememberedValue(composite5);
            }
            Modifier3 semantics = PipelineHelper.withSemantics(clickable, false, (Action1) composite5);
            ArrayList<SmartString> gridItemAccessibilityLabels = this.component.getGridItemAccessibilityLabels();
            // Labels are laid out column by column, one entry per row header
            int labelIndex = this.component.getRowHeaders().size() * this.column + this.row;
            // Example: with 3 row headers, column 2 and row 1 the index is 3 * 2 + 1 = 7. If
            // kotlin.collections.a.x0 yields null for that index, the label falls back to
            // kotlin.collections.a.w0 of the same list and then to an empty SmartString, so label
            // is never null after this block.
            SmartString label = (SmartString) kotlin.collections.a.x0(labelIndex, gridItemAccessibilityLabels);
            if (label == null) {
                label = (SmartString) kotlin.collections.a.w0(this.component.getGridItemAccessibilityLabels());
                if (label == null) {
                    label = new SmartString("");
                }
            }
            AccessibilityRole role2 = new AccessibilityRole(2);
            // The accessibility call sits in its own group, closed by end(false) before the node
            // is emitted.
            composer.startGroup(1207095418);
            Modifier3 accessible = AccessibilityModifiers.accessibility(semantics, new Accessibility(label, null, new ArrayList<AccessibilityAction>(), new ArrayList<AccessibilityTrait>()), this.actionHandler, false, false, role2, composer, 3072, 8);
            composer.end(false);
            androidx.compose.ui.Alignment.Vertical alignment = ComposeKeys.verticalAlignment;
            MeasurePolicy measurePolicy = RowLayoutDefaults.measurePolicy(AnimationSpecs.horizontalArrangement, alignment, composer, 48);
            int keyHash = Long.hashCode(composer.compoundKey);
            ComposerSlot locals = composer.currentLocals();
            // The node receives the row measure policy built from horizontalArrangement and
            // verticalAlignment, the current locals, the compound key hash and this materialized
            // modifier chain.
            Modifier3 materialized = ObjectUtils.materializeModifier(composer, accessible);
            composer.startNode();
            // A new node is created only while the composer is inserting; otherwise the existing
            // node is reused and its stored values are updated.
            if (composer.inserting) {
                composer.createNode(androidx.compose.ui.node.d.b1);
            } else {
                composer.useNode();
            }
            NodeComposables.updateRemembered(composer, ComposeKeys.measurePolicyKey, measurePolicy);
            NodeComposables.updateRemembered(composer, ComposeKeys.localsKey, locals);
            NodeComposables.updateRemembered(composer, ComposeKeys.keyHashKey, Integer.valueOf(keyHash));
            NodeComposables.recordUnit(composer);
            NodeComposables.updateRemembered(composer, ComposeKeys.modifierKey, materialized);
            // end(true) closes the node group opened by startNode.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
