// Stand-in for the one extractor that media3's single-format ExtractorsFactory gives (ThrowHelper's
// createDefaultExtractors); no site names the format it reads, so it recognises no input and no stream is read.
package unnamed;

public final class SingleFormatExtractor implements ContainerExtractor {
    @Override
    public boolean sniff(InputSource input) {
        return false;
    }

    @Override
    public void init(OutputSink output) {
    }

    @Override
    public void release() {
    }
}
