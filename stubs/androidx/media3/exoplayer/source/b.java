// Stand-in for media3's ProgressiveMediaPeriod under its obfuscated name: the extractor output an extractor is initialised with, holding its sample queues and its progressive media extractor.
package androidx.media3.exoplayer.source;

import unnamed.OutputSink;

public final class b implements OutputSink {
    /** The sample queues, one per track. */
    public SampleQueue[] M = new SampleQueue[0];

    /** The progressive media extractor (the re-homed bundled extractors adapter). */
    public Object x;
}
