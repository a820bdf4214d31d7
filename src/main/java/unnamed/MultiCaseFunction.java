/*
 * Packs many small, unrelated callback bodies into one Action1: invoke(params) switches on the
 * final byte kind and casts the final payload and the call argument to whatever types that case
 * expects. Both fields are set once in a constructor, so an instance always runs the same body
 * with the same captured object. Kind values not matched by cases 0 to 28 all fall into the
 * default branch, and a kind paired with a payload of the wrong type fails with ClassCastException
 * at its first cast. Cases 0, 2, 4, 6, 9, 20, 21, 22, 24 and 27 return a computed value; the rest
 * return Unit.INSTANCE.
 */
package unnamed;

import androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction;
import kotlin.Lazy;

import android.content.Context;
import android.os.CancellationSignal;
import android.view.View;

import androidx.datastore.core.CorruptionException;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.firestore.model.MutableDocument;
import com.google.firebase.firestore.pipeline.Expression;
import com.google.firebase.sessions.FirebaseSessionsComponent;
import com.google.firebase.sessions.SessionDataSerializer;
import com.calvalio.droid.R;
import com.calvalio.droid.end_of_ride_prompt.MultipleDismissException;
import com.calvalio.droid.favorite.FavoriteEditorBottomSheet;
import com.calvalio.droid.favorite.service.FavoriteEditorViewModel;
import com.calvalio.droid.shared.model.cpp.NearbyRoute;
import com.calvalio.droid.shared.model.cpp.UserAction;
import com.calvalio.droid.shared.ui.view.TransitTextView;
import com.calvalio.droid.shared.util.AnalyticUtility;

import sydeto.java.src.Background;
import sydeto.java.src.FavoriteEditorItemList;
import sydeto.java.src.FavoriteItem;
import sydeto.java.src.Padding;

import io.intercom.android.sdk.blocks.messengercard.CardWebView;
import io.intercom.android.sdk.survey.model.SurveyData;

import java.io.IOException;
import java.util.TimeZone;
import java.util.concurrent.CancellationException;

import kotlin.Pair;
import kotlin.Unit;

import okhttp3.internal.cache.DiskLruCache;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.node.TraversableNode;

// Dispatches to one of several small function bodies, selected by kind.
public final class MultiCaseFunction implements Action1 {
    /**
     * Selects the case run by invoke; the TextEditCommand constructor fixes it at 22, while the
     * general constructor accepts any byte, and negative or larger values then reach the default
     * branch.
     */
    public final byte kind;
    /**
     * The object captured for the chosen case; it may be null only where that case tolerates it,
     * as in case 0 and the default branch, which both check for null.
     */
    public final Object payload;

    /**
     * Builds the edit-command formatter of case 22, with command as the entry that invoke later
     * marks with the " > " prefix.
     */
    public MultiCaseFunction(TextEditCommand command, HiddenTitleBinding unused) {
        kind = 22;
        payload = command;
    }

    @Override
    public final Object invoke(Object params) {
        switch (kind) {
            case 0:
                Background background = (Background) payload;
                Modifier3 modifier = (Modifier3) params;
                // getClass() serves only as a null check, so a null params throws
                // NullPointerException here; cases 12, 18, 25, 26 and the default branch use the
                // same idiom.
                modifier.getClass();
                Padding paddings;
                androidx.compose.foundation.layout.PaddingValues padding;
                // Assigning paddings inside the condition reads getPadding() once; a null
                // background and a background without padding both fall back to
                // DefaultPadding.DEFAULT.
                if (background != null && (paddings = background.getPadding()) != null) {
                    padding = BackgroundShapesKt.toPaddingValues(paddings);
                } else {
                    padding = DefaultPadding.DEFAULT;
                }
                return ObjectUtils.padding(modifier, padding);
            case 1:
                io.ktor.utils.io.ByteWriteChannel channel = (io.ktor.utils.io.ByteWriteChannel) payload;
                Throwable closeCause = (Throwable) params;
                // A null cause leaves the channel alone, and a channel already closed for writing
                // is not cancelled again, so only an open channel with a real cause is cancelled.
                if (closeCause != null && !channel.isClosedForWrite()) {
                    channel.cancel(closeCause);
                }
                return Unit.INSTANCE;
            case 2:
                io.ktor.http.cio.CIOHeaders cioSource = (io.ktor.http.cio.CIOHeaders) payload;
                // The headers' entry at an index: CIOHeaders' package-private inner Entry, made by reflection.
                try {
                    java.lang.reflect.Constructor<?> entry = Class.forName("io.ktor.http.cio.CIOHeaders$Entry")
                            .getDeclaredConstructor(io.ktor.http.cio.CIOHeaders.class, int.class);
                    entry.setAccessible(true);
                    // params must be a boxed Integer index, and a null fails on unboxing; any
                    // reflective failure is rethrown unchecked as RuntimeException.
                    return entry.newInstance(cioSource, ((Integer) params).intValue());
                } catch (ReflectiveOperationException e) {
                    throw new RuntimeException(e);
                }
            case 3:
                androidx.paging.d pagingFlow = (androidx.paging.d) payload;
                // params is ignored, and the boolean returned by tryEmit is not checked.
                pagingFlow.b.tryEmit(null);
                return Unit.INSTANCE;
            case 4:
                ServiceChangesBottomSheetBinding serviceChangesBottomSheetBinding = (ServiceChangesBottomSheetBinding) payload;
                BindingReference reference = (BindingReference) params;
                // Reference identity, not equals(): true only when the reference targets this
                // exact binding instance, so an equal but distinct binding gives false.
                return Boolean.valueOf(reference.target == serviceChangesBottomSheetBinding);
            case 5:
                ProducerHandle producer = (ProducerHandle) payload;
                ((androidx.paging.x) producer).p(null);
                return Unit.INSTANCE;
            case 6:
                // Delegates to CardWebView.a with the web view and the card action and returns its
                // result.
                return CardWebView.a((CardWebView) payload, (CardAction) params);
            case 7:
                StringBuilder sb = (StringBuilder) payload;
                Byte boxed = (Byte) params;
                byte byteValue = boxed.byteValue();
                // Byte 32, a space, is written as %20 rather than +; bytes in either allowed set
                // are copied as a char, and every other byte goes through percentEncode.
                if (byteValue == 32) {
                    sb.append("%20");
                } else {
                    // The sets are queried with the boxed Byte, so they must hold Byte elements
                    // for a match.
                    if (UrlEncoding.UNRESERVED.contains(boxed) || UrlEncoding.SAFE_EXTRA.contains(boxed)) {
                        sb.append((char) byteValue);
                    } else {
                        sb.append(UrlEncoding.percentEncode(byteValue));
                    }
                }
                return Unit.INSTANCE;
            case 8:
                CancellationSignal cancellationSignal = (CancellationSignal) payload;
                Throwable cancelCause = (Throwable) params;
                // Any non-null cause cancels the signal; a null cause leaves it untouched.
                if (cancelCause != null) {
                    cancellationSignal.cancel();
                }
                return Unit.INSTANCE;
            case 9:
                CachingOwner owner = (CachingOwner) payload;
                SourceAdapter cachedAdapter = owner.cachedAdapter;
                // Lazily creates the SourceAdapter on the first call and stores it on the owner,
                // so each later call returns that same instance; params is ignored.
                if (cachedAdapter == null) {
                    SourceAdapter createdAdapter = new SourceAdapter(owner.source);
                    owner.cachedAdapter = createdAdapter;
                    return createdAdapter;
                }
                return cachedAdapter;
            case 10:
                androidx.concurrent.futures.CallbackToFutureAdapter.Completer completer = (androidx.concurrent.futures.CallbackToFutureAdapter.Completer) payload;
                Throwable completionError = (Throwable) params;
                if (completionError != null) {
                    // Cancellation is tested before the general failure branch, so it is never
                    // passed to setException().
                    if (completionError instanceof CancellationException) {
                        completer.setCancelled();
                    } else {
                        completer.setException(completionError);
                    }
                } else {
                    // A null error counts as success: the future completes with a null value.
                    completer.set(null);
                }
                return Unit.INSTANCE;
            case 11:
                java.util.function.Consumer tabCard = (java.util.function.Consumer) payload;
                // params is handed to the consumer unchanged, null included.
                tabCard.accept(params);
                return Unit.INSTANCE;
            case 12:
                io.intercom.android.sdk.survey.a questionState = (io.intercom.android.sdk.survey.a) payload;
                FocusStateInfo focusState = (FocusStateInfo) params;
                focusState.getClass();
                // Only a short-text question that already holds an answer reacts, and only when
                // focus is lost; gaining focus or any other question type does nothing.
                if ((questionState.a_3 instanceof SurveyData.Step.Question.ShortTextQuestionModel) && !(questionState.b() instanceof NoAnswer)) {
                    boolean hasFocus = focusState.getHasFocus();
                    if (!hasFocus) {
                        questionState.e();
                    }
                }
                return Unit.INSTANCE;
            case 13:
                androidx.datastore.core.f store = (androidx.datastore.core.f) payload;
                Lazy lazyCreationResult = store.j;
                Throwable closeError = (Throwable) params;
                // A non-null error is recorded as a StoreClosedState through h.R(...) before the
                // delegate is closed.
                if (closeError != null) {
                    store.h.R(new StoreClosedState(closeError));
                }
                // Checking isInitialized() first means closing never forces the lazy to create a
                // delegate just to close it; one never created stays uncreated.
                if (lazyCreationResult.isInitialized()) {
                    ((SuspendableDelegate) lazyCreationResult.getValue()).close();
                }
                return Unit.INSTANCE;
            case 14:
                Pair pair = (Pair) payload;
                // Only the first element of the pair is used: the node's accessible name,
                // contentDescription (EventHandlerUtil.assignName was another name).
                SemanticsModifiers.setContentDescription((EventHandler) params, (String) pair.getFirst());
                return Unit.INSTANCE;
            case 15:
                ((DebugETACardsScreen) payload).getViewModel().performAction((UserAction) params, false);
                return Unit.INSTANCE;
            case 16:
                // The SSE session's completion handler: its private close() (ktor 3.1.3 has no public one).
                try {
                    java.lang.reflect.Method close = io.ktor.client.plugins.sse.DefaultClientSSESession.class.getDeclaredMethod("close");
                    close.setAccessible(true);
                    // params is ignored; any reflective failure, including an exception thrown
                    // inside close() itself, is rethrown as RuntimeException.
                    close.invoke(payload);
                } catch (ReflectiveOperationException e) {
                    throw new RuntimeException(e);
                }
                return Unit.INSTANCE;
            case 17:
                ((coil3.disk.a) payload).w = true;
                return Unit.INSTANCE;
            case 18:
                DiskLruCache diskLruCache = (DiskLruCache) payload;
                IOException journalError = (IOException) params;
                String cacheConstant = DiskLruCache.MAGIC;
                journalError.getClass();
                TimeZone utc = okhttp3.internal.Util.UTC;
                // The IOException is only null-checked and then dropped; it is not rethrown.
                // hasJournalErrors is private to DiskLruCache (its Kotlin accessor is synthetic, not callable from Java).
                try {
                    java.lang.reflect.Field hasJournalErrors = DiskLruCache.class.getDeclaredField("hasJournalErrors");
                    hasJournalErrors.setAccessible(true);
                    hasJournalErrors.setBoolean(diskLruCache, true);
                } catch (ReflectiveOperationException e) {
                    // Unlike cases 2 and 16, a reflective failure here becomes
                    // IllegalStateException rather than RuntimeException.
                    throw new IllegalStateException(e);
                }
                return Unit.INSTANCE;
            case 19:
                ((coil.disk.a) payload).v = true;
                return Unit.INSTANCE;
            case 20:
                DropEvent dropEvent = (DropEvent) payload;
                DropTargetNode targetNode = (DropTargetNode) params;
                TraversableNode.Companion.TraverseDescendantsAction action;
                // A detached node's whole subtree is skipped while traversal goes on elsewhere; an
                // attached node tells its active target that the drop ended, then clears
                // activeTarget and lastChild so no stale target survives, and its children are
                // visited too.
                if (!targetNode.node.isAttached()) {
                    action = TraverseDescendantsAction.SkipSubtreeAndContinueTraversal;
                } else {
                    DropTarget activeTarget = targetNode.activeTarget;
                    if (activeTarget != null) {
                        activeTarget.onEnded(dropEvent);
                    }
                    targetNode.activeTarget = null;
                    targetNode.lastChild = null;
                    action = TraverseDescendantsAction.ContinueTraversal;
                }
                return action;
            case 21:
                NodePredicate predicate = (NodePredicate) payload;
                Labeled labeled = (Labeled) params;
                // Only TargetLabeled items are filtered, passing when predicate returns Boolean
                // true; any other Labeled, null included, passes automatically.
                if (labeled instanceof TargetLabeled) {
                    return ((Boolean) predicate.invoke(labeled)).booleanValue();
                }
                return true;
            case 22:
                TextEditCommand currentCommand = (TextEditCommand) payload;
                TextEditCommand command = (TextEditCommand) params;
                // The command that is the same reference as payload gets " > ", the others three
                // spaces so lines align; example: a FinishComposingEdit that is not the current
                // command yields "   FinishComposingTextCommand()".
                String prefix = currentCommand == command ? " > " : "   ";
                String description;
                // Commit and composing edits report only the text length and cursor position,
                // never the text itself, while the next four types use their own toString().
                if (command instanceof CommitTextEdit) {
                    CommitTextEdit commitEdit = (CommitTextEdit) command;
                    description = StringConcat.concat("CommitTextCommand(text.length=", commitEdit.annotatedText.text.length(), ", newCursorPosition=", commitEdit.newCursorPosition, ")");
                } else if (command instanceof SetComposingTextEdit) {
                    SetComposingTextEdit composingEdit = (SetComposingTextEdit) command;
                    description = StringConcat.concat("SetComposingTextCommand(text.length=", composingEdit.annotatedText.text.length(), ", newCursorPosition=", composingEdit.newCursorPosition, ")");
                } else if (command instanceof ComposingRegionEdit) {
                    description = command.toString();
                } else if (command instanceof DeleteSurroundingEdit) {
                    description = command.toString();
                } else if (command instanceof DeleteSurroundingCodePointsEdit) {
                    description = command.toString();
                } else if (command instanceof SelectionEdit) {
                    description = command.toString();
                } else if (command instanceof FinishComposingEdit) {
                    description = "FinishComposingTextCommand()";
                } else {
                    // DeleteAllEdit is tested last, inside the fallback branch; any unlisted type
                    // is labelled by its Kotlin simple name, or by {anonymous EditCommand} when
                    // that name is null, as it is for anonymous classes.
                    if (!(command instanceof DeleteAllEdit)) {
                        Class<?> commandClass = command.getClass();
                        String simpleName = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(commandClass).getSimpleName();
                        String commandName;
                        if (simpleName != null) {
                            commandName = simpleName;
                        } else {
                            commandName = "{anonymous EditCommand}";
                        }
                        description = "Unknown EditCommand: ".concat(commandName);
                    } else {
                        description = "DeleteAllCommand()";
                    }
                }
                return prefix.concat(description);
            case 23:
                com.calvalio.droid.end_of_ride_prompt.EndOfRidePromptController promptController = (com.calvalio.droid.end_of_ride_prompt.EndOfRidePromptController) payload;
                UserAction userAction = (UserAction) params;
                // Only actions with identifier EndOfRidePromptDismiss are counted; the first
                // raises dismissCount to 1, and each later one first reports a
                // MultipleDismissException to Crashlytics with the not-yet-incremented count.
                // Example: the third dismiss logs dismissCount=2, then the count becomes 3.
                if (ObjectUtils.areEqual(userAction.identifier, "EndOfRidePromptDismiss")) {
                    if (promptController.dismissCount > 0) {
                        MultipleDismissException multipleDismissException = new MultipleDismissException();
                        FirebaseCrashlytics instance = FirebaseCrashlytics.getInstance();
                        instance.getClass();
                        instance.setCustomKey("dismissCount", promptController.dismissCount);
                        instance.recordException(multipleDismissException);
                    }
                    promptController.dismissCount++;
                }
                // Every action, dismiss or not, is forwarded to showCallback after the counting.
                promptController.showCallback.invoke(userAction);
                return Unit.INSTANCE;
            case 24:
                return Expression.Constant.a((Expression.Constant) payload, (MutableDocument) params);
            case 25:
                FavoriteEditorBottomSheet favoriteEditorBottomSheet = (FavoriteEditorBottomSheet) payload;
                FavoriteItem favoriteItem = (FavoriteItem) params;
                favoriteItem.getClass();
                FavoriteEditorItemList favoriteEditorItemList = favoriteEditorBottomSheet.itemList;
                // Nothing happens unless the item list exists, its selected index is non-negative
                // and the tapped item has a select action.
                if (favoriteEditorItemList != null) {
                    Integer selectedIndex = favoriteEditorItemList.getSelectedIndex();
                    if (selectedIndex != null && selectedIndex.intValue() >= 0) {
                        UserAction selectAction = favoriteItem.getSelectAction();
                        if (selectAction != null) {
                            // i2 keeps the old editing index before it is overwritten, so that
                            // icon can be deselected; example: with editingIndex 2, tapping the
                            // item at index 5 sets editingIndex to 5, deselects 2 and selects 5.
                            int i2 = ((FavoriteEditorViewModel) favoriteEditorBottomSheet.getViewModel()).editingIndex;
                            int indexOf = favoriteEditorItemList.getAvailableIcons().indexOf(favoriteItem);
                            // An unavailable item, one missing from the available icons or a tap
                            // on the current index skips the icon switch, but the select action
                            // still runs afterwards.
                            if (favoriteItem.getAvailable() && indexOf >= 0 && i2 != indexOf) {
                                ((FavoriteEditorViewModel) favoriteEditorBottomSheet.getViewModel()).editingIndex = indexOf;
                                favoriteEditorBottomSheet.setIconSelected(favoriteItem, i2, false);
                                favoriteEditorBottomSheet.setIconSelected(favoriteItem, indexOf, true);
                            }
                            ((FavoriteEditorViewModel) favoriteEditorBottomSheet.getViewModel()).performAction(selectAction, false);
                        }
                    }
                }
                return Unit.INSTANCE;
            case 26:
                NearbyRouteViewHolder nearbyRouteViewHolder = (NearbyRouteViewHolder) payload;
                View view = (View) params;
                view.getClass();
                // Each tap flips pinned, and the label becomes remove_pin when now pinned and
                // add_pin when not.
                nearbyRouteViewHolder.pinned = !nearbyRouteViewHolder.pinned;
                ((TransitTextView) nearbyRouteViewHolder.binding.state).setText(nearbyRouteViewHolder.pinned ? R.string.remove_pin : R.string.add_pin);
                ProfileRouteDetailFragment profileRouteDetailFragment = nearbyRouteViewHolder.pinListener;
                boolean z = nearbyRouteViewHolder.pinned;
                com.calvalio.droid.profile.viewmodel.ProfileRouteDetailViewModel routeViewModel = profileRouteDetailFragment.viewModel;
                // Both viewModel and profileRouteDetailAdapter must already be set; a missing one
                // goes to throwUninitialized with its field name.
                if (routeViewModel != null) {
                    Context context = view.getContext();
                    context.getClass();
                    NearbyRoute nearbyRoute = routeViewModel.getService();
                    if (nearbyRoute != null) {
                        nearbyRoute.setPinned(z);
                    }
                    AnalyticUtility analytics = AnalyticUtility.getInstance(context);
                    // The stats event is sent only when the view model has a route and reads
                    // isPinned() back after setPinned(z); logAction below runs even when
                    // getService() returns null and uses z directly.
                    NearbyRoute trackedRoute = routeViewModel.getService();
                    analytics.getClass();
                    if (trackedRoute != null) {
                        analytics.trackEvent(R.string.stats_profile,
                                trackedRoute.isPinned() ? R.string.stats_add_favorite : R.string.stats_remove_favorite, analytics.describeRoute(trackedRoute));
                    }
                    int favoriteAction;
                    if (z) {
                        favoriteAction = R.string.stats_add_favorite;
                    } else {
                        favoriteAction = R.string.stats_remove_favorite;
                    }
                    AnalyticUtility actionAnalytics = AnalyticUtility.getInstance(context);
                    actionAnalytics.logAction(actionAnalytics.describeRoute(routeViewModel.getService()), actionAnalytics.describeScreen(R.string.stats_profile), favoriteAction);
                    androidx.recyclerview.widget.RecyclerView.Adapter routeAdapter = profileRouteDetailFragment.profileRouteDetailAdapter;
                    if (routeAdapter != null) {
                        // Only adapter position 0 is notified of the change.
                        routeAdapter.notifyItemChanged(0);
                    } else {
                        ObjectUtils.throwUninitialized("profileRouteDetailAdapter");
                        throw null;
                    }
                } else {
                    ObjectUtils.throwUninitialized("viewModel");
                    throw null;
                }
                return Unit.INSTANCE;
            case 27:
                return FirebaseSessionsComponent.MainModule.Companion.d((SessionDataSerializer) payload,
                        (CorruptionException) params);
            case 28:
                ArrayBackedList arrayBackedList = (ArrayBackedList) payload;
                Object[] elements = arrayBackedList.elements;
                int size = arrayBackedList.size;
                // Releases the first size slots in order; slots past size are never touched, and
                // each used slot must hold a Releasable.
                for (int index = 0; index < size; index++) {
                    ((Releasable) elements[index]).release();
                }
                return Unit.INSTANCE;
            default:
                Releasable releasable = (Releasable) payload;
                DisposeCounter counter = (DisposeCounter) params;
                counter.getClass();
                // counter is only null-checked; a null payload is skipped, otherwise it is
                // disposed as a DisposableSet.
                if (releasable != null) {
                    ((DisposableSet) releasable).dispose();
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * General constructor; the arguments come payload first and kind second, the reverse of the
     * field order.
     */
    public MultiCaseFunction(Object payload, byte kind) {
        this.kind = kind;
        this.payload = payload;
    }
}
