// Stand-in for Compose Material 3's SelectableDates (which dates and years a date picker lets the user pick),
// under the name the re-homed code in `unnamed` gives it.
package unnamed;

public interface DateSelection {
}
