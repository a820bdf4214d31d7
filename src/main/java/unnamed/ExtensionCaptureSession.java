/*
 * Adapts a camera2 CameraExtensionSession to the CaptureSession interface. Single and repeating
 * captures run on the given executor, each callback wrapped in a CaptureCallbackAdapter that
 * receives this session. A burst is split into separate captures, and a repeating burst is
 * accepted only with exactly one request. Capture, repeat and stop all share one error policy. A
 * CameraAccessException reason becomes an error code reported with true. Argument, security,
 * unsupported-operation and null-pointer exceptions report code 9 with false.
 * IllegalStateException is swallowed without a report, and anything else is rethrown. Capture
 * lists, reprocessing and input surfaces are reported as unsupported.
 */
package unnamed;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraExtensionSession;
import android.hardware.camera2.CaptureRequest;
import android.os.Build;
import android.view.Surface;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.Unit;

public final class ExtensionCaptureSession implements CaptureSession {
    public final CaptureCounter captureCounter;
    public final ExtensionConfig extensionConfig;
    public final CameraExtensionSession captureSession;
    public final HashMap resultMap;
    public final ErrorReporter errorReporter;
    /**
     * Executor on which the extension session delivers capture callbacks.
     */
    public final SessionExecutor executor;

    public ExtensionCaptureSession(ExtensionConfig extensionConfig, CameraExtensionSession captureSession, ErrorReporter errorReporter, SessionExecutor executor) {
        this.extensionConfig = extensionConfig;
        this.captureSession = captureSession;
        this.errorReporter = errorReporter;
        this.executor = executor;
        // Count this session in the shared counter
        AtomicCounter counter = SessionStats.COUNTER;
        AtomicCounter.UPDATER.incrementAndGet(counter);
        // Unlike the shared static counter incremented above, the capture counter and result map
        // are new for each session.
        this.captureCounter = new CaptureCounter();
        this.resultMap = new HashMap();
    }

    @Override
    public final CameraSessionConfig getConfig() {
        return this.extensionConfig;
    }

    @Override
    public final void close() throws CameraAccessException {
        this.captureSession.close();
    }

    @Override
    public final boolean supportsCaptureList(List captureList) {
        // Always false, so callers must not hand this session a capture list.
        return false;
    }

    @Override
    public final boolean supportsReprocess() {
        return false;
    }

    @Override
    public final Surface getInputSurface() {
        // No input surface exists, which matches supportsReprocess returning false.
        return null;
    }

    @Override
    public final Integer captureBurst(ArrayList requests, CameraCaptureSession.CaptureCallback callback) throws CameraAccessException {
        // Each request goes through capture() one at a time with the same callback. A request
        // whose error capture() swallows does not stop the loop, but a rethrown exception does.
        Iterator it = requests.iterator();
        while (it.hasNext()) {
            capture((CaptureRequest) it.next(), callback);
        }
        // Null is returned, so none of the individual sequence ids reach the caller.
        return null;
    }

    @Override
    public final Integer capture(CaptureRequest captureRequest, CameraCaptureSession.CaptureCallback captureCallback) throws CameraAccessException {
        int errorType;
        String tag = this.extensionConfig.tag;
        try {
            // On API 33 and above the adapter is built without a map. Below that it gets its own
            // empty LinkedHashMap. Either way the boxed sequence id from the extension session is
            // returned.
            if (Build.VERSION.SDK_INT >= 33) {
                return Integer.valueOf(this.captureSession.capture(captureRequest, this.executor, new CaptureCallbackAdapter(this, (SessionCaptureCallback) captureCallback)));
            }
            return Integer.valueOf(this.captureSession.capture(captureRequest, this.executor, new CaptureCallbackAdapter(this, (SessionCaptureCallback) captureCallback, new LinkedHashMap())));
        } catch (Exception e) {
            if (e instanceof CameraAccessException) {
                e.getMessage();
                // Known access reasons map to fixed codes. For example, reason 2
                // (CAMERA_DISCONNECTED) gives 6 and reason 3 (CAMERA_ERROR) gives 0. Any unlisted
                // reason falls to 11.
                switch (((CameraAccessException) e).getReason()) {
                    case 1:
                        errorType = 3;
                        break;
                    case 2:
                        errorType = 6;
                        break;
                    case 3:
                        errorType = 0;
                        break;
                    case 4:
                        errorType = 1;
                        break;
                    case 5:
                        errorType = 2;
                        break;
                    default:
                        e.toString();
                        errorType = 11;
                        break;
                }
                // Reported with the config tag and true, whereas the second group of exceptions
                // uses false.
                this.errorReporter.report(errorType, tag, true);
            } else if ((e instanceof IllegalArgumentException) || (e instanceof SecurityException) || (e instanceof UnsupportedOperationException) || (e instanceof NullPointerException)) {
                e.getMessage();
                this.errorReporter.report(9, tag, false);
            } else if (!(e instanceof IllegalStateException)) {
                throw e;
            }
            // Null here means no sequence id, so callers must allow for null after any swallowed
            // failure.
            return null;
        }
    }

    @Override
    public final Integer setRepeatingBurst(ArrayList requests, CameraCaptureSession.CaptureCallback captureCallback) throws CameraAccessException {
        // Only a one-element list is forwarded, to startRepeating with its element taken via X0.
        if (requests.size() == 1) {
            return startRepeating((CaptureRequest) kotlin.collections.a.X0(requests), captureCallback);
        }
        // Empty lists and lists of two or more are logged and return null without starting
        // anything.
        IllegalStateLogger.log("CameraExtensionSession does not support setRepeatingBurst for more than oneCaptureRequest");
        return null;
    }

    @Override
    public final Integer startRepeating(CaptureRequest captureRequest, CameraCaptureSession.CaptureCallback captureCallback) throws CameraAccessException {
        int errorType;
        String tag = this.extensionConfig.tag;
        try {
            if (Build.VERSION.SDK_INT >= 33) {
                // Same API split and error policy as capture(), but a repeating request is
                // installed instead of a single capture.
                return Integer.valueOf(this.captureSession.setRepeatingRequest(captureRequest, this.executor, new CaptureCallbackAdapter(this, (SessionCaptureCallback) captureCallback)));
            }
            return Integer.valueOf(this.captureSession.setRepeatingRequest(captureRequest, this.executor, new CaptureCallbackAdapter(this, (SessionCaptureCallback) captureCallback, new LinkedHashMap())));
        } catch (Exception e) {
            if (e instanceof CameraAccessException) {
                e.getMessage();
                switch (((CameraAccessException) e).getReason()) {
                    case 1:
                        errorType = 3;
                        break;
                    case 2:
                        errorType = 6;
                        break;
                    case 3:
                        errorType = 0;
                        break;
                    case 4:
                        errorType = 1;
                        break;
                    case 5:
                        errorType = 2;
                        break;
                    default:
                        e.toString();
                        errorType = 11;
                        break;
                }
                this.errorReporter.report(errorType, tag, true);
            } else if ((e instanceof IllegalArgumentException) || (e instanceof SecurityException) || (e instanceof UnsupportedOperationException) || (e instanceof NullPointerException)) {
                e.getMessage();
                this.errorReporter.report(9, tag, false);
            } else if (!(e instanceof IllegalStateException)) {
                throw e;
            }
            return null;
        }
    }

    @Override
    public final Object getSessionByType(TypeKey sessionType) {
        // The wrapped extension session is returned only when the requested key equals the KClass
        // of the runtime class from ProtoLog. Every other key yields null.
        Class runtimeClass = ProtoLog.getRuntimeClass();
        if (sessionType.equals(KotlinReflection.INSTANCE.getKClass(runtimeClass))) {
            return this.captureSession;
        }
        return null;
    }

    @Override
    public final boolean stopRepeatingRequest() {
        int errorType;
        boolean stopped = true;
        String tag = this.extensionConfig.tag;
        // unit becomes non-null only if stopRepeating() returns normally, so any swallowed failure
        // makes the method return false.
        Unit unit = null;
        try {
            this.captureSession.stopRepeating();
            unit = Unit.INSTANCE;
        } catch (Exception e) {
            // Same reason mapping and reporting as in capture().
            if (e instanceof CameraAccessException) {
                e.getMessage();
                switch (((CameraAccessException) e).getReason()) {
                    case 1:
                        errorType = 3;
                        break;
                    case 2:
                        errorType = 6;
                        break;
                    case 3:
                        errorType = 0;
                        break;
                    case 4:
                        errorType = 1;
                        break;
                    case 5:
                        errorType = 2;
                        break;
                    default:
                        e.toString();
                        errorType = 11;
                        break;
                }
                this.errorReporter.report(errorType, tag, true);
            } else if ((e instanceof IllegalArgumentException) || (e instanceof SecurityException) || (e instanceof UnsupportedOperationException) || (e instanceof NullPointerException)) {
                e.getMessage();
                this.errorReporter.report(9, tag, false);
            } else if (!(e instanceof IllegalStateException)) {
                // This method declares no checked exceptions, so the rethrow goes through
                // sneakyThrow. The throw of its return value is never reached because sneakyThrow
                // always throws.
                throw sneakyThrow(e);
            }
        }
        if (unit == null) {
            stopped = false;
        }
        return stopped;
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates unchanged.
        throw (T) thrown;
    }
}
