package sydeto.java.src

import com.calvalio.droid.shared.model.cpp.Colors

/** The styling every label carries: colour, text style and letter case. */
abstract class BaseLabel(
    open val textColor: Colors,
    open val transitTextStyle: TransitTextStyle,
    open val letterCase: LetterCase,
)
