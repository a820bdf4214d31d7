/*
 * Serialized primitive whose text is fixed from the value's toString at construction, with a
 * redaction flag that only changes how toString prints it.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class RedactableText extends PrimitiveElement
{
	public final SerialDescriptor inlineClass;
	public final boolean redacted;
	public final String text;

	public RedactableText(final Object o, final boolean redacted, final SerialDescriptor inlineClass) {
		super();
		o.getClass();
		this.redacted = redacted;
		this.inlineClass = inlineClass;
		this.text = o.toString();
		// A non-null descriptor must be inline, otherwise the helper throws; null skips the check.
		if (inlineClass != null && !inlineClass.isInline()) {
			ThrowHelper.throwIllegalArgument("Failed requirement.");
			throw null;
		}
	}

	@Override
	public final String getText() {
		return this.text;
	}

	@Override
	public final boolean isRedacted() {
		return this.redacted;
	}

	@Override
	public final boolean equals(final Object o) {
		// inlineClass takes no part in equality or hashing; only the exact class, the flag and the
		// text count.
		return this == o || (o != null && RedactableText.class == o.getClass() && this.redacted == ((RedactableText)o).redacted && ObjectUtils.areEqual(this.text, ((RedactableText)o).text));
	}

	@Override
	public final int hashCode() {
		return this.text.hashCode() + Boolean.hashCode(this.redacted) * 31;
	}

	@Override
	public final String toString() {
		final boolean redacted = this.redacted;
		final String text = this.text;
		// Unredacted text prints as stored; redacted text goes through
		// TextEncoding.appendFormatted.
		if (!redacted) {
			return text;
		}
		final StringBuilder sb = new StringBuilder();
		TextEncoding.appendFormatted(text, sb);
		return sb.toString();
	}
}
