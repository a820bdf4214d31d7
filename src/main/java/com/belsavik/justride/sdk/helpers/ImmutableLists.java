package com.belsavik.justride.sdk.helpers;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * Unmodifiable copies of lists, so models never share a caller's mutable list.
 */
public final class ImmutableLists {

    private ImmutableLists() {
    }

    public static <T> List<T> copyOf(final Collection<? extends T> list) {
        return Collections.unmodifiableList(new ArrayList<>(list));
    }

    public static <T> List<T> nullableCopyOf(final Collection<? extends T> list) {
        return list == null ? null : copyOf(list);
    }
}
