/*
 * Builder for Settings messages; setOptions mutates the wrapped instance only after copyOnWrite
 * has run.
 */
package unnamed;

public final class SettingsBuilder extends MessageBuilder2 implements MessageOrBuilder {

    public final void setOptions(Options value) {
        // Must run before the setter so the change lands on this builder's own copy rather than on
        // an instance shared elsewhere.
        copyOnWrite();
        ((Settings) instance).setOptions(value);
    }

    public SettingsBuilder(com.google.protobuf.n defaultInstance) {
        super(defaultInstance);
    }
}
