package unnamed;

/**
 * Where an extractor puts the tracks and samples it reads.
 */
public interface OutputSink {
}
