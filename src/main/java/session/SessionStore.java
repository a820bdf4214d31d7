package session;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The app-wide session store that the component hands to the riding mode view model.
 */
@Singleton
public final class SessionStore {
    @Inject
    public SessionStore() {
    }
}
