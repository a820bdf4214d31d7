/*
 * Background loader for the sign-in activity over a set of API client handles. With an empty set
 * it calls tryAcquire on wakeSignal with a five-second limit, restores the interrupt flag if
 * interrupted and returns null. Otherwise it takes only the first client and calls
 * ClientOperations.notSupported.
 */
package unnamed;

import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;

import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

public final class SignInHubLoader extends BackgroundTaskLoader {
  public final Set clients;
  /**
   * Created with zero permits.
   */
  public final Semaphore wakeSignal = new Semaphore(0);

  public SignInHubLoader(SignInHubActivity context, Set clients) {
    super(context);
    this.clients = clients;
  }

  @Override
  public final Object loadInBackground() {
    Iterator iterator = this.clients.iterator();
    if (!iterator.hasNext()) {
      try {
        this.wakeSignal.tryAcquire(0, 5L, TimeUnit.SECONDS);
      } catch (InterruptedException e) {
        // Restores the interrupt flag, so code further up can still see the interruption.
        Thread.currentThread().interrupt();
      }
      return null;
    }

    ((ApiClientHandle) iterator.next()).getClass();
    ClientOperations.notSupported();
    return null;
  }
}
