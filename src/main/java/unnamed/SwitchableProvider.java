/*
 * Supplies one of two values from a UseCaseCameraConfig, chosen by the byte given at construction.
 */
package unnamed;

public final class SwitchableProvider implements ValueProvider {
    public final byte $r8$classId;
    public final UseCaseCameraConfig this$0;

    public SwitchableProvider(UseCaseCameraConfig useCaseCameraConfig, byte b) {
        this.$r8$classId = b;
        this.this$0 = useCaseCameraConfig;
    }

    @Override
    public final Object get() {
        UseCaseCameraConfig useCaseCameraConfig = this.this$0;
        // Id 0 passes the creation result's config to cameraGraphFactory and returns the graph it
        // produces. Any other id returns that result's streamConfigMap.
        switch (this.$r8$classId) {
            case 0:
                return (CameraGraphHandle) useCaseCameraConfig.cameraGraphFactory.invoke(((CameraGraphCreationResult) useCaseCameraConfig.lazyCreationResult.getValue()).config);
            default:
                return ((CameraGraphCreationResult) useCaseCameraConfig.lazyCreationResult.getValue()).streamConfigMap;
        }
    }
}
