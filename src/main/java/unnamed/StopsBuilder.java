/*
 * Builder for a stops message: each mutator calls copyOnWrite before it delegates to the
 * underlying StopsMessage instance, so the edit never reaches the shared default instance.
 */
package unnamed;

import java.util.ArrayList;

public final class StopsBuilder extends MessageBuilder2 implements MessageOrBuilder {
    public final void addAllStops(ArrayList arrayList) {
        copyOnWrite();
        ((StopsMessage) this.instance).addAllStops(arrayList);
    }

    public final void setStop(StopMessage stop) {
        copyOnWrite();
        ((StopsMessage) this.instance).setStop(stop);
    }

    public StopsBuilder(com.google.protobuf.n defaultInstance) {
        super(defaultInstance);
    }
}
