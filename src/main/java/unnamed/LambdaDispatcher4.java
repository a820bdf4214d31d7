/*
 * One Action1 class stands in for many unrelated callbacks. Each instance stores a target object
 * and a byte tag, and invoke switches on the tag to cast the target and its single argument to the
 * types that branch expects, then runs that branch. Tags 0 to 28 each have their own case, and any
 * other tag value falls to the default border branch. Callers must pair each tag with a target and
 * argument of the matching types, because every branch casts without checking and a mismatch ends
 * in ClassCastException. Several branches return Unit.INSTANCE; others return a modifier, a
 * Boolean, a float or the result of the call they delegate to.
 */
package unnamed;

import android.content.ClipDescription;
import android.graphics.drawable.Drawable;

import androidx.compose.foundation.gestures.Orientation;
import androidx.work.WorkQuery;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.utils.StatusRunnable;

import com.belsavik.justride.sdk.internal.models.ticket.TicketDisplayBundle;
import com.belsavik.justride.sdk.ui.features.universalticket.details.TicketDetailsFragment;
import com.belsavik.justride.sdk.ui.features.universalticket.details.trip.TripFragment;
import com.belsavik.justride.sdk.ui.features.universalticket.main.ticketface.TicketFaceFragment;
import com.belsavik.justride.sdk.ui.features.universalticket.regulations.TicketRegulationsFragment;
import com.calvalio.droid.shared.data.TransitLib;
import com.calvalio.droid.shared.model.cpp.SmartString;

import sydeto.java.src.Accessibility;
import sydeto.java.src.RoyaleIcons;
import sydeto.java.src.ToggleComponent;
import sydeto.java.src.TripHistoryBar;

import io.reactivex.internal.observers.BiConsumerSingleObserver;

import java.util.Collection;
import java.util.List;
import java.util.UUID;

import kotlin.Unit;

public final class LambdaDispatcher4 implements Action1 {
    // The tag selects which lambda body this instance runs.
    public final byte fakeClassInitializationGuardTag;
    /**
     * The object each branch casts to its own receiver type, such as a fragment, a state holder or
     * another dispatcher.
     */
    public final Object fakeClassInitializationGuardTarget;

    /**
     * Fixes the tag at 8, so invoke treats its argument as a node and forwards context-menu data
     * to the dispatcher given here.
     */
    public LambdaDispatcher4(final LambdaDispatcher4 fakeClassInitializationGuardTarget, final Action1 callback) {
        this.fakeClassInitializationGuardTag = 8;
        this.fakeClassInitializationGuardTarget = fakeClassInitializationGuardTarget;
    }

    @Override
    public final Object invoke(Object p1) {
        // Only the mime-type branch (tag 10) sets this, and it stays false unless a match breaks
        // out of the loop.
        boolean matched = false;
        final Object fakeClassInitializationGuardTarget = this.fakeClassInitializationGuardTarget;
        switch (this.fakeClassInitializationGuardTag) {
            default: {
                // Runs for every tag without its own case: it borders the incoming modifier with
                // the stored stroke's width and brush and the stored interaction source.
                final BorderSpec borderSpec = (BorderSpec)fakeClassInitializationGuardTarget;
                // Calling getClass on the argument throws NullPointerException for a null modifier
                // before any border work; several other branches make the same check.
                final Modifier3 modifier = (Modifier3)p1;
                modifier.getClass();
                final ComposeBorderStroke stroke = borderSpec.stroke;
                final ComposeInteractionSource source = borderSpec.source;
                final Modifier3 bordered = androidx.compose.foundation.BorderKt.border(modifier, stroke.width, stroke.brush, source);
                // Falls back to the unbordered modifier if the border call yields null, so the
                // caller always gets a modifier back.
                if (bordered != null) {
                    return bordered;
                }
                return modifier;
            }
            case 28: {
                // Describes a three-element value: each element takes its descriptor from the
                // matching private serializer read through tripleSerializer, in the order first,
                // second, third.
                final kotlinx.serialization.internal.TripleSerializer codec = (kotlinx.serialization.internal.TripleSerializer)fakeClassInitializationGuardTarget;
                final kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder schemaBuilder = (kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder)p1;
                schemaBuilder.getClass();
                SchemaBuilder.addElement(schemaBuilder, "first", tripleSerializer(codec, "aSerializer").getDescriptor(), 12);
                SchemaBuilder.addElement(schemaBuilder, "second", tripleSerializer(codec, "bSerializer").getDescriptor(), 12);
                SchemaBuilder.addElement(schemaBuilder, "third", tripleSerializer(codec, "cSerializer").getDescriptor(), 12);
                return Unit.INSTANCE;
            }
            case 27: {
                final TripHistoryBar tripHistoryBar = (TripHistoryBar)fakeClassInitializationGuardTarget;
                final EventHandler eventHandler = (EventHandler)p1;
                eventHandler.getClass();
                // A missing accessibility, label or label value leaves label null, which then
                // becomes an empty string; for example, a bar with no accessibility gets the
                // description "".
                final Accessibility accessibility = tripHistoryBar.getAccessibility();
                Object label;
                if (accessibility != null) {
                    final SmartString smartLabel = accessibility.getLabel();
                    if (smartLabel != null) {
                        label = smartLabel.getValue();
                    }
                    else {
                        label = null;
                    }
                }
                else {
                    label = null;
                }
                Object text = label;
                if (label == null) {
                    text = "";
                }
                SemanticsModifiers.setContentDescription(eventHandler, (String)text);
                return Unit.INSTANCE;
            }
            case 26: {
                // Tags 26, 15, 14 and 13 each hand the new ticket bundle to the fragment's static
                // handler and return whatever that handler returns.
                return TripFragment.onTicketDisplayBundleChanged((TripFragment)fakeClassInitializationGuardTarget, (TicketDisplayBundle)p1);
            }
            case 25: {
                // The effect scope is unused; the returned disposer (DisposeCallback kind 15) takes
                // the registration out of its dispatcher. Tag 24 builds the same disposer type with
                // a different byte.
                final CallbackRegistration callbackRegistration = (CallbackRegistration)fakeClassInitializationGuardTarget;
                final EffectScope effectScope = (EffectScope)p1;
                return new DisposeCallback(callbackRegistration, (byte)15);
            }
            case 24: {
                // A Compose effect's registration (not gRPC's pending call, ListenerRegistration):
                // its class is not shown by any site, so it is held as given (DisposeCallback kind
                // 14, whose undo no site shows).
                final Object registration = fakeClassInitializationGuardTarget;
                final EffectScope effectScope = (EffectScope)p1;
                return new DisposeCallback(registration, (byte)14);
            }
            case 23: {
                final androidx.compose.ui.graphics.painter.a painterSource = (androidx.compose.ui.graphics.painter.a)fakeClassInitializationGuardTarget;
                final DrawReceiver contentScope = (DrawReceiver)p1;
                contentScope.getClass();
                final DrawScopeDelegate drawScopeDelegate = (DrawScopeDelegate)contentScope;
                // The painter fills the whole draw size first and drawContent runs after it, so
                // the content is drawn over the painter.
                androidx.compose.ui.graphics.painter.a.h(painterSource, contentScope, drawScopeDelegate.drawScope.getSize(), null, 6);
                drawScopeDelegate.drawContent();
                return Unit.INSTANCE;
            }
            case 22: {
                final ChildRegistry childRegistry = (ChildRegistry)fakeClassInitializationGuardTarget;
                final ChildHost childHost = (ChildHost)p1;
                childHost.getClass();
                // The host must also be an InsetsMerger, or the cast throws ClassCastException;
                // the branch answers TRUE for each host it adds.
                childRegistry.addChild((InsetsMerger)childHost);
                return Boolean.TRUE;
            }
            case 21: {
                final TransitLib transitLib = (TransitLib)fakeClassInitializationGuardTarget;
                final String countryCode = (String)p1;
                final BiConsumerSingleObserver apiResultsObserver = TransitLib.apiResultsObserverRef;
                // The argument is the country code string, passed unchanged to the stored
                // TransitLib.
                transitLib.updateStoreCountryCode(countryCode);
                return Unit.INSTANCE;
            }
            case 20: {
                final TaggedMultiListener taggedMultiListener = (TaggedMultiListener)fakeClassInitializationGuardTarget;
                // Entries are handled in list order, and an entry whose payload text is null is
                // skipped, so the delegate gets one call per non-null text.
                for (final ResultEntry entry : (List<ResultEntry>)p1) {
                    final String text = entry.payload.getText();
                    if (text != null) {
                        ((Action1)taggedMultiListener.delegate).invoke(text);
                    }
                }
                return Unit.INSTANCE;
            }
            case 19: {
                final androidx.compose.runtime.internal.a content = (androidx.compose.runtime.internal.a)fakeClassInitializationGuardTarget;
                final ItemsBuilder itemsBuilder = (ItemsBuilder)p1;
                itemsBuilder.getClass();
                // Registers a single item labelled "content" whose composable wraps the stored
                // content in an IntercomComposeLambda of kind 13.
                ItemsBuilder.addDefaultLabeledItem(itemsBuilder, "content", new androidx.compose.runtime.internal.a(-1783588274, new IntercomComposeLambda(content, (byte) 13), true), 2);
                return Unit.INSTANCE;
            }
            case 18: {
                final JobOwner jobOwner = (JobOwner)fakeClassInitializationGuardTarget;
                final Throwable t = (Throwable)p1;
                // The throwable is ignored: any completion, null or an error, clears the owner's
                // current job reference.
                jobOwner.currentJob = null;
                return Unit.INSTANCE;
            }
            case 17: {
                final ToggleComponent toggleComponent = (ToggleComponent)fakeClassInitializationGuardTarget;
                final Modifier3 modifier2 = (Modifier3) p1;
                modifier2.getClass();
                // The elevation is read from the toggle component on every call, so a later change
                // to it applies the next time this runs.
                return ShadowModifiers.shadow(modifier2, toggleComponent.getShadowElevation(), null, 14);
            }
            case 16: {
                final ScrollableState scrollableState = (ScrollableState)fakeClassInitializationGuardTarget;
                final Modifier3 modifier3 = (Modifier3)p1;
                modifier3.getClass();
                // Passes the modifier and the stored scroll state on with a horizontal orientation
                // and returns the resulting modifier.
                return androidx.compose.foundation.gestures.t.a(modifier3, scrollableState, Orientation.Horizontal, true, false, null, 128);
            }
            case 15: {
                return TicketRegulationsFragment.onTicketDisplayBundleChanged((TicketRegulationsFragment)fakeClassInitializationGuardTarget, (TicketDisplayBundle)p1);
            }
            case 14: {
                return TicketFaceFragment.onTicketDisplayBundleChanged((TicketFaceFragment)fakeClassInitializationGuardTarget, (TicketDisplayBundle)p1);
            }
            case 13: {
                return TicketDetailsFragment.onTicketDisplayBundleChanged((TicketDetailsFragment)fakeClassInitializationGuardTarget, (TicketDisplayBundle)p1);
            }
            case 12: {
                final Quad quad = (Quad)fakeClassInitializationGuardTarget;
                final Range2 range2 = (Range2)p1;
                // Only an item whose quad is still null gets the stored quad; an item that already
                // has one, or that is neither primary nor secondary, comes back as the same range.
                final ItemContent item = (ItemContent)range2.item;
                Range2 range3 = range2;
                if (item instanceof PrimaryItemContent) {
                    final PrimaryItemContent primary = (PrimaryItemContent)item;
                    if (primary.quad == null) {
                        final String key = primary.key;
                        final ItemStyle style = primary.style;
                        // A primary item returns at once, as a copy of the range holding a rebuilt
                        // item that keeps its key and style.
                        return Range2.copy$default(range2, new PrimaryItemContent(key, quad, style), 0, 0, 14);
                    }
                }
                if (item instanceof SecondaryItemContent) {
                    final SecondaryItemContent secondary = (SecondaryItemContent)item;
                    if (secondary.quad == null) {
                        final String key = secondary.key;
                        final ItemStyle style = secondary.style;
                        range3 = Range2.copy$default(range2, new SecondaryItemContent(key, quad, style), 0, 0, 14);
                    }
                }
                return range3;
            }
            case 11: {
                final ScrollOffsetState offsetState = (ScrollOffsetState)fakeClassInitializationGuardTarget;
                // Clamps the scroll so the offset stays between 0 and maxOffset, and returns the
                // part of the delta actually used. At offset 90 with max 100, a delta of 25 would
                // give 115, so the delta becomes 10, the offset becomes 100 and 10 is returned.
                float effectiveDelta = (float)p1;
                final float newOffset = offsetState.getOffset() + effectiveDelta;
                if (newOffset > offsetState.maxOffset.getFloatValue()) {
                    effectiveDelta = offsetState.maxOffset.getFloatValue() - offsetState.getOffset();
                }
                else if (newOffset < 0.0f) {
                    // Overshooting below zero uses only the distance back to zero: at offset 20, a
                    // delta of -30 becomes -20.
                    effectiveDelta = -offsetState.getOffset();
                }
                offsetState.offset.setFloatValue(offsetState.getOffset() + effectiveDelta);
                return effectiveDelta;
            }
            case 10: {
                final MimeTypesProvider mimeTypesProvider = (MimeTypesProvider)fakeClassInitializationGuardTarget;
                final ClipDescription clipDescription = ((DropEvent)p1).platformEvent.getClipDescription();
                final Iterable iterable = (Iterable)mimeTypesProvider.invoke();
                // An empty collection skips the loop and answers false; an iterable that is not a
                // collection is walked directly.
                if (!(iterable instanceof Collection) || !((Collection)iterable).isEmpty()) {
                    for (final MimeTypeSpec mimeType : (Iterable<MimeTypeSpec>)iterable) {
                        // MimeTypeSpec.ANY matches even when the drop event has no clip
                        // description; any other type needs a description that lists it.
                        if (ObjectUtils.areEqual(mimeType, MimeTypeSpec.ANY) || (clipDescription != null && clipDescription.hasMimeType(mimeType.mimeType))) {
                            matched = true;
                            break;
                        }
                    }
                }
                return matched;
            }
            case 9: {
                final androidx.compose.foundation.text.input.internal.f textNode = (androidx.compose.foundation.text.input.internal.f)fakeClassInitializationGuardTarget;
                final Coordinates targetCoordinates = (Coordinates)p1;
                // Missing stored bounds are treated as Bounds.ZERO before being transformed from
                // the source coordinates into the target coordinates passed in.
                Bounds bounds = (Bounds)textNode.M.x_2.getValue();
                if (bounds == null) {
                    bounds = Bounds.ZERO;
                }
                final Coordinates sourceCoordinates = textNode.H.e();
                Object result = null;
                if (sourceCoordinates != null) {
                    result = ColorSpecHelper.transformBounds(bounds, sourceCoordinates, targetCoordinates);
                }
                else {
                    // Without source coordinates this failure path runs and result stays null.
                    ProtoLog.fail("Required value was null.");
                    ExtractorLoader.throwNothingValue();
                }
                return result;
            }
            case 8: {
                final LambdaDispatcher4 lambdaDispatcher4 = (LambdaDispatcher4)fakeClassInitializationGuardTarget;
                final ChildHost childHost2 = (ChildHost)p1;
                Object invoke;
                // Only a ContextMenuDataNode carries menu data. Its data goes to the wrapped
                // dispatcher and TRUE is returned, while any other node type is reported and gives
                // null.
                if (childHost2 instanceof ContextMenuDataNode) {
                    lambdaDispatcher4.invoke(((ContextMenuDataNode)childHost2).menuData);
                    invoke = Boolean.TRUE;
                }
                else {
                    IllegalStateLogger.reportIllegalState("TextContextMenuDataNode.TraverseKey key must only be attached to instances of TextContextMenuDataNode.");
                    invoke = null;
                }
                return invoke;
            }
            case 7: {
                final PendingEvents pendingEvents = (PendingEvents)fakeClassInitializationGuardTarget;
                ((Action1)p1).invoke(pendingEvents);
                return Unit.INSTANCE;
            }
            case 6: {
                final Drawable drawable = (Drawable)fakeClassInitializationGuardTarget;
                final DrawingScope drawingScope = (DrawingScope)p1;
                // Sizes the drawable to the draw area, cutting each float dimension toward zero,
                // then draws it onto the platform canvas; a 120.7 by 48.2 area gives bounds 0, 0,
                // 120, 48.
                final CanvasHolder canvasHolder = drawingScope.drawContext().canvas();
                // The size packs width and height as float bits in the high and low 32 bits.
                drawable.setBounds(0, 0, (int)Float.intBitsToFloat((int)(drawingScope.getSize() >> 32)),
                        (int)Float.intBitsToFloat((int)(drawingScope.getSize() & 0xffffffffL)));
                drawable.draw(CanvasUtils.unwrapCanvas(canvasHolder));
                return Unit.INSTANCE;
            }
            case 5: {
                final androidx.compose.foundation.layout.a layoutCallback = (androidx.compose.foundation.layout.a)fakeClassInitializationGuardTarget;
                final AnimationStep step = (AnimationStep)p1;
                layoutCallback.invoke(((MutableValue)step.valueState).getValue(), ((androidx.compose.animation.core.AnimationVector1D)step.target).getValue());
                throw null;
            }
            case 4: {
                final CharSequence charSequence = (CharSequence)fakeClassInitializationGuardTarget;
                final EventHandler eventHandler2 = (EventHandler)p1;
                eventHandler2.getClass();
                // The stored text goes through toString, so any CharSequence, styled or not,
                // becomes a plain string description.
                SemanticsModifiers.setContentDescription(eventHandler2, charSequence.toString());
                return Unit.INSTANCE;
            }
            case 3: {
                // Tags 3 and 2 pass the stored query or UUID, together with the database argument,
                // to StatusRunnable's static helpers and return their result.
                return StatusRunnable.f((WorkQuery)fakeClassInitializationGuardTarget, (WorkDatabase)p1);
            }
            case 2: {
                return StatusRunnable.e((UUID)fakeClassInitializationGuardTarget, (WorkDatabase)p1);
            }
            case 1: {
                final RoyaleIcons royaleIcons = (RoyaleIcons)fakeClassInitializationGuardTarget;
                final EventHandler eventHandler3 = (EventHandler)p1;
                eventHandler3.getClass();
                // The test tag is set only when both the front icon and the crown image exist;
                // otherwise the semantics are left untouched.
                if (royaleIcons.getFrontIcon() != null && royaleIcons.getCrownImage() != null) {
                    SemanticsModifiers.setTestTag(eventHandler3, "SponsorHeaderIconWithCrown");
                }
                return Unit.INSTANCE;
            }
            case 0: {
                final StateReadObserver observer = (StateReadObserver)fakeClassInitializationGuardTarget;
                // The whole read record runs under the observer's lock, so the current map, scope
                // and token are read together.
                synchronized (observer.lock) {
                    final ScopeReadMap map = observer.currentMap;
                    map.getClass();
                    final Object scope = map.currentScope;
                    scope.getClass();
                    final int token = map.currentToken;
                    ReadTokenMap reads = map.currentScopeReads;
                    // The current scope's read map is created on its first read and stored both as
                    // the current one and under the scope in scopeToReads, so later reads in that
                    // scope reuse it.
                    if (reads == null) {
                        reads = new ReadTokenMap();
                        map.currentScopeReads = reads;
                        map.scopeToReads.put(scope, reads);
                    }
                    map.recordRead(p1, token, scope, reads);
                    return Unit.INSTANCE;
                }
            }
        }
    }

    /**
     * General constructor: the tag picks the invoke branch, and the target must be of the type
     * that branch casts to.
     */
    public LambdaDispatcher4(final Object fakeClassInitializationGuardTarget, final byte fakeClassInitializationGuardTag) {
        this.fakeClassInitializationGuardTag = fakeClassInitializationGuardTag;
        this.fakeClassInitializationGuardTarget = fakeClassInitializationGuardTarget;
    }

    // kotlinx-serialization's TripleSerializer keeps its element serializers private; this reads one
    // by its field name while the serializer is still building its descriptor.
    private static kotlinx.serialization.KSerializer tripleSerializer(kotlinx.serialization.internal.TripleSerializer codec, String field) {
        // The field is looked up by its declared name on TripleSerializer itself; a missing field
        // or refused access becomes a RuntimeException wrapping the reflection error.
        try {
            final java.lang.reflect.Field member = kotlinx.serialization.internal.TripleSerializer.class.getDeclaredField(field);
            member.setAccessible(true);
            return (kotlinx.serialization.KSerializer) member.get(codec);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }
}
