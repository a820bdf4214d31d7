/*
 * Hosts a Compose-rendered dialog inside a bottom sheet fragment. dialogModel and presenter are
 * held as open fields for the composed content to read, and cancelAction runs when the sheet is
 * cancelled.
 */
package unnamed

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.compose.ui.platform.ComposeView

import com.calvalio.droid.shared.model.cpp.Dialog

class ComposeDialogFragment : BaseBottomSheetFragment(0, false) {
    var dialogModel: Dialog? = null
    var presenter: ComposeDialogPresenter? = null
    val cancelAction = LambdaSwitch(this, 13.toByte())

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // The base cancel handling runs first; cancelAction then receives null as its only
        // argument.
        cancelAction.invoke(null)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = ComposeView(requireContext()).apply {
        // Uses the dialog composition strategy so the composition follows the fragment's dialog
        // lifecycle rather than plain view attachment.
        setViewCompositionStrategy(CompositionStrategies.forDialog)

        setContent {
            // The fragment instance is passed so the content can reach dialogModel, presenter and
            // cancelAction.
            ComposeDialogContent(this@ComposeDialogFragment)
        }
    }
}
