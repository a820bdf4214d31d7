/*
 * External override rule: checkOverride judges a sub callable against a super callable within a
 * class, and getContract states the rule's contract.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.resolve.ExternalOverridabilityCondition$Contract;
import kotlin.reflect.jvm.internal.impl.resolve.ExternalOverridabilityCondition$Result;

public interface OverridabilityCondition {

    ExternalOverridabilityCondition$Contract getContract();

    ExternalOverridabilityCondition$Result checkOverride(CallableInfo superDescriptor, CallableInfo subDescriptor, ClassDescriptorStub clazz);
}
