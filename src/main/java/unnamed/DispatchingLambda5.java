/*
 * Packs many small callbacks into one class: invoke switches on the kind byte and reads target and
 * continuation as the values that branch captured, so a given instance always runs the same
 * branch. Branches include index lambdas that fetch a list element and pass it on, cancellation
 * handlers that take a Throwable and undo a registration, key event handlers that return a
 * Boolean, and kotlin-reflect lookups by name that reach library internals through the reflection
 * helpers at the end. As an OkHttp Callback it resumes the continuation with the response or the
 * failure.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor;

import android.view.KeyEvent;
import android.view.inputmethod.InputConnection;

import androidx.compose.foundation.text.HandleState;

import sydeto.java.src.AvatarHeaderComponent;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Result;
import kotlin.Unit;
import kotlin.collections.builders.ListBuilder;
import kotlin.reflect.jvm.internal.impl.load.java.structure.LightClassOriginKind;
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.components.ReflectKotlinClass;
import kotlin.reflect.jvm.internal.impl.load.kotlin.header.KotlinClassHeader;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public final class DispatchingLambda5 implements Action1, Callback
{
    /**
     * Chosen at construction and never changed, it picks the invoke branch; the three-argument
     * constructor accepts any value, and kinds outside 0 to 28 land in the default index branch.
     */
    public final byte kind;
    /**
     * Neither captured value has a fixed type: each branch casts them to what it needs, so a value
     * of the wrong type for the kind fails with ClassCastException only when invoke runs.
     * onFailure and onResponse always cast continuation to Continuation2.
     */
    public final Object target;
    public final Object continuation;

    /**
     * Builds the kind 18 confirm-key handler: target is the action run on a confirm key and
     * continuation is the MutableValue reset to false on every event; flag is not stored.
     */
    public DispatchingLambda5(Action0 target, boolean flag, MutableValue continuation) {
        this.kind = (byte) 18;
        this.target = target;
        this.continuation = continuation;
    }

    /**
     * The type of arg depends on the kind: an Integer index for list branches, a Throwable for
     * cancellation branches, a KeyEventWrapper for key branches, a Name or String for lookups. The
     * return value differs per branch too: Unit, a Boolean, a List, a descriptor, or null when a
     * lookup finds nothing.
     */
    @Override
    public final Object invoke(Object arg) {
        final byte kind = this.kind;
        // handled is read only by case 10, i is the loop counter for case 2, and result
        // stays null when a lookup finds nothing.
        boolean handled = true;
        int i = 0;
        Object result = null;
        switch (kind) {
            default: {
                // Index branch: arg is unboxed through Number, the element at that position of the
                // continuation list is read and handed with the index to the target, so arg 2
                // calls invoke(2, list.get(2)). An index out of range throws from List.get before
                // the target runs.
                final int index = ((Number) arg).intValue();
                return ((IndexedContentFunction) this.target).invoke(index, ((List) this.continuation).get(index));
            }
            case 28: {
                final Throwable cause = (Throwable) arg;
                final PendingCapture capture = (PendingCapture) this.target;
                final androidx.camera.camera2.impl.d session = (androidx.camera.camera2.impl.d) this.continuation;
                // Clears h only while it still holds this same capture, compared with
                // ObjectUtils.areEqual; if h already points at another object it is left as is.
                if (ObjectUtils.areEqual(capture, session.h)) {
                    session.h = null;
                }
                return Unit.INSTANCE;
            }
            // Finds the class a package-scope request names. A Kotlin binary class is looked up
            // first, through the request's Java class when it has one or else by ClassId, and a
            // top-level Kotlin class with a CLASS header is deserialized into a descriptor. If
            // nothing binary is found, the Java class, loaded by name when the request had none,
            // becomes a LazyJavaClassDescriptor, but only when it sits directly in this package.
            // Other paths leave result null.
            case 27: {
                final kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaPackageScope scope = (kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaPackageScope) this.target;
                final kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaResolverContext holder = (kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaResolverContext) this.continuation;
                // FindClassRequest is package-private: its name and Java class are read from its fields.
                final Object request = arg;
                // This bare getClass call, like the others in this method, only forces a
                // NullPointerException when the value is null.
                request.getClass();
                final kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaPackageFragment owner = (kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaPackageFragment) privateField(kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaPackageScope.class, scope, "ownerDescriptor");
                final kotlin.reflect.jvm.internal.impl.name.FqName packagePath = owner.getFqName();
                final Name name = (Name) privateField(request.getClass(), request, "name");
                // The ClassId joins the owner package with the request's simple name, so package
                // a.b and name C give a.b.C; it drives the ClassId lookup and the fallback class
                // name below.
                final kotlin.reflect.jvm.internal.impl.name.ClassId classKey = new kotlin.reflect.jvm.internal.impl.name.ClassId(packagePath, name);
                final kotlin.reflect.jvm.internal.impl.name.FqName packageName = packagePath;
                kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaClass javaClass = (kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaClass) privateField(request.getClass(), request, "javaClass");
                final kotlin.reflect.jvm.internal.impl.load.java.lazy.JavaResolverComponents components = holder.getComponents();
                ValueHolder found;
                if (javaClass != null) {
                    final kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinClassFinder finder = components.getKotlinClassFinder();
                    holder.getComponents().getDeserializedDescriptorResolver().getComponents().getConfiguration().getMetadataVersion().getClass();
                    final kotlin.reflect.jvm.internal.impl.name.FqName classPath = javaClass.getFqName();
                    if (classPath != null) {
                        final String className = classPath.asString();
                        if (className != null) {
                            // Reads the class loader the Kotlin class finder keeps privately;
                            // privateField throws RuntimeException if that field is absent.
                            final ClassLoader classLoader = (ClassLoader) privateField(kotlin.reflect.jvm.internal.impl.descriptors.runtime.components.ReflectKotlinClassFinder.class, finder, "classLoader");
                            Class loaded = null;
                            try {
                                // Passing false loads the class without running its static
                                // initializers; a ClassNotFoundException is swallowed and leaves
                                // loaded null, which makes found null.
                                loaded = Class.forName(className, false, classLoader);
                            } catch (ClassNotFoundException ignored) {}
                            if (loaded != null) {
                                final ReflectKotlinClass file = ReflectKotlinClass.Factory.create(loaded);
                                if (file != null) {
                                    found = new ValueHolder(file);
                                } else {
                                    found = null;
                                }
                            } else {
                                found = null;
                            }
                        } else {
                            found = null;
                        }
                    } else {
                        found = null;
                    }
                } else {
                    // Without a Java class in the request, the lookup goes by ClassId and the
                    // configured metadata version; the result is wrapped even when null, so found
                    // is non-null here while classFile may still be null.
                    found = new ValueHolder(kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinClassFinderKt.findKotlinClass(components.getKotlinClassFinder(), classKey, holder.getComponents().getDeserializedDescriptorResolver().getComponents().getConfiguration().getMetadataVersion()));
                }
                ReflectKotlinClass classFile;
                if (found != null) {
                    classFile = (ReflectKotlinClass) found.value;
                } else {
                    classFile = null;
                }
                kotlin.reflect.jvm.internal.impl.name.ClassId fileKey;
                if (classFile != null) {
                    fileKey = kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectClassUtilKt.getClassId(classFile.getKlass());
                } else {
                    fileKey = null;
                }
                // Only a top-level Kotlin class goes on: if the class found is nested or local,
                // this block is skipped and null is returned, while finding no class at all still
                // reaches the Java fallback below.
                if (fileKey == null || !fileKey.isNestedClass() && !fileKey.isLocal()) {
                    LookupResult lookup = NotFound.INSTANCE;
                    if (classFile != null) {
                        // Only a header of kind CLASS is deserialized; any other header kind marks
                        // the lookup synthetic, which returns null without trying the Java
                        // fallback.
                        if (classFile.getClassHeader().getKind() == KotlinClassHeader.Kind.CLASS) {
                            final kotlin.reflect.jvm.internal.impl.load.kotlin.DeserializedDescriptorResolver resolver = holder.getComponents().getDeserializedDescriptorResolver();
                            final kotlin.reflect.jvm.internal.impl.serialization.deserialization.ClassData data = resolver.readClassData$descriptors_jvm(classFile);
                            kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor descriptor;
                            // A null from readClassData, or a null descriptor, leaves lookup as
                            // NotFound, so the Java fallback runs.
                            if (data == null) {
                                descriptor = null;
                            } else {
                                descriptor = resolver.getComponents().getClassDeserializer().deserializeClass(kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectClassUtilKt.getClassId(classFile.getKlass()), data);
                            }
                            if (descriptor != null) {
                                lookup = new Found(descriptor);
                            }
                        } else {
                            lookup = SyntheticResult.INSTANCE;
                        }
                    }
                    if (lookup instanceof Found) {
                        result = ((Found) lookup).descriptor;
                    } else if (!(lookup instanceof SyntheticResult)) {
                        if (lookup instanceof NotFound) {
                            // When the request carried no Java class, one is loaded by binary
                            // name: nested parts of the relative name are joined with '$' and the
                            // package is prefixed unless it is the root, so package p with
                            // Outer.Inner gives p.Outer$Inner. A failed load leaves javaClass
                            // null.
                            if (javaClass == null) {
                                final kotlin.reflect.jvm.internal.impl.load.java.JavaClassFinder classFinder = components.getFinder();
                                String className = kotlin.text.StringsKt.replace(classKey.getRelativeClassName().asString(), '.', '$', false);
                                if (!packageName.isRoot()) {
                                    className = packageName.asString() + "." + className;
                                }
                                final ClassLoader classLoader = (ClassLoader) privateField(kotlin.reflect.jvm.internal.impl.descriptors.runtime.components.ReflectJavaClassFinder.class, classFinder, "classLoader");
                                Class loaded = null;
                                try {
                                    loaded = Class.forName(className, false, classLoader);
                                } catch (ClassNotFoundException ignored) {}
                                if (loaded != null) {
                                    javaClass = new kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaClass(loaded);
                                } else {
                                    javaClass = null;
                                }
                            }
                            if (LightClassOriginKind.BINARY == null) {
                                final StringBuilder builder = new StringBuilder("Couldn't find kotlin binary class for light class created by kotlin binary file\nJavaClass: ")
                                        .append(javaClass).append("\nClassId: ").append(classKey)
                                        .append("\nfindKotlinClass(JavaClass) = ");
                                final kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinClassFinder finder = components.getKotlinClassFinder();
                                final kotlin.reflect.jvm.internal.impl.metadata.deserialization.MetadataVersion version = holder.getComponents().getDeserializedDescriptorResolver().getComponents().getConfiguration().getMetadataVersion();
                                javaClass.getClass();
                                version.getClass();
                                final kotlin.reflect.jvm.internal.impl.name.FqName classPath = javaClass.getFqName();
                                ValueHolder binaryClass;
                                if (classPath != null) {
                                    final String className = classPath.asString();
                                    if (className != null) {
                                        final ClassLoader classLoader = (ClassLoader) privateField(kotlin.reflect.jvm.internal.impl.descriptors.runtime.components.ReflectKotlinClassFinder.class, finder, "classLoader");
                                        Class loaded = null;
                                        try {
                                            loaded = Class.forName(className, false, classLoader);
                                        } catch (ClassNotFoundException ignored) {}
                                        if (loaded != null) {
                                            final ReflectKotlinClass file = ReflectKotlinClass.Factory.create(loaded);
                                            if (file != null) {
                                                binaryClass = new ValueHolder(file);
                                            } else {
                                                binaryClass = null;
                                            }
                                        } else {
                                            binaryClass = null;
                                        }
                                    } else {
                                        binaryClass = null;
                                    }
                                } else {
                                    binaryClass = null;
                                }
                                final String message = builder.append(binaryClass != null ? (ReflectKotlinClass) binaryClass.value : result)
                                        .append("\nfindKotlinClass(ClassId) = ").append(kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinClassFinderKt.findKotlinClass(components.getKotlinClassFinder(), classKey, holder.getComponents().getDeserializedDescriptorResolver().getComponents().getConfiguration().getMetadataVersion()))
                                        .append('\n').toString();
                                throw new IllegalStateException(message);
                            }
                            kotlin.reflect.jvm.internal.impl.name.FqName classPackage;
                            if (javaClass != null) {
                                classPackage = javaClass.getFqName();
                            } else {
                                classPackage = null;
                            }
                            // A LazyJavaClassDescriptor is made only for a class whose full name
                            // sits directly under the owner package: with owner p, p.C qualifies
                            // but p.Outer.Inner, whose parent is p.Outer, does not.
                            if (classPackage != null && !classPackage.isRoot() && classPackage.parent().equals(owner.getFqName())) {
                                result = new kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaClassDescriptor(holder, owner, javaClass, null);
                            }
                        } else {
                            ErrorUtil.unreachable();
                        }
                    }
                }
                return result;
            }
            case 26: {
                final kotlin.reflect.jvm.internal.impl.descriptors.SimpleFunctionDescriptor member = (kotlin.reflect.jvm.internal.impl.descriptors.SimpleFunctionDescriptor) this.target;
                final kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaClassMemberScope lazyScope = (kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaClassMemberScope) this.continuation;
                final Name name = (Name) arg;
                name.getClass();
                List list;
                // If the member already has the requested name it alone is returned; otherwise the
                // two private searches run, the class's own methods first and then those of its
                // supertypes, joined by CollectionsKt.plus into one list that keeps both orders
                // and any duplicates.
                if (ObjectUtils.areEqual(((DeclarationDescriptor) member).getName(), name)) {
                    list = CollectionsUtil.listOf(member);
                } else {
                    list = kotlin.collections.CollectionsKt.plus(searchMethods(lazyScope, "searchMethodsByNameWithoutBuiltinMagic", name), searchMethods(lazyScope, "searchMethodsInSupertypesWithoutBuiltinMagic", name));
                }
                return list;
            }
            // kotlin-reflect's LazyJavaClassMemberScope nested-class lookup by name, trying one source
            // only, in this order: the Java class's inner class names are loaded through the class
            // finder, the synthetic parts provider's names are generated, and enum entries are built
            // lazily from their field. The lambda is the library's own private one.
            case 25: {
                final Name name = (Name) arg;
                name.getClass();
                // privateCall picks the three-parameter method, passing target, continuation and
                // the name in that order.
                return privateCall(kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaClassMemberScope.class, "nestedClasses$lambda$0", this.target, this.continuation, name);
            }
            case 24: {
                final Throwable cause = (Throwable) arg;
                final SwitchableHolder switchableHolder = (SwitchableHolder) this.target;
                final Object lock = switchableHolder.first;
                final Continuation2 waiter = (Continuation2) this.continuation;
                // The waiter is removed from the list in second while holding the object in first
                // as the lock; ArrayList.remove drops the first equal entry and leaves the list
                // unchanged if the waiter is already gone.
                synchronized (lock) {
                    ((ArrayList) switchableHolder.second).remove(waiter);
                }
                return Unit.INSTANCE;
            }
            case 23: {
                final kotlin.reflect.KCallable callable = (kotlin.reflect.KCallable) this.target;
                final kotlin.reflect.jvm.internal.KClassImpl classContainer = (kotlin.reflect.jvm.internal.KClassImpl) this.continuation;
                final String name = (String) arg;
                name.getClass();
                List list;
                // An exact name match on the callable returns it alone; otherwise every member of
                // the class with that exact name is collected in member order, and an empty list
                // comes back when none match.
                if (callable.getName().equals(name)) {
                    list = CollectionsUtil.listOf(callable);
                } else {
                    final Iterable members = classContainer.getMembers();
                    final ArrayList matching = new ArrayList<>();
                    for (Object member : members) {
                        if (((kotlin.reflect.KCallable) member).getName().equals(name)) {
                            matching.add(member);
                        }
                    }
                    list = matching;
                }
                return list;
            }
            case 22: {
                final int index = ((Number) arg).intValue();
                // Same index pattern as the default branch, with a ComposeLambda2 receiving both
                // the index and the element.
                return ((ComposeLambda2) this.target).invoke(index, ((List) this.continuation).get(index));
            }
            case 21: {
                final androidx.compose.runtime.snapshots.SnapshotIdSet parent = (androidx.compose.runtime.snapshots.SnapshotIdSet) arg;
                long id;
                // The id is read and advanced under SnapshotIds.lock, so two callers through this
                // branch never get the same id; with nextId at 5 this snapshot gets 5 and nextId
                // becomes 6.
                synchronized (SnapshotIds.lock) {
                    id = SnapshotIds.nextId++;
                }
                final Action1 readObserver = (Action1) this.target;
                final Action1 writeObserver = (Action1) this.continuation;
                return new MutableSnapshotState(id, parent, readObserver, writeObserver);
            }
            case 20: {
                final int index = ((Number) arg).intValue();
                // Branches 20 and 19 pass only the element, not the index, to the
                // ActionDispatcher4 target.
                return ((ActionDispatcher4) this.target).invoke(((ArrayList) this.continuation).get(index));
            }
            case 19: {
                final int index = ((Number) arg).intValue();
                return ((ActionDispatcher4) this.target).invoke(((ArrayList) this.continuation).get(index));
            }
            // A key event of type 1 that is a confirm key, or numpad Enter,
            // fires onConfirm. In every case pressed is reset to false and false is returned, so
            // the event is never consumed.
            case 18: {
                final KeyEvent event = ((KeyEventWrapper) arg).keyEvent;
                final MutableValue pressed = (MutableValue) this.continuation;
                final Action0 onConfirm = (Action0) this.target;
                if (CollectionsUtil.getKeyEventType(event) == 1 && (KeyEvent.isConfirmKey(event.getKeyCode()) || event.getKeyCode() == KeyEvent.KEYCODE_NUMPAD_ENTER)) {
                    onConfirm.invoke();
                }
                final Boolean notHandled = Boolean.FALSE;
                pressed.setValue(notHandled);
                return notHandled;
            }
            case 17: {
                final int index = ((Number) arg).intValue();
                // The roles swap here: target is the list and continuation is the function that
                // receives the element.
                final Object item = ((ArrayList) this.target).get(index);
                return ((Action1) this.continuation).invoke(item);
            }
            case 16: {
                final int index = ((Number) arg).intValue();
                return ((IndexedItemFunction) this.target).invoke(index, ((ArrayList) this.continuation).get(index));
            }
            case 15: {
                final int index = ((Number) arg).intValue();
                return ((ActionDispatcher2) this.target).invoke(((ArrayList) this.continuation).get(index));
            }
            case 14: {
                final int index = ((Number) arg).intValue();
                return ((ItemFunction) this.target).invoke(((ArrayList) this.continuation).get(index));
            }
            case 13: {
                final MultiRoleHolder holder = (MultiRoleHolder) this.target;
                final kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedClassDescriptor classDescriptor = (kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedClassDescriptor) this.continuation;
                final kotlin.reflect.jvm.internal.impl.serialization.deserialization.DeserializationContext context = classDescriptor.getC();
                final Name name = (Name) arg;
                name.getClass();
                // The map in first is keyed by entry Name; an unknown name returns null, since
                // result is still null here, and a known one builds a new enum entry class
                // descriptor on each call, sharing the lazy value in third and loading its
                // annotations through an AnnotationLoader for that proto entry.
                final ProtoBuf.EnumEntry entry = (ProtoBuf.EnumEntry) ((LinkedHashMap) holder.first).get(name);
                return entry != null
                        ? kotlin.reflect.jvm.internal.impl.descriptors.impl.EnumEntrySyntheticClassDescriptor.create(context.getStorageManager(), classDescriptor, name, (kotlin.reflect.jvm.internal.impl.storage.NotNullLazyValue) holder.third,
                        new kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedAnnotations(context.getStorageManager(), new AnnotationLoader(classDescriptor, entry, (byte) 11)), kotlin.reflect.jvm.internal.impl.descriptors.SourceElement.NO_SOURCE) : result;
            }
            case 12: {
                final int index = ((Number) arg).intValue();
                return ((ItemFunction) this.target).invoke(((ArrayList) this.continuation).get(index));
            }
            case 11: {
                final int index = ((Number) arg).intValue();
                return ((ItemFunction) this.target).invoke(((ArrayList) this.continuation).get(index));
            }
            case 10: {
                final KeyEvent event = ((KeyEventWrapper) arg).keyEvent;
                // Keycode 4 is KeyEvent.KEYCODE_BACK: a back event of type 1 while the handle
                // state is Selection calls h(null) on the continuation and returns true, consuming
                // the event; anything else returns false, the only path where handled changes.
                if (((TextFieldSelectionState) this.target).getHandleState() == HandleState.Selection && event.getKeyCode() == 4 && CollectionsUtil.getKeyEventType(event) == 1) {
                    ((androidx.compose.foundation.text.selection.g) this.continuation).h(null);
                } else {
                    handled = false;
                }
                return handled;
            }
            case 9: {
                final Throwable cause = (Throwable) arg;
                // Any Throwable from cancel is swallowed, so an error there does not escape this
                // cancellation handler; the cause argument is not used.
                try {
                    ((Call) this.target).cancel();
                } catch (Throwable ignored) {}
                return Unit.INSTANCE;
            }
            case 8: {
                final int index = ((Number) arg).intValue();
                // Branches 8 and 7 behave the same: a MultiCaseFunction2 receives only the
                // element.
                return ((MultiCaseFunction2) this.target).invoke(((ArrayList) this.continuation).get(index));
            }
            case 7: {
                final int index = ((Number) arg).intValue();
                return ((MultiCaseFunction2) this.target).invoke(((ArrayList) this.continuation).get(index));
            }
            case 6: {
                final KeyEvent event = ((KeyEventWrapper) arg).keyEvent;
                final MutableValue value = (MutableValue) this.continuation;
                // When b() on the target returns false the value is set to false; either way false
                // is returned, so the key event is not consumed.
                if (!((androidx.compose.material3.j0) this.target).b()) {
                    value.setValue(Boolean.FALSE);
                }
                return Boolean.FALSE;
            }
            case 5: {
                final ConstraintScope scope = (ConstraintScope) arg;
                scope.getClass();
                final AnchorRef parent = scope.parent;
                final AnchorLink top = scope.top;
                final AvatarHeaderComponent avatarHeaderComponent = (AvatarHeaderComponent) this.target;
                // The top goes to the parent's top when there is no crown image, else to the
                // bottom of the anchor in continuation; the margin is 6 plus 4, so 10 without a
                // crown and 6 with one.
                AnchorLink.linkVertical(top, avatarHeaderComponent.getCrownImage() == null ? parent.top : ((AnchorRef) this.continuation).bottom,
                        6.0F + (avatarHeaderComponent.getCrownImage() == null ? 4.0F : 0.0F), 4);
                AnchorLink.linkHorizontal(scope.start, parent.start, 0.0F, 6);
                AnchorLink.linkHorizontal(scope.end, parent.end, 0.0F, 6);
                AnchorLink.linkVertical(scope.bottom, parent.bottom, 0.0F, 6);
                scope.setDimension(new Wrapper(null, "wrap"));
                return Unit.INSTANCE;
            }
            case 4: {
                // Unregisters the frame task from the target's choreographer on cancellation, so
                // it is not called back for a later frame; the cause is ignored.
                final Throwable cause = (Throwable) arg;
                ((FrameClockCallback) this.target).choreographer.removeFrameCallback((FrameTask) this.continuation);
                return Unit.INSTANCE;
            }
            case 3: {
                final Throwable cause = (Throwable) arg;
                final ChoreographerDispatcher choreographerDispatcher = (ChoreographerDispatcher) this.target;
                final FrameTask task = (FrameTask) this.continuation;
                // Removes the task from tasks while holding the dispatcher's lock, so the removal
                // cannot interleave with other code that changes the list under that same lock.
                synchronized (choreographerDispatcher.lock) {
                    choreographerDispatcher.tasks.remove(task);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                final Throwable cause = (Throwable) arg;
                final StateHolder5 stateHolder5 = (StateHolder5) this.target;
                synchronized (stateHolder5.lock) {
                    // Under the lock it marks the state dirty, then walks pending, whose entries
                    // are weak references: sessions already collected are skipped, each live
                    // session's open connection is closed and dropped, and the list is cleared.
                    stateHolder5.dirty = true;
                    final ArrayBackedList pending = stateHolder5.pending;
                    final Object[] elements = pending.elements;
                    // The size is read once before the loop, and i starts from the 0 set at the
                    // top of invoke.
                    final int size = pending.size;
                    for (; i < size; i++) {
                        final InputSession session = (InputSession) ((WeakEntry) elements[i]).get();
                        if (session != null) {
                            final InputConnection connection = session.connection;
                            if (connection != null) {
                                connection.closeConnection();
                                // The connection is set to null after closing, so the session
                                // keeps no closed connection.
                                session.connection = null;
                            }
                        }
                    }
                    stateHolder5.pending.clear();
                }
                // These two steps run after the lock is released, once every connection in pending
                // is already closed.
                final InputTargetState targetState = ((androidx.compose.ui.platform.b) this.continuation).b_2;
                targetState.currentTarget.set(null);
                targetState.notifier.dispatch();
                return Unit.INSTANCE;
            }
            // kotlin-reflect's AbstractSignatureParts.toIndexed step: splits a type into one entry per
            // type parameter of its constructor, pairing each argument with its parameter (null for a
            // null type, a raw type when raw type arguments are skipped, or no constructor). The
            // lambda and its TypeAndDefaultQualifiers are the library's own, private.
            case 1: {
                arg.getClass();
                return privateCall(kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.AbstractSignatureParts.class, "toIndexed$lambda$0$0", this.target, this.continuation, arg);
            }
            case 0: {
                final QualifierOverrides overrides = (QualifierOverrides) this.target;
                final Qualifiers[] computed = (Qualifiers[]) this.continuation;
                final int index = ((Number) arg).intValue();
                Qualifiers qualifier;
                // An override for the index wins when overrides exist and hold a non-null entry;
                // otherwise the computed array is used within its bounds and Qualifiers.DEFAULT
                // outside them. With no override, computed of length 2 and index 3, DEFAULT is
                // returned; a negative index also gives DEFAULT.
                if (overrides != null) {
                    qualifier = (Qualifiers) overrides.byIndex.get(index);
                    if (qualifier != null) {
                        return qualifier;
                    }
                }
                if (index >= 0 && index < computed.length) {
                    qualifier = computed[index];
                } else {
                    qualifier = Qualifiers.DEFAULT;
                }
                return qualifier;
            }
        }
    }

    /**
     * Result.Failure wraps the IOException so resumeWith delivers it as a failed result rather
     * than as a value.
     */
    @Override
    public void onFailure(final Call call, final IOException ex) {
        // Resumes with the IOException only when the call was not canceled.
        if (!call.isCanceled()) {
            ((Continuation2) this.continuation).resumeWith(new Result.Failure(ex));
        }
    }

    /**
     * The Response is passed as the success value; it is not closed here, so the resumed code is
     * left holding its body.
     */
    @Override
    public void onResponse(final Call call, final Response response) {
        ((Continuation2) this.continuation).resumeWith(response);
    }

    /**
     * General constructor: the kind picks the invoke branch, and target and continuation must have
     * the types that branch casts them to.
     */
    public DispatchingLambda5(Object target, Object continuation, byte kind) {
        this.kind = kind;
        this.target = target;
        this.continuation = continuation;
    }

    // kotlin-reflect keeps these fields private: reads the field of that name that owner declares.
    private static Object privateField(Class owner, Object target, String name) {
        try {
            final java.lang.reflect.Field field = owner.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(target);
        } catch (ReflectiveOperationException e) {
            // Reflection failures, such as a missing field, come back as an unchecked
            // RuntimeException wrapping the cause.
            throw new RuntimeException(e);
        }
    }

    // Calls the private static lambda of that name that owner declares, with the arguments it takes.
    private static Object privateCall(Class owner, String name, Object... args) {
        try {
            for (final java.lang.reflect.Method member : owner.getDeclaredMethods()) {
                // Takes the first declared method with that name and argument count; the null
                // receiver in invoke relies on that method being static.
                if (member.getName().equals(name) && member.getParameterCount() == args.length) {
                    member.setAccessible(true);
                    // An exception thrown by the lambda arrives as InvocationTargetException and
                    // is rethrown wrapped in RuntimeException.
                    return member.invoke(null, args);
                }
            }
            // No matching method is reported the same way, as a RuntimeException around
            // NoSuchMethodException.
            throw new NoSuchMethodException(owner.getName() + "." + name);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    // kotlin-reflect's LazyJavaClassMemberScope keeps its method searches by name private; this calls
    // one by its name.
    private static java.util.Collection searchMethods(kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaClassMemberScope scope, String search, Name name) {
        try {
            // getDeclaredMethod needs the exact name and a single Name parameter, and the method
            // then runs on the given scope instance.
            final java.lang.reflect.Method member = kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaClassMemberScope.class.getDeclaredMethod(search, Name.class);
            member.setAccessible(true);
            return (java.util.Collection) member.invoke(scope, name);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }
}
