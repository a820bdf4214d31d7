package unnamed;

/**
 * A function object of four arguments. Item content lambdas of the lowered Compose code take their
 * scope, the item (or its index), the composer and the changed flags.
 */
public interface ComposeFunction4 extends kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {
}
