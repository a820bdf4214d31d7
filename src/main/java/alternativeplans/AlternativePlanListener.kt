package alternativeplans

import cellactions.CellActionListener

/** Told the action of the alternative trip plan the user tapped. */
fun interface AlternativePlanListener : CellActionListener
