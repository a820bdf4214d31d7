package unnamed;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The app-wide service object the component hands to the activity and the screens that ask for it.
 */
@Singleton
public final class AppService {

    @Inject
    public AppService() {
    }
}
