package unnamed;

public abstract class Codecs {
   public static final ComposeEntryFactory DEFAULT_CODEC;
   public static final ComposeEntryFactory STRING_CODEC;
   public static final ComposeEntryFactory LONG_CODEC;
   public static final ComposeEntryFactory BOOLEAN_CODEC;
   public static final ComposeEntryFactory BYTES_CODEC;
   public static final ComposeEntryFactory BUNDLE_CODEC;

   static {
      // Each codec pairs a provider with a flag byte. Only LONG_CODEC and BUNDLE_CODEC pass 0;
      // the other four pass 1.
      LocalDefaultsProvider defaultProvider = new LocalDefaultsProvider((byte)14);
      DEFAULT_CODEC = new ComposeEntryFactory(defaultProvider, (byte)1);
      LocalDefaultsProvider stringProvider = new LocalDefaultsProvider((byte)18);
      STRING_CODEC = new ComposeEntryFactory(stringProvider, (byte)1);
      DefaultProviderSupplier longSupplier = new DefaultProviderSupplier((byte)2);
      LONG_CODEC = new ComposeEntryFactory(longSupplier, (byte)0);
      DefaultProviderSupplier booleanSupplier = new DefaultProviderSupplier((byte)4);
      BOOLEAN_CODEC = new ComposeEntryFactory(booleanSupplier, (byte)1);
      DefaultProviderSupplier bytesSupplier = new DefaultProviderSupplier((byte)6);
      BYTES_CODEC = new ComposeEntryFactory(bytesSupplier, (byte)1);
      // The app widget's options: an empty bundle unless the host gives one.
      LocalDefaultsProvider bundleProvider = new LocalDefaultsProvider((byte)15);
      BUNDLE_CODEC = new ComposeEntryFactory(bundleProvider, (byte)0);
   }
}
