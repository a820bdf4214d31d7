/*
 * Holds one page of ticket history: the tickets returned, a link to the following page, the page
 * size limit and the overall count. It is a plain value type, with equals and hashCode over all
 * four fields.
 */
package com.belsavik.justride.sdk.internal.models.wallet;

import com.belsavik.justride.sdk.internal.models.common.PaginationLink;

import java.util.List;
import java.util.Objects;

public class TicketHistoryPageInternal {

    private final List<HistoryTicketInternal> results;
    private final PaginationLink next;
    /**
     * Boxed, so either count may be null when the page omitted it.
     */
    private final Integer limit;
    private final Integer totalCount;

    public TicketHistoryPageInternal(
            List<HistoryTicketInternal> results,
            PaginationLink next,
            Integer limit,
            Integer totalCount) {
        this.results = results;
        this.next = next;
        this.limit = limit;
        this.totalCount = totalCount;
    }

    @Override
    @SuppressWarnings("PMD.SimplifyBooleanReturns")
    public boolean equals(Object o) {
        // If the object is compared with itself then return true
        if (o == this) {
            return true;
        }

        // Uses an exact class match, so subclasses never compare equal to this type.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        TicketHistoryPageInternal that = (TicketHistoryPageInternal) o;
        // Two pages holding the same tickets in a different order are not equal, because
        // List.equals is order-sensitive.
        return Objects.equals(results, that.results)
                && Objects.equals(next, that.next)
                && Objects.equals(limit, that.limit)
                && Objects.equals(totalCount, that.totalCount);
    }

    public Integer getLimit() {
        return limit;
    }

    public PaginationLink getNext() {
        return next;
    }

    public List<HistoryTicketInternal> getResults() {
        return results;
    }

    public Integer getTotalCount() {
        return totalCount;
    }

    @Override
    public int hashCode() {
        return Objects.hash(results, next, limit, totalCount);
    }

}
