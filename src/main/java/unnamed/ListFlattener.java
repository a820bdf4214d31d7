/*
 * Invokes every pending entry of the chosen list on the shared RouteGroups, passes each returned
 * List with a fresh ArrayList to CollectionsKt.addAll, and returns that ArrayList.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.EmptyList;

/**
 * Drains one pending list of the route groups: kind 0 the departures, any other kind the alerts.
 */
public final class ListFlattener implements NullaryInvoker {
    public final byte kind;
    public final RouteGroups runner;

    public ListFlattener(RouteGroups runner, byte kind) {
        this.kind = kind;
        this.runner = runner;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                List list = this.runner.departures;
                ArrayList arrayList = new ArrayList();
                // The size is read once, so entries appended to the runner's list during the loop
                // are not invoked.
                int size = list.size();
                for (int i = 0; i < size; i++) {
                    // Each entry must be a NullaryInvoker whose result is a List; anything else
                    // fails the casts.
                    kotlin.collections.CollectionsKt.addAll((List) ((NullaryInvoker) list.get(i)).invoke(), arrayList);
                }
                // The list is reset only after every entry has run, so a later call of the same
                // kind invokes nothing; if an invoke throws, the list is left as it was.
                this.runner.departures = EmptyList.INSTANCE;
                return arrayList;
            default:
                List list2 = this.runner.alerts;
                ArrayList arrayList2 = new ArrayList();
                int size2 = list2.size();
                for (int i = 0; i < size2; i++) {
                    kotlin.collections.CollectionsKt.addAll((List) ((NullaryInvoker) list2.get(i)).invoke(), arrayList2);
                }
                this.runner.alerts = EmptyList.INSTANCE;
                return arrayList2;
        }
    }
}
