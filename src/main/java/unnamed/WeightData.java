// Stand-in for androidx.compose.foundation.layout's RowColumnParentData: a row or column child's
// weight, whether it fills its share, and its cross-axis alignment.
package unnamed;

public final class WeightData {
    public float weight;
    public boolean fill = true;
    public AppUtils crossAlignment;
}
