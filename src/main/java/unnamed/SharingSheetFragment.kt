/*
 * Shows a placemark's actions and its unlock code in a bottom sheet, driven by the activity-scoped
 * PlacemarkActionSheetViewModel. onViewCreated binds both views. When the model has data, it sets
 * up the unlock view and observes three states: sharing content and extra state both redraw the
 * actions, and unlockShown is handled by a separate observer. Without data, the sheet dismisses
 * itself. Cancelling collapses the model only if it still holds data.
 */
package unnamed

import androidx.viewbinding.ViewBindings

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.lifecycle.ViewModelLazy
import com.calvalio.droid.R
import com.calvalio.droid.shared.data.PlacemarkActionSheetViewModel
import com.calvalio.droid.shared.ui.PlacemarkActionsView
import com.calvalio.droid.shared.ui.UnlockCodeView
import kotlin.jvm.internal.Ref

class SharingSheetFragment : BaseBottomSheetFragment(R.layout.sharing_sheet_bottom_sheet, true) {
    /**
     * first is the actions view and second is the unlock-code view.
     */
    lateinit var binding: CodecPair
    // The activity's view model: openPlacemark fills it before it shows this sheet.
    val viewModelDelegate = ViewModelLazy(
        PlacemarkActionSheetViewModel::class,
        { requireActivity().viewModelStore },
        { requireActivity().defaultViewModelProviderFactory },
        { requireActivity().defaultViewModelCreationExtras }
    )

    fun getViewModel(): PlacemarkActionSheetViewModel {
        return this.viewModelDelegate.value as PlacemarkActionSheetViewModel
    }

    override fun onCancel(di: DialogInterface) {
        super.onCancel(di)
        // With no data, cancelling leaves the model untouched.
        if (getViewModel().data != null) {
            getViewModel().collapse(requireContext())
        }
    }

    /**
     * A null value keeps the actions that were shown before.
     */
    fun showActions(content: PlacemarkContent?) {
        if (content != null) {
            (binding.first as PlacemarkActionsView).bind(content, getViewModel())
        }
    }

    override fun onCreateView(inflater: LayoutInflater, g: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflating through the activity's LayoutInflater gives the layout the activity's context
        // and theme.
        val layoutInflater = LayoutInflater.from(this.requireActivity())
        return layoutInflater.inflate(layoutId, g, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        var id = R.id.actionsContainer

        val actionsContainer = ViewBindings.findChildViewById<View>(view, id) as PlacemarkActionsView?
        if (actionsContainer != null) {
            id = R.id.unlockCodeView
            val unlockCodeView = ViewBindings.findChildViewById<View>(view, id) as UnlockCodeView?
            if (unlockCodeView != null) {
                val parent = view as LinearLayout
                binding = CodecPair(actionsContainer, unlockCodeView, 19)
                if (getViewModel().data != null) {
                    val binding = binding.second as UnlockCodeView
                    binding.setUp(getViewModel())
                    (binding as UnlockCodeView).setSeparatorVisible(false)
                    // As in the action sheet: new content, or a change of its actions, shows the
                    // current content's actions again.
                    val niVar = getViewModel().sharingState
                    niVar.observe(viewLifecycleOwner) { content -> showActions(content as PlacemarkContent?) }
                    val niVar2 = getViewModel().extraState
                    // The extra state's own value is ignored. A change triggers a redraw from the
                    // current sharing content.
                    niVar2.observe(viewLifecycleOwner) { showActions(getViewModel().sharingState.value as PlacemarkContent?) }
                    var ref = Ref.BooleanRef()
                    // True when unlockShown already held a value before observing started. The
                    // observer lambda receives this ref together with the fragment.
                    ref.element = getViewModel().unlockShown.getValue() != null
                    val niVar3 = getViewModel().unlockShown
                    val function1 = SwitchLambda2(ref, this, 20)
                    niVar3.observe(viewLifecycleOwner, ObserverAdapter(function1, 2))
                    return
                }
                // Without data there is nothing to show. dismissAllowingStateLoss does not throw
                // if the state has already been saved.
                dismissAllowingStateLoss()
                return
            }
        }
        // id names the lookup that failed.
        Logger4.reportError("Missing required view with ID: ${view.getResources().getResourceName(id)}")
    }
}
