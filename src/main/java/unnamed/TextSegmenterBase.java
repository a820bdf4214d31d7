package unnamed;

/**
 * The watcher that MultiReceiver's kind 0 tells of each broadcast it is registered for (its only
 * use in the cycle): the watcher reacts in onBroadcast.
 */
public abstract class TextSegmenterBase {
    public abstract void onBroadcast();
}
