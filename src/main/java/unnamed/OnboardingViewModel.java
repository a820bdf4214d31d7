/*
 * Creates the onboarding view model over a business service that runs in GlobalScope, and exposes
 * that service's flow of action events to the screen.
 */
package unnamed;

import kotlinx.coroutines.GlobalScope;
import android.app.Application;

import com.calvalio.droid.go_onboarding.service.GOOnboardingBusinessService;
import com.calvalio.droid.shared.model.cpp.ActionEvent;
import com.calvalio.droid.shared.view_model.BaseViewModel;

import java.util.Objects;

import kotlinx.coroutines.flow.Flow;

public final class OnboardingViewModel extends BaseViewModel {
    /** The action events the module sends its screen. */
    public final Flow<ActionEvent> actionEventFlow;

    public OnboardingViewModel(Application application) {
        super(application, new GOOnboardingBusinessService(Objects.requireNonNull(GlobalScope.INSTANCE)));
        // The cast succeeds only if the base class's protocolService holds a
        // GOOnboardingBusinessService.
        this.actionEventFlow = ((GOOnboardingBusinessService) this.protocolService).getActionEventFlow();
    }
}
