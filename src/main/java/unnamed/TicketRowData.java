/*
 * Immutable row model for a ticket list entry with an id, title, subtitle, status and read flag.
 * Equality, hashing and text all cover all five fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import io.intercom.android.sdk.tickets.TicketStatus;

public final class TicketRowData {
    public final String rowId;
    public final String title;
    public final String subTitle;
    public final TicketStatus status;
    public final boolean isRead;

    public TicketRowData(String rowId, String title, String subTitle, TicketStatus status, boolean isRead) {
        this.rowId = rowId;
        this.title = title;
        this.subTitle = subTitle;
        this.status = status;
        this.isRead = isRead;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TicketRowData)) return false;
        // Status is compared by reference and isRead by value.
        TicketRowData that = (TicketRowData) other;
        // rowId, title and subTitle go through Equality.equal, so a
        // null value on either side is compared safely.
        return Intrinsics.areEqual(this.rowId, that.rowId)
            && Intrinsics.areEqual(this.title, that.title)
            && Intrinsics.areEqual(this.subTitle, that.subTitle)
            && this.status == that.status
            && this.isRead == that.isRead;
    }

    @Override
    public int hashCode() {
        // Starts from rowId's hash times 31, then folds in title and subTitle through
        // HashMixing.combine with multiplier 31.
        int h = HashMixing.combine(HashMixing.combine(rowId.hashCode() * 31, 31, title), 31, subTitle);
        // Adds the status hash, then multiplies by 31 before the read flag is added.
        h = 31 * (h + status.hashCode());
        return h + Boolean.hashCode(isRead);
    }

    @Override
    public String toString() {
        // The read flag and the closing parenthesis are handed to BoolHashing.appendFlag to finish
        // the text.
        return BoolHashing.appendFlag(new StringBuilder().append("TicketRowData(id=").append(rowId).append(", title=").append(title).append(", subTitle=").append(subTitle).append(", status=").append(status).append(", isRead="), isRead, ')');
    }
}
