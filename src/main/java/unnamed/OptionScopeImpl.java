package unnamed;

/** An option scope that keeps whether the option is enabled (it is until disabled). */
public final class OptionScopeImpl implements OptionScope {
    public boolean enabled = true;

    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
