/*
 * Passes the application and a business service built on the global coroutine scope to the base
 * view model.
 */
package unnamed;

import kotlinx.coroutines.GlobalScope;
import android.app.Application;

import com.calvalio.droid.profile_home.service.ProfileHomeBusinessService;
import com.calvalio.droid.shared.view_model.BaseViewModel;

import java.util.Objects;

public final class ProfileHomeViewModel extends BaseViewModel {
    public ProfileHomeViewModel(Application application) {
        super(application, new ProfileHomeBusinessService(Objects.requireNonNull(GlobalScope.INSTANCE)));
        application.getClass();
    }
}
