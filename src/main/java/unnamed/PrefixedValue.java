package unnamed;

/** Associates a label with a displayable value. */
public final class PrefixedValue extends ValueNode
{
	public final String label;
	public final ValueNode value;

	public PrefixedValue( String label, ValueNode value )
	{
		this.label = label;
		this.value = value;
	}

	@Override
	public final String toString()
	{
		// Label and value are joined by one space; a null in either prints as "null".
		return this.label + " " + this.value;
	}
}
