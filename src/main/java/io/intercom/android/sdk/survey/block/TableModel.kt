package io.intercom.android.sdk.survey.block

/**
 * A table's header row plus zero or more body rows, as built by [toTableModel].
 */
internal data class TableModel(val header: List<Cell>, val rows: List<List<Cell>>) {
    /**
     * After toTableModel, body rows are padded to the same size, so this is every row's width.
     */
    val columnCount: Int get() = header.size
}
