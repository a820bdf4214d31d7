package unnamed;

/**
 * The count badge of the messenger's Messages item (MessagesState.totalCountIndicator); it is
 * only compared and printed.
 */
public final class CountIndicator {
}
