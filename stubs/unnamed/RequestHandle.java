// Stand-in for coil's Disposable under the name the re-homed image loader code gives it: the handle an
// enqueued request hands back (ViewRequestHandle for a view target, SingleRequestHandle otherwise).
package unnamed;

public interface RequestHandle {
}
