/*
 * Stores the full argument set of one StyledTextComposables.styledText call and replays it
 * whenever invoked with a Composer, returning Unit. The three changed ints are the caller's
 * change-flag words; invoke adjusts the first two through ComposeUtils2.spreadBits before passing
 * them on, while the third goes through as given.
 */
package unnamed;

import kotlin.Unit;

public final class ComposableCallWrapper implements BinaryInvoker
{
	public final long toValue;
	public final LabelState state;
	public final long startOffset;
	public final MaxLinesConfig shape;
	public final long padding;
	public final int flags;
	public final boolean enabled;
	public final int tint;
	public final boolean checked;
	public final Action1 onValueChange;
	public final TextStyle colors;
	public final int changed;

	public final int changed1;
	public final int changed2;

	public final long fromValue;
	public final Modifier3 modifier;

	public final String label;

	public ComposableCallWrapper(String label,
								 Modifier3 modifier,
								 long fromValue,
								 long toValue,
								 LabelState state,
								 long startOffset,
								 MaxLinesConfig shape,
								 long padding,
								 int flags,
								 boolean enabled,
								 int tint,
								 int checked,
								 Action1 onValueChange,
								 TextStyle colors,
								 int changed,
								 int changed1,
								 int changed2)
	{
		this.label = label;
		this.modifier = modifier;
		this.fromValue = fromValue;
		this.toValue = toValue;
		this.state = state;
		this.startOffset = startOffset;
		this.shape = shape;
		this.padding = padding;
		this.flags = flags;
		this.enabled = enabled;
		this.tint = tint;
		// checked arrives as an int and is kept as a boolean: any nonzero value, for example 5,
		// becomes true, and invoke later passes it back as 1.
		boolean flag;
		if (checked != 0)
			flag = true;
		else
			flag = false;

		this.checked = flag;
		this.onValueChange = onValueChange;
		this.colors = colors;
		this.changed = changed;

		this.changed1 = changed1;
		this.changed2 = changed2;
	}

	@Override
	public final Object invoke(Object arg1, Object arg2)
	{
		// Only the first argument is used and it must be a Composer, or the cast fails; the second
		// argument is ignored.
		Composer composer = (Composer) arg1;
		// The lowest bit of changed is forced on before spreading, while changed1 is spread as it
		// is.
		int changedFlags = ComposeUtils2.spreadBits(this.changed | 1);
		int changedFlags1 = ComposeUtils2.spreadBits(this.changed1);
		StyledTextComposables.styledText(this.label, this.modifier, this.fromValue, this.toValue, this.state, this.startOffset, this.shape, this.padding, this.flags, this.enabled, this.tint, this.checked ? 1 : 0, this.onValueChange, this.colors, composer, changedFlags, changedFlags1, this.changed2);
		return Unit.INSTANCE;
	}
}
