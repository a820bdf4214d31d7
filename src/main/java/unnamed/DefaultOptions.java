/*
 * A single Action1 class that holds many small unrelated functions, and the kind byte picks which
 * one invoke runs. Each branch casts the argument to the type it expects, so passing the wrong
 * type throws ClassCastException. Some branches build view models from creation extras or unwrap
 * contexts. Others pick content out of a slot, supply 700 ms fade animations, derive keys and
 * content-type labels for nearby cells, or set semantics descriptions. Several branches only check
 * their argument and return Unit, acting as empty callbacks.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.animation.core.AnimationKt;
import androidx.compose.animation.core.EasingsKt;
import androidx.glance.appwidget.MyPackageReplacedReceiver;
import androidx.lifecycle.SavedStateHandleSupport;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.calvalio.droid.shared.model.cpp.UserAction;

import sydeto.java.src.NearbyInactiveRouteCell;
import sydeto.java.src.NearbyPaywallCell;
import sydeto.java.src.NearbyRideshareCell;
import sydeto.java.src.NearbyRouteCell;
import sydeto.java.src.NearbyServiceCell;
import sydeto.java.src.NearbySharingSystemCell;

import java.util.Iterator;

import kotlin.Unit;

public final class DefaultOptions implements Action1 {
    /**
     * The kind is fixed at construction, so an instance always runs the same branch. Values 0 to
     * 28 each pick a listed case; any other byte, including negative ones, runs the default
     * branch.
     */
    public final byte kind;

    public DefaultOptions(byte b) {
        this.kind = b;
    }

    @Override // unnamed.Action1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                StateProtoBuilder builder = (StateProtoBuilder) obj;
                int receiverStable = MyPackageReplacedReceiver.a;
                // Builds an entry with no fields set and stores it as the builder's entry.
                EntryProto pb = EntryProto.newBuilder().build();
                // copyOnWrite must run before the write to builder.instance, so the entry is set
                // on an instance the builder may modify.
                builder.copyOnWrite();
                builder.instance.setEntry(pb);
                return Unit.INSTANCE;
            case 1:
                CreationExtras viewModelFactoryDsl = (CreationExtras) obj;
                // getClass() works as a null check here: a null argument throws
                // NullPointerException before any view model is built.
                viewModelFactoryDsl.getClass();
                // Each call makes a new view model, backed by a saved-state handle created from
                // the extras.
                return new SlotListViewModel(SavedStateHandleSupport.createSavedStateHandle(viewModelFactoryDsl));
            case 2:
                CreationExtras viewModelFactoryDsl2 = (CreationExtras) obj;
                return new SavedStateViewModel(SavedStateHandleSupport.createSavedStateHandle(viewModelFactoryDsl2));
            case 3:
                Context context = (Context) obj;
                context.getClass();
                // Unwraps only one level: a wrapper gives back its base context, and any other
                // context gives null.
                if (context instanceof ContextWrapper) {
                    return ((ContextWrapper) context).getBaseContext();
                }
                return null;
            case 4:
                Slot slot = (Slot) obj;
                slot.getClass();
                SlotContent content = slot.content;
                // Returns the content only when its source id equals the slot's key id (compared
                // with ==). For example, key id 5 with source id 5 gives the content, while source
                // id 6 gives null.
                return (content != null && content.source.id == slot.key.id) ? content : null;
            case 5:
                Slot slot2 = (Slot) obj;
                slot2.getClass();
                SlotContent content2 = slot2.content;
                // The same test as kind 4.
                return (content2 != null && content2.source.id == slot2.key.id) ? content2 : null;
            case 6:
                Slot slot3 = (Slot) obj;
                slot3.getClass();
                return slot3.key.id;
            case 7:
                ((CreationExtras) obj).getClass();
                return new SlotHostViewModel();
            case 8:
                Context context2 = (Context) obj;
                context2.getClass();
                return context2 instanceof ContextWrapper ? ((ContextWrapper) context2).getBaseContext() : null;
            case 9:
                Context context3 = (Context) obj;
                context3.getClass();
                if (context3 instanceof Activity) {
                    return (Activity) context3;
                }
                return null;
            case 10:
                Slot slot4 = (Slot) obj;
                slot4.getClass();
                return slot4.content;
            case 11:
                Slot slot5 = (Slot) obj;
                slot5.getClass();
                // A slot that is not itself content gives null. Content resolves its source using
                // the source's own id.
                if (!(slot5 instanceof SlotContent)) {
                    return null;
                }
                SlotSource source = ((SlotContent) slot5).source;
                return source.resolve(source.id);
            case 12:
                androidx.compose.animation.c AnimatedContent = (androidx.compose.animation.c) obj;
                // Ignores the scope and returns a fade-in lasting 700 ms with no delay, using
                // fast-out-slow-in easing and starting from alpha 0.
                return AnimatedVisibilityKt.fadeIn(AnimationKt.tween(700, 0, EasingsKt.getFastOutSlowInEasing()), 0.0f);
            case 13:
                // Takes the slot from the SlotState the scope returns and casts it to a container.
                // A slot that is not a container throws ClassCastException.
                Slot ComposableSlotState = ((SlotState) ((androidx.compose.animation.c) obj).b()).slot;
                ComposableSlotState.getClass();
                SlotContainer container = (SlotContainer) ComposableSlotState;
                int slotStable = Slot.stable;
                // Walks the slot's descendants; the visited slots are not used.
                Iterator it = SlotTrees.descendants(container).iterator();
                while (it.hasNext()) {
                    Slot child = (Slot) it.next();
                }
                // Returns null whatever descendants were found.
                return null;
            case 14:
                androidx.compose.animation.c AnimatedContent2 = (androidx.compose.animation.c) obj;
                // A matching fade-out over 700 ms down to alpha 0.
                return AnimatedVisibilityKt.fadeOut(AnimationKt.tween(700, 0, EasingsKt.getFastOutSlowInEasing()), 0.0f);
            case 15:
                return ((SlotState) obj).order;
            case 16:
                ((Boolean) obj).booleanValue();
                return Unit.INSTANCE;
            case 17:
                ((Boolean) obj).booleanValue();
                return Unit.INSTANCE;
            case 18:
                ((UserAction) obj).getClass();
                return Unit.INSTANCE;
            case 19:
                ((UserAction) obj).getClass();
                return Unit.INSTANCE;
            case 20:
                ((EventHandler) obj).getClass();
                return Unit.INSTANCE;
            case 21:
                ((EventHandler) obj).getClass();
                return Unit.INSTANCE;
            case 22:
                EventHandler semantics = (EventHandler) obj;
                semantics.getClass();
                // Applies the default semantics actions to the handler.
                SemanticsActions.applyDefaults(semantics);
                return Unit.INSTANCE;
            case 23:
                ((Integer) obj).getClass();
                return Unit.INSTANCE;
            case 24:
                NearbyServiceCell nearbyItem = (NearbyServiceCell) obj;
                nearbyItem.getClass();
                String serviceId = nearbyItem.getServiceId();
                // An empty service id is replaced by the cell's hash code as text, so the key is
                // never empty. For example, an empty id with hash 42 gives "42".
                return serviceId.length() == 0 ? String.valueOf(nearbyItem.hashCode()) : serviceId;
            case 25:
                NearbyServiceCell nearbyItem2 = (NearbyServiceCell) obj;
                nearbyItem2.getClass();
                // Maps the cell's runtime type to a content-type label. The checks run in order,
                // so a cell that matches several types gets the first label, and an unmatched cell
                // gets "Other". A paywall cell is split by its pages: with no pages it gets
                // "NearbyPaywallCell", with any pages "NearbyPaywallPagerCell".
                return nearbyItem2 instanceof NearbyRouteCell ? "NearbyRouteCell" : nearbyItem2 instanceof NearbyInactiveRouteCell ? "InactiveRouteCell" : nearbyItem2 instanceof NearbyPaywallCell ? ((NearbyPaywallCell) nearbyItem2).getPages().isEmpty() ? "NearbyPaywallCell" : "NearbyPaywallPagerCell" : nearbyItem2 instanceof NearbyRideshareCell ? "RideshareCell" : nearbyItem2 instanceof NearbySharingSystemCell ? "SharingSystemCell" : "Other";
            case 26:
                EventHandler semantics2 = (EventHandler) obj;
                semantics2.getClass();
                // Labels the semantics node "NearbyList".
                SemanticsHelpers.setDescription(semantics2, "NearbyList");
                return Unit.INSTANCE;
            case 27:
                Integer key = (Integer) obj;
                // Unboxing first makes a null key throw; otherwise the same boxed key is returned.
                key.intValue();
                return key;
            case 28:
                ((EventHandler) obj).getClass();
                return Unit.INSTANCE;
            default:
                // Reached by kind 29 and by every byte not listed above; labels the node
                // "SettingButton".
                EventHandler semantics3 = (EventHandler) obj;
                semantics3.getClass();
                SemanticsHelpers.setDescription(semantics3, "SettingButton");
                return Unit.INSTANCE;
        }
    }
}
