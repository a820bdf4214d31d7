/*
 * Pairs a list of string keys with a description, and compares both fields with explicit null
 * handling.
 */
package com.belsavik.justride.sdk.models.brand_data;

import com.belsavik.justride.sdk.helpers.ImmutableLists;

import java.util.List;

public class SelectionKeyOption {

    private final List<String> keySet;

    private final String keyDescription;

    public SelectionKeyOption(final List<String> keySet, final String keyDescription) {
        // The key list passes through ImmutableLists.nullableCopyOf before it is stored, and
        // getKeySet returns that stored result.
        this.keySet = ImmutableLists.nullableCopyOf(keySet);
        this.keyDescription = keyDescription;
    }

    public List<String> getKeySet() {
        return keySet;
    }

    public String getKeyDescription() {
        return keyDescription;
    }

    @Override
    public boolean equals(final Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }

        final SelectionKeyOption that = (SelectionKeyOption) object;

        // A null list equals only another null list, and a null description equals only another
        // null description.
        if (keySet != null ? !keySet.equals(that.keySet) : that.keySet != null) {
            return false;
        }
        return keyDescription != null ? keyDescription.equals(that.keyDescription)
                : that.keyDescription == null;

    }

    @Override
    public int hashCode() {
        // With both fields null the hash is 31*0+0 = 0.
        int result = keySet != null ? keySet.hashCode() : 0;
        result = 31 * result + (keyDescription != null ? keyDescription.hashCode() : 0);
        return result;
    }
}
