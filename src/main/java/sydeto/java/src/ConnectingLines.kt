package sydeto.java.src

import com.calvalio.droid.shared.model.cpp.ServiceName

/** The lines that stop at a place, in groups; a group with no lines is not drawn. */
data class ConnectingLines(
    val groups: ArrayList<ArrayList<ServiceName>>,
)
