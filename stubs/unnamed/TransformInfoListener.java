// Stand-in for CameraX's SurfaceRequest.TransformationInfoListener: hears each new transformation of a request.
package unnamed;

public interface TransformInfoListener {
    void onTransformInfoUpdate(TransformInfo info);
}
