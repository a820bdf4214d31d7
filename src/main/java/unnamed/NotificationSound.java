/*
 * Holds a sound id that is fixed at construction and must not be null, since
 * Objects.requireNonNull throws otherwise, plus a name and description callers may set later.
 */
package unnamed;

import android.app.Notification;
import android.media.AudioAttributes;
import android.net.Uri;
import android.provider.Settings;

import java.util.Objects;

public final class NotificationSound {
    public String name;
    public String description;
    public final String id;

    public NotificationSound(String id) {
        Uri uri = Settings.System.DEFAULT_NOTIFICATION_URI;
        Objects.requireNonNull(id);
        this.id = id;
        AudioAttributes audioAttributes = Notification.AUDIO_ATTRIBUTES_DEFAULT;
    }
}
