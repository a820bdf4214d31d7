package sydeto.java.src

import com.calvalio.droid.shared.model.cpp.Colors

/**
 * The colors the Android time picker draws with: its text, the selected entry's text and
 * background, the modal background and the background of unselected entries.
 */
data class TimePickerAndroidColors(
  val textColor: Colors,
  val selectedTextColor: Colors,
  val selectedBackgroundColor: Colors,
  val modalBackgroundColor: Colors,
  val unselectedBackgroundColor: Colors
)
