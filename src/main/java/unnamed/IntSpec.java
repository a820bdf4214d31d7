package unnamed;

/**
 * Only forwards its int to BoundedCache and adds no behavior.
 */
public final class IntSpec extends BoundedCache {
   public IntSpec(int v) {
      super(v);
   }
}
