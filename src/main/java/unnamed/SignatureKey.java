package unnamed;

/**
 * A member's signature as text (name and descriptor, with "@index" for a parameter), used as a
 * key; two are equal when their texts are.
 */
public final class SignatureKey {
    public final String text;

    public SignatureKey(String text) {
        this.text = text;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof SignatureKey && this.text.equals(((SignatureKey) obj).text);
    }

    @Override
    public int hashCode() {
        return this.text.hashCode();
    }

    @Override
    public String toString() {
        return "MemberSignature(signature=" + this.text + ')';
    }
}
