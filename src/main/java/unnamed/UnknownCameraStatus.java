/*
 * Singleton CameraStatus whose string form is UnknownCameraStatus.
 */
package unnamed;

public final class UnknownCameraStatus extends CameraStatus {
   public static final UnknownCameraStatus INSTANCE = new UnknownCameraStatus();

   @Override
   public final String toString() {
      return "UnknownCameraStatus";
   }
}
