/*
 * Shows a dialog, looked up by a numeric context from the fragment arguments, as Compose content
 * inside a title-less DialogFragment. The view model's service supplies the dialog model and
 * receives user actions for that context. When the dialog is dismissed, the service is notified
 * with the screen id.
 */
package com.calvalio.droid.transit_dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.calvalio.droid.transit_dialog.viewmodel.TransitDialogViewModel

class TransitDialogFragment : DialogFragment() {
	private val viewModel by lazy {
		ViewModelProvider(viewModelStore, defaultViewModelProviderFactory, defaultViewModelCreationExtras)[TransitDialogViewModel::class.java]
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)

		// Bundle.getLong returns 0 for a missing key, so this is null only when there are no
		// arguments at all.
		val dialogContext: Long? = arguments?.getLong("transitDialog.context")
		val screenId = arguments?.getString("transitDialog.screenId", "") ?: ""
		val dialogModel = dialogContext?.let { viewModel.service.getDialog(it) }
		if (dialogModel == null) dismiss()
		return ComposeView(requireContext()).apply {
			setContent {
				// Nothing is shown while the fragment is being dismissed for lack of a dialog.
				if (dialogModel != null) {
					// The !! holds because a non-null model implies the context was non-null.
					TransitDialogContent(dialogModel, true, { viewModel.service.handleUserAction(dialogContext!!, it) }, {
						viewModel.service.willDismiss(screenId)
						viewModel.service.didDismiss(screenId)
						dismiss()
					})
				}
			}
		}
	}
}
