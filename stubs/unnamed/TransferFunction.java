// Stand-in for the transfer functions of androidx.compose.ui.graphics.colorspace.Rgb (its DoubleFunction) under the
// name lowered code gives them: one component's value mapped to another.
package unnamed;

public interface TransferFunction {
    double apply(double x);
}
