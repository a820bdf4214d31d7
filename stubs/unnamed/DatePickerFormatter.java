// Stand-in for material3's DatePickerFormatter under its own name (lowered Java code in `unnamed` minified it as
// zk2): the formatter a date picker headline is shown with. No site reads a member of it.
package unnamed;

public class DatePickerFormatter {
}
