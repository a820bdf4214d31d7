package unnamed;

import android.app.Application;

import com.calvalio.droid.debug_eta_cards.service.DebugETACardsBusinessService;
import com.calvalio.droid.shared.view_model.BaseViewModel;

import java.util.Objects;

public final class DebugEtaCardsViewModel extends BaseViewModel {
    public DebugEtaCardsViewModel(Application application) {
        // requireNonNull throws before construction if the dispatcher is null; the application
        // null check runs after super.
        super(application, new DebugETACardsBusinessService(Objects.requireNonNull(GoOnboardingDependencies.dispatcher)));
        application.getClass();
    }
}
