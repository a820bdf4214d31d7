/*
 * Media type value built from a type, a subtype and a parameter list, with the combined content
 * text handed to the ktor header base class. Equality ignores case in type and subtype but
 * compares parameters exactly, and hashCode lowercases both parts to stay consistent with it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.collections.EmptyList;

public final class MediaType2 extends io.ktor.http.HeaderValueWithParameters {
    public static final MediaType2 WILDCARD;
    public final String type;
    public final String subtype;

    static {
        WILDCARD = new MediaType2("*", "*");
    }

    public MediaType2(final String type, final String subtype, final List list) {
        // Content text is the type, a slash and the subtype: ("text", "html") gives "text/html".
        super(new StringBuilder(type).append('/').append(subtype).toString(), list);
        this.type = type;
        this.subtype = subtype;
    }

    /**
     * Content is taken as given and is not derived from type and subtype.
     */
    public MediaType2(final String type, final String subtype, final String content, final ArrayList list) {
        super(content, list);
        this.type = type;
        this.subtype = subtype;
    }

    public MediaType2(final String s, final String s2) {
        this(s, s2, (List) EmptyList.INSTANCE);
    }

    @Override
    public final boolean equals(final Object o) {
        if (o instanceof MediaType2) {
            final MediaType2 other = (MediaType2) o;
            return kotlin.text.StringsKt.equals(this.type, other.type, true)
                    && kotlin.text.StringsKt.equals(this.subtype, other.subtype, true)
                    && ObjectUtils.areEqual((List) this.getParameters(), (List) other.getParameters());
        }
        return false;
    }

    /**
     * Lowercasing with Locale.ROOT makes "Text" and "text" hash alike, matching equals. combined
     * works out to the subtype hash plus 32 times the type hash, because hashCode * 31 + hashCode
     * = 32 * hashCode.
     */
    @Override
    public final int hashCode() {
        final int hashCode = this.type.toLowerCase(Locale.ROOT).hashCode();
        final int hashCode2 = this.subtype.toLowerCase(Locale.ROOT).hashCode();
        final int combined = hashCode2 + hashCode * 31 + hashCode;
        return ((List) this.getParameters()).hashCode() * 31 + combined;
    }
}
