/*
 * Decorates a CameraSurface by delegation: each method shown passes its arguments unchanged to the
 * same method of the wrapped surface and returns that result as is. Nothing is cached, so queries
 * always reflect the wrapped surface's current answer.
 */
package unnamed;

import android.graphics.Rect;

import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;

/**
 * A camera surface that forwards every call to the surface it wraps; subclasses override what
 * they change.
 */
public abstract class BaseWrapper implements CameraSurface {
    /**
     * Assigned once in the constructor; subclasses reach the wrapped surface through it.
     */
    protected final CameraSurface delegate;

    /**
     * Stored as given with no null check, so a null delegate fails with a NullPointerException at
     * the first forwarded call.
     */
    protected BaseWrapper(CameraSurface delegate) {
        this.delegate = delegate;
    }

    @Override
    public boolean isReady() {
        return delegate.isReady();
    }

    @Override
    public boolean supportsFeature() {
        return delegate.supportsFeature();
    }

    @Override
    public Set getSupportedSizes() {
        return delegate.getSupportedSizes();
    }

    @Override
    public String getName() {
        return delegate.getName();
    }

    @Override
    public Rect getCropRect() {
        return delegate.getCropRect();
    }

    @Override
    public Object getTag() {
        return delegate.getTag();
    }

    /**
     * The executor and the analyzer reach the wrapped surface untouched; where the analyzer runs
     * is decided there.
     */
    @Override
    public void setAnalyzer(Executor analyzer, ImageAnalyzer imageAnalyzer) {
        delegate.setAnalyzer(analyzer, imageAnalyzer);
    }

    @Override
    public TypedItemList getResolution() {
        return delegate.getResolution();
    }

    /**
     * The int argument is handed on without being read or checked here.
     */
    @Override
    public List getPlanes(int nv21) {
        return delegate.getPlanes(nv21);
    }

    @Override
    public Set getOutputs() {
        return delegate.getOutputs();
    }

    @Override
    public void setConfig(CameraConfig frameSchedulerStrategy) {
        delegate.setConfig(frameSchedulerStrategy);
    }

    @Override
    public boolean isEnabled() {
        return delegate.isEnabled();
    }

    @Override
    public Set getSurfaces() {
        return delegate.getSurfaces();
    }

    @Override
    public boolean isActive() {
        return delegate.isActive();
    }
}
