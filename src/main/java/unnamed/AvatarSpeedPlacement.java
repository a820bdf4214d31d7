package unnamed;

import kotlin.Unit;

/**
 * Places an avatar with its speed label under it, both centred across the width. The avatar sits
 * speedOverlap from the top; the label sits at the bottom, overlapping the avatar's lower edge by
 * offset (its height is speedOverlap + offset, so its bottom is the layout's bottom). Either may
 * be missing.
 */
public final class AvatarSpeedPlacement implements Action1 {
    public final PlaceableLayer avatar;
    public final int width;
    public final int speedOverlap;
    public final PlaceableLayer speed;
    public final int avatarHeight;
    public final int offset;

    public AvatarSpeedPlacement(PlaceableLayer avatar, int width, int speedOverlap, PlaceableLayer speed, int avatarHeight, int offset) {
        this.avatar = avatar;
        this.width = width;
        this.speedOverlap = speedOverlap;
        this.speed = speed;
        this.avatarHeight = avatarHeight;
        this.offset = offset;
    }

    @Override
    public final Object invoke(Object obj) {
        EventData scope = (EventData) obj;
        if (this.avatar != null) {
            EventData.placeAt(scope, this.avatar, (this.width - this.avatar.getMeasuredWidth()) / 2, this.speedOverlap);
        }
        if (this.speed != null) {
            EventData.placeAt(scope, this.speed, (this.width - this.speed.getMeasuredWidth()) / 2,
                    this.speedOverlap + this.avatarHeight - this.offset);
        }
        return Unit.INSTANCE;
    }
}
