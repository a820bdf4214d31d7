/*
 * A value type for one snackbar request, holding its text, an optional action label and a
 * duration, with equality and hashing over all three.
 */
package unnamed;

import androidx.compose.material3.SnackbarDuration;

public final class SnackbarMessage {
    public final String text;
    public final String actionLabel;
    public final SnackbarDuration duration;

    public SnackbarMessage(final String text, final String actionLabel, final SnackbarDuration duration) {
        this.text = text;
        this.actionLabel = actionLabel;
        this.duration = duration;
    }

    @Override
    public final boolean equals(final Object obj) {
        if (this != obj) {
            if (obj == null) {
                return false;
            }
            // Equality needs the exact class; since the class is final, this works out the same as
            // an instanceof test.
            if (!SnackbarMessage.class.equals(obj.getClass())) {
                return false;
            }
            final SnackbarMessage snackbarMessage = (SnackbarMessage) obj;
            if (!ObjectUtils.isEqual(this.text, snackbarMessage.text)) {
                return false;
            }
            if (!ObjectUtils.isEqual(this.actionLabel, snackbarMessage.actionLabel)) {
                return false;
            }
            // The durations are compared by reference, which for SnackbarDuration enum constants
            // is the same as equals.
            if (this.duration != snackbarMessage.duration) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // text and duration are hashed without a null check, so both have to be non-null, while a
        // null actionLabel counts as 0. The running value is passed through BoolHashing.combine
        // with 31 and false before the duration's hash is added.
        int n = this.text.hashCode() * 31;
        final String actionLabel = this.actionLabel;
        return this.duration.hashCode() + BoolHashing.combine((n + ((actionLabel != null) ? actionLabel.hashCode() : 0)) * 31, 31, false);
    }
}
