/*
 * Builds, on demand, a list of members for the class descriptor held by the source, choosing the
 * list by kind.
 */
package unnamed;

import kotlin.collections.EmptyList;

public final class DescriptorSupplier implements ValueSupplier {
    public final DescriptorMemberSource source;
    public final byte kind;

    public DescriptorSupplier(DescriptorMemberSource memberSource, byte kind) {
        this.kind = kind;
        this.source = memberSource;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        DescriptorMemberSource memberSource = this.source;
        switch (kind) {
            // Kind 0 always returns two members, primary first and then secondary.
            case 0:
                kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.b descriptor = memberSource.classDescriptor;
                FunctionMember[] members = new FunctionMember[2];
                members[0] = RangeBits.createPrimaryFunction(descriptor);
                members[1] = RangeBits.createSecondaryFunction(descriptor);
                return CollectionsUtil.listOf(members);
            // Any other kind returns one optional member only when includeOptional is set;
            // otherwise it returns the shared empty list.
            default:
                if (memberSource.includeOptional) {
                    return CollectionsUtil.listOfOne(RangeBits.createOptionalMember(memberSource.classDescriptor));
                }
                return EmptyList.INSTANCE;
        }
    }
}
