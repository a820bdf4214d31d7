/*
 * Drives a Compose graphics layer inside an AndroidComposeView: it tracks size, position and
 * pivot, records drawing while marked invalidated, and computes the layer's transform matrix and
 * its inverse on demand. Invalidation asks the view to redraw and adds the layer to the view's L0
 * list, or to the M0 list while the view's N0 flag is set. recordLayer later records through the
 * graphics layer and takes the layer off those lists. The forward and inverse matrices are cached
 * behind dirty flags that their getters clear, and isIdentity, set by getMatrix, lets
 * getInverseMatrix return the forward matrix unchanged.
 */
package unnamed;

import android.view.ViewParent;

import androidx.compose.ui.platform.AndroidComposeView;
import androidx.compose.ui.unit.LayoutDirection;

public final class ComposeGraphicsLayer implements ComposeLayer {
    public androidx.compose.ui.graphics.layer.a graphicsLayer;
    public final AndroidComposeView composeView;
    public final LayerContext layerManager;
    public BinaryInvoker drawBlock;
    public Action invalidateCallback;
    /**
     * Mirrors whether this layer is queued in the view's dirty lists; change it only through
     * setInvalidated so the lists stay in step.
     */
    public boolean isInvalidated;
    /**
     * Cleared by getInverseMatrix when it recomputes the inverse.
     */
    public boolean inverseMatrixDirty;
    /**
     * Cleared by getMatrix once it has rebuilt the forward matrix.
     */
    public boolean matrixDirty;
    public boolean isLayerDirty;
    public boolean isDestroyed;
    /**
     * Forward transform, filled by getMatrix as a 4x4 whose entries 12 to 14 hold the translation.
     */
    public final float[] matrix = MatrixFactory.create();
    /**
     * Allocated on the first getInverseMatrix call; a NaN first entry marks a matrix that could
     * not be inverted.
     */
    public float[] invertedMatrix;
    public long size = 9223372034707292159L;
    public DensityScope density = ComposeFactories.density(1.0F);
    public LayoutDirection layoutDirection = LayoutDirection.Ltr;
    public final LayerDrawScope drawScope = new LayerDrawScope();
    public int updateCount;
    /**
     * While equal to Center, recordLayer leaves the pivot alone; otherwise it holds two fractions
     * that recordLayer multiplies by the size.
     */
    public long outlineSize = PackedTransformOrigin.Center;
    public ShapeOutline outline;
    /**
     * Set by getMatrix; while true, getInverseMatrix hands back the forward matrix because the
     * identity is its own inverse.
     */
    public boolean isIdentity = true;
    /**
     * Passed to the graphics layer on every recording; it is created once, so each recording
     * reuses the same instance.
     */
    public final LambdaSwitch recordingCallback = new LambdaSwitch(this, (byte) 1);

    public ComposeGraphicsLayer(androidx.compose.ui.graphics.layer.a graphicsLayer, LayerContext layerManager, AndroidComposeView composeView, BinaryInvoker drawBlock, Action invalidateCallback) {
        this.graphicsLayer = graphicsLayer;
        this.layerManager = layerManager;
        this.composeView = composeView;
        this.drawBlock = drawBlock;
        this.invalidateCallback = invalidateCallback;
    }

    /** Returns the inverse of the layer matrix, or null when it cannot be inverted. */
    public final float[] getInverseMatrix() {
        float[] matrix = invertedMatrix;
        if (matrix == null) {
            matrix = MatrixFactory.create();
            invertedMatrix = matrix;
        }
        // When nothing has changed, the stored inverse is reused, and the NaN marker from an
        // earlier failed inversion keeps returning null.
        if (!inverseMatrixDirty) {
            if (Float.isNaN(matrix[0])) return null;
        } else {
            // The flag is cleared before inverting, so a failed inversion is remembered rather
            // than retried on every call.
            inverseMatrixDirty = false;
            float[] source = getMatrix();
            // The forward array is returned directly, and the cached inverse array is not written.
            if (isIdentity) {
                return source;
            }
            if (!MatrixMath.invertTo(source, matrix)) {
                // NaN in the first entry records the failure for later calls.
                matrix[0] = Float.NaN;
                return null;
            }
        }
        return matrix;
    }

    /**
     * Rebuilds the forward transform from the renderer's translation, rotation and scale and from
     * the pivot when matrixDirty is set; otherwise it returns the cached array as is.
     */
    public final float[] getMatrix() {
        float[] out = matrix;
        if (matrixDirty) {
            androidx.compose.ui.graphics.layer.a layer = graphicsLayer;
            long pivot = layer.z;
            LayerRenderer recorder = layer.a;
            long rSize;
            // An unspecified pivot falls back to the center of the layer
            if ((0x7FFFFFFF7FFFFFFFL & pivot) == 9205357640488583168L) {
                rSize = DrawableFloatProperty.toSize(size);
                pivot = UiComposables.halvePackedSize(rSize);
            }
            // The packed pivot keeps x in the high 32 bits and y in the low 32 bits, each as raw
            // float bits.
            float pivotX = Float.intBitsToFloat((int) (pivot >> 32));
            float pivotY = Float.intBitsToFloat((int) (pivot & 0xFFFFFFFFL));
            float translationX = recorder.getTranslationX();
            float translationY = recorder.getTranslationY();
            float rotationX = recorder.getRotationX();
            float rotationY = recorder.getRotationY();
            float rotationZ = recorder.getRotationZ();
            float scaleX = recorder.getScaleX();
            float scaleY = recorder.getScaleY();

            // Degrees to radians; for example, rotationX 90 gives about 1.5708, so sinX is 1 and
            // cosX is about 0.
            double angleRadX = rotationX * 0.017453292519943295;
            float sinX = (float) Math.sin(angleRadX);
            float cosX = (float) Math.cos(angleRadX);
            float negSinX = -sinX;
            // Rotates the translation vector (0, translationY, 0) about the x axis; the 0.0F terms
            // are its zero x and z parts.
            float rotatedY = translationY * cosX - 0.0F * sinX;
            float rotatedZ = 0.0F * cosX + translationY * sinX;

            double angleRadY = rotationY * 0.017453292519943295;
            float sinY = (float) Math.sin(angleRadY);
            float cosY = (float) Math.cos(angleRadY);
            float negSinY = -sinY;
            float sinXsinY = sinX * sinY;
            float sinXcosY = sinX * cosY;
            float cosXsinY = cosX * sinY;
            float cosXcosY = cosX * cosY;
            // The partly rotated translation is then rotated about the y axis, giving the final x
            // and z offsets.
            float rotatedX = rotatedZ * sinY + translationX * cosY;
            float finalZ = rotatedZ * cosY + -translationX * sinY;

            double angleRadZ = rotationZ * 0.017453292519943295;
            float sinZ = (float) Math.sin(angleRadZ);
            float cosZ = (float) Math.cos(angleRadZ);
            float negSinZ = -sinZ;
            // Rows of the combined rotation, with row 0 scaled by scaleX and row 1 by scaleY,
            // while row 2 is unscaled. With all rotations at 0 this reduces to m00 = scaleX, m11 =
            // scaleY, m22 = 1 and zero elsewhere.
            float m00 = (sinXsinY * sinZ + cosY * cosZ) * scaleX;
            float m01 = sinZ * cosX * scaleX;
            float m02 = (sinZ * sinXcosY + cosZ * negSinY) * scaleX;
            float m10 = (cosZ * sinXsinY + negSinZ * cosY) * scaleY;
            float m11 = cosX * cosZ * scaleY;
            float m12 = (cosZ * sinXcosY + negSinZ * negSinY) * scaleY;
            float m20 = cosXsinY * 1.0F;
            float m21 = negSinX * 1.0F;
            float m22 = cosXcosY * 1.0F;

            // Entries are written only when the array has at least 16 slots.
            if (out.length >= 16) {
                out[0] = m00;
                out[1] = m01;
                out[2] = m02;
                out[3] = 0.0f;
                out[4] = m10;
                out[5] = m11;
                out[6] = m12;
                out[7] = 0.0f;
                out[8] = m20;
                out[9] = m21;
                out[10] = m22;
                out[11] = 0.0f;
                float negPivotX = -pivotX;
                // The translation row moves the pivot to the origin, applies the matrix, adds the
                // rotated translation and moves back. For example, with no rotation, scale 2 and
                // pivot (10, 10), out[12] = 2 * -10 - 10 * 0 + 0 + 10 = -10.
                out[12] = m00 * negPivotX - pivotY * m10 + rotatedX + pivotX;
                out[13] = m01 * negPivotX - pivotY * m11 + rotatedY + pivotY;
                // No pivot term is added back for z because the pivot has no z component.
                out[14] = negPivotX * m02 - pivotY * m12 + finalZ;
                out[15] = 1.0f;
            }
            matrixDirty = false;
            // Recorded here so getInverseMatrix can skip inverting an identity.
            isIdentity = Logger2.isIdentity(out);
        }
        return out;
    }

    /**
     * Asks the view to redraw and queues this layer once; calls made while already invalidated, or
     * after isDestroyed is set, do nothing.
     */
    public final void invalidate() {
        if (isInvalidated || isDestroyed) {
            return;
        }
        composeView.invalidate();
        setInvalidated(true);
    }

    /**
     * Stores a position packed as two ints (x in the high 32 bits, y in the low 32 bits) and sends
     * it to the renderer only when it changed. The parent is told of the invalidation even when
     * the position is the same.
     */
    public final void setPosition(long pos) {
        if (AndroidComposeView.l()) {
            composeView.N(-4.0F);
        }
        androidx.compose.ui.graphics.layer.a layer = graphicsLayer;
        if (!PackedOffsets.isEqual(layer.t, pos)) {
            layer.t = pos;
            // The renderer receives the layer's stored size u together with the new x and y.
            layer.a.setLayerPosition(layer.u, (int) (pos >> 32), (int) (pos & 0xFFFFFFFFL));
        }
        ViewParent parent = composeView.getParent();
        if (parent != null) {
            parent.onDescendantInvalidated(composeView, composeView);
        }
    }

    public final void setSize(long size) {
        // Passing the same size again does no work; only a real change invalidates the layer.
        if (!PackedSizes.isEqual(size, this.size)) {
            if (AndroidComposeView.l()) {
                composeView.N(-4.0F);
            }
            this.size = size;
            invalidate();
        }
    }

    public final void setInvalidated(boolean invalidated) {
        // Nothing happens when the state is unchanged, so a layer enters a list at most once per
        // invalidation.
        if (invalidated != isInvalidated) {
            isInvalidated = invalidated;
            AndroidComposeView view = composeView;
            DirtyLayerList dirty = view.L0;
            boolean handling = view.N0;
            if (invalidated) {
                // While N0 is set, new layers go to the M0 list, created on first need, instead of
                // L0, so L0 is not modified during that time.
                if (handling) {
                    DirtyLayerList pending = view.M0;
                    if (pending == null) {
                        pending = new DirtyLayerList();
                        view.M0 = pending;
                    }
                    pending.add(this);
                } else {
                    dirty.add(this);
                }
            } else if (!handling) {
                dirty.remove(this);
                DirtyLayerList pending = view.M0;
                if (pending != null) {
                    pending.remove(this);
                }
            }
        }
    }

    /**
     * Records only an invalidated layer. It first refreshes the pivot from outlineSize when the
     * layer's stored size differs from size, then clears the invalidated state.
     */
    public final void recordLayer() {
        AndroidComposeView.l();
        if (!isInvalidated) {
            return;
        }
        if (!PackedTransformOrigin.packedEquals(outlineSize, PackedTransformOrigin.Center)) {
            long layerSize = graphicsLayer.u;
            long currentSize = size;
            if (!PackedSizes.isEqual(layerSize, currentSize)) {
                androidx.compose.ui.graphics.layer.a layer = graphicsLayer;
                // The pivot is the fraction times the size in pixels; for example, fractions (0.5,
                // 0.25) on a 200 by 80 size give (100, 20).
                float sx = Float.intBitsToFloat((int) (outlineSize >> 32)) * ((int) (currentSize >> 32));
                float sy = Float.intBitsToFloat((int) (outlineSize & 0xFFFFFFFFL)) * ((int) (currentSize & 0xFFFFFFFFL));
                // Packs x into the high and y into the low 32 bits as raw float bits, the same
                // layout getMatrix reads.
                long packed = (((long) Float.floatToRawIntBits(sx)) << 32) | ((long) Float.floatToRawIntBits(sy) & 0xFFFFFFFFL);
                // The renderer gets the new pivot only when it differs from the one already
                // stored.
                if (!ColorValue2.isEqual(layer.z, packed)) {
                    layer.z = packed;
                    layer.a.setPivotOffset(packed);
                }
            }
        }
        // Records with the current density, layout direction and size, handing recordingCallback
        // to the layer.
        graphicsLayer.f(density, layoutDirection, size, recordingCallback);
        // Cleared after recording, which drops the layer from the view's dirty lists unless N0 is
        // set.
        setInvalidated(false);
    }

}
