// Stand-in for media3's ExtractorOutput under the name the recovered code uses: where an extractor hands its
// seek map, its tracks' outputs and the end of its tracks.
package unnamed;

public interface ExtractorSink {
    /** Takes the stream's seek map. */
    void forwardEvent(SeekIndex seekMap);

    /** Tells that every track has been created. */
    void markAllDirty();

    /** The output of the track of id and type. */
    SampleWriter createWrapper(int id, int trackType);
}
