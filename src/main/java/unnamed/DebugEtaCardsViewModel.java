/*
 * Creates the base view model with a DebugETACardsBusinessService bound to GlobalScope. The later
 * getClass call on application only forces a null check after super has already used it.
 */
package unnamed;

import kotlinx.coroutines.GlobalScope;
import android.app.Application;

import com.calvalio.droid.debug_eta_cards.service.DebugETACardsBusinessService;
import com.calvalio.droid.shared.view_model.BaseViewModel;

import java.util.Objects;

public final class DebugEtaCardsViewModel extends BaseViewModel {
    public DebugEtaCardsViewModel(Application application) {
        super(application, new DebugETACardsBusinessService(Objects.requireNonNull(GlobalScope.INSTANCE)));
        application.getClass();
    }
}
