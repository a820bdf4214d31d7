// Stand-in for androidx.compose.ui.input.nestedscroll's NestedScrollConnection under the name the re-homed code in
// `unnamed` gives it: consumeScroll is its onPreScroll, told the scroll source and the available delta (a packed
// Offset) and answering the part it consumes; by default none (Offset.Zero, 0).
package unnamed;

public interface EventSink {
    default long consumeScroll(int source, long available) {
        return 0L;
    }
}
