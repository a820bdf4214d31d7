/*
 * Shows a bottom sheet form for internal feedback that has a subject, a description and a
 * screenshot of the screen behind it. The create factory stores a context handle in the arguments,
 * and createProtocolReadyJob reads it to start the view model with a screenshot path in the cache.
 * Once the view exists, the host window is captured and saved, and text watchers send every edit
 * to the view model. The view model then calls updateView to redraw the form, and its navigation
 * events either dismiss the sheet or show an alert.
 */
package com.calvalio.droid.internal_feedback

import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import ca.InternalFeedbackBinding
import com.calvalio.droid.R
import com.calvalio.droid.internal_feedback.view_model.InternalFeedbackViewModel
import com.calvalio.droid.shared.model.cpp.NavigationEvent
import com.calvalio.droid.shared.model.cpp.internal_feedback.InternalFeedback
import com.calvalio.droid.shared.screen.ViperModuleBottomSheet
import com.calvalio.droid.shared.util.ImageFileUtils
import java.io.File
import kotlinx.coroutines.Job
import debounce.ClickDebouncer

class InternalFeedbackBottomSheet :
    ViperModuleBottomSheet<InternalFeedback, InternalFeedbackViewModel>(
        R.layout.internal_feedback_screen,
        true,
        InternalFeedbackViewModel::class.java
    ) {
    /**
     * This is cleared at the end of the first updateView, so the initial focus is chosen only once
     * per sheet instance.
     */
    private var isFirstUpdate: Boolean = true

    public override fun createProtocolReadyJob(): Job {
        val safeArguments = arguments
        // Missing arguments or a missing key mean the sheet was not built through create, so
        // startup fails at once.
        if (safeArguments == null || !safeArguments.containsKey(VIPER_CONTEXT)) {
            throw RuntimeException("Unknown initialization of InternalFeedbackScreen")
        }

        val context = safeArguments.getLong(VIPER_CONTEXT)
        // If no context is attached, getContext() returns null and File treats the path as the
        // relative Images directory.
        val screenshotDir = File(getContext()?.cacheDir, "Images")
        val screenshot = File(screenshotDir, SCREENSHOT_FILE_NAME)

        return viewModel.start(context, screenshot.getAbsolutePath())
    }

    override fun handleNavigationEvent(navigationEvent: NavigationEvent) {
        // Any type other than these two throws.
        when (navigationEvent.type) {
            "Dismiss" -> dismiss()
            "ShowAlertView" -> showAlert(navigationEvent)
            else -> throw RuntimeException("Unknown navigation event " + navigationEvent.type)
        }
    }

    private var feedback: InternalFeedback? = null
    private fun showAlert(navigationEvent: NavigationEvent) {
        viewModel.createAlertDialog(navigationEvent, context)?.show()
    }

    private lateinit var binding: InternalFeedbackBinding
    override fun updateView(t: InternalFeedback) {
        this.feedback = t

        val context = binding.root.context

        binding.titleText.text = t.header.text
        binding.titleText.setTextColor(t.header.color.get(context))

        binding.subjectLabel.text = t.subjectLabel.text

        binding.subjectInput.backgroundTintList = ColorStateList.valueOf(t.subjectField.backgroundColor.get(context))
        // setText is skipped when the text already matches, because it would fire the watcher
        // added in onViewCreated and send the same value back to the view model, and it would also
        // reset the cursor while the user types.
        if (binding.subjectInput.getText().toString() != t.subjectField.text) {
            binding.subjectInput.setText(t.subjectField.text)
        }

        binding.descriptionLabel.text = t.descriptionLabel.text

        binding.descriptionInput.backgroundTintList = ColorStateList.valueOf(t.descriptionField.backgroundColor.get(context))
        if (binding.descriptionInput.getText().toString() != t.descriptionField.text) {
            binding.descriptionInput.setText(t.descriptionField.text)
        }

        binding.submitButton.text = t.submitButton.title
        binding.submitButton.backgroundTintList = ColorStateList.valueOf(t.submitButton.backgroundColor.get(context))
        binding.submitButton.setTextColor(t.submitButton.textColor.get(context))
        // Without an action the button is dimmed to half opacity, and isClickable is cleared after
        // the listener is removed because setOnClickListener marks a view clickable.
        if (t.submitButton.action != null) {
            ClickDebouncer.setOnDebouncedClickListener(binding.submitButton) {
                viewModel.performAction(t.submitButton.action)
            }
            binding.submitButton.alpha = 1f
        } else {
            binding.submitButton.setOnClickListener(null)
            binding.submitButton.isClickable = false
            binding.submitButton.alpha = 0.5f
        }

        if (isFirstUpdate) {
            // Subjects longer than one character move focus to the description, while an empty or
            // one-letter subject keeps focus in the subject with the cursor after its text.
            if (t.subjectField.text.length > 1) {
                binding.descriptionInput.requestFocus()
            } else {
                binding.subjectInput.requestFocus()
                binding.subjectInput.setSelection(binding.subjectInput.getText().length)
            }
        }
        isFirstUpdate = false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BottomSheetStyle)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // updateView and the watchers read this lateinit binding, so it is assigned before the
        // superclass setup and before any listener is added.
        binding = InternalFeedbackBinding.bind(view)
        super.onViewCreated(view, savedInstanceState)

        // The screenshot is taken once each time the view is created, before the watchers are
        // attached.
        captureScreenshot()

        binding.subjectInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(value: Editable?) {
                viewModel.onSubjectChanged(value.toString())
            }
        })

        binding.descriptionInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(value: Editable?) {
                viewModel.onDescriptionChanged(value.toString())
            }
        })
    }

    private fun captureScreenshot() {
        // Capture is skipped below API 26, and also when there is no activity, window or root
        // view.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return
        }

        val activity = getActivity() ?: return
        val window = activity.window
        if (window == null) {
            return
        }

        val rootView = window.decorView.rootView
        if (rootView == null) {
            return
        }

        val screenshot = Bitmap.createBitmap(
            rootView.width, rootView.height,  Bitmap.Config.ARGB_8888
        )
        // The root view's position in the window plus its size gives the capture rectangle, so a
        // root at 0,0 measuring 1080 by 2340 gives Rect(0, 0, 1080, 2340).
        val screenLocation = IntArray(2)
        rootView.getLocationInWindow(screenLocation)
        try {
            ScreenshotCapture.capture(
                window, Rect(
                    screenLocation[0], screenLocation[1],
                    screenLocation[0] + rootView.width,
                    screenLocation[1] + rootView.height
                ),
                screenshot, { copyResult -> saveScreenshot(screenshot, copyResult) }, Handler()
            )
        } catch (e: IllegalArgumentException) {
            // When capture rejects its arguments, the new bitmap is saved without captured pixels,
            // so a file is still written.
            ImageFileUtils.saveImage(this.context, SCREENSHOT_FILE_NAME, screenshot)
        }
    }

    /**
     * Saves the bitmap under the fixed file name and does not read the result code i.
     */
    private fun saveScreenshot(bitmap: Bitmap, i: Int) {
        ImageFileUtils.saveImage(context, SCREENSHOT_FILE_NAME, bitmap)
    }

    companion object {
        private const val SCREENSHOT_FILE_NAME = "internal_feedback.png"
        private const val VIPER_CONTEXT =
            "com.calvalio.droid.royale.InternalFeedback.viper_context"

        /**
         * This is the only shown place that puts VIPER_CONTEXT into the arguments, which
         * createProtocolReadyJob requires.
         */
        fun create(viperContext: Long): InternalFeedbackBottomSheet {
            val bundle = Bundle()
            bundle.putLong(VIPER_CONTEXT, viperContext)
            val screen = InternalFeedbackBottomSheet()
            screen.setArguments(bundle)
            return screen
        }
    }
}
