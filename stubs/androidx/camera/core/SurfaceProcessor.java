// Stand-in for CameraX's androidx.camera.core.SurfaceProcessor: the effect a processor node hands each output surface
// to (the surface is the recovered code's OutputSurface, CameraX's SurfaceOutput).
package androidx.camera.core;

import unnamed.OutputSurface;

public interface SurfaceProcessor {
    void onOutputSurface(OutputSurface surfaceOutput) throws ProcessingException;
}
