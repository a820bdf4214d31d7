/*
 * Wraps one delegate object in an untyped field and implements many unrelated callback, provider
 * and animation interfaces on top of it. Each method casts the delegate to the type it needs, so
 * which methods can be called depends on how the instance was built. The byte constructor picks a
 * delegate from a small set, the spring constructor builds an animation spec that receives the
 * measure and interpolate calls, and the value constructor stores any object. acquire and release
 * share reference-counted instances through SharedResourceHolder.INSTANCE, keyed by the delegate
 * as a factory.
 */
package unnamed;

import android.content.Intent;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.Region;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;
import android.os.ResultReceiver;
import android.text.TextUtils;

import androidx.activity.result.ActivityResult;

import com.android.billingclient.api.ProxyBillingActivityV2;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.moduleinstall.ModuleInstallResponse;
import com.google.android.gms.internal.mlkit_vision_barcode.zzyb;
import com.google.android.gms.internal.wallet.zzc;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.android.gms.wallet.IsReadyToPayRequest;
import com.google.common.collect.ImmutableMap;
import com.calvalio.droid.shared.TransitApp;
import com.calvalio.droid.shared.view_model.TransitLocationViewModel;

import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Locale;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public class ObjectWrapper2 implements AnimationVectorSpec, TagConstants, ResultCallback, dagger.internal.Provider, BarcodeSource, InstancePool, ConnectionFailedListener, SuccessContinuation, ServiceConnector, RemoteCallHandler, OnFailureListener, ValueSource, EventLogger {
   public Object delegate;

   // The selector decides which delegate this wrapper creates.
   public ObjectWrapper2(byte kind) {
      // Byte 10 gives the empty map that resolveTypeVariable reads. Any byte other than 3, 4, 5
      // and 10 gives the Region that setBounds writes.
      switch (kind) {
         case 3:
            this.delegate = new FormatSupportChecker((byte)10);
            return;
         case 4: {
            // The looked-up SurveyApi must be non-null; getClass throws NullPointerException
            // otherwise.
            SurveyApi surveyApi = (SurveyApi)io.intercom.android.sdk.c.a().j.m.getValue();
            surveyApi.getClass();
            this.delegate = surveyApi;
            return;
         }
         case 5:
            // Passes this wrapper to the factory, so the lazy value is not computed until it is
            // first read.
            this.delegate = kotlin.LazyKt.lazy(new LazyDelegateFactory(this));
            return;
         case 10:
            this.delegate = ImmutableMap.of();
            return;
         default:
            this.delegate = new Region();
      }
   }

   public ObjectWrapper2(Object value) {
      super();
      this.delegate = value;
   }

   public ObjectWrapper2() {
   }

   public ObjectWrapper2(float dampingRatio, float stiffness, VectorBase visibilityThreshold) {
      int[] ordinals = AnimationTables.ordinals;
      Object spec;
      // The no-threshold spring with damping ratio 1 and stiffness 1500 reuses the DefaultSpring
      // singleton. Otherwise, a visibility threshold picks TaggedMultiListener and no threshold
      // picks MultiTypeHandler2.
      if(visibilityThreshold == null && dampingRatio == 1.0F && stiffness == 1500.0F) {
         spec = DefaultSpring.INSTANCE;
      } else if(visibilityThreshold != null) {
         spec = new TaggedMultiListener(dampingRatio, stiffness, visibilityThreshold);
      } else {
         spec = new MultiTypeHandler2(dampingRatio, stiffness);
      }
      // measure and the three interpolate methods forward to this adapter.
      this.delegate = new VectorSpecAdapter(spec, (byte)17);
   }

   @Override
   public void accept(Object client, Object source) {
      TaskCompletionSource taskSource = (TaskCompletionSource)source;
      WalletClient walletClient = (WalletClient)client;
      // Here the delegate must be the IsReadyToPayRequest to send.
      IsReadyToPayRequest request = (IsReadyToPayRequest)this.delegate;
      walletClient.getClass();
      IsReadyToPayCallback callback = new IsReadyToPayCallback(taskSource, (byte)0);

      try {
         com.google.android.gms.internal.wallet.zza service = (WalletServiceStub)walletClient.getService();
         Bundle options = walletClient.getOptionsBundle();
         // Writes the request, options and callback into a parcel in that order and sends it with
         // transaction code 14. The callback later completes taskSource.
         Parcel parcel = service.zza();
         zzc.zzc(parcel, request);
         zzc.zzc(parcel, options);
         zzc.zzd(parcel, callback);
         service.zzc(14, parcel);
      } catch (RemoteException e) {
         Bundle empty = Bundle.EMPTY;
         Boolean notReady = Boolean.FALSE;
         // If the remote call fails, the task is completed through SideSheetHelper with Status.g
         // and FALSE instead of the exception being thrown.
         SideSheetHelper.setResultOrException(Status.g, notReady, callback.taskSource);
      }
   }

   @Override
   public Object acquire() {
      ResourceFactory factory = (ResourceFactory)this.delegate;
      SharedResourceHolder holder = SharedResourceHolder.INSTANCE;
      Object payload;
      // Lookup, creation, cancellation and counting all happen under the holder lock, so they
      // cannot interleave with release.
      synchronized(holder) {
         SharedInstance instance = (SharedInstance)holder.instances.get(factory);
         // The first acquire for a factory creates the payload; later ones reuse it.
         if(instance == null) {
            instance = new SharedInstance(factory.create());
            holder.instances.put(factory, instance);
         }

         Future destroyTask = instance.destroyTask;
         if(destroyTask != null) {
            // An acquire made within the delay after the count reached zero cancels the pending
            // destruction, so the same payload is handed out again. Passing false does not
            // interrupt a destruction task that is already running.
            destroyTask.cancel(false);
            instance.destroyTask = null;
         }

         ++instance.refcount;
         payload = instance.payload;
      }

      return payload;
   }

   @Override
   public Rect getBoundingBox() {
      // Takes the corner points and returns their tightest enclosing rectangle. For example,
      // points (2,5), (8,1) and (4,9) give Rect(2, 1, 8, 9). With no points, the result is null.
      Point[] points = ((zzyb)this.delegate).zzo();
      if(points != null) {
         int maxX = Integer.MIN_VALUE;
         int minX = Integer.MAX_VALUE;
         int minY = Integer.MAX_VALUE;
         int maxY = Integer.MIN_VALUE;

         for(int index = 0; index < points.length; ++index) {
            Point point = points[index];
            minX = Math.min(minX, point.x);
            maxX = Math.max(maxX, point.x);
            minY = Math.min(minY, point.y);
            maxY = Math.max(maxY, point.y);
         }

         return new Rect(minX, minY, maxX, maxY);
      }

      return null;
   }

   @Override
   public Object get() {
      MultiTypeHandler2 handler = (MultiTypeHandler2)this.delegate;
      return new TransitLocationViewModel((TransitApp)handler.owner);
   }

   @Override
   public int getFormat() {
      return ((zzyb)this.delegate).zza();
   }

   @Override
   public int getValueType() {
      return ((zzyb)this.delegate).zzb();
   }

   @Override
   public boolean isEnabled() {
      return false;
   }

   @Override
   public void onConnectionFailed(ConnectionResult result) {
      ((ConnectionCallbacksAdapter)this.delegate).onConnectionFailed(result);
   }

   // Schedules destruction of the shared instance one second after its last reference is released.
   @Override
   public void release(Object value) {
      ResourceFactory factory = (ResourceFactory)this.delegate;
      SharedResourceHolder holder = SharedResourceHolder.INSTANCE;
      synchronized(holder) {
         SharedInstance instance = (SharedInstance)holder.instances.get(factory);
         if(instance == null) {
            // Releasing through a factory that was never acquired throws IllegalArgumentException.
            throw new IllegalArgumentException("No cached instance found for " + factory);
         }

         // The released value must be the very payload that acquire returned, and the count must
         // still be positive; otherwise the checks fail.
         TransitUiUtils.checkStateMessage(value == instance.payload, "Releasing the wrong instance");
         TransitUiUtils.checkArgumentMessage(instance.refcount > 0, "Refcount has already reached zero");
         if(--instance.refcount == 0) {
            TransitUiUtils.checkArgumentMessage(instance.destroyTask == null, "Destroy task already scheduled");
            ScheduledExecutorService destroyer = holder.destroyer;
            if(destroyer == null) {
               // The destroyer executor is created on the first release that drops a count to zero
               // and is then kept on the holder for reuse.
               destroyer = Executors.newSingleThreadScheduledExecutor(ThreadFactories.named("grpc-shared-destroyer-%d"));
               holder.destroyer = destroyer;
            }

            instance.destroyTask = destroyer.schedule(new LogExceptionRunnable(new StartCallTask(holder, instance, factory, value, (byte)5)), 1L, TimeUnit.SECONDS);
         }
      }
   }

   @Override
   public String getRawValue() {
      return ((zzyb)this.delegate).zzm();
   }

   @Override
   public Point[] getCornerPoints() {
      return ((zzyb)this.delegate).zzo();
   }

   @Override
   public void logEvent(String appId, String eventName, Bundle params) {
      boolean empty = TextUtils.isEmpty(appId);
      com.google.android.gms.measurement.internal.e service = (com.google.android.gms.measurement.internal.e)this.delegate;
      // An empty or null appId logs a warning through the host's logger when a host exists and
      // then returns without logging the event.
      if(empty) {
         MeasurementHost host = service.w;
         if(host != null) {
            MeasurementLogger logger = host.logger;
            MeasurementHost.ensureInitialized(logger);
            logger.warn.log(eventName, "AppId not known when logging event");
         }

         return;
      }

      // Otherwise hands a StartCallTask carrying this wrapper, appId, eventName and params to the
      // object returned by the service's L().
      service.L().Y0(new StartCallTask(this, appId, eventName, params, (byte)15));
   }

   @Override
   public Task then(Object result) {
      Void ignored = (Void)result;
      AtomicReference response = (AtomicReference)this.delegate;
      // Succeeds with the stored ModuleInstallResponse if one was set, and otherwise fails with an
      // ApiException built from Status.g.
      if(response.get() != null) {
         return Tasks.forResult((ModuleInstallResponse)response.get());
      }

      return Tasks.forException(new ApiException(Status.g));
   }

   @Override
   public void onFailure(Exception exception) {
      String features = Arrays.toString((Feature[])this.delegate);
      Locale locale = Locale.US;
      new StringBuilder("Module installation for features ").append(features).append(" failed");
   }

   public Type resolveTypeVariable(TypeVariable variable, TypeBindings bindings) {
      // A variable already present in the map is resolved by running its mapped type through the
      // given bindings.
      Type type = (Type)((ImmutableMap)this.delegate).get(new VariableKey(variable));
      if(type == null) {
         Type[] bounds = variable.getBounds();
         // An unmapped variable with no bounds is returned unchanged.
         if(bounds.length != 0) {
            Type[] resolvedBounds = new com.google.common.reflect.a(bindings).c(bounds);
            // A new variable with the resolved bounds is built unless
            // TypeVariableSupport.nativeOnly is set and resolution changed none of the bounds; in
            // that case the original variable is kept.
            if(!TypeVariableSupport.nativeOnly || !Arrays.equals(bounds, resolvedBounds)) {
               return com.google.common.reflect.c.d(variable.getGenericDeclaration(), variable.getName(), resolvedBounds);
            }
         }

         return variable;
      }

      return new com.google.common.reflect.a(bindings).b(type);
   }

   @Override
   public long measure(VectorBase initialValue, VectorBase targetValue, VectorBase initialVelocity) {
      return ((VectorSpecAdapter)this.delegate).measure(initialValue, targetValue, initialVelocity);
   }

   public void notifyAndClear(LoadedResult result) {
      PendingListeners pending = (PendingListeners)this.delegate;
      // The result is stored before the waiters are refreshed, so each waiter sees it during
      // refresh. Afterwards the waiter list is emptied and current is reset, so later calls start
      // with no waiters.
      pending.result = result;
      Iterator iterator = ((LinkedList)pending.waiters).iterator();

      while(iterator.hasNext()) {
         ((Pollable)iterator.next()).refresh();
      }

      ((LinkedList)pending.waiters).clear();
      pending.current = null;
   }

   @Override
   public void onActivityResult(Object value) {
      ProxyBillingActivityV2 activity = (ProxyBillingActivityV2)this.delegate;
      ActivityResult result = (ActivityResult)value;
      Intent data = result.b;
      // Extracts the billing response code from the result data. The data's extras are forwarded
      // with it, or null when there is no data.
      int responseCode = com.google.android.gms.internal.play_billing.zzc.zzi(data, "ProxyBillingActivityV2").a;
      ResultReceiver receiver = activity.f;
      if(receiver != null) {
         receiver.send(responseCode, data == null ? null : data.getExtras());
      }

      int resultCode = result.a;
      // Logs unless the activity result is RESULT_OK (-1) and the billing code is 0. The activity
      // is finished either way.
      if(resultCode != -1 || responseCode != 0) {
         com.google.android.gms.internal.play_billing.zzc.zzo("ProxyBillingActivityV2",
               "External offer dialog finished with resultCode: " + resultCode + " and billing's responseCode: " + responseCode);
      }

      activity.finish();
   }

   public void setBounds(IntBounds bounds) {
      ((Region)this.delegate).set(bounds.left, bounds.top, bounds.right, bounds.bottom);
   }

   @Override
   public VectorBase interpolate(VectorBase initialValue, VectorBase targetValue, VectorBase initialVelocity) {
      return ((VectorSpecAdapter)this.delegate).interpolate(initialValue, targetValue, initialVelocity);
   }

   @Override
   public VectorBase interpolateAt(long playTime, VectorBase initialValue, VectorBase targetValue, VectorBase initialVelocity) {
      return ((VectorSpecAdapter)this.delegate).interpolateAt(playTime, initialValue, targetValue, initialVelocity);
   }

   @Override
   public VectorBase interpolateFrom(long playTime, VectorBase initialValue, VectorBase targetValue, VectorBase initialVelocity) {
      return ((VectorSpecAdapter)this.delegate).interpolateFrom(playTime, initialValue, targetValue, initialVelocity);
   }
}
