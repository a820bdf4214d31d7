package unnamed;

import android.app.Application;

import com.calvalio.droid.shared.core.AppCore;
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
    public final Provider<SessionStore> sessionStoreProvider = this::sessionStore;

    abstract AppCore core();

    abstract NavigationState navigationState();

    abstract AppService appService();

    abstract SharedViewModel sharedViewModel();

    abstract UserStateProvider userState();

    abstract SessionStore sessionStore();

    @Component.Factory
    public interface Factory {
        AppComponent create(@BindsInstance Application application);
    }
}
