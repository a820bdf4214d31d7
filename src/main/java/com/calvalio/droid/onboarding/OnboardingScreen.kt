/*
 * Shows the onboarding screen. It binds its layout views into a holder, wires a click action and a
 * tint, passes location permission results on, and stops the animation when the screen stops.
 * Models arrive through updateModel, while the view model's action events are collected in the
 * screen's launch scope. Both updateModel and onStop read the lateinit binding, which throws if it
 * is read before onViewCreated assigns it.
 */
package com.calvalio.droid.onboarding

import actions.ActionClickListener

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.viewbinding.ViewBindings

import com.airbnb.lottie.LottieAnimationView
import com.calvalio.droid.shared.TransitApp
import com.calvalio.droid.shared.model.cpp.onboarding.Onboarding
import com.calvalio.droid.shared.screen.ModelScreen
import com.calvalio.droid.shared.screen.launchInScreen
import com.calvalio.droid.shared.screen.updateStatusBar
import com.calvalio.droid.shared.util.PermissionUtility
import com.calvalio.droid.shared.view_model.TransitLocationViewModel

import javax.inject.Provider

import holder.MultiHolder

import listeners.LayoutChangeListener

import state.UserStateProvider

import tint.ViewTint

import unnamed.OnboardingViewModel

import wrapper.ValueWrapper

class OnboardingScreen : ModelScreen<Onboarding>(2131558677, 2131954821, OnboardingViewModel::class.java) {
    /**
     * Assigned only in onViewCreated, after every required view is found. Its slots follow the
     * order passed to the MultiHolder constructor.
     */
    lateinit var binding: MultiHolder
    /**
     * Resolved from the app component in onAttach and later used when permission results arrive.
     */
    lateinit var transitLocationViewModel: TransitLocationViewModel

    init {
        // Forwards the view model's action events to this screen.
        launchInScreen(this) {
            (requireViewModel() as OnboardingViewModel).actionEventFlow.collect(OnboardingActionCollector(this@OnboardingScreen))
        }
    }

    /**
     * Each new model replaces the click listener on the third holder slot, so the listener refers
     * to the latest model.
     */
    override fun updateModel(model: Onboarding) {
        (binding.third as TextView).setOnClickListener(ActionClickListener(9, model, this))
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val component = TransitApp.appComponent
        val userStateProvider = (component.userStateProvider as Provider<*>).get() as UserStateProvider
        transitLocationViewModel = (component.locationViewModelProvider as Provider<*>).get() as TransitLocationViewModel
    }

    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation {
        // Zero deltas on both axes mean nothing moves. The animation only spans the integer
        // resource's duration and is returned for every transit, enter and nextAnim value.
        val animation: Animation = TranslateAnimation(0.0f, 0.0f, 0.0f, 0.0f)
        animation.duration = resources.getInteger(2131427413).toLong()
        return animation
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The grant results are passed on together with a string resource id, while the
        // permissions array itself is not forwarded.
        PermissionUtility(getContext()).onRequestPermissionsResult(requestCode, 2131954821, grantResults)
        val context = getContext()
        // The never-ask-again update runs only while the screen still has a context, because
        // requireActivity throws when the screen is detached.
        if (context != null) {
            transitLocationViewModel.updateNeverAskAgain(requireActivity())
        }
    }

    override fun onStart() {
        super.onStart()
        updateStatusBar(this, false)
    }

    /**
     * Cancels the Lottie animation unwrapped from the holder's second slot. This reads binding, so
     * onViewCreated must have completed first.
     */
    override fun onStop() {
        super.onStop()
        ((binding.second as ValueWrapper).value as LottieAnimationView).cancelAnimation()
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        // Binds the layout's views; the id of the first missing one is reported.
        var id = 2131361924
        // Before each lookup, id is set to the view being searched for, so the final exception
        // names the missing view. For example, if the image view lookup fails, id already holds
        // that image view's id.
        val frameLayout = ViewBindings.findChildViewById<View>(view, 2131361924)
        if (frameLayout != null) {
            // Searched inside the first container rather than the root. If it is absent, an
            // exception is thrown at once that names the animation view's own id.
            val lottieAnimationView = ViewBindings.findChildViewById<LottieAnimationView>(frameLayout, 2131361925)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + frameLayout.resources.getResourceName(2131361925)
                )
            val animationContainer = frameLayout as FrameLayout
            val wrapper = ValueWrapper(lottieAnimationView, 5)
            id = 2131362121
            val textView = ViewBindings.findChildViewById<TextView>(view, 2131362121)
            if (textView != null) {
                id = 2131362554
                val imageView = ViewBindings.findChildViewById<ImageView>(view, 2131362554)
                if (imageView != null) {
                    id = 2131362568
                    val textView2 = ViewBindings.findChildViewById<TextView>(view, 2131362568)
                    if (textView2 != null) {
                        val frameLayout2 = view as FrameLayout
                        id = 2131362942
                        // This view, like the FrameLayout checked further down, only has to exist
                        // and is not stored in the holder.
                        if (ViewBindings.findChildViewById<TextView>(view, 2131362942) != null) {
                            id = 2131362949
                            val linearLayout = ViewBindings.findChildViewById<LinearLayout>(view, 2131362949)
                            if (linearLayout != null) {
                                id = 2131362950
                                if (ViewBindings.findChildViewById<FrameLayout>(view, 2131362950) != null) {
                                    id = 2131363198
                                    val imageView2 = ViewBindings.findChildViewById<ImageView>(view, 2131363198)
                                    if (imageView2 != null) {
                                        // Slot order is root, wrapped animation, text, image,
                                        // second text, linear layout and second image. onStop,
                                        // updateModel and the lines below read these positions.
                                        binding = MultiHolder(frameLayout2, wrapper, textView, imageView, textView2, linearLayout, imageView2, 3)
                                        // Reached only once every lookup has succeeded and binding
                                        // is assigned.
                                        super.onViewCreated(view, bundle)
                                        val currentBinding = binding
                                        (currentBinding.seventh as ImageView).addOnLayoutChangeListener(LayoutChangeListener(this, 2))
                                        // The color is resolved through the root view's context
                                        // and applied as a tint to the first image view in the
                                        // fourth slot.
                                        val color = (currentBinding.first as FrameLayout).context.getColor(2131100856)
                                        ViewTint.setTint(currentBinding.fourth as ImageView, color)
                                        return
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup against the root fails. id then holds the value assigned just
        // before that lookup, which is the missing view's id.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }
}
