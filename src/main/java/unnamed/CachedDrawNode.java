/*
 * Builds a draw result once through a callback and replays it on every draw until something
 * invalidates it. draw runs the build step only while drawn is false, and that step must leave a
 * non-null DrawResult in drawState.current or draw throws. Attach, detach, density, layout and
 * configuration changes all call invalidate, which clears the flag and the cached result and asks
 * for a redraw.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public final class CachedDrawNode extends ModifierNode2 implements DrawModifierNode, DensityProvider, CachedDrawScope {
    public final AnimationBuilder drawState;
    public Action1 drawCallback;
    public boolean drawn;

    public CachedDrawNode(AnimationBuilder animationBuilder, Action1 action1) {
        this.drawState = animationBuilder;
        this.drawCallback = action1;
        // Back-reference from the shared state to this node, set before any draw can run.
        animationBuilder.delegate = this;
    }

    @Override
    public final void draw(DrawScope drawScope) {
        boolean z = this.drawn;
        AnimationBuilder animationBuilder = this.drawState;
        if (!z) {
            // Cleared first so that a build step which never sets a result is caught by the null
            // check below instead of reusing a stale result.
            animationBuilder.current = null;
            ObjectUtils.withDrawCallback(this, new DrawBlock(this, animationBuilder, (byte) 25));
            if (animationBuilder.current == null) {
                throw Helpers.throwNothing("DrawResult not defined, did you forget to call onDraw?");
            }
            this.drawn = true;
        }
        DrawResult drawResult = animationBuilder.current;
        drawResult.getClass();
        drawResult.action.invoke(drawScope);
    }

    @Override
    public final void onAttach() {
        invalidate();
    }

    @Override
    public final void onDetach() {
        invalidate();
    }

    @Override
    public final void onReset() {
    }

    @Override
    public final void onDensityChanged() {
        invalidate();
    }

    @Override
    public final DensityScope getDensity() {
        return ListenerHolder.ownerOf(this).density;
    }

    @Override
    public final LayoutDirection getLayoutDirection() {
        return ListenerHolder.ownerOf(this).layoutDirection;
    }

    @Override
    public final void onLayoutChanged() {
        invalidate();
    }

    public final void invalidate() {
        // Resetting both the flag and the result makes the next draw run the build step again.
        this.drawn = false;
        this.drawState.current = null;
        NodeInvalidator.invalidateNode(this);
    }

    @Override
    public final long getSize() {
        return DrawableFloatProperty.sizeOf(ListenerHolder.nodeOfType(this, 4).size);
    }

    @Override
    public final void onConfigChanged() {
        invalidate();
    }
}
