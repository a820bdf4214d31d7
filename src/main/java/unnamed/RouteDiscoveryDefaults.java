/*
 * Builds a route discovery preference at class load, with an empty preferred-feature list and
 * active scan off. The result is not stored.
 */
package unnamed;

import android.media.RouteDiscoveryPreference;

import com.google.common.collect.ImmutableList;

public final class RouteDiscoveryDefaults {

    static {
        ImmutableList<String> emptyList = ImmutableList.of();
        new RouteDiscoveryPreference.Builder(emptyList, false)
                .build();
    }
}
