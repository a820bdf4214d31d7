// Stand-in for the Intercom SDK: io.intercom.android.sdk.blocks.lib.models.TableRow, a row of a table block: its cells in order. A plain value.
package io.intercom.android.sdk.blocks.lib.models;

import java.util.ArrayList;
import java.util.List;

public final class TableRow {
    private final List<TableCell> cells;

    public TableRow(List<TableCell> cells) {
        this.cells = cells;
    }

    public List<TableCell> getCells() {
        return cells;
    }

    public static final class Builder {
        private List<TableCell.Builder> cells = new ArrayList<>();

        public Builder withCells(List<TableCell.Builder> cells) {
            this.cells = cells;
            return this;
        }

        public TableRow build() {
            List<TableCell> builtCells = new ArrayList<>();
            for (TableCell.Builder cell : cells) {
                builtCells.add(cell.build());
            }
            return new TableRow(builtCells);
        }
    }
}
