package unnamed;

import com.calvalio.droid.shared.compose.BackgroundEffectType;

import sydeto.java.src.Accessibility;
import sydeto.java.src.ShadowElevation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The content of TransitUiUtils.ClickableSurface, its captures in the order it passes them: the surface's box (top
 * start, its minimum size passed on) in the modifier's place, with the shadow, the background colour in the shape
 * (finished by the effect, drawn flat by the stand-in), the border, the clip when clipContent is set, the click and
 * long click (only with an onClick on an enabled surface, through the theme's interaction source) and the
 * accessibility, whose action is the surface's action; then the content. The selected flag is kept, the stand-in
 * has no selection semantics to give it.
 */
public final class BackgroundEffectLambda implements ComposeFunction2 {
    public final Modifier3 modifier;
    public final androidx.compose.ui.graphics.Shape shape;
    public final long color;
    public final BackgroundEffectType effectType;
    public final androidx.compose.foundation.BorderStroke border;
    public final DensityScope density;
    public final ShadowElevation shadowElevation;
    public final long shadowColor;
    public final Function0 onClick;
    public final ButtonTheme state;
    public final Accessibility accessibility;
    public final boolean clipContent;
    public final androidx.compose.ui.semantics.h_2 role;
    public final Function0 onLongClick;
    public final Action1 onSelect;
    public final boolean selected;
    public final boolean enabled;
    public final androidx.compose.runtime.internal.a content;

    public BackgroundEffectLambda(Modifier3 modifier, androidx.compose.ui.graphics.Shape shape, long color, BackgroundEffectType effectType,
            androidx.compose.foundation.BorderStroke border, ShadowElevation shadowElevation, long shadowColor, DensityScope density,
            Function0 onClick, ButtonTheme state, Accessibility accessibility, boolean clipContent, androidx.compose.ui.semantics.h_2 role,
            Function0 onLongClick, Action1 onSelect, boolean selected, boolean enabled, androidx.compose.runtime.internal.a content) {
        this.modifier = modifier;
        this.shape = shape;
        this.color = color;
        this.effectType = effectType;
        this.border = border;
        this.shadowElevation = shadowElevation;
        this.shadowColor = shadowColor;
        this.density = density;
        this.onClick = onClick;
        this.state = state;
        this.accessibility = accessibility;
        this.clipContent = clipContent;
        this.role = role;
        this.onLongClick = onLongClick;
        this.onSelect = onSelect;
        this.selected = selected;
        this.enabled = enabled;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        // z is false only when the low two bits equal 2. shouldExecute uses it and the low bit to
        // run the body or skip the group.
        boolean z = (intValue & 3) != 2;
        int i = intValue & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(i, z)) {
            androidx.compose.ui.graphics.Shape shape = this.shape;
            // Order is shadow, then background, then border, then clip, then the click and the
            // accessibility.
            Modifier3 shadowed = this.shadowElevation != null
                    ? ShadowModifiers.coloredShadow(this.modifier, this.shadowElevation, shape, this.shadowColor)
                    : this.modifier;
            Modifier3 background = BackgroundModifiers.background(shadowed, this.color, shape);
            androidx.compose.foundation.BorderStroke border = this.border;
            // With no stroke the background stays unchanged.
            Modifier3 bordered = border == null ? background : androidx.compose.foundation.BorderKt.border(background, border, shape);
            Modifier3 clipped = this.clipContent ? ModifierExtensions.clip(bordered, shape) : bordered;
            Function0 onClick = this.onClick;
            Function0 onLongClick = this.onLongClick;
            // The click is applied only when onClick is non-null and the surface is enabled.
            Modifier3 clickable = onClick == null || !this.enabled ? clipped
                    : ClickableModifiers.clickableRow(clipped, this.state, onLongClick, onClick, 0);
            // Defaults bits 4 and 8 leave mergeDescendants and clearChildren at withAccessibility's defaults.
            Modifier3 accessible = AccessibilityModifiers.withAccessibility(clickable, this.accessibility, this.onSelect, false, false,
                    this.role, composerImpl, 0, 12);

            MeasurePolicy policy = ProxyComposition.boxMeasurePolicy(ComposeKeys.TOP_START, true);
            // The hash is captured before the node group opens.
            int hash = Long.hashCode(composerImpl.compositeKeyHash);
            ComposerSlot locals = composerImpl.currentLocalMap();
            Modifier3 materialized = ObjectUtils.materializeModifier(composerImpl, accessible);
            composerImpl.startReusableNode();
            // A layout node is created only while inserting; recompositions reuse the existing
            // node.
            if (composerImpl.inserting) {
                composerImpl.createNode(androidx.compose.ui.node.d.b1);
            } else {
                composerImpl.useNode();
            }
            NodeUpdates.set(composerImpl, ComposeKeys.SET_MEASURE_POLICY, policy);
            NodeUpdates.set(composerImpl, ComposeKeys.SET_LOCALS, locals);
            NodeUpdates.set(composerImpl, ComposeKeys.SET_COMPOSITE_KEY_HASH, hash);
            NodeUpdates.finishHashUpdate(composerImpl);
            NodeUpdates.set(composerImpl, ComposeKeys.SET_MODIFIER, materialized);
            // The content runs inside the box, which is then closed.
            NodeContent.emitAndEnd(0, this.content, composerImpl, true);
        } else {
            // When nothing requires execution, the whole group is skipped and no node is touched.
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
