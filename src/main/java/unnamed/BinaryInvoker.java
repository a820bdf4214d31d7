/*
 * Narrows Kotlin's Function2 to an interface with one invoke taking two Objects.
 */
package unnamed;

public interface BinaryInvoker extends kotlin.jvm.functions.Function2 {
    Object invoke(Object obj, Object obj2);
}
