package unnamed;

import kotlinx.datetime.format.Padding;

/**
 * Both helpers cast the argument to AppendableFormatBuilder, so other implementations fail with
 * ClassCastException.
 */
public interface PaddingFormatter extends FieldFormatBuilder {
	/** Adds a {@link PaddingFormat} directive using {@link Padding#ZERO}. */
	public static void setZeroPadding(PaddingFormatter paddingFormatter) {
		Padding padding = Padding.ZERO;
		((AppendableFormatBuilder) paddingFormatter).add(new BasicFormatDirective(new PaddingFormat(padding)));
	}
	
	/** Adds a {@link FieldPaddingFormat} directive using {@link Padding#ZERO}. */
	public static void setZeroFieldPadding(PaddingFormatter paddingFormatter) {
		Padding padding = Padding.ZERO;
		((AppendableFormatBuilder) paddingFormatter).add(new BasicFormatDirective(new FieldPaddingFormat(padding)));
	}
}
