package unnamed;

/**
 * Interface fields are implicitly public static final, so every implementer shares
 * DefaultConstants.INSTANCE.
 */
public interface ConstantsProvider {

    final static DefaultConstants value = DefaultConstants.INSTANCE;
}
