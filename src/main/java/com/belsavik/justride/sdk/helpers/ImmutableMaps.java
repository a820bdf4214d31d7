package com.belsavik.justride.sdk.helpers;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Unmodifiable copies of maps, so models never share a caller's mutable map. The copy keeps the
 * caller's iteration order.
 */
public final class ImmutableMaps {

    private ImmutableMaps() {
    }

    public static <K, V> Map<K, V> copyOf(final Map<? extends K, ? extends V> map) {
        return Collections.unmodifiableMap(new LinkedHashMap<>(map));
    }
}
