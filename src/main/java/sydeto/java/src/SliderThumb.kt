package sydeto.java.src

import com.calvalio.droid.shared.model.cpp.Colors

/** The colours of a slider's round thumb. */
data class SliderThumb(val backgroundColor: Colors, val borderColor: Colors)
