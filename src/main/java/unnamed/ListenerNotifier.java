/*
 * Callback pair: notifyListener delivers an object, and onNotifyListenerFailed takes no arguments.
 */
package unnamed;

public interface ListenerNotifier {
    void notifyListener(Object obj);

    void onNotifyListenerFailed();
}
