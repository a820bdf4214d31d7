/*
 * A search cell that adds a background colour, an optional image model and an optional card image
 * to the actionable cell data, and passes every other constructor argument unchanged to
 * SearchActionableCell. Equality and hashing first defer to the parent, then compare these three
 * extra fields.
 */
package com.calvalio.droid.shared.model.cpp.search

import com.calvalio.droid.shared.model.cpp.Colors
import com.calvalio.droid.shared.model.cpp.riding.ImageViewModel

class SearchActionableCardCell(
    val backgroundColor: Colors,
    val imageModel: ImageViewModel?,
    val cardImage: ActionableImage?,
    image: ActionableImage?,
    nativePointer: Long,
    startTime: Long,
    model: ImageViewModel?,
    title: String?,
    subtitle: String?,
    cellType: Int,
    sourceId: Long,
    endTime: Long,
    key: String?,
    accessibilityLabel: String
) : SearchActionableCell(
    image,
    nativePointer,
    startTime,
    model,
    title,
    subtitle,
    cellType,
    sourceId,
    endTime,
    key,
    accessibilityLabel
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        // Checking super first means two card cells are equal only when their inherited fields
        // match too, and the javaClass check above keeps a plain SearchActionableCell from ever
        // equalling a card cell.
        if (!super.equals(other)) return false

        other as SearchActionableCardCell

        if (backgroundColor != other.backgroundColor) return false
        if (imageModel != other.imageModel) return false
        if (cardImage != other.cardImage) return false

        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + backgroundColor.hashCode()
        result = 31 * result + (imageModel?.hashCode() ?: 0)
        result = 31 * result + (cardImage?.hashCode() ?: 0)
        return result
    }
}
