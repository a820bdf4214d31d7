/*
 * Receives start, stop and destroy notifications from whichever lifecycle owner calls it.
 */
package unnamed;

public interface LifecycleCallbacks {

    void onStart();

    void onStop();

    void onDestroy();
}
