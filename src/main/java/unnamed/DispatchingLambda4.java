/*
 * Packs many small callbacks into one function object. Invoke switches on the byte tag and casts
 * the stored receiver, the stored argument and its own input to the types that case expects. One
 * class therefore serves drawing, coroutine and future completion, accessibility, semantics, font
 * resolution, lazy-list and view-building callbacks. Tag, receiver and argument are final and set
 * once by a constructor. The tag must match the kinds of objects passed in, or the casts inside
 * invoke throw ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityManager;

import androidx.work.impl.model.Dependency;
import androidx.work.impl.model.DependencyDao_Impl;

import com.google.firebase.firestore.model.MutableDocument;
import com.google.firebase.firestore.pipeline.Field;
import com.google.firebase.firestore.pipeline.evaluation.EvaluationContext;
import com.calvalio.droid.shared.layer.DefaultActionablePlacemarkService;
import com.calvalio.droid.shared.model.ResponseWrapper;
import com.calvalio.droid.shared.model.cpp.UserAction;

import sydeto.java.src.Accessibility;
import sydeto.java.src.DebugInfoDownloadComponent;
import sydeto.java.src.FavoriteItem;
import sydeto.java.src.FloatingAnimatedImage;
import sydeto.java.src.GOOnboarding;

import io.intercom.android.sdk.conversation.ReactionInputView;
import io.intercom.android.sdk.metrics.MetricTracker;
import io.intercom.android.sdk.models.Part;
import io.intercom.android.sdk.post.IntercomPostActivity;

import java.io.IOException;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;

import okhttp3.internal.cache.DiskLruCache;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import io.reactivex.disposables.Disposable;
import kotlinx.coroutines.android.HandlerDispatcher;
import unnamed.SemanticsKeys;

public final class DispatchingLambda4 implements ComposableFunction {
    /**
     * Selects which case of invoke runs. Tags 0 to 28 have their own branch, and any other value
     * reaches the default branch that builds the reaction view.
     */
    public final byte tag;
    /**
     * First captured object; each case casts it to its own type, for example an
     * AccessibilityManager for tag 9 or a DiskLruCache for tag 7.
     */
    public final Object receiver;
    /**
     * Second captured object, cast per case like the receiver; for tag 5 it is the URL string used
     * in the failure message.
     */
    public final Object argument;

    /**
     * Only target and state are kept; the flag and the three strings are dropped. Tag 12 routes
     * invoke to the branch that installs the role and click action on a semantics receiver.
     */
    public DispatchingLambda4(boolean enabled, String title, String subtitle, String description, ActionTarget target, ActionState state) {
        tag = 12;
        receiver = target;
        argument = state;
    }

    @Override
    public final Object invoke(Object input) {
        byte currentTag = tag;
        String hint = null;
        Object result = null;
        // The cases share no state: each reads only the two captured objects and the input, and
        // most return Unit while a few return a built object or null.
        switch (currentTag) {
            case 0:
                {
                    OverlayState state = (OverlayState) receiver;
                    androidx.compose.ui.graphics.Brush brush = (androidx.compose.ui.graphics.Brush) argument;
                    DrawScopeDelegate scope = (DrawScopeDelegate) (DrawScope) input;
                    // Content is drawn first so the brush rectangle lands on top of it rather than
                    // underneath.
                    scope.drawContent();
                    // The overlay rectangle is painted when either the visible or the highlighted
                    // state holds true; with both false only the content is drawn.
                    if ((Boolean) state.visibleState.getValue() || (Boolean) state.highlightedState.getValue()) {
                        DrawingScope.drawRectDefault(scope, brush, 0L, 0L, 0.0F, null, 0, 126);
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    kotlinx.coroutines.Deferred deferred = (kotlinx.coroutines.Deferred) receiver;
                    kotlinx.coroutines.CompletableDeferred completable = (kotlinx.coroutines.CompletableDeferred) argument;
                    Throwable error = (Throwable) input;
                    // Calling getClass on a null reference throws NullPointerException, so these
                    // calls reject a null deferred or completable before any completion logic
                    // runs.
                    deferred.getClass();
                    completable.getClass();
                    // A null cause means the source deferred finished normally, which is the only
                    // case where getCompleted may be read. Cancellation is passed on as cancel
                    // rather than as exceptional completion, so the target reports cancelled, not
                    // failed.
                    if (error != null) {
                        if (error instanceof CancellationException) {
                            CancellationException cancellation = (CancellationException) error;
                            ((kotlinx.coroutines.Job) completable).cancel(cancellation);
                        } else {
                            completable.completeExceptionally(error);
                        }
                    } else {
                        Object completed = deferred.getCompleted();
                        completable.complete(completed);
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    androidx.concurrent.futures.CallbackToFutureAdapter.Completer completer = (androidx.concurrent.futures.CallbackToFutureAdapter.Completer) receiver;
                    kotlinx.coroutines.Deferred job = (kotlinx.coroutines.Deferred) argument;
                    Throwable error = (Throwable) input;
                    // Maps the same three outcomes onto the future's completer: cancellation gives
                    // setCancelled, any other throwable gives setException, and normal completion
                    // sets the deferred's value.
                    if (error != null) {
                        if (error instanceof CancellationException) {
                            completer.setCancelled();
                        } else {
                            completer.setException(error);
                        }
                    } else {
                        completer.set(job.getCompleted());
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    DateSelection selection = (DateSelection) receiver;
                    Locale locale = (Locale) argument;
                    // Expects at least five entries: two Long values at indexes 0 and 1, which may
                    // be null, then Integer start, end and mode at indexes 2 to 4. A shorter list
                    // throws IndexOutOfBoundsException.
                    List values = (List) input;
                    Long first = (Long) values.get(0);
                    Long second = (Long) values.get(1);
                    Object emptyRange = RangeBounds.EMPTY;
                    Object startValue = values.get(2);
                    // Null-check before unboxing, so a missing start bound fails here with
                    // NullPointerException instead of inside the range constructor.
                    startValue.getClass();
                    int start = (Integer) startValue;
                    Object endValue = values.get(3);
                    endValue.getClass();
                    int end = (Integer) endValue;
                    // Start and end from the list become the bounds of the range, with 1 as the
                    // third constructor argument.
                    RangeBounds range = new RangeBounds(start, end, 1);
                    Object modeValue = values.get(4);
                    modeValue.getClass();
                    int mode = (Integer) modeValue;
                    return new DateRangeState(first, second, range, mode, selection, locale);
                }
            case 4:
                {
                    DebugInfoDownloadComponent component = (DebugInfoDownloadComponent) receiver;
                    ComposableFunction onAction = (ComposableFunction) argument;
                    ((ScreenContext) input).getClass();
                    UserAction tapAction = component.getDownloadButton().getTapAction();
                    // The input screen context is only null-checked; the action is forwarded just
                    // when the download button carries a tap action, and a null action does
                    // nothing.
                    if (tapAction != null) {
                        onAction.invoke(tapAction);
                    }
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    LayerListener listener = (LayerListener) receiver;
                    String url = (String) argument;
                    // The boolean input reports whether the URL was opened: true delivers a
                    // success wrapper with no error, false delivers a failure wrapper whose
                    // RuntimeException names the URL.
                    if ((Boolean) input) {
                        Boolean success = Boolean.TRUE;
                        DefaultActionablePlacemarkService.deliverResult(listener, new ResponseWrapper(success, null));
                    } else {
                        Boolean success = Boolean.FALSE;
                        String message = StringConcat.concat("OPEN_URL: Failed to open URL ", url);
                        RuntimeException error = new RuntimeException(message);
                        DefaultActionablePlacemarkService.deliverResult(listener, new ResponseWrapper(success, error));
                    }
                    return Unit.INSTANCE;
                }
            case 6:
                return DependencyDao_Impl.c((DependencyDao_Impl) receiver, (Dependency) argument, (DatabaseConnection) input);
            case 7:
                {
                    DiskLruCache cache = (DiskLruCache) receiver;
                    DiskLruCache.Editor editor = (DiskLruCache.Editor) argument;
                    ((IOException) input).getClass();
                    // The editor is detached while holding the cache's monitor, so detaching does
                    // not interleave with other code that synchronizes on the same cache. The
                    // IOException input is only null-checked.
                    synchronized (cache) {
                        editor.detach$okhttp();
                    }
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    ItemFilter filter = (ItemFilter) receiver;
                    FilterMatch match = (FilterMatch) argument;
                    // Returns the stored match when the filter accepts the candidate and null
                    // otherwise, because result is still null at this point.
                    return filter.accepts((FilterCandidate) input) ? match : result;
                }
            case 9:
                {
                    AccessibilityManager manager = (AccessibilityManager) receiver;
                    MutableValue enabledState = (MutableValue) argument;
                    ((DisposableEffectScope) input).getClass();
                    AccessibilityStateListener listener = new AccessibilityStateListener(enabledState);
                    // A null manager skips registration, yet a DisposeAction is still returned,
                    // carrying the null manager and the listener.
                    if (manager != null) {
                        manager.addAccessibilityStateChangeListener(listener);
                    }
                    return new DisposeAction(manager, listener, (byte) 3);
                }
            case 10:
                {
                    MutableIntState index = (MutableIntState) receiver;
                    DerivedStateOwner items = (DerivedStateOwner) argument;
                    ((Long) input).getClass();
                    MutableIntState indexState = index;
                    // Advances the index cyclically: with three items, index 2 becomes (2 + 1) % 3
                    // = 0. An empty item list makes the modulus zero and throws
                    // ArithmeticException. The Long input is only null-checked.
                    indexState.setIntValue((indexState.getIntValue() + 1) % ((List) (ItemList) items.getValue()).size());
                    return Unit.INSTANCE;
                }
            case 11:
                {
                    DisposableOwner owner = (DisposableOwner) receiver;
                    Disposable disposable = (Disposable) argument;
                    Throwable error = (Throwable) input;
                    // On completion the disposable is dropped from the owner's collection; the
                    // throwable argument is ignored, so success and failure are treated alike.
                    owner.disposables.remove(disposable);
                    return Unit.INSTANCE;
                }
            case 12:
                {
                    ActionTarget target = (ActionTarget) receiver;
                    ActionState state = (ActionState) argument;
                    EventHandler semantics = (EventHandler) input;
                    SemanticsModifiers.setRole(semantics, 6);
                    // The click action wraps the captured target and state, so a click reaches
                    // them through ActionCallback.
                    SemanticsModifiers.setClickAction(semantics, new ActionCallback(target, state));
                    return Unit.INSTANCE;
                }
            case 13:
                {
                    View view = (View) receiver;
                    ValueSupplier supplier = (ValueSupplier) argument;
                    DisposableEffectScope scope = (DisposableEffectScope) input;
                    // No listener is registered here; the observer is built from the view and
                    // supplier and handed back inside the dispose callback for the effect to hold.
                    ViewStateObserver observer = new ViewStateObserver(view, supplier);
                    return new DisposeCallback(observer, (byte) 8);
                }
            case 14:
                {
                    AnimatedViewHolder holder = (AnimatedViewHolder) receiver;
                    FavoriteItem favorite = (FavoriteItem) argument;
                    ((View) input).getClass();
                    // The clicked view is only null-checked; the holder's change callback always
                    // receives the captured favorite item.
                    holder.onChange.invoke(favorite);
                    return Unit.INSTANCE;
                }
            case 15:
                return Field.a((Field) receiver, (EvaluationContext) argument, (MutableDocument) input);
            case 16:
                {
                    FloatingAnimatedImage image = (FloatingAnimatedImage) receiver;
                    DensityScope density = (DensityScope) argument;
                    ((DensityScope) input).getClass();
                    // Both offsets are converted with the captured density; the input density is
                    // only null-checked and not used for the conversion.
                    int x = DimensionUtils.toPx(image.getXOffset(), density);
                    // x goes into the high 32 bits, y into the low 32 bits
                    long packedValue = DimensionUtils.toPx(image.getYOffset(), density) & 0xffffffffL | (long) x << 32;
                    return new PackedOffset(packedValue);
                }
            case 17:
                {
                    androidx.compose.foundation.interaction.MutableInteractionSource emitter = (androidx.compose.foundation.interaction.MutableInteractionSource) receiver;
                    androidx.compose.foundation.interaction.Interaction interaction = (androidx.compose.foundation.interaction.Interaction) argument;
                    Throwable error = (Throwable) input;
                    // The interaction is emitted whether or not a throwable was passed, and
                    // tryEmit's boolean result is not checked.
                    emitter.tryEmit(interaction);
                    return Unit.INSTANCE;
                }
            case 18:
                {
                    FontResolver resolver = (FontResolver) receiver;
                    FontRequestKey request = (FontRequestKey) argument;
                    ComposableFunction onAsyncResult = (ComposableFunction) input;
                    // The adapter gets the first chance to resolve the request, asynchronously
                    // through onAsyncResult. Only when it returns null does the code fall back to
                    // a synchronous platform lookup.
                    Switchable typefaceResult = resolver.adapter.resolve(request, resolver.loader, onAsyncResult, resolver.onResolved);
                    if (typefaceResult == null) {
                        FontLoader fontLoader = (FontLoader) resolver.platformHolder.typefaceLoader;
                        FontFamilies fontFamily = request.fontFamily;
                        int fontStyle = request.fontStyle;
                        FontWeightSpec fontWeight = request.fontWeight;
                        lookup: {
                            Typeface typeface;
                            // A null or default family gives the loader's default typeface, a
                            // generic family is created by name, and a loaded family supplies its
                            // stored typeface. Any other family kind leaves the result null and
                            // jumps out of the lookup block.
                            if (fontFamily != null && !(fontFamily instanceof DefaultFontFamily)) {
                                if (fontFamily instanceof GenericFontFamily) {
                                    typeface = fontLoader.createNamed((GenericFontFamily) fontFamily, fontWeight, fontStyle);
                                } else {
                                    if (!(fontFamily instanceof LoadedFontFamily)) {
                                        typefaceResult = null;
                                        break lookup;
                                    }
                                    typeface = (Typeface) ((LoadedFontFamily) fontFamily).typefaceHolder.typeface;
                                }
                            } else {
                                typeface = fontLoader.createDefault(fontWeight, fontStyle);
                            }
                            // The fallback typeface is wrapped in a fixed result, so it is not
                            // swapped later the way an asynchronous result can be.
                            typefaceResult = new FixedTypefaceResult(typeface, true);
                        }
                        // Only an unsupported family kind reaches this point with null;
                        // Checks.fail is called with the message and null is returned.
                        if (typefaceResult == null) {
                            Checks.fail("Could not load font");
                            return result;
                        }
                    }
                    result = typefaceResult;
                    return result;
                }
            case 19:
                {
                    ValueSupplier onClick = (ValueSupplier) receiver;
                    Accessibility accessibility = (Accessibility) argument;
                    EventHandler semantics = (EventHandler) input;
                    semantics.getClass();
                    // With a null click handler no semantics are set at all. With a handler but no
                    // accessibility object, the action label stays null.
                    if (onClick != null) {
                        if (accessibility != null) {
                            hint = accessibility.getHint();
                            result = hint;
                        }
                        ActionLambda3 action = new ActionLambda3(onClick, (byte) 7);
                        PropertyRef[] properties = SemanticsModifiers.delegatedProperties;
                        // Registers the click action under its semantics key, labelled with the
                        // hint and wrapping the handler in an ActionLambda3 with tag 7.
                        semantics.handle(SemanticsKeys.clickAction, new LabeledAction(hint, action));
                    }
                    return Unit.INSTANCE;
                }
            case 20:
                {
                    GOOnboarding onboarding = (GOOnboarding) receiver;
                    DerivedStateOwner highlighted = (MutableValue) argument;
                    EventHandler semantics = (EventHandler) input;
                    semantics.getClass();
                    // The content description is always taken from the onboarding description
                    // label. Heading and traversal-group flags are added only while the
                    // highlighted state is true.
                    SemanticsModifiers.setContentDescription(semantics, onboarding.getDescriptionLabel().getText().getValue());
                    if ((Boolean) highlighted.getValue()) {
                        SemanticsModifiers.setHeading(semantics, true);
                        SemanticsModifiers.setTraversalGroup(semantics, true);
                    }
                    return Unit.INSTANCE;
                }
            case 21:
                {
                    AtomicBoolean sent = (AtomicBoolean) receiver;
                    kotlinx.coroutines.channels.SendChannel sink = (kotlinx.coroutines.channels.SendChannel) argument;
                    Unit unit = Unit.INSTANCE;
                    // compareAndSet lets only the first invocation send Unit to the channel. Later
                    // calls find the flag already set and just return Unit; offer's result is
                    // ignored.
                    if (sent.compareAndSet(false, true)) {
                        sink.offer(unit);
                    }
                    return unit;
                }
            case 22:
                {
                    HandlerDispatcher dispatcher = (HandlerDispatcher) receiver;
                    SwitchRunnable switchRunnable = (SwitchRunnable) argument;
                    Throwable error = (Throwable) input;
                    // When the job completes, with or without a throwable, the pending switch
                    // runnable is removed from the dispatcher's handler so it cannot run
                    // afterwards.
                    handlerOf(dispatcher).removeCallbacks(switchRunnable);
                    return Unit.INSTANCE;
                }
            case 23:
                {
                    DerivedStateOwner state = (DerivedStateOwner) receiver;
                    ComposableFunction onItemClick = (ComposableFunction) argument;
                    ItemsBuilder builder = (ItemsBuilder) input;
                    builder.getClass();
                    Object value = state.getValue();
                    // Pending and unavailable states show the placeholder item. A message becomes
                    // a single item, and a path list adds an empty item or a header plus one item
                    // per element. Any other value calls unexpectedBranch and returns null.
                    if (!kotlin.jvm.internal.Intrinsics.areEqual(value, PathPending.INSTANCE) && !kotlin.jvm.internal.Intrinsics.areEqual(value, PathUnavailable.INSTANCE)) {
                        if (value instanceof PathMessage) {
                            PathMessage message = (PathMessage) value;
                            ItemContentLambda content = new ItemContentLambda(message, (byte) 10);
                            ItemsBuilder.itemDefault(builder, null, new androidx.compose.runtime.internal.a(-2086280874, content, true), 3);
                        } else {
                            if (!(value instanceof PathList)) {
                                ErrorUtil.unexpectedBranch();
                                return result;
                            }
                            PathList pathList = (PathList) value;
                            List items = pathList.items;
                            if (items.isEmpty()) {
                                ItemsBuilder.itemDefault(builder, null, ListContents.empty, 3);
                            } else {
                                ItemContentLambda header = new ItemContentLambda(pathList, (byte) 11);
                                ItemsBuilder.itemDefault(builder, null, new androidx.compose.runtime.internal.a(-464708772, header, true), 3);
                                int size = items.size();
                                ContentTypeLambda contentType = new ContentTypeLambda(items, (byte) 2);
                                ItemContentLambda itemContent = new ItemContentLambda(items, onItemClick, (byte) 1);
                                // One item is added per list element; the content-type and content
                                // lambdas both capture the same list, and the content lambda also
                                // captures the click callback.
                                builder.addItem(size, null, contentType, new androidx.compose.runtime.internal.a(2039820996, itemContent, true));
                            }
                        }
                    } else {
                        ItemsBuilder.itemDefault(builder, null, ListContents.placeholder, 3);
                    }
                    result = Unit.INSTANCE;
                    return result;
                }
            case 24:
                {
                    kotlinx.coroutines.flow.MutableStateFlow flow = (kotlinx.coroutines.flow.MutableStateFlow) receiver;
                    MutableValue textState = (MutableValue) argument;
                    String text = (String) input;
                    text.getClass();
                    // The text is written first to the compose state and then to the state flow,
                    // so both hold the same string. A null input fails on the preceding getClass
                    // before either write.
                    textState.setValue(text);
                    kotlinx.coroutines.flow.MutableStateFlow stateFlow = flow;
                    stateFlow.getClass();
                    stateFlow.setValue(text);
                    return Unit.INSTANCE;
                }
            case 25:
                {
                    OutlineShape shape = (OutlineShape) receiver;
                    ValueSupplier colorSupplier = (ValueSupplier) argument;
                    DrawReceiver drawWithContent = (DrawReceiver) input;
                    drawWithContent.getClass();
                    // The outline is rebuilt from the current draw size and layout direction on
                    // every draw, and is drawn with the tint colour produced by the supplier at
                    // that moment.
                    DrawingUtils.drawGeometryAt(drawWithContent, shape.createOutline(drawWithContent.size(), drawWithContent.getLayoutDirection(), drawWithContent), ((TextFieldTint) colorSupplier.invoke()).value);
                    return Unit.INSTANCE;
                }
            case 26:
                {
                    PathWrapper path = (PathWrapper) receiver;
                    androidx.compose.material3.p node = (androidx.compose.material3.p) argument;
                    DrawScopeDelegate drawScopeDelegate = (DrawScopeDelegate) (DrawScope) input;
                    // Content is drawn before the path, so the path in the animatable's current
                    // colour lies on top of it.
                    drawScopeDelegate.drawContent();
                    androidx.compose.animation.core.a animatable = node.Z;
                    animatable.getClass();
                    long color = ((TextFieldTint) animatable.e()).value;
                    DrawingScope.drawPathDefault(drawScopeDelegate, path, new SolidColorBrush(color), 0.0F, null, 60);
                    return Unit.INSTANCE;
                }
            case 27:
                {
                    androidx.compose.animation.core.c animation = (androidx.compose.animation.core.c) receiver;
                    AnimationEntry observer = (AnimationEntry) argument;
                    DisposableEffectScope scope = (DisposableEffectScope) input;
                    // Registers the observer and marks the animation as running. The returned
                    // DisposeAction carries both, so disposing the effect has the animation and
                    // observer at hand.
                    animation.a.add(observer);
                    MutableValue runningState = animation.b;
                    Boolean running = Boolean.TRUE;
                    runningState.setValue(running);
                    return new DisposeAction(animation, observer, (byte) 6);
                }
            case 28:
                {
                    ItemSource source = (ItemSource) receiver;
                    ComposableFunction onItemClick = (ComposableFunction) argument;
                    ItemsBuilder builder = (ItemsBuilder) input;
                    builder.getClass();
                    // The source must be a ListItemSource; any other ItemSource throws
                    // ClassCastException here.
                    int size = ((ListItemSource) source).items.size();
                    ItemContentLambda content = new ItemContentLambda(source, onItemClick, (byte) 1);
                    ItemsBuilder.addContentItem(builder, size, new androidx.compose.runtime.internal.a(1308683973, content, true));
                    return Unit.INSTANCE;
                }
            default:
                {
                    Part part = (Part) receiver;
                    IntercomPostActivity activity = (IntercomPostActivity) argument;
                    Context context = (Context) input;
                    context.getClass();
                    ReactionInputView view = new ReactionInputView(context, null);
                    // Full parent width (-1, MATCH_PARENT) and content-sized height (-2,
                    // WRAP_CONTENT).
                    view.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
                    MetricTracker.ReactionLocation location = MetricTracker.ReactionLocation.IN_APP;
                    String id = part.getId();
                    int activityConstant = IntercomPostActivity.e;
                    String postId = activity.x();
                    ApiClient api = activity.y().j.b();
                    MetricTracker tracker = activity.y().h();
                    // The listener gets the in-app location, the part id, the post id and the
                    // activity's API client and metric tracker, so reactions are sent and tracked
                    // for this post.
                    PostReactionListener listener = new PostReactionListener(location, id, postId, api, tracker);
                    // The view is bound to the part's existing reaction reply and the listener
                    // before it is returned to the caller.
                    view.d(part.getReactionReply(), listener);
                    return view;
                }
        }
    }

    /**
     * General constructor. The caller must pair the tag with receiver and argument of the types
     * that case casts to.
     */
    public DispatchingLambda4(Object receiver, Object argument, byte tag) {
        this.tag = tag;
        this.receiver = receiver;
        this.argument = argument;
    }

    /**
     * The service parameter is not stored; only the listener and URL are kept, for tag 5.
     */
    public DispatchingLambda4(DefaultActionablePlacemarkService service, LayerListener listener, String url) {
        tag = 5;
        receiver = listener;
        argument = url;
    }

    // kotlinx-coroutines' HandlerContext keeps its Handler private; this reads it by its field name.
    private static android.os.Handler handlerOf(HandlerDispatcher dispatcher) {
        try {
            // The field is looked up on HandlerContext by name. A dispatcher that is not a
            // HandlerContext makes the get call throw IllegalArgumentException, which the catch
            // below does not handle.
            final java.lang.reflect.Field member = kotlinx.coroutines.android.HandlerContext.class.getDeclaredField("handler");
            member.setAccessible(true);
            return (android.os.Handler) member.get(dispatcher);
        } catch (ReflectiveOperationException e) {
            // Checked reflective failures, such as a missing field, are rethrown unchecked so the
            // callback needs no throws clause.
            throw new RuntimeException(e);
        }
    }
}
