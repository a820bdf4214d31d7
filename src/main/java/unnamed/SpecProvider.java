/*
 * Declares build for subclasses and shares one static default Spec built from
 * OffsetConstants.DEFAULT and an ActionDispatcher2.
 */
package unnamed;

public abstract class SpecProvider {
    public static final Spec DEFAULT_SPEC = new Spec(OffsetConstants.DEFAULT, new ActionDispatcher2((byte) 10));

    public abstract SpecResult build();
}
