/*
 * Adapts camera2 session state callbacks into calls on a CaptureSessionListener. Every callback
 * first turns the raw CameraCaptureSession into one cached CaptureSession wrapper, then hands that
 * wrapper to the listener. When a MultiRoleHolder is present, extra StateCallbacks in it get the
 * holder's own wrapped session. A SessionCloser is held until the first of onConfigured,
 * onConfigureFailed or onClosed takes it, so it is closed at most once. Only onClosed and
 * onConfigureFailed call the listener's cleanup, and they do so after the closer is released.
 */
package unnamed;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraConstrainedHighSpeedCaptureSession;
import android.os.Handler;

import java.util.List;
import java.util.Objects;

public final class CaptureSessionCallback extends CameraCaptureSession.StateCallback {

   public final CameraOwner owner;

   public final CaptureSessionListener sessionListener;

   public final SessionConfig sessionConfig;

   public final MultiRoleHolder listenerHolder;

   public final Handler handler;

   /**
    * Starts out holding the SessionCloser; getAndSet(null) in the configure and close callbacks
    * takes it out, so whichever of those runs first closes it and the rest see null.
    */
   public final AtomicRef sessionRef;

   /**
    * Starts null and is filled once by compareAndSet in getOrCreateSession; every callback
    * afterwards reads the same wrapper.
    */
   public final AtomicRef cachedSession;

   public CaptureSessionCallback(CameraOwner owner, CaptureSessionListener sessionListener, SessionCloser sessionCloser, SessionConfig sessionConfig, MultiRoleHolder listenerHolder, Handler handler) {
      super();
      this.owner = owner;
      this.sessionListener = sessionListener;
      this.sessionConfig = sessionConfig;
      this.listenerHolder = listenerHolder;
      this.handler = handler;
      this.sessionRef = new AtomicRef(sessionCloser);
      this.cachedSession = new AtomicRef(null);
   }

   // Wraps the raw session once; later calls return the cached wrapper.
   public final CaptureSession getOrCreateSession(CameraCaptureSession rawSession, SessionConfig config) {
      AtomicRef cached = this.cachedSession;
      CaptureSession existing = (CaptureSession) cached.get();
      if(existing != null) {
         return existing;
      } else {
         SessionImpl created;
         // Constrained high-speed sessions get the HighSpeedSessionImpl subtype; any other session
         // gets the plain SessionImpl.
         if(rawSession instanceof CameraConstrainedHighSpeedCaptureSession) {
            created = new HighSpeedSessionImpl(this.owner, (CameraConstrainedHighSpeedCaptureSession)rawSession, config, this.handler);
         } else {
            created = new SessionImpl(this.owner, rawSession, config, this.handler);
         }

         // If another thread stored a wrapper first, the CAS fails, the wrapper just built here is
         // dropped, and the stored one is returned so all callers share one instance.
         if(cached.compareAndSet(null, created)) {
            return created;
         } else {
            Object current = cached.get();
            Objects.requireNonNull(current);
            return (CaptureSession)current;
         }
      }
   }

   @Override
   public final void onActive(CameraCaptureSession session) {
      SessionConfig config = this.sessionConfig;
      // The result of this call is not used; the next call returns the same cached wrapper.
      this.getOrCreateSession(session, config);
      this.sessionListener.onActive(this.getOrCreateSession(session, config));
      MultiRoleHolder holder = this.listenerHolder;
      if(holder != null) {
         // The callback list is read from its AtomicRef at the time of the event, and each
         // callback gets holder.wrappedSession rather than the listener's wrapper.
         for(CameraCaptureSession.StateCallback callback : (List<CameraCaptureSession.StateCallback>)((AtomicRef)holder.callbacks).get()) {
            callback.onActive((WrappedCaptureSession)holder.wrappedSession);
         }
      }

   }

   @Override
   public final void onCaptureQueueEmpty(CameraCaptureSession session) {
      SessionConfig config = this.sessionConfig;
      this.getOrCreateSession(session, config);
      this.sessionListener.onCaptureQueueEmpty(this.getOrCreateSession(session, config));
      MultiRoleHolder holder = this.listenerHolder;
      if(holder != null) {
         WrappedCaptureSession wrapped = (WrappedCaptureSession)holder.wrappedSession;

         for(CameraCaptureSession.StateCallback callback : (List<CameraCaptureSession.StateCallback>)((AtomicRef)holder.callbacks).get()) {
            callback.onCaptureQueueEmpty(wrapped);
         }
      }

   }

   @Override
   public final void onClosed(CameraCaptureSession session) {
      SessionConfig config = this.sessionConfig;
      this.getOrCreateSession(session, config);
      CaptureSession captureSession = this.getOrCreateSession(session, config);
      CaptureSessionListener listener = this.sessionListener;
      listener.onClosed(captureSession);
      // Taking the closer out atomically means a later onClosed after onConfigured finds null and
      // does not close it again.
      SessionCloser closer = (SessionCloser)this.sessionRef.getAndSet(null);
      if(closer != null) {
         closer.close();
      }

      // Cleanup runs only after the listener has seen onClosed and the closer has been released.
      listener.cleanup();
      MultiRoleHolder holder = this.listenerHolder;
      if(holder != null) {
         // The holder is told last, with the device taken from the owning camera.
         holder.notifyClosed(this.owner.device);
      }

   }

   @Override
   public final void onConfigureFailed(CameraCaptureSession session) {
      CaptureSession captureSession = this.getOrCreateSession(session, this.sessionConfig);
      CaptureSessionListener listener = this.sessionListener;
      listener.onConfigureFailed(captureSession);
      SessionCloser closer = (SessionCloser)this.sessionRef.getAndSet(null);
      if(closer != null) {
         closer.close();
      }

      listener.cleanup();
      MultiRoleHolder holder = this.listenerHolder;
      if(holder != null) {
         holder.notifyConfigureFailed(this.owner.device);
      }

   }

   @Override
   public final void onConfigured(CameraCaptureSession session) {
      CaptureSession captureSession = this.getOrCreateSession(session, this.sessionConfig);
      this.sessionListener.onConfigured(captureSession);
      // Configuration success releases the closer like the failure path does, but it does not call
      // cleanup, because the session stays in use.
      SessionCloser closer = (SessionCloser)this.sessionRef.getAndSet(null);
      if(closer != null) {
         closer.close();
      }

      MultiRoleHolder holder = this.listenerHolder;
      if(holder != null) {
         holder.notifyConfigured(this.owner.device);
      }

   }

   @Override
   public final void onReady(CameraCaptureSession session) {
      SessionConfig config = this.sessionConfig;
      this.getOrCreateSession(session, config);
      this.sessionListener.onReady(this.getOrCreateSession(session, config));
      MultiRoleHolder holder = this.listenerHolder;
      if(holder != null) {
         for(CameraCaptureSession.StateCallback callback : (List<CameraCaptureSession.StateCallback>)((AtomicRef)holder.callbacks).get()) {
            callback.onReady((WrappedCaptureSession)holder.wrappedSession);
         }
      }

   }
}
