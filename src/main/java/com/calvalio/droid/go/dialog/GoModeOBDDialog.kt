/*
 * Runs a four-screen onboarding dialog that animates a route timeline, a speech bubble, a moving
 * user pin and some crowd icons, then asks for location permission. onboardingStep holds the
 * current screen. The dialog button and the howWorks button advance it and call
 * layoutOnboardingStep, which both lays out and animates that screen. layoutOnboardingStep reads
 * on-screen view positions, so it first runs from a one-shot global layout listener, and again
 * after every configuration change. showIfNeeded builds the dialog from a NearbyService. On
 * dismissal, onDismiss runs either cancelAction or dismissListener, depending on the step reached
 * and on a permission request.
 */
package com.calvalio.droid.go.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Color
import android.location.Location
import android.os.Build
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.ScaleAnimation
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBindings

import com.calvalio.droid.shared.util.DensityUtils
import com.calvalio.droid.R
import com.calvalio.droid.shared.conts.EaseConst
import com.calvalio.droid.shared.model.cpp.NearbyRoute
import com.calvalio.droid.shared.model.cpp.NearbyService
import com.calvalio.droid.shared.service.RidingModeService
import com.calvalio.droid.shared.util.AnalyticUtility
import com.calvalio.droid.shared.util.PermissionUtility
import com.calvalio.droid.shared.util.ViewAnimationUtils
import com.calvalio.droid.shared.core.NavigationHelper

import com.calvalio.droid.shared.dialog.BaseDialogFragment

import com.calvalio.droid.go.dialog.LineDrawable
import com.calvalio.droid.go.dialog.RouteBulletDrawable

import click.ClickUtils

import unnamed.EaseInterpolator
import unnamed.PinBitmapFactory
import com.calvalio.droid.go.dialog.UserPositionAnimation

import unnamed.GoModeOBDBinding

/**
 * binding is only assigned in onViewCreated, so any method that touches it before then throws
 * UninitializedPropertyAccessException.
 */
class GoModeOBDDialog : BaseDialogFragment(R.layout.go_mode_obd_dialog) {
    val defaultDelay = 100
    /**
     * Filled from the route's color, else the "color" argument, else Color.BLACK; it tints the
     * route bullets.
     */
    var routeColor = 0
    var route: NearbyRoute? = null
    var currentLocation: Location? = null
    /**
     * Read from the "help_count" argument, default 3, and passed only to
     * RidingModeService.buildUrl when the learn-more link opens.
     */
    var helpCount = 0
    /**
     * Steps 0 to 3 each have a screen, and any larger value falls to the permission branch of
     * layoutOnboardingStep; onDismiss treats 3 or more as a finished onboarding.
     */
    var onboardingStep = 0
    var resumeCount = 0
    var vehicleImage: String? = null
    /**
     * cancelAction and dismissListener are set by showIfNeeded; a dialog built any other way
     * leaves them null, so onDismiss then calls neither.
     */
    var cancelAction: Runnable? = null
    var dismissListener: DialogInterface.OnDismissListener? = null
    /**
     * Created at step 1 and restarted at steps 2 and 3 through ?.apply, so if step 1 never ran
     * those restarts are skipped.
     */
    var userPositionAnimation: UserPositionAnimation? = null

    lateinit var binding: GoModeOBDBinding

    init {
        // Cancelable means the back key can dismiss, while onCreateDialog turns off dismissal by
        // touching outside.
        isCancelable = true
    }

    /**
     * The text is swapped only in onAnimationEnd, so the change happens while the subtitle is
     * invisible; fillAfter keeps alpha at 0 until the 300 ms fade-in starts, 600 ms in total.
     */
    fun fadeOutAndSetText(textRes: Int) {
        val fadeOutAnimation: Animation = AlphaAnimation(1f, 0f).apply {
            duration = 300L
            this.fillAfter = true
            setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {}
                override fun onAnimationEnd(animation: Animation) {
                    binding.subtitleText.text = getString(textRes)
                    val fadeInAnimation: Animation = AlphaAnimation(0f, 1f).apply {
                        duration = 300L
                        fillAfter = true
                    }
                    binding.subtitleText.startAnimation(fadeInAnimation)
                }

                override fun onAnimationRepeat(animation: Animation) {}
            })
        }
        binding.subtitleText.startAnimation(fadeOutAnimation)
    }

    /**
     * The pivot type 1 is Animation.RELATIVE_TO_SELF, so the bubble grows from its own bottom-left
     * corner. AnimationSet(false) lets the 400 ms back-out scale and the 300 ms linear fade keep
     * their own interpolators.
     */
    fun showBubble(startPosition: Int, textRes: Int) {
        (binding.bubbleFrame.layoutParams as ViewGroup.MarginLayoutParams).leftMargin =
            startPosition - DensityUtils.dpToPx(0, context)
        binding.bubbleText.setText(textRes)

        val scaleAnimation = ScaleAnimation(0f, 1f, 0f, 1f, 1, 0f, 1, 1f).apply {
            duration = 400L
            interpolator = EaseInterpolator(EaseConst.BACK_OUT)
        }
        val alphaAnimation: Animation = AlphaAnimation(0f, 1f).apply {
            interpolator = EaseInterpolator(EaseConst.LINEAR)
            duration = 300L
        }

        val animSet = AnimationSet(false).apply {
            addAnimation(scaleAnimation)
            addAnimation(alphaAnimation)
        }
        binding.bubbleFrame.startAnimation(animSet)
    }

    /**
     * Reads screen positions and widths, so it gives sensible values only after layout, which is
     * why the global layout listeners call it. xOffset is how far the bullets container sits right
     * of startLineView. Example with density 3, container width 400, xOffset 40 and image width
     * 48: routeImage goes to 400+40-(48-12)=404, smileThree to 40+300-(48+12)=280, and smileTwo to
     * 40+300-24-24=292.
     */
    fun layoutOnboardingStep() {
        val mapPosition = IntArray(2)
        binding.startLineView.getLocationOnScreen(mapPosition)

        val labelPosition = IntArray(2)
        binding.routeBulletsContainer.getLocationOnScreen(labelPosition)
        val xOffset = labelPosition[0] - mapPosition[0]
        // A quarter of the container width, so labelWidth * 3 marks three quarters of the way
        // along the bullets.
        val labelWidth = binding.routeBulletsContainer.width / 4

        val userImageSize = binding.routeImage.run {
            measure(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            measuredWidth
        }
        binding.routeImage.translationX =
            (binding.routeBulletsContainer.width + xOffset - (userImageSize - DensityUtils.dpToPx(4, context))).toFloat()
        binding.smileThree.translationX =
            (xOffset + (labelWidth * 3) - (userImageSize + DensityUtils.dpToPx(4, context))).toFloat()
        binding.smileTwo.translationX =
            (xOffset + (labelWidth * 3) - userImageSize / 2.0f - DensityUtils.dpToPx(8, context))

        // -1 means no analytics event, which only happens on the permission branch.
        var onboardingStepEvent = -1
        when (onboardingStep) {
            0 -> {
                // Screen 0 hides the user pin and pops the notification bubble in at 8 dp from the
                // left.
                binding.userPositionFrame.visibility = View.GONE

                (binding.bubbleFrame.layoutParams as ViewGroup.MarginLayoutParams).leftMargin =
                    DensityUtils.dpToPx(8, context)
                binding.bubbleFrame.visibility = View.VISIBLE
                showBubble(
                    DensityUtils.dpToPx(8, context),
                    R.string.go_onboarding_bubble_notification
                )

                onboardingStepEvent = R.string.stats_go_enter_onboarding_screen_1
            }

            1 -> {
                // Screen 1 shrinks and fades the bubble away around its bottom-left corner, swaps
                // the subtitle and sends the user pin along the timeline.
                val scaleAnimation1 = ScaleAnimation(1f, .5f, 1f, .5f, 1, 0f, 1, 1f).apply {
                    duration = 200L
                }
                val alphaAnimation1: Animation = AlphaAnimation(1f, 0f).apply {
                    duration = 100L
                }
                val animSet1 = AnimationSet(false).apply {
                    addAnimation(scaleAnimation1)
                    addAnimation(alphaAnimation1)
                    fillAfter = true
                    interpolator = EaseInterpolator(EaseConst.BACK_IN)
                }
                binding.bubbleFrame.startAnimation(animSet1)

                fadeOutAndSetText(R.string.go_onboarding_description_motion_activity)

                // The pin's travel ends 54 dp before the timeline's right edge; for example, a
                // 1080 px timeline at density 3 gives 1080-162=918.
                val endStep: Int = binding.timelineFrame.width -
                        DensityUtils.dpToPx(14 + 40, context)
                userPositionAnimation =
                    UserPositionAnimation(binding.userPositionFrame, endStep).apply {
                        duration = 1600L
                        setInterpolator(EaseInterpolator(EaseConst.LINEAR))
                        actionId = 13
                        actionName = "hurry_up"
                        autoStart = true
                        endListener = UserPositionEndListener(binding, this@GoModeOBDDialog)
                    }

                // The four-float constructor uses absolute pivots, so the pin grows from 10%
                // around the centre of a 48 dp box.
                val scaleAnimation = ScaleAnimation(
                    .1f, 1f, .1f, 1f,
                    (DensityUtils.dpToPx(48, context) / 2).toFloat(),
                    (DensityUtils.dpToPx(48, context) / 2).toFloat()
                ).apply {
                    interpolator = EaseInterpolator(EaseConst.BACK_OUT)
                    fillAfter = true
                    duration = 600L
                    setAnimationListener(BubbleAnimationListener(binding))
                }
                val alphaAnimation: Animation = AlphaAnimation(0f, 1f).apply {
                    duration = 200
                    fillAfter = true
                }
                val animSet = AnimationSet(false).apply {
                    addAnimation(scaleAnimation)
                    addAnimation(alphaAnimation)
                }
                binding.userPositionImage.startAnimation(animSet)
                // The frame is made visible before its animation starts, because step 0 left it
                // GONE.
                binding.userPositionFrame.visibility = View.VISIBLE
                binding.userPositionFrame.startAnimation(userPositionAnimation)

                // Only on Android 10 and above is howWorks offered as a way to go on without
                // motion activity, matching the same SDK and step 1 check in its click handler; on
                // older versions it keeps its previous visibility.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    binding.howWorks.setText(R.string.use_go_without_motion_activity)
                    binding.howWorks.visibility = View.VISIBLE
                }

                onboardingStepEvent = R.string.stats_go_enter_onboarding_screen_2
            }

            2 -> {
                // Screen 2 hides the bubble again and replays the pin's run from its initial
                // progress with a new action.
                val scaleAnimation1 = ScaleAnimation(1f, .5f, 1f, .5f, 1, 0f, 1, 1f).apply {
                    duration = 200L
                }
                val alphaAnimation1: Animation = AlphaAnimation(1f, 0f).apply {
                    duration = 100L
                }

                val animSet1 = AnimationSet(false).apply {
                    addAnimation(scaleAnimation1)
                    addAnimation(alphaAnimation1)
                    fillAfter = true
                    interpolator = EaseInterpolator(EaseConst.BACK_IN)
                }
                binding.bubbleFrame.startAnimation(animSet1)

                userPositionAnimation?.apply {
                    actionId = 19
                    actionName = "show_crowd"
                    autoStart = true
                    // Restart the position animation from its initial progress
                    progress = initialProgress
                    setDuration(totalDuration.toInt().toLong())
                    targetView.startAnimation(this)
                }

                // From this screen on, a click on howWorks opens the learn-more URL instead of
                // skipping a step.
                binding.howWorks.setText(R.string.go_onboarding_how_does_it_work)
                binding.howWorks.visibility = View.VISIBLE

                onboardingStepEvent = R.string.stats_go_enter_onboarding_screen_3
            }

            3 -> {
                // Pivots at 0.5, 0.5 relative to self, so the crowd count shrinks toward its own
                // centre instead of the corner the bubble used.
                val scaleAnimation1 = ScaleAnimation(1f, .5f, 1f, .5f, 1, .5f, 1, .5f).apply {
                    duration = 200L
                }
                val alphaAnimation1 = AlphaAnimation(1f, 0f).apply {
                    duration = 100L
                }
                val animSet1 = AnimationSet(false).apply {
                    addAnimation(scaleAnimation1)
                    addAnimation(alphaAnimation1)
                    fillAfter = true
                    interpolator = EaseInterpolator(EaseConst.BACK_IN)
                }
                binding.crowdCount.startAnimation(animSet1)

                // The route image and the two smiles were positioned in this method and are faded
                // out here in 100 ms each.
                ViewAnimationUtils.fadeOut(binding.routeImage, 100L)
                ViewAnimationUtils.fadeOut(binding.smileThree, 100L)
                ViewAnimationUtils.fadeOut(binding.smileTwo, 100L)
                fadeOutAndSetText(R.string.go_onboarding_description_battery)

                userPositionAnimation?.apply {
                    actionId = 68
                    actionName = "get_off_now"
                    autoStart = true
                    // Restart the position animation from its initial progress
                    progress = initialProgress
                    setDuration(totalDuration.toInt().toLong())
                    targetView.startAnimation(this)
                }
                // Hidden on screen 3, so the last screen offers only the dialog button.
                binding.howWorks.visibility = View.GONE

                onboardingStepEvent = R.string.stats_go_enter_onboarding_screen_4
            }

            else -> if (!PermissionUtility(context).requestPermission(PermissionUtility.PermissionType.LOCATION)) {
                // Any step above 3 reaches here: the dialog is dismissed at once when
                // requestPermission returns false, and otherwise stays open for
                // onRequestPermissionsResult.
                dismiss()
            }
        }

        // Each screen sends one event; screen 2 also sends a separate crowdsourcing onboarding
        // event.
        if (onboardingStepEvent != -1) {
            AnalyticUtility.getInstance(context)
                .trackEvent(R.string.stats_riding_mode, onboardingStepEvent, null, null)
            if (onboardingStep == 2) {
                AnalyticUtility.getInstance(context)
                    .trackEvent(
                        R.string.stats_riding_mode,
                        R.string.stats_go_enter_crowdsourcing_onboarding,
                        null,
                        null
                    )
            }
        }
    }

    /**
     * A configuration change moves views, so the current step is laid out again once the new
     * layout is done. The listener removes itself after one call.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        val observer = binding.startLineView.viewTreeObserver
        observer.addOnGlobalLayoutListener(DialogLayoutListener(observer, this))
    }

    /**
     * The dialog itself is set to ignore touches outside it, so a stray tap cannot cancel the
     * onboarding.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            setCanceledOnTouchOutside(false)
        }
    }

    /**
     * With no context, neither callback runs. Before step 3 every dismissal counts as a cancel.
     * From step 3 on, a true result from requestPermission is also tracked as a cancel and runs
     * cancelAction, while false hands the dismissal to dismissListener. super.onDismiss runs last,
     * after the callbacks.
     */
    override fun onDismiss(dialog: DialogInterface) {
        context?.let {
            if (onboardingStep >= 3) {
                if (PermissionUtility(it).requestPermission(PermissionUtility.PermissionType.LOCATION)) {
                    AnalyticUtility.getInstance(it)
                        .trackSimpleEvent(R.string.stats_riding_mode, R.string.stats_go_cancel_permissions)
                    cancelAction?.run()
                } else {
                    dismissListener?.onDismiss(dialog)
                }
            } else {
                AnalyticUtility.getInstance(it)
                    .trackSimpleEvent(R.string.stats_riding_mode, R.string.stats_go_cancel_permissions)
                cancelAction?.run()
            }
        }
        super.onDismiss(dialog)
    }

    /**
     * Request code 82 lays out the current step again, and any other code dismisses the dialog; in
     * both cases the grant results are then passed to PermissionUtility with the riding-mode stat.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 82) {
            layoutOnboardingStep()
        } else {
            dismiss()
        }
        PermissionUtility(context)
            .onRequestPermissionsResult(requestCode, R.string.stats_riding_mode, grantResults)
    }

    override fun onResume() {
        super.onResume()
        resumeCount = 0
    }

    override fun onSaveInstanceState(outState: Bundle) {}

    /**
     * Binds the views, resets the step, reads the arguments, installs both click handlers and
     * defers the first layout until the views have been measured.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Looks up every required child view, remembering the id of the one that is missing
        var missingId = R.id.animation_view
        // missingId always holds the id being looked up, so the exception names the first view
        // that is absent. animation_view, go_face and go_logo must exist but are not kept in the
        // binding.
        binding = run bind@{
            ViewBindings.findChildViewById<FrameLayout>(view, missingId) ?: return@bind null
            missingId = R.id.bubbleFrame
            val bubbleFrame = ViewBindings.findChildViewById<FrameLayout>(view, missingId) ?: return@bind null
            missingId = R.id.bubbleText
            val bubbleText = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@bind null
            missingId = R.id.crowdCount
            val crowdCount = ViewBindings.findChildViewById<LinearLayout>(view, missingId) ?: return@bind null
            missingId = R.id.crowdNumber
            val crowdNumber = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@bind null
            missingId = R.id.dialogButton
            val dialogButton = ViewBindings.findChildViewById<Button>(view, missingId) ?: return@bind null
            missingId = R.id.endLineView
            val endLineView = ViewBindings.findChildViewById<ImageView>(view, missingId) ?: return@bind null
            missingId = R.id.endPointImage
            val endPointImage = ViewBindings.findChildViewById<ImageView>(view, missingId) ?: return@bind null
            missingId = R.id.firstCollisionElement
            val firstCollisionElement = ViewBindings.findChildViewById<ImageView>(view, missingId) ?: return@bind null
            missingId = R.id.go_face
            ViewBindings.findChildViewById<ImageView>(view, missingId) ?: return@bind null
            missingId = R.id.go_logo
            ViewBindings.findChildViewById<ImageView>(view, missingId) ?: return@bind null
            missingId = R.id.howWorks
            val howWorks = ViewBindings.findChildViewById<Button>(view, missingId) ?: return@bind null
            missingId = R.id.manImage
            val manImage = ViewBindings.findChildViewById<ImageView>(view, missingId) ?: return@bind null
            missingId = R.id.routeBulletsContainer
            val routeBulletsContainer = ViewBindings.findChildViewById<FrameLayout>(view, missingId) ?: return@bind null
            missingId = R.id.routeImage
            val routeImage = ViewBindings.findChildViewById<ImageView>(view, missingId) ?: return@bind null
            missingId = R.id.smileOne
            val smileOne = ViewBindings.findChildViewById<ImageView>(view, missingId) ?: return@bind null
            missingId = R.id.smileThree
            val smileThree = ViewBindings.findChildViewById<ImageView>(view, missingId) ?: return@bind null
            missingId = R.id.smileTwo
            val smileTwo = ViewBindings.findChildViewById<ImageView>(view, missingId) ?: return@bind null
            missingId = R.id.startLineView
            val startLineView = ViewBindings.findChildViewById<ImageView>(view, missingId) ?: return@bind null
            missingId = R.id.subtitleText
            val subtitleText = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@bind null
            missingId = R.id.timelineFrame
            val timelineFrame = ViewBindings.findChildViewById<FrameLayout>(view, missingId) ?: return@bind null
            missingId = R.id.userPositionFrame
            val userPositionFrame = ViewBindings.findChildViewById<FrameLayout>(view, missingId) ?: return@bind null
            missingId = R.id.userPositionImage
            val userPositionImage = ViewBindings.findChildViewById<ImageView>(view, missingId) ?: return@bind null
            // The root view must be a LinearLayout, otherwise this cast throws ClassCastException.
            view as LinearLayout
            GoModeOBDBinding(
                bubbleFrame, bubbleText, crowdCount, crowdNumber, dialogButton, endLineView,
                endPointImage, firstCollisionElement, howWorks, manImage, routeBulletsContainer,
                routeImage, smileOne, smileThree, smileTwo, startLineView, subtitleText,
                timelineFrame, userPositionFrame, userPositionImage
            )
        } ?: throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(missingId)
        )

        // A recreated view restarts the onboarding at screen 0.
        onboardingStep = 0
        resumeCount = 0

        activity?.let { activity ->
            activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_NOSENSOR

            binding.endPointImage.setImageBitmap(
                PinBitmapFactory.getSavedLocationBitmap(
                    activity, "pin-20-icon-square", ContextCompat.getColor(activity, R.color.negative), false
                )
            )
            binding.startLineView.setImageDrawable(LineDrawable(activity, 0, 0))
            binding.endLineView.setImageDrawable(LineDrawable(activity, 0, 0))

            // showIfNeeded stores only "route", so when the dialog comes from there help_count
            // falls back to 3 and current_location stays null. The "color" default, BLACK, applies
            // only when there is no route or the route gives no color.
            arguments?.let {
                helpCount = it.getInt("help_count", 3)
                route = it.getSerializable("route") as NearbyRoute?
                routeColor = route?.color?.get(activity)
                    ?: it.getInt("color", Color.BLACK)
                vehicleImage = route?.vehicleImage
                currentLocation = it.getParcelable("current_location")
            }

            // The drawable shows four bullets. layoutOnboardingStep likewise divides the bullets
            // container into quarters.
            val routeBullets = RouteBulletDrawable(activity)
            routeBullets.color = routeColor
            routeBullets.invalidateSelf()
            routeBullets.bulletCount = 4
            binding.routeImage.setImageDrawable(routeBullets)

            // The pin stays hidden until screen 1 shows it.
            binding.userPositionFrame.visibility = View.GONE
            binding.userPositionImage.setImageBitmap(
                PinBitmapFactory.getMePinBitmap(
                    activity, ContextCompat.getColor(activity, R.color.current_location)
                )
            )
        }

        // On Android 10 and above at step 1, this skips to screen 2 without the motion permission
        // request that the dialog button makes. Every other case opens the URL built from the
        // route, helpCount and currentLocation.
        ClickUtils.setClickListener(binding.howWorks) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && onboardingStep == 1) {
                AnalyticUtility.getInstance(context)
                    .trackEvent(R.string.stats_riding_mode, R.string.stats_onboarding_continue_without_location, null, null)
                onboardingStep++
                layoutOnboardingStep()
            } else {
                AnalyticUtility.getInstance(context).trackEvent(
                    R.string.stats_riding_mode,
                    R.string.stats_go_learn_more_about_crowdsourcing, null, null
                )
                val url = RidingModeService.buildUrl(route, helpCount, currentLocation)
                context?.let { NavigationHelper.openUrl(it, url) }
            }
        }
        // The step is raised first. The new step is laid out at once, except on Android 10 and
        // above when moving to step 2 and requestPermission(MOTION) returns true. In that case
        // layout waits for onRequestPermissionsResult; for example, step 1 to step 2 on Android 10
        // requests first.
        ClickUtils.setClickListener(binding.dialogButton) {
            onboardingStep++
            if ((Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) || onboardingStep != 2
                || !PermissionUtility(context).requestPermission(PermissionUtility.PermissionType.MOTION)
            ) {
                layoutOnboardingStep()
            }
        }

        if (TextUtils.isEmpty(vehicleImage)) {
            vehicleImage = "bus-new"
        }

        // Widths and screen positions read as 0 before layout, so the first layoutOnboardingStep
        // waits for the next global layout of manImage's tree.
        val observer = binding.manImage.viewTreeObserver
        observer.addOnGlobalLayoutListener(
            BindingLayoutListener(observer, binding, this@GoModeOBDDialog)
        )
    }

    /**
     * A one-shot listener added by onConfigurationChanged: it removes itself, using the view's
     * current observer if the captured one is no longer alive, then lays out the current step.
     */
    internal class DialogLayoutListener(
        private val observer: ViewTreeObserver,
        private val dialog: GoModeOBDDialog
    ) : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            if (observer.isAlive) {
                observer.removeOnGlobalLayoutListener(this)
            } else {
                dialog.binding.startLineView.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
            dialog.layoutOnboardingStep()
        }
    }

    /**
     * A one-shot listener added by onViewCreated on manImage's tree; it removes itself and then
     * lays out the first step.
     */
    internal class BindingLayoutListener(
        private val observer: ViewTreeObserver,
        private val binding: GoModeOBDBinding,
        private val dialog: GoModeOBDDialog
    ) : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            if (observer.isAlive) {
                observer.removeOnGlobalLayoutListener(this)
            } else {
                binding.startLineView.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
            dialog.layoutOnboardingStep()
        }
    }

    companion object {
        /**
         * Shows the onboarding for the ride's service (its route when it is one), unless the
         * fragment manager is gone, has saved its state or already holds the dialog; null when
         * nothing was shown. dismissListener gets the dismissal that ends the onboarding,
         * cancelAction every other one.
         */
        @JvmStatic
        fun showIfNeeded(
            activity: FragmentActivity,
            fragmentManager: FragmentManager?,
            service: NearbyService?,
            dismissListener: DialogInterface.OnDismissListener,
            cancelAction: Runnable,
        ): GoModeOBDDialog? {
            // Showing on a finishing activity or a manager that has saved its state is refused,
            // and so is a manager already holding a dialog with this tag; each case returns null.
            if (activity.isFinishing || fragmentManager == null || fragmentManager.isStateSaved || fragmentManager.findFragmentByTag("goModeOBDDialog") != null) {
                return null
            }
            val dialog = GoModeOBDDialog()
            // Only a NearbyRoute is stored, so any other service gives a dialog with no route, a
            // black tint and the "bus-new" vehicle image.
            dialog.arguments = Bundle().apply {
                (service as? NearbyRoute)?.let { putSerializable("route", it) }
            }
            dialog.dismissListener = dismissListener
            dialog.cancelAction = cancelAction
            dialog.show(fragmentManager, "goModeOBDDialog")
            return dialog
        }

        /**
         * The scale pivot is absolute: x is the view's translationX and y is half its height, so a
         * 60 px tall image grows around y=30. startOffset delays both animations by delay
         * milliseconds, and the view is made visible right after the set is started.
         */
        @JvmStatic
        fun animateImageIn(dialog: GoModeOBDDialog, imageView: ImageView, delay: Int) {
            (imageView.layoutParams as ViewGroup.MarginLayoutParams).leftMargin = 0
            val scaleAnimation: Animation = ScaleAnimation(
                0f, 1f, 0f, 1f,
                imageView.translationX, (imageView.height / 2).toFloat()
            ).apply {
                duration = 200L
                interpolator = EaseInterpolator(EaseConst.BACK_OUT)
            }
            val alphaAnimation: Animation = AlphaAnimation(0f, 1f).apply {
                interpolator = EaseInterpolator(EaseConst.LINEAR)
                duration = 100L
            }
            val animationSet = AnimationSet(false).apply {
                setAnimationListener(ShowAnimationListener(dialog))
                addAnimation(scaleAnimation)
                addAnimation(alphaAnimation)
                startOffset = delay.toLong()
            }
            imageView.startAnimation(animationSet)
            imageView.visibility = View.VISIBLE
        }
    }
}
