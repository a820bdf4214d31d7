package sydeto.java.src

import com.calvalio.droid.shared.model.cpp.Colors
import java.io.Serializable

data class BackgroundStyle(val backgroundColor: Colors, val backgroundEffect: BackgroundEffect) : Serializable
