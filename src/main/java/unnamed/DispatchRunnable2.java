/*
 * Runs one of many small deferred actions on the target stored beside it, picking the action by
 * the byte kind given at construction. run() reads both fields, casts the target to the type that
 * kind expects and does that branch's work: view refreshes and animations, process lifecycle
 * events, camera binding, a bandwidth estimator reset, video surface release, the splash handoff
 * and similar. Each kind must be paired with a target of the matching type, since a mismatch fails
 * with ClassCastException. Kinds 0 to 28 each have their own branch, and any other value falls to
 * the snackbar popup branch.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.os.Build;
import android.os.RemoteException;
import android.os.SystemClock;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.OvershootInterpolator;

import androidx.camera.view.PreviewView;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.firebase.firestore.local.SQLiteOverlayMigrationManager;
import com.belsavik.justride.sdk.ui.features.universalticket.main.MainTicketFragment;
import com.revenuecat.purchases.paywalls.PaywallAssetWarming;
import com.revenuecat.purchases.simulatedstore.SimulatedStoreBillingWrapper;
import com.calvalio.droid.R;
import com.calvalio.droid.nearby.NearbyScreen;
import com.calvalio.droid.pbsc_qr_unlock.CameraBindTask;
import com.calvalio.droid.pbsc_qr_unlock.QrCameraFragment;
import com.calvalio.droid.router.RouterService;
import com.calvalio.droid.search.SearchScreen;
import com.calvalio.droid.service_changes_details.view_model.ServiceChangesViewModel;
import com.calvalio.droid.share_bottom_sheet.ShareBottomSheet;
import com.calvalio.droid.shared.activity.SplashActivity;
import com.calvalio.droid.shared.activity.TransitActivity;

import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;

public final class DispatchRunnable2 implements Runnable {
    /**
     * Selects the branch in run(): values 0 to 28 are handled one by one, and every other value
     * reaches the default branch.
     */
    public final byte kind;
    /**
     * Object the chosen branch acts on; its runtime type must match what that branch casts it to.
     */
    public final Object target;

    public DispatchRunnable2(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        byte kind = this.kind;
        Object obj = this.target;
        switch (kind) {
            case 0: {
                MainTicketFragment fragment = (MainTicketFragment) obj;
                MainTicketFragment.showTicketDisplayBundleAgain(fragment);
                return;
            }
            case 1: {
                MapScreenViewModel viewModel = (MapScreenViewModel) obj;
                MapObjectHandle mapObject = viewModel.pinBounds;
                // Nothing happens when no pin bounds handle is set; a RemoteException from the
                // delegate call is handed to ThrowHelper.throwRemote.
                if (mapObject != null) {
                    try {
                        if (false) {
                            throw (RemoteException) null;
                        }
                        mapObject.delegate.zzh();
                    } catch (RemoteException e) {
                        ThrowHelper.throwRemote(e);
                    }
                }
                return;
            }
            case 2: {
                MaterialButton button = (MaterialButton) obj;
                button.toggle();
                return;
            }
            case 3: {
                NearbyScreen screen = (NearbyScreen) obj;
                TextFilterProcessor processor = TextFilterProcessor.getInstance();
                // Once the emoji processor is ready the map is refreshed (NearbyScreenAction's
                // default kind), so its labels are drawn again.
                processor.enqueue(new NearbyScreenAction(screen, (byte) 5));
                processor.flush();
                return;
            }
            case 4: {
                NetworkTypeListenerHolder listener = (NetworkTypeListenerHolder) obj;
                // If the holder's reference yields no listener, the network change is dropped and
                // the estimator is left untouched.
                NetworkTypeListener networkListener = (NetworkTypeListener) listener.ref.get();
                if (networkListener == null) {
                    return;
                }
                // The current network type comes from the holder's source and is compared below
                // with the type the estimator last stored.
                int networkType = listener.source.getState();
                BandwidthEstimator estimator = networkListener.estimator;
                // All estimator fields below are read and written under the estimator's own lock,
                // so other code synchronizing on it sees the reset as one step.
                synchronized (estimator) {
                    int previousType = estimator.networkType;
                    // Proceeds only when no type was stored yet (0) or reset-on-change is enabled,
                    // and the type differs or the country is still unknown. Example: stored 0, new
                    // 2, country null passes; stored 2, new 2, country set does not.
                    if ((previousType == 0 || estimator.resetOnNetworkTypeChange)
                            && (previousType != networkType || estimator.countryCode == null)) {
                        estimator.networkType = networkType;
                        // For types 1, 0 and 8 only the stored type changes; every other type
                        // reseeds the estimate and clears the sample history.
                        if (networkType != 1 && networkType != 0 && networkType != 8) {
                            // The country code is resolved once: the telephony network country ISO
                            // when it is available and non-empty, otherwise the default locale's
                            // country, upper-cased either way.
                            if (estimator.countryCode == null) {
                                Context context = estimator.context;
                                String device = android.os.Build.DEVICE;
                                String country;
                                TelephonyManager telephonyManager;
                                String networkCountryIso;
                                if (context != null
                                        && (telephonyManager = (TelephonyManager) context.getSystemService("phone")) != null
                                        && !TextUtils.isEmpty(networkCountryIso = telephonyManager.getNetworkCountryIso())) {
                                    country = com.google.common.base.Ascii.toUpperCase(networkCountryIso);
                                } else {
                                    country = com.google.common.base.Ascii.toUpperCase(Locale.getDefault().getCountry());
                                }
                                estimator.countryCode = country;
                            }
                            // The new estimate is computed from the new type and reported with the
                            // bytes of the open sample; elapsed time is reported as 0 when
                            // streamCount is not above zero.
                            estimator.bitrateEstimate = estimator.initialBitrateEstimate(networkType);
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            estimator.notifySample(estimator.streamCount > 0 ? (int) (elapsedRealtime - estimator.sampleStartTime) : 0,
                                    estimator.sampleBytes, estimator.bitrateEstimate);
                            // Starting a fresh sample at now and zeroing the byte and time totals
                            // keeps traffic from the old network out of later estimates.
                            estimator.sampleStartTime = elapsedRealtime;
                            estimator.sampleBytes = 0L;
                            estimator.totalElapsedTime = 0L;
                            estimator.totalBytes = 0L;
                            PercentileWindow percentiles = estimator.percentiles;
                            // Emptying the percentile window and resetting its order, index and
                            // weight makes the next estimate depend only on new samples.
                            percentiles.samples.clear();
                            percentiles.sortOrder = -1;
                            percentiles.nextIndex = 0;
                            percentiles.totalWeight = 0;
                        }
                    }
                }
                return;
            }
            case 5: {
                PaywallAssetWarming warming = (PaywallAssetWarming) obj;
                PaywallAssetWarming.b(warming);
                return;
            }
            case 6: {
                PinRenderer renderer = (PinRenderer) obj;
                renderer.redraw();
                return;
            }
            case 7: {
                PinGroupRenderer groupRenderer = (PinGroupRenderer) obj;
                groupRenderer.redrawGroup();
                return;
            }
            case 8: {
                PinMarkerView pinView = (PinMarkerView) obj;
                // Animates the pin's scale from its current scaleX to the scale its model gives.
                AnimationHelper.animateScaleBounce(pinView, pinView.getScaleX(), pinView.getPinModel().pinScale());
                return;
            }
            case 9: {
                PendingCounter counter = (PendingCounter) obj;
                counter.pendingCount--;
                return;
            }
            case 10: {
                PinDetailView detailView = (PinDetailView) obj;
                detailView.update();
                return;
            }
            case 11:
                ((PinOverlayView) obj).invalidate();
                return;
            case 12: {
                PinSheetView sheetView = (PinSheetView) obj;
                sheetView.refreshLayout();
                return;
            }
            case 13: {
                AppLifecycleTracker processLifecycleOwner = (AppLifecycleTracker) obj;
                androidx.lifecycle.LifecycleRegistry registry = processLifecycleOwner.registry;
                // ON_PAUSE is sent only when no activity is counted as resumed, and pauseSent
                // records that so the stop check below can require it.
                if (processLifecycleOwner.resumedCount == 0) {
                    processLifecycleOwner.pauseSent = true;
                    registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
                }
                // ON_STOP needs a zero started count and a pause already sent, so it never comes
                // before ON_PAUSE; e.g. resumed 0 and started 0 sends both in this run.
                if (processLifecycleOwner.startedCount == 0 && processLifecycleOwner.pauseSent) {
                    registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
                    processLifecycleOwner.stopSent = true;
                }
                return;
            }
            case 14: {
                // Opens the shown route's service alerts subscription sheet over the route detail
                // screen.
                ProfileRouteDetailFragment fragment = (ProfileRouteDetailFragment) obj;
                RouterService.routeToServiceAlertsSubscriptionSheetScreen(fragment.viewModel.getService().get_ref(), new ServiceAlertsSubscriptionSheetCallback(fragment));
                return;
            }
            case 15: {
                QrCameraFragment fragment = (QrCameraFragment) obj;
                ServiceChangesBottomSheetBinding binding = fragment.binding;
                // A null binding ends this branch through throwUninitialized instead of requesting
                // the camera.
                if (binding == null) {
                    ObjectUtils.throwUninitialized("binding");
                    throw null;
                }
                // The preview display's id is stored on the fragment before the camera is
                // requested.
                fragment.setLastState(((PreviewView) binding.previewView).getDisplay().getDisplayId());
                CameraProvider provider = CameraProvider.INSTANCE;
                Context requireContext = fragment.requireContext();
                ServiceChangesBottomSheetBinding providerState = CameraProvider.INSTANCE.providerState;
                ListenableFuture cameraFuture;
                // The repository lookup and the building of the provider future both happen under
                // providerState.lock, so concurrent runs share one future.
                synchronized (providerState.lock) {
                    Object shared = DeviceRegistries.INSTANCE;
                    // Context.getDeviceId exists from API 34, so earlier versions use device id 0.
                    int deviceId = Build.VERSION.SDK_INT >= 34 ? requireContext.getDeviceId() : 0;
                    LinkedHashMap registries = DeviceRegistries.BY_DEVICE_ID;
                    LifecycleListener registry;
                    // One lifecycle camera repository exists per device id, created on first use under
                    // the map's own lock.
                    synchronized (registries) {
                        // The device id is boxed as the map key, so the same id always gets back
                        // the same repository.
                        Integer key = deviceId;
                        Object existing = registries.get(key);
                        if (existing == null) {
                            existing = new LifecycleListener();
                            registries.put(key, existing);
                        }
                        registry = (LifecycleListener) existing;
                    }
                    providerState.content = registry;
                    cameraFuture = (ChainedFuture) providerState.pendingRequest;
                    // The provider future is built once and cached in pendingRequest, and later calls go
                    // straight to binding. Chain order is base future, init step, setup step, then
                    // a completion listener.
                    if (cameraFuture == null) {
                        // One camera core object is shared by the init step and the setup step,
                        // both built from the same context.
                        androidx.camera.core.b cameraCore = new androidx.camera.core.b(requireContext, null);
                        ChainedFuture baseFuture = ChainedFuture.from((ListenableFuture) providerState.future);
                        LambdaSwitch initStep = new LambdaSwitch(cameraCore, (byte) 24);
                        ChainedFuture initFuture = FuturesUtil.chain(baseFuture, new TaggedHandler(initStep, (byte) 25), TaskExecutors.getDefault());
                        TextFieldLambda setup = new TextFieldLambda(providerState, cameraCore, requireContext, (byte) 1);
                        FunctionLambda setupFunction = new FunctionLambda(setup, (byte) 26);
                        TaskExecutors setupExecutor = TaskExecutors.getDefault();
                        ChainedFuture providerFuture = FuturesUtil.chain(initFuture, new TaggedDelegate(setupFunction, (byte) 5), setupExecutor);
                        // pendingRequest is set before the listener is attached, so a later run
                        // reuses this future even if it has not completed yet.
                        providerState.pendingRequest = providerFuture;
                        TaggedDelegate completion = new TaggedDelegate(providerState, (byte) 14);
                        TaskExecutors listenerExecutor = TaskExecutors.getDefault();
                        providerFuture.addListener(new FutureListenerTask(providerFuture, completion, (byte) 0), listenerExecutor);
                        cameraFuture = FuturesUtil.wrap(providerFuture);
                    }
                }
                // Whether just built or cached, the future goes through one more mapping step on
                // the default executor, and CameraBindTask listens on the main thread executor, so
                // binding runs on the UI thread after the whole chain completes.
                SharedLambda providerMapper = new SharedLambda((byte) 12);
                FunctionLambda mapper = new FunctionLambda(providerMapper, (byte) 26);
                TaskExecutors mapExecutor = TaskExecutors.getDefault();
                FutureCallbackTask bindFuture = FuturesUtil.chain(cameraFuture, new TaggedDelegate(mapper, (byte) 5), mapExecutor);
                bindFuture.addListener(new CameraBindTask(fragment, bindFuture), androidx.core.content.ContextCompat.getMainExecutor(fragment.requireContext()));
                // drawOverlay runs at once and does not wait for the camera future.
                fragment.drawOverlay();
                return;
            }
            case 16: {
                DeferredTask task = (DeferredTask) obj;
                task.perform();
                return;
            }
            case 17: {
                DelayedAction action = (DelayedAction) obj;
                DelayedAction.fire(action);
                return;
            }
            case 18: {
                SQLiteOverlayMigrationManager migrationManager = (SQLiteOverlayMigrationManager) obj;
                SQLiteOverlayMigrationManager.a(migrationManager);
                return;
            }
            case 19: {
                // The list is refreshed only when the schedule recycler has an adapter attached.
                RecyclerView.Adapter adapter = ((ScheduleInfoView) obj).getScheduleRecycler().getAdapter();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                return;
            }
            case 20: {
                PendingUpdate update = (PendingUpdate) obj;
                update.apply();
                return;
            }
            case 21:
                ((SearchResultsAdapter) obj).animateEntrance = false;
                return;
            case 22: {
                SearchScreen screen = (SearchScreen) obj;
                // Redraws with the screen's own current state, so no new data comes in.
                screen.refresh(screen.currentState);
                return;
            }
            case 23: {
                ServiceChangesBottomSheet serviceChangesBottomSheet = (ServiceChangesBottomSheet) obj;
                ServiceChangesBottomSheetBinding serviceChangesBottomSheetBinding2 = serviceChangesBottomSheet.binding;
                // Every binding read is null-checked again, and a null at any step ends in
                // throwUninitialized instead of a size update.
                if (serviceChangesBottomSheetBinding2 != null) {
                    NestedScrollView nestedScrollView = (NestedScrollView) serviceChangesBottomSheetBinding2.root;
                    float density = nestedScrollView.getResources().getDisplayMetrics().density;
                    int width = nestedScrollView.getWidth();
                    ServiceChangesBottomSheetBinding serviceChangesBottomSheetBinding3 = serviceChangesBottomSheet.binding;
                    if (serviceChangesBottomSheetBinding3 != null) {
                        ViewGroup.LayoutParams layoutParams = ((RecyclerView) serviceChangesBottomSheetBinding3.recyclerView).getLayoutParams();
                        // This value is the root width minus the list's start margin; a margin
                        // counts as 0 when the params are not MarginLayoutParams.
                        int horizontalMargin = (width - (layoutParams instanceof ViewGroup.MarginLayoutParams ? ((ViewGroup.MarginLayoutParams) layoutParams).getMarginStart() : 0));
                        ServiceChangesBottomSheetBinding serviceChangesBottomSheetBinding4 = serviceChangesBottomSheet.binding;
                        if (serviceChangesBottomSheetBinding4 != null) {
                            ViewGroup.LayoutParams layoutParams2 = ((RecyclerView) serviceChangesBottomSheetBinding4.recyclerView).getLayoutParams();
                            int horizontalMargin2 = horizontalMargin - (layoutParams2 instanceof ViewGroup.MarginLayoutParams ? ((ViewGroup.MarginLayoutParams) layoutParams2).getMarginEnd() : 0);
                            // Width and height are divided by density to turn pixels into dp; e.g.
                            // root 1080 px, margins 48 px each and density 3 give a width of (1080
                            // - 96) / 3 = 328.
                            float chartHeight = nestedScrollView.getResources().getDimension(R.dimen.service_changes_graph_height);
                            ((ServiceChangesViewModel) serviceChangesBottomSheet.getViewModel()).setBarChartSize(((float) horizontalMargin2) / density, chartHeight / density);
                            return;
                        }
                        ObjectUtils.throwUninitialized("binding");
                        throw null;
                    }
                    ObjectUtils.throwUninitialized("binding");
                    throw null;
                }
                ObjectUtils.throwUninitialized("binding");
                throw null;
            }
            case 24: {
                ShareBottomSheet shareBottomSheet = (ShareBottomSheet) obj;
                shareBottomSheet.dismiss();
                return;
            }
            case 25: {
                Splitter splitter = (Splitter) obj;
                // pending is cleared before any rescheduling, marking this run as used up.
                splitter.pending = false;
                SideSheetBehavior behavior = (SideSheetBehavior) splitter.delegate;
                androidx.customview.widget.ViewDragHelper dragHelper = com.google.android.material.sidesheet.SideSheetAccess.viewDragHelper(behavior);
                // While the drag helper is still settling, another update is scheduled for the
                // same position; once settling stops, a behavior still in state 2 is set to that
                // position's state.
                if (dragHelper != null && dragHelper.continueSettling(true)) {
                    splitter.scheduleUpdate(splitter.position);
                } else if (behavior.getState() == 2) {
                    com.google.android.material.sidesheet.SideSheetAccess.setStateInternal(behavior, splitter.position);
                }
                return;
            }
            case 26: {
                SimulatedStoreBillingWrapper billingWrapper = (SimulatedStoreBillingWrapper) obj;
                SimulatedStoreBillingWrapper.a(billingWrapper);
                return;
            }
            case 27: {
                VideoSurfaceManager manager = (VideoSurfaceManager) obj;
                int flags = VideoSurfaceManager.FLAGS;
                Surface surface = manager.surface;
                // Owners stop using the surface, through a null output surface, before it is
                // released; this runs only when a surface exists.
                if (surface != null) {
                    for (SurfaceListener surfaceListener : manager.listeners) {
                        surfaceListener.owner.setOutputSurface(null);
                    }
                }
                SurfaceTexture surfaceTexture = manager.surfaceTexture;
                if (surfaceTexture != null) {
                    surfaceTexture.release();
                }
                if (surface != null) {
                    surface.release();
                }
                // Both fields are nulled, so a second run finds nothing to release.
                manager.surfaceTexture = null;
                manager.surface = null;
                return;
            }
            case 28: {
                SplashActivity activity = (SplashActivity) obj;
                int state = SplashActivityDefault.STATE;
                try {
                    // Opens the transit activity with no transition animation and finishes the
                    // splash; an IllegalArgumentException from any of these three calls is
                    // swallowed, leaving the splash as it is.
                    activity.startActivity(new Intent(activity, TransitActivity.class));
                    activity.overridePendingTransition(0, 0);
                    activity.finish();
                } catch (IllegalArgumentException e2) {
                }
                return;
            }
            default: {
                PopupBase snackbackPopupHelper = (SnackbarPopup) obj;
                View view = snackbackPopupHelper.view;
                // The popup is shown only when its view exists.
                if (view != null) {
                    // setY places the view at startY through translationY,
                    // which then animates to 0 over 300 ms with overshoot tension 0.6, ending at
                    // its layout position.
                    view.setVisibility(View.VISIBLE);
                    snackbackPopupHelper.view.setY(snackbackPopupHelper.startY);
                    snackbackPopupHelper.view.animate().setInterpolator(new OvershootInterpolator(0.6f)).translationY(0.0f).setDuration(300L).start();
                }
                return;
            }
        }
    }
}
