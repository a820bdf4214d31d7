/*
 * Packs many unrelated roles into one class with four untyped slots, first to fourth. What each
 * slot means depends on kind, a byte set by every constructor. Roles include annotation-argument
 * visitors for loaded annotations (kinds 1, 7, 8), a socket wrapper exposing input and output ends
 * (18), an enum-entry index built from a deserialized class (19), a dependency graph ordered by
 * visit (20), enums stored in bit fields (22), an image loader builder (25), a rating request
 * callback (17) and a shutdown gate (28). Most methods cast the slots to the types their own role
 * stored, so calling a method of another role fails at a cast.
 */
package unnamed;

import kotlin.Lazy;

import android.content.Context;
import android.media.AudioTrack;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import coil3.request.CachePolicy;
import coil3.size.Precision;
import coil3.size.Scale;

import com.google.common.collect.ImmutableList;
import com.calvalio.droid.R;

import io.intercom.android.sdk.blocks.lib.models.ConversationRating;

import java.io.IOException;
import java.net.Socket;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.collections.EmptyList;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;

public final class MultiRoleHolder implements AnnotationReader, ArgumentVisitor, ArrayElementVisitor, RatingCallback, SocketHandle {
    /**
     * Only the byte and Context constructors, visitEnd and toString branch on this. Every other
     * method assumes the right role.
     */
    public byte kind;
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Kind 10 holds four channel parts. Nulls are rejected first, so each slot is non-null
     * afterwards.
     */
    public MultiRoleHolder(ChannelSource channelSource, ChannelConfig channelConfig, ChannelObserver channelObserver, ChannelScheduler channelScheduler) {
        this.kind = (byte) 10;
        channelSource.getClass();
        channelConfig.getClass();
        channelObserver.getClass();
        channelScheduler.getClass();
        this.first = channelSource;
        this.second = channelConfig;
        this.third = channelObserver;
        this.fourth = channelScheduler;
    }

    @Override
    public final InputEnd getSource() {
        // Only meaningful for kind 18, where the Socket constructor stored a SocketInput in the
        // third slot.
        return (SocketInput) this.third;
    }

    /**
     * Kind 22 packs enums into a numeric property. first reads and writes the number, second maps
     * it to numbered entries, third resolves those numbers to enums, and fourth lists one FlagSlot
     * per ordinal for setEnum.
     */
    public MultiRoleHolder(PropertyRef propertyRef, BaseStage baseStage, EnumTable enumTable, ArrayList arrayList) {
        this.kind = (byte) 22;
        propertyRef.getClass();
        enumTable.getClass();
        this.first = propertyRef;
        this.second = baseStage;
        this.third = enumTable;
        this.fourth = arrayList;
    }

    /**
     * Kind 19 indexes the class's enum entries by resolved name. It also sets up a memoized
     * nullable lookup in second and a lazy value in third, both from the class's storage manager.
     */
    public MultiRoleHolder(kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedClassDescriptor descriptor) {
        this.kind = (byte) 19;
        this.fourth = descriptor;
        Iterable<ProtoBuf.EnumEntry> enumEntryList = descriptor.getClassProto().getEnumEntryList();
        enumEntryList.getClass();
        // The map is sized from the entry count, with 10 when the count is unknown, and the
        // capacity is never below 16.
        int capacity = kotlin.collections.MapsKt.mapCapacity(kotlin.collections.CollectionsKt.collectionSizeOrDefault(enumEntryList, 10));
        if (capacity < 16) {
            capacity = 16;
        }
        Map linkedHashMap = new LinkedHashMap<>(capacity);
        for (ProtoBuf.EnumEntry enumEntry : enumEntryList) {
            // A later entry with the same name replaces an earlier one, because the map keeps one
            // value per key.
            linkedHashMap.put(kotlin.reflect.jvm.internal.impl.serialization.deserialization.NameResolverUtilKt.getName(descriptor.getC().getNameResolver(), enumEntry.getName()), enumEntry);
        }
        this.first = linkedHashMap;
        // fourth has to be set first, because it is read back here and the functions built below
        // receive this holder.
        kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedClassDescriptor owner = (kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedClassDescriptor) this.fourth;
        this.second = owner.getC().getStorageManager().createMemoizedFunctionWithNullableValues(new DispatchingLambda5(this, owner, (byte) 13));
        kotlin.reflect.jvm.internal.impl.storage.StorageManager storageHost = ((kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedClassDescriptor) this.fourth).getC().getStorageManager();
        DispatchingThunk thunk = new DispatchingThunk(this, (byte) 18);
        storageHost.getClass();
        this.third = storageHost.createLazyValue(thunk);
    }

    /**
     * Kind 25 starts an image loader builder with the application context, shared defaults, no
     * route groups and an empty extras map, so a null context fails for that kind. Other kinds
     * allow a null context and then store a fallback in fourth.
     */
    public MultiRoleHolder(Context context, byte b) {
        this.kind = b;
        switch (b) {
            case 25:
                this.first = context.getApplicationContext();
                this.second = ImageDefaults.DEFAULT;
                this.third = null;
                this.fourth = new ExtrasMap();
                return;
            default:
                this.first = context != null ? context.getApplicationContext() : null;
                this.third = SharedDefaults.defaultValue;
                if (context == null) {
                    this.fourth = DefaultSettings.FALLBACK;
                }
                return;
        }
    }

    @Override
    public final void visitEnumElement(AnnotatedText annotatedText, TextValue textValue) {
        ((ArrayList) this.first).add(new EnumConstant(annotatedText, textValue));
    }

    /**
     * Kind 18. The two ends are built with this holder, so the socket and counter are stored
     * before them.
     */
    public MultiRoleHolder(Socket socket) throws IOException {
        this.kind = (byte) 18;
        this.first = socket;
        this.second = new AtomicInteger();
        this.third = new SocketInput(this);
        this.fourth = new SocketOutput(this);
    }

    @Override
    public final ArgumentVisitor visitAnnotationArgument(AnnotatedText annotatedText, TextValue textValue) {
        // Kind 7 passes single arguments on to the nested annotation's collector, held in first.
        return ((ArgumentCollector) this.first).visitAnnotationArgument(annotatedText, textValue);
    }

    /**
     * Kind 20 sets up a dependency graph: a pool holding at most 10 items, the
     * node-to-dependencies map that visit reads, a list and a set. Other kinds get three empty
     * insertion-ordered maps, the first two used by register, and a factory.
     */
    public MultiRoleHolder(byte b) {
        this.kind = b;
        switch (b) {
            case 20:
                this.first = new androidx.core.util.Pools.SimplePool(10);
                this.second = new androidx.collection.SimpleArrayMap(0);
                this.third = new ArrayList();
                this.fourth = new HashSet();
                return;
            default:
                this.first = new LinkedHashMap();
                this.second = new LinkedHashMap();
                this.third = new LinkedHashMap();
                this.fourth = new DispatchingFactory((byte) 13);
                boolean developmentMode = io.ktor.util.PlatformUtils.INSTANCE.getIS_DEVELOPMENT_MODE();
                return;
        }
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 18:
                // A socket holder prints as its socket. Other roles use Object's default text.
                String obj = ((Socket) this.first).toString();
                obj.getClass();
                return obj;
            default:
                return super.toString();
        }
    }

    /**
     * Sets only kind, so all four slots start out null.
     */
    public MultiRoleHolder(byte b, boolean z) {
        this.kind = b;
    }

    @Override
    public final void cancel() {
        // Any failure from close, checked or not, is rethrown through rethrow, so callers see it
        // without a throws clause.
        try {
            ((Socket) this.first).close();
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @Override
    public final ArrayElementVisitor visitArray(TextValue textValue) {
        return ((ArgumentCollector) this.first).visitArray(textValue);
    }

    public MultiRoleHolder(AudioTrack audioTrack, NodeHost nodeHost) {
        // Kind 3. The routing listener is registered with the handler returned by
        // createHandler(null), and both are kept in third and fourth.
        this.kind = (byte) 3;
        this.first = audioTrack;
        this.second = nodeHost;
        Handler handler = MathUtils.createHandler(null);
        this.third = handler;
        RoutingChangeListener listener = new RoutingChangeListener(this);
        this.fourth = listener;
        audioTrack.addOnRoutingChangedListener(listener, handler);
    }

    @Override
    public final void visitClassLiteralElement(ClassLiteral classLiteral) {
        ((ArrayList) this.first).add(new ClassLiteralConstant(new ClassLiteralHolder(classLiteral)));
    }

    @Override
    public final void visitArgument(TextValue textValue, Object obj) {
        ((ArgumentCollector) this.first).visitArgument(textValue, obj);
    }

    /**
     * Kind 28: first is the lock used by shutdown, second is the set whose emptiness decides
     * whether shutdown is forwarded, and third is the recorded reason, which stays null until
     * shutdown runs.
     */
    public MultiRoleHolder(io.grpc.internal.e transport) {
        this.kind = (byte) 28;
        this.fourth = transport;
        this.first = new Object();
        this.second = new HashSet();
    }

    @Override
    public final void visitEnd() {
        // Runs once an argument visit is over. What it publishes depends on the role.
        switch (this.kind) {
            case 1:
                ArrayList arrayList3 = (ArrayList) this.second;
                // Kind 1 publishes the collected annotations under the signature key only when
                // there is at least one.
                if (!arrayList3.isEmpty()) {
                    ((HashMap) ((MultiRoleHolder2) this.third).secondary).put((SignatureKey) this.first, arrayList3);
                }
                return;
            case 7:
                ((ArgumentCollector) this.second).visitEnd();
                ((ArrayList) ((MultiRoleHolder) this.third).first).add(new AnnotationConstant((TypeDescriptor2) kotlin.collections.CollectionsKt.single((ArrayList) this.fourth)));
                return;
            default:
                ArgumentCollector collector = (ArgumentCollector) this.fourth;
                TextValue textValue = (TextValue) this.third;
                ArrayList arrayList = (ArrayList) this.first;
                // Kind 8 and the remaining kinds close an array argument. When the annotation
                // class declares a parameter with this name, the collected constants become one
                // array constant typed by that parameter.
                kotlin.reflect.jvm.internal.impl.descriptors.ValueParameterDescriptor parameter = kotlin.reflect.jvm.internal.impl.load.java.components.DescriptorResolverUtils.getAnnotationParameterByName(kotlin.reflect.jvm.internal.impl.name.Name.identifier(textValue.text), (ClassDescriptorStub) collector.annotationClass);
                if (parameter != null) {
                    HashMap arguments = (HashMap) collector.arguments;
                    List list = kotlin.reflect.jvm.internal.impl.utils.CollectionsKt.compact(arrayList);
                    kotlin.reflect.jvm.internal.impl.types.KotlinType type = parameter.getType();
                    type.getClass();
                    list.getClass();
                    arguments.put(textValue, new ArrayConstant(list, type));
                } else if (((BinaryAnnotationLoader) collector.loader).isRepeatableContainer((AnnotatedText) collector.annotationId) && Checks.areEqual(textValue.text, "value")) {
                    List<AnnotationConstant> constants = new ArrayList<>();
                    for (Object next : arrayList) {
                        if (next instanceof AnnotationConstant) {
                            constants.add((AnnotationConstant) next);
                        }
                    }
                    List results = (List) collector.results;
                    for (AnnotationConstant constant : constants) {
                        results.add((TypeDescriptor2) constant.value);
                    }
                }
                return;
        }
    }

    @Override
    public final void visitClassLiteral(TextValue textValue, ClassLiteral classLiteral) {
        ((ArgumentCollector) this.first).visitClassLiteral(textValue, classLiteral);
    }

    /**
     * Kind 25 builder. It rebuilds the defaults with the same fields plus an ImageScale made from
     * the extras map's values.
     */
    public coil3.a build() {
        Context context = (Context) this.first;
        ImageDefaults imageDefaults = (ImageDefaults) this.second;
        ExtrasMap extrasMap = (ExtrasMap) this.fourth;
        ImageScale imageScale = new ImageScale(AppUtils.toImmutableMap(extrasMap.values));
        okio.FileSystem fileSystem = imageDefaults.fileSystem;
        kotlin.coroutines.CoroutineContext interceptorContext = imageDefaults.interceptorContext;
        kotlin.coroutines.CoroutineContext fetcherContext = imageDefaults.fetcherContext;
        kotlin.coroutines.CoroutineContext decoderContext = imageDefaults.decoderContext;
        CachePolicy cachePolicy = imageDefaults.memoryCachePolicy;
        CachePolicy cachePolicy2 = imageDefaults.diskCachePolicy;
        CachePolicy cachePolicy3 = imageDefaults.networkCachePolicy;
        Action1 action1 = imageDefaults.placeholderFactory;
        Action1 action12 = imageDefaults.errorFactory;
        Action1 action13 = imageDefaults.fallbackFactory;
        SizeSource sizeSource = imageDefaults.sizeResolver;
        Scale scale = imageDefaults.scale;
        Precision precision = imageDefaults.precision;
        ImageDefaults imageDefaults2 = new ImageDefaults(fileSystem, interceptorContext, fetcherContext, decoderContext, cachePolicy, cachePolicy2, cachePolicy3, action1, action12, action13, sizeSource, scale, precision, imageScale);
        // The three lazies create their values on first use. The second one reads this builder.
        Lazy lazy1 = kotlin.LazyKt.lazy(new DefaultsThunk((byte) 15));
        Lazy lazy2 = kotlin.LazyKt.lazy(new DispatchingSupplier(this, (byte) 27));
        Lazy lazy3 = kotlin.LazyKt.lazy(new DefaultsThunk((byte) 16));
        RouteGroups routeGroups = (RouteGroups) this.third;
        // Without configured route groups, the loader gets five empty lists.
        if (routeGroups == null) {
            EmptyList list = EmptyList.INSTANCE;
            routeGroups = new RouteGroups(list, list, list, list, list);
        }
        LoaderOptions options = new LoaderOptions(context, imageDefaults2, lazy1, lazy2, lazy3, routeGroups);
        return new coil3.a(options);
    }

    /**
     * Wraps any earlier action for the same key together with the new one, so registrations for a
     * key accumulate. Only the first registration for a key creates its factory in first.
     */
    public final void register(KeyedEntry keyedEntry, Action1 action) {
        keyedEntry.getClass();
        LinkedHashMap linkedHashMap = (LinkedHashMap) this.second;
        Action1 previous = (Action1) linkedHashMap.get(keyedEntry.getKey());
        linkedHashMap.put(keyedEntry.getKey(), new ChainedAction(previous, action, (byte) 0));
        Map linkedHashMap2 = (LinkedHashMap) this.first;
        // A key that is already present keeps its original factory, although its action was
        // updated above.
        if (linkedHashMap2.containsKey(keyedEntry.getKey())) {
            return;
        }
        linkedHashMap2.put(keyedEntry.getKey(), new EntryFactory(keyedEntry, (byte) 4));
    }

    @Override
    public final ArgumentVisitor visitNestedAnnotation(AnnotatedText annotatedText) {
        // The nested annotation's constants go into a fresh list. The kind 7 holder passes that
        // list to single in its visitEnd.
        ArrayList arrayList = new ArrayList();
        ArgumentCollector collector = ((BinaryAnnotationLoader) this.second).loadAnnotation(annotatedText, SourceMarkers.NONE, arrayList);
        return new MultiRoleHolder(collector, this, arrayList);
    }

    /**
     * Kind 8 collects array elements in first until visitEnd turns them into one argument for the
     * given collector.
     */
    public MultiRoleHolder(BinaryAnnotationLoader loader, TextValue textValue, ArgumentCollector collector) {
        this.kind = (byte) 8;
        this.second = loader;
        this.third = textValue;
        this.fourth = collector;
        this.first = new ArrayList();
    }

    public MultiRoleHolder(TaggedHolder2 pagingOwner) {
        this.kind = (byte) 24;
        this.first = new PagingHintState();
        this.second = new PagingHintState();
        // The lock TaggedHolder2.resetLoad holds while it changes either state.
        this.fourth = new Object();
    }

    /**
     * Kind 7 stores the nested collector in both first and second, because its visit methods read
     * first and its visitEnd reads second.
     */
    public MultiRoleHolder(ArgumentCollector collector, MultiRoleHolder parent, ArrayList arrayList) {
        this.kind = (byte) 7;
        this.second = collector;
        this.third = parent;
        this.fourth = arrayList;
        this.first = collector;
    }

    /**
     * Kind 9 keeps three empty stores beside the declaration source.
     */
    public MultiRoleHolder(DeclarationSource source) {
        this.kind = (byte) 9;
        this.second = NameSupport.emptyStore();
        this.third = NameSupport.emptyStore();
        this.fourth = NameSupport.emptyStore();
        this.first = source;
    }

    public MultiRoleHolder(Object first, Object second, Object third, Object fourth, byte b) {
        this.kind = b;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final ArgumentVisitor visitAnnotation(AnnotatedText annotatedText, SourceElementRef sourceElement) {
        // Kind 1 loads annotations on the member itself into the list in second, which visitEnd
        // publishes.
        return ((BinaryAnnotationLoader) ((MultiRoleHolder2) this.third).primary).loadArgumentVisitor(annotatedText, sourceElement, (ArrayList) this.second);
    }

    @Override
    public final void visitValue(Object obj) {
        ArrayList arrayList = (ArrayList) this.first;
        BinaryAnnotationLoader loader = (BinaryAnnotationLoader) this.second;
        TextValue textValue = (TextValue) this.third;
        // A value that ValueConstant cannot represent becomes an ErrorConstant naming the
        // argument, so the array gets one entry per visited value.
        ConstantNode constant = ValueConstant.create(obj);
        if (constant == null) {
            String message = "Unsupported annotation argument: " + textValue;
            constant = new ErrorConstant(message);
        }
        arrayList.add(constant);
    }

    public MultiRoleHolder(ModuleRef moduleRef, Transformer transformer, Lazy lazyCreationResult) {
        // Kind 27. The callback holder in fourth is built with this holder and the transformer.
        this.kind = (byte) 27;
        transformer.getClass();
        this.first = moduleRef;
        this.second = transformer;
        this.third = lazyCreationResult;
        this.fourth = new CallbackHolder2(this, transformer);
    }

    /**
     * Kind 1 keeps the same owner in third and fourth. first is the member signature and second
     * gathers its annotations.
     */
    public MultiRoleHolder(MultiRoleHolder2 multiRoleHolder2, SignatureKey signatureKey) {
        this.kind = (byte) 1;
        this.fourth = multiRoleHolder2;
        this.kind = (byte) 1;
        this.third = multiRoleHolder2;
        this.first = signatureKey;
        this.second = new ArrayList();
    }

    @Override
    public final void onError(ApiError apiError) {
        // Kind 17. The busy flag is cleared first. If the error means the rating window is closed,
        // rating is blocked and the presenter refreshes, and the status text says which case
        // occurred.
        boolean z = true;
        RatingPresenter presenter = (RatingPresenter) this.fourth;
        presenter.busy = false;
        ConversationRating conversationRating = (ConversationRating) this.first;
        if (!RatingPresenter.isWindowClosed(apiError)) {
            z = false;
        }
        if (z) {
            conversationRating.setBlockRating(true);
            presenter.refresh();
        }
        presenter.updateViews();
        BindingHolder bindingHolder = (BindingHolder) this.third;
        RatingViews views = (RatingViews) bindingHolder.binding;
        TextView textView = views.statusText;
        View view = views.submitButton;
        textView.setText(z ? R.string.intercom_rating_window_closed : R.string.intercom_something_went_wrong_try_again);
        textView.setVisibility(View.VISIBLE);
        // The submit button is re-enabled only for other errors. A closed window leaves it as it
        // was.
        if (!z) {
            view.setEnabled(true);
        }
    }

    @Override
    public final void onSuccess() {
        RatingPresenter presenter = (RatingPresenter) this.fourth;
        presenter.busy = false;
        ((ConversationRating) this.first).setRemark((String) this.second);
        presenter.updateViews();
        presenter.refresh();
        ((RatingViews) ((BindingHolder) this.third).binding).dialog.dismiss();
    }

    /**
     * Reads the stored number, takes the entry at that index from second, and resolves the entry's
     * number to an enum through the table.
     */
    public final Enum getEnum(PropertyHandle propertyHandle, Object obj) {
        propertyHandle.getClass();
        int intValue = ((Number) ((PropertyRef) this.first).get(obj)).intValue();
        return (Enum) ((EnumTable) this.third).get(((NumberedEntry) ((BaseStage) this.second).entryAt(intValue)).getNumber());
    }

    @Override
    public final void visitEnum(TextValue textValue, AnnotatedText annotatedText, TextValue textValue2) {
        ((ArgumentCollector) this.first).visitEnum(textValue, annotatedText, textValue2);
    }

    public final ArgumentCollector visitParameterAnnotation(int i, AnnotatedText annotatedText, SourceElementRef sourceElement) {
        SignatureKey signature = (SignatureKey) this.first;
        // Parameter annotations are keyed by the signature plus @ and the index. For example,
        // signature f with index 2 gives f@2.
        SignatureKey key = new SignatureKey(new StringBuilder(signature.text).append('@').append(i).toString());
        MultiRoleHolder2 multiRoleHolder2 = (MultiRoleHolder2) this.fourth;
        HashMap hashMap = (HashMap) multiRoleHolder2.secondary;
        List list = (List) hashMap.get(key);
        // The list is reused when the same parameter is visited again, so its annotations
        // accumulate under one key.
        if (list == null) {
            list = new ArrayList();
            hashMap.put(key, list);
        }
        return ((BinaryAnnotationLoader) multiRoleHolder2.primary).loadArgumentVisitor(annotatedText, sourceElement, list);
    }

    @Override
    public final OutputEnd getType() {
        return (SocketOutput) this.fourth;
    }

    // Depth-first topological ordering; fails on a cycle.
    public final void visit(Object obj, ArrayList arrayList, HashSet hashSet) {
        // Nodes already in the output are skipped. hashSet holds the nodes on the current path, so
        // meeting one of them again means a cycle. If a depends on b, b is added before a.
        if (!arrayList.contains(obj)) {
            if (!hashSet.contains(obj)) {
                hashSet.add(obj);
                ArrayList arrayList2 = (ArrayList) ((androidx.collection.SimpleArrayMap) this.second).get(obj);
                if (arrayList2 != null) {
                    int size = arrayList2.size();
                    for (int i = 0; i < size; i++) {
                        visit(arrayList2.get(i), arrayList, hashSet);
                    }
                }
                hashSet.remove(obj);
                arrayList.add(obj);
                return;
            }
            Preconditions2.fail("This graph contains cyclic dependencies");
        }
    }

    /**
     * Only the first reason is kept, and later calls return without effect. The reason is
     * forwarded only when second is empty at that moment, and the forwarding happens outside the
     * lock.
     */
    public final void shutdown(MethodDescriptor2 methodDescriptor2) {
        boolean isEmpty;
        synchronized (this.first) {
            if (((MethodDescriptor2) this.third) != null) {
                return;
            }
            this.third = methodDescriptor2;
            isEmpty = ((HashSet) this.second).isEmpty();
        }
        if (isEmpty) {
            ((io.grpc.internal.e) this.fourth).c1.shutdown(methodDescriptor2);
        }
    }

    public final void setEnum(Object obj, PropertyHandle propertyHandle, Enum enumR) {
        propertyHandle.getClass();
        PropertyRef propertyRef = (PropertyRef) this.first;
        // The slot is chosen by the enum's ordinal, so fourth must hold one FlagSlot for each
        // constant, in declaration order.
        FlagSlot flagSlot = (FlagSlot) ((ArrayList) this.fourth).get(enumR.ordinal());
        int intValue = ((Number) propertyRef.get(obj)).intValue();
        // The mask covers bitWidth bits starting at offset: width 2 and offset 3 give 24. Those
        // bits are cleared and the slot value is added in at that offset. The value is added
        // unmasked, so it must fit in bitWidth bits.
        int i = ((1 << flagSlot.bitWidth) - 1) << flagSlot.offset;
        propertyRef.set(obj, (intValue & (~i)) + (flagSlot.value << flagSlot.offset));
    }

    public MultiRoleHolder(RatingPresenter presenter, ConversationRating conversationRating, String str, BindingHolder bindingHolder) {
        // Kind 17 is the callback for a rating submission: first is the rating, second the remark
        // text, third the views and fourth the presenter.
        this.kind = (byte) 17;
        this.fourth = presenter;
        this.first = conversationRating;
        this.second = str;
        this.third = bindingHolder;
    }

    public MultiRoleHolder(ImmutableList immutableList, ValueProvider provider, ValueProvider provider2, ValueProvider provider3) {
        this.kind = (byte) 29;
        // Kind 29. A null list becomes an empty one and any other is copied into an immutable
        // list, so the stored list cannot change.
        this.first = immutableList == null ? ImmutableList.of() : ImmutableList.copyOf(immutableList);
        this.second = provider;
        this.third = provider2;
        this.fourth = provider3;
    }
}
