/*
 * Coordinates a fixed set of camera use cases, each with its own stream session, on one camera and
 * optionally a second. The constructor derives a surface config per use case, builds size
 * resolvers over those configs, and starts every use case detached with its own CaptureController.
 * updateSessions must install a StreamSession for a use case before any state callback, getSession
 * or createStreamInfo reaches it, because getSession throws NullPointerException on a missing
 * entry. The state callbacks check for the main thread, track the attached flag, and submit the
 * use case's single repeating surface to its session.
 */
package unnamed;

import android.graphics.Rect;
import android.util.Size;

import androidx.camera.core.impl.DeferrableSurface$SurfaceClosedException;
import androidx.camera.core.impl.SessionConfig$SessionError;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;

public final class VirtualCameraAdapter implements UseCaseStateListener {
    /**
     * One CaptureController per use case, created in the constructor.
     */
    public final HashMap controllers;
    /**
     * The distinct config values, shared by both size resolvers.
     */
    public final HashSet allSurfaces;
    /**
     * Every use case starts false. onUseCaseActive sets it to true and onUseCaseStopped sets it
     * back to false. isAttached throws NullPointerException for a use case that has no entry.
     */
    public final HashMap attachedFlags;
    /**
     * Replaced wholesale by updateSessions; getSession requires an entry here.
     */
    public final HashMap sessions;

    public final CameraContext secondCamera;
    public final SizeResolver sizeResolver;
    public final HashSet useCases;
    public final SessionBindings bindings;
    public final CameraContext camera;
    public final HashMap surfaceConfigs;

    /**
     * Stays null when no second camera is given.
     */
    public SizeResolver secondarySizeResolver;

    public final SessionListener listener = new SessionListener(this);

    public VirtualCameraAdapter(CameraContext camera, CameraContext secondCamera, HashSet useCases, SessionBindings sessionBindings, Failures failures) {
        HashMap sessionsMap = new HashMap();
        this.sessions = sessionsMap;
        HashMap controllersMap = new HashMap();
        this.controllers = controllersMap;
        HashMap flagsMap = new HashMap();
        this.attachedFlags = flagsMap;
        this.camera = camera;
        this.secondCamera = secondCamera;
        this.bindings = sessionBindings;
        this.useCases = useCases;
        Iterator it = useCases.iterator();
        HashMap configs = new HashMap();
        while (it.hasNext()) {
            androidx.camera.core.e useCase = (androidx.camera.core.e) it.next();
            // Each use case's config comes from p applied to camera.j() and the use case's own
            // g(true, bindings).
            configs.put(useCase, useCase.p(camera.j(), null, useCase.g(true, sessionBindings)));
        }
        this.surfaceConfigs = configs;
        // Copying the values into a HashSet collapses equal configs into one entry.
        this.allSurfaces = new HashSet(this.surfaceConfigs.values());
        this.sizeResolver = new SizeResolver(camera, this.allSurfaces);
        if (this.secondCamera != null) {
            this.secondarySizeResolver = new SizeResolver(this.secondCamera, this.allSurfaces);
        }
        Iterator it2 = this.useCases.iterator();
        while (it2.hasNext()) {
            androidx.camera.core.e useCase = (androidx.camera.core.e) it2.next();
            flagsMap.put(useCase, Boolean.valueOf(false));
            // All controllers share this camera, this adapter and the same failures object.
            controllersMap.put(useCase, new CaptureController(camera, this, failures));
        }
    }

    public static void submitRequest(StreamSession streamSession, qw2 deferrableSurface, CameraSession cameraSession) {
        // d runs before the try, so only the calls after it can raise SurfaceClosedException.
        streamSession.d();
        try {
            ComposeInteropUtils.checkMainThread();
            streamSession.a();
            EdgeSurface edgeSurface = streamSession.l;
            edgeSurface.g(deferrableSurface, new EdgeSurfaceTask(edgeSurface, (byte) 0));
        } catch (DeferrableSurface$SurfaceClosedException e) {
            // A closed surface is reported as SESSION_ERROR_SURFACE_NEEDS_RESET, and only when the
            // session has an error listener set; otherwise the exception is dropped.
            SessionErrorListener sessionErrorListener = cameraSession.f;
            if (sessionErrorListener != null) {
                sessionErrorListener.onSessionError(cameraSession, SessionConfig$SessionError.SESSION_ERROR_SURFACE_NEEDS_RESET);
            }
        }
    }

    public static qw2 getRepeatingSurface(androidx.camera.core.e useCase) {
        List surfaces;
        // Image capture use cases take their surfaces from o.b(), while all others use the list in
        // o.g.a.
        if (useCase instanceof ImageCaptureUseCase) {
            surfaces = useCase.o.b();
        } else {
            surfaces = Collections.unmodifiableList(useCase.o.g.a);
        }
        // At most one repeating surface per use case is accepted. An empty list yields null and
        // one entry yields that surface.
        ViewFinder.require(surfaces.size() <= 1, null);
        if (surfaces.size() == 1) {
            return (qw2) surfaces.get(0);
        }
        return null;
    }

    @Override // unnamed.UseCaseStateListener
    public final void onUseCaseActive(androidx.camera.core.e useCase) {
        ComposeInteropUtils.checkMainThread();
        // Only the first activation marks the use case attached and submits its surface. Repeated
        // calls while attached do nothing.
        if (!isAttached(useCase)) {
            this.attachedFlags.put(useCase, Boolean.valueOf(true));
            qw2 repeatingSurface = getRepeatingSurface(useCase);
            if (repeatingSurface != null) {
                submitRequest(getSession(useCase), repeatingSurface, useCase.o);
            }
        }
    }

    @Override // unnamed.UseCaseStateListener
    public final void onUseCaseInactive(androidx.camera.core.e useCase) {
        ComposeInteropUtils.checkMainThread();
        // The attached flag is left unchanged here. With a surface the request is resubmitted;
        // without one, a is called on the session and on its edge surface.
        if (isAttached(useCase)) {
            StreamSession session = getSession(useCase);
            qw2 repeatingSurface = getRepeatingSurface(useCase);
            if (repeatingSurface != null) {
                submitRequest(session, repeatingSurface, useCase.o);
            } else {
                ComposeInteropUtils.checkMainThread();
                session.a();
                session.l.a();
            }
        }
    }

    @Override // unnamed.UseCaseStateListener
    public final void onUseCaseReset(androidx.camera.core.e useCase) {
        ComposeInteropUtils.checkMainThread();
        // The session is looked up before the attached check, so a use case with no session throws
        // even when it is detached.
        StreamSession session = getSession(useCase);
        if (isAttached(useCase)) {
            qw2 repeatingSurface = getRepeatingSurface(useCase);
            if (repeatingSurface != null) {
                submitRequest(session, repeatingSurface, useCase.o);
            }
        }
    }

    @Override // unnamed.UseCaseStateListener
    public final void onUseCaseStopped(androidx.camera.core.e useCase) {
        ComposeInteropUtils.checkMainThread();
        // Clears the flag, then calls a on the session and on its edge surface; a detached use
        // case is ignored.
        if (isAttached(useCase)) {
            this.attachedFlags.put(useCase, false);
            StreamSession session = getSession(useCase);
            ComposeInteropUtils.checkMainThread();
            session.a();
            session.l.a();
        }
    }

    public final StreamInfo createStreamInfo(androidx.camera.core.e useCase, SizeResolver sizeResolver, CameraContext cameraContext, StreamSession streamSession, int i, boolean z) {
        int rotationDegrees = cameraContext.b().u(i);
        boolean isMirrored = CameraUtils.isMirrored(streamSession.b);
        UseCaseConfigOption config = (UseCaseConfigOption) this.surfaceConfigs.get(useCase);
        Objects.requireNonNull(config);
        // Uses whichever resolver the caller passes, and reads the crop rect a and size b from the
        // result.
        SizeResult sizeResult = sizeResolver.b(config, streamSession.d, CameraUtils.getRotation(streamSession.b), z);
        Rect rect = sizeResult.a;
        Size size = sizeResult.b;
        int useCaseRotationDegrees = cameraContext.b().u(((ImageOutputOptions) useCase.h).B(0));
        int edgeRotation = streamSession.i;

        // Rotation is the use case's target rotation plus the session's edge rotation, minus the
        // rotation for i, then normalized. For example, 90 + 0 - 270 gives -180 before
        // normalizeRotation.
        int rotation = CameraUtils.normalizeRotation((useCaseRotationDegrees + edgeRotation) - rotationDegrees);
        // The result is the XOR of the use case's own mirroring and the session's, so two
        // mirrorings cancel out.
        boolean mirrored = useCase.o(cameraContext) ^ isMirrored;
        // The stream type is 1 for preview, 4 for image capture and 2 otherwise. Image capture
        // gets format 256 and all others 34. A fresh random UUID is used on every call.
        return new StreamInfo(UUID.randomUUID(), useCase instanceof PreviewUseCase ? 1 : useCase instanceof ImageCaptureUseCase ? 4 : 2, useCase instanceof ImageCaptureUseCase ? 256 : 34, rect, CameraUtils.resolveSize(rotation, size), rotation, mirrored);
    }

    public final HashMap getTargetSizes(StreamSession streamSession, boolean z) {
        HashMap sizes = new HashMap();
        Iterator it = this.useCases.iterator();
        while (it.hasNext()) {
            androidx.camera.core.e useCase = (androidx.camera.core.e) it.next();
            UseCaseConfigOption config = (UseCaseConfigOption) this.surfaceConfigs.get(useCase);
            Objects.requireNonNull(config);
            // Uses only the primary resolver and reads field c of its result, while
            // createStreamInfo reads a and b.
            Size size = this.sizeResolver.b(config, streamSession.d, CameraUtils.getRotation(streamSession.b), z).c;
            sizes.put(useCase, size);
            Objects.toString(size);
            Objects.toString(useCase);
            Logger2.log(3, "VirtualCameraAdapter");
        }
        return sizes;
    }

    public final StreamSession getSession(androidx.camera.core.e useCase) {
        StreamSession streamSession = (StreamSession) this.sessions.get(useCase);
        Objects.requireNonNull(streamSession);
        return streamSession;
    }

    public final boolean isAttached(androidx.camera.core.e useCase) {
        Boolean bool = (Boolean) this.attachedFlags.get(useCase);
        Objects.requireNonNull(bool);
        return bool.booleanValue();
    }

    public final void updateSessions(HashMap newSessions, HashMap targetSizes) {
        HashMap current = this.sessions;
        // Clearing first means any use case missing from newSessions loses its session, and
        // getSession then throws for it.
        current.clear();
        current.putAll(newSessions);
        for (Map.Entry entry : (Set<Map.Entry>) current.entrySet()) {
            androidx.camera.core.e useCase = (androidx.camera.core.e) entry.getKey();
            StreamSession streamSession = (StreamSession) entry.getValue();
            useCase.E(streamSession.d);
            useCase.C(streamSession.b);
            ConfigBuilder builder = streamSession.g.b();
            Size size = (Size) targetSizes.get(useCase);
            // A missing size leaves the builder's own c unchanged.
            if (size != null) {
                builder.c = size;
            }
            // H receives the built config only after the target size override, and t runs last for
            // each use case.
            useCase.H(builder.c(), null);
            useCase.t();
        }
    }

}
