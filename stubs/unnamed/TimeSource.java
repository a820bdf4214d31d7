// Stand-in for Google datatransport runtime's Clock, under the name the lowered code implements it by:
// the current time in milliseconds.
package unnamed;

public interface TimeSource {
    long getTime();
}
