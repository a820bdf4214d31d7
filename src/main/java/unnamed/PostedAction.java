package unnamed;

/**
 * Actions posted to a handler, by kind (6 the audio sink error of TaggedHolder2.onAudioSinkError:
 * hands the error to the audio handler's listener).
 */
public final class PostedAction implements Runnable {
    public final Object target;
    public final Object arg;
    public final byte kind;

    public PostedAction(Object target, Object arg, byte kind) {
        this.target = target;
        this.arg = arg;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 6:
                ((AudioHandler) this.target).listener.onAudioSinkError((Exception) this.arg);
                return;
        }
    }
}
