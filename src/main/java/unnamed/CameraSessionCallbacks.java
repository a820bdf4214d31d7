/*
 * Declares what a capture-session wrapper must support: submitting one-shot and repeating request
 * lists, building requests, configuring streams, reprocess sessions and session parameters,
 * reporting the camera id, and starting and closing the session, on top of Unwrappable and
 * SessionListener.
 */
package unnamed;

import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;
import android.hardware.camera2.params.InputConfiguration;

import java.util.ArrayList;
import java.util.List;

public interface CameraSessionCallbacks
extends Unwrappable,
SessionListener {
    public boolean addRequests(ArrayList requests, androidx.camera.camera2.pipe.compat.o callback);

    public boolean createReprocessSession(InputConfiguration inputConfiguration, ArrayList outputs, androidx.camera.camera2.pipe.compat.o callback);

    /**
     * This builder factory starts from a TotalCaptureResult, while createBuilder starts from an
     * int template.
     */
    public CaptureRequest.Builder createRequestBuilder(TotalCaptureResult result);

    public boolean onStreamConfigured(StreamConfig config);

    public boolean onCaptureFailed(FailureInfo failure);

    public boolean setSessionParameters(SessionParameters parameters, ArrayList outputs, androidx.camera.camera2.pipe.compat.o callback);

    public String getCameraId();

    public boolean configureStreams(List streams, StreamCallback callback);

    public CaptureRequest.Builder createBuilder(int template);

    public boolean setRepeating(ArrayList requests, androidx.camera.camera2.pipe.compat.o callback);

    public void startSession();

    public void close();
}
