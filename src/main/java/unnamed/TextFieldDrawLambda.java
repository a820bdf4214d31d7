/*
 * Captures a text field's arguments and replays TextFieldComposables.textField when invoked with a
 * composer, returning Unit.
 */
package unnamed;

import androidx.compose.ui.text.style.ResolvedTextDirection;

import kotlin.Unit;

public final class TextFieldDrawLambda implements BinaryInvoker {
	public final TimedSource text;
	public final boolean softWrap;
	public final ResolvedTextDirection textDirection;
	public final boolean ellipsize;
	public final long colorValue;
	public final float letterSpacing;
	public final Modifier3 modifier;
	public final int changedFlags;
	/**
	 * flags2 is narrowed to a byte in the constructor, so values outside -128 to 127 wrap. For
	 * example, 200 is stored and later passed as -56.
	 */
	public final byte flags;

	public TextFieldDrawLambda( TimedSource textValue, boolean softWrap, ResolvedTextDirection textDirection, boolean ellipsize, long colorValue, float letterSpacing, Modifier3 modifier, int flags, int flags2 )
	{
		this.text = textValue;
		this.softWrap = softWrap;
		this.textDirection = textDirection;
		this.ellipsize = ellipsize;
		this.colorValue = colorValue;
		this.letterSpacing = letterSpacing;
		this.modifier = modifier;
		this.changedFlags = flags;
		this.flags = (byte) flags2;
	}

	@Override
	public final Object invoke( Object object, Object object2 )
	{
		oy1 composer = (oy1) object;
		( (Number) object2 ).intValue();

		// Bit 0 is forced on before spreading, so changedFlags 4 becomes 5. object2 only has to be
		// a Number; its value is not used.
		int textFieldVoidLambda2 = ComposeUtils2.spreadBits( changedFlags | 1 );
		TextFieldComposables.textField( text, softWrap, textDirection, ellipsize, colorValue, letterSpacing, modifier, composer, textFieldVoidLambda2, flags );
		return Unit.INSTANCE;
	}
}
