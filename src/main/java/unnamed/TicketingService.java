package unnamed;

import android.content.Context;

import io.reactivex.Single;

/** The ticketing service type the engine bridge and the task handlers hold. */
public abstract class TicketingService extends BaseTicketingService {

    public TicketingService(Context context) {
        super(context);
    }

    /** Signs out of every account this service holds; answers whether all sign-outs succeeded. */
    public abstract Single signOut();
}
