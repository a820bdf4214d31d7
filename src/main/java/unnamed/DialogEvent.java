package unnamed;

/**
 * An event asking the screen to show a dialog, such as ShowUploadSizeLimitDialog. Each kind of
 * event carries its own values; the base has none.
 */
public abstract class DialogEvent {
}
