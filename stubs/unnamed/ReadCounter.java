// Stand-in for androidx.compose.runtime's internal IntRef under the name the re-homed derived state in `unnamed` gives it: how deep the calculations of derived states on this thread are nested.
package unnamed;

public final class ReadCounter {
    public int count;
}
