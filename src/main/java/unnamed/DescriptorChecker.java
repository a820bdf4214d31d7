/*
 * Check on a Kotlin function descriptor: whether it qualifies, why it fails, and a description.
 */
package unnamed;

public interface DescriptorChecker {
    boolean isEligible(kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor descriptor);

    String describeFailure(kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor descriptor);

    String getDescription();
}
