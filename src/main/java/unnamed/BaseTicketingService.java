package unnamed;

import android.content.Context;

/**
 * An SDK service that sells tickets. It keeps its per-provider flags (BELSAVIK_INTERACTED_WITH_
 * and the last ticket feed) in the app's "Transit" preferences.
 */
public abstract class BaseTicketingService extends SdkService {
    public final PreferenceStore preferences;

    public BaseTicketingService(Context context) {
        super(context);
        this.preferences = new PreferenceStore(context.getSharedPreferences("Transit", Context.MODE_PRIVATE));
    }
}
