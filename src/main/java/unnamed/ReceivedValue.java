package unnamed;

/**
 * The value a ValueReceiver is handed (SwitchRunnable kind 0). No site reads a member of it.
 */
public final class ReceivedValue {
}
