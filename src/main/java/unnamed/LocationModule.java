package unnamed;

import android.app.Application;

import com.calvalio.droid.shared.view_model.TransitLocationViewModel;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;

/**
 * The app-wide location view model the Dagger component gives the onboarding screens: one
 * instance, made from the application.
 */
@Module
public final class LocationModule {
    private LocationModule() {
    }

    @Provides
    @Singleton
    static TransitLocationViewModel provideTransitLocationViewModel(Application application) {
        return new TransitLocationViewModel(application);
    }
}
