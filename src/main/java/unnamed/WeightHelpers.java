// Stand-in for androidx.compose.foundation.layout's RowColumnImpl helpers: a child's row/column
// parent data and its weight (0 without one).
package unnamed;

public final class WeightHelpers {
    private WeightHelpers() {
    }

    public static WeightData weightData(MeasurableItem measurable) {
        Object data = measurable.parentData();
        return data instanceof WeightData ? (WeightData) data : null;
    }

    public static float weight(WeightData data) {
        return data != null ? data.weight : 0.0F;
    }
}
