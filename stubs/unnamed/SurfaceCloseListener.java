// Stand-in for CameraX's surface processors' close listener of an output surface: the processor (kind 1, a
// SurfaceTextureProcessor; kind 2, a SurfaceOwner) stops drawing to it and closes it.
package unnamed;

import android.view.Surface;

import java.util.Map;

public final class SurfaceCloseListener implements androidx.core.util.Consumer {
    public final Object processor;
    public final OutputSurface outputSurface;
    public final byte kind;

    public SurfaceCloseListener(Object processor, OutputSurface outputSurface, byte kind) {
        this.processor = processor;
        this.outputSurface = outputSurface;
        this.kind = kind;
    }

    @Override
    public void accept(Object event) {
        GlRenderer renderer;
        Map<OutputSurface, Surface> surfaces;
        if (kind == 1) {
            SurfaceTextureProcessor owner = (SurfaceTextureProcessor) processor;
            renderer = owner.renderer;
            surfaces = owner.outputSurfaces;
        } else {
            SurfaceOwner owner = (SurfaceOwner) processor;
            renderer = owner.renderer;
            surfaces = owner.outputSurfaces;
        }
        outputSurface.close();
        Surface surface = surfaces.remove(outputSurface);
        if (surface != null) {
            renderer.unregisterOutputSurface(surface);
        }
    }
}
