/*
 * Builder for a DataStore preferences protobuf message that adds nothing to LiteMessageBuilder.
 */
package unnamed;

public final class PreferencesMessageBuilder extends LiteMessageBuilder {
    public PreferencesMessageBuilder(androidx.datastore.preferences.protobuf.n message) {
        super(message);
    }
}
