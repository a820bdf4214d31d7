package unnamed;

import android.app.Application;

import com.calvalio.droid.profile_home.service.ProfileHomeBusinessService;
import com.calvalio.droid.shared.view_model.BaseViewModel;

import java.util.Objects;

public final class ProfileHomeViewModel extends BaseViewModel {
    public ProfileHomeViewModel(Application application) {
        // requireNonNull throws at construction if GoOnboardingDependencies.instance has not been
        // set yet.
        super(application, new ProfileHomeBusinessService(Objects.requireNonNull(GoOnboardingDependencies.instance)));
        application.getClass();
    }
}
