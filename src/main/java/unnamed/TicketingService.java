package unnamed;

import android.content.Context;

/** The ticketing service type the engine bridge and the task handlers hold. */
public abstract class TicketingService extends BaseTicketingService {

    public TicketingService(Context context) {
        super(context);
    }
}
