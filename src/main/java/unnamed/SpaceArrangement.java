/*
 * Vertically positions children that are laid edge to edge with no gaps between them. Variant 0
 * packs them against the end, so the last child ends at totalSize. Any other variant starts them
 * at 0. toString names the first Bottom and the second Top. outPositions must be at least as long
 * as sizes.
 */
package unnamed;

public final class SpaceArrangement implements androidx.compose.foundation.layout.Arrangement.Vertical {
    public final byte variant;

    public SpaceArrangement(byte variant) {
        this.variant = variant;
    }

    public final void arrange(DensityScope densityScope, int totalSize, int[] sizes, int[] outPositions) {
        int index = 0;
        switch (this.variant) {
            case 0:
                int usedSize = 0;
                for (int size : sizes) {
                    usedSize += size;
                }
                int length = sizes.length;
                // Example: totalSize 100 and sizes {20, 30} give a start of 50 and positions {50,
                // 70}; if the sizes add up to more than totalSize, the start is negative.
                int position = totalSize - usedSize;
                int outIndex = 0;
                for (int i = 0; i < length; i++) {
                    int size = sizes[i];
                    outPositions[outIndex] = position;
                    position += size;
                    outIndex++;
                }
                return;
            default:
                int count = sizes.length;
                int targetIndex = 0;
                // With the same input, this branch gives positions {0, 20}.
                int offset = 0;
                while (index < count) {
                    int size = sizes[index];
                    outPositions[targetIndex] = offset;
                    offset += size;
                    index++;
                    targetIndex++;
                }
                return;
        }
    }

    @Override
    public final String toString() {
        if (this.variant != 0) {
            return "Arrangement#Top";
        }
        return "Arrangement#Bottom";
    }
}
