// Stand-in for material3's DatePickerFormatter under the obfuscated name lowered Java code in `unnamed` gives it
// (zk2): the formatter a date picker headline is shown with. No site reads a member of it.
package unnamed;

public class zk2 {
}
