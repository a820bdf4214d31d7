// Stand-in for androidx.compose.runtime's MutableIntState under the name the re-homed state in
// `unnamed` implements: an int that can be read and written.
package unnamed;

public interface IntValueState {
    int getIntValue();

    void setIntValue(int value);
}
