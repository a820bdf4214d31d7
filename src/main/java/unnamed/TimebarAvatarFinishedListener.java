package unnamed;

import kotlin.Unit;

/**
 * Finished listener of the timebar avatar's offset animation (kind 20): once the avatar has moved,
 * it stays shown only while there is a GO timebar id.
 */
public final class TimebarAvatarFinishedListener implements pe4 {
    public final Long goTimebarId;
    public final MutableValue visible;
    public final byte kind;

    public TimebarAvatarFinishedListener(Long goTimebarId, MutableValue visible, byte kind) {
        this.goTimebarId = goTimebarId;
        this.visible = visible;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object offset) {
        visible.setValue(goTimebarId != null);
        return Unit.INSTANCE;
    }
}
