// Stand-in for Compose ui's semantics property setters under the names TransitionLambda's semantics
// blocks call: testTagsAsResourceId = value, and the InvisibleToUser key a Unit-valued block sets.
package unnamed

import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTagsAsResourceId

object PropertyReceivers {
    /** testTagsAsResourceId = value: the test tags below reach UI tests as resource ids. */
    @JvmStatic
    fun setFlag(receiver: SemanticsPropertyReceiver, value: Boolean) {
        receiver.testTagsAsResourceId = value
    }
}

object PropertyKeys {
    /** SemanticsProperties.InvisibleToUser: its content is left out of accessibility. */
    @JvmField
    val MARKER = SemanticsPropertyKey<Unit>("InvisibleToUser")
}

object PropertyReceiverSetup {
    /** The trip planner list's semantics: testTagsAsResourceId = true, so its tags (AllTripPlannerCellsLoaded) reach UI tests. */
    @JvmStatic
    fun configure(receiver: SemanticsPropertyReceiver) {
        receiver.testTagsAsResourceId = true
    }
}
