/*
 * Fixes a BaseTensorBuffer subclass to FLOAT32 and passes an optional shape to the base
 * constructor.
 */
package unnamed;

import org.tensorflow.lite.DataType;

public final class FloatTensorBuffer extends BaseTensorBuffer {
    public static final DataType FLOAT_DATA_TYPE = DataType.FLOAT32;

    public FloatTensorBuffer() {
    }

    public FloatTensorBuffer(int[] shape) {
        super(shape);
    }
}
