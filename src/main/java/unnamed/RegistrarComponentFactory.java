/*
 * Lets one ComponentFactory class stand in for twelve registrar factory methods. The kind byte
 * fixed at construction picks which static method create delegates to. The ComponentContainer is
 * passed through unchanged, and the method's result is returned as the component.
 */
package unnamed;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.firestore.FirestoreRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.google.firebase.platforminfo.DefaultUserAgentPublisher;
import com.google.firebase.sessions.FirebaseSessionsRegistrar;

/**
 * Creates components for several Firebase registrars, selected by {@code kind}.
 */
public final class RegistrarComponentFactory implements ComponentFactory {

    /**
     * Never changes after construction, so each instance always calls the same registrar method.
     */
    public final byte kind;

    public RegistrarComponentFactory(final byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object create(final ComponentContainer container) {
        // Kinds 0 to 10 each map to one method; every other byte, including negative ones, falls
        // to TransportRegistrar.a, so a new kind needs its own case before default.
        switch (kind) {
            case 0:
                return DefaultUserAgentPublisher.a(container);
            case 1:
                return ExecutorsRegistrar.g(container);
            case 2:
                return ExecutorsRegistrar.e(container);
            case 3:
                return ExecutorsRegistrar.a(container);
            case 4:
                return ExecutorsRegistrar.d(container);
            case 5:
                return FirebaseInstallationsRegistrar.a(container);
            case 6:
                return FirebaseSessionsRegistrar.b(container);
            case 7:
                return FirebaseSessionsRegistrar.a(container);
            case 8:
                return FirestoreRegistrar.a(container);
            case 9:
                return TransportRegistrar.c(container);
            case 10:
                return TransportRegistrar.b(container);
            default:
                return TransportRegistrar.a(container);
        }
    }
}
