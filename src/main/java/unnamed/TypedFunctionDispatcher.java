/*
 * Two-argument function whose behaviour is picked by a dispatch byte. Kinds 0 to 13 turn b into a
 * plain form, either by returning one field or by building a list in which most fields go through
 * ResolverTable.resolveOrFalse with their own style table and the InvocationContext. Kinds 14 to
 * 28 combine two values of a property by concatenating lists, keeping the first value, or throwing
 * when the property cannot be merged. Any other kind returns null.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.EmptyList;

public final class TypedFunctionDispatcher implements ComposeFunction2 {
    /**
     * Fixed at construction: 0 to 13 select conversions, 14 to 28 select merges, and anything else
     * selects the null-returning default.
     */
    public final byte $dispatchType;

    public TypedFunctionDispatcher(byte b) {
        this.$dispatchType = b;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        InvocationContext context;
        switch (this.$dispatchType) {
            // In every conversion kind, a is cast to InvocationContext even when it is not used,
            // so a non-null a of another type throws ClassCastException.
            case 0:
                context = (InvocationContext) a;
                return ((VerbatimValue) b).value;
            case 1:
                context = (InvocationContext) a;
                return ((UrlValue) b).value;
            case 2:
                context = (InvocationContext) a;
                return ((LinkValue) b).value;
            case 3:
                context = (InvocationContext) a;
                return ((TagValue) b).value;
            case 4:
                context = (InvocationContext) a;
                // Produces nine entries in fixed positions. Primitive fields are first wrapped in
                // their value classes so that each can go through resolveOrFalse, while
                // textIndent, platformStyle, lineHeightStyle and textMotion are passed in as they
                // are.
                androidx.compose.ui.text.ParagraphStyle textSpan = (androidx.compose.ui.text.ParagraphStyle) b;
                return CollectionsUtil.asList(new Object[]{ResolverTable.resolveOrFalse(new MaxLinesConfig(textSpan.textAlignValue), ResolverTable.maxLinesStyle, context), ResolverTable.resolveOrFalse(new AlignmentValue(textSpan.textDirectionValue), ResolverTable.alignmentStyle, context), ResolverTable.resolveOrFalse(new TextSizeValue(textSpan.lineHeight), ResolverTable.unitStyle, context), ResolverTable.resolveOrFalse(textSpan.textIndent, ResolverTable.headerStyle, context), ResolverTable.resolveOrFalse(textSpan.platformStyle, AppUtils2.styleSmall, context), ResolverTable.resolveOrFalse(textSpan.lineHeightStyle, ResolverTable.selectedStyle, context), ResolverTable.resolveOrFalse(new BreakValue(textSpan.lineBreakMask), AppUtils2.styleLarge, context), ResolverTable.resolveOrFalse(new HyphenationValue(textSpan.hyphensValue), ResolverTable.hyphenationStyle, context), ResolverTable.resolveOrFalse(textSpan.textMotion, AppUtils2.styleStart, context)});
            case 5:
                context = (InvocationContext) a;
                return ((StringValue) b).value;
            case 6:
                context = (InvocationContext) a;
                // Produces fourteen entries in fixed positions. Index 5 is the constant -1 and
                // index 6 is fontFeatureSettings unchanged; font size and letter spacing both use
                // unitStyle, and the foreground and background colors both use primaryTheme.
                SpanStyle textStyle = (SpanStyle) b;
                return CollectionsUtil.asList(new Object[]{ResolverTable.resolveOrFalse(new ColorConstants(textStyle.textForegroundStyle.getColor()), ResolverTable.primaryTheme, context), ResolverTable.resolveOrFalse(new TextSizeValue(textStyle.fontSize), ResolverTable.unitStyle, context), ResolverTable.resolveOrFalse(textStyle.fontWeight, ResolverTable.footerStyle, context), ResolverTable.resolveOrFalse(textStyle.fontStyle, ResolverTable.borderStyle, context), ResolverTable.resolveOrFalse(textStyle.fontSynthesis, ResolverTable.shadowStyle, context), -1, textStyle.fontFeatureSettings, ResolverTable.resolveOrFalse(new TextSizeValue(textStyle.letterSpacing), ResolverTable.unitStyle, context), ResolverTable.resolveOrFalse(textStyle.baselineShift, ResolverTable.bannerStyle, context), ResolverTable.resolveOrFalse(textStyle.textGeometricTransform, ResolverTable.labelStyle, context), ResolverTable.resolveOrFalse(textStyle.localeList, ResolverTable.dividerStyle, context), ResolverTable.resolveOrFalse(new ColorConstants(textStyle.background), ResolverTable.primaryTheme, context), ResolverTable.resolveOrFalse(textStyle.textDecoration, ResolverTable.lineStyle, context), ResolverTable.resolveOrFalse(textStyle.shadow, ResolverTable.tooltipStyle, context)});
            case 7:
                context = (InvocationContext) a;
                // All four parts go through the same iconStyle table, in the order first, second,
                // third, fourth.
                Quad quad = (Quad) b;
                return CollectionsUtil.asList(new Object[]{ResolverTable.resolveOrFalse(quad.first, ResolverTable.iconStyle, context), ResolverTable.resolveOrFalse(quad.second, ResolverTable.iconStyle, context), ResolverTable.resolveOrFalse(quad.third, ResolverTable.iconStyle, context), ResolverTable.resolveOrFalse(quad.fourth, ResolverTable.iconStyle, context)});
            case 8:
                context = (InvocationContext) a;
                // includeFontPadding is stored as it is, and only the emoji match mode is wrapped
                // and resolved.
                androidx.compose.ui.text.PlatformParagraphStyle spanStyle = (androidx.compose.ui.text.PlatformParagraphStyle) b;
                return CollectionsUtil.asList(new Object[]{spanStyle.includeFontPadding, ResolverTable.resolveOrFalse(new androidx.compose.ui.text.EmojiSupportMatch(spanStyle.emojiSupportMatch), AppUtils2.styleMedium, context)});
            case 9:
                context = (InvocationContext) a;
                return ((androidx.compose.ui.text.EmojiSupportMatch) b).value;
            case 10:
                context = (InvocationContext) a;
                return ((BreakValue) b).value;
            case 11:
                context = (InvocationContext) a;
                // Linearity is wrapped and resolved, and the subpixel flag is stored as it is.
                androidx.compose.ui.text.style.TextMotion paragraphStyle = (androidx.compose.ui.text.style.TextMotion) b;
                return CollectionsUtil.asList(new Object[]{ResolverTable.resolveOrFalse(new ModeValue(paragraphStyle.getLinearity()), AppUtils2.styleEnd, context), paragraphStyle.getSubpixelTextPositioning()});
            case 12:
                context = (InvocationContext) a;
                return ((ModeValue) b).value;
            case 13:
                context = (InvocationContext) a;
                return ((ScrollableListState) b).getPosition();
            case 14:
                // The result is a new list with b's elements followed by a's, with a null a
                // treated as empty. Example: a=[x] and b=[y] give [y, x].
                List list = (List) a;
                return kotlin.collections.CollectionsKt.plus((List) b, list == null ? EmptyList.INSTANCE : list);
            case 15:
                List list2 = (List) a;
                List list3 = (List) b;
                // Kinds 15 and 22 put a before b, the reverse of kind 14: a=[x] and b=[y] give [x,
                // y]. When a is null, b itself is returned rather than a copy.
                if (list2 != null) {
                    ArrayList merged = new ArrayList<>(list2);
                    merged.addAll(list3);
                    list3 = merged;
                }
                return list3;
            case 16:
                Float f1 = (Float) a;
                Float f2 = (Float) b;
                // Unboxing b means a null second value throws NullPointerException; the first
                // value is returned.
                f2.floatValue();
                return f1;
            case 17:
                // Kinds 17, 18 and 24 always throw, because these properties must never be merged.
                Unit unit = (Unit) a;
                Unit unit2 = (Unit) b;
                throw new IllegalStateException("merge function called on unmergeable property IsPopup. A popup should not be a child of a clickable/focusable node.");
            case 18:
                Unit unit3 = (Unit) a;
                Unit unit4 = (Unit) b;
                throw new IllegalStateException("merge function called on unmergeable property IsDialog. A dialog should not be a child of a clickable/focusable node.");
            case 19:
                // Kinds 19 to 21, 23 and 25 to 27 keep the first value, ignore the second, and
                // cast only the first.
                return (androidx.compose.ui.semantics.h_2) a;
            case 20:
                return (String) a;
            case 21:
                return (Unit) a;
            case 22:
                List list4 = (List) a;
                List list5 = (List) b;
                if (list4 != null) {
                    ArrayList merged = new ArrayList<>(list4);
                    merged.addAll(list5);
                    list5 = merged;
                }
                return list5;
            case 23:
                return (androidx.compose.ui.state.ToggleableState) a;
            case 24:
                String str = (String) a;
                String str2 = (String) b;
                throw new IllegalStateException("merge function called on unmergeable property PaneTitle.");
            case 25:
                return (CollectionInfo) a;
            case 26:
                return (LabeledAction) a;
            case 27:
                return (androidx.compose.ui.semantics.ProgressBarRangeInfo) a;
            case 28:
                Boolean b1 = (Boolean) a;
                Boolean b2 = (Boolean) b;
                // As with kind 16, b must be non-null and a is the result.
                b2.booleanValue();
                return b1;
            default:
                // An unknown kind returns null in every case, and it reports the call first unless
                // both arguments are null.
                if (a != null || b != null) {
                    ErrorUtil.reportUnexpected();
                }
                return null;
        }
    }
}
