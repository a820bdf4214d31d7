/*
 * Exposes a layout node's density and font scale, and records float values per FloatOperator in a
 * WeightStore attached to that node. putWeight appends operators it has not seen and updates ones
 * already stored, tagging each entry with a kind code in a parallel array.
 */
package unnamed;

import java.util.Arrays;

public final class LayoutWeightTracker implements DensityScope {

    public final androidx.compose.ui.node.e layoutNode;
    public boolean flag;
    public long packedValue;
    public long secondaryValue;

    public LayoutWeightTracker(androidx.compose.ui.node.e eVar) {
        this.layoutNode = eVar;
        this.packedValue = 9223372034707292159L;
        this.secondaryValue = 0L;
    }

    @Override // unnamed.DensityScope
    public final float getDensity() {
        return this.layoutNode.getDensity();
    }

    @Override // unnamed.DensityScope
    public final float getFontScale() {
        return this.layoutNode.getFontScale();
    }

    public final void putWeight(FloatOperator floatOperator, float parent) {
        androidx.compose.ui.node.e eVar = this.layoutNode;
        // The store is created on first use and saved on the node, so later calls share the same
        // arrays.
        WeightStore weightStore = eVar.B;
        if (weightStore == null) {
            weightStore = new WeightStore();
            eVar.B = weightStore;
        }
        int iIndexOf = kotlin.collections.ArraysKt.indexOf(weightStore.operators, floatOperator);
        if (iIndexOf < 0) {
            int i = weightStore.size;
            FloatOperator[] operators2 = weightStore.operators;
            // When full, all three parallel arrays grow together to double length so their indexes
            // stay aligned; for example, size 4 grows each array to 8.
            if (i == operators2.length) {
                int newLength = i * 2;
                weightStore.operators = Arrays.copyOf(operators2, newLength);
                weightStore.values = Arrays.copyOf(weightStore.values, newLength);
                weightStore.kinds = Arrays.copyOf(weightStore.kinds, newLength);
            }
            weightStore.operators[i] = floatOperator;
            // A newly added operator is tagged kind 3.
            weightStore.kinds[i] = 3;
            weightStore.values[i] = parent;
            weightStore.size++;
            return;
        }
        // Same value: kind 2 becomes 0 and any other kind is left as is. This uses float ==, so a
        // NaN value always counts as changed and is rewritten with kind 1.
        if (weightStore.values[iIndexOf] == parent) {
            if (weightStore.kinds[iIndexOf] == 2) {
                weightStore.kinds[iIndexOf] = 0;
                return;
            }
            return;
        }
        weightStore.values[iIndexOf] = parent;
        weightStore.kinds[iIndexOf] = 1;
    }
}
