package unnamed;

/**
 * Tells a profile writer's diagnostics callback (FontLoader's first constructor keeps it in source)
 * one result, on the writer's executor (FontLoader.postEvent): its code and its data.
 */
public final class ResultRunnable implements Runnable {
    public final FontLoader writer;
    public final int code;
    public final Object data;

    public ResultRunnable(FontLoader writer, int code, Object data) {
        this.writer = writer;
        this.code = code;
        this.data = data;
    }

    @Override
    public void run() {
        ((androidx.profileinstaller.ProfileInstaller.DiagnosticsCallback) this.writer.source).onResultReceived(this.code, this.data);
    }
}
