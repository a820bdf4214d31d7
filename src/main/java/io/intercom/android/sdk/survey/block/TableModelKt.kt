/*
 * Turns a block's rows into a TableModel, with the first row as header and all rows padded to the
 * widest row; each cell's content texts are joined by newlines and trimmed. Also derives capped
 * column widths.
 */
@file:JvmName("TableModelKt")

package io.intercom.android.sdk.survey.block

import io.intercom.android.sdk.blocks.lib.models.Block
import io.intercom.android.sdk.blocks.lib.models.TableCell

/**
 * Column count comes from the first row, and each column takes its widest cell, capped; for
 * example, widths 40 and 90 with a cap of 80 give 80.
 */
internal fun columnWidths(cellWidths: List<List<Int>>, maxColumnWidth: Int): List<Int> {
    if (cellWidths.isEmpty()) return emptyList()
    return List(cellWidths.first().size) { column ->
        val widest = cellWidths.maxOf { it[column] }
        widest.coerceAtMost(maxColumnWidth)
    }
}

internal fun Block.toTableModel(): TableModel {
    if (rows.isEmpty()) return TableModel(header = emptyList(), rows = emptyList())
    val columnCount = rows.maxOf { it.cells.size }
    // Pads each row with empty cells up to the widest row's cell count.
    fun List<TableCell>.toCells() =
        map { it.toCell() }.let { cells -> cells + List(columnCount - cells.size) { Cell("") } }
    return TableModel(
        header = rows.first().cells.toCells(),
        rows = rows.drop(1).map { it.cells.toCells() },
    )
}

private fun TableCell.toCell(): Cell =
    Cell(text = content.joinToString(separator = "\n") { it.text }.trim())
