/*
 * Value object holding two blur radii and an edge treatment, with the platform RenderEffect built
 * from them on first request and then kept in a field. Equality and hashing use only the radii and
 * edge treatment, never the cached effect, so two instances with equal inputs compare equal
 * whether or not either has built its effect yet.
 */
package unnamed;

import android.graphics.RenderEffect;

public final class BlurEffect {
    public final float radiusX;
    public final float radiusY;
    public final int edgeTreatment;
    /**
     * Null until getRenderEffect first runs; it stays non-final so that call can store the built
     * effect for reuse.
     */
    public RenderEffect renderEffect;

    public BlurEffect(float radiusX, float radiusY, int edgeTreatment) {
        this.radiusX = radiusX;
        this.radiusY = radiusY;
        this.edgeTreatment = edgeTreatment;
    }

    /** Lazily creates and caches the platform blur effect. */
    public final RenderEffect getRenderEffect() {
        RenderEffect effect = this.renderEffect;
        if (effect == null) {
            effect = RemoteViewsCompat.createBlurRenderEffect(this.radiusX, this.radiusY, this.edgeTreatment);
            this.renderEffect = effect;
        }
        return effect;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BlurEffect)) {
            return false;
        }
        BlurEffect blurEffect = (BlurEffect) other;
        return this.radiusX == blurEffect.radiusX && this.radiusY == blurEffect.radiusY && this.edgeTreatment == blurEffect.edgeTreatment;
    }

    @Override
    public final int hashCode() {
        // Mixes radiusX's hash, multiplied by 31, with radiusY through the helper, then adds the
        // edge treatment's hash.
        return Integer.hashCode(this.edgeTreatment) + ExceptionUtils.combineFloat(Float.hashCode(this.radiusX) * 31, this.radiusY, 31);
    }

    @Override
    public final String toString() {
        // The edge treatment is printed through the tile-mode name helper, and the closing
        // parenthesis is appended by the helper.
        return BoolHashing.appendAndBuild(UiHelpers2.tileModeName(this.edgeTreatment), ")",
                new StringBuilder("BlurEffect(renderEffect=null, radiusX=").append(this.radiusX).append(", radiusY=").append(this.radiusY).append(", edgeTreatment="));
    }
}
