/*
 * Declares the app-wide Dagger graph: a @Singleton component over LocationModule whose Application
 * comes in through Factory.create. Dagger's generated subclass implements the package-private
 * provision methods and the inject methods. Each provider field wraps one provision method, or for
 * analytics and the profile service a direct factory call, so holders can fetch a dependency later
 * through get(). The inject overloads fill the @Inject members of the listed screens, views and
 * activity.
 */
package unnamed;

import android.app.Application;

import com.calvalio.droid.go.RidingModeScreen;
import com.calvalio.droid.search.SearchFragment;
import com.calvalio.droid.shared.activity.TransitOnboardingActivity;
import com.calvalio.droid.shared.core.AppCore;
import com.calvalio.droid.shared.core.NavigationHelper;
import com.calvalio.droid.shared.core.service.MapLayerServices;
import com.calvalio.droid.shared.core.service.RideshareComponent;
import com.calvalio.droid.shared.screen.SelectLocationScreen;
import com.calvalio.droid.shared.ui.ExpandableSearchBar;
import com.calvalio.droid.shared.ui.FloatingSearchBar;
import com.calvalio.droid.shared.ui.TransitBanner;
import com.calvalio.droid.shared.util.AnalyticUtility;
import com.calvalio.droid.shared.util.SharedState;
import com.calvalio.droid.shared.util.TransitConnectivityManager;
import com.calvalio.droid.shared.view_model.SharedViewModel;
import com.calvalio.droid.shared.view_model.TransitLocationViewModel;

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
@Component(modules = LocationModule.class)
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
    public final Provider<RideshareComponent> rideshareProvider = this::rideshare;
    public final Provider<SharedState> sharedStateProvider = this::sharedState;
    public final Provider<TransitLocationViewModel> locationViewModelProvider = this::locationViewModel;
    public final Provider<TripPlannerRouting> tripPlannerProvider = this::tripPlanner;
    public final Provider<LocationService> locationServiceProvider = this::locationService;
    /**
     * Same binding as locationServiceProvider: both call locationService(), so either name gives
     * what that binding provides.
     */
    public final Provider<LocationService> locationSourceProvider = this::locationService;
    public final Provider<MapLayerServices> mapLayerServicesProvider = this::mapLayerServices;
    public final Provider<NavigationHelper> navigationHelperProvider = this::navigationHelper;
    /** The engine's profile service; each view model holds its own. */
    public final Provider<com.calvalio.droid.profile.service.ProfileBusinessService> profileServiceProvider = com.calvalio.droid.profile.service.ProfileBusinessService::new;

    /**
     * Package-private: code outside this package reaches these objects only through the provider
     * fields.
     */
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

    abstract RideshareComponent rideshare();

    abstract SharedState sharedState();

    abstract TransitLocationViewModel locationViewModel();

    abstract TripPlannerRouting tripPlanner();

    abstract LocationService locationService();

    abstract MapLayerServices mapLayerServices();

    abstract NavigationHelper navigationHelper();

    public abstract void inject(SelectLocationScreen screen);

    public abstract void inject(TransitOnboardingActivity activity);

    public abstract void inject(FloatingSearchBar searchBar);

    public abstract void inject(ExpandableSearchBar searchBar);

    public abstract void inject(TransitBanner banner);

    public abstract void inject(SearchFragment fragment);

    public abstract void inject(RidingModeScreen screen);

    @Component.Factory
    public interface Factory {
        /**
         * Builds the component: the given Application is bound as an instance, so application()
         * and anything needing an Application receive it.
         */
        AppComponent create(@BindsInstance Application application);
    }
}
