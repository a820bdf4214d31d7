package unnamed;

/** A composable slot parameter, () -> Unit under Compose: invoked with the composer and its changed flags. */
public interface ComposableSlot extends BinaryInvoker {
}
