package com.calvalio.droid.shared.util;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Map tiles kept in memory by key; cleared together with the map overlays' tile caches. */
public final class MapCache {
    public static final Map<String, Object> entries = new ConcurrentHashMap<>();

    private MapCache() {
    }
}
