package unnamed;

import kotlinx.coroutines.GlobalScope;
import android.app.Application;

import com.calvalio.droid.shared.view_model.BaseViewModel;
import com.calvalio.droid.sponsor_page.service.SponsorPageBusinessService;

/** The sponsor page's view model: its models come from the sponsor page business service. */
public final class SponsorPageViewModel extends BaseViewModel {
    public SponsorPageViewModel(Application application) {
        super(application, new SponsorPageBusinessService(GlobalScope.INSTANCE));
    }
}
