package unnamed;

import android.app.Activity;
import android.content.Context;
import android.util.SparseArray;

import com.google.android.gms.wallet.PaymentsClient;

import io.reactivex.Single;

/** The ticketing service type the engine bridge and the task handlers hold. */
public abstract class TicketingService extends BaseTicketingService {
    /**
     * Every ticketing service made so far, in the order of their making; the engine's sign-out
     * signs out of each.
     */
    public static final SparseArray services = new SparseArray();
    /** The attached activity, which answers Google Pay's payment data requests. */
    public Activity activity;
    /** The Google Pay client of the attached activity. */
    public PaymentsClient paymentsClient;
    /** The purchase waiting for Google Pay's payment data. */
    public ComposeContentLambda4 pendingPaymentAction;

    public TicketingService(Context context) {
        super(context);
        synchronized (services) {
            services.put(services.size(), this);
        }
    }

    /** An attached activity also gets its own Google Pay client. */
    @Override
    public void attachContext(Context context) {
        super.attachContext(context);
        if (context instanceof Activity) {
            this.activity = (Activity) context;
            this.paymentsClient = new PaymentsClient(context);
        }
    }

    /** Signs out of every account this service holds; answers whether all sign-outs succeeded. */
    public abstract Single signOut();
}
