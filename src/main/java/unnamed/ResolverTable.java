/*
 * Holds a fixed table of codec pairs, built once when the class loads, plus a helper that maps a
 * value or falls back to false. Each public field joins a first and a second codec, most of them
 * built from a byte argument. The CodecPair entries also take a third byte of 16, while the
 * PairedCodec entries take only the two codecs. The static block assigns every final field exactly
 * once, so callers share these instances and never build their own. resolveOrFalse does not touch
 * the table and only forwards to the mapper it is given.
 */
package unnamed;

/**
 * Abstract with only static members, so it cannot be instantiated directly and serves only as a
 * holder of these constants.
 */
public abstract class ResolverTable {
   /**
    * One of three entries whose second codec is a ByteCodecB; dotStyle and lineStyle are the other
    * two.
    */
   public static final CodecPair tripStyle;
   public static final CodecPair pinStyle;
   public static final CodecPair textStyle;
   public static final CodecPair sheetStyle;
   public static final CodecPair cardStyle;
   public static final CodecPair rowStyle;
   public static final CodecPair chipStyle;
   public static final CodecPair badgeStyle;
   public static final CodecPair iconStyle;
   public static final CodecPair dotStyle;
   public static final CodecPair lineStyle;
   public static final CodecPair labelStyle;
   public static final CodecPair headerStyle;
   public static final CodecPair footerStyle;
   public static final CodecPair bannerStyle;
   public static final CodecPair overlayStyle;
   public static final CodecPair tooltipStyle;
   /**
    * The only entry built from shared singletons, ColorSaver.INSTANCE and SwitchInvoker.CASE_8,
    * rather than from freshly constructed codecs.
    */
   public static final PairedCodec primaryTheme;
   public static final PairedCodec secondaryTheme;
   public static final PairedCodec accentTheme;
   public static final PairedCodec mutedTheme;
   public static final CodecPair borderStyle;
   public static final CodecPair shadowStyle;
   public static final PairedCodec errorTheme;
   public static final PairedCodec successTheme;
   public static final PairedCodec warningTheme;
   public static final CodecPair dividerStyle;
   public static final CodecPair rippleStyle;
   public static final CodecPair selectedStyle;
   public static final PairedCodec lightTheme;
   public static final PairedCodec darkTheme;
   public static final PairedCodec contrastTheme;
   /** The paragraph and span style savers' entries for text align, text direction, text units and hyphens. */
   public static final CodecPair maxLinesStyle;
   public static final CodecPair alignmentStyle;
   public static final CodecPair unitStyle;
   public static final CodecPair hyphenationStyle;

   static {
      ByteCodecA tripFirst = new ByteCodecA((byte)8);
      ByteCodecB tripSecond = new ByteCodecB((byte)28);
      tripStyle = new CodecPair(tripFirst, tripSecond, (byte)16);
      ByteCodecA pinFirst = new ByteCodecA((byte)15);
      ByteCodecC pinSecond = new ByteCodecC((byte)10);
      pinStyle = new CodecPair(pinFirst, pinSecond, (byte)16);
      // The only pair whose codecs come from Compose text classes with no-argument constructors
      // instead of codecs configured by a byte.
      androidx.compose.ui.text.b textFirst = new androidx.compose.ui.text.b();
      androidx.compose.ui.text.c textSecond = new androidx.compose.ui.text.c();
      textStyle = new CodecPair(textFirst, textSecond, (byte)16);
      ByteCodecD sheetFirst = new ByteCodecD((byte)3);
      ByteCodecC sheetSecond = new ByteCodecC((byte)23);
      sheetStyle = new CodecPair(sheetFirst, sheetSecond, (byte)16);
      ByteCodecD cardFirst = new ByteCodecD((byte)5);
      ByteCodecC cardSecond = new ByteCodecC((byte)24);
      cardStyle = new CodecPair(cardFirst, cardSecond, (byte)16);
      ByteCodecA rowFirst = new ByteCodecA((byte)13);
      ByteCodecC rowSecond = new ByteCodecC((byte)7);
      rowStyle = new CodecPair(rowFirst, rowSecond, (byte)16);
      ByteCodecA chipFirst = new ByteCodecA((byte)24);
      ByteCodecC chipSecond = new ByteCodecC((byte)18);
      chipStyle = new CodecPair(chipFirst, chipSecond, (byte)16);
      ByteCodecD badgeFirst = new ByteCodecD((byte)4);
      ByteCodecC badgeSecond = new ByteCodecC((byte)25);
      badgeStyle = new CodecPair(badgeFirst, badgeSecond, (byte)16);
      ByteCodecD iconFirst = new ByteCodecD((byte)6);
      ByteCodecC iconSecond = new ByteCodecC((byte)26);
      iconStyle = new CodecPair(iconFirst, iconSecond, (byte)16);
      ByteCodecD dotFirst = new ByteCodecD((byte)7);
      ByteCodecB dotSecond = new ByteCodecB((byte)27);
      dotStyle = new CodecPair(dotFirst, dotSecond, (byte)16);
      ByteCodecA lineFirst = new ByteCodecA((byte)9);
      ByteCodecB lineSecond = new ByteCodecB((byte)29);
      lineStyle = new CodecPair(lineFirst, lineSecond, (byte)16);
      ByteCodecA labelFirst = new ByteCodecA((byte)10);
      ByteCodecC labelSecond = new ByteCodecC((byte)0);
      labelStyle = new CodecPair(labelFirst, labelSecond, (byte)16);
      ByteCodecA headerFirst = new ByteCodecA((byte)11);
      ByteCodecC headerSecond = new ByteCodecC((byte)1);
      headerStyle = new CodecPair(headerFirst, headerSecond, (byte)16);
      ByteCodecA footerFirst = new ByteCodecA((byte)12);
      ByteCodecC footerSecond = new ByteCodecC((byte)2);
      footerStyle = new CodecPair(footerFirst, footerSecond, (byte)16);
      ByteCodecA bannerFirst = new ByteCodecA((byte)14);
      ByteCodecC bannerSecond = new ByteCodecC((byte)3);
      bannerStyle = new CodecPair(bannerFirst, bannerSecond, (byte)16);
      ByteCodecA overlayFirst = new ByteCodecA((byte)16);
      ByteCodecC overlaySecond = new ByteCodecC((byte)4);
      overlayStyle = new CodecPair(overlayFirst, overlaySecond, (byte)16);
      ByteCodecA tooltipFirst = new ByteCodecA((byte)17);
      ByteCodecC tooltipSecond = new ByteCodecC((byte)5);
      tooltipStyle = new CodecPair(tooltipFirst, tooltipSecond, (byte)16);
      // PairedCodec takes just the two codecs, without the trailing 16 that each CodecPair entry
      // passes.
      ColorSaver primaryFirst = ColorSaver.INSTANCE;
      SwitchInvoker primarySecond = SwitchInvoker.CASE_8;
      primaryTheme = new PairedCodec(primaryFirst, primarySecond);
      ByteCodecA secondaryFirst = new ByteCodecA((byte)18);
      ByteCodecC secondarySecond = new ByteCodecC((byte)6);
      secondaryTheme = new PairedCodec(secondaryFirst, secondarySecond);
      ByteCodecA accentFirst = new ByteCodecA((byte)19);
      ByteCodecC accentSecond = new ByteCodecC((byte)8);
      accentTheme = new PairedCodec(accentFirst, accentSecond);
      ByteCodecA mutedFirst = new ByteCodecA((byte)20);
      ByteCodecC mutedSecond = new ByteCodecC((byte)9);
      mutedTheme = new PairedCodec(mutedFirst, mutedSecond);
      ByteCodecA borderFirst = new ByteCodecA((byte)21);
      ByteCodecC borderSecond = new ByteCodecC((byte)11);
      borderStyle = new CodecPair(borderFirst, borderSecond, (byte)16);
      ByteCodecA shadowFirst = new ByteCodecA((byte)22);
      ByteCodecC shadowSecond = new ByteCodecC((byte)12);
      shadowStyle = new CodecPair(shadowFirst, shadowSecond, (byte)16);
      ByteCodecA errorFirst = new ByteCodecA((byte)23);
      ByteCodecC errorSecond = new ByteCodecC((byte)13);
      errorTheme = new PairedCodec(errorFirst, errorSecond);
      ByteCodecA successFirst = new ByteCodecA((byte)25);
      ByteCodecC successSecond = new ByteCodecC((byte)14);
      successTheme = new PairedCodec(successFirst, successSecond);
      ByteCodecA warningFirst = new ByteCodecA((byte)26);
      ByteCodecC warningSecond = new ByteCodecC((byte)15);
      warningTheme = new PairedCodec(warningFirst, warningSecond);
      ByteCodecA dividerFirst = new ByteCodecA((byte)27);
      ByteCodecC dividerSecond = new ByteCodecC((byte)16);
      dividerStyle = new CodecPair(dividerFirst, dividerSecond, (byte)16);
      ByteCodecA rippleFirst = new ByteCodecA((byte)28);
      ByteCodecC rippleSecond = new ByteCodecC((byte)17);
      rippleStyle = new CodecPair(rippleFirst, rippleSecond, (byte)16);
      ByteCodecA selectedFirst = new ByteCodecA((byte)29);
      ByteCodecC selectedSecond = new ByteCodecC((byte)19);
      selectedStyle = new CodecPair(selectedFirst, selectedSecond, (byte)16);
      // Across the whole table ByteCodecD is built with each argument from 0 to 7 exactly once:
      // these three theme entries take 0 to 2 and the style entries above take 3 to 7.
      ByteCodecD lightFirst = new ByteCodecD((byte)0);
      ByteCodecC lightSecond = new ByteCodecC((byte)20);
      lightTheme = new PairedCodec(lightFirst, lightSecond);
      ByteCodecD darkFirst = new ByteCodecD((byte)1);
      ByteCodecC darkSecond = new ByteCodecC((byte)21);
      darkTheme = new PairedCodec(darkFirst, darkSecond);
      ByteCodecD contrastFirst = new ByteCodecD((byte)2);
      ByteCodecC contrastSecond = new ByteCodecC((byte)22);
      contrastTheme = new PairedCodec(contrastFirst, contrastSecond);
      // Built inline with first-codec arguments 0 to 3, which no other ByteCodecA entry in the
      // table uses.
      maxLinesStyle = new CodecPair(new ByteCodecA((byte)0), new ByteCodecC((byte)0), (byte)16);
      alignmentStyle = new CodecPair(new ByteCodecA((byte)1), new ByteCodecC((byte)1), (byte)16);
      unitStyle = new CodecPair(new ByteCodecA((byte)2), new ByteCodecC((byte)2), (byte)16);
      hyphenationStyle = new CodecPair(new ByteCodecA((byte)3), new ByteCodecC((byte)3), (byte)16);
   }

   /**
    * Returns the mapper's result for a non-null value and Boolean false in every other case, so
    * the result is never null. A null value skips the mapper entirely, and a null mapping also
    * gives false. For example, a value of 5 whose mapper returns "x" gives "x", while a mapper
    * returning null gives false. The mapper receives the context first and the value second.
    */
   public static final Object resolveOrFalse(Object value, ValueMapper mapper, InvocationContext context) {
      // Autoboxed to Boolean.FALSE, which stays the result whenever no mapping is produced.
      Object result = false;
      if (value != null) {
         // Reached only after the null check, so the mapper is never handed a null value.
         Object mapped = mapper.transformWith(context, value);
         if (mapped != null) {
            result = mapped;
         }
      }

      return result;
   }
}
