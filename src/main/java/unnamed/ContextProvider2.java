/*
 * Supplies one of several context-bound objects on each get call, chosen by kind. Kinds 0 to 3
 * build a fresh object on every call, while any other kind returns one shared BandwidthEstimator
 * that is created on first use and then reused by later callers.
 */
package unnamed;

import android.content.Context;

import com.google.common.collect.ImmutableList;

import java.util.HashMap;

public final class ContextProvider2 implements ValueSupplier
{
	public final byte kind;

	public final Context context;

	public ContextProvider2(Context context, byte kind)
    {
		this.kind = kind;
		this.context = context;
	}

	@Override
    public final Object get()
    {
        Context context = this.context;
        switch (this.kind)
        {
            case 0:
                return ContextFactories.create(context);
            case 1:
                return new ContactSolverState(context, (byte) 22);
            // The router gets a new playback state that has a fresh format checker and enabled set
            // before the router is built.
            case 2:
            {
                PlaybackState state = new PlaybackState();
                state.formatChecker = new FormatSupportChecker((byte) 10);
                state.enabled = true;
                return new MediaSourceRouter(context, state);
            }
            case 3:
                return new ContextComponent(context);
            default:
                ImmutableList defaults = BandwidthEstimator.DEFAULT_LIST;
                BandwidthEstimator estimator;
                // Holding the BandwidthEstimator class lock across the null check and the
                // assignment to instance keeps concurrent first calls from this method creating
                // two estimators.
                synchronized (BandwidthEstimator.class) {
                    estimator = BandwidthEstimator.instance;
                    if (estimator == null) {
                        Long unset = -9223372036854775807L;
                        Context appContext;
                        // A null context is allowed here and yields a null application context;
                        // otherwise the estimator is given the application context rather than the
                        // context passed in.
                        if (context == null) {
                            appContext = null;
                        } else {
                            appContext = context.getApplicationContext();
                        }

                        // Eight keys are seeded: key 0 starts at 1000000 and the other seven start
                        // at the unset value.
                        HashMap estimates = new HashMap(8);
                        estimates.put(0, 1000000L);
                        estimates.put(2, unset);
                        estimates.put(3, unset);
                        estimates.put(4, unset);
                        estimates.put(5, unset);
                        estimates.put(10, unset);
                        estimates.put(9, unset);
                        estimates.put(7, unset);
                        estimator = new BandwidthEstimator(appContext, estimates);
                        BandwidthEstimator.instance = estimator;
                    }
                }
                return estimator;
        }
    }
}
