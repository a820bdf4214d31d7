package unnamed;

/** Channel that does not support [offer] operation. */
public abstract class UnsupportedOfferChannel implements ox8 {
  /**
   * Always throws, so elements have to be sent some other way.
   */
  @Override
  public final boolean offer(final Object element) {
    throw new UnsupportedOperationException("Should not be called");
  }
}
