// Stand-in for Compose's GraphicsLayerImpl (the platform side of a graphics layer) under the name
// the re-homed layer code in `unnamed` uses: it keeps the layer's transform values, position, size
// and pivot. Nothing is drawn.
package unnamed;

public class LayerRenderer {
    public float translationX;
    public float translationY;
    public float rotationX;
    public float rotationY;
    public float rotationZ;
    public float scaleX = 1.0f;
    public float scaleY = 1.0f;
    /** The layer's size (packed as two ints), left and top. */
    public long size;
    public int left;
    public int top;
    /** The pivot, packed as two floats. */
    public long pivotOffset;

    public float getTranslationX() {
        return translationX;
    }

    public float getTranslationY() {
        return translationY;
    }

    public float getRotationX() {
        return rotationX;
    }

    public float getRotationY() {
        return rotationY;
    }

    public float getRotationZ() {
        return rotationZ;
    }

    public float getScaleX() {
        return scaleX;
    }

    public float getScaleY() {
        return scaleY;
    }

    public void setLayerPosition(long size, int left, int top) {
        this.size = size;
        this.left = left;
        this.top = top;
    }

    public void setPivotOffset(long pivotOffset) {
        this.pivotOffset = pivotOffset;
    }
}
