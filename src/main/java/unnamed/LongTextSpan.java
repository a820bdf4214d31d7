/*
 * A span type that passes its start, end, name and source straight to AbstractSpan.
 */
package unnamed;

public final class LongTextSpan extends AbstractSpan {
    public LongTextSpan(long start, long end, String name, SpanSource spanSource) {
        super(start, end, name, spanSource);
    }
}
