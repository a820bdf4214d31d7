// Stand-in for camera-pipe's session component: the provider of the lifetime controller (the stand-in
// androidx.camera.camera2.pipe.internal.d) that a session's closing shuts down.
package unnamed;

import javax.inject.Provider;

public final class PipeComponent {
    public final Provider controllerProvider;

    public PipeComponent(Provider controllerProvider) {
        this.controllerProvider = controllerProvider;
    }
}
