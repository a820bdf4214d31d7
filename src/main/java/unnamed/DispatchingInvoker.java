/*
 * Packs many unrelated no-argument callbacks into one class. The constructor fixes a target object
 * and a kind byte, and invoke switches on kind, casts the target to the type that case expects and
 * returns that case's value. A target of the wrong type for its kind fails with
 * ClassCastException. Cases that run only for their effect return Unit.INSTANCE, and cases that
 * log a problem instead of throwing return null. Both fields are final, so each instance stays on
 * one case.
 */
package unnamed;

import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.InputMethodManager;

import androidx.lifecycle.Lifecycle;
import androidx.paging.LoadType;
import androidx.room.RoomDatabase;

import com.belsavik.justride.sdk.BrandDataUseCases;
import com.belsavik.justride.sdk.PurchaseUseCases;
import com.belsavik.justride.sdk.platform.storage.MigrateToGcmEncryptionJob;
import com.calvalio.droid.nearby.service.NearbyBusinessService;

import sydeto.java.src.NearbyRouteCell;
import sydeto.java.src.PagerListContainerComponent;

import io.intercom.android.sdk.m5.preview.data.IntercomPreviewArgs;
import io.intercom.android.sdk.m5.preview.ui.IntercomPreviewActivity;

import java.io.File;
import java.io.RandomAccessFile;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.util.HashSet;

import kotlin.Unit;

public final class DispatchingInvoker implements NullaryFunction {
   public final byte kind;
   public final Object target;

   public DispatchingInvoker(Object target, byte kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final Object invoke() {
      int kind = this.kind;
      // Null until a case assigns it; returned by the logging failure paths and by case 17 when no
      // refresh event is found.
      Object result = null;
      Unit unit = Unit.INSTANCE;
      Object target = this.target;
      switch (kind) {
         case 0:
            // The string is the platform's input method service name, and the view's context is
            // looked up on every call rather than cached.
            Object systemService = ((InputMethodManagerHolder)target).view.getContext().getSystemService("input_method");
            return (InputMethodManager)systemService;
         case 1:
            IntercomPreviewActivity activity = (IntercomPreviewActivity)target;
            int ignored = IntercomPreviewActivity.b;
            IntercomPreviewArgs args = activity.x();
            // The preview args from x() feed a kind-2 ModelFactoryLambda, which is used only if
            // the store has no model under the key yet.
            ModelFactoryLambda factory = new ModelFactoryLambda(args, (byte)2);
            androidx.lifecycle.ViewModelStore store = activity.getViewModelStore();
            androidx.lifecycle.viewmodel.CreationExtras extras = activity.getDefaultViewModelCreationExtras();
            androidx.lifecycle.ViewModelProvider provider = new androidx.lifecycle.ViewModelProvider(store, factory, extras);
            kotlin.reflect.KClass modelType = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(io.intercom.android.sdk.m5.preview.viewmodel.a.class);
            String qualifiedName = modelType.getQualifiedName();
            if (qualifiedName != null) {
               // The key matches the library's default key format, so repeated calls for this
               // activity return the instance already held in its ViewModelStore.
               return (io.intercom.android.sdk.m5.preview.viewmodel.a)provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:" + qualifiedName, kotlin.jvm.JvmClassMappingKt.getJavaClass(modelType));
            } else {
               // Local and anonymous classes have no qualified name, so they are rejected through
               // ErrorHelper before any lookup.
               ErrorHelper.throwIllegalArgument("Local and anonymous classes can not be ViewModels");
               return result;
            }
         case 2:
            RoomDatabase database = ((androidx.room.a)target).a;
            // Returns false only when the database is in compatibility mode and not yet open. In
            // compatibility mode with an open database the result is true, and outside
            // compatibility mode the open state is not checked.
            if (database.inCompatibilityMode$room_runtime_release() && !database.isOpenInternal()) {
               return false;
            }

            return true;
         case 3:
            Object declaration = ((DeclarationHolder)target).declaration;
            JavaDeclarationProvider declarationProvider;
            // Any other declaration type, or a provider whose lookup gives null, yields null.
            if (declaration instanceof JavaDeclarationProvider) {
               declarationProvider = (JavaDeclarationProvider)declaration;
            } else {
               declarationProvider = null;
            }

            if (declarationProvider != null) {
               Object javaDeclaration = declarationProvider.findJavaDeclaration();
               if (javaDeclaration != null) {
                  return javaDeclaration;
               }
            }

            return null;
         case 4:
            RequestState requestState = (RequestState)target;
            // The deferred handle is triggered only while the scope value reads false and a handle
            // exists; otherwise nothing happens.
            if (!(Boolean)requestState.scope.getValue()) {
               DeferredHandle deferred = requestState.deferred;
               if (deferred != null) {
                  deferred.trigger();
               }
            }

            return unit;
         case 5:
            return ((GridLayoutSnapshot)((MutableValue)((androidx.compose.foundation.lazy.grid.b)target).e).getValue()).result;
         case 6:
            return new androidx.compose.foundation.lazy.grid.b(0, 0, (LazyListAnchorState)target);
         case 7:
            DisplayingDisappearingItemsNode node = ((androidx.compose.foundation.lazy.layout.d)target).j;
            if (node != null) {
               ViewUtils2.invalidateDraw(node);
            }

            return unit;
         case 8:
            // The false argument is the platform's fullEditor flag, so this connection is not a
            // full editor.
            return new BaseInputConnection(((InputConnectionHost)target).view, false);
         case 9:
            ManagedValuesStore valuesStore = (ManagedValuesStore)((ViewStateHolder)target).defaultState.value;
            // The store enters only once. An inactive store that has already entered fails with
            // the message below, a fresh one is activated and marked entered, and an active store
            // is left alone.
            if (!valuesStore.active) {
               if (valuesStore.entered) {
                  ErrorHelper.fail("ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store multiple times or into two compositions?");
               }

               valuesStore.activate();
               valuesStore.entered = true;
            }

            return unit;
         case 10:
            // Maps a 4-byte version counter file into memory, creating its folder if needed.
            File file = (File)((TaggedPayload)target).context;
            Throwable error;
            mapping: {
               RandomAccessFile randomAccessFile;
               try {
                  File parentFile = file.getParentFile();
                  // getParentFile is null for a bare file name, and then no folder is made.
                  if (parentFile != null) {
                     parentFile.mkdirs();
                  }

                  randomAccessFile = new RandomAccessFile(file, "rw");
               } catch (Exception e) {
                  error = e;
                  break mapping;
               }

               MappedByteBuffer buffer;
               try {
                  // A shorter file is padded to 4 bytes so that the 4-byte region at offset 0 lies
                  // inside the file.
                  if (randomAccessFile.length() < 4L) {
                     randomAccessFile.setLength(4L);
                  }

                  buffer = randomAccessFile.getChannel().map(FileChannel.MapMode.READ_WRITE, 0L, 4L);
               } catch (Throwable t) {
                  try {
                     // Closes the file while keeping t as the primary failure, then rethrows t. An
                     // Exception lands in error, while an Error passes out of the method.
                     kotlin.io.CloseableKt.closeFinally(randomAccessFile, t);
                     throw t;
                  } catch (Exception e) {
                     error = e;
                     break mapping;
                  }
               }

               try {
                  // A mapping stays valid after its channel closes, so the buffer is returned
                  // after close. A close failure drops the buffer and goes to the log path.
                  randomAccessFile.close();
                  return buffer;
               } catch (Exception e) {
                  error = e;
               }
            }

            // Every failure path logs this message and returns null instead of a buffer.
            DrawingUtils.intercomLogger.e("Could not map the DataStore version counter (" + error.getMessage() + "); every read will re-check disk.");
            return result;
         case 11:
            return ((BrandDataUseCases)target).getOriginStations();
         case 12:
            return ((PurchaseUseCases)target).getSavedCards();
         case 13:
            return MigrateToGcmEncryptionJob.runJob((MigrateToGcmEncryptionJob)target);
         case 14:
            ((CallbackHolder)target).callback.invoke();
            return unit;
         case 15:
            // Resets the invalidated flag before the removed and inserted batches are replayed,
            // with removals handled first.
            LocalChangeTracker tracker = (LocalChangeTracker)target;
            tracker.invalidated = false;
            HashSet<CompatNode> changedNodes = new HashSet<>();
            ObjectVector removedNodes = tracker.removedNodes;
            if (removedNodes != null) {
               Object[] removedContent = removedNodes.content;
               int removedSize = removedNodes.size;

               // removedNodes and removedKeys are parallel: the node at each index pairs with the
               // key at that index.
               for(int index = 0; index < removedSize; ++index) {
                  androidx.compose.ui.node.d layoutNode = (androidx.compose.ui.node.d)removedContent[index];
                  ObjectVector removedKeys = tracker.removedKeys;
                  if (removedKeys == null) {
                     removedKeys = new ObjectVector();
                     tracker.removedKeys = removedKeys;
                  }

                  LocalKey removedKey = (LocalKey)removedKeys.get(index);
                  NodeBase head = (NodeBase)layoutNode.O0.g;
                  // Consumers hear about a removed node's key only if the head node reached
                  // through O0.g is still attached. Detached heads are skipped but still cleared.
                  if (head.attached) {
                     LocalChangeTracker.notifyConsumers(head, removedKey);
                  }
               }

               // Both vectors are cleared after the loop, so each recorded removal is replayed
               // once.
               removedNodes.clear();
               ObjectVector clearedRemovedKeys = tracker.removedKeys;
               if (clearedRemovedKeys != null) {
                  clearedRemovedKeys.clear();
               }
            }

            ObjectVector insertedNodes = tracker.insertedNodes;
            if (insertedNodes != null) {
               Object[] insertedContent = insertedNodes.content;
               int insertedSize = insertedNodes.size;

               // Inserted nodes pair with insertedKeys by index in the same way. Only attached
               // nodes notify consumers, and both vectors are then cleared.
               for(int index = 0; index < insertedSize; ++index) {
                  CompatNode compatNode = (CompatNode)insertedContent[index];
                  ObjectVector insertedKeys = tracker.insertedKeys;
                  if (insertedKeys == null) {
                     insertedKeys = new ObjectVector();
                     tracker.insertedKeys = insertedKeys;
                  }

                  LocalKey insertedKey = (LocalKey)insertedKeys.get(index);
                  if (compatNode.attached) {
                     LocalChangeTracker.notifyConsumers(compatNode, insertedKey);
                  }
               }

               insertedNodes.clear();
               ObjectVector clearedInsertedKeys = tracker.insertedKeys;
               if (clearedInsertedKeys != null) {
                  clearedInsertedKeys.clear();
               }
            }

            for(CompatNode changedNode : changedNodes) {
               changedNode.refreshConsumer();
            }

            return unit;
         case 16:
            ((DisposableResource)target).dispose();
            return unit;
         case 17:
            // Only the first event of the presenter's snapshot is inspected, and an empty snapshot
            // gives null.
            PagingEvent event = kotlin.collections.CollectionsKt.firstOrNull(((PagingEventSource)target).presenter.state.events.snapshot());
            if (event != null && event instanceof androidx.paging.l) {
               androidx.paging.l loadEvent = (androidx.paging.l)event;
               // The event is returned only when it is an androidx.paging.l whose a_3 is
               // LoadType.REFRESH; for example, a first event with LoadType.APPEND gives null.
               if (loadEvent.a_3 == LoadType.REFRESH) {
                  result = loadEvent;
               }
            }

            return result;
         case 18:
            // The entry's saved state handle, lazily made by the entry's state holder (target).
            BackStackEntryState entryState = (BackStackEntryState)target;
            // Two preconditions are checked in order: the saved-state registry must be attached,
            // then the lifecycle must not be DESTROYED. A failed check logs and returns null.
            if (entryState.savedStateRegistryAttached) {
               if (entryState.lifecycleRegistry.getCurrentState() != Lifecycle.State.DESTROYED) {
                  NavEntry entry = entryState.info;
                  androidx.lifecycle.ViewModelProvider.Factory entryFactory = (androidx.lifecycle.ViewModelProvider.Factory)entryState.factoryLazy.getValue();
                  androidx.lifecycle.viewmodel.CreationExtras entryExtras = entry.getDefaultViewModelCreationExtras();
                  androidx.lifecycle.ViewModelStore entryStore = entry.getViewModelStore();
                  androidx.lifecycle.ViewModelProvider entryProvider = new androidx.lifecycle.ViewModelProvider(entryStore, entryFactory, entryExtras);
                  kotlin.reflect.KClass entryModelType = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SavedStateViewModel.class);
                  String entryModelName = entryModelType.getQualifiedName();
                  if (entryModelName != null) {
                     // Uses the same default-key scheme as case 1, so every call for one entry
                     // returns the handle of the SavedStateViewModel kept in that entry's store.
                     return ((SavedStateViewModel)entryProvider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:" + entryModelName, kotlin.jvm.JvmClassMappingKt.getJavaClass(entryModelType))).handle;
                  } else {
                     ErrorHelper.throwIllegalArgument("Local and anonymous classes can not be ViewModels");
                     return result;
                  }
               } else {
                  IllegalStateLogger.log("You cannot access the NavBackStackEntry's SavedStateHandle after the NavBackStackEntry is destroyed.");
                  return result;
               }
            } else {
               IllegalStateLogger.log("You cannot access the NavBackStackEntry's SavedStateHandle until it is added to the NavController's back stack (i.e., the Lifecycle of the NavBackStackEntry reaches the CREATED state).");
               return result;
            }
         case 19:
            NearbyBusinessService.runScheduledTask((NearbyBusinessService)target);
            return unit;
         case 20:
            // Returned as a boxed Integer page count, which is 0 when the cell has no pages.
            return ((NearbyRouteCell)target).getPages().size();
         case 21:
            return ((androidx.compose.ui.input.nestedscroll.a)target).d;
         case 22:
            return ((androidx.compose.ui.input.nestedscroll.b)target).k1();
         case 23:
            // The image loader's disk cache, made lazily (the network fetcher's lazy disk cache reads it).
            return ((coil3.a)target).options.diskCacheLazy.getValue();
         case 24:
            // For example, pending input "abc" gives "Unexpected end of input: yet to parse abc".
            return "Unexpected end of input: yet to parse ".concat(((ParseState)target).pendingInput());
         case 25:
            // The target must be a DefaultValueSource, not just a ValueSource, or the cast fails.
            return ((DefaultValueSource)((ValueSource)target)).compute();
         case 26:
            return new BackCallbackHandle((androidx.activity.OnBackPressedDispatcher)target);
         case 27:
            // Cases 27 and 28 hand the target back unchanged, only cast to the case's type.
            return (SavedStateStore)target;
         case 28:
            return (Integer[])target;
         default:
            // Any kind not listed above, including negative bytes, lands here and counts the
            // container's pager lists.
            return ((PagerListContainerComponent)target).getPagerLists().size();
      }
   }
}
