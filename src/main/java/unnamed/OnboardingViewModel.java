package unnamed;

import kotlinx.coroutines.GlobalScope;
import android.app.Application;

import com.calvalio.droid.go_onboarding.service.GOOnboardingBusinessService;
import com.calvalio.droid.shared.view_model.BaseViewModel;

import java.util.Objects;

public final class OnboardingViewModel extends BaseViewModel {
    public OnboardingViewModel(Application application) {
        super(application, new GOOnboardingBusinessService(Objects.requireNonNull(GlobalScope.INSTANCE)));
    }
}
