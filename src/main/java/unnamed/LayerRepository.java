package unnamed;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The app-wide map layer repository that the component hands to the placemark action sheet and
 * trip details view models; they keep it for the life of the view model.
 */
@Singleton
public final class LayerRepository {
    @Inject
    public LayerRepository() {
    }
}
