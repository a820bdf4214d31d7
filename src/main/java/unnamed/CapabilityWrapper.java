/*
 * Wraps a CameraSurface together with CapabilityOptions and validates the options on construction.
 * isEnabled and getImplementation go straight to the wrapped surface. isReady and supportsFeature
 * go through the inherited delegate field instead.
 */
package unnamed;

public final class CapabilityWrapper extends BaseWrapper {
    public final CameraSurface wrapped;
    public final CapabilityOptions options;

    public CapabilityWrapper(CameraSurface surface, CapabilityOptions options) {
        super(surface);
        this.wrapped = surface;
        this.options = options;
        // The options are validated before either option is read.
        options.validate();
        CapabilityOptions optionsRef = this.options;
        ConfigOption enabledKey = CapabilityOptions.ENABLED_OPTION;
        // Both lookups below use false as the default when an option is absent.
        Boolean f = Boolean.FALSE;
        ((Boolean) optionsRef.get(enabledKey, f)).booleanValue();
        ((Boolean) this.options.get(CapabilityOptions.READY_OPTION, f)).booleanValue();
    }

    @Override
    public CameraSurface getImplementation() {
        return wrapped;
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
    public boolean isEnabled() {
        return wrapped.isEnabled();
    }
}
