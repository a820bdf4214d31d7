/*
 * Callback run against a listener: kind 1 forwards a stored cue list, and kind 0 delivers nothing.
 */
package unnamed;

import java.util.List;

public final class ListConsumer implements Consumer2
{
    public final byte kind;
    public final List cues;

    /**
     * The event argument is not stored; only the list is kept.
     */
    public ListConsumer(final AnalyticsEvent event, final List cues) {
        this.kind = 0;
        this.cues = cues;
    }

    @Override
    public final void invoke(final Object o) {
        switch (this.kind) {
            default: {
                ((PlayerEventListener)o).onCuesListChanged(this.cues);
                break;
            }
            // Only dereferences the argument, so a null listener throws NullPointerException.
            case 0: {
                ((AnalyticsCallback)o).getClass();
                break;
            }
        }
    }

    public ListConsumer(final List cues) {
        this.kind = 1;
        this.cues = cues;
    }
}
