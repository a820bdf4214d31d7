package unnamed;

/**
 * Supplies the holder's current text to a runtime call, with null read as an empty string. Both
 * kinds do the same thing, so kind does not change the result.
 */
public final class TextValueSupplier implements Action0 {
	public final byte kind;
	public final TextHolder holder;

	public TextValueSupplier(TextHolder textHolder, byte b) {
		this.kind = b;
		this.holder = textHolder;
	}

	@Override
	public final Object invoke() {
		switch (this.kind) {
			case 0: {
				TextHolder textHolder = this.holder;
				String str = textHolder.text.getValue();
				return androidx.compose.runtime.k.g(str != null ? str : "");
			}
			default: {
				TextHolder textHolder2 = this.holder;
				String str2 = textHolder2.text.getValue();
				return androidx.compose.runtime.k.g(str2 != null ? str2 : "");
			}
		}
	}
}
