/*
 * Holds one Jetpack Compose TextStyle for each of 76 named text styles and returns them by key. A
 * caller passes all 76 styles to the constructor in declaration order. It then either reads a
 * public field directly or calls getStyle with a TransitTextStyle constant, and both routes yield
 * the same stored reference. equals, hashCode and toString walk the same 76 fields in that same
 * order, so instances are compared, hashed and printed field by field. Adding or removing a style
 * means editing the field list, the constructor, the getStyle switch, equals, hashCode and
 * toString together. The compiler requires each final field to be assigned in the constructor but
 * does not notice a field left out of getStyle, equals, hashCode or toString.
 */
package unnamed;

import androidx.compose.ui.text.TextStyle;
import sydeto.java.src.TransitTextStyle;

/**
 * Every field is public and final and the class has no setters, so the set of styles an instance
 * holds is fixed at construction; whether a TextStyle can change internally is up to that type.
 * The class is final, so no subclass can add fields, which keeps the field-by-field equals
 * symmetric.
 */
public final class SixOTypography {
  /**
   * Fields are ordered by the first number in the name, descending, then by the second number,
   * descending, then by weight in the sequence Bold, XtraBold, Regular, SemiBold, with each Italic
   * variant directly after its upright one. For example, 40x48Bold, 40x48XtraBold and
   * 40x48XtraBoldItalic come before 40x36XtraBold. Every other member of the class follows this
   * same order, so putting a new field in its slot keeps the lists easy to compare line by line.
   */
  public final TextStyle style82x82XtraBoldItalic;
  public final TextStyle style74x56XtraBold;
  public final TextStyle style72x72Bold;
  public final TextStyle style72x72XtraBold;
  public final TextStyle style60x60XtraBold;
  public final TextStyle style56x60XtraBold;
  /**
   * Each name is two numbers, a weight and an optional Italic suffix, and the getStyle key for a
   * field is built from the same parts, so this field is the one returned for
   * Style_52_56_XtraBoldIt.
   */
  public final TextStyle style52x56XtraBoldItalic;
  public final TextStyle style44x40XtraBold;
  public final TextStyle style40x48Bold;
  public final TextStyle style40x48XtraBold;
  public final TextStyle style40x48XtraBoldItalic;
  public final TextStyle style40x36XtraBold;
  public final TextStyle style36x40XtraBold;
  public final TextStyle style34x32XtraBold;
  public final TextStyle style32x36Bold;
  public final TextStyle style32x36XtraBold;
  public final TextStyle style32x36XtraBoldItalic;
  public final TextStyle style32x36SemiBold;
  public final TextStyle style32x28XtraBold;
  public final TextStyle style28x34Bold;
  public final TextStyle style28x34XtraBold;
  public final TextStyle style28x34Regular;
  public final TextStyle style28x34SemiBold;
  public final TextStyle style24x32XtraBold;
  public final TextStyle style24x32Regular;
  public final TextStyle style24x32SemiBold;
  public final TextStyle style24x28Bold;
  public final TextStyle style24x28XtraBold;
  public final TextStyle style24x28XtraBoldItalic;
  public final TextStyle style22x24Bold;
  public final TextStyle style20x32Regular;
  public final TextStyle style20x32SemiBold;
  public final TextStyle style20x30Bold;
  public final TextStyle style20x30XtraBold;
  public final TextStyle style20x30Regular;
  public final TextStyle style20x30SemiBold;
  public final TextStyle style20x28XtraBold;
  public final TextStyle style20x28Regular;
  /**
   * The 20x24, 16x20 and 12x16 groups each hold six variants, the most of any number pair, and the
   * 12x16 group alone has a Regular italic.
   */
  public final TextStyle style20x24Bold;
  public final TextStyle style20x24BoldItalic;
  public final TextStyle style20x24XtraBold;
  public final TextStyle style20x24XtraBoldItalic;
  public final TextStyle style20x24Regular;
  public final TextStyle style20x24SemiBold;
  public final TextStyle style18x28Regular;
  public final TextStyle style18x22Bold;
  public final TextStyle style18x22XtraBold;
  public final TextStyle style18x22XtraBoldItalic;
  public final TextStyle style18x22Regular;
  public final TextStyle style18x22SemiBold;
  public final TextStyle style16x28SemiBold;
  public final TextStyle style16x24Regular;
  public final TextStyle style16x22Bold;
  public final TextStyle style16x22Regular;
  public final TextStyle style16x20Bold;
  public final TextStyle style16x20BoldItalic;
  public final TextStyle style16x20XtraBold;
  public final TextStyle style16x20XtraBoldItalic;
  public final TextStyle style16x20Regular;
  public final TextStyle style16x20SemiBold;
  public final TextStyle style14x18Bold;
  public final TextStyle style14x18Regular;
  public final TextStyle style14x18SemiBold;
  public final TextStyle style14x16Bold;
  public final TextStyle style14x16Regular;
  public final TextStyle style14x16SemiBold;
  public final TextStyle style12x16Bold;
  public final TextStyle style12x16BoldItalic;
  public final TextStyle style12x16XtraBoldItalic;
  public final TextStyle style12x16Regular;
  public final TextStyle style12x16RegularItalic;
  public final TextStyle style12x16SemiBold;
  public final TextStyle style10x12Bold;
  public final TextStyle style10x12Regular;
  public final TextStyle style10x12SemiBold;
  /**
   * Last of the 76 fields; the constructor's last parameter, the switch's last case and the final
   * steps of equals and hashCode all refer to this one, and toString ends with it followed by a
   * closing parenthesis.
   */
  public final TextStyle style8x8Regular;
  /**
   * Takes all 76 styles positionally, in the field order described at the first field. Because
   * every parameter has the type TextStyle, the compiler cannot catch two arguments passed in the
   * wrong order. A swap compiles and makes getStyle return one style under another's key: passing
   * the 16x20 bold style as the 40th argument makes getStyle(Style_20_24_BoldIt) return it. No
   * argument is checked, so a null is stored as is, returned later by getStyle and dereferenced by
   * hashCode.
   */
  public SixOTypography(TextStyle style82x82XtraBoldItalic, TextStyle style74x56XtraBold,
                        TextStyle style72x72Bold, TextStyle style72x72XtraBold,
                        TextStyle style60x60XtraBold, TextStyle style56x60XtraBold,
                        TextStyle style52x56XtraBoldItalic, TextStyle style44x40XtraBold,
                        TextStyle style40x48Bold, TextStyle style40x48XtraBold,
                        TextStyle style40x48XtraBoldItalic, TextStyle style40x36XtraBold,
                        TextStyle style36x40XtraBold, TextStyle style34x32XtraBold,
                        TextStyle style32x36Bold, TextStyle style32x36XtraBold,
                        TextStyle style32x36XtraBoldItalic, TextStyle style32x36SemiBold,
                        TextStyle style32x28XtraBold, TextStyle style28x34Bold,
                        TextStyle style28x34XtraBold, TextStyle style28x34Regular,
                        TextStyle style28x34SemiBold, TextStyle style24x32XtraBold,
                        TextStyle style24x32Regular, TextStyle style24x32SemiBold,
                        TextStyle style24x28Bold, TextStyle style24x28XtraBold,
                        TextStyle style24x28XtraBoldItalic, TextStyle style22x24Bold,
                        TextStyle style20x32Regular, TextStyle style20x32SemiBold,
                        TextStyle style20x30Bold, TextStyle style20x30XtraBold,
                        TextStyle style20x30Regular, TextStyle style20x30SemiBold,
                        TextStyle style20x28XtraBold, TextStyle style20x28Regular,
                        TextStyle style20x24Bold, TextStyle style20x24BoldItalic,
                        TextStyle style20x24XtraBold, TextStyle style20x24XtraBoldItalic,
                        TextStyle style20x24Regular, TextStyle style20x24SemiBold,
                        TextStyle style18x28Regular, TextStyle style18x22Bold,
                        TextStyle style18x22XtraBold, TextStyle style18x22XtraBoldItalic,
                        TextStyle style18x22Regular, TextStyle style18x22SemiBold,
                        TextStyle style16x28SemiBold, TextStyle style16x24Regular,
                        TextStyle style16x22Bold, TextStyle style16x22Regular,
                        TextStyle style16x20Bold, TextStyle style16x20BoldItalic,
                        TextStyle style16x20XtraBold, TextStyle style16x20XtraBoldItalic,
                        TextStyle style16x20Regular, TextStyle style16x20SemiBold,
                        TextStyle style14x18Bold, TextStyle style14x18Regular,
                        TextStyle style14x18SemiBold, TextStyle style14x16Bold,
                        TextStyle style14x16Regular, TextStyle style14x16SemiBold,
                        TextStyle style12x16Bold, TextStyle style12x16BoldItalic,
                        TextStyle style12x16XtraBoldItalic, TextStyle style12x16Regular,
                        TextStyle style12x16RegularItalic, TextStyle style12x16SemiBold,
                        TextStyle style10x12Bold, TextStyle style10x12Regular,
                        TextStyle style10x12SemiBold, TextStyle style8x8Regular) {
    // Each statement stores the caller's reference in the field of the same name without copying
    // it, so the instance and the caller share the same TextStyle objects; the 76 assignments
    // follow the parameter order one to one.
    this.style82x82XtraBoldItalic = style82x82XtraBoldItalic;
    this.style74x56XtraBold = style74x56XtraBold;
    this.style72x72Bold = style72x72Bold;
    this.style72x72XtraBold = style72x72XtraBold;
    this.style60x60XtraBold = style60x60XtraBold;
    this.style56x60XtraBold = style56x60XtraBold;
    this.style52x56XtraBoldItalic = style52x56XtraBoldItalic;
    this.style44x40XtraBold = style44x40XtraBold;
    this.style40x48Bold = style40x48Bold;
    this.style40x48XtraBold = style40x48XtraBold;
    this.style40x48XtraBoldItalic = style40x48XtraBoldItalic;
    this.style40x36XtraBold = style40x36XtraBold;
    this.style36x40XtraBold = style36x40XtraBold;
    this.style34x32XtraBold = style34x32XtraBold;
    this.style32x36Bold = style32x36Bold;
    this.style32x36XtraBold = style32x36XtraBold;
    this.style32x36XtraBoldItalic = style32x36XtraBoldItalic;
    this.style32x36SemiBold = style32x36SemiBold;
    this.style32x28XtraBold = style32x28XtraBold;
    this.style28x34Bold = style28x34Bold;
    this.style28x34XtraBold = style28x34XtraBold;
    this.style28x34Regular = style28x34Regular;
    this.style28x34SemiBold = style28x34SemiBold;
    this.style24x32XtraBold = style24x32XtraBold;
    this.style24x32Regular = style24x32Regular;
    this.style24x32SemiBold = style24x32SemiBold;
    this.style24x28Bold = style24x28Bold;
    this.style24x28XtraBold = style24x28XtraBold;
    this.style24x28XtraBoldItalic = style24x28XtraBoldItalic;
    this.style22x24Bold = style22x24Bold;
    this.style20x32Regular = style20x32Regular;
    this.style20x32SemiBold = style20x32SemiBold;
    this.style20x30Bold = style20x30Bold;
    this.style20x30XtraBold = style20x30XtraBold;
    this.style20x30Regular = style20x30Regular;
    this.style20x30SemiBold = style20x30SemiBold;
    this.style20x28XtraBold = style20x28XtraBold;
    this.style20x28Regular = style20x28Regular;
    this.style20x24Bold = style20x24Bold;
    this.style20x24BoldItalic = style20x24BoldItalic;
    this.style20x24XtraBold = style20x24XtraBold;
    this.style20x24XtraBoldItalic = style20x24XtraBoldItalic;
    this.style20x24Regular = style20x24Regular;
    this.style20x24SemiBold = style20x24SemiBold;
    this.style18x28Regular = style18x28Regular;
    this.style18x22Bold = style18x22Bold;
    this.style18x22XtraBold = style18x22XtraBold;
    this.style18x22XtraBoldItalic = style18x22XtraBoldItalic;
    this.style18x22Regular = style18x22Regular;
    this.style18x22SemiBold = style18x22SemiBold;
    this.style16x28SemiBold = style16x28SemiBold;
    this.style16x24Regular = style16x24Regular;
    this.style16x22Bold = style16x22Bold;
    this.style16x22Regular = style16x22Regular;
    this.style16x20Bold = style16x20Bold;
    this.style16x20BoldItalic = style16x20BoldItalic;
    this.style16x20XtraBold = style16x20XtraBold;
    this.style16x20XtraBoldItalic = style16x20XtraBoldItalic;
    this.style16x20Regular = style16x20Regular;
    this.style16x20SemiBold = style16x20SemiBold;
    this.style14x18Bold = style14x18Bold;
    this.style14x18Regular = style14x18Regular;
    this.style14x18SemiBold = style14x18SemiBold;
    this.style14x16Bold = style14x16Bold;
    this.style14x16Regular = style14x16Regular;
    this.style14x16SemiBold = style14x16SemiBold;
    this.style12x16Bold = style12x16Bold;
    this.style12x16BoldItalic = style12x16BoldItalic;
    this.style12x16XtraBoldItalic = style12x16XtraBoldItalic;
    this.style12x16Regular = style12x16Regular;
    this.style12x16RegularItalic = style12x16RegularItalic;
    this.style12x16SemiBold = style12x16SemiBold;
    this.style10x12Bold = style10x12Bold;
    this.style10x12Regular = style10x12Regular;
    this.style10x12SemiBold = style10x12SemiBold;
    // Last assignment; once the constructor returns, every field holds its argument and, being
    // final, none is reassigned afterwards.
    this.style8x8Regular = style8x8Regular;
  }

  /**
   * Maps a TransitTextStyle key to the field with matching numbers and weight through a single
   * switch, returning the stored reference without building anything. Key names separate the
   * numbers with underscores and shorten Italic to It, while field names join the numbers with x:
   * Style_20_24_BoldIt returns style20x24BoldItalic, the 40th constructor argument. A null key
   * throws NullPointerException at the switch, since switching on a null enum reference does that.
   */
  public final TextStyle getStyle(TransitTextStyle style) {
    // The cases appear in field order; order has no effect on which case matches, but it lets a
    // reader check the 76 cases against the 76 fields side by side and spot a key routed to the
    // wrong field.
    switch(style) {
      // First case: the key Style_82_82_XtraBoldIt maps to style82x82XtraBoldItalic, the same
      // It-to-Italic rule that every italic key in this switch follows.
      case Style_82_82_XtraBoldIt: {
        return this.style82x82XtraBoldItalic;
      }
      case Style_74_56_XtraBold: {
        return this.style74x56XtraBold;
      }
      case Style_72_72_Bold: {
        return this.style72x72Bold;
      }
      case Style_72_72_XtraBold: {
        return this.style72x72XtraBold;
      }
      case Style_60_60_XtraBold: {
        return this.style60x60XtraBold;
      }
      case Style_56_60_XtraBold: {
        return this.style56x60XtraBold;
      }
      case Style_52_56_XtraBoldIt: {
        return this.style52x56XtraBoldItalic;
      }
      case Style_44_40_XtraBold: {
        return this.style44x40XtraBold;
      }
      case Style_40_48_Bold: {
        return this.style40x48Bold;
      }
      case Style_40_48_XtraBold: {
        return this.style40x48XtraBold;
      }
      case Style_40_48_XtraBoldIt: {
        return this.style40x48XtraBoldItalic;
      }
      case Style_40_36_XtraBold: {
        return this.style40x36XtraBold;
      }
      case Style_36_40_XtraBold: {
        return this.style36x40XtraBold;
      }
      case Style_34_32_XtraBold: {
        return this.style34x32XtraBold;
      }
      case Style_32_36_Bold: {
        return this.style32x36Bold;
      }
      case Style_32_36_XtraBold: {
        return this.style32x36XtraBold;
      }
      case Style_32_36_XtraBoldIt: {
        return this.style32x36XtraBoldItalic;
      }
      case Style_32_36_SemiBold: {
        return this.style32x36SemiBold;
      }
      case Style_32_28_XtraBold: {
        return this.style32x28XtraBold;
      }
      case Style_28_34_Bold: {
        return this.style28x34Bold;
      }
      case Style_28_34_XtraBold: {
        return this.style28x34XtraBold;
      }
      case Style_28_34_Regular: {
        return this.style28x34Regular;
      }
      case Style_28_34_SemiBold: {
        return this.style28x34SemiBold;
      }
      case Style_24_32_XtraBold: {
        return this.style24x32XtraBold;
      }
      case Style_24_32_Regular: {
        return this.style24x32Regular;
      }
      case Style_24_32_SemiBold: {
        return this.style24x32SemiBold;
      }
      case Style_24_28_Bold: {
        return this.style24x28Bold;
      }
      case Style_24_28_XtraBold: {
        return this.style24x28XtraBold;
      }
      case Style_24_28_XtraBoldIt: {
        return this.style24x28XtraBoldItalic;
      }
      case Style_22_24_Bold: {
        return this.style22x24Bold;
      }
      case Style_20_32_Regular: {
        return this.style20x32Regular;
      }
      case Style_20_32_SemiBold: {
        return this.style20x32SemiBold;
      }
      case Style_20_30_Bold: {
        return this.style20x30Bold;
      }
      case Style_20_30_XtraBold: {
        return this.style20x30XtraBold;
      }
      case Style_20_30_Regular: {
        return this.style20x30Regular;
      }
      case Style_20_30_SemiBold: {
        return this.style20x30SemiBold;
      }
      case Style_20_28_XtraBold: {
        return this.style20x28XtraBold;
      }
      case Style_20_28_Regular: {
        return this.style20x28Regular;
      }
      case Style_20_24_Bold: {
        return this.style20x24Bold;
      }
      // First of the Bold italic keys; only the 20x24, 16x20 and 12x16 groups have one, and each
      // returns the matching BoldItalic field.
      case Style_20_24_BoldIt: {
        return this.style20x24BoldItalic;
      }
      case Style_20_24_XtraBold: {
        return this.style20x24XtraBold;
      }
      case Style_20_24_XtraBoldIt: {
        return this.style20x24XtraBoldItalic;
      }
      case Style_20_24_Regular: {
        return this.style20x24Regular;
      }
      case Style_20_24_SemiBold: {
        return this.style20x24SemiBold;
      }
      case Style_18_28_Regular: {
        return this.style18x28Regular;
      }
      case Style_18_22_Bold: {
        return this.style18x22Bold;
      }
      case Style_18_22_XtraBold: {
        return this.style18x22XtraBold;
      }
      case Style_18_22_XtraBoldIt: {
        return this.style18x22XtraBoldItalic;
      }
      case Style_18_22_Regular: {
        return this.style18x22Regular;
      }
      case Style_18_22_SemiBold: {
        return this.style18x22SemiBold;
      }
      case Style_16_28_SemiBold: {
        return this.style16x28SemiBold;
      }
      case Style_16_24_Regular: {
        return this.style16x24Regular;
      }
      case Style_16_22_Bold: {
        return this.style16x22Bold;
      }
      case Style_16_22_Regular: {
        return this.style16x22Regular;
      }
      case Style_16_20_Bold: {
        return this.style16x20Bold;
      }
      case Style_16_20_BoldIt: {
        return this.style16x20BoldItalic;
      }
      case Style_16_20_XtraBold: {
        return this.style16x20XtraBold;
      }
      case Style_16_20_XtraBoldIt: {
        return this.style16x20XtraBoldItalic;
      }
      case Style_16_20_Regular: {
        return this.style16x20Regular;
      }
      case Style_16_20_SemiBold: {
        return this.style16x20SemiBold;
      }
      case Style_14_18_Bold: {
        return this.style14x18Bold;
      }
      case Style_14_18_Regular: {
        return this.style14x18Regular;
      }
      case Style_14_18_SemiBold: {
        return this.style14x18SemiBold;
      }
      case Style_14_16_Bold: {
        return this.style14x16Bold;
      }
      case Style_14_16_Regular: {
        return this.style14x16Regular;
      }
      case Style_14_16_SemiBold: {
        return this.style14x16SemiBold;
      }
      case Style_12_16_Bold: {
        return this.style12x16Bold;
      }
      case Style_12_16_BoldIt: {
        return this.style12x16BoldItalic;
      }
      case Style_12_16_XtraBoldIt: {
        return this.style12x16XtraBoldItalic;
      }
      case Style_12_16_Regular: {
        return this.style12x16Regular;
      }
      // The only Regular italic key, routed to style12x16RegularItalic; every other It key here is
      // a Bold or XtraBold italic.
      case Style_12_16_RegularIt: {
        return this.style12x16RegularItalic;
      }
      case Style_12_16_SemiBold: {
        return this.style12x16SemiBold;
      }
      case Style_10_12_Bold: {
        return this.style10x12Bold;
      }
      case Style_10_12_Regular: {
        return this.style10x12Regular;
      }
      case Style_10_12_SemiBold: {
        return this.style10x12SemiBold;
      }
      // Last case; a TransitTextStyle constant that none of the 76 cases names skips every return
      // and falls out of the switch to the code below.
      case Style_8_8_Regular: {
        return this.style8x8Regular;
      }
    }
    // Reached only when the key matched no case, which needs an enum constant this switch does not
    // list; a null key never gets here because the switch itself throws first.
    ErrorUtil.unreachable();
    // The compiler cannot tell that the switch returns on every listed key, so a return statement
    // is required here. It runs only if ErrorUtil.unreachable returns normally, and then the
    // caller receives null instead of a style.
    return null;
  }

  /**
   * Compares two instances field by field in declaration order. It returns false at the first pair
   * that ObjectUtils.areEqual reports as different and true only after all 76 pairs pass. Whether
   * two TextStyle values count as equal is left to ObjectUtils.areEqual and the TextStyle type.
   */
  @Override
  public final boolean equals(Object other) {
    // The same reference means every field matches, so this returns at once and skips all 76
    // comparisons.
    if(this == other) {
      return true;
    }
    // A null argument or an object of any other type fails the instanceof test and yields false;
    // on success the pattern binds otherType, so the field reads below need no cast. Since the
    // class is final, this test accepts exactly SixOTypography instances, which keeps a.equals(b)
    // and b.equals(a) in agreement.
    if(!(other instanceof SixOTypography otherType)) {
      return false;
    }

    // Checks run in field order, so two instances that differ only in style8x8Regular go through
    // all 75 earlier comparisons before the last one returns false.
    if(!ObjectUtils.areEqual(this.style82x82XtraBoldItalic, otherType.style82x82XtraBoldItalic)) return false;
    if(!ObjectUtils.areEqual(this.style74x56XtraBold, otherType.style74x56XtraBold)) return false;
    if(!ObjectUtils.areEqual(this.style72x72Bold, otherType.style72x72Bold)) return false;
    if(!ObjectUtils.areEqual(this.style72x72XtraBold, otherType.style72x72XtraBold)) return false;
    if(!ObjectUtils.areEqual(this.style60x60XtraBold, otherType.style60x60XtraBold)) return false;
    if(!ObjectUtils.areEqual(this.style56x60XtraBold, otherType.style56x60XtraBold)) return false;
    if(!ObjectUtils.areEqual(this.style52x56XtraBoldItalic, otherType.style52x56XtraBoldItalic)) return false;
    if(!ObjectUtils.areEqual(this.style44x40XtraBold, otherType.style44x40XtraBold)) return false;
    if(!ObjectUtils.areEqual(this.style40x48Bold, otherType.style40x48Bold)) return false;
    if(!ObjectUtils.areEqual(this.style40x48XtraBold, otherType.style40x48XtraBold)) return false;
    if(!ObjectUtils.areEqual(this.style40x48XtraBoldItalic, otherType.style40x48XtraBoldItalic)) return false;
    if(!ObjectUtils.areEqual(this.style40x36XtraBold, otherType.style40x36XtraBold)) return false;
    if(!ObjectUtils.areEqual(this.style36x40XtraBold, otherType.style36x40XtraBold)) return false;
    if(!ObjectUtils.areEqual(this.style34x32XtraBold, otherType.style34x32XtraBold)) return false;
    if(!ObjectUtils.areEqual(this.style32x36Bold, otherType.style32x36Bold)) return false;
    if(!ObjectUtils.areEqual(this.style32x36XtraBold, otherType.style32x36XtraBold)) return false;
    if(!ObjectUtils.areEqual(this.style32x36XtraBoldItalic, otherType.style32x36XtraBoldItalic)) return false;
    if(!ObjectUtils.areEqual(this.style32x36SemiBold, otherType.style32x36SemiBold)) return false;
    if(!ObjectUtils.areEqual(this.style32x28XtraBold, otherType.style32x28XtraBold)) return false;
    if(!ObjectUtils.areEqual(this.style28x34Bold, otherType.style28x34Bold)) return false;
    if(!ObjectUtils.areEqual(this.style28x34XtraBold, otherType.style28x34XtraBold)) return false;
    if(!ObjectUtils.areEqual(this.style28x34Regular, otherType.style28x34Regular)) return false;
    if(!ObjectUtils.areEqual(this.style28x34SemiBold, otherType.style28x34SemiBold)) return false;
    if(!ObjectUtils.areEqual(this.style24x32XtraBold, otherType.style24x32XtraBold)) return false;
    if(!ObjectUtils.areEqual(this.style24x32Regular, otherType.style24x32Regular)) return false;
    if(!ObjectUtils.areEqual(this.style24x32SemiBold, otherType.style24x32SemiBold)) return false;
    if(!ObjectUtils.areEqual(this.style24x28Bold, otherType.style24x28Bold)) return false;
    if(!ObjectUtils.areEqual(this.style24x28XtraBold, otherType.style24x28XtraBold)) return false;
    if(!ObjectUtils.areEqual(this.style24x28XtraBoldItalic, otherType.style24x28XtraBoldItalic)) return false;
    if(!ObjectUtils.areEqual(this.style22x24Bold, otherType.style22x24Bold)) return false;
    if(!ObjectUtils.areEqual(this.style20x32Regular, otherType.style20x32Regular)) return false;
    if(!ObjectUtils.areEqual(this.style20x32SemiBold, otherType.style20x32SemiBold)) return false;
    if(!ObjectUtils.areEqual(this.style20x30Bold, otherType.style20x30Bold)) return false;
    if(!ObjectUtils.areEqual(this.style20x30XtraBold, otherType.style20x30XtraBold)) return false;
    if(!ObjectUtils.areEqual(this.style20x30Regular, otherType.style20x30Regular)) return false;
    if(!ObjectUtils.areEqual(this.style20x30SemiBold, otherType.style20x30SemiBold)) return false;
    if(!ObjectUtils.areEqual(this.style20x28XtraBold, otherType.style20x28XtraBold)) return false;
    if(!ObjectUtils.areEqual(this.style20x28Regular, otherType.style20x28Regular)) return false;
    if(!ObjectUtils.areEqual(this.style20x24Bold, otherType.style20x24Bold)) return false;
    if(!ObjectUtils.areEqual(this.style20x24BoldItalic, otherType.style20x24BoldItalic)) return false;
    if(!ObjectUtils.areEqual(this.style20x24XtraBold, otherType.style20x24XtraBold)) return false;
    if(!ObjectUtils.areEqual(this.style20x24XtraBoldItalic, otherType.style20x24XtraBoldItalic)) return false;
    if(!ObjectUtils.areEqual(this.style20x24Regular, otherType.style20x24Regular)) return false;
    if(!ObjectUtils.areEqual(this.style20x24SemiBold, otherType.style20x24SemiBold)) return false;
    if(!ObjectUtils.areEqual(this.style18x28Regular, otherType.style18x28Regular)) return false;
    if(!ObjectUtils.areEqual(this.style18x22Bold, otherType.style18x22Bold)) return false;
    if(!ObjectUtils.areEqual(this.style18x22XtraBold, otherType.style18x22XtraBold)) return false;
    if(!ObjectUtils.areEqual(this.style18x22XtraBoldItalic, otherType.style18x22XtraBoldItalic)) return false;
    if(!ObjectUtils.areEqual(this.style18x22Regular, otherType.style18x22Regular)) return false;
    if(!ObjectUtils.areEqual(this.style18x22SemiBold, otherType.style18x22SemiBold)) return false;
    if(!ObjectUtils.areEqual(this.style16x28SemiBold, otherType.style16x28SemiBold)) return false;
    if(!ObjectUtils.areEqual(this.style16x24Regular, otherType.style16x24Regular)) return false;
    if(!ObjectUtils.areEqual(this.style16x22Bold, otherType.style16x22Bold)) return false;
    if(!ObjectUtils.areEqual(this.style16x22Regular, otherType.style16x22Regular)) return false;
    if(!ObjectUtils.areEqual(this.style16x20Bold, otherType.style16x20Bold)) return false;
    if(!ObjectUtils.areEqual(this.style16x20BoldItalic, otherType.style16x20BoldItalic)) return false;
    if(!ObjectUtils.areEqual(this.style16x20XtraBold, otherType.style16x20XtraBold)) return false;
    if(!ObjectUtils.areEqual(this.style16x20XtraBoldItalic, otherType.style16x20XtraBoldItalic)) return false;
    if(!ObjectUtils.areEqual(this.style16x20Regular, otherType.style16x20Regular)) return false;
    if(!ObjectUtils.areEqual(this.style16x20SemiBold, otherType.style16x20SemiBold)) return false;
    if(!ObjectUtils.areEqual(this.style14x18Bold, otherType.style14x18Bold)) return false;
    if(!ObjectUtils.areEqual(this.style14x18Regular, otherType.style14x18Regular)) return false;
    if(!ObjectUtils.areEqual(this.style14x18SemiBold, otherType.style14x18SemiBold)) return false;
    if(!ObjectUtils.areEqual(this.style14x16Bold, otherType.style14x16Bold)) return false;
    if(!ObjectUtils.areEqual(this.style14x16Regular, otherType.style14x16Regular)) return false;
    if(!ObjectUtils.areEqual(this.style14x16SemiBold, otherType.style14x16SemiBold)) return false;
    if(!ObjectUtils.areEqual(this.style12x16Bold, otherType.style12x16Bold)) return false;
    if(!ObjectUtils.areEqual(this.style12x16BoldItalic, otherType.style12x16BoldItalic)) return false;
    if(!ObjectUtils.areEqual(this.style12x16XtraBoldItalic, otherType.style12x16XtraBoldItalic)) return false;
    if(!ObjectUtils.areEqual(this.style12x16Regular, otherType.style12x16Regular)) return false;
    if(!ObjectUtils.areEqual(this.style12x16RegularItalic, otherType.style12x16RegularItalic)) return false;
    if(!ObjectUtils.areEqual(this.style12x16SemiBold, otherType.style12x16SemiBold)) return false;
    if(!ObjectUtils.areEqual(this.style10x12Bold, otherType.style10x12Bold)) return false;
    if(!ObjectUtils.areEqual(this.style10x12Regular, otherType.style10x12Regular)) return false;
    if(!ObjectUtils.areEqual(this.style10x12SemiBold, otherType.style10x12SemiBold)) return false;
    // Last comparison; if style8x8Regular also matches, every field has matched and the method
    // returns true.
    if(!ObjectUtils.areEqual(this.style8x8Regular, otherType.style8x8Regular)) return false;
    return true;
  }

  /**
   * Combines the 76 field hashes in field order with the usual multiply-by-31 scheme. Instances
   * that equals accepts get the same hash as long as TextStyle's own hashCode agrees with how
   * ObjectUtils.areEqual compares them. Every field is dereferenced, so a null field makes this
   * throw NullPointerException. The order matters: swapping two different styles between fields
   * usually changes the result.
   */
  @Override
  public final int hashCode() {
    // Seeds the result with the first field's hash instead of a constant. With field hashes 1, 2
    // and 3, the first three steps give 1, then 31*1+2=33, then 31*33+3=1026.
    int result = style82x82XtraBoldItalic.hashCode();
    // Each step multiplies by 31 before adding, so earlier fields end up multiplied by higher
    // powers of 31. 31 to the 7th power already exceeds the int range, so after a few fields the
    // product wraps around modulo 2^32, which Java int arithmetic does without error and which
    // still gives a usable hash.
    result = 31 * result + (style74x56XtraBold).hashCode();
    result = 31 * result + (this.style72x72Bold).hashCode();
    result = 31 * result + (style72x72XtraBold).hashCode();
    result = 31 * result + (style60x60XtraBold).hashCode();
    result = 31 * result + (style56x60XtraBold).hashCode();
    result = 31 * result + (style52x56XtraBoldItalic).hashCode();
    result = 31 * result + (style44x40XtraBold).hashCode();
    result = 31 * result + (this.style40x48Bold).hashCode();
    result = 31 * result + (style40x48XtraBold).hashCode();
    result = 31 * result + (style40x48XtraBoldItalic).hashCode();
    result = 31 * result + (style40x36XtraBold).hashCode();
    result = 31 * result + (style36x40XtraBold).hashCode();
    result = 31 * result + (style34x32XtraBold).hashCode();
    result = 31 * result + (style32x36Bold).hashCode();
    result = 31 * result + (style32x36XtraBold).hashCode();
    result = 31 * result + (style32x36XtraBoldItalic).hashCode();
    result = 31 * result + (style32x36SemiBold).hashCode();
    result = 31 * result + (style32x28XtraBold).hashCode();
    result = 31 * result + (style28x34Bold).hashCode();
    result = 31 * result + (style28x34XtraBold).hashCode();
    result = 31 * result + (style28x34Regular).hashCode();
    result = 31 * result + (style28x34SemiBold).hashCode();
    result = 31 * result + (style24x32XtraBold).hashCode();
    result = 31 * result + (style24x32Regular).hashCode();
    result = 31 * result + (style24x32SemiBold).hashCode();
    result = 31 * result + (style24x28Bold).hashCode();
    result = 31 * result + (style24x28XtraBold).hashCode();
    result = 31 * result + (style24x28XtraBoldItalic).hashCode();
    result = 31 * result + (style22x24Bold).hashCode();
    result = 31 * result + (style20x32Regular).hashCode();
    result = 31 * result + (style20x32SemiBold).hashCode();
    result = 31 * result + (style20x30Bold).hashCode();
    result = 31 * result + (style20x30XtraBold).hashCode();
    result = 31 * result + (style20x30Regular).hashCode();
    result = 31 * result + (style20x30SemiBold).hashCode();
    result = 31 * result + (style20x28XtraBold).hashCode();
    result = 31 * result + (style20x28Regular).hashCode();
    result = 31 * result + (style20x24Bold).hashCode();
    result = 31 * result + (style20x24BoldItalic).hashCode();
    result = 31 * result + (style20x24XtraBold).hashCode();
    result = 31 * result + (style20x24XtraBoldItalic).hashCode();
    result = 31 * result + (style20x24Regular).hashCode();
    result = 31 * result + (style20x24SemiBold).hashCode();
    result = 31 * result + (style18x28Regular).hashCode();
    result = 31 * result + (style18x22Bold).hashCode();
    result = 31 * result + (style18x22XtraBold).hashCode();
    result = 31 * result + (style18x22XtraBoldItalic).hashCode();
    result = 31 * result + (style18x22Regular).hashCode();
    result = 31 * result + (style18x22SemiBold).hashCode();
    result = 31 * result + (style16x28SemiBold).hashCode();
    result = 31 * result + (style16x24Regular).hashCode();
    result = 31 * result + (style16x22Bold).hashCode();
    result = 31 * result + (style16x22Regular).hashCode();
    result = 31 * result + (style16x20Bold).hashCode();
    result = 31 * result + (style16x20BoldItalic).hashCode();
    result = 31 * result + (style16x20XtraBold).hashCode();
    result = 31 * result + (style16x20XtraBoldItalic).hashCode();
    result = 31 * result + (style16x20Regular).hashCode();
    result = 31 * result + (style16x20SemiBold).hashCode();
    result = 31 * result + (style14x18Bold).hashCode();
    result = 31 * result + (style14x18Regular).hashCode();
    result = 31 * result + (style14x18SemiBold).hashCode();
    result = 31 * result + (style14x16Bold).hashCode();
    result = 31 * result + (style14x16Regular).hashCode();
    result = 31 * result + (style14x16SemiBold).hashCode();
    result = 31 * result + (style12x16Bold).hashCode();
    result = 31 * result + (style12x16BoldItalic).hashCode();
    result = 31 * result + (style12x16XtraBoldItalic).hashCode();
    result = 31 * result + (style12x16Regular).hashCode();
    result = 31 * result + (style12x16RegularItalic).hashCode();
    result = 31 * result + (style12x16SemiBold).hashCode();
    result = 31 * result + (style10x12Bold).hashCode();
    result = 31 * result + (style10x12Regular).hashCode();
    result = 31 * result + (style10x12SemiBold).hashCode();
    // The last field is added without a further multiply, so it contributes only the lowest term
    // of the sum.
    result = 31 * result + (style8x8Regular).hashCode();
    return result;
  }

  /**
   * Builds a one-line description listing all 76 fields in field order as label=value pairs
   * separated by a comma and a space, wrapped in SixOTypography( and ). Each value goes through
   * StringBuilder.append(Object), which writes the style's own toString, or the text null for a
   * null field.
   */
  @Override
  public final String toString() {
    // The class name is written as literal text, so renaming the class leaves this prefix
    // unchanged unless it is edited too.
    StringBuilder sB = new StringBuilder("SixOTypography(");
    // Labels use a third naming form, with underscores and the full word Italic:
    // style_82_82_XtraBold_Italic for the field style82x82XtraBoldItalic and the key
    // Style_82_82_XtraBoldIt. Searching the output by field or key name will not find these
    // labels.
    sB.append("style_82_82_XtraBold_Italic=").append(this.style82x82XtraBoldItalic).append(", ");
    sB.append("style_74_56_XtraBold=").append(this.style74x56XtraBold).append(", ");
    sB.append("style_72_72_Bold=").append(this.style72x72Bold).append(", ");
    sB.append("style_72_72_XtraBold=").append(this.style72x72XtraBold).append(", ");
    sB.append("style_60_60_XtraBold=").append(this.style60x60XtraBold).append(", ");
    sB.append("style_56_60_XtraBold=").append(this.style56x60XtraBold).append(", ");
    sB.append("style_52_56_XtraBold_Italic=").append(this.style52x56XtraBoldItalic).append(", ");
    sB.append("style_44_40_XtraBold=").append(this.style44x40XtraBold).append(", ");
    sB.append("style_40_48_Bold=").append(this.style40x48Bold).append(", ");
    sB.append("style_40_48_XtraBold=").append(this.style40x48XtraBold).append(", ");
    sB.append("style_40_48_XtraBold_Italic=").append(this.style40x48XtraBoldItalic).append(", ");
    sB.append("style_40_36_XtraBold=").append(this.style40x36XtraBold).append(", ");
    sB.append("style_36_40_XtraBold=").append(this.style36x40XtraBold).append(", ");
    sB.append("style_34_32_XtraBold=").append(this.style34x32XtraBold).append(", ");
    sB.append("style_32_36_Bold=").append(this.style32x36Bold).append(", ");
    sB.append("style_32_36_XtraBold=").append(this.style32x36XtraBold).append(", ");
    sB.append("style_32_36_XtraBold_Italic=").append(this.style32x36XtraBoldItalic).append(", ");
    sB.append("style_32_36_SemiBold=").append(this.style32x36SemiBold).append(", ");
    sB.append("style_32_28_XtraBold=").append(this.style32x28XtraBold).append(", ");
    sB.append("style_28_34_Bold=").append(this.style28x34Bold).append(", ");
    sB.append("style_28_34_XtraBold=").append(this.style28x34XtraBold).append(", ");
    sB.append("style_28_34_Regular=").append(this.style28x34Regular).append(", ");
    sB.append("style_28_34_SemiBold=").append(this.style28x34SemiBold).append(", ");
    sB.append("style_24_32_XtraBold=").append(this.style24x32XtraBold).append(", ");
    sB.append("style_24_32_Regular=").append(this.style24x32Regular).append(", ");
    sB.append("style_24_32_SemiBold=").append(this.style24x32SemiBold).append(", ");
    sB.append("style_24_28_Bold=").append(this.style24x28Bold).append(", ");
    sB.append("style_24_28_XtraBold=").append(this.style24x28XtraBold).append(", ");
    sB.append("style_24_28_XtraBold_Italic=").append(this.style24x28XtraBoldItalic).append(", ");
    sB.append("style_22_24_Bold=").append(this.style22x24Bold).append(", ");
    sB.append("style_20_32_Regular=").append(this.style20x32Regular).append(", ");
    sB.append("style_20_32_SemiBold=").append(this.style20x32SemiBold).append(", ");
    sB.append("style_20_30_Bold=").append(this.style20x30Bold).append(", ");
    sB.append("style_20_30_XtraBold=").append(this.style20x30XtraBold).append(", ");
    sB.append("style_20_30_Regular=").append(this.style20x30Regular).append(", ");
    sB.append("style_20_30_SemiBold=").append(this.style20x30SemiBold).append(", ");
    sB.append("style_20_28_XtraBold=").append(this.style20x28XtraBold).append(", ");
    sB.append("style_20_28_Regular=").append(this.style20x28Regular).append(", ");
    sB.append("style_20_24_Bold=").append(this.style20x24Bold).append(", ");
    sB.append("style_20_24_Bold_Italic=").append(this.style20x24BoldItalic).append(", ");
    sB.append("style_20_24_XtraBold=").append(this.style20x24XtraBold).append(", ");
    sB.append("style_20_24_XtraBold_Italic=").append(this.style20x24XtraBoldItalic).append(", ");
    sB.append("style_20_24_Regular=").append(this.style20x24Regular).append(", ");
    sB.append("style_20_24_SemiBold=").append(this.style20x24SemiBold).append(", ");
    sB.append("style_18_28_Regular=").append(this.style18x28Regular).append(", ");
    sB.append("style_18_22_Bold=").append(this.style18x22Bold).append(", ");
    sB.append("style_18_22_XtraBold=").append(this.style18x22XtraBold).append(", ");
    sB.append("style_18_22_XtraBold_Italic=").append(this.style18x22XtraBoldItalic).append(", ");
    sB.append("style_18_22_Regular=").append(this.style18x22Regular).append(", ");
    sB.append("style_18_22_SemiBold=").append(this.style18x22SemiBold).append(", ");
    sB.append("style_16_28_SemiBold=").append(this.style16x28SemiBold).append(", ");
    sB.append("style_16_24_Regular=").append(this.style16x24Regular).append(", ");
    sB.append("style_16_22_Bold=").append(this.style16x22Bold).append(", ");
    sB.append("style_16_22_Regular=").append(this.style16x22Regular).append(", ");
    sB.append("style_16_20_Bold=").append(this.style16x20Bold).append(", ");
    sB.append("style_16_20_Bold_Italic=").append(this.style16x20BoldItalic).append(", ");
    sB.append("style_16_20_XtraBold=").append(this.style16x20XtraBold).append(", ");
    sB.append("style_16_20_XtraBold_Italic=").append(this.style16x20XtraBoldItalic).append(", ");
    sB.append("style_16_20_Regular=").append(this.style16x20Regular).append(", ");
    sB.append("style_16_20_SemiBold=").append(this.style16x20SemiBold).append(", ");
    sB.append("style_14_18_Bold=").append(this.style14x18Bold).append(", ");
    sB.append("style_14_18_Regular=").append(this.style14x18Regular).append(", ");
    sB.append("style_14_18_SemiBold=").append(this.style14x18SemiBold).append(", ");
    sB.append("style_14_16_Bold=").append(this.style14x16Bold).append(", ");
    sB.append("style_14_16_Regular=").append(this.style14x16Regular).append(", ");
    sB.append("style_14_16_SemiBold=").append(this.style14x16SemiBold).append(", ");
    sB.append("style_12_16_Bold=").append(this.style12x16Bold).append(", ");
    sB.append("style_12_16_Bold_Italic=").append(this.style12x16BoldItalic).append(", ");
    sB.append("style_12_16_XtraBold_Italic=").append(this.style12x16XtraBoldItalic).append(", ");
    sB.append("style_12_16_Regular=").append(this.style12x16Regular).append(", ");
    sB.append("style_12_16_Regular_Italic=").append(this.style12x16RegularItalic).append(", ");
    sB.append("style_12_16_SemiBold=").append(this.style12x16SemiBold).append(", ");
    sB.append("style_10_12_Bold=").append(this.style10x12Bold).append(", ");
    sB.append("style_10_12_Regular=").append(this.style10x12Regular).append(", ");
    sB.append("style_10_12_SemiBold=").append(this.style10x12SemiBold).append(", ");
    // Only the last pair ends with a closing parenthesis instead of the comma separator, so the
    // output has no trailing comma.
    sB.append("style_8_8_Regular=").append(this.style8x8Regular).append(")");
    return sB.toString();
  }
}
