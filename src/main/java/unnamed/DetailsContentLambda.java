/*
 * Captures the arguments for one of two composable calls, ServiceHeader or TransitLegContent, and
 * replays them when the Compose runtime invokes it with a composer and an Integer. Each
 * constructor fixes kind and fills the same twelve final fields. invoke reads kind, takes the
 * stored values back out with the types that constructor put in, and forwards them. No field
 * changes after construction, so every invocation forwards the same captured references.
 */
package unnamed;

import sydeto.java.src.RouteDetails;
import sydeto.java.src.TripDetailsTransitLeg;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import com.calvalio.droid.route_details.RouteDetailsComposablesKt;

/**
 * One class for two composable call sites, selected by kind. Several fields hold different types
 * depending on kind. In kind 0, extraContentThree is a DerivedStateOwner and trailingContent a
 * Function0. In kind 1, trailingContent is a ScrollableListState and extraContentThree an Action1.
 * The casts in invoke rely on the constructor that set kind.
 */
public final class DetailsContentLambda implements BinaryInvoker {
    /**
     * Only the constructors assign it, to 0 or 1. invoke treats 0 as the ServiceHeader call and
     * every other value as the TransitLegContent call.
     */
    public final byte kind;
    /**
     * Holds a RouteDetails in kind 0 and a TripDetailsTransitLeg in kind 1, so it is declared
     * Object to take both.
     */
    public final Object subject;
    public final Action1 headerContent;
    /**
     * Typed as kotlin.Function because kind 0 stores a Function0 here and kind 1 an Action1.
     * extraContentOne and extraContentTwo are typed the same way for the same reason.
     */
    public final kotlin.Function leadingContent;
    public final Object extraContentThree;
    public final boolean enabled;
    public final Action1 bodyContent;
    public final Object trailingContent;
    public final Action1 footerContent;
    public final kotlin.Function extraContentOne;
    public final kotlin.Function extraContentTwo;
    public final Modifier3 modifier;

    /**
     * Builds kind 0. Its arguments follow ServiceHeader's parameter order up to modifier; the
     * composer and changed flags are added later by invoke.
     */
    public DetailsContentLambda(RouteDetails routeDetails, Action1 headerContent, Function0 leadingContent, DerivedStateOwner stateOwner, boolean enabled, Action1 bodyContent, Function0 trailingContent, Action1 footerContent, Function0 extraContentOne, Function0 extraContentTwo, Modifier3 modifier, int i) {
        this.kind = (byte) 0;
        this.subject = routeDetails;
        this.headerContent = headerContent;
        this.leadingContent = leadingContent;
        this.extraContentThree = stateOwner;
        this.enabled = enabled;
        this.bodyContent = bodyContent;
        this.trailingContent = trailingContent;
        this.footerContent = footerContent;
        this.extraContentOne = extraContentOne;
        this.extraContentTwo = extraContentTwo;
        this.modifier = modifier;
    }

    /**
     * Builds kind 1. listState goes into trailingContent and the Action1 extraContentThree into
     * the Object field of that name, which is the reverse of the kind 0 layout.
     */
    public DetailsContentLambda(TripDetailsTransitLeg transitLeg, boolean enabled, Action1 headerContent, Action1 bodyContent, Action1 footerContent, Action1 leadingContent, ScrollableListState listState, Action1 extraContentOne, Action1 extraContentTwo, Action1 extraContentThree, Modifier3 modifier, int i) {
        this.kind = (byte) 1;
        this.subject = transitLeg;
        this.enabled = enabled;
        this.headerContent = headerContent;
        this.bodyContent = bodyContent;
        this.footerContent = footerContent;
        this.leadingContent = leadingContent;
        this.trailingContent = listState;
        this.extraContentOne = extraContentOne;
        this.extraContentTwo = extraContentTwo;
        this.extraContentThree = extraContentThree;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object t1, Object t2) {
        // Each field is copied to a local once so that each branch can cast the shared locals to
        // its own types.
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Object extraContentThree = this.extraContentThree;
        kotlin.Function extraContentTwo = this.extraContentTwo;
        kotlin.Function extraContentOne = this.extraContentOne;
        Object trailingContent = this.trailingContent;
        kotlin.Function leadingContent = this.leadingContent;
        Object subject = this.subject;
        switch (kind) {
            case 0: {
                RouteDetails routeDetails = (RouteDetails) subject;
                Function0 leading = (Function0) leadingContent;
                DerivedStateOwner stateOwner = (DerivedStateOwner) extraContentThree;
                Function0 trailing = (Function0) trailingContent;
                Function0 extraOne = (Function0) extraContentOne;
                Function0 extraTwo = (Function0) extraContentTwo;
                // t1 must be a ComposeContext, or the cast throws ClassCastException.
                ComposeContext composer = (ComposeContext) t1;
                ((Integer) t2).getClass();
                // The changed flags passed to ServiceHeader come from ComposeUtils2.changedFlags
                // with a fixed argument, not from t2.
                int changed = ComposeUtils2.changedFlags(1);
                RouteDetailsComposablesKt.ServiceHeader(routeDetails, this.headerContent, leading, stateOwner, this.enabled, this.bodyContent, trailing, this.footerContent, extraOne, extraTwo, this.modifier, composer, changed);
                return unit;
            }
            // This branch is reached for kind 1, the only other value the constructors assign.
            default: {
                TripDetailsTransitLeg transitLeg = (TripDetailsTransitLeg) subject;
                Action1 leading = (Action1) leadingContent;
                ScrollableListState listState = (ScrollableListState) trailingContent;
                Action1 extraOne = (Action1) extraContentOne;
                Action1 extraTwo = (Action1) extraContentTwo;
                Action1 extraThree = (Action1) extraContentThree;
                ComposeContext composer = (ComposeContext) t1;
                ((Integer) t2).getClass();
                int changed2 = ComposeUtils2.changedFlags(906190849);
                TransitComposeUtilsKt.TransitLegContent(transitLeg, this.enabled, this.headerContent, this.bodyContent, this.footerContent, leading, listState, extraOne, extraTwo, extraThree, this.modifier);
                return unit;
            }
        }
    }
}
