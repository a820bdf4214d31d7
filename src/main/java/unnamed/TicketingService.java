package unnamed;

import android.content.Context;
import android.util.SparseArray;

import io.reactivex.Single;

/** The ticketing service type the engine bridge and the task handlers hold. */
public abstract class TicketingService extends BaseTicketingService {
    /**
     * Every ticketing service made so far, in the order of their making; the engine's sign-out
     * signs out of each.
     */
    public static final SparseArray services = new SparseArray();

    public TicketingService(Context context) {
        super(context);
        synchronized (services) {
            services.put(services.size(), this);
        }
    }

    /** Signs out of every account this service holds; answers whether all sign-outs succeeded. */
    public abstract Single signOut();
}
