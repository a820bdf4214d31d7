/*
 * Runs one of many unrelated deferred tasks, chosen by the kind byte, on the object pair it was
 * built with: target is usually the object acted on and payload the value handed to it, though
 * some kinds use them the other way round. Constructors fix kind, target and payload once; run()
 * casts both to the types that kind expects, so an instance built with mismatched types fails with
 * ClassCastException only when it runs. Tasks cover future callbacks, Play services connection
 * errors, popup menus, activity recreation, network cleanup, list diffs, view animations, emoji
 * font loading, and gRPC call and subchannel events. Any throwable from a task, checked or not,
 * leaves run() unchanged.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.os.Handler;
import android.view.View;
import android.view.animation.OvershootInterpolator;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiActivity;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.calvalio.droid.royale.views.AvatarPickerEmojisView;
import com.calvalio.droid.royale.views.ScrollState;

import io.grpc.ConnectivityState;
import io.grpc.ProxiedSocketAddress;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.net.InetSocketAddress;
import java.net.SocketAddress;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class DispatchRunnable3 implements Runnable
{
    // Selects which task run() performs.
    public final byte kind;
    public final Object target;
    public final Object payload;

    /**
     * Kind 26: the channel is the target, and the listener is checked with the message
     * "savedListener" before it is stored as payload.
     */
    public DispatchRunnable3(io.grpc.internal.a channel,
                          ResolutionListener listenerHolder)
    {
        this.kind = 26;
        this.target = channel;
        TransitUiUtils.checkNotNullMessage(listenerHolder, "savedListener");
        this.payload = listenerHolder;
    }

    /**
     * Kind 1: a null callbacks object throws NullPointerException here rather than when the task
     * runs; the error is stored as given.
     */
    public DispatchRunnable3(ConnectionCallbacks connectionCallbacks,
                          ConnectionError connectionError)
    {
        this.kind = 1;
        Objects.requireNonNull(connectionCallbacks);
        this.target = connectionCallbacks;
        this.payload = connectionError;
    }

    /**
     * Generic form taking target first, then payload, then the kind.
     */
    public DispatchRunnable3(Object target, Object payload, boolean ignored, byte kind)
    {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Same fields but with payload first; callers must match the argument order to the kind, since
     * a swap only shows up as a cast failure in run().
     */
    public DispatchRunnable3(Object payload, Object target, byte kind)
    {
        this.kind = kind;
        this.payload = payload;
        this.target = target;
    }

    @Override
    public String toString()
    {
        switch (this.kind)
        {
            // Kind 0 names the result callback; kind 27 adds the callback holder as an unnamed value
            // of the class's toString helper.
            case 0:
                return new StringBuilder(DispatchRunnable3.class.getSimpleName()).append(",").append(
                        (ResultCallback)this.target).toString();
            case 27:
            {
                com.google.common.util.concurrent.FutureCallback callbackHolder = (com.google.common.util.concurrent.FutureCallback) this.target;

                return com.google.common.base.MoreObjects.toStringHelper(this).addValue(callbackHolder).toString();
            }
            // Every other kind falls back to Object's identity string.
            default:
                return super.toString();
        }
    }

    @Override
    public final void run()
    {   
        // Every kind runs inside this try, so checked exceptions from reflection, IO or futures
        // reach rethrow and leave run() unwrapped.
        try
        {
            switch (this.kind)
            {
                // Kind 0: payload must be a finished future, since getDone does not wait and
                // throws IllegalStateException otherwise.
                case 0:
                {
                    ResultCallback callback = (ResultCallback) this.target;

                    Object value;

                    try
                    {
                        value = com.google.common.util.concurrent.Futures.getDone((Future) this.payload);
                    }
                    catch (final ExecutionException e)
                    {
                        // Failures are reported by their cause when there is one; for example, an
                        // ExecutionException wrapping an IOException reports the IOException.
                        Throwable cause = e.getCause();

                        if (cause == null) callback.onFailure2(e);
                        else               callback.onFailure2(cause);

                        return;
                    }
                    catch (final RuntimeException | Error e)
                    {
                        // A cancelled future throws CancellationException, a RuntimeException, so
                        // cancellation also goes to onFailure2.
                        callback.onFailure2(e);

                        return;
                    }

                    // Reached only when getDone returned normally; each failure path returns
                    // before this.
                    callback.onSuccess(value);

                    break;
                }

                case 1:
                {
                    ConnectionCallbacks connectionCallbacks = (ConnectionCallbacks)this.target;

                    // Kind 1 does nothing unless the callbacks report started.
                    if (connectionCallbacks.started)
                    {
                        ConnectionError connectionError = (ConnectionError)this.payload;
                        ConnectionResult connectionResult = connectionError.connectionResult;

                        // When the result has a resolution, the pending intent from the result is launched through
                        // GoogleApiActivity with request code 1.
                        if (connectionResult.hasResolution())
                        {
                            ActivityHost lifecycleFragment = connectionCallbacks.mLifecycleFragment;
                            Activity activity = connectionCallbacks.getActivity();
                            PendingIntent pendingIntent = connectionResult.getResolution();

                            // The resolution must be present; a null intent throws here.
                            java.util.Objects.requireNonNull(pendingIntent);

                            // The error's code, not the result's, is sent as the failing client
                            // id.
                            int clientId = connectionError.errorCode;
                            int flags = GoogleApiActivity.b;

                            Intent intent = new Intent(activity, GoogleApiActivity.class);
                            intent.putExtra("pending_intent", pendingIntent);
                            intent.putExtra("failing_client_id", clientId);
                            intent.putExtra("notify_manager", false);

                            lifecycleFragment.startActivityForResult(intent, 1);
                        }
                        else
                        {
                            Activity activity = connectionCallbacks.getActivity();
                            int statusCode = connectionResult.getErrorCode();

                            GoogleApiAvailabilityWrapper availability = connectionCallbacks.availability;

                            // When the wrapper finds a resolution intent for this code, it shows
                            // its error dialog through the lifecycle fragment with these
                            // callbacks.
                            if (availability.getResolutionIntent(activity, null, statusCode) != null)
                            {
                                availability.showErrorDialog(connectionCallbacks.getActivity(), connectionCallbacks.mLifecycleFragment, connectionResult.getErrorCode(), connectionCallbacks);
                            }
                            else if (connectionResult.getErrorCode() == 18)
                            {
                                // Code 18 path: shows an indeterminate progress dialog and listens
                                // for package-added broadcasts, handing this task and the dialog
                                // to the handler that reacts to them.
                                Activity dialogActivity = connectionCallbacks.getActivity();

                                ProgressBar progressBar = new ProgressBar(dialogActivity, null, 16842874);

                                progressBar.setIndeterminate(true);
                                progressBar.setVisibility(View.VISIBLE);

                                AlertDialog.Builder builder = new AlertDialog.Builder(dialogActivity);
                                builder.setView(progressBar);

                                builder.setMessage(ErrorDialogMessages.getMessage(dialogActivity, 18));
                                builder.setPositiveButton("", null);

                                AlertDialog dialog = builder.create();

                                GoogleApiAvailabilityWrapper.showDialogFragment(dialogActivity, dialog, "GooglePlayServicesUpdatingDialog", connectionCallbacks);

                                Context context = connectionCallbacks.getActivity().getApplicationContext();

                                CallbackHandler callbackHandler = new CallbackHandler(this, dialog, (byte)0);

                                IntentFilter filter = new IntentFilter("android.intent.action.PACKAGE_ADDED");

                                filter.addDataScheme("package");

                                BroadcastReceiverWrapper wrapper = new BroadcastReceiverWrapper(callbackHandler);

                                androidx.core.content.ContextCompat.registerReceiver(context, wrapper, filter, null, null, 2);

                                // The context is saved on the wrapper only after registration, and
                                // it is the context the later unregister uses.
                                wrapper.context = context;

                                // If the checker already reports no update in progress, the wait
                                // ends at once: the pending failure is cleared, message 3 goes to
                                // the API manager's handler, the dialog closes and the receiver is
                                // removed.
                                if (!PlayServicesChecker.isUpdating(context))
                                {
                                    ConnectionCallbacks callbacks = (ConnectionCallbacks) this.target;

                                    callbacks.failedResolution.set(null);

                                    Handler handler = callbacks.apiManager.handler;

                                    handler.sendMessage(handler.obtainMessage(3));

                                    if (dialog.isShowing()) dialog.dismiss();

                                    // Reading and clearing the context under the wrapper's
                                    // monitor, together with the null check, means a context that
                                    // was already cleared is not unregistered again.
                                    synchronized (wrapper)
                                    {
                                        Context wrapperContext = wrapper.context;

                                        if (wrapperContext != null) wrapperContext.unregisterReceiver(wrapper);

                                        wrapper.context = null;
                                    }
                                }

                            }
                            else
                            {
                                // No resolution is available here: the failure is cleared and
                                // reported to the manager with the error's code as client id.
                                int clientId = connectionError.errorCode;
                                connectionCallbacks.failedResolution.set(null);

                                connectionCallbacks.apiManager.reportFailure(connectionResult, clientId);
                            }
                        }
                    }
                    break;
                }

                case 2:
                {
                    // Kind 2: payload is the popup to open and target the holder that posted it.
                    ViewAnimationTask viewAnimationTask = (ViewAnimationTask) this.payload;
                    ViewHolderTask viewHolderTask = (ViewHolderTask) this.target;

                    ViewTransaction viewTransaction = viewHolderTask.menu;

                    if (viewTransaction != null)
                    {
                        ViewTransactionListener transactionListener = viewTransaction.callback;

                        // The menu callback, when both it and the menu exist, hears the mode
                        // change before the popup opens.
                        if (transactionListener != null) transactionListener.onModeChange(viewTransaction);
                    }

                    View menuView = (View) viewHolderTask.menuView;

                    // A null window token means the menu view is not attached to a window, so no
                    // popup is shown.
                    if (menuView != null && menuView.getWindowToken() != null)
                    {
                        // A popup that shows itself is kept at once; otherwise it needs an anchor,
                        // is shown at offset 0,0 and then kept; with neither, overflowPopup is
                        // left unchanged.
                        if (!viewAnimationTask.tryShow())
                        {
                            if (viewAnimationTask.anchor != null)
                            {
                                viewAnimationTask.showPopup(0, 0, false, false);

                                viewHolderTask.overflowPopup = viewAnimationTask;
                            }
                        }
                        else viewHolderTask.overflowPopup = viewAnimationTask;
                    }

                    // Cleared in every case so the holder treats this posted open as done.
                    viewHolderTask.postedOpenRunnable = null;

                    break;
                }

                case 3:
                {
                    // Kind 3 reverses the roles: payload is the callbacks object and target the
                    // token stored on it.
                    RecreationCallbacks lifecycle = (RecreationCallbacks) this.payload;

                    lifecycle.token = this.target;

                    break;
                }

                case 4:
                {
                    // Kind 4 removes the callbacks in target from the application in payload.
                    Application application = (Application) this.payload;
                    RecreationCallbacks listener = (RecreationCallbacks)this.target;

                    application.unregisterActivityLifecycleCallbacks(listener);

                    break;
                }

                case 5:
                {
                    Object target = this.target;
                    Object payload = this.payload;

                    try
                    {
                        // Kind 5 calls, by reflection on payload, the stop method that takes a
                        // reason when it is available, passing target, false and a fixed reason;
                        // otherwise it calls the two-argument stop method.
                        Method method = AppCompatRecreator.stopWithReasonMethod;

                        if (method != null)
                        {
                            Object[] objects = new Object[3];
                            objects[0] = target;
                            objects[1] = false;
                            objects[2] = "AppCompat recreation";

                            method.invoke(payload, objects);
                        }
                        else
                        {
                            Method method2 = AppCompatRecreator.stopMethod;

                            Object[] objects2 = new Object[2];
                            objects2[0] = target;
                            objects2[1] = false;

                            method2.invoke(payload, objects2);
                        }
                    }
                    catch (final RuntimeException re)
                    {
                        // Only an exception of exactly the class RuntimeException whose message
                        // starts with "Unable to stop" is rethrown; subclasses, other messages and
                        // every other throwable are dropped.
                        if (re.getClass() == RuntimeException.class)
                        {
                            String msg = re.getMessage();

                            if (msg != null && msg.startsWith("Unable to stop")) {
                                throw re;
                            }
                        }
                    }
                    catch (Throwable thr) {}

                    break;
                }

                case 6:
                {
                    // Kinds 6 and 7 tear down network monitoring: kind 6 unregisters the default
                    // network callback, kind 7 the broadcast receiver.
                    NetworkCallbackAdapter defaultNetworkCallback = (NetworkCallbackAdapter) this.payload;
                    NetworkStateChannel netAgent = (NetworkStateChannel)this.target;

                    netAgent.connectivityManager.unregisterNetworkCallback(defaultNetworkCallback);

                    break;
                }

                case 7:
                {
                    ConnectivityReceiver connectivityReceiver = (ConnectivityReceiver) this.payload;
                    NetworkStateChannel netAgent = (NetworkStateChannel)this.target;

                    netAgent.context.unregisterReceiver(connectivityReceiver);

                    break;
                }

                case 8:
                {
                    PagingTask pageFetchTask = (PagingTask) this.target;

                    ListDiffer pagingState2 = (ListDiffer) pageFetchTask.differ;

                    // Kind 8 commits a diff only if no other diff was scheduled since. For
                    // example, with diffs for generations 3 and 4 scheduled, result 3 arrives when
                    // the maximum is 4 and is ignored.
                    if (pagingState2.maxScheduledGeneration == pageFetchTask.generation)
                    {
                        List items = pageFetchTask.newList;

                        androidx.recyclerview.widget.DiffUtil.DiffResult diffResult = (androidx.recyclerview.widget.DiffUtil.DiffResult) this.payload;
                        Runnable runnable = pageFetchTask.commitCallback;

                        // The list is swapped before updates are dispatched, so the update
                        // callback sees the new contents; readOnlyList is an unmodifiable view of
                        // the same list.
                        pagingState2.list = items;

                        pagingState2.readOnlyList = Collections.unmodifiableList(items);

                        diffResult.dispatchUpdatesTo(pagingState2.updateCallback);

                        // The commit callback is passed on only after the updates have been
                        // dispatched.
                        pagingState2.onCurrentListChanged(runnable);
                    }

                    break;
                }

                case 9:
                {
                    AvatarPickerEmojisView emojisView = (AvatarPickerEmojisView) this.target;

                    // Kind 9: the state is set to TOP before scrolling to the first item so
                    // applyScrollState(true) applies the top state.
                    emojisView.scrollState = ScrollState.TOP;
                    emojisView.binding.emojiList.scrollToPosition(0);
                    emojisView.applyScrollState(true);

                    break;
                }

                case 10:
                {
                    BaseChooseOnMapFragment baseChooseOnMapFragment = (BaseChooseOnMapFragment) this.target;

                    try
                    {
                        // Kind 10: the transition starts only while state is not saved.
                        // getParentFragmentManager throws IllegalStateException on a detached
                        // fragment, which, like any other Exception, is recorded to Crashlytics
                        // and not rethrown.
                        if (!baseChooseOnMapFragment.getParentFragmentManager().isStateSaved()) baseChooseOnMapFragment.startPostponedEnterTransition();
                    }
                    catch (final Exception e)
                    {
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }
                    break;
                }

                case 11:
                {
                    androidx.emoji2.text.EmojiCompat.MetadataRepoLoaderCallback baseAnimationState = (androidx.emoji2.text.EmojiCompat.MetadataRepoLoaderCallback) this.payload;

                    try
                    {
                        // Kind 11: target supplies the context's assets; any throwable from
                        // opening or reading the font, including IOException, goes to onFailed
                        // instead of escaping run().
                        AssetManager assetManager = ((Context) this.target).getAssets();

                        Method reflectionMethod = ReflectionSupport.cachedMethod;

                        Typeface typeface = Typeface.createFromAsset(assetManager, "NotoColorEmojiCompat.ttf");

                        androidx.emoji2.text.flatbuffer.MetadataList table;

                        // try-with-resources closes the stream even when reading the table fails.
                        try (InputStream stream = assetManager.open("NotoColorEmojiCompat.ttf"))
                        {
                            table = AppUtils.readRootTable(stream);
                        }

                        baseAnimationState.onLoaded(androidx.emoji2.text.MetadataRepo.create(assetManager, "NotoColorEmojiCompat.ttf"));
                    }
                    catch (final Throwable throwable)
                    {
                        baseAnimationState.onFailed(throwable);
                    }

                    break;
                }

                case 12:
                {
                    MultiTypeHandler2 multiTypeHandler2 = (MultiTypeHandler2) this.payload;

                    Typeface typeface = (Typeface) this.target;

                    // Kind 12: the handler may have no target, in which case the typeface change
                    // is dropped.
                    TransitUiUtils2 themedHint = (TransitUiUtils2) multiTypeHandler2.target;

                    if (themedHint != null) themedHint.onTypefaceChanged(typeface);

                    break;
                }

                case 13:
                    try
                    {
                        FutureCallbackTask futureCallbackTask = (FutureCallbackTask) this.target;
                        // Kind 13 blocks until the future in payload finishes, ignoring
                        // interrupts, and passes its value to the completer when one is set. A
                        // cancelled input calls cancel(false) on the task, and the finally clears
                        // inputFuture on every outcome, also when another exception propagates.
                        Object value = com.google.common.util.concurrent.Uninterruptibles.getUninterruptibly((ListenableFuture) this.payload);

                        androidx.concurrent.futures.CallbackToFutureAdapter.Completer completer = futureCallbackTask.completer;

                        if (completer != null) completer.set(value);
                    }
                    catch (final CancellationException ignored)
                    {
                        ((FutureCallbackTask) this.target).cancel(false);
                    }
                    catch (final ExecutionException e)
                    {
                        // An execution failure passes its cause, not the wrapping exception, to
                        // the completer.
                        FutureCallbackTask futureCallbackTask = (FutureCallbackTask) this.target;
                        Throwable cause = e.getCause();

                        androidx.concurrent.futures.CallbackToFutureAdapter.Completer completer = futureCallbackTask.completer;

                        if (completer != null) completer.setException(cause);
                    }
                    finally
                    {
                        ((FutureCallbackTask) this.target).inputFuture = null;
                    }

                    break;
                case 14:
                {
                    MethodDescriptor2 methodDescriptor2 = (MethodDescriptor2) this.payload;

                    ListenerRegistration registration = (ListenerRegistration)this.target;

                    // Kind 14 cancels the call with the payload's description and cause.
                    registration.call.cancel(methodDescriptor2.description, methodDescriptor2.cause);

                    break;
                }
                case 15:
                {
                    ListenerRegistration registration = (ListenerRegistration)this.target;

                    // Kind 15 sends the payload as a message on the call.
                    registration.call.sendMessage(this.payload);

                    break;
                }
                case 16:
                {
                    CallContext callContext = (CallContext) this.payload;

                    ReadyGatedListener connection = (ReadyGatedListener)this.target;

                    // Kinds 16 and 17 deliver to the listener only while no failure is recorded;
                    // the first throw records a CANCELLED status and cancels the call, so later
                    // headers and messages are skipped.
                    if (connection.failure == null)
                    {
                        try
                        {
                            connection.listener.onHeaders(callContext);
                        }
                        catch (final Throwable th3)
                        {
                            connection.failure = MethodDescriptor2.CANCELLED.withCause(th3).withDescription("Failed to read headers");

                            connection.call.cancel("Failed to read headers", th3);
                        }
                    }

                    break;
                }

                case 17:
                {
                    Object message = this.payload;

                    ReadyGatedListener connection = (ReadyGatedListener)this.target;

                    if (connection.failure == null)
                    {
                        try
                        {
                            connection.listener.onMessage(message);
                        }
                        catch (final Throwable th4)
                        {
                            connection.failure = MethodDescriptor2.CANCELLED.withCause(th4).withDescription("Failed to read message.");

                            connection.call.cancel("Failed to read message.", th4);
                        }
                    }

                    break;
                }
                case 18:
                    // Kind 18 performs only this argument check.
                    TransitUiUtils.checkArgumentMessage(((TransportOwner) this.target).holder.channel.e1.get(), "Channel must have been shut down");

                    break;
                // Kinds 19 to 23 hand the payload to the host's listener, one call per kind; kind
                // 23 cancels it with a status.
                case 19:
                    ((TransportListenerHost) this.target).listener.setStreamListener((StreamEventListener) this.payload);

                    break;
                case 20:
                    ((TransportListenerHost) this.target).listener.setTransportHost((ClientTransportHost) this.payload);

                    break;
                case 21:
                    ((TransportListenerHost) this.target).listener.setDeadline((Deadline) this.payload);

                    break;
                case 22:
                    ((TransportListenerHost) this.target).listener.setMessageStream((SerializedMessageStream) this.payload);

                    break;
                case 23:
                    ((TransportListenerHost) this.target).listener.cancel((MethodDescriptor2) this.payload);

                    break;
                // Kinds 24 and 25 forward to the delegate, which must be a StreamEventListener.
                case 24:
                    ((StreamEventListener) ((DeferredChannel) this.target).channels).onMessage((TaggedDelegate) this.payload);

                    break;
                case 25:
                    ((StreamEventListener) ((DeferredChannel) this.target).channels).onHeaders((CallContext) this.payload);

                    break;
                case 26:
                {
                    // Kind 26 works out the channel's addresses and posts every outcome to the
                    // executor read from the channel.
                    final io.grpc.internal.a channel = (io.grpc.internal.a) this.target;
                    String authority = channel.B;

                    SynchronizationContext executor = channel.M;

                    Logger logger = io.grpc.internal.a.K0;
                    Level finer = Level.FINER;

                    if (logger.isLoggable(finer)) {
                        logger.finer("Attempting DNS resolution of " + authority);
                    }

                    HostResolution p = null;

                    try {

                        // createUnresolved does no DNS lookup; the host and port serve only to ask
                        // for a proxy.
                        InetSocketAddress res = InetSocketAddress.createUnresolved(authority, channel.C);

                        ProxiedSocketAddress proxiedAddr = channel.w.a(res);

                        ProxyAddressHolder proxyParameters = null;

                        if (proxiedAddr != null) {
                            proxyParameters = new ProxyAddressHolder(proxiedAddr);
                        }

                        // With a proxy, the result is a single address holder for the proxied
                        // address and no lookup is attempted; without one, the channel itself
                        // supplies the result.
                        if (proxyParameters != null) {
                            if (logger.isLoggable(finer)) {
                                logger.finer("Using proxy address " + proxyParameters);
                            }

                            HostResolutionBuilder config = HostResolution.newBuilder();

                            List o = Collections.singletonList(proxyParameters);

                            ProxyAddressList address = new ProxyAddressList(null, o);

                            config.addresses = address;

                            p = new HostResolution(address, (CredentialsHolder) config.attributes, (ProxyTarget) config.serviceConfig);
                        }

                        else {
                            p = channel.c0();
                        }

                        // The success task, kind 13, carries the result; an IOException instead
                        // posts kind 14 carrying the exception.
                        executor.execute(new SwitchRunnable(this, p, (byte) 13));

                    } catch (IOException e) {

                        executor.execute(new SwitchRunnable(this, e, (byte) 14));

                    } finally {

                        // The finally posts kind 3 after either task, also when a runtime
                        // exception escapes; its flag is false when no result was built or the
                        // result holds no value, as after an IOException.
                        boolean reporterRan = p != null && p.addressesOrError.hasValue();

                        executor.execute(new ExecutorTaskBoolean(this, reporterRan, (byte) 3));
                    }

                    break;
                }
                case 27:
                {
                    com.google.common.util.concurrent.FutureCallback callbackHolder = (com.google.common.util.concurrent.FutureCallback) this.target;
                    ListenableFuture future = (ListenableFuture) this.payload;

                    // Kind 27 first asks a future that exposes internal failure access for its
                    // failure, so a failed future is reported without calling getDone.
                    if (future instanceof com.google.common.util.concurrent.internal.InternalFutureFailureAccess) {

                        Throwable failure = com.google.common.util.concurrent.internal.InternalFutures.tryInternalFastPathGetFailure((com.google.common.util.concurrent.internal.InternalFutureFailureAccess) future);

                        if (failure != null) {

                            callbackHolder.onFailure(failure);

                            return;
                        }
                    }

                    Object value;

                    try {
                        value = com.google.common.util.concurrent.Futures.getDone(future);

                    } catch (final ExecutionException e) {

                        // An ExecutionException reports its cause; any other throwable, including
                        // CancellationException from a cancelled future, is reported as is, and
                        // onSuccess runs only after a normal get.
                        callbackHolder.onFailure(e.getCause());

                        return;

                    } catch (final Throwable t) {

                        callbackHolder.onFailure(t);

                        return;
                    }

                    callbackHolder.onSuccess(value);

                    break;
                }
                case 28:
                {
                    final TextViewAnimator textViewAnimator = (TextViewAnimator)this.target;

                    final TextView textView = (TextView) this.payload;

                    // Kind 28 animates only attached views: the text starts 66 dp below targetY
                    // and rises to it with an overshoot while alpha and scale go to 1.
                    if (textView.isAttachedToWindow())
                    {
                        textView.setY(textViewAnimator.targetY + UiUtils.dpToPx(textView.getContext(), 66.0f));
                        textView.animate()
                                .setInterpolator(new OvershootInterpolator())
                                .y(textViewAnimator.targetY).alpha(1f)
                                .scaleX(1f).scaleY(1f).start();
                    }

                    break;
                }
                default:
                {
                    // Any other kind replaces a subchannel's address list; the current address is
                    // read from the cursor before the new list and the reset move it.
                    final SubchannelAddressCursor subchannelAddressCursor =
                            ((AddressSubchannel) this.target).addressCursor;

                    SocketAddress addr = (SocketAddress) ((ProxyAddressHolder) subchannelAddressCursor.addressGroups
                            .get(subchannelAddressCursor.groupIndex)).addresses.get(subchannelAddressCursor.addressIndex);

                    subchannelAddressCursor.addressGroups = (List) this.payload;
                    subchannelAddressCursor.reset();

                    ((AddressSubchannel) this.target).addressGroups = (List) this.payload;
                    TransportSwap transportSwap = null;

                    // Only a connected or connecting subchannel needs the old address. Example:
                    // groups [[A, B]] with cursor (0, 1) give B; a new list [[C], [B]] finds B at
                    // (1, 0) and the cursor moves there, keeping the connection, while a new list
                    // [[C]] does not find it.
                    if (((AddressSubchannel) this.target).stateInfo.state == ConnectivityState.READY
                            || ((AddressSubchannel) this.target).stateInfo.state == ConnectivityState.CONNECTING) {

                        SubchannelAddressCursor e = ((AddressSubchannel) this.target).addressCursor;

                        boolean found = false;

                        for (int i = 0; i < e.addressGroups.size(); i++) {

                            int index = ((ProxyAddressHolder) e.addressGroups.get(i)).addresses.indexOf(addr);

                            if (index != -1) {

                                e.groupIndex = i;
                                e.addressIndex = index;

                                found = true;

                                break;
                            }
                        }

                        if (!found) {

                            // Address gone while READY: the active transport is detached for
                            // delayed shutdown and the subchannel goes IDLE. While CONNECTING, the
                            // pending transport is shut down with UNAVAILABLE and a reconnect
                            // starts on the new list.
                            if (((AddressSubchannel) this.target).stateInfo.state == ConnectivityState.READY) {

                                transportSwap = ((AddressSubchannel) this.target).activeTransport;

                                ((AddressSubchannel) this.target).activeTransport = null;

                                ((AddressSubchannel) this.target).addressCursor.reset();

                                ((AddressSubchannel) this.target).updateState(ConnectivityState.IDLE);

                            } else {

                                ((AddressSubchannel) this.target)
                                        .pendingTransport
                                        .shutdown(MethodDescriptor2.UNAVAILABLE.withDescription("InternalSubchannel closed pending transport due to address change"));

                                ((AddressSubchannel) this.target).pendingTransport = null;
                                ((AddressSubchannel) this.target).addressCursor.reset();
                                ((AddressSubchannel) this.target).reconnect();
                            }
                        }
                    }

                    // Only one transport waits for delayed shutdown: an earlier one is shut down
                    // now and its timer cancelled before the new transport is scheduled to shut
                    // down after 5 seconds through task kind 19.
                    if (transportSwap != null) {

                        if (((AddressSubchannel) this.target).shutdownTimer != null) {

                            ((AddressSubchannel) this.target).shutdownTransport.shutdown(MethodDescriptor2.UNAVAILABLE.withDescription(

                                    "InternalSubchannel closed transport early due to address change"));

                            ((AddressSubchannel) this.target).shutdownTimer.cancel();
                            ((AddressSubchannel) this.target).shutdownTimer = null;
                            ((AddressSubchannel) this.target).shutdownTransport = null;
                        }

                        ((AddressSubchannel) this.target).shutdownTransport = transportSwap;

                        ((AddressSubchannel) this.target).shutdownTimer = ((AddressSubchannel) this.target).scheduler.schedule(

                                new TypedRunnable(this, (byte) 19), 5L, TimeUnit.SECONDS, ((AddressSubchannel) this.target).scheduledExecutor);
                    }

                    break;
                }
            }
        }
        catch (Throwable throwable)
        {
            throw rethrow(throwable);
        }
    }

    // Rethrows the throwable unchanged, whether it is checked or not.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        // The cast to T is unchecked and erased, so the original throwable is thrown as is; the
        // RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
