/*
 * Stores a single modifier, starting at a default, behind the SnapshotHolder interface.
 */
package unnamed;

public final class ValueHolder4 implements SnapshotHolder
{
    public Modifier2 modifier = DefaultStateValues.DEFAULT;

    public ValueHolder4()
    {

    }

    @Override
    public final void setModifier(Modifier2 modifier)
    {
        this.modifier = modifier;
    }

    @Override
    public final Modifier2 getModifier()
    {
        return this.modifier;
    }

    @Override
    public final SnapshotHolder copy()
    {
        // The copy shares the same modifier reference, and a later setModifier on either holder
        // leaves the other unchanged.
        ValueHolder4 valueHolder = new ValueHolder4();

        valueHolder.modifier = this.modifier;

        return valueHolder;
    }
}
