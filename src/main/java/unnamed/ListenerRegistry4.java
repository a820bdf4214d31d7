package unnamed;

import java.util.concurrent.Executor;

/**
 * An observable value: listeners are added with the executor they are told on, and removed.
 */
public interface ListenerRegistry4 {
    void addListenerOnExecutor(Executor executor, VersionListener versionListener);

    void removeListener(VersionListener versionListener);
}
