/*
 * Immutable pair of row and column counts whose equality, hashing and text form all use both
 * values.
 */
package unnamed;

public final class CollectionInfo {
    public final int columnCount;
    public final int rowCount;

    /**
     * Rows come first here, the reverse of the field declaration order.
     */
    public CollectionInfo(int rowCount, int columnCount) {
        this.rowCount = rowCount;
        this.columnCount = columnCount;
    }

    @Override
    public final int hashCode() {
        // Equals 31 * rowCount + columnCount, so 2 rows and 3 columns hash to 65.
        return Integer.hashCode(columnCount) + (Integer.hashCode(rowCount) * 31);
    }

    @Override
    public final String toString() {
        int rows = rowCount;
        return BoolHashing.buildString("CollectionInfo(rowCount=", rows, ", columnCount=", ")", columnCount);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CollectionInfo)) {
            return false;
        }
        CollectionInfo collectionInfo = (CollectionInfo) obj;
        if (rowCount != collectionInfo.rowCount) {
            return false;
        }
        return columnCount == collectionInfo.columnCount;
    }
}
