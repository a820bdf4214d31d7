/*
 * Descriptor check that accepts a descriptor only when the list returned by its A() has the length
 * the rule's arity selects. Two shared instances cover the no-parameter and single-parameter
 * rules.
 */
package unnamed;

public final class ArgumentCountRule extends DescriptorCheck {
    public static final ArgumentCountRule noParams = new ArgumentCountRule("must have no value parameters", (byte) 0);
    public static final ArgumentCountRule singleParam = new ArgumentCountRule("must have a single value parameter", (byte) 1);
    public final byte arity;

    public ArgumentCountRule(String description, byte arity) {
        super(description, (byte) 1);
        this.arity = arity;
    }

    @Override
    public final boolean isValid(kotlin.reflect.jvm.internal.impl.load.java.descriptors.a descriptor) {
        // Arity 0 needs an empty list and arity 1 exactly one element; any other arity value falls
        // to the default and requires exactly two.
        switch (this.arity) {
            case 0:
                return descriptor.A().isEmpty();
            case 1:
                return descriptor.A().size() == 1;
            default:
                return descriptor.A().size() == 2;
        }
    }
}
