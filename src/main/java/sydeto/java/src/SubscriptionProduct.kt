package sydeto.java.src

import com.calvalio.droid.shared.model.cpp.Colors
import com.calvalio.droid.shared.model.cpp.SmartString
import com.calvalio.droid.shared.model.cpp.UserAction

/**
 * One subscription offer of the upsell picker: its name, price (in currencyCode) and description,
 * the badge over it, its colours (a border marks the selected offer), whether it emits hearts, and
 * the action that selecting it sends.
 */
data class SubscriptionProduct(
    val name: SmartString,
    val price: String,
    val currencyCode: String,
    val productDescription: SmartString?,
    val badge: SmartString?,
    val textColor: Colors,
    val backgroundColor: Colors,
    val badgeBackgroundColor: Colors,
    val borderColor: Colors?,
    val emitsHearts: Boolean,
    val selectAction: UserAction,
)
