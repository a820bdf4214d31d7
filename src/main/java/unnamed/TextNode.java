/*
 * A text node: getType reports "text", and the matrix given to setMatrix is stored as the same
 * reference.
 */
package unnamed;

import android.graphics.Matrix;

public final class TextNode extends TextContainerNode implements Transformable {

    public Matrix matrix;

    @Override
    public final String getType() {
        return "text";
    }

    @Override
    public final void setMatrix(Matrix matrix) {
        this.matrix = matrix;
    }
}
