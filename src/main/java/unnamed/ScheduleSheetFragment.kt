/*
 * An empty Fragment subclass with no members or overrides of its own.
 */
package unnamed

class ScheduleSheetFragment : androidx.fragment.app.Fragment() {}
