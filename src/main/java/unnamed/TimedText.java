/*
 * Immutable holder that pairs a text with a time and an active flag.
 */
package unnamed;

public final class TimedText {
    public final String text;
    public final boolean active;
    public final long time;

    public TimedText(long time, boolean active, String text) {
        this.text = text;
        this.active = active;
        this.time = time;
    }
}
