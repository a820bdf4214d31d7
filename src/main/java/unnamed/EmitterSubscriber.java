package unnamed;

/** Downloads into the emitter it is given, which tells its subscriber the result. */
public interface EmitterSubscriber {
    void download(DisposableEmitter emitter);
}
