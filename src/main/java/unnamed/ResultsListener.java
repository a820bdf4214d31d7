package unnamed;

import java.util.List;

/**
 * Told the results of a lookup; complete says whether they are the final ones.
 */
public interface ResultsListener {
    void onResults(List results, boolean complete);
}
