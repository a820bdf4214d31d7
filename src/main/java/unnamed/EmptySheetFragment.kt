/*
 * Declares a fragment that adds nothing to the base Fragment.
 */
package unnamed

import androidx.fragment.app.Fragment

internal class EmptySheetFragment : Fragment()
