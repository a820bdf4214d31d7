package unnamed;

/**
 * Text that stands for another char sequence, its delegate: every read goes to the delegate, so
 * copying its chars (UiUtils.getChars) can read the delegate directly.
 */
public class DelegatingCharSequence implements CharSequence {
    public final CharSequence delegate;

    public DelegatingCharSequence(CharSequence delegate) {
        this.delegate = delegate;
    }

    @Override
    public int length() {
        return delegate.length();
    }

    @Override
    public char charAt(int index) {
        return delegate.charAt(index);
    }

    @Override
    public CharSequence subSequence(int start, int end) {
        return delegate.subSequence(start, end);
    }

    @Override
    public String toString() {
        return delegate.toString();
    }
}
