// Stand-in for media3's C constants of DRM schemes, under the name the recovered code uses: the nil UUID that a
// session with no scheme reports.
package unnamed;

import java.util.UUID;

public final class DrmSchemes {
    public static final UUID DEFAULT_UUID = new UUID(0L, 0L);

    private DrmSchemes() {
    }
}
