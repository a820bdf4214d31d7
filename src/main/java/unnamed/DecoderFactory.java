package unnamed;

/**
 * Builds a new decoder for each fetch from its source. The file system and options are shared by
 * all decoders.
 */
public final class DecoderFactory implements ImageDecoderFactory {
   public final FileSystemRef fileSystem;
   public final DecodeOptions options;

    public DecoderFactory(FileSystemRef fileSystem, DecodeOptions options) {
      this.fileSystem = fileSystem;
      this.options = options;
   }

    @Override
    public final ImageDecoder create(FetchResult result, RequestOptions requestOptions) {
        return new coil3.decode.a(result.source, requestOptions, fileSystem, this.options);
    }
}
