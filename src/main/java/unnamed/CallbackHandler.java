/*
 * Holds one of several callback roles in a single class, selected by the constructor-set kind
 * byte, with the two untyped fields delegate and payload carrying whatever objects that role
 * needs. The Play Billing logging methods share mutable state: payload holds the current log
 * context, which some calls rewrite before passing it to sendLog, and sendLog hands the built
 * record to the BillingEventLogger in delegate. The measurement trigger callbacks keep a retry
 * delay on the client in delegate, doubling it on failure and resetting it on success. The two
 * then overloads chain Tasks: one loads a TFLite loader from a dynamite module, the other re-sends
 * a messenger request.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Messenger;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.SparseArray;

import com.google.android.gms.cloudmessaging.zzd;
import com.google.android.gms.dynamite.DynamiteModule;
import com.google.android.gms.internal.measurement.zzcy;
import com.google.android.gms.internal.measurement.zzo;
import com.google.android.gms.internal.play_billing.zzc;
import com.google.android.gms.internal.play_billing.zziu;
import com.google.android.gms.internal.play_billing.zziw;
import com.google.android.gms.internal.play_billing.zzja;
import com.google.android.gms.internal.play_billing.zzjp;
import com.google.android.gms.internal.play_billing.zzjr;
import com.google.android.gms.internal.play_billing.zzjz;
import com.google.android.gms.internal.play_billing.zzkf;
import com.google.android.gms.internal.play_billing.zzkh;
import com.google.android.gms.internal.play_billing.zzkn;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.android.gms.measurement.internal.zzoh;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.android.gms.tflite.dynamite.internal.CustomerInfo;

import java.util.Map;
import java.util.Objects;

public final class CallbackHandler implements ServiceConnector, OnCompleteListener, ClientCallback, SuccessContinuation, zzo, com.google.common.util.concurrent.FutureCallback, StatusListener, Continuation {
    /**
     * Set once per constructor (2, 3, 4, 10, 12, or the caller's value) and read by onComplete to
     * choose how to cast delegate and payload.
     */
    public final byte kind;
    /**
     * Its type depends on the role: a BillingEventLogger for logging, a measurement client for the
     * trigger callbacks, or a TaskCompletionSource in onComplete's default branch.
     */
    public Object delegate;
    /**
     * For the billing logger this is the current log context, replaced by the code-setting log
     * methods so later entries carry the new code.
     */
    public Object payload;

    // Wraps either a platform Messenger or the GMS messenger-compat binder.
    public CallbackHandler(IBinder binder) throws RemoteException {
        this.kind = 12;
        // Exactly one of payload and delegate ends up non-null: a platform Messenger goes in
        // payload, the compat binder wrapper goes in delegate, and any other descriptor makes the
        // constructor throw RemoteException.
        String descriptor = binder.getInterfaceDescriptor();
        if (Objects.equals(descriptor, "android.os.IMessenger")) {
            this.payload = new Messenger(binder);
            this.delegate = null;
            return;
        }
        if (Objects.equals(descriptor, "com.google.android.gms.iid.IMessengerCompat")) {
            this.delegate = new zzd(binder);
            this.payload = null;
            return;
        }
        "Invalid interface descriptor: ".concat(String.valueOf(descriptor));
        throw new RemoteException();
    }

    /**
     * Builds a billing logger whose transport sends "PLAY_BILLING_LIBRARY" events with proto
     * encoding; the given context becomes the starting log context in payload.
     */
    public CallbackHandler(Context context, zzjr params) {
        this.kind = 4;
        BillingEventLogger eventLogger = new BillingEventLogger((byte) 13);
        try {
            TransportRuntime.initialize(context);
            eventLogger.transport = TransportRuntime.getInstance().createTransport(TransportSpec.defaultDestination).create(
                "PLAY_BILLING_LIBRARY", new Encoding("proto"), new EmbedBlockHelper((byte) 14));
        } catch (Throwable e) {
            // Any failure while setting up the transport is recorded on the logger instead of
            // propagating, so this constructor never fails for that reason.
            eventLogger.failed = true;
        }
        this.delegate = eventLogger;
        this.payload = params;
    }

    public CallbackHandler() {
        this.kind = 3;
    }

    public CallbackHandler(MainThreadHolder mainThreadHolder) {
        this.kind = 10;
        this.delegate = mainThreadHolder;
    }

    public CallbackHandler(AnimationCompat animationCompat, TaskCompletionSource tcs) {
        this.kind = 2;
        this.payload = tcs;
        Objects.requireNonNull(animationCompat);
        this.delegate = animationCompat;
    }

    /**
     * Puts the first argument in delegate and the second in payload.
     */
    public CallbackHandler(Object obj, Object obj2, byte kind) {
        this.kind = kind;
        this.payload = obj2;
        this.delegate = obj;
    }

    /**
     * Same as the three-argument form but with the order swapped: the first argument goes to
     * payload, and the boolean is never read, only separating the two overloads.
     */
    public CallbackHandler(Object obj, Object obj2, boolean reversed, byte kind) {
        this.kind = kind;
        this.payload = obj;
        this.delegate = obj2;
    }

    @Override
    public void onComplete(Task task) {
        // Kind 2 drops the finished source from the AnimationCompat's taskResults map; every other
        // kind removes it from the listener's pendingSources under the listener's lock.
        switch (this.kind) {
            case 2:
                Map map = ((AnimationCompat) this.delegate).taskResults;
                map.remove((TaskCompletionSource) this.payload);
                break;
            default:
                ProgressListener progressListener = (ProgressListener) this.payload;
                TaskCompletionSource tcs = (TaskCompletionSource) this.delegate;
                synchronized (progressListener.lock) {
                    progressListener.pendingSources.remove(tcs);
                }
                break;
        }
    }

    // Trigger URI registration failed: log it and retry with a doubling delay until the limit is reached.
    @Override
    public void onFailure(Throwable th) {
        com.google.android.gms.measurement.internal.c measurementClient = (com.google.android.gms.measurement.internal.c) this.delegate;
        measurementClient.P0();
        MeasurementHost measurementHost = (MeasurementHost) measurementClient.a_3;
        measurementClient.r = false;
        measurementClient.n1().add((zzoh) this.payload);
        // The delay u counts seconds and doubles after each retry; once it passes the flag's
        // maximum it resets to 1 and no retry is scheduled, only a warning is logged.
        int maxRetryDelay = ((Integer) FlagConfig.maxTriggerRetryDelay.resolveValue(null)).intValue();
        if (measurementClient.u > maxRetryDelay) {
            measurementClient.u = 1;
            MeasurementLogger measurementLogger = measurementHost.logger;
            MeasurementHost.requireInitialized(measurementLogger);
            measurementLogger.warn.log(MeasurementLogger.wrapValue(measurementHost.idInfo().getAppId()),
                "registerTriggerAsync failed. May try later. App ID, throwable", MeasurementLogger.wrapValue(th.toString()));
        } else {
            MeasurementLogger measurementLogger2 = measurementHost.logger;
            MeasurementHost.requireInitialized(measurementLogger2);
            measurementLogger2.warn.log("registerTriggerAsync failed. App ID, delay in seconds, throwable",
                MeasurementLogger.wrapValue(measurementHost.idInfo().getAppId()),
                MeasurementLogger.wrapValue(String.valueOf(measurementClient.u)),
                MeasurementLogger.wrapValue(th.toString()));
            int u = measurementClient.u;
            RetryTask retryTask = measurementClient.v;
            if (retryTask == null) {
                // The retry task is created lazily on the first failure and reused afterwards.
                retryTask = new RetryTask(measurementClient, measurementHost, (byte) 1, false);
                measurementClient.v = retryTask;
            }
            // With u = 1 the first retry runs after 1000 ms, then 2000, 4000, and so on until u
            // exceeds the maximum.
            retryTask.schedule(u * 1000L);
            measurementClient.u += measurementClient.u;
        }
    }

    @Override
    public void onSuccess(Object obj) {
        com.google.android.gms.measurement.internal.c measurementClient = (com.google.android.gms.measurement.internal.c) this.delegate;
        measurementClient.P0();
        MeasurementHost measurementHost = (MeasurementHost) measurementClient.a_3;
        TriggerStore triggerStore = measurementHost.store;
        MeasurementHost.requireStoreInitialized(triggerStore);
        SparseArray sparseArray = triggerStore.getTriggerUriTimestamps();
        zzoh trigger = (zzoh) this.payload;
        // Records this trigger's timestamp under its source key, replacing any earlier timestamp
        // for the same key.
        sparseArray.put(trigger.c, trigger.b);
        TriggerStore triggerStore2 = measurementHost.store;
        MeasurementHost.requireStoreInitialized(triggerStore2);
        // The map is flattened into two parallel arrays by index, e.g. {3:100, 7:250} becomes
        // uriSources [3, 7] and uriTimestamps [100, 250].
        int[] sources = new int[sparseArray.size()];
        long[] timestamps = new long[sparseArray.size()];
        for (int i = 0; i < sparseArray.size(); i++) {
            sources[i] = sparseArray.keyAt(i);
            timestamps[i] = ((Long) sparseArray.valueAt(i)).longValue();
        }
        Bundle bundle = new Bundle();
        bundle.putIntArray("uriSources", sources);
        bundle.putLongArray("uriTimestamps", timestamps);
        triggerStore2.triggerUris.set(bundle);
        measurementClient.r = false;
        // Success resets the backoff so the next failure starts again from a one-second delay.
        measurementClient.u = 1;
        MeasurementLogger measurementLogger = measurementHost.logger;
        MeasurementHost.requireInitialized(measurementLogger);
        measurementLogger.verbose.log(trigger.a, "Successfully registered trigger URI");
        measurementClient.o1();
    }

    // Loads the TFLite dynamite loader matching the installed module version.
    @Override
    public Task then(Object obj) throws RemoteException, DynamiteModule.LoadingException {
        AppContextHolder appContextHolder = (AppContextHolder) this.payload;
        PackageQuery packageQuery = (PackageQuery) this.delegate;
        Void unused = (Void) obj;
        Context context = appContextHolder.context;
        String packageName = context.getPackageName();
        PackageInfo packageInfo = null;
        try {
            packageInfo = PackageInfoHelper.of(context).getPackageInfo(128, packageName);
        } catch (PackageManager.NameNotFoundException e) {
            // The version name stays null when the package cannot be found.
        }
        // A missing package leaves the version name null instead of failing the task.
        String str = packageInfo == null ? null : packageInfo.versionName;
        Integer versionCode = appContextHolder.versionSource.zza();
        CustomerInfo customerInfo = new CustomerInfo(packageName, str, versionCode);
        TfLiteInitOptions options = (TfLiteInitOptions) packageQuery;
        options.getClass();
        long j = LoaderFactory.requiredVersion;
        // The loaded module supplies both the binder factory (data) and the size value that later
        // picks which call shape to use.
        LoaderFactory.Loaded expansionBuffer = LoaderFactory.load(j, context);
        DynamiteModule binderProvider = (DynamiteModule) expansionBuffer.data;
        IBinder iBinder = binderProvider.instantiate("com.google.android.gms.tflite.dynamite.TfLiteDynamiteLoaderImpl");
        int defaultResult = TfliteResultBase.DEFAULT_VALUE;
        LoaderService loaderService;
        // A local implementation of the interface is used directly; otherwise calls go through a
        // binder stub. A null binder leaves the service null, and the cast and calls that follow
        // need it to be non-null.
        if (iBinder == null) {
            loaderService = null;
        } else {
            IInterface localLoader = iBinder.queryLocalInterface("com.google.android.gms.tflite.dynamite.ITfLiteDynamiteLoader");
            if (localLoader instanceof LoaderService) {
                loaderService = (LoaderService) localLoader;
            } else {
                loaderService = new TfLiteModelStub(iBinder, "com.google.android.gms.tflite.dynamite.ITfLiteDynamiteLoader");
            }
        }
        Object lock = LoaderFactory.lock;
        int size = expansionBuffer.size;
        com.google.android.gms.internal.tflite.zza loader = (TfLiteModelStub) loaderService;
        Object result;
        // Size 221902000 or more uses transaction 4 with a wrapped options object; from 214812000
        // it uses transaction 3 with the customer info; below that it uses transaction 2.
        if (size >= 221902000) {
            com.google.android.gms.tflite.dynamite.internal.zzb initOptions = new com.google.android.gms.tflite.dynamite.internal.zzb(customerInfo, false, false);
            com.google.android.gms.dynamic.IObjectWrapper request = com.google.android.gms.dynamic.ObjectWrapper.wrap(context);
            Parcel data = loader.zza();
            com.google.android.gms.internal.tflite.zzc.zzb(data, request);
            com.google.android.gms.internal.tflite.zzc.zza(data, initOptions);
            Parcel reply = loader.zzb(4, data);
            com.google.android.gms.dynamic.IObjectWrapper reference = com.google.android.gms.dynamic.IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
            reply.recycle();
            result = com.google.android.gms.dynamic.ObjectWrapper.unwrap(reference);
        } else if (size >= 214812000) {
            com.google.android.gms.dynamic.IObjectWrapper request2 = com.google.android.gms.dynamic.ObjectWrapper.wrap(context);
            Parcel data2 = loader.zza();
            com.google.android.gms.internal.tflite.zzc.zzb(data2, request2);
            com.google.android.gms.internal.tflite.zzc.zza(data2, customerInfo);
            Parcel reply2 = loader.zzb(3, data2);
            com.google.android.gms.dynamic.IObjectWrapper reference2 = com.google.android.gms.dynamic.IObjectWrapper.Stub.asInterface(reply2.readStrongBinder());
            reply2.recycle();
            result = com.google.android.gms.dynamic.ObjectWrapper.unwrap(reference2);
        } else {
            // Older modules return a handle and need a separately created logger.
            com.google.android.gms.dynamic.IObjectWrapper request3 = com.google.android.gms.dynamic.ObjectWrapper.wrap(context);
            Parcel data3 = loader.zza();
            com.google.android.gms.internal.tflite.zzc.zzb(data3, request3);
            com.google.android.gms.internal.tflite.zzc.zza(data3, customerInfo);
            Parcel reply3 = loader.zzb(2, data3);
            // Transaction 2 replies with a long rather than a binder, so a logger is made through
            // a second module entry point and paired with that long in a TflConfig.
            long readLong = reply3.readLong();
            reply3.recycle();
            DynamiteModule binderProvider2 = (DynamiteModule) LoaderFactory.load(j, context).data;
            IBinder iBinder2 = binderProvider2.instantiate("com.google.android.gms.tflite.dynamite.TfLiteLoggerCreator");
            int defaultResult2 = LoggerStubBase.DEFAULT_VALUE;
            LoggerCreator loggerCreator = null;
            if (iBinder2 != null) {
                IInterface localLogger = iBinder2.queryLocalInterface("com.google.android.gms.tflite.dynamite.ITfLiteLoggerCreator");
                loggerCreator = localLogger instanceof LoggerCreator ? (LoggerCreator) localLogger
                    : new LoggerStub(iBinder2, "com.google.android.gms.tflite.dynamite.ITfLiteLoggerCreator");
            }
            com.google.android.gms.dynamic.IObjectWrapper request4 = com.google.android.gms.dynamic.ObjectWrapper.wrap(context);
            com.google.android.gms.internal.tflite.zza logger = (LoggerStub) loggerCreator;
            Parcel data4 = logger.zza();
            com.google.android.gms.internal.tflite.zzc.zzb(data4, request4);
            com.google.android.gms.internal.tflite.zzc.zza(data4, customerInfo);
            Parcel reply4 = logger.zzb(3, data4);
            com.google.android.gms.dynamic.IObjectWrapper loggerReference = com.google.android.gms.dynamic.IObjectWrapper.Stub.asInterface(reply4.readStrongBinder());
            reply4.recycle();
            Object wrappedLogger = com.google.android.gms.dynamic.ObjectWrapper.unwrap(loggerReference);
            result = new TflConfig(readLong, wrappedLogger);
        }
        // Whichever branch ran, the result is wrapped and returned as an already completed task.
        return Tasks.forResult(new ResultWrapper(result));
    }

    /**
     * Forwards an intercepted event to the remote listener in payload; a RemoteException is only
     * logged, and only when the service's host is set.
     */
    public void interceptEvent(String name, String origin, Bundle params, long timestamp) {
        try {
            zzcy listener = (zzcy) this.payload;
            listener.zze(name, origin, params, timestamp);
        } catch (RemoteException e) {
            MeasurementHost measurementHost = ((AppMeasurementDynamiteService) this.delegate).a;
            if (measurementHost != null) {
                MeasurementLogger measurementLogger = measurementHost.logger;
                MeasurementHost.requireInitialized(measurementLogger);
                measurementLogger.warn.log(e, "Event interceptor threw exception");
            }
        }
    }

    // Retries the request through the messenger when the response asks for it.
    @Override
    public Object then(Task task) {
        TaskChain taskChain = (TaskChain) this.payload;
        Bundle request = (Bundle) this.delegate;
        taskChain.getClass();
        // Failed tasks pass through unchanged so their exception reaches later continuations.
        if (!task.isSuccessful()) {
            return task;
        }
        BaseBundle result = (Bundle) task.getResult();
        // Only a successful result bundle holding "google.messenger" causes the stored request to
        // be sent again; a null result or one without that key returns the original task.
        if (result != null && result.containsKey("google.messenger")) {
            return taskChain.sendRequest(request).onSuccessTask(TaskExecutors.directExecutor(), Utf16Helper.continuation);
        }
        return task;
    }

    /**
     * Writes a callback that completes the given TaskCompletionSource and then the status stub
     * into a parcel, and sends them as transaction 6 on the install service.
     */
    @Override
    public void accept(Object obj, Object obj2) {
        InstallRequestHandler requestHandler = (InstallRequestHandler) this.payload;
        TaskCompletionSource tcs = (TaskCompletionSource) obj2;
        BaseServiceClient serviceClient = (ClientHandle) obj;
        InstallStatusCallback callback = new InstallStatusCallback(requestHandler, tcs);
        com.google.android.gms.internal.base.zaa serviceInterface = (InstallServiceProxy) serviceClient.getService();
        ModuleInstallStatusStub status = (ModuleInstallStatusStub) this.delegate;

        Parcel parcel = serviceInterface.zaa();
        com.google.android.gms.internal.base.zac.zac(parcel, callback);
        com.google.android.gms.internal.base.zac.zac(parcel, status);
        serviceInterface.zac(6, parcel);
    }

    /**
     * Looks up the map stored under the payload key, then the given id inside it; returns null
     * when either level is missing.
     */
    @Override
    public String zza(String modelId) {
        ConfigHolder2 configHolder = (ConfigHolder2) this.delegate;
        String targetModelId = (String) this.payload;
        Map<String, String> modelMap = (Map<String, String>) configHolder.configsByKey.get(targetModelId);
        if (modelMap != null && modelMap.containsKey(modelId)) {
            return modelMap.get(modelId);
        }
        return null;
    }

    /**
     * Logs with the current stored context; failures are reported under the "BillingLogger" tag,
     * never thrown.
     */
    public void logEntry(zziw event) {
        try {
            sendLog(event, (zzjr) this.payload);
        } catch (Throwable th) {
            zzc.zzp("BillingLogger", "Unable to log.", th);
        }
    }

    /**
     * The new code is kept in payload, so it also applies to every later entry logged by this
     * instance.
     */
    public void logWithCode(zziw event, int i) {
        try {
            zzjp builder = (zzjp) ((zzjr) this.payload).zzq();
            builder.zzc(i);
            this.payload = (zzjr) builder.zzi();
            logEntry(event);
        } catch (Throwable th) {
            zzc.zzp("BillingLogger", "Unable to log.", th);
        }
    }

    // The delay only applies to this entry; the stored context keeps just the code.
    public void logWithDelay(zziw event, int i, long j) {
        try {
            zzjp builder = (zzjp) ((zzjr) this.payload).zzq();
            builder.zzc(i);
            zzjr logContext = (zzjr) builder.zzi();
            this.payload = logContext;
            // A zero delay adds nothing; a non-zero one is set on a copy that is sent but not
            // stored.
            if (j != 0) {
                zzjp delayBuilder = (zzjp) logContext.zzq();
                delayBuilder.zze(j);
                logContext = (zzjr) delayBuilder.zzi();
            }
            sendLog(event, logContext);
        } catch (Throwable th) {
            zzc.zzp("BillingLogger", "Unable to log.", th);
        }
    }

    /**
     * Sets the flag on the event's details without touching the stored context; if rebuilding the
     * event fails, nothing is logged.
     */
    public void logWithFlag(zziw event, long j, boolean z) {
        zziw flaggedEvent;
        try {
            zziu eventBuilder = (zziu) event.zzq();
            zzjz detailsBuilder = (zzjz) event.zze().zzq();
            detailsBuilder.zza(z);
            eventBuilder.zzd(detailsBuilder);
            flaggedEvent = (zziw) eventBuilder.zzi();
        } catch (Throwable th) {
            zzc.zzp("BillingLogger", "Unable to log.", th);
            return;
        }
        zzjr logContext = (zzjr) this.payload;
        try {
            if (j != 0) {
                zzjp delayBuilder = (zzjp) logContext.zzq();
                delayBuilder.zze(j);
                logContext = (zzjr) delayBuilder.zzi();
            }
            sendLog(flaggedEvent, logContext);
        } catch (Throwable th2) {
            zzc.zzp("BillingLogger", "Unable to log.", th2);
        }
    }

    /**
     * Combines logWithCode and logWithFlag: the code is stored permanently, while the flag and any
     * non-zero delay affect only this entry.
     */
    public void logWithCodeAndFlag(zziw event, int i, long j, boolean z) {
        zziw flaggedEvent;
        try {
            zzjp builder = (zzjp) ((zzjr) this.payload).zzq();
            builder.zzc(i);
            this.payload = (zzjr) builder.zzi();
            zziu eventBuilder = (zziu) event.zzq();
            zzjz detailsBuilder = (zzjz) event.zze().zzq();
            detailsBuilder.zza(z);
            eventBuilder.zzd(detailsBuilder);
            flaggedEvent = (zziw) eventBuilder.zzi();
        } catch (Throwable th) {
            zzc.zzp("BillingLogger", "Unable to log.", th);
            return;
        }
        zzjr logContext = (zzjr) this.payload;
        try {
            if (j != 0) {
                zzjp delayBuilder = (zzjp) logContext.zzq();
                delayBuilder.zze(j);
                logContext = (zzjr) delayBuilder.zzi();
            }
            sendLog(flaggedEvent, logContext);
        } catch (Throwable th2) {
            zzc.zzp("BillingLogger", "Unable to log.", th2);
        }
    }

    /**
     * Sends the entry paired with the current stored context, using a different record field from
     * sendLog.
     */
    public void logEvent(zzkn entry) {
        try {
            BillingEventLogger eventLogger = (BillingEventLogger) this.delegate;
            zzkf builder = zzkh.zza();
            builder.zzd((zzjr) this.payload);
            builder.zze(entry);
            eventLogger.send((zzkh) builder.zzi());
        } catch (Throwable th) {
            zzc.zzp("BillingLogger", "Unable to log.", th);
        }
    }

    public void sendLog(zziw event, zzjr logContext) {
        // A null event is dropped silently before any record is built.
        if (event == null) {
            return;
        }
        try {
            zzkf builder = zzkh.zza();
            builder.zzd(logContext);
            builder.zza(event);
            zzkh log = (zzkh) builder.zzi();
            ((BillingEventLogger) this.delegate).send(log);
        } catch (Throwable th) {
            zzc.zzp("BillingLogger", "Unable to log.", th);
        }
    }

    /**
     * Like sendLog, but it attaches a details message rather than an event, and a null one is
     * dropped.
     */
    public void sendLogWithDetail(zzja details, zzjr logContext) {
        if (details == null) {
            return;
        }
        try {
            zzkf builder = zzkh.zza();
            builder.zzd(logContext);
            builder.zzb(details);
            ((BillingEventLogger) this.delegate).send((zzkh) builder.zzi());
        } catch (Throwable th) {
            zzc.zzp("BillingLogger", "Unable to log.", th);
        }
    }
}
