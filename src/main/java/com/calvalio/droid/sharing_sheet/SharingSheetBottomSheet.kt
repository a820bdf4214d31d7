/*
 * Shows the sharing bottom sheet, backed by a SharingViewModel shared with the host activity.
 * onViewCreated looks up two required child views, builds the binding and closes the sheet at once
 * if the view model has no sharing target. Otherwise it sets up the unlock code view and
 * subscribes to three view-model streams for the life of the view. Cancelling the sheet reports
 * back to the same view model while a target is still set.
 */
package com.calvalio.droid.sharing_sheet

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.activityViewModels
import com.calvalio.droid.R
import com.calvalio.droid.shared.data.SharingViewModel
import com.calvalio.droid.shared.ui.PlacemarkActionsView
import com.calvalio.droid.shared.ui.UnlockCodeView
import kotlin.jvm.internal.Ref
import unnamed.BaseBottomSheet
import unnamed.CallbackHandler
import unnamed.ErrorUtils
import unnamed.LambdaObserver
import unnamed.SharingSheetBinding
import unnamed.SharingSheetHandler
import unnamed.ViewBindingUtils

class SharingSheetBottomSheet : BaseBottomSheet(R.layout.sharing_sheet_bottom_sheet, true) {

    val viewModel: SharingViewModel by activityViewModels()
    lateinit var binding: SharingSheetBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflates with a LayoutInflater taken from the activity rather than the one passed in;
        // attachToRoot is false because the fragment attaches the returned view itself.
        val factory = LayoutInflater.from(requireActivity())
        return factory.inflate(layoutRes, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Id of the first required child view that could not be found
        var missingId = R.id.actionsContainer
        // missingId is moved forward before each lookup, so the error names the view that failed:
        // if actionsContainer is found but unlockCodeView is not, the message names
        // unlockCodeView.
        val actionsContainer = ViewBindingUtils.findChildViewById(view, R.id.actionsContainer) as PlacemarkActionsView?
        if (actionsContainer != null) {
            missingId = R.id.unlockCodeView
            val unlockCodeView = ViewBindingUtils.findChildViewById(view, R.id.unlockCodeView) as UnlockCodeView?
            if (unlockCodeView != null) {
                // The root of this layout is expected to be a LinearLayout
                view as LinearLayout
                binding = SharingSheetBinding(actionsContainer, 9, unlockCodeView, false)

                // Returning here skips the view setup and the observers, so nothing below runs
                // without a target; the allowingStateLoss variant still dismisses after state has
                // been saved.
                if (viewModel.sharingTarget == null) {
                    dismissAllowingStateLoss()
                    return
                }

                (binding.unlockCodeView as UnlockCodeView).setUp(viewModel)
                (binding.unlockCodeView as UnlockCodeView).setSeparatorVisible(false)

                // Tying observers to viewLifecycleOwner drops them when the view is destroyed, not
                // when the fragment is.
                viewModel.sheetUpdates.observe(viewLifecycleOwner, LambdaObserver(SharingSheetHandler(this, 0), 2))
                viewModel.actionUpdates.observe(viewLifecycleOwner, LambdaObserver(SharingSheetHandler(this, 1), 2))

                // Records whether unavailableState already held a value at setup time and hands
                // that flag by reference to the callback.
                val screenNoLongerAvailable = Ref.BooleanRef()
                screenNoLongerAvailable.element = viewModel.unavailableState.value != null
                viewModel.unavailableState.observe(
                    viewLifecycleOwner,
                    LambdaObserver(CallbackHandler(14, screenNoLongerAvailable, this), 2)
                )
                return
            }
        }
        // Reached only when one of the two lookups returned null.
        ErrorUtils.fail("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // Skips the cancel callback when no target is set.
        if (viewModel.sharingTarget != null)
            viewModel.onSharingCancelled(requireContext())
    }
}
