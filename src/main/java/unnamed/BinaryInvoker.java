package unnamed;

/**
 * Two-argument callable whose arguments and result are untyped, so callers cast.
 */
public interface BinaryInvoker extends FunctionBase {
    Object invoke(Object obj, Object obj2);
}
