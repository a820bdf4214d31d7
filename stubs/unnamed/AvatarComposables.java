// Stand-in for the Intercom SDK's avatar icon composable in the lowered form Java calls it by (AvatarComposables.avatarIcon:
// avatar, background colour, size with its defaults mask, composer, changed): nothing is drawn.
package unnamed;

import io.intercom.android.sdk.models.Avatar;

public final class AvatarComposables {
    private AvatarComposables() {
    }

    public static void avatarIcon(Avatar avatar, long backgroundColor, float size, Composer composer, int changed, int defaults) {
    }
}
