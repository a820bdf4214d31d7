/*
 * Dispatches on arity to one of thirty bodies. Each body casts l_this, l_arg and the argument to
 * the types it expects, so a wrong pairing of arity and values fails with ClassCastException. Most
 * bodies return Unit. Cases 0, 9, 22 and 26 and the final branch return values that callers use.
 */
package unnamed

import android.content.Context
import android.content.res.Resources
import android.view.HapticFeedbackConstants
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.SizeTransform
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.runtime.Recomposer.State
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.util.lerp
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.TileOverlayOptions
import com.calvalio.droid.R
import com.calvalio.droid.alert.AlertPageView
import com.calvalio.droid.profile_bottom_sheet.ProfileBottomSheetScreen
import com.calvalio.droid.shared.model.cpp.UserAction
import com.calvalio.droid.shared.model.cpp.search.SearchResultsActionableCell
import com.calvalio.droid.shared.ui.BaseMapView
import com.calvalio.droid.shared.util.AccessibilityUtils

import sydeto.java.src.ImageRichTextImageButton
import sydeto.java.src.MapPreviewComponent
import sydeto.java.src.NearbyPaywallCell
import sydeto.java.src.NearbyPaywallSponsorPage
import sydeto.java.src.Question
import sydeto.java.src.QuestionAnimation
import sydeto.java.src.RouteDirectionPager
import sydeto.java.src.RoyaleIcons
import sydeto.java.src.RoyaleTileButtonComponent
import sydeto.java.src.SliderItem
import sydeto.java.src.Survey
import sydeto.java.src.SurveyLayout

import io.intercom.android.sdk.models.Source
import io.intercom.android.sdk.survey.model.SurveyData

import java.util.ArrayList
import java.util.HashMap
import java.util.concurrent.CancellationException

import kotlin.jvm.internal.Ref

// Runs one of several callbacks, chosen by [arity], with the two captured values and the argument
class SwitchLambda2(val l_this: Any?, val l_arg: Any?, val arity: Byte) : Action1<Any?> {

    /**
     * Every case from 0 to 28 is matched explicitly, and any other arity falls to the survey
     * transition branch.
     */
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(_p: Any?): Any? = when (arity.toInt()) {

        0 -> {
            val x = l_this as LifecycleHolder
            val lifecycleOwner = l_arg as MutableValue<Any?>
            // The flag is set before addObserver because a LifecycleRegistry brings a new observer
            // up to the current state during the add call.
            x.setFlag(true)
            val eventObserver = LifecycleObserverEntry(x, 3.toByte())
            val lifecycle: Lifecycle = (lifecycleOwner.value as LifecycleOwner).lifecycle
            lifecycle.addObserver(eventObserver)
            // The returned value holds the same lifecycle, observer and holder that were just
            // registered.
            val resultant = LifecycleRemover(lifecycle, eventObserver, x, 5.toByte())
            resultant
        }

        1 -> {
            val _this = l_this as ProfileBottomSheetScreen
            val _arg = l_arg as MapPreviewComponent
            val controller = _p as GoogleMap
            val idLayerMask = _arg.mapLayerDisplayMask
            // Nothing happens if the fragment is detached or has no map view.
            if (!_this.isDetached && _this.mapView != null) {
                controller.uiSettings.setZoomControlsEnabled(false)
                controller.uiSettings.setCompassEnabled(false)
                controller.uiSettings.setMapToolbarEnabled(false)
                try {
                    // If attachLayers throws IllegalStateException, mapController keeps its
                    // earlier value, and the block below runs on that value.
                    _this.mapController = _this.mapView?.attachLayers(_this, _this.lifecycle, controller, idLayerMask)
                } catch (ignored: IllegalStateException) {
                }
                // active is cleared and both disposables are released before the placemarks are
                // handed to rMap.
                _this.mapController?.apply {
                    active = false
                    refreshDisposable?.dispose()
                    loadDisposable?.dispose()
                    placemarks?.also {
                        rMap?.setPlacemarks(it.asList())
                    }
                }
            }
            Unit
        }

        2 -> {
            BaseMapView.addTileOverlay(l_this as BaseMapView, l_arg as String, _p as TileOverlayOptions)
            Unit
        }

        3 -> {
            val _this___ = l_this as io.intercom.android.sdk.survey.a
            val answerHub = l_arg as Action1<Any?>
            val textStreamTurningHub = _p as TextFieldValueHolder
            // The typed value is passed on before the question type is checked.
            _this___.d(textStreamTurningHub)
            val question: SurveyData.Step.Question.QuestionModel = _this___.a_3
            // Text questions stay open for further typing
            if (question !is SurveyData.Step.Question.ShortTextQuestionModel
                && question !is SurveyData.Step.Question.LongTextQuestionModel) {
                _this___.e()
            }
            // answerHub receives the question id whether or not e() ran.
            answerHub.invoke(question.id)
            Unit
        }

        4 -> {
            val fileThing = l_this as ArrayList<*>
            val answerHub = l_arg as Action1<Any?>
            val params = _p as SelectableOption
            // A match is found by id. The list's own instance is forwarded rather than params, and
            // the first match wins when ids repeat.
            val it__ = fileThing.firstOrNull { (it as SelectableOption).id == params.id } as SelectableOption?
            if (it__ != null) {
                answerHub.invoke(it__)
            }
            Unit
        }

        5 -> {
            val _this = l_this as androidx.compose.ui.graphics.painter.a
            val strokeBrush = l_arg as Action0<Any?>
            val drawScope = _p as DrawingScope
            val size = drawScope.size()
            // The color is read from strokeBrush on every draw, so changes show up on the next
            // frame.
            val color = (strokeBrush.invoke() as PackedColor).value
            androidx.compose.ui.graphics.painter.a.h(_this, drawScope, size, TintFilter(color, 5), 2)
            Unit
        }

        6 -> {
            val x2 = l_this as androidx.compose.runtime.h
            val errorState = l_arg as Throwable?
            val errorState3 = _p as Throwable?
            synchronized(x2.d) {
                var cause: Throwable? = null
                if (errorState != null) {
                    if (errorState3 != null && errorState3 !is CancellationException) {
                        errorState.addSuppressed(errorState3)
                    }
                    cause = errorState
                }
                // The cause and the ShutDown state are written inside the same synchronized block,
                // so readers using that monitor see them together.
                x2.f_2 = cause
                x2.w.value = State.ShutDown
            }
            Unit
        }

        7 -> {
            val uiOutlet = l_this as CallbackHolder
            val source = l_arg as ValueSink?
            uiOutlet.onValue(_p)
            source?.accept(_p)
            Unit
        }

        8 -> {
            val heightPx = l_this as MutableValue<Any?>
            val logoVectorPainter = l_arg as androidx.compose.animation.core.a
            val recentParams = _p as LayerScopeImpl
            val offset = (heightPx.value as Dp).value
            // The Dp offset is scaled by density, so 8 dp at density 2.0 gives a translation of 16
            // px.
            recentParams.setTranslationY(recentParams.graphicsDensity.density * offset)
            // lerp maps the number read from logoVectorPainter into the range 0.7 to 1.0, so 0.5
            // gives a scale of 0.85.
            recentParams.scaleX = lerp(0.7f, 1.0f, (logoVectorPainter.e() as Number).toFloat())
            recentParams.scaleY = lerp(0.7f, 1.0f, (logoVectorPainter.e() as Number).toFloat())
            Unit
        }

        9 -> {
            val pageStates = l_this as List<*>
            val pagerState = l_arg as RouteDirectionPager
            val it = _p as Int
            // A size mismatch yields null, while an index out of range throws.
            if (pageStates.size == pagerState.pages.size) pageStates[it]
            else null
        }

        10 -> {
            val placeables = l_this as ArrayList<*>
            val rowLayout = l_arg as SparkleLayout
            val scope = _p as EventData

            // The placeable at index i goes to placementsPx[i], so placementsPx must hold at least as many
            // pairs as there are placeables.
            placeables.forEachIndexed { index, item ->
                val placeable = item as PlaceableLayer
                val offset = rowLayout.placementsPx[index] as Pair<*, *>
                // The z-index is always 0f.
                scope.place(placeable, (offset.component1() as Number).toInt(), (offset.component2() as Number).toInt(), 0f)
            }
            Unit
        }

        11 -> {
            val nPaywallCell = l_this as NearbyPaywallCell
            val nearbyPaywallView = l_arg as androidx.compose.foundation.pager.d
            val nearbyPaywallView2 = _p as SemanticsPropertyReceiver
            val sponsors = nPaywallCell.pages

            // getOrNull returns null for an out-of-range page, and the safe cast returns null for
            // other page types, so both skip the tag.
            val nearbyPage = sponsors.getOrNull(nearbyPaywallView.d.currentPage()) as? NearbyPaywallSponsorPage

            // animate if crown image exists
            if (nearbyPage != null) {
                val royaleIcons: RoyaleIcons? = nearbyPage.royaleIcons
                // When royaleIcons exists but has no crownImage, the page's own crownImage is not
                // consulted.
                if (royaleIcons?.crownImage != null
                    || (nearbyPage.royaleIcons == null && nearbyPage.crownImage != null)) {
                    Semantics.setTestTag(nearbyPaywallView2, "NearbyPaywallSponsorCrown")
                }
            }
            Unit
        }

        12 -> {
            val button = l_this as RoyaleTileButtonComponent
            val outlinedCircle2Drawable = l_arg as DensityScope
            val outlinedCircle = _p as LayerScopeImpl
            outlinedCircle.clip = true
            outlinedCircle.setShape(Shapes.rounded(24f))
            // shadowElevation is converted from dp to pixels with the density scope.
            outlinedCircle.setShadowElevation(DimensionUtils.intDpToPx(button.shadowElevation, outlinedCircle2Drawable))
            Unit
        }

        13 -> {
            val state = l_this as MutableStateHolder
            val insets = l_arg as androidx.core.graphics.Insets?
            val insets2 = _p as androidx.core.graphics.Insets?
            (state.state as MutableValue<Any?>).value = FrameHolder(insets, insets2)
            Unit
        }

        14 -> {
            val activity = l_this as FragmentActivity
            val fragment = l_arg as ScheduleFragment
            val snackbarHeight = _p as Int

            val resources: Resources? = activity.resources
            // When resources are null, the margin falls back to 0. Otherwise, a 120 px snackbar
            // plus a 48 px spacing_16 gives a bottom margin of 168 px.
            val defaultMarginDp = resources?.getDimensionPixelSize(R.dimen.spacing_16) ?: 0

            val params = (fragment.binding.navbarScrim as ImageView).layoutParams as ViewGroup.MarginLayoutParams
            params.bottomMargin = snackbarHeight + defaultMarginDp
            (fragment.binding.navbarScrim as ImageView).layoutParams = params
            Unit
        }

        15 -> {
            val _this = l_this as DraggableStateHolder
            val dragScrollState = l_arg as androidx.compose.foundation.gestures.w
            val delta = _p as DragDelta
            // A reversed direction negates the delta before it is dispatched.
            val isReverseDirection = if (dragScrollState.reverseDirection) -1f else 1f
            val rawDelta = delta.packed
            // keep only the component along the drag orientation
            val newDelta = ColorValue2.scaled(
                if (dragScrollState.orientation == Orientation.Horizontal) ColorValue2.copy(rawDelta, 0f, 1)
                else ColorValue2.copy(rawDelta, 0f, 2),
                isReverseDirection)
            (_this as BaseAction).dispatch(1, newDelta)
            Unit
        }

        16 -> {
            val _this = l_this as BinaryInvoker
            val searchController = l_arg as SearchResultsActionableCell
            // The action is always forwarded with true as the second argument.
            _this.invoke(searchController.userAction, true)
            Unit
        }

        17 -> {
            val stringArgument = l_this as BinaryInvoker
            val userAction = l_arg as UserAction
            stringArgument.invoke(userAction, true)
            Unit
        }

        18 -> {
            val line = l_this as String?
            val state = l_arg as MutableValue<Any?>
            val coordinates = _p as LayoutCoordinates
            val position = coordinates.positionInRoot()
            val current = state.value as Map<Any?, Any?>
            // A new map replaces the old value so observers of state see the change. A repeated
            // key, including null, overwrites the earlier position.
            state.value = current + Pair<Any?, Any?>(line, position)
            Unit
        }

        19 -> {
            val _this = l_this as ImageRichTextImageButton
            val alertPageView = l_arg as AlertPageView

            // Nothing happens when tapAction or the page listener is null.
            _this.tapAction?.apply {
                alertPageView.listener?.userPerformAction(this)
            }
            Unit
        }

        20 -> {
            val _this = l_this as Ref.BooleanRef
            val this_ = l_arg as SharingSheetFragment
            val newUser = _p as Boolean?
            if (_this.element) {
                _this.element = false
            } else if (newUser == false) {
                this_.dismissAllowingStateLoss()
            }
            Unit
        }

        21 -> {
            val _this = l_this as PlaceableLayer
            val rowLayout = l_arg as PlacementHolder
            // The placeable always goes at the origin (0, 0) with the holder's layer transform.
            EventData.placeWithLayerDefault(_p as EventData, _this, 0, 0, rowLayout.layerTransform, 4)
            Unit
        }

        22 -> {
            val image = l_this as NamespaceContext2
            val event = l_arg as String?
            image.uriAt(_p as Int) == event
        }

        23 -> {
            val _this = l_this as SliderItem
            val context = l_arg as Context
            val semantics = _p as SemanticsPropertyReceiver
            Semantics.setContentDescription(semantics, AccessibilityUtils.getAccessibilityText(_this.accessibility, context))
            Unit
        }

        24 -> {
            val floatConsumer = l_this as DeltaConsumer
            val lastValue = l_arg as Ref.FloatRef
            val anim = _p as androidx.compose.animation.core.a
            // Only the change since the last call is dispatched. Starting from 0, values of 10 and
            // then 15 dispatch 10 and then 5.
            floatConsumer.dispatch((anim.e() as Number).toFloat() - lastValue.element)
            // The new value is recorded after dispatch, so the next delta is measured from it.
            lastValue.element = (anim.e() as Number).toFloat()
            Unit
        }

        25 -> {
            val continuations = l_this as List<*>
            val _this___ = l_arg as CameraHolder
            val reason = _p as Throwable?
            if (reason != null) {
                continuations.forEach {
                    ((it as PendingContinuation) as PendingContinuationImpl).failWith(reason)
                }
            } else {
                continuations.forEach {
                    ((it as PendingContinuation) as PendingContinuationImpl).complete(Unit)
                }
            }
            // The continuations are removed from waiters only after all of them are resumed, under
            // the holder's lock.
            synchronized(_this___.lock) {
                _this___.waiters.removeAll(continuations)
            }
            Unit
        }

        26 -> {
            val imageFormat = l_this as HashMap<Any?, Any?>
            val size = l_arg as CaptureTarget?
            val imageCaptor = _p as androidx.camera.core.e
            val indexInfo = imageFormat[imageCaptor]
            // The map is looked up by the captor instance itself, and the stored pair supplies the
            // last two arguments.
            if (indexInfo != null) {
                val renderPath = indexInfo as Pair<*, *>
                imageCaptor.p(size, renderPath.first, renderPath.second)
            } else {
                // A missing entry goes to Checks.fail. If that call returns, the branch yields
                // null.
                Checks.fail("Required value was null.")
                null
            }
        }

        27 -> {
            val file = l_this as BinaryInvoker?
            val h = l_arg as SourceHolder?
            val nearbyItems = _p as List<*>
            // Nothing runs when file is null. Otherwise h must be a LoadedSourceHolder, or the
            // cast throws.
            file?.apply {
                val sources: List<Source> = (h as LoadedSourceHolder).content.sources
                this.invoke(nearbyItems, sources)
            }
            Unit
        }

        28 -> {
            val _this = l_this as View
            val _this_ = l_arg as Action1<Any?>
            val it__ = _p as UserAction
            // The haptic tap fires before the action is forwarded.
            _this.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP)
            _this_.invoke(it__)
            Unit
        }

        else -> {
            val _this___ = l_this as Survey
            val density = l_arg as DensityProvider
            val targetState = _p as AnimatedContentTransitionScope<Any?>
            val questionAnimation: QuestionAnimation? = (targetState.targetState as Question?)?.animation
            // sign is -1 only for a Backward animation. A null animation gives 1.
            val sign = if (questionAnimation == QuestionAnimation.Backward) -1 else 1
            // Slide between two present states outside onboarding, otherwise cross-fade
            with(targetState) {
                val transform = if (
                    (initialState != null)
                    && (targetState.targetState != null)
                    && (_this___.layout != SurveyLayout.Onboarding)
                ) {
                    (fadeIn() + slideInHorizontally(SlideDirectionLambda(sign, density, 0.toByte()))) togetherWith
                        (fadeOut() + slideOutHorizontally(SlideDirectionLambda(sign, density, 1.toByte())))
                } else {
                    fadeIn(tween(250)) togetherWith fadeOut(tween(250))
                }
                // SizeTransform animates any size change between the two pieces of content.
                transform using SizeTransform()
            }
        }
    }
}
