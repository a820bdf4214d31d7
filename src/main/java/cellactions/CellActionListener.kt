package cellactions

import com.calvalio.droid.shared.model.cpp.UserAction

/** Told the action of a timebar cell the user tapped. */
fun interface CellActionListener {
    fun onCellAction(action: UserAction)
}
