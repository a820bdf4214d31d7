package unnamed;

/**
 * Takes a value handed on by a posted task (SwitchRunnable kind 0 passes its argument to the
 * target's receive).
 */
public interface ValueReceiver {
    void receive(ReceivedValue value);
}
