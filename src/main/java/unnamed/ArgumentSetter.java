/*
 * Stage singleton that takes a slot source and a property entry from the argument stack and writes
 * that entry's slot from the source between encoder begin and end calls.
 */
package unnamed;

public final class ArgumentSetter extends BaseStage {
    public static final ArgumentSetter INSTANCE = new ArgumentSetter(0, 2, 1);

    public ArgumentSetter(int i, int i2, int i3) {
        super(i, i2, i3);
    }

    @Override
    public final void apply(ArgumentStack stack, OperationApplier frame, SlotEncoder encoder, OperationContext context, RememberTracker tracker) {
        // Index 1 must hold the SlotSource and index 0 the PropertyEntry, or the casts throw.
        SlotSource source = (SlotSource) stack.valueAt(1);
        PropertyEntry propertyEntry = (PropertyEntry) stack.valueAt(0);
        encoder.begin();
        propertyEntry.getClass();
        encoder.writeFrom(source, source.indexOf(propertyEntry));
        encoder.end();
    }
}
