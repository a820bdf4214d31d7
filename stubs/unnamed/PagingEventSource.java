// Stand-in for a Paging presenter's holder as its lambdas read it: presenter.state.events, the page events the
// presenter has received, oldest first; snapshot() copies them.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class PagingEventSource {
    public final Presenter presenter = new Presenter();

    public static final class Presenter {
        public final State state = new State();
    }

    public static final class State {
        public final Events events = new Events();
    }

    public static final class Events {
        private final List<PagingEvent> events = new ArrayList<>();

        public void add(PagingEvent event) {
            events.add(event);
        }

        public List<PagingEvent> snapshot() {
            return new ArrayList<>(events);
        }
    }
}
