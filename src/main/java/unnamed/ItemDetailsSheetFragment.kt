/*
 * Empty Fragment subclass with no members of its own.
 */
package unnamed

class ItemDetailsSheetFragment : androidx.fragment.app.Fragment()
