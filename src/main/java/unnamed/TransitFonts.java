/*
 * Loads the app's text typefaces from font resources on demand and keeps each one in a static
 * field. Every field starts equal to one shared default instance. A getter that still finds that
 * instance loads its font, stores it and returns the stored value from then on. forStyle picks a
 * getter from the suffix of a style's string form. A missing font is answered with a platform
 * default, which is stored when getFont returns null but not when it throws.
 */
package unnamed;

import androidx.core.content.res.ResourcesCompat;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;

import com.calvalio.droid.R;

import sydeto.java.src.TransitTextStyle;

public abstract class TransitFonts {
    /**
     * Never reassigned: the getters compare each field against it to tell an unloaded field from a
     * loaded one.
     */
    public static final Typeface defaultTypeface;
    public static Typeface boldTypeface;
    public static Typeface boldItalicTypeface;
    public static Typeface extraBoldTypeface;
    public static Typeface extraBoldItalicTypeface;
    public static Typeface italicTypeface;
    public static Typeface regularTypeface;
    public static Typeface semiBoldTypeface;
    public static Typeface semiBoldItalicTypeface;

    // Every font starts out as the default; a font still equal to it is loaded on first use.
    static {
        // The one shared instance serves as the "not loaded" mark for
        // every field.
        Typeface create = Typeface.create(Typeface.DEFAULT, Typeface.NORMAL);
        defaultTypeface = create;
        boldTypeface = create;
        boldItalicTypeface = create;
        extraBoldTypeface = create;
        extraBoldItalicTypeface = create;
        italicTypeface = create;
        regularTypeface = create;
        semiBoldTypeface = create;
        semiBoldItalicTypeface = create;
    }

    /**
     * Loads the font once, checking with areEqual. A null from getFont is replaced by DEFAULT_BOLD
     * and stored. A NotFoundException returns DEFAULT_BOLD without storing it, so the next call
     * tries the resource again.
     */
    public static final Typeface getBold(Context applicationContext) {
        try {
            if (Intrinsics.areEqual(boldTypeface, defaultTypeface)) {
                Typeface typeface = ResourcesCompat.getFont(applicationContext, R.font.puffin_transit_bold);
                if (typeface == null) {
                    typeface = Typeface.DEFAULT_BOLD;
                }
                // Storing the result, fallback included, moves the field off the default instance
                // so later calls skip the lookup.
                boldTypeface = typeface;
            }
            return boldTypeface;
        } catch (Resources.NotFoundException unused) {
            return Typeface.DEFAULT_BOLD;
        }
    }

    /**
     * Same lazy load as getBold, also falling back to DEFAULT_BOLD.
     */
    public static final Typeface getBoldItalic(Context applicationContext) {
        try {
            if (Intrinsics.areEqual(boldItalicTypeface, defaultTypeface)) {
                Typeface typeface = ResourcesCompat.getFont(applicationContext, R.font.puffin_transit_bold_italic);
                if (typeface == null) {
                    typeface = Typeface.DEFAULT_BOLD;
                }
                boldItalicTypeface = typeface;
            }
            return boldItalicTypeface;
        } catch (Resources.NotFoundException unused) {
            return Typeface.DEFAULT_BOLD;
        }
    }

    /**
     * Same load-once pattern; a missing extra-bold font falls back to DEFAULT_BOLD.
     */
    public static final Typeface getExtraBold(Context applicationContext) {
        try {
            if (Intrinsics.areEqual(extraBoldTypeface, defaultTypeface)) {
                Typeface typeface = ResourcesCompat.getFont(applicationContext, R.font.puffin_transit_extrabold);
                if (typeface == null) {
                    typeface = Typeface.DEFAULT_BOLD;
                }
                extraBoldTypeface = typeface;
            }
            return extraBoldTypeface;
        } catch (Resources.NotFoundException unused) {
            return Typeface.DEFAULT_BOLD;
        }
    }

    /**
     * Extra-bold italic face, with the same load-once pattern and DEFAULT_BOLD fallback.
     */
    public static final Typeface getExtraBoldItalic(Context applicationContext) {
        try {
            if (Intrinsics.areEqual(extraBoldItalicTypeface, defaultTypeface)) {
                Typeface typeface = ResourcesCompat.getFont(applicationContext, R.font.puffin_transit_extrabold_italic);
                if (typeface == null) {
                    typeface = Typeface.DEFAULT_BOLD;
                }
                extraBoldItalicTypeface = typeface;
            }
            return extraBoldItalicTypeface;
        } catch (Resources.NotFoundException unused) {
            return Typeface.DEFAULT_BOLD;
        }
    }

    /**
     * Unlike the bold faces, this falls back to the plain DEFAULT typeface on a null result or a
     * missing resource.
     */
    public static final Typeface getItalic(Context applicationContext) {
        try {
            if (Intrinsics.areEqual(italicTypeface, defaultTypeface)) {
                Typeface typeface = ResourcesCompat.getFont(applicationContext, R.font.puffin_transit_italic);
                if (typeface == null) {
                    typeface = Typeface.DEFAULT;
                }
                italicTypeface = typeface;
            }
            return italicTypeface;
        } catch (Resources.NotFoundException unused) {
            return Typeface.DEFAULT;
        }
    }

    /**
     * Also the choice forStyle makes for any suffix it does not list; falls back to DEFAULT.
     */
    public static final Typeface getRegular(Context applicationContext) {
        try {
            if (Intrinsics.areEqual(regularTypeface, defaultTypeface)) {
                Typeface typeface = ResourcesCompat.getFont(applicationContext, R.font.puffin_transit_regular);
                if (typeface == null) {
                    typeface = Typeface.DEFAULT;
                }
                regularTypeface = typeface;
            }
            return regularTypeface;
        } catch (Resources.NotFoundException unused) {
            return Typeface.DEFAULT;
        }
    }

    /**
     * Same load-once pattern with a DEFAULT_BOLD fallback.
     */
    public static final Typeface getSemiBold(Context applicationContext) {
        try {
            if (Intrinsics.areEqual(semiBoldTypeface, defaultTypeface)) {
                Typeface typeface = ResourcesCompat.getFont(applicationContext, R.font.puffin_transit_semibold);
                if (typeface == null) {
                    typeface = Typeface.DEFAULT_BOLD;
                }
                semiBoldTypeface = typeface;
            }
            return semiBoldTypeface;
        } catch (Resources.NotFoundException unused) {
            return Typeface.DEFAULT_BOLD;
        }
    }

    /**
     * Semi-bold italic face, with the same load-once pattern and DEFAULT_BOLD fallback.
     */
    public static final Typeface getSemiBoldItalic(Context applicationContext) {
        try {
            if (Intrinsics.areEqual(semiBoldItalicTypeface, defaultTypeface)) {
                Typeface typeface = ResourcesCompat.getFont(applicationContext, R.font.puffin_transit_semibold_italic);
                if (typeface == null) {
                    typeface = Typeface.DEFAULT_BOLD;
                }
                semiBoldItalicTypeface = typeface;
            }
            return semiBoldItalicTypeface;
        } catch (Resources.NotFoundException unused) {
            return Typeface.DEFAULT_BOLD;
        }
    }

    /**
     * Maps a style to a getter by its suffix. A style that prints as Heading_XtraBoldIt gives the
     * extra-bold italic face. A suffix such as Medium, which no case lists, gives the regular
     * face.
     */
    public static final Typeface forStyle(TransitTextStyle style, Context context) {
        // The weight name follows the "_" in the style's name.
        return switch (StringUtils2.substringAfter(style.toString(), "_")) {
            case "Bold" -> getBold(context);
            case "BoldIt" -> getBoldItalic(context);
            case "Regular" -> getRegular(context);
            case "SemiBold" -> getSemiBold(context);
            case "XtraBold" -> getExtraBold(context);
            case "XtraBoldIt" -> getExtraBoldItalic(context);
            default -> getRegular(context);
        };
    }
}
