/*
 * Wraps a button shown on the account history sheet: title, colors, loading flag and tap action,
 * with its style decoded from an integer index into the Style enum when constructed. Equality and
 * hashing go by the decoded style and the other fields.
 */
package com.calvalio.droid.shared.model.cpp.account_history

import androidx.annotation.Keep
import com.calvalio.droid.shared.model.cpp.Colors
import com.calvalio.droid.shared.model.cpp.UserAction

@Keep
class AccountHistorySheetButton constructor(
    val title: String?,
    val backgroundColor: Colors,
    val textColor: Colors,
    _style: Int,
    val isLoading: Boolean,
    val tapAction: UserAction?
) {
    enum class Style {
        Rectangle, Outline, Pill, Link
    }

    val style: Style

    init {
        // Maps the raw index by enum position: 0 Rectangle, 1 Outline, 2 Pill, 3 Link. Any other
        // value throws ArrayIndexOutOfBoundsException from the constructor.
        this.style = Style.values()[_style]
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as AccountHistorySheetButton
        if (title != other.title) return false
        if (backgroundColor != other.backgroundColor) return false
        if (textColor != other.textColor) return false
        if (isLoading != other.isLoading) return false
        if (tapAction != other.tapAction) return false
        return style == other.style
    }

    /**
     * Hashes exactly the fields equals compares, so equal buttons always share a hash code.
     */
    override fun hashCode(): Int {
        var result = title?.hashCode() ?: 0
        result = 31 * result + backgroundColor.hashCode()
        result = 31 * result + textColor.hashCode()
        result = 31 * result + isLoading.hashCode()
        result = 31 * result + (tapAction?.hashCode() ?: 0)
        result = 31 * result + style.hashCode()
        return result
    }
}
