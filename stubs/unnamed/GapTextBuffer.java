// Stands in for Compose foundation's PartialGapBuffer, the text of an editing buffer: a plain
// StringBuilder here (no gap is kept).
package unnamed;

public final class GapTextBuffer {
    public final StringBuilder builder;

    public GapTextBuffer(String text) {
        this.builder = new StringBuilder(text);
    }

    public int length() {
        return this.builder.length();
    }

    @Override
    public String toString() {
        return this.builder.toString();
    }
}
