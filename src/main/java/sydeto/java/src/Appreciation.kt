package sydeto.java.src

import com.calvalio.droid.shared.model.cpp.SmartString
import com.calvalio.droid.shared.model.cpp.royale.Avatar

/**
 * The appreciation section of a vehicle details sheet: the riders' avatars (the default emoji is
 * shown when there are none), the avatars drawn faintly behind them, the context text and the
 * optional button.
 */
data class Appreciation(
    val riders: List<Avatar>,
    val backgroundAvatars: List<Avatar>,
    val defaultEmoji: String,
    val contextDescription: SmartString,
    val button: TextButton?
)
