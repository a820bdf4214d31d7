// Stand-in for media3's ListenerSet.Event under the name the re-homed player code gives it: an event
// that is sent to one listener at a time.
package unnamed;

public interface Consumer2 {
    void invoke(Object listener);
}
