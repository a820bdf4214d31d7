package unnamed

import androidx.fragment.app.p

/**
 * Adds no members of its own to its superclass.
 */
internal class EmptySheetFragment : p()
