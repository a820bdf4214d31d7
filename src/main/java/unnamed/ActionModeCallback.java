package unnamed;

/**
 * Hooks around the start, end and creation of a support action mode.
 */
public interface ActionModeCallback {
    void onSupportActionModeFinished(SupportActionMode mode);

    void onSupportActionModeStarted(SupportActionMode mode);

    SupportActionMode onWindowStartingSupportActionMode(SupportActionModeCallback callback);
}
