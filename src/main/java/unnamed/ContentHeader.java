/*
 * Holds a header's logo URLs, greeting and intro content, light and dark backdrop styles, avatar
 * list and close-button style in final fields. It compares, hashes and prints by the values of all
 * ten fields. Construction rejects a null greeting, intro or avatar list; the other object fields
 * are stored as given.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ContentHeader {
    public final boolean showLogo;
    public final String logoUrl;
    public final String logoDarkUrl;
    public final GreetingContent greeting;
    public final GreetingContent intro;
    public final BackdropStyle headerBackdropStyle;
    public final BackdropStyle headerBackdropStyleDark;
    public final boolean showAvatars;
    public final List adminsAvatars;
    public final CloseButtonStyle closeButtonColor;

    public ContentHeader(boolean showLogo, String logoUrl, String logoDarkUrl, GreetingContent greeting, GreetingContent intro, BackdropStyle headerBackdropStyle, BackdropStyle headerBackdropStyleDark, boolean showAvatars, List adminsAvatars, CloseButtonStyle closeButtonColor) {
        // Each getClass call throws NullPointerException for a null argument, so these three
        // fields are never null after construction.
        greeting.getClass();
        intro.getClass();
        adminsAvatars.getClass();
        this.showLogo = showLogo;
        this.logoUrl = logoUrl;
        this.logoDarkUrl = logoDarkUrl;
        this.greeting = greeting;
        this.intro = intro;
        this.headerBackdropStyle = headerBackdropStyle;
        this.headerBackdropStyleDark = headerBackdropStyleDark;
        this.showAvatars = showAvatars;
        this.adminsAvatars = adminsAvatars;
        this.closeButtonColor = closeButtonColor;
    }

    @Override
    public final boolean equals(Object other) {
        // Identity is checked first. logoUrl, logoDarkUrl and headerBackdropStyleDark are compared
        // null-tolerantly through Intrinsics.areEqual. headerBackdropStyle and closeButtonColor
        // call equals directly, which throws NullPointerException if either is null on this
        // instance.
        if (this != other) {
            if (other instanceof ContentHeader) {
                ContentHeader that = (ContentHeader) other;
                if (showLogo == that.showLogo && Intrinsics.areEqual(logoUrl, that.logoUrl)
                        && Intrinsics.areEqual(logoDarkUrl, that.logoDarkUrl) && Intrinsics.areEqual(greeting, that.greeting)
                        && Intrinsics.areEqual(intro, that.intro) && headerBackdropStyle.equals(that.headerBackdropStyle)
                        && Intrinsics.areEqual(headerBackdropStyleDark, that.headerBackdropStyleDark)
                        && showAvatars == that.showAvatars && adminsAvatars.equals(that.adminsAvatars)
                        && closeButtonColor.equals(that.closeButtonColor)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fields fold in declaration order with multiplier 31, and null fields count as 0. For
        // showLogo true, Boolean.hashCode gives 1231, so result starts at 1231 * 31 = 38161; a
        // null logoUrl then gives 38161 * 31 = 1182991.
        int result = Boolean.hashCode(showLogo) * 31;
        result = (result + (logoUrl == null ? 0 : logoUrl.hashCode())) * 31;
        result = (result + (logoDarkUrl == null ? 0 : logoDarkUrl.hashCode())) * 31;
        result = (greeting.hashCode() + result) * 31;
        result = (intro.hashCode() + result) * 31;
        result = (headerBackdropStyle.hashCode() + result) * 31;
        // The dark backdrop term is added null-safely. showAvatars and adminsAvatars then go
        // through the BooleanHash and ObjectHash helpers, each given 31 as its middle argument.
        // closeButtonColor's hash is added last, with no null check.
        int combined = ObjectHash.mix(BooleanHash.mix((result + (headerBackdropStyleDark != null ? headerBackdropStyleDark.hashCode() : 0)) * 31, 31, showAvatars), 31, adminsAvatars);
        return closeButtonColor.hashCode() + combined;
    }

    @Override
    public final String toString() {
        // Values appear in declaration order, and a null field prints as the text null.
        return "ContentHeader(showLogo=" + showLogo + ", logoUrl=" + logoUrl + ", logoDarkUrl=" + logoDarkUrl + ", greeting=" + greeting + ", intro="
                + intro + ", headerBackdropStyle=" + headerBackdropStyle + ", headerBackdropStyleDark=" + headerBackdropStyleDark + ", showAvatars=" + showAvatars
                + ", adminsAvatars=" + adminsAvatars + ", closeButtonColor=" + closeButtonColor + ")";
    }
}
