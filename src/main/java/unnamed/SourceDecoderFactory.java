/*
 * Builds one decoder per source result, passing it the result's source, the call's options, and
 * the file system and options fixed at construction.
 */
package unnamed;

public final class SourceDecoderFactory implements DecoderFactory {
   public final okio.FileSystem fileSystem;
   public final DecodeOptions options;

    public SourceDecoderFactory(okio.FileSystem fileSystem, DecodeOptions options) {
      this.fileSystem = fileSystem;
      this.options = options;
   }

    @Override
    public final Decoder create(SourceResult result, DecodeOptions requestOptions) {
        // requestOptions can change with each call, while this.options is the same for every
        // decoder this factory builds.
        return new coil3.decode.a(result.source, requestOptions, fileSystem, this.options);
    }
}
