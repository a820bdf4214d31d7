/*
 * Pairs a step id with a list of string values, passing the list through nullableCopyOf as
 * Criteria does. Two instances are equal only when both the step id and the list match, and a null
 * matches only another null.
 */
package com.belsavik.justride.sdk.models.purchase;

import com.belsavik.justride.sdk.helpers.ImmutableLists;

import java.util.List;

public class CriteriaData {

    private final String stepId;
    private final List<String> value;

    public CriteriaData(final String stepId, final List<String> value) {
        this.stepId = stepId;
        this.value = ImmutableLists.nullableCopyOf(value);
    }

    public String getStepId() {
        return stepId;
    }

    public List<String> getValue() {
        return value;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || getClass() != other.getClass()) {
            return false;
        }

        final CriteriaData that = (CriteriaData) other;

        // The step id is checked first, so a differing id returns false before the lists are
        // compared.
        if (stepId != null ? !stepId.equals(that.stepId) : that.stepId != null) {
            return false;
        }
        return value != null ? value.equals(that.value) : that.value == null;
    }

    @Override
    public int hashCode() {
        // Worked case: with a null step id and a null list, result is 0, then 31 * 0 + 0, so the
        // hash is 0.
        int result = stepId != null ? stepId.hashCode() : 0;
        result = 31 * result + (value != null ? value.hashCode() : 0);
        return result;
    }
}
