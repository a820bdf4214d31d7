/*
 * Defines thirty static style tokens, each a set of five values: a FontFamilyToken in the Color
 * field, packed numbers in Size, Text and Inset, and a StyleToken in Shape. All thirty Color
 * fields chain back to FontFamilies.SANS_SERIF. Size and Text values repeat in a few recurring
 * pairs, and the Shape chain divides the tokens among the tertiary, secondary and primary default
 * styles. Everything is set once in the static initializer, in order, because later tokens copy
 * fields of earlier ones.
 */
package unnamed;

public abstract class ThemeTokens {

    /**
     * Despite its name this holds a font family. Every later Color field copies the one before it,
     * so all thirty equal FontFamilies.SANS_SERIF.
     */
    public static final FontFamilyToken token01Color;

    /**
     * Every Size field is a UiHelpers.packDouble result; the values used across the tokens are 16,
     * 20, 24, 28, 32, 36, 40, 44, 52 and 64.
     */
    public static final long token01Size;

    /**
     * Every Text field is a UiHelpers.packInt result, here of 16.
     */
    public static final long token01Text;

    /**
     * Inset fields come from packDouble, from packInt(0), or, for token04 only, from
     * packLongFloat.
     */
    public static final long token01Inset;

    /**
     * Token01 starts the tertiary-style chain that runs through token09 and is picked up again by
     * token13.
     */
    public static final StyleToken token01Shape;

    public static final FontFamilyToken token02Color;

    public static final long token02Size;

    public static final long token02Text;

    public static final long token02Inset;

    public static final StyleToken token02Shape;

    public static final FontFamilyToken token03Color;

    public static final long token03Size;

    public static final long token03Text;

    public static final long token03Inset;

    public static final StyleToken token03Shape;

    public static final FontFamilyToken token04Color;

    public static final long token04Size;

    public static final long token04Text;

    public static final long token04Inset;

    public static final StyleToken token04Shape;

    public static final FontFamilyToken token05Color;

    public static final long token05Size;

    public static final long token05Text;

    public static final long token05Inset;

    public static final StyleToken token05Shape;

    public static final FontFamilyToken token06Color;

    public static final long token06Size;

    public static final long token06Text;

    public static final long token06Inset;

    public static final StyleToken token06Shape;

    public static final FontFamilyToken token07Color;

    public static final long token07Size;

    public static final long token07Text;

    public static final long token07Inset;

    public static final StyleToken token07Shape;

    public static final FontFamilyToken token08Color;

    public static final long token08Size;

    public static final long token08Text;

    public static final long token08Inset;

    public static final StyleToken token08Shape;

    public static final FontFamilyToken token09Color;

    public static final long token09Size;

    public static final long token09Text;

    public static final long token09Inset;

    public static final StyleToken token09Shape;

    public static final FontFamilyToken token10Color;

    public static final long token10Size;

    public static final long token10Text;

    public static final long token10Inset;

    public static final StyleToken token10Shape;

    public static final FontFamilyToken token11Color;

    public static final long token11Size;

    public static final long token11Text;

    public static final long token11Inset;

    public static final StyleToken token11Shape;

    public static final FontFamilyToken token12Color;

    public static final long token12Size;

    public static final long token12Text;

    public static final long token12Inset;

    public static final StyleToken token12Shape;

    public static final FontFamilyToken token13Color;

    public static final long token13Size;

    public static final long token13Text;

    public static final long token13Inset;

    public static final StyleToken token13Shape;

    public static final FontFamilyToken token14Color;

    public static final long token14Size;

    public static final long token14Text;

    public static final long token14Inset;

    public static final StyleToken token14Shape;

    public static final FontFamilyToken token15Color;

    public static final long token15Size;

    public static final long token15Text;

    public static final long token15Inset;

    public static final StyleToken token15Shape;

    public static final FontFamilyToken token16Color;

    public static final long token16Size;

    public static final long token16Text;

    public static final long token16Inset;

    public static final StyleToken token16Shape;

    public static final FontFamilyToken token17Color;

    public static final long token17Size;

    public static final long token17Text;

    public static final long token17Inset;

    public static final StyleToken token17Shape;

    public static final FontFamilyToken token18Color;

    public static final long token18Size;

    public static final long token18Text;

    public static final long token18Inset;

    public static final StyleToken token18Shape;

    public static final FontFamilyToken token19Color;

    public static final long token19Size;

    public static final long token19Text;

    public static final long token19Inset;

    public static final StyleToken token19Shape;

    public static final FontFamilyToken token20Color;

    public static final long token20Size;

    public static final long token20Text;

    public static final long token20Inset;

    public static final StyleToken token20Shape;

    public static final FontFamilyToken token21Color;

    public static final long token21Size;

    public static final long token21Text;

    public static final long token21Inset;

    public static final StyleToken token21Shape;

    public static final FontFamilyToken token22Color;

    public static final long token22Size;

    public static final long token22Text;

    public static final long token22Inset;

    public static final StyleToken token22Shape;

    public static final FontFamilyToken token23Color;

    public static final long token23Size;

    public static final long token23Text;

    public static final long token23Inset;

    public static final StyleToken token23Shape;

    public static final FontFamilyToken token24Color;

    public static final long token24Size;

    public static final long token24Text;

    public static final long token24Inset;

    public static final StyleToken token24Shape;

    public static final FontFamilyToken token25Color;

    public static final long token25Size;

    public static final long token25Text;

    public static final long token25Inset;

    public static final StyleToken token25Shape;

    public static final FontFamilyToken token26Color;

    public static final long token26Size;

    public static final long token26Text;

    public static final long token26Inset;

    public static final StyleToken token26Shape;

    public static final FontFamilyToken token27Color;

    public static final long token27Size;

    public static final long token27Text;

    public static final long token27Inset;

    public static final StyleToken token27Shape;

    public static final FontFamilyToken token28Color;

    public static final long token28Size;

    public static final long token28Text;

    public static final long token28Inset;

    public static final StyleToken token28Shape;

    public static final FontFamilyToken token29Color;

    public static final long token29Size;

    public static final long token29Text;

    public static final long token29Inset;

    public static final StyleToken token29Shape;

    public static final FontFamilyToken token30Color;

    public static final long token30Size;

    public static final long token30Text;

    public static final long token30Inset;

    public static final StyleToken token30Shape;

    static {
        StyleToken primaryStyle = DefaultStyles.PRIMARY_STYLE;
        // Each later field copies the one above it by simple name. Java rejects reading a static
        // final that way before it is assigned, so reordering these lines fails to compile.
        token01Color = FontFamilies.SANS_SERIF;
        token01Size = UiHelpers.packDouble(24.0);
        token01Text = UiHelpers.packInt(16);
        // The 0.5 inset reappears in tokens 11, 12, 26 and 27.
        token01Inset = UiHelpers.packDouble(0.5);
        token01Shape = DefaultStyles.TERTIARY_STYLE;

        // Tokens 02 and 03 keep token01's font and style and step the pair down to 20.0/14 and
        // 16.0/12.
        token02Color = token01Color;
        token02Size = UiHelpers.packDouble(20.0);
        token02Text = UiHelpers.packInt(14);
        // The same 0.2 inset is used again by token14 and is also the value negated for token04.
        token02Inset = UiHelpers.packDouble(0.2);
        token02Shape = token01Shape;

        token03Color = token02Color;
        token03Size = UiHelpers.packDouble(16.0);
        token03Text = UiHelpers.packInt(12);
        token03Inset = UiHelpers.packDouble(0.4);
        token03Shape = token02Shape;

        token04Color = token03Color;
        // Tokens 04 to 09 step Size/Text down through 64/57, 52/45, 44/36, 40/32, 36/28 and 32/24;
        // tokens 19 to 24 repeat the same pairs.
        token04Size = UiHelpers.packDouble(64.0);
        token04Text = UiHelpers.packInt(57);
        // Token04 alone builds its inset in steps. The packed 0.2 goes through checkSpecified,
        // then packLongFloat receives bits 32 to 39 of it (mask 0xff00000000) together with the
        // negation of PackedValues.floatValue of it.
        long packed = UiHelpers.packDouble(0.2);
        UiHelpers.checkSpecified(packed);
        token04Inset = UiHelpers.packLongFloat(packed & 0xff00000000L, -PackedValues.floatValue(packed));
        token04Shape = token03Shape;

        token05Color = token04Color;
        token05Size = UiHelpers.packDouble(52.0);
        token05Text = UiHelpers.packInt(45);
        // Tokens 05 to 09 use packDouble(0.0) for the inset, whereas their counterparts 20 to 24
        // use packInt(0).
        token05Inset = UiHelpers.packDouble(0.0);
        token05Shape = token04Shape;

        token06Color = token05Color;
        token06Size = UiHelpers.packDouble(44.0);
        token06Text = UiHelpers.packInt(36);
        token06Inset = UiHelpers.packDouble(0.0);
        token06Shape = token05Shape;

        token07Color = token06Color;
        token07Size = UiHelpers.packDouble(40.0);
        token07Text = UiHelpers.packInt(32);
        token07Inset = UiHelpers.packDouble(0.0);
        token07Shape = token06Shape;

        token08Color = token07Color;
        token08Size = UiHelpers.packDouble(36.0);
        token08Text = UiHelpers.packInt(28);
        token08Inset = UiHelpers.packDouble(0.0);
        token08Shape = token07Shape;

        token09Color = token08Color;
        token09Size = UiHelpers.packDouble(32.0);
        token09Text = UiHelpers.packInt(24);
        token09Inset = UiHelpers.packDouble(0.0);
        token09Shape = token08Shape;

        token10Color = token09Color;
        token10Size = UiHelpers.packDouble(20.0);
        token10Text = UiHelpers.packInt(14);
        token10Inset = UiHelpers.packDouble(0.1);
        // Token10 switches to the secondary style and tokens 11 and 12 inherit it; 12 differs from
        // 11 only in Text, 11 instead of 12.
        token10Shape = DefaultStyles.SECONDARY_STYLE;

        token11Color = token10Color;
        token11Size = UiHelpers.packDouble(16.0);
        token11Text = UiHelpers.packInt(12);
        token11Inset = UiHelpers.packDouble(0.5);
        token11Shape = token10Shape;

        token12Color = token11Color;
        token12Size = UiHelpers.packDouble(16.0);
        token12Text = UiHelpers.packInt(11);
        token12Inset = UiHelpers.packDouble(0.5);
        token12Shape = token11Shape;

        token13Color = token12Color;
        token13Size = UiHelpers.packDouble(28.0);
        token13Text = UiHelpers.packInt(22);
        token13Inset = UiHelpers.packDouble(0.0);
        // Token13 reaches back to token09Shape, so it keeps the tertiary style even though tokens
        // 10 to 12 before it are secondary.
        token13Shape = token09Shape;

        token14Color = token13Color;
        token14Size = UiHelpers.packDouble(24.0);
        token14Text = UiHelpers.packInt(16);
        token14Inset = UiHelpers.packDouble(0.2);
        // Token14 reads token12Shape, which puts 14 through 24 on the secondary style through the
        // chain.
        token14Shape = token12Shape;

        token15Color = token14Color;
        token15Size = UiHelpers.packDouble(20.0);
        token15Text = UiHelpers.packInt(14);
        token15Inset = UiHelpers.packDouble(0.1);
        token15Shape = token14Shape;

        token16Color = token15Color;
        token16Size = UiHelpers.packDouble(24.0);
        token16Text = UiHelpers.packInt(16);
        // Tokens 16 to 18 reuse the 24/16, 20/14 and 16/12 pairs of tokens 01 to 03, with insets
        // 0.15 and 0.25 in place of 0.5 and 0.2; token18 keeps 0.4.
        token16Inset = UiHelpers.packDouble(0.15);
        token16Shape = token15Shape;

        token17Color = token16Color;
        token17Size = UiHelpers.packDouble(20.0);
        token17Text = UiHelpers.packInt(14);
        token17Inset = UiHelpers.packDouble(0.25);
        token17Shape = token16Shape;

        token18Color = token17Color;
        token18Size = UiHelpers.packDouble(16.0);
        token18Text = UiHelpers.packInt(12);
        token18Inset = UiHelpers.packDouble(0.4);
        token18Shape = token17Shape;

        token19Color = token18Color;
        token19Size = UiHelpers.packDouble(64.0);
        token19Text = UiHelpers.packInt(57);
        // Tokens 19 to 24 use packInt(0) for the inset, token19 included, although its counterpart
        // token04 holds the negated 0.2.
        token19Inset = UiHelpers.packInt(0);
        token19Shape = token18Shape;

        token20Color = token19Color;
        token20Size = UiHelpers.packDouble(52.0);
        token20Text = UiHelpers.packInt(45);
        token20Inset = UiHelpers.packInt(0);
        token20Shape = token19Shape;

        token21Color = token20Color;
        token21Size = UiHelpers.packDouble(44.0);
        token21Text = UiHelpers.packInt(36);
        token21Inset = UiHelpers.packInt(0);
        token21Shape = token20Shape;

        token22Color = token21Color;
        token22Size = UiHelpers.packDouble(40.0);
        token22Text = UiHelpers.packInt(32);
        token22Inset = UiHelpers.packInt(0);
        token22Shape = token21Shape;

        token23Color = token22Color;
        token23Size = UiHelpers.packDouble(36.0);
        token23Text = UiHelpers.packInt(28);
        token23Inset = UiHelpers.packInt(0);
        token23Shape = token22Shape;

        token24Color = token23Color;
        token24Size = UiHelpers.packDouble(32.0);
        token24Text = UiHelpers.packInt(24);
        token24Inset = UiHelpers.packInt(0);
        token24Shape = token23Shape;

        token25Color = token24Color;
        token25Size = UiHelpers.packDouble(20.0);
        token25Text = UiHelpers.packInt(14);
        token25Inset = UiHelpers.packDouble(0.1);
        // Token25 starts the primary style. Tokens 25 to 27 repeat the size, text and inset of
        // tokens 10 to 12 exactly and differ only in Shape.
        token25Shape = DefaultStyles.PRIMARY_STYLE;

        token26Color = token25Color;
        token26Size = UiHelpers.packDouble(16.0);
        token26Text = UiHelpers.packInt(12);
        token26Inset = UiHelpers.packDouble(0.5);
        token26Shape = token25Shape;

        token27Color = token26Color;
        token27Size = UiHelpers.packDouble(16.0);
        token27Text = UiHelpers.packInt(11);
        token27Inset = UiHelpers.packDouble(0.5);
        token27Shape = token26Shape;

        token28Color = token27Color;
        token28Size = UiHelpers.packDouble(28.0);
        token28Text = UiHelpers.packInt(22);
        token28Inset = UiHelpers.packInt(0);
        // Token28 takes token24Shape, so it stays secondary among primary tokens, just as token13
        // stays tertiary among secondary ones. Its 28/22 pair matches token13, but its inset is
        // packInt(0).
        token28Shape = token24Shape;

        token29Color = token28Color;
        token29Size = UiHelpers.packDouble(24.0);
        token29Text = UiHelpers.packInt(16);
        token29Inset = UiHelpers.packDouble(0.15);
        // Token29 returns to the primary chain through token27Shape and carries token16's
        // 24/16/0.15 values.
        token29Shape = token27Shape;

        token30Color = token29Color;
        token30Size = UiHelpers.packDouble(20.0);
        token30Text = UiHelpers.packInt(14);
        // Token30 matches token15's 20/14/0.1 values but has the primary style inherited from
        // token29.
        token30Inset = UiHelpers.packDouble(0.1);
        token30Shape = token29Shape;
    }
}
