/*
 * Wraps a ChangeListener so it sees at most one change per generation of a shared counter. The
 * counter's current generation is compared with the last one forwarded on each change.
 */
package unnamed;

public final class GenerationChangeObserver implements ChangeListener {
    public final CounterHolder generationSource;
    public final ChangeListener delegate;
    /**
     * Starts at -1 so the first change is forwarded, unless the source generation itself is -1.
     */
    public int lastGeneration = -1;

    public GenerationChangeObserver(CounterHolder counterHolder, ChangeListener changeListener) {
        this.generationSource = counterHolder;
        this.delegate = changeListener;
    }

    @Override
    public final void onChanged(Object obj) {
        int generation = this.generationSource.generation;
        // Forward only the first change seen for each generation
        if (this.lastGeneration != generation) {
            this.lastGeneration = generation;
            this.delegate.onChanged(obj);
        }
    }
}
