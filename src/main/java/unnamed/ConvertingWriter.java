/*
 * Defers writing one value: when onResult is called, the converter's encoder turns the stored
 * value into output, which is written to the visitor's sink, and the sink is then flushed.
 */
package unnamed;

public final class ConvertingWriter implements ItemCallback2
{
    public final Object value;
    public final ValueConverter converter;
    
    public ConvertingWriter(final ValueConverter converter, final Object value) {
        this.converter = converter;
        this.value = value;
    }
    
    @Override
    public final void onResult(final EventVisitor eventVisitor) {
        eventVisitor.sink.write(this.converter.encoder.encode(this.value));
        eventVisitor.sink.flush();
    }
}
