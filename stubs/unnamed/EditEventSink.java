// Stand-in for the receiver of the text change events Compose foundation's text field reports (see
// TextChangeEvent).
package unnamed;

public interface EditEventSink {
    void emit(TextChangeEvent event);
}
