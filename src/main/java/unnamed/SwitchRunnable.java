/*
 * One Runnable that performs one of many deferred actions, chosen by kind, on a target and an
 * argument fixed at construction. Most kinds cast both objects and forward them to a single call;
 * others attach surfaces to GL renderers, deliver name-resolution results, update playback state
 * once pending acknowledgements settle, or place a label background in the favorite editor. The
 * cast types depend entirely on kind, so a mismatched pair fails with ClassCastException when run.
 * Only kind 6 uses transitionImpl.
 */
package unnamed;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.util.Size;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.work.impl.constraints.trackers.ConstraintTracker;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.auth.User;
import com.google.firebase.firestore.core.FirestoreClient;
import com.google.firebase.firestore.util.ExponentialBackoff;
import com.google.firebase.messaging.ImageDownload;
import com.revenuecat.purchases.common.Dispatcher;
import com.calvalio.droid.favorite.FavoriteEditorBottomSheet;
import com.calvalio.droid.shared.core.service.CppValueCallback;
import com.calvalio.droid.shared.data.js_package.JsPackageService;
import com.calvalio.droid.shared.model.cpp.Colors;

import com.calvalio.droid.shared.model.cpp.FavoriteEditor;
import sydeto.java.src.FavoriteEditorItemList;
import sydeto.java.src.Label;

import java.io.IOException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class SwitchRunnable implements Runnable {
    // Selects which action run() performs on target and argument.
    public final byte kind;
    /**
     * Receiver of the action; its type is fixed by kind, for example a CrashlyticsCore for kinds 3
     * to 5.
     */
    public final Object target;
    /**
     * Second operand; kind 25 is the one case that accepts null here.
     */
    public final Object argument;
    // Kind 6's transition implementation, whose epicenter bounds it reads.
    public androidx.fragment.app.FragmentTransitionImpl transitionImpl;

    /**
     * This constructor always selects kind 6: the transition implementation, the view and the rect.
     */
    public SwitchRunnable(androidx.fragment.app.FragmentTransitionImpl transitionImpl, View sharedElementContainer, Rect rect) {
        this.kind = (byte) 6;
        this.target = sharedElementContainer;
        this.argument = rect;
        this.transitionImpl = transitionImpl;
    }

    /**
     * The caller must pair kind with a target and argument of the types run casts them to;
     * transitionImpl stays null.
     */
    public SwitchRunnable(Object target, Object argument, byte kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        byte kind = this.kind;
        // reportDiscontinuity and i are shared by the cases: kind 17 clears the flag when no
        // discontinuity is reported, and kinds 7, 17 and 19 count i up from 0.
        boolean reportDiscontinuity = true;
        Object argument = this.argument;
        Object target = this.target;
        int i = 0;
        switch (kind) {
            case 0:
                ((ValueReceiver) target).receive((ReceivedValue) argument);
                return;
            case 1:
                // Kind 1 builds the observer from the callback and the same host, then adds it to
                // that host's lifecycle.
                androidx.lifecycle.LifecycleOwner lifecycleHost = (androidx.lifecycle.LifecycleOwner) target;
                ObserverCallback observerCallback = (ObserverCallback) argument;
                lifecycleHost.getLifecycle().addObserver(new LifecycleCallbackObserver(observerCallback, lifecycleHost, (byte) 0));
                return;
            // Kinds 2 to 5, 12, 18, 20 to 23 and 26 forward target and argument to a static method
            // of the library class; kind 23 passes them in reverse order, list first.
            case 2:
                ConstraintTracker.a((List) target, (ConstraintTracker) argument);
                return;
            case 3:
                CrashlyticsCore.h((CrashlyticsCore) target, (Map) argument);
                return;
            case 4:
                CrashlyticsCore.c((CrashlyticsCore) target, (Throwable) argument);
                return;
            case 5:
                CrashlyticsCore.d((CrashlyticsCore) target, (String) argument);
                return;
            case 6:
                // The epicenter view's bounds on screen go into the rect: fragment's
                // FragmentTransitionImpl.getBoundsOnScreen, protected, by reflection.
                try {
                    // getDeclaredMethod finds only methods declared on FragmentTransitionImpl
                    // itself, and setAccessible lifts the protected access check.
                    java.lang.reflect.Method bounds = androidx.fragment.app.FragmentTransitionImpl.class.getDeclaredMethod("getBoundsOnScreen", View.class, Rect.class);
                    bounds.setAccessible(true);
                    bounds.invoke(this.transitionImpl, (View) target, (Rect) argument);
                } catch (ReflectiveOperationException e) {
                    // Any reflection failure, including an exception thrown inside the method,
                    // surfaces as an unchecked RuntimeException.
                    throw new RuntimeException(e);
                }
                return;
            case 7:
                // Fragment 1.7's transition effect; the served fragment (1.6.2) has no such class, so the
                // target is the effect's list of transition infos itself.
                List arrayList = (List) target;
                ViewGroup viewGroup = (ViewGroup) argument;
                // Each info's operation gets its final state applied to its fragment's view in
                // list order; fragments with no view are skipped.
                while (i < arrayList.size()) {
                    androidx.fragment.app.SpecialEffectsController.Operation operation = operationOf(arrayList.get(i));
                    View view = operation.getFragment().getView();
                    if (view != null) {
                        applyState(operation.getFinalState(), view, viewGroup);
                    }
                    i++;
                }
                return;
            case 8:
                // Kind 8 obtains a Surface on the GL executor with a close listener tagged 1,
                // registers it with the renderer, and maps the OutputSurface to it in
                // outputSurfaces.
                SurfaceTextureProcessor processor = (SurfaceTextureProcessor) target;
                OutputSurface outputSurface = (OutputSurface) argument;
                Surface c = outputSurface.obtainSurface(processor.glExecutor, new SurfaceCloseListener(processor, outputSurface, (byte) 1));
                processor.renderer.registerOutputSurface(c);
                processor.outputSurfaces.put(outputSurface, c);
                return;
            case 9:
                SurfaceTextureProcessor processor2 = (SurfaceTextureProcessor) target;
                InputSurfaceRequest request = (InputSurfaceRequest) argument;
                // Kind 9 counts the input surface first, then checks the renderer's initialized
                // flag and its GL thread before making the texture.
                processor2.inputSurfaceCount++;
                GlRenderer renderer = processor2.renderer;
                ThreadChecks.checkFlag(renderer.initialized, true);
                ThreadChecks.checkThread(renderer.glThread);
                int textureId = renderer.textureId;
                // The SurfaceTexture draws into the renderer's texture id, is sized to the
                // requested resolution, and is wrapped in a Surface for the requester.
                SurfaceTexture surfaceTexture = new SurfaceTexture(textureId);
                Size size = request.resolution;
                surfaceTexture.setDefaultBufferSize(size.getWidth(), size.getHeight());
                Surface surface = new Surface(surfaceTexture);
                GlExecutor glExecutor = processor2.glExecutor;
                // Transformation updates and the release callback both run on the GL executor; the
                // release callback receives the processor, request, texture and surface.
                request.setTransformationCallback(glExecutor, new MultiplexedCallback(processor2, request, (byte) 13));
                request.provideSurface(surface, glExecutor, new SurfaceReleaseCallback(processor2, request, surfaceTexture, surface));
                // Frame arrivals call back into the processor on its GL handler.
                surfaceTexture.setOnFrameAvailableListener(processor2, processor2.glHandler);
                return;
            case 10:
                // The player's new cues reach the listener the holder keeps.
                ContactSolverState solverState = (ContactSolverState) target;
                CueGroup cues = (CueGroup) argument;
                ((PlayerEventListener) solverState.key).onCuesChanged(cues);
                return;
            case 11:
                // Kind 11 adds the runnable to the executor's deque and schedules the next task;
                // an offer that returns false is only reported, and the runnable is not kept.
                QueuedExecutor executor = (QueuedExecutor) target;
                Runnable runnable = (Runnable) argument;
                ArrayDeque arrayDeque = executor.tasks;
                if (arrayDeque.offer(runnable)) {
                    executor.scheduleNext();
                    return;
                } else {
                    IllegalStateLogger.report("cannot enqueue any more runnables");
                    return;
                }
            case 12:
                Dispatcher.a((Runnable) target, (Dispatcher) argument);
                return;
            // Kind 13 hands a resolved result to the listener kept in the runnable's payload.
            case 13:
                ((ResolutionListener) ((DispatchRunnable3) target).payload).onResult((HostResolution) argument);
                return;
            case 14:
                // Kind 14 turns a lookup IOException into a result whose UNAVAILABLE status
                // carries the text built below and the exception as its cause.
                DispatchRunnable3 dispatchRunnable3 = (DispatchRunnable3) target;
                IOException iOException = (IOException) argument;
                ResolutionListener resolutionListener = (ResolutionListener) dispatchRunnable3.payload;
                HostResolutionBuilder builder = HostResolution.newBuilder();
                StringBuilder sb = new StringBuilder("Unable to resolve host ");
                sb.append(((io.grpc.internal.a) dispatchRunnable3.target).B);
                MethodDescriptor2 status = MethodDescriptor2.UNAVAILABLE.withDescription(sb.toString()).withCause(iOException);
                ProxyAddressList addressList = new ProxyAddressList(status, null);
                // checkObjectState rejects an OK status; UNAVAILABLE with a description passes.
                TransitUiUtils.checkObjectState(status, "cannot use OK status: %s", !status.isOk());
                builder.addresses = addressList;
                // Only addresses is set on the builder; its attributes and service config are
                // passed on unchanged.
                resolutionListener.onResult(new HostResolution(addressList, (CredentialsHolder) builder.attributes, (ProxyTarget) builder.serviceConfig));
                return;
            case 15:
                SurfaceOwner surfaceOwner = (SurfaceOwner) target;
                InputSurfaceRequest request2 = (InputSurfaceRequest) argument;
                // Kind 15 follows kind 9 for a dual renderer, with the request's primary flag
                // choosing between the primary and secondary texture ids.
                surfaceOwner.openSurfaceCount++;
                DualGlRenderer dualRenderer = surfaceOwner.renderer;
                boolean primary = request2.primary;
                Size size2 = request2.resolution;
                ThreadChecks.checkFlag(dualRenderer.initialized, true);
                ThreadChecks.checkThread(dualRenderer.glThread);
                int textureId2 = primary ? dualRenderer.primaryTextureId : dualRenderer.secondaryTextureId;
                SurfaceTexture surfaceTexture2 = new SurfaceTexture(textureId2);
                surfaceTexture2.setDefaultBufferSize(size2.getWidth(), size2.getHeight());
                Surface surface2 = new Surface(surfaceTexture2);
                // The release callback receives the owner, texture and surface and runs on the GL
                // executor.
                request2.provideSurface(surface2, surfaceOwner.glExecutor, new SurfaceTextureRelease(surfaceOwner, surfaceTexture2, surface2));
                // Only the secondary texture gets a frame listener; the primary one is just
                // stored.
                if (primary) {
                    surfaceOwner.primaryTexture = surfaceTexture2;
                    return;
                } else {
                    surfaceOwner.secondaryTexture = surfaceTexture2;
                    surfaceTexture2.setOnFrameAvailableListener(surfaceOwner, surfaceOwner.glHandler);
                    return;
                }
            case 16:
                SurfaceOwner surfaceOwner2 = (SurfaceOwner) target;
                OutputSurface outputSurface2 = (OutputSurface) argument;
                // Kind 16 mirrors kind 8 for a SurfaceOwner, with close listener tag 2 instead of
                // 1.
                Surface c2 = outputSurface2.obtainSurface(surfaceOwner2.glExecutor, new SurfaceCloseListener(surfaceOwner2, outputSurface2, (byte) 2));
                surfaceOwner2.renderer.registerOutputSurface(c2);
                surfaceOwner2.outputSurfaces.put(outputSurface2, c2);
                return;
            case 17:
                PlaybackController controller = (PlaybackController) target;
                PlaybackInfoUpdate update = (PlaybackInfoUpdate) argument;
                // Kind 17 subtracts the update's acknowledged operations and does the rest only
                // when exactly 0 remain; for example 3 pending minus 2 leaves 1 and returns early.
                int remainingAcks = controller.pendingOperationAcks -= update.operationAcks;
                if (update.positionDiscontinuity) {
                    // The discontinuity flag and reason carry over between updates until the count
                    // reaches 0.
                    controller.pendingDiscontinuityReason = update.discontinuityReason;
                    controller.pendingDiscontinuity = true;
                }
                if (remainingAcks == 0) {
                    MediaTimeline timeline = update.playbackInfo.timeline;
                    int windowIndex = -1;
                    // Going from a non-empty to an empty timeline resets the masked window index
                    // to -1 and its position to 0.
                    if (!controller.playbackInfo.timeline.isEmpty() && timeline.isEmpty()) {
                        controller.maskingWindowIndex = -1;
                        controller.maskingWindowPositionMs = 0L;
                    }
                    if (!timeline.isEmpty()) {
                        List asList = Arrays.asList(((PlaylistTimeline) timeline).childTimelines);
                        // Child timelines must match the source holders one to one; each holder
                        // takes the child at its own index.
                        TransitUiUtils.checkState(asList.size() == controller.sourceHolders.size());
                        while (i < asList.size()) {
                            ((SourceHolder) controller.sourceHolders.get(i)).wrappedComposition = (MediaTimeline) asList.get(i);
                            i++;
                        }
                    }
                    long discontinuityPositionUs = -9223372036854775807L;
                    if (controller.pendingDiscontinuity) {
                        boolean bothEmpty = update.playbackInfo.timeline.isEmpty() && controller.playbackInfo.timeline.isEmpty();
                        boolean equals = update.playbackInfo.periodId.equals(controller.playbackInfo.periodId);
                        boolean samePosition = update.playbackInfo.requestedPositionUs == controller.playbackInfo.positionUs;
                        // No discontinuity is reported when both timelines are empty, or when the
                        // period id and position are unchanged.
                        if (bothEmpty || equals && samePosition) {
                            reportDiscontinuity = false;
                        }
                        if (reportDiscontinuity) {
                            windowIndex = controller.getCurrentWindowIndex();
                            // Outside ads the reported position is the requested position plus the
                            // period's offset in its window, so 2,000,000 plus 500,000 gives
                            // 2,500,000 us; for an ad or an empty timeline the requested position
                            // is used as is.
                            if (!timeline.isEmpty() && !update.playbackInfo.periodId.isAd()) {
                                PlaybackSnapshot snapshot = update.playbackInfo;
                                MediaPeriodKey periodId = snapshot.periodId;
                                long requestedPositionUs = snapshot.requestedPositionUs;
                                Object periodUid = periodId.periodUid;
                                TimelinePeriod period = controller.period;
                                // getPeriodByUid fills the shared controller.period in place, so
                                // its positionInWindowUs is read right after.
                                timeline.getPeriodByUid(periodUid, period);
                                discontinuityPositionUs = requestedPositionUs + period.positionInWindowUs;
                            } else {
                                discontinuityPositionUs = update.playbackInfo.requestedPositionUs;
                            }
                        }
                    } else {
                        windowIndex = -1;
                        discontinuityPositionUs = -9223372036854775807L;
                        reportDiscontinuity = false;
                    }
                    // The pending flag is cleared whether or not a discontinuity was reported.
                    controller.pendingDiscontinuity = false;
                    controller.updatePlaybackInfo(update.playbackInfo, 1, reportDiscontinuity, controller.pendingDiscontinuityReason, discontinuityPositionUs, windowIndex, false);
                    return;
                }
                return;
            case 18:
                ExponentialBackoff.a((ExponentialBackoff) target, (Runnable) argument);
                return;
            case 19:
                // Kind 19 walks the flattened items with i as the layout position; for each Label
                // whose view is laid out, it moves binding.second to that view's top and shows it.
                FavoriteEditorBottomSheet favoriteEditorBottomSheet = (FavoriteEditorBottomSheet) target;
                FavoriteEditorItemList favoriteEditorItemList = (FavoriteEditorItemList) argument;
                favoriteEditorBottomSheet.getClass();
                for (Object item : FavoriteEditorBottomSheet.flattenItems(favoriteEditorItemList)) {
                    int next = i + 1;
                    if (item instanceof Label) {
                        LinearLayoutManager linearLayoutManager = favoriteEditorBottomSheet.layoutManager;
                        if (linearLayoutManager == null) {
                            // An unset layoutManager or binding throws the Kotlin
                            // uninitialized-property exception naming the property.
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("layoutManager");
                            throw null;
                        }
                        View labelView = linearLayoutManager.findViewByPosition(i);
                        if (labelView != null) {
                            FavoriteEditorBinding binding = favoriteEditorBottomSheet.binding;
                            if (binding == null) {
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            View view = binding.second;
                            FavoriteEditor favoriteEditor = favoriteEditorBottomSheet.favoriteEditor;
                            // The background colour is set only when a favorite editor exists;
                            // position and visibility change either way.
                            if (favoriteEditor != null) {
                                Colors secondaryBackgroundColor = favoriteEditor.getSecondaryBackgroundColor();
                                FavoriteEditorBinding binding2 = favoriteEditorBottomSheet.binding;
                                if (binding2 == null) {
                                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                Context context = binding2.first.getContext();
                                view.setBackgroundColor(secondaryBackgroundColor.get(context));
                            }
                            // The loop does not stop at the first match, so with several laid-out
                            // labels the view ends at the last one.
                            view.setTranslationY(labelView.getTop());
                            view.setVisibility(View.VISIBLE);
                        }
                    }
                    i = next;
                }
                return;
            case 20:
                FirebaseFirestore.a((FirebaseFirestore) target, (TaskCompletionSource) argument);
                return;
            case 21:
                FirestoreClient.o((FirestoreClient) target, (TaskCompletionSource) argument);
                return;
            case 22:
                FirestoreClient.v((FirestoreClient) target, (User) argument);
                return;
            case 23:
                FirestoreClient.s((List) argument, (FirestoreClient) target);
                return;
            case 24:
                ((Continuation2) target).onOutcome((com.google.android.gms.tasks.Task) argument);
                return;
            case 25:
                Releasable releasable = (Releasable) target;
                Releasable releasable2 = (Releasable) argument;
                // Kind 25 always releases the target; the argument is optional and released after
                // it when non-null.
                releasable.release();
                if (releasable2 != null) {
                    releasable2.release();
                    return;
                }
                return;
            case 26:
                ImageDownload.b((ImageDownload) target, (TaskCompletionSource) argument);
                return;
            case 27:
                // Kind 27 ends the job with false, asking for no reschedule.
                JobService jobService = (JobInfoSchedulerService) target;
                JobParameters jobParameters = (JobParameters) argument;
                int ignored = JobInfoSchedulerService.a;
                jobService.jobFinished(jobParameters, false);
                return;
            case 28:
                ((JsPackageService) target).whenJsPackageReady((CppValueCallback) argument);
                return;
            default:
                // Any other kind copies the snapshot's values into a new set, empty for a null
                // snapshot, and checks that the host's store is non-null.
                SelectionSnapshot selectionSnapshot = (SelectionSnapshot) target;
                SelectionHost selectionHost = (SelectionHost) argument;
                Set selected = new HashSet<>();
                if (selectionSnapshot != null) {
                    selected.addAll(selectionSnapshot.values);
                }
                selectionHost.store.getClass();
                return;
        }
    }

    /** A transition info's operation: its package-private class's public getter, by reflection. */
    private static androidx.fragment.app.SpecialEffectsController.Operation operationOf(Object info) {
        // The class is looked up by name on every call; a lookup or invocation failure surfaces as
        // RuntimeException.
        try {
            java.lang.reflect.Method getter = Class.forName("androidx.fragment.app.DefaultSpecialEffectsController$SpecialEffectsInfo")
                    .getMethod("getOperation");
            getter.setAccessible(true);
            return (androidx.fragment.app.SpecialEffectsController.Operation) getter.invoke(info);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    /** Fragment 1.7's applyState(view, container): a visible view without a parent is added to the container first. */
    private static void applyState(androidx.fragment.app.SpecialEffectsController.Operation.State state, View view, ViewGroup container) {
        // A view that already has a parent is left where it is; state.applyState then acts on the
        // view in place.
        if (state == androidx.fragment.app.SpecialEffectsController.Operation.State.VISIBLE && view.getParent() == null) {
            container.addView(view);
        }
        state.applyState(view);
    }
}
