/*
 * A set of three-argument callbacks, with the variant byte choosing the behaviour. Several
 * variants take a transition segment and a composer and return an animation spec for
 * onboarding-step or onboarding-layout changes, each wrapped in its own replace group. Others
 * measure and place a single child with changed height. One is a retry test on a thrown cause, and
 * one is a test on the HTTP status. The default variant updates an Intercom user-identity field
 * under a lock and may then start or flag a session.
 */
package unnamed

import com.calvalio.droid.trip_details.ui.TripDetailsDimens
import sydeto.java.src.GOOnboardingStep
import sydeto.java.src.OnboardingLayout
import io.intercom.android.sdk.m5.data.SessionStartClaim
import io.intercom.android.sdk.models.HostAppState
import io.ktor.client.network.sockets.ConnectTimeoutException
import io.ktor.client.plugins.HttpRequestTimeoutException
import java.net.SocketTimeoutException
import java.util.concurrent.CancellationException

// Three-argument function whose behaviour is chosen by the variant byte
class StateFunction(val variant: Byte) : TriFunction {

    override fun invoke(o1: Any?, o2: Any?, o3: Any?): Any? {
        when (variant.toInt()) {
            0 -> {
                // Variant 0 chooses by onboarding step pair. LeaveNow→HurryUp and GetOff→Arrived
                // get tween(1200, 800); HurryUp→Crowdsourcing gets tween(1200, 0); every other
                // pair gets tween(0, 0).
                val segment = o1 as TransitionSegment
                val composer = o2 as RuntimeComposer
                composer.startReplaceGroup(1251893878)
                val leaveNow = GOOnboardingStep.LeaveNow
                val hurryUp = GOOnboardingStep.HurryUp
                val spec = if (segment.isTransitioning(leaveNow, hurryUp)) {
                    ComposeDefaults.tween(1200, 800, null, 4)
                } else if (segment.isTransitioning(hurryUp, GOOnboardingStep.Crowdsourcing)) {
                    ComposeDefaults.tween(1200, 0, null, 6)
                } else if (segment.isTransitioning(GOOnboardingStep.GetOff, GOOnboardingStep.Arrived)) {
                    ComposeDefaults.tween(1200, 800, null, 4)
                } else {
                    ComposeDefaults.tween(0, 0, null, 7)
                }
                composer.end(false)
                return spec
            }
            1 -> {
                // Variant 1 gives HurryUp→Crowdsourcing tween(1200, 800) and both
                // Crowdsourcing→GetOff and GetOff→Arrived tween(1200, 0). Every other pair gets
                // tween(0, 0).
                val segment = o1 as TransitionSegment
                val composer = o2 as RuntimeComposer
                composer.startReplaceGroup(1405481997)
                val hurryUp = GOOnboardingStep.HurryUp
                val crowdsourcing = GOOnboardingStep.Crowdsourcing
                val spec = if (segment.isTransitioning(hurryUp, crowdsourcing)) {
                    ComposeDefaults.tween(1200, 800, null, 4)
                } else {
                    val getOff = GOOnboardingStep.GetOff
                    if (segment.isTransitioning(crowdsourcing, getOff)) {
                        ComposeDefaults.tween(1200, 0, null, 6)
                    } else if (segment.isTransitioning(getOff, GOOnboardingStep.Arrived)) {
                        ComposeDefaults.tween(1200, 0, null, 6)
                    } else {
                        ComposeDefaults.tween(0, 0, null, 7)
                    }
                }
                composer.end(false)
                return spec
            }
            2 -> {
                // Variant 2 returns false for timeout exceptions, checked after unwrapping, and
                // false when the original cause is a CancellationException. It returns true for
                // anything else.
                val cause = o3 as Throwable
                val unwrapped = ThrowableUtils.unwrapCancellation(cause)
                return !(unwrapped is HttpRequestTimeoutException || unwrapped is ConnectTimeoutException ||
                    unwrapped is SocketTimeoutException || cause is CancellationException)
            }
            3 -> {
                val response = o3 as ClientResponse
                val code = response.status().value
                // Variant 3 is true only for 500..599. For example, 503 gives true, while 404 and
                // 600 give false.
                return !(500 > code || code >= 600)
            }
            4 -> {
                val scope = o1 as LayoutMeasureScope
                val measurable = o2 as MeasurableNode
                val constraints = o3 as LayoutConstraints
                val placeable = measurable.measure(constraints.value)
                // Variant 4 measures the child and reports its width with zero height; placement
                // is left to the lambda.
                return LayoutMeasureScope.layout(scope, placeable.width, 0, PlaceLambda(placeable, 18))
            }
            5 -> {
                val scope = o1 as LayoutMeasureScope
                val measurable = o2 as MeasurableNode
                val constraints = o3 as LayoutConstraints
                val placeable = measurable.measure(constraints.value)
                // Variant 5 reports a height reduced by 150 rounded to pixels and passes that
                // offset to placement. For example, if 150 rounds to 300px, a 900px child reports
                // a height of 600.
                val offset = scope.roundToPx(150.0f)
                return LayoutMeasureScope.layout(
                    scope,
                    placeable.width,
                    placeable.height - offset,
                    PlaceWithOffsetLambda(placeable, offset, 3)
                )
            }
            6 -> {
                val segment = o1 as TransitionSegment
                val composer = o2 as RuntimeComposer
                composer.startReplaceGroup(1444979416)
                val layout = segment.targetState() as OnboardingLayout?
                val index = if (layout != null) iga.`$SwitchMap$sydeto$java$src$OnboardingLayout`[layout.ordinal] else -1
                // Index 1 gives tween(2000, 1500); index 2 gives tween(1500, 300); index 5 gives
                // SnapAnimationSpec(800); any other index gives tween(1500, 0).
                val spec: Any = if (index != 1) {
                    if (index != 2) {
                        if (index != 5) ComposeDefaults.tween(1500, 0, null, 6) else SnapAnimationSpec(800)
                    } else {
                        ComposeDefaults.tween(1500, 300, null, 4)
                    }
                } else {
                    ComposeDefaults.tween(2000, 1500, null, 4)
                }
                composer.end(false)
                return spec
            }
            7 -> {
                val segment = o1 as TransitionSegment
                val composer = o2 as RuntimeComposer
                composer.startReplaceGroup(-861914046)
                val layout = segment.targetState() as OnboardingLayout?
                val index = if (layout != null) iga.`$SwitchMap$sydeto$java$src$OnboardingLayout`[layout.ordinal] else -1
                // Indices 1, 3 and 4 get a 4000 tween with standard easing; every other index
                // snaps.
                val spec: Any = if (index != 1) {
                    if (index != 3 && index != 4) ComposeDefaults.snap() else ComposeDefaults.tween(4000, 0, Easings.standard, 2)
                } else {
                    ComposeDefaults.tween(4000, 0, Easings.standard, 2)
                }
                composer.end(false)
                return spec
            }
            8 -> {
                val segment = o1 as TransitionSegment
                val composer = o2 as RuntimeComposer
                composer.startReplaceGroup(-594029291)
                val layout = segment.targetState() as OnboardingLayout?
                val index = if (layout != null) iga.`$SwitchMap$sydeto$java$src$OnboardingLayout`[layout.ordinal] else -1
                // Index 1 gets a 4000 tween, indices 3 and 4 get a 2000 tween, both with standard
                // easing; every other index snaps.
                val spec: Any = if (index != 1) {
                    if (index != 3 && index != 4) ComposeDefaults.snap() else ComposeDefaults.tween(2000, 0, Easings.standard, 2)
                } else {
                    ComposeDefaults.tween(4000, 0, Easings.standard, 2)
                }
                composer.end(false)
                return spec
            }
            9 -> {
                val segment = o1 as TransitionSegment
                val composer = o2 as RuntimeComposer
                composer.startReplaceGroup(-317706814)
                val layout = segment.targetState() as OnboardingLayout?
                val index = if (layout != null) iga.`$SwitchMap$sydeto$java$src$OnboardingLayout`[layout.ordinal] else -1
                // Index 1 gets a 4000 tween; indices 3 and 4 get TweenAnimationSpec(2500, 500)
                // with standard easing; every other index snaps.
                val spec: Any = if (index != 1) {
                    if (index != 3 && index != 4) {
                        ComposeDefaults.snap()
                    } else {
                        val easing = Easings.standard
                        TweenAnimationSpec(2500, 500, easing)
                    }
                } else {
                    ComposeDefaults.tween(4000, 0, Easings.standard, 2)
                }
                composer.end(false)
                return spec
            }
            10 -> {
                val segment = o1 as TransitionSegment
                val composer = o2 as RuntimeComposer
                composer.startReplaceGroup(-1847452731)
                val layout = segment.targetState() as OnboardingLayout?
                val index = if (layout != null) iga.`$SwitchMap$sydeto$java$src$OnboardingLayout`[layout.ordinal] else -1
                // Indices 1 and 5 get tween(0, 500); index 4 gets tween(0, 2000); every other
                // index snaps.
                val spec: Any = if (index != 1) {
                    if (index == 4) {
                        ComposeDefaults.tween(0, 2000, null, 5)
                    } else if (index != 5) {
                        ComposeDefaults.snap()
                    } else {
                        ComposeDefaults.tween(0, 500, null, 5)
                    }
                } else {
                    ComposeDefaults.tween(0, 500, null, 5)
                }
                composer.end(false)
                return spec
            }
            11 -> {
                val scope = o1 as LayoutMeasureScope
                val measurable = o2 as MeasurableNode
                val constraints = o3 as LayoutConstraints
                val extra = scope.roundToPx(TripDetailsDimens.extraHeight)
                val original = constraints.value
                // Variant 11 measures the child with height bounds set to maxHeight plus extra. It
                // then lays out at the original max size and places the child with extra as its
                // offset. For example, a maxHeight of 1000 and an extra of 120 give a 1120 measure
                // inside a 1000-tall layout.
                val height = LayoutConstraints.maxHeight(original) + extra
                val current = constraints.value
                val placeable = measurable.measure(
                    LayoutConstraints.copy(original, 0, 0, height, LayoutConstraints.maxHeight(current) + extra, 3)
                )
                return LayoutMeasureScope.layout(
                    scope,
                    LayoutConstraints.maxWidth(current),
                    LayoutConstraints.maxHeight(current),
                    PlaceWithOffsetLambda(placeable, extra, 4)
                )
            }
            else -> {
                val newValue = o1 as String
                val expectedKey = o2 as String
                val expectedValue = o3 as String
                val components = IntercomComponents.holder.get()
                // Checking and writing happen under one lock on the identity object. The new value
                // is written only if both compared fields still equal expectedKey and
                // expectedValue, and a fresh snapshot is published.
                val updated = synchronized(components.userIdentity) {
                    val identity = components.userIdentity
                    identity.a()
                    val matches = if (UiUtils.areEqual(identity.k, expectedKey)) {
                        val current = components.userIdentity
                        current.a()
                        if (UiUtils.areEqual(current.d, expectedValue)) 1 else 0
                    } else {
                        0
                    }
                    if (matches != 0) {
                        val current = components.userIdentity
                        current.a()
                        current.d = newValue
                        current.a.b(
                            IdentitySnapshot(current.e, current.f, current.h, current.i, current.c, newValue, current.j)
                        )
                    }
                    matches
                }
                // After a successful update, listeners are notified. A session is then considered
                // only while the host app is in the foreground and the identity provider's check
                // passes.
                if (updated != 0) {
                    components.eventBus.identityUpdates.post(Unit)
                    val starter = components.sessionStarter
                    val data = starter.dataHolder as io.intercom.android.sdk.m5.data.b
                    if ((data.n.a.value as HostAppState).isForeground &&
                        ((starter.identityProvider as LazyProvider).get() as io.intercom.android.sdk.identity.f).b()
                    ) {
                        val appState = data.m
                        var attemptPending: Int
                        // Compare-and-set loop that retries when another thread replaced the
                        // state. A pending session-start attempt gets its last flag set to true;
                        // otherwise the state is kept unchanged.
                        do {
                            val value = appState.value
                            var state = value as HostAppState
                            attemptPending = if (state.sessionStartAttemptId != null) 1 else 0
                            if (attemptPending != 0) {
                                state = state.copy(
                                    state.component1(),
                                    state.component2(),
                                    state.component3(),
                                    state.component4(),
                                    state.component5(),
                                    true
                                )
                            }
                        } while (!appState.compareAndSet(value, state))
                        // A new session is requested with claim IF_OWED only when no attempt was
                        // pending.
                        if (attemptPending == 0) {
                            ((starter.startProvider as LazyProvider).get() as SessionRequester).start(
                                SessionOptions.create(true, false, null, true),
                                SharedStatics.sessionSource,
                                SessionStartClaim.IF_OWED
                            )
                        }
                    }
                }
                return Unit
            }
        }
    }
}
