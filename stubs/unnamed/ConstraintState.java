// Stand-in for ConstraintLayout compose's State (androidx.constraintlayout.compose.State) under the name the recovered
// code gives it: constraintlayout-core's solver State with the density of the layout it solves, by which dimensions in
// dp become pixels (CallbackDispatcher.scaleByFactor).
package unnamed;

import androidx.compose.ui.unit.Density;

public class ConstraintState extends androidx.constraintlayout.core.state.State {
    public final Density density;

    public ConstraintState(Density density) {
        this.density = density;
    }
}
