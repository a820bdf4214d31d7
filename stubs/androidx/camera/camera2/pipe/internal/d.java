// Stand-in for CameraX camera-pipe's CameraPipeLifetime under its obfuscated name d: cleanup actions
// are added per shutdown stage (a) and run, stage by stage in the order added, when the pipe shuts
// down (b).
package androidx.camera.camera2.pipe.internal;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;

public class d {
    private final List<CameraPipeLifetime$ShutdownType> types = new ArrayList<>();
    private final List<Function0<?>> actions = new ArrayList<>();
    private boolean shutdown;

    /** addShutdownAction: an action added after shutdown runs at once. */
    public void a(CameraPipeLifetime$ShutdownType type, Function0<?> action) {
        synchronized (this) {
            if (!shutdown) {
                types.add(type);
                actions.add(action);
                return;
            }
        }
        action.invoke();
    }

    /** shutdown: runs the actions of each stage in turn; a second call does nothing. */
    public void b() {
        List<Function0<?>> toRun = new ArrayList<>();
        synchronized (this) {
            if (shutdown) {
                return;
            }
            shutdown = true;
            for (CameraPipeLifetime$ShutdownType type : CameraPipeLifetime$ShutdownType.values()) {
                for (int i = 0; i < types.size(); i++) {
                    if (types.get(i) == type) {
                        toRun.add(actions.get(i));
                    }
                }
            }
            types.clear();
            actions.clear();
        }
        for (Function0<?> action : toRun) {
            action.invoke();
        }
    }
}
