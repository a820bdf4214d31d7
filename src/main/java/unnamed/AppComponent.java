package unnamed;

import android.app.Application;

import javax.inject.Singleton;

import dagger.BindsInstance;
import dagger.Component;

/**
 * The app-wide Dagger component that TransitApp builds at start. Screens and views pass
 * themselves to its inject methods.
 */
@Singleton
@Component
public interface AppComponent {

    @Component.Factory
    interface Factory {
        AppComponent create(@BindsInstance Application application);
    }
}
