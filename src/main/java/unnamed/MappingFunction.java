package unnamed;

import android.content.Context;

import com.calvalio.droid.shared.model.cpp.Banner;

import sydeto.java.src.TripDetailsListItem;
import sydeto.java.src.TripDetailsListItemType;

import io.intercom.android.sdk.blocks.lib.models.TicketType;

import java.util.List;
import java.util.Map;

import kotlin.Unit;

/**
 * Each instance applies one fixed mapping chosen by kind. Kinds above 28 take the default branch.
 * Input of the wrong type for its kind throws ClassCastException.
 */
public final class MappingFunction implements Action1
{
    public final byte kind;
    
    public MappingFunction(final byte kind) {
        this.kind = kind;
    }
    
    @Override
    public final Object invoke(final Object o) {
        final float maxWeight = Float.MAX_VALUE;
        switch (this.kind) {
            case 0: {
                // The list needs at least three non-null elements: a String, then two Floats. A
                // shorter list or a null element throws.
                final List list = (List)o;
                list.getClass();
                final Object value = list.get(0);
                value.getClass();
                final String s = (String)value;
                final Object value2 = list.get(1);
                value2.getClass();
                final float floatValue = (float)value2;
                final Object value3 = list.get(2);
                value3.getClass();
                // Passes the two floats before the string, the reverse of the list order.
                return new AvatarMarbleHolder(floatValue, (float)value3, s);
            }
            case 1: {
                final TrackedNode node = (TrackedNode)o;
                node.getClass();
                NodeTracking.register(node);
                return Unit.INSTANCE;
            }
            case 2: {
                ((TrackedNode)o).release();
                return Unit.INSTANCE;
            }
            case 3: {
                // Returns the input unchanged, only checking that it is a Banner.
                return (Banner)o;
            }
            case 4: {
                final ItemEvent event = (ItemEvent)o;
                return Unit.INSTANCE;
            }
            case 5: {
                final ItemEvent event2 = (ItemEvent)o;
                return Unit.INSTANCE;
            }
            case 6: {
                // Integer.MIN_VALUE overflows and comes back as itself.
                return -((Integer)o).intValue();
            }
            case 7: {
                return -((Integer)o).intValue();
            }
            case 8: {
                final TripDetailsListItem tripDetailsListItem = (TripDetailsListItem)o;
                tripDetailsListItem.getClass();
                // True only for instruction cards and path segments.
                return tripDetailsListItem.getItemType() == TripDetailsListItemType.InstructionCard || tripDetailsListItem.getItemType() == TripDetailsListItemType.PathSegments;
            }
            case 9: {
                final kotlin.text.MatchResult match = (kotlin.text.MatchResult)o;
                match.getClass();
                final StringBuilder sb = new StringBuilder("<");
                // The match must have a capture group 1, or get(1) throws.
                return StringConcat.concat((String)match.getGroupValues().get(1), "tt>", sb);
            }
            case 10: {
                final String text = (String)o;
                text.getClass();
                final int length = text.length();
                int index = 0;
                String leadingSpaces;
                // Leading run of spaces, or the whole string if it has nothing else
                while (true) {
                    if (index >= length) {
                        leadingSpaces = text;
                        break;
                    }
                    if (text.charAt(index) != ' ') {
                        leadingSpaces = text.substring(0, index);
                        break;
                    }
                    ++index;
                }
                // An empty string gives length 0 and is returned as is. An all-space string is
                // replaced in full.
                final int leadingLength = leadingSpaces.length();
                if (leadingLength == 0) {
                    return text;
                }
                // Leading spaces become repeats of "&nbsp;" and the rest is kept. For example, "
                // ab" becomes two "&nbsp;" followed by "ab".
                return kotlin.text.StringsKt.repeat("&nbsp;", leadingLength) + text.substring(leadingLength);
            }
            case 11: {
                ((List)o).getClass();
                return Unit.INSTANCE;
            }
            case 12: {
                ((DrawReceiver)(DrawingScope)o).drawContent();
                return Unit.INSTANCE;
            }
            case 13: {
                final LayoutEvent layoutEvent = (LayoutEvent)o;
                return Unit.INSTANCE;
            }
            case 14: {
                final LayoutEvent layoutEvent2 = (LayoutEvent)o;
                return Unit.INSTANCE;
            }
            case 15: {
                final LocalConsumerNode consumer = (LocalConsumerNode)o;
                final androidx.compose.runtime.ProvidableCompositionLocal contextKey = CompositionLocals.localContext;
                final LocalConsumerNode node2 = consumer;
                node2.getClass();
                Object behavior;
                // Devices reporting the leanback feature get the TV behavior; all others get the
                // mobile default.
                if (!((Context)NodeLocals.currentValueOf(node2, contextKey)).getPackageManager().hasSystemFeature("android.software.leanback")) {
                    PlatformBehavior.Companion.getClass();
                    behavior = StandardBehavior.MOBILE_DEFAULT;
                }
                else {
                    behavior = TvBehavior.TV_DEFAULT;
                }
                return behavior;
            }
            case 16: {
                ((AttachmentInfo)o).getClass();
                return Unit.INSTANCE;
            }
            case 17: {
                ((DeviceDetails)o).getClass();
                return Unit.INSTANCE;
            }
            case 18: {
                final TicketType ticketType = (TicketType)o;
                ticketType.getClass();
                return Unit.INSTANCE;
            }
            case 19: {
                ((SemanticsReceiver)o).getClass();
                return Unit.INSTANCE;
            }
            case 20: {
                final Modifier3 modifier = (Modifier3)o;
                modifier.getClass();
                // The weight is fixed at 1.0. The positivity check therefore always passes and the
                // Float.MAX_VALUE cap leaves it unchanged.
                if (!(1.0F > 0.0)) {
                    ErrorReporter.illegalArgument("invalid weight; must be greater than zero");
                }
                final float weight = !(1.0F > Float.MAX_VALUE) ? 1.0F : maxWeight;
                return modifier.then(new LayoutWeight(weight, true));
            }
            case 21: {
                ((SemanticsReceiver)o).getClass();
                return Unit.INSTANCE;
            }
            case 22: {
                final Modifier3 modifier2 = (Modifier3)o;
                modifier2.getClass();
                if (!(1.0F > 0.0)) {
                    ErrorReporter.illegalArgument("invalid weight; must be greater than zero");
                }
                final float weight2 = !(1.0F > Float.MAX_VALUE) ? 1.0F : maxWeight;
                return modifier2.then(new LayoutWeight(weight2, true));
            }
            case 23: {
                ((SemanticsReceiver)o).getClass();
                return Unit.INSTANCE;
            }
            case 24: {
                SemanticsSetters.apply((SemanticsReceiver)o, 0);
                return Unit.INSTANCE;
            }
            case 25: {
                final CharSequence sequence = (CharSequence)o;
                sequence.getClass();
                return sequence.toString();
            }
            case 26: {
                ((FilterCandidate)o).getClass();
                return Boolean.TRUE;
            }
            case 27: {
                final Map.Entry entry = (Map.Entry)o;
                entry.getClass();
                // Unwraps the case-insensitive key back to its raw key. Case 28 is the reverse
                // wrapping, and the default branch unwraps a bare key.
                return new KeyValueEntry(((CaseInsensitiveKey)entry.getKey()).key, entry.getValue());
            }
            case 28: {
                final Map.Entry entry2 = (Map.Entry)o;
                entry2.getClass();
                final String key = (String)entry2.getKey();
                key.getClass();
                return new KeyValueEntry(new CaseInsensitiveKey(key), entry2.getValue());
            }
            default: {
                final CaseInsensitiveKey caseInsensitiveKey = (CaseInsensitiveKey)o;
                caseInsensitiveKey.getClass();
                return caseInsensitiveKey.key;
            }
        }
    }
}
