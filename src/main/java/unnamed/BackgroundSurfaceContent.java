/*
 * Builds a modifier chain from the values captured at construction and emits one layout node that
 * carries it, with compositionLocals as the node's content. The composer calls invoke with itself
 * and a changed-flags int. invoke skips the whole body when the composer allows it. Otherwise it
 * adds a border (only when the background differs from ComposeColor.j), then the background, then
 * an optional remembered overlay, accessibility semantics and an optional extra modifier when
 * onStart is set. It then writes the measure policy, locals, key and modifier into the node.
 */
package unnamed;

import com.calvalio.droid.shared.compose.utils.ComposeExtensionsKt;
import sydeto.java.src.Accessibility;
import sydeto.java.src.BackgroundEffect;

import kotlin.Unit;

public final class BackgroundSurfaceContent implements df4 {
    public final Modifier3 modifier;
    public final ComposeState visibleState;
    public final cf7 trailingContent;
    public final boolean isSelected;
    public final boolean clipEnabled;
    public final long backgroundColor;
    public final float borderWidth;
    public final y1a brush;
    public final long shadowColor;
    public final wy2 shape;
    public final BackgroundEffect effect;
    public final float alpha;
    public final ComposeColor overlayColor;
    /**
     * Kept as a byte and used to build the id9 roles for both the accessibility modifier and the
     * optional onStart modifier.
     */
    public final byte variant;
    public final ne4 onEnd;
    public final Accessibility accessibility;
    public final pe4 onClick;
    public final String contentDescription;
    /**
     * Passed to ComposeNodeHelpers.invokeContent as the content of the emitted node.
     */
    public final androidx.compose.runtime.internal.a compositionLocals;
    public final ne4 onStart;

    /**
     * The visibleState parameter is a MutableValue stored in a ComposeState field, so MutableValue
     * must be assignable to ComposeState.
     */
    public BackgroundSurfaceContent(Modifier3 modifier, long backgroundColor, MutableValue visibleState, float borderWidth, y1a brush, long shadowColor, boolean clipEnabled, wy2 shape, BackgroundEffect effect, ComposeColor overlayColor, float alpha, Accessibility accessibility, pe4 onClick, int variant, ne4 onStart, cf7 trailingContent, boolean isSelected, String contentDescription, ne4 onEnd, androidx.compose.runtime.internal.a compositionLocals) {
        this.modifier = modifier;
        this.backgroundColor = backgroundColor;
        this.visibleState = visibleState;
        this.borderWidth = borderWidth;
        this.brush = brush;
        this.shadowColor = shadowColor;
        this.clipEnabled = clipEnabled;
        this.shape = shape;
        this.effect = effect;
        this.overlayColor = overlayColor;
        this.alpha = alpha;
        this.accessibility = accessibility;
        this.onClick = onClick;
        // Narrowing wraps values outside -128..127; for example, 300 is stored as 44.
        this.variant = (byte) variant;
        this.onStart = onStart;
        this.trailingContent = trailingContent;
        this.isSelected = isSelected;
        this.contentDescription = contentDescription;
        this.onEnd = onEnd;
        this.compositionLocals = compositionLocals;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        // Only the two low bits of changed matter here; a value of 2 in those bits lets T skip, so
        // changed = 2 gives shouldRun false and flag 0.
        boolean shouldRun = (changed & 3) != 2;
        int flag = changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.T(flag, shouldRun)) {
            long defaultColor = ComposeColor.j;
            long backgroundColor = this.backgroundColor;
            boolean matchesDefault = qvb.a(backgroundColor, defaultColor);
            Modifier3 borderModifier = m97.a;
            y1a brush = this.brush;
            // A border is added only when the background differs from ComposeColor.j. visibleState then
            // chooses between the two border builders.
            if (!matchesDefault) {
                boolean visible = (Boolean) visibleState.getValue();
                float borderWidth = this.borderWidth;
                long shadowColor = this.shadowColor;
                if (visible) {
                    borderModifier = px8.s(de5.b0(borderModifier, qjb.d(borderWidth)), borderWidth, brush, 0L, shadowColor, 8);
                } else {
                    t1a staticDefault = qjb.a;
                    // Throws NullPointerException when brush is null, but only on this non-visible
                    // border path.
                    brush.getClass();
                    borderModifier = qjb.h(borderModifier, qjb.d(borderWidth), brush, shadowColor);
                }
            }
            Modifier3 combinedModifier = modifier.t(borderModifier);
            sc2 cornerShape;
            // The brush doubles as the corner shape only when it is an sc2; any other brush leaves
            // the background with pe9.b(0.0F).
            if (brush instanceof sc2) {
                cornerShape = (sc2) brush;
            } else {
                cornerShape = null;
            }
            Modifier3 backgroundModifier = BackgroundModifiers.applyBackground(combinedModifier, backgroundColor, cornerShape == null ? pe9.b(0.0F) : cornerShape, clipEnabled, this.shape, effect);
            ComposeColor overlayColor = this.overlayColor;
            boolean hasOverlay = overlayColor != null;
            float alpha = this.alpha;
            // Remembered overlay block, recreated when alpha, color or shape change
            boolean inputsChanged = composerImpl.c(alpha) | composerImpl.f(overlayColor) | composerImpl.f(brush);
            Object overlayBlock = composerImpl.Q();
            // ny1.a is the sentinel for an empty slot, so the block is built on first composition
            // and rebuilt only when an input changed.
            if (inputsChanged || overlayBlock == ny1.a) {
                overlayBlock = new ColorOverlayLambda(alpha, overlayColor, brush, (byte) 1);
                composerImpl.n0(overlayBlock);
            }
            // applyIf adds the overlay block only when overlayColor is non-null, and zv5.h is
            // applied with the brush in either case.
            Modifier3 clippedModifier = zv5.h(ComposeExtensionsKt.applyIf(backgroundModifier, hasOverlay, (pe4) overlayBlock), brush);
            byte variant = this.variant;
            id9 role = new id9(variant);
            Modifier3 accessibleModifier = AccessibilitySemantics.apply(clippedModifier, accessibility, onClick, false, false, role, composerImpl, 3072, 8);
            ne4 onStart = this.onStart;
            // When onStart is null, the ripple and the trailingContent, isSelected,
            // contentDescription and onEnd values are not used at all.
            if (onStart != null) {
                fd9 ripple = dd9.a(0.0F, 7, 0L, false);
                id9 clickRole = new id9(variant);
                accessibleModifier = g2c.q(accessibleModifier, trailingContent, ripple, isSelected, contentDescription, clickRole, onEnd, onStart, 416);
            }
            oz6 measurePolicy = us0.c(j97.b_2, true);
            // The node's composite key comes from the composer's current T value and is written
            // into the node below.
            int hashCode = Long.hashCode(composerImpl.T);
            ld8 localMap = composerImpl.l();
            Modifier3 materializedModifier = bm5.d1(composerImpl, accessibleModifier);
            ComposeUiNodeHolder.s.getClass();
            composerImpl.h0();
            // When S is set, a new node is created with the d.b1 factory; otherwise q0 reuses the
            // existing node.
            if (composerImpl.S) {
                composerImpl.k(androidx.compose.ui.node.d.b1);
            } else {
                composerImpl.q0();
            }
            x29.w(composerImpl, j97.Z, measurePolicy);
            x29.w(composerImpl, j97.Y, localMap);
            Integer compositeKey = hashCode;
            x29.w(composerImpl, j97.J0, compositeKey);
            // Runs between the key write and the modifier write, so the modifier is set after the
            // other node properties.
            x29.u(composerImpl);
            x29.w(composerImpl, j97.Q, materializedModifier);
            ComposeNodeHelpers.invokeContent(0, compositionLocals, composerImpl, true);
        } else {
            // Skips the whole body, so the node and its modifiers stay as they were last composed.
            composerImpl.W();
        }
        return Unit.INSTANCE;
    }
}
