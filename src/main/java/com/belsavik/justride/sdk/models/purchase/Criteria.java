/*
 * Wraps a list of CriteriaData entries. The list passes through ImmutableLists.nullableCopyOf on
 * the way in, and equality and hashing follow the list's contents.
 */
package com.belsavik.justride.sdk.models.purchase;

import com.belsavik.justride.sdk.helpers.ImmutableLists;

import java.util.List;

public class Criteria {

    private final List<CriteriaData> data;

    public Criteria(final List<CriteriaData> data) {
        // The stored value may end up null, and both equals and hashCode handle that case.
        this.data = ImmutableLists.nullableCopyOf(data);
    }

    public List<CriteriaData> getData() {
        return data;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || getClass() != other.getClass()) {
            return false;
        }

        final Criteria that = (Criteria) other;

        return data != null ? data.equals(that.data) : that.data == null;
    }

    @Override
    public int hashCode() {
        return data != null ? data.hashCode() : 0;
    }
}
