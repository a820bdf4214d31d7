package unnamed;

import android.app.Application;

import com.calvalio.droid.shared.core.AppCore;
import com.calvalio.droid.shared.util.AnalyticUtility;
import com.calvalio.droid.shared.util.TransitConnectivityManager;
import com.calvalio.droid.shared.view_model.SharedViewModel;

import javax.inject.Provider;
import javax.inject.Singleton;

import session.SessionStore;
import state.UserStateProvider;

import dagger.BindsInstance;
import dagger.Component;

/**
 * The app-wide Dagger component that TransitApp builds at start. Screens and views pass
 * themselves to its inject methods, or read a provider field and call get().
 */
@Singleton
@Component
public abstract class AppComponent {
    public final Provider<AppCore> coreProvider = this::core;
    public final Provider<NavigationState> navigationStateProvider = this::navigationState;
    public final Provider<AppService> appServiceProvider = this::appService;
    public final Provider<SharedViewModel> sharedViewModelProvider = this::sharedViewModel;
    public final Provider<UserStateProvider> userStateProvider = this::userState;
    /** The app's analytics front, made from the application (screens keep it as transitAnalytics). */
    public final Provider<AnalyticUtility> transitAnalytics = () -> AnalyticUtility.getInstance(application());
    public final Provider<SessionStore> sessionStoreProvider = this::sessionStore;
    public final Provider<TransitConnectivityManager> connectivityManagerProvider = this::connectivityManager;
    public final Provider<LayerRepository> repositoryProvider = this::repository;
    public final Provider<MapOverlayService> dependencyProvider = this::mapOverlayService;
    public final Provider<MapSettings> mapSettingsProvider = this::mapSettings;

    abstract AppCore core();

    abstract NavigationState navigationState();

    abstract AppService appService();

    abstract SharedViewModel sharedViewModel();

    abstract UserStateProvider userState();

    abstract Application application();

    abstract SessionStore sessionStore();

    abstract TransitConnectivityManager connectivityManager();

    abstract LayerRepository repository();

    abstract MapOverlayService mapOverlayService();

    abstract MapSettings mapSettings();

    @Component.Factory
    public interface Factory {
        AppComponent create(@BindsInstance Application application);
    }
}
