package sydeto.java.src

import com.calvalio.droid.shared.model.cpp.Colors
import com.calvalio.droid.shared.model.cpp.ImageViewModel
import com.calvalio.droid.shared.model.cpp.royale.Avatar

/**
 * One step of the GO onboarding: the rider's avatar by the vehicle, the other riders' avatars, the walk and line colors of
 * the ride drawn behind them, the background and the description read to accessibility services.
 */
data class GOOnboarding(
    val step: GOOnboardingStep,
    val backgroundStyle: BackgroundStyle,
    val vehicleImage: ImageViewModel,
    val avatar: Avatar,
    val users: List<Avatar>,
    val walkColor: Colors,
    val lineColor: Colors,
    val descriptionLabel: SmartLabel,
)
