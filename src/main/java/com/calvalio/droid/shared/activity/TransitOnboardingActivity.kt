/*
 * Runs the first-launch location prompt as a chain of animations. After the first layout the intro
 * text and logo fade out, then the bus slides in from the left, and then the prompt and buttons
 * fade in. notNow opens the main screen at once. allRight drives the bus off to the right, fades
 * the prompt, slides the permission view in, and then either requests location access or, if
 * access is already granted, opens the main screen. Each step starts the next from an animation
 * end action or a delayed post, and all of them use the binding and originalWidth set in onCreate.
 */
package com.calvalio.droid.shared.activity

import android.content.Intent
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.view.Window

import androidx.appcompat.app.AppCompatActivity
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat

import databinding.TransitOnboardingBinding

import com.calvalio.droid.R
import com.calvalio.droid.shared.TransitApp
import com.calvalio.droid.shared.data.TransitLib
import com.calvalio.droid.shared.util.AnalyticUtility
import com.calvalio.droid.shared.util.PermissionUtility
import com.calvalio.droid.shared.util.ThemeUtility
import com.calvalio.droid.shared.view_model.TransitLocationViewModel

import android.view.animation.AccelerateDecelerateInterpolator
import androidx.core.app.ActivityOptionsCompat
import androidx.interpolator.view.animation.FastOutLinearInInterpolator
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator
import unnamed.Action1
import unnamed.DebouncedClickListener
import unnamed.ThemeUtils
import unnamed.TransitFonts


import javax.inject.Inject

import kotlin.math.roundToInt

/**
 * Onboarding screen to prompt for location permission
 */
class TransitOnboardingActivity : AppCompatActivity() {
    /**
     * Inflated in onCreate before any listener or animation is set up; every later step reaches
     * its views through it.
     */
    private lateinit var binding: TransitOnboardingBinding
    /**
     * Filled by the app component at the start of onCreate; used to check and request location
     * permission.
     */
    @Inject
    lateinit var transitLocationViewModel: TransitLocationViewModel
    private var originalWidth = 0f
    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs first so the view model is ready before any listener can reach it.
        TransitApp.getAppComponent().inject(this)
        // Window features must be requested before content is set; content transitions let
        // openTransit launch with a scene transition.
        window.requestFeature(Window.FEATURE_CONTENT_TRANSITIONS)
        // This is read from the display metrics, not a measured view. It sets both the
        // logo cap and the permission view's start offset.
        originalWidth = resources.displayMetrics.widthPixels.toFloat()
        super.onCreate(savedInstanceState)

        binding = TransitOnboardingBinding.inflate(LayoutInflater.from(this))
        val view: View = binding.root
        setContentView(view)
        // The steps below run only on first creation. On recreation the intro and the entry event
        // are skipped, and only the click listeners are bound.
        if (savedInstanceState != null) {
            bindListeners()
            return
        }
        applyTypefaces()
        // Cap the intro width at 55% of the window width
        binding.introLogo.maxWidth = (originalWidth * 0.55f).roundToInt()
        binding.introLogo.visibility = View.VISIBLE
        // Waits for the first layout pass, so the fade starts only after the logo has been laid
        // out.
        binding.introLogo.viewTreeObserver.addOnGlobalLayoutListener(GlobalLayoutListener(binding, this@TransitOnboardingActivity))
        bindListeners()
        AnalyticUtility.getInstance(binding.root.context)
            .logEvent(R.string.stats_onboarding, R.string.stats_enter_location_onboarding_android_v2)
        binding.progressBar.indeterminateDrawable.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN)
        binding.allRight.setCompoundDrawablesWithIntrinsicBounds(
            null,
            null,
            VectorDrawableCompat.create(resources, R.drawable.ic_onboarding_arrow, theme),
            null
        )
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Hands the grant results to the permission helper together with the onboarding stats
        // category.
        PermissionUtility(this).onRequestPermissionsResult(
            requestCode,
            R.string.stats_onboarding,
            grantResults
        )
        transitLocationViewModel.updateNeverAskAgain(this)
        // The main screen opens whether or not access was granted; posting runs the launch on a
        // later pass of the main thread.
        binding.permissionView.post {
            openTransit()
        }
    }

    override fun onBackPressed() {
        finishAffinity()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Only the system uiMode bits decide night mode here; when it changes, views are restyled
        // in place instead of being recreated.
        val isNight = newConfig.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
        val previousNightModeState = ThemeUtility.getNightModeState()
        if (!ThemeUtility.matchesNightMode(isNight, previousNightModeState)) {
            ThemeUtility.applyNightMode(isNight)
            applyThemeStyle()
        }
    }

    override fun onStop() {
        super.onStop()
        // Stops the bus animation while the screen is hidden.
        binding.busContainer.busAnimation.cancelAnimation()
    }

    /**
     * One-shot layout listener that starts the intro fade, holding the binding and activity it
     * needs.
     */
    private class GlobalLayoutListener(
        private val binding: TransitOnboardingBinding,
        private val activity: TransitOnboardingActivity
    ) :
        ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            // Removed before acting, so later layout passes don't start the fade again.
            binding.introLogo.viewTreeObserver.removeOnGlobalLayoutListener(this)
            activity.fadeOutContent()
        }
    }

    /**
     * Starts the permission view transparent and shifted right by the full display width, then
     * slides and fades it into place over 500 ms before deciding whether to ask for permission.
     */
    private fun animateBusIn() {
        val animationDuration = 500
        binding.permissionView.let { view ->
            view.visibility = View.VISIBLE
            view.alpha = 0f
            view.translationX = originalWidth
            view
                .animate()
                .alpha(1f)
                .translationX(0f)
                .setDuration(animationDuration.toLong())
                .setInterpolator(LinearOutSlowInInterpolator())
                .withEndAction {
                    continueAfterBusAnimation(activity = this@TransitOnboardingActivity)
                }
                .start()
        }
    }

    /**
     * When access is already granted the system prompt is skipped and the main screen opens
     * directly; otherwise onRequestPermissionsResult opens it later.
     */
    private fun continueAfterBusAnimation(activity: TransitOnboardingActivity) {
        if (!transitLocationViewModel.hasLocationPermission()) {
            transitLocationViewModel.requestLocationAccess(activity)
        } else {
            openTransit()
        }
    }

    /**
     * The bus starts one window width off the left edge and slides in over 1500 ms; the prompt
     * fade-in is queued 1000 ms after the start, so it overlaps the last 500 ms of the slide.
     */
    private fun animateBusFromLeft() {
        val slideDuration = 1500
        val fadeInDelay = 1000
        binding.busContainer.busAnimation.run {
            translationX = -window.decorView.width.toFloat()
            visibility = View.VISIBLE
            animate()
                .translationX(0f)
                .setDuration(slideDuration.toLong())
                .setInterpolator(LinearOutSlowInInterpolator())
                .start()
            binding.promptTitle.postDelayed({
                scheduleFadeIn()
            }, fadeInDelay.toLong())
        }
    }

    /**
     * Intro text and logo each wait 1000 ms and then fade over 500 ms, so the logo's end action
     * fires about 1500 ms after this call; only that end action moves the sequence on.
     */
    private fun fadeOutContent() {
        val delayMillis = 1000L
        val durationMillis = 500L

        binding.introText.animate()
            .alpha(0f)
            .setStartDelay(delayMillis)
            .setDuration(durationMillis)
            .start()

        binding.introLogo.animate()
            .alpha(0f)
            .setStartDelay(delayMillis)
            .setDuration(durationMillis)
            .setInterpolator(AccelerateDecelerateInterpolator())
            .withEndAction {
                onFadeOutEnd(this@TransitOnboardingActivity)
            }
            .start()
    }

    private fun onFadeOutEnd(activity: TransitOnboardingActivity) {
        // GONE takes the logo out of layout as well as out of view.
        activity.binding.introLogo.visibility = View.GONE
        activity.animateBusFromLeft()
    }

    private fun scheduleFadeIn() {
        // Uses the animator's default duration; with no start delay, both views fade in together.
        binding.promptTitle.animate()
            .alpha(1f)
            .start()
        binding.buttonsContainer.animate()
            .alpha(1f)
            .start()
    }

    /**
     * Both buttons ignore repeat taps within CLICK_INTERVAL_MS, so a quick second tap can't start
     * the exit sequence or the launch twice.
     */
    private fun bindListeners() {
        binding.notNow.let { view ->
            view.setOnClickListener(DebouncedClickListener(CLICK_INTERVAL_MS, Action1<View> {
                openTransit()
                AnalyticUtility.getInstance(it.context).logEvent(
                    R.string.stats_onboarding,
                    R.string.stats_onboarding_continue_without_location
                )
            }))
        }
        binding.allRight.let { view ->
            view.setOnClickListener(DebouncedClickListener(CLICK_INTERVAL_MS, Action1<View> {
                AnalyticUtility.getInstance(it.context).logEvent(
                    R.string.stats_onboarding,
                    R.string.stats_onboarding_prompt_for_location
                )

                // Drive the bus off to the right, then show the permission view
                val exitDuration = 800L

                // The bus leaves over 800 ms while the prompt fades over 500 ms, so the prompt is
                // gone before animateBusIn starts; the permission view settles about 1300 ms after
                // the tap.
                binding.busContainer.busAnimation
                    .animate()
                    .translationX(window.decorView.width.toFloat())
                    .setDuration(exitDuration)
                    .setInterpolator(FastOutLinearInInterpolator())
                    .withEndAction {
                        animateBusIn()
                    }
                    .start()

                // Fade out the prompt
                val fadeDuration = 500L
                binding.promptTitle.animate()
                    .alpha(0f)
                    .setDuration(fadeDuration)
                    .setInterpolator(AccelerateDecelerateInterpolator())
                    .start()
                binding.buttonsContainer.animate()
                    .alpha(0f)
                    .setDuration(fadeDuration)
                    .setInterpolator(AccelerateDecelerateInterpolator())
                    .start()
            }))
        }
    }

    /**
     * Restyles in place after a night-mode change. The background and arrow are resolved again
     * from the current theme, and then the bus animation file is swapped for the matching one.
     */
    private fun applyThemeStyle() {
        binding.run {
            backgroundView.setBackgroundColor(ThemeUtils.resolveColor(root.context, R.attr.colorPrimary))
            allRight.setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                VectorDrawableCompat.create(resources, R.drawable.ic_onboarding_arrow, theme),
                null
            )
            busContainer.busAnimation
        }.run {
            // Progress is read before the file is swapped and written back after it, so the new
            // animation resumes at the same point.
            val progress: Float = progress
            val nightModeEnabled = ThemeUtility.isNightModeEnabled()
            setAnimation(if (nightModeEnabled) "bus_anim_night.json" else "bus_anim.json")
            setProgress(progress)
            resumeAnimation()
        }
    }

    private fun applyTypefaces() {
        binding.run {
            root.context?.let { context ->
                promptTitle.typeface = TransitFonts.getRegular(context)
                notNow.typeface = TransitFonts.getRegular(context)
                allRight.typeface = TransitFonts.getRegular(context)
                permissionText.typeface = TransitFonts.getRegular(context)
            }
        }
    }

    private fun openTransit() {
        // The completed-onboarding flag is set before the main screen starts; this activity is not
        // finished here.
        TransitLib.setHasCompletedOnboarding(true)
        val options = ActivityOptionsCompat.makeSceneTransitionAnimation(this).toBundle()
        val intent = Intent(this, TransitActivity::class.java)

        // Tells the main screen it was reached from onboarding.
        intent.putExtra("IS_FROM_ONBOARDING", true)
        startActivity(intent, options)
    }

    companion object {
        /** Taps on a prompt button closer together than this are ignored. */
        private const val CLICK_INTERVAL_MS = 1000L
    }
}
