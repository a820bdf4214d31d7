/*
 * Serves several unrelated roles through the single store field, whose runtime type is fixed by
 * the constructor and cast by each method. The store can be a ListCache of sampled lists, a
 * membership set that fires onFirstAdded and onLastRemoved, a seen-set for walking reflective
 * types, or a map from string keys to value lists. It can also be a StyleType that drives padding
 * measurement, ProtoExtensions for reading annotations from Kotlin metadata protobufs, or a bare
 * nq or KotlinType handed back by the getters. Each annotation loader picks a proto's own list and
 * its matching extension list and funnels both into convertAnnotations. A method whose cast does
 * not match the stored type throws ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.view.WindowManager;

import com.calvalio.droid.R;

import io.intercom.android.sdk.blocks.StyleType;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.collections.EmptyList;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.AnnotatedCallableKind;

public abstract class BaseAnnotationLoader implements AnnotationSource, AnnotationCallbacks, fp, AnnotationLookup, AnnotationHolder {
    /**
     * This is the only state, and its type depends on the constructor used. For example, the byte
     * constructor with 10 stores a HashSet that only visitTypes reads, and every method casts it
     * without checking.
     */
    public final Object store;

    /**
     * Returns the cached list for key n, or builds one by sampling each element of list.getList(n)
     * at n2 and caches it. The cache is keyed by n alone, so a hit returns values sampled at
     * whatever n2 the first call used. A stored null is treated as a miss and rebuilt.
     */
    public List loadCachedList(final CachedSource list, final int n, final long n2) {
        final ListCache cache = (ListCache) this.store;
        final List list2 = (List) cache.get(n);
        if (list2 != null) return list2;
        final List list3 = list.getList(n);
        final int size = list3.size();
        final ArrayList<Object> list4 = new ArrayList<Object>(size);
        int i = 0;
        while (i < size) {
            list4.add(((Sampleable) list3.get(i)).sampleAt(n2));
            ++i;
        }
        cache.put(n, list4);
        return list4;
    }

    /**
     * Falls back to list2 only when the proto's own list is empty, and to an empty list when list2
     * is also null. For example, an empty own list with extension list [A, B] yields two results,
     * while own list [X] ignores list2 entirely. Each element is passed with the lookup to the b
     * field's a method after casting this to aq, so any other subclass fails here with
     * ClassCastException.
     */
    public ArrayList convertAnnotations(List list, final List list2, final ResourceLookup index) {
        if (list.isEmpty()) {
            List emptyList;
            if (list2 != null) {
                emptyList = list2;
            } else {
                emptyList = EmptyList.INSTANCE;
            }
            list = emptyList;
        }
        final ArrayList<Object> list3 = new ArrayList<Object>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(list, 10));
        final Iterator<ProtoBuf.Annotation> iterator = list.iterator();
        while (iterator.hasNext()) {
            final ProtoBuf.Annotation annotation = iterator.next();
            final aq loader = (aq) this;
            // The getClass calls here and throughout serve only as null checks that throw
            // NullPointerException.
            annotation.getClass();
            index.getClass();
            list3.add(loader.b.a(annotation, index));
        }
        return list3;
    }

    /**
     * Replaces every value under key s with s2 alone, creating the key's list if it is absent. The
     * null checks run before the list is touched, so a null s2 leaves the existing values intact.
     */
    public void putSingleValue(final String s, final String s2) {
        s2.getClass();
        this.requireValue(s2);
        final List orCreateList = this.getOrCreateList(s);
        orCreateList.clear();
        orCreateList.add(s2);
    }

    /**
     * Treats store as a StyleType and writes the horizontal padding that style reserves, in pixels
     * from Resources.getDimension, into measureTarget along with the given width and height.
     */
    public void measureViewPadding(final int height, final int width, MeasureTarget measureTarget, final ImageRequestBuilder imageRequestBuilder) {
        final Context context = measureTarget.getContext();
        final Resources resources = context.getResources();
        int n = 0;
        switch ((StyleType) this.store) {
            case USER:
            case PREVIEW:
            case ADMIN: {
                final float dimension = resources.getDimension(R.dimen.intercom_avatar_size);
                final float dimension2 = resources.getDimension(R.dimen.intercom_conversation_row_icon_spacer);
                final float dimension3 = resources.getDimension(R.dimen.intercom_conversation_row_margin);
                // Example: avatar 40, spacer 8, margin 16 and horizontal padding 12 give 12*3 + 64
                // = 100.
                n = (int)(resources.getDimension(R.dimen.intercom_cell_horizontal_padding) * 3.0f + (dimension + dimension2 + dimension3));
                break;
            }
            case POST: {
                final float dimension5 = resources.getDimension(R.dimen.intercom_cell_content_padding);
                // The int cast binds before the multiply, so the sum is truncated and then
                // doubled. For example, 10.6 + 6 = 16.6 becomes 16, then 32.
                n = (int)(resources.getDimension(R.dimen.intercom_post_cell_padding) + dimension5) * 2;
                break;
            }
            case NOTE:
            case ARTICLE:
            case CONTAINER_CARD: {
                final float dimension7 = resources.getDimension(R.dimen.intercom_cell_content_padding);
                final float dimension8 = resources.getDimension(R.dimen.intercom_note_cell_padding);
                final float dimension9 = resources.getDimension(R.dimen.intercom_note_layout_margin);
                // Uses the same truncate-then-double order as POST.
                n = (int)(dimension7 + dimension8 + dimension9) * 2;
                break;
            }
            case CHAT_FULL: {
                final Resources resources2 = context.getResources();
                final float dimension10 = resources2.getDimension(R.dimen.intercom_chat_overlay_width);
                final float padding = resources2.getDimension(R.dimen.intercom_chat_overlay_padding_right)
                        + resources2.getDimension(R.dimen.intercom_chat_overlay_text_margin_left)
                        + resources2.getDimension(R.dimen.intercom_chat_overlay_text_padding_left)
                        + resources2.getDimension(R.dimen.intercom_chat_overlay_text_padding_right);
                final Point point = new Point();
                ((WindowManager)context.getSystemService("window")).getDefaultDisplay().getSize(point);
                // Computes screen width minus the overlay width net of its paddings. For example,
                // a 1080 screen, a 300 overlay and 40 of padding give 1080 - 260 = 820.
                n = (int)(point.x - (dimension10 - padding));
                break;
            }
            case CAROUSEL: {
                final float dimension14 = resources.getDimension(R.dimen.intercom_carousel_padding);
                // Truncates the carousel padding before doubling, so 7.5 gives 14.
                n = (int)dimension14 * 2;
                break;
            }
            default:
                n = 0;
                break;
        }
        measureTarget.setTotalViewPadding(n);
        measureTarget.width = width;
        measureTarget.height = height;
        final Point imageDimens = measureTarget.getImageDimens();
        // Only a size positive on both axes is forwarded; a zero or negative dimension leaves the
        // builder untouched.
        if (imageDimens.x > 0 && imageDimens.y > 0) {
            imageRequestBuilder.size(imageDimens.x, imageDimens.y);
        }
    }

    /**
     * Tracks the store set's empty/non-empty transitions. Size is read before the change, so
     * onFirstAdded fires only when adding to an empty set, and onLastRemoved only when the element
     * actually removed was the last one. For example, removing x from {x} fires onLastRemoved,
     * while removing an absent y or adding a duplicate to a non-empty set fires nothing.
     */
    public void updateMembership(final Object o, final boolean b) {
        final Set set = (Set)this.store;
        final int size = set.size();
        if (b) {
            set.add(o);
            if (size == 0) {
                this.onFirstAdded();
            }
        }
        else if (set.remove(o) && size == 1) {
            this.onLastRemoved();
        }
    }

    /**
     * The key and value checks reject only null, throwing NullPointerException; every other string
     * passes.
     */
    public void requireKey(final String s) {
        s.getClass();
    }

    public void requireValue(final String s) {
        s.getClass();
    }

    /**
     * Visits each distinct non-null type at most once per instance. set.add both tests and records
     * the type before dispatch, so a visit method that leads back into visitTypes with a type
     * still in progress skips it, and recursion through self-referential bounds ends. Dispatch
     * tries TypeVariable, WildcardType, ParameterizedType, Class and GenericArrayType in that
     * order. Any other Type raises AssertionError, which the catch below also handles.
     */
    public void visitTypes(final Type... array) {
        final HashSet set = (HashSet)this.store;
        final int length = array.length;
        int i = 0;
        while (i < length) {
            final Type type = array[i];
            if (type != null && set.add(type)) {
                try {
                    if (type instanceof TypeVariable) {
                        this.visitTypeVariable((TypeVariable)type);
                    }
                    else if (type instanceof WildcardType) {
                        this.visitWildcardType((WildcardType)type);
                    }
                    else if (type instanceof ParameterizedType) {
                        this.visitParameterizedType((ParameterizedType)type);
                    }
                    else if (type instanceof Class) {
                        this.visitClass((Class)type);
                    }
                    else {
                        if (!(type instanceof GenericArrayType)) {
                            throw new AssertionError((Object)("Unknown type: " + type));
                        }
                        this.visitGenericArrayType((GenericArrayType)type);
                    }
                }
                catch (Throwable e) {
                    // Forget the type again only when visiting it failed
                    set.remove(type);
                    // Removal happens before the rethrow, so a caller that catches the error can
                    // retry the same type later.
                    throw e;
                }
            }
            ++i;
        }
    }

    @Override
    public Scope getScope() {
        throw null;
    }

    @Override
    public Context getContext() {
        throw null;
    }

    @Override
    public List loadClassAnnotations(ClassContext ca) {
        ca.getClass();
        ProtoBuf.Class proto = ca.proto;
        List annotationsForClass = proto.getAnnotationList();
        annotationsForClass.getClass();
        List classAnnotations = (List) proto.getExtension(((ProtoExtensions)this.store).classExtension);
        ResourceLookup lookup = (ResourceLookup) ca.lookup;
        return convertAnnotations(annotationsForClass, classAnnotations, lookup);
    }

    /**
     * Runs MeasurementHost.checkInitialized on the scope before clearing its nested state, so
     * store must be the MeasurementHost given to its constructor.
     */
    public void clearNested() {
        Scope scope = ((MeasurementHost) this.store).scope;
        MeasurementHost.checkInitialized(scope);
        scope.clearNested();
    }

    @Override
    public List loadBackingFieldAnnotations(AnnotationContext ac, ProtoBuf.Property proto) {
        List a = proto.getBackingFieldAnnotationList();
        a.getClass();
        return convertAnnotations(a, (List) null, (ResourceLookup)ac.lookup);
    }

    @Override
    public List loadDelegateFieldAnnotations(AnnotationContext ac, ProtoBuf.Property proto) {
        List a = proto.getDelegateFieldAnnotationList();
        a.getClass();
        return convertAnnotations(a, (List) null, (ResourceLookup)ac.lookup);
    }

    @Override
    public List loadCallableAnnotations(AnnotationContext ac, kotlin.reflect.jvm.internal.impl.protobuf.MessageLite protoMessage, AnnotatedCallableKind kind) {
        List callableAnnotations, a;
        ProtoExtensions protobuf = (ProtoExtensions)  this.store;
        ResourceLookup lookup = (ResourceLookup)  ac.lookup;
        // kind is null-checked even for constructor and function protos, where nothing else reads
        // it.
        kind.getClass();
        if (protoMessage instanceof ProtoBuf.Constructor) {
            callableAnnotations = ((ProtoBuf.Constructor) protoMessage).getAnnotationList();
            callableAnnotations.getClass();
            a = (List) ((ProtoBuf.Constructor) protoMessage).getExtension(protobuf.constructorExtension);

        } else if (protoMessage instanceof ProtoBuf.Function) {
            callableAnnotations = ((ProtoBuf.Function) protoMessage).getAnnotationList();
            callableAnnotations.getClass();
            a = (List) ((ProtoBuf.Function) protoMessage).getExtension(protobuf.functionExtension);
        } else {
            if (!(protoMessage instanceof ProtoBuf.Property)) {
                ExtractorLoader.throwIllegalStateMessage(protoMessage, "Unknown message: ");
                return null;
            }
            List propertyAnnotations;
            switch (kind) {
                case PROPERTY:
                    callableAnnotations = ((ProtoBuf.Property) protoMessage).getAnnotationList();
                    callableAnnotations.getClass();
                    propertyAnnotations = (List) ((ProtoBuf.Property) protoMessage).getExtension(protobuf.propertyExtension);
                    break;
                case PROPERTY_GETTER:
                    callableAnnotations = ((ProtoBuf.Property) protoMessage).getGetterAnnotationList();
                    callableAnnotations.getClass();
                    propertyAnnotations = (List) ((ProtoBuf.Property) protoMessage).getExtension(protobuf.getterExtension);
                    break;
                case PROPERTY_SETTER:
                    callableAnnotations = ((ProtoBuf.Property) protoMessage).getSetterAnnotationList();
                    callableAnnotations.getClass();
                    propertyAnnotations = (List) ((ProtoBuf.Property) protoMessage).getExtension(protobuf.setterExtension);
                    break;
                default:
                    IllegalStateLogger.logError("Unsupported callable kind with property proto");
                    return null;
            }
            a = propertyAnnotations;
        }
        return convertAnnotations(callableAnnotations, a, lookup);
    }

    @Override
    public void putAllValues(final String s, final List list) {
        s.getClass();
        list.getClass();
        final List orCreateList = this.getOrCreateList(s);
        final Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            this.requireValue((String) iterator.next());
        }
        kotlin.collections.a.h0(list, orCreateList);
    }

    @Override
    public List loadEnumEntryAnnotations(AnnotationContext ac, ProtoBuf.EnumEntry enumEntry) {
        ac.getClass();
        List a = enumEntry.getAnnotationList();
        a.getClass();
        List enumEntryAnnotations = (List)enumEntry.getExtension(((ProtoExtensions)this.store).enumEntryExtension);
        return convertAnnotations(a, enumEntryAnnotations, (ResourceLookup)ac.lookup);
    }

    @Override
    public List loadReceiverAnnotations(AnnotationContext ac, kotlin.reflect.jvm.internal.impl.protobuf.MessageLite protoMessage, AnnotatedCallableKind kind) {
        List a;
        ResourceLookup convertAnnotations = (ResourceLookup)ac.lookup;
        kind.getClass();
        if (protoMessage instanceof ProtoBuf.Function) {
            a = ((ProtoBuf.Function)protoMessage).getExtensionReceiverAnnotationList();
        }
        else {
            if (!(protoMessage instanceof ProtoBuf.Property)) {
                ExtractorLoader.throwIllegalStateMessage(protoMessage, "Unknown message: ");
                return null;
            } else {
                switch (kind) {
                    case PROPERTY:
                    case PROPERTY_GETTER:
                    case PROPERTY_SETTER:
                        a = ((ProtoBuf.Property)protoMessage).getExtensionReceiverAnnotationList();
                        break;
                    default:
                        ExtractorLoader.throwIllegalStateMessage(kind, "Unsupported callable kind with property proto for receiver annotations: ");
                        return null;
                }
            }
        }

        a.getClass();
        return convertAnnotations(a, (List) null, convertAnnotations);
    }

    /**
     * A null s throws. Otherwise this answers from the store map, which the byte constructor with
     * 8 sets to a CaseInsensitiveStringMap.
     */
    public boolean containsKey(final String s) {
        s.getClass();
        return ((Map)this.store).containsKey(s);
    }

    @Override
    public Set entries() {
        final Set entrySet = ((Map) this.store).entrySet();
        entrySet.getClass();
        final Set set = Collections.unmodifiableSet(entrySet);
        set.getClass();
        return set;
    }

    /**
     * Returns the live list stored for s, creating and storing an empty one on first use.
     * requireKey runs only for a new key, after the list is made but before it is stored, so a
     * rejected key is never stored.
     */
    public List getOrCreateList(final String s) {
        final Map map = (Map) this.store;
        List<String> list;
        if ((list = (List<String>) map.get(s)) == null) {
            list = new ArrayList<String>();
            this.requireKey(s);
            map.put(s, list);
        }
        return list;
    }

    /**
     * Returns null when s has no list; otherwise returns the result of a.w0 on that list.
     */
    public String getFirstValue(final String s) {
        final List values = this.getValues(s);
        if (values != null) {
            return (String) kotlin.collections.a.w0(values);
        }
        return null;
    }

    /**
     * Returns the stored list itself, so a caller's changes alter the store; returns null for an
     * unknown key.
     */
    public List getValues(final String s) {
        s.getClass();
        return (List) ((Map) this.store).get(s);
    }

    @Override
    public nq getAnnotations() {
        final nq annotations = (nq) this.store;
        if (annotations != null) {
            return annotations;
        }
        throwAnnotationsNullError(1);
        throw null;
    }

    @Override
    public kotlin.reflect.jvm.internal.impl.types.KotlinType getType() {
        final kotlin.reflect.jvm.internal.impl.types.KotlinType resultType = (kotlin.reflect.jvm.internal.impl.types.KotlinType) this.store;
        if (resultType != null) {
            return resultType;
        }
        throwReceiverNullError(1);
        throw null;
    }

    @Override
    public ArrayList loadTypeAnnotations(final ProtoBuf.Type protoBuf$Type, final ResourceLookup resourceLookup) {
        protoBuf$Type.getClass();
        resourceLookup.getClass();
        final List annotationList = protoBuf$Type.getAnnotationList();
        annotationList.getClass();
        return this.convertAnnotations(annotationList, (List) protoBuf$Type.getExtension(((ProtoExtensions)this.store).typeExtension), resourceLookup);
    }

    @Override
    public OwnerType getOwner() {
        throw null;
    }

    @Override
    public ArrayList loadTypeParameterAnnotations(final ProtoBuf.TypeParameter protoBuf$TypeParameter, final ResourceLookup resourceLookup) {
        protoBuf$TypeParameter.getClass();
        resourceLookup.getClass();
        final List annotationList = protoBuf$TypeParameter.getAnnotationList();
        annotationList.getClass();
        return this.convertAnnotations(annotationList, (List) protoBuf$TypeParameter.getExtension(((ProtoExtensions)this.store).typeParameterExtension), resourceLookup);
    }

    @Override
    public MeasurementLogger getSource() {
        throw null;
    }

    @Override
    public TypeProvider getTypeProvider() {
        throw null;
    }

    @Override
    public List loadValueParameterAnnotations(AnnotationContext ac, kotlin.reflect.jvm.internal.impl.protobuf.MessageLite protoMessage, AnnotatedCallableKind kind, int i, ProtoBuf.ValueParameter proto) {
        kind.getClass();
        proto.getClass();
        List a = proto.getAnnotationList();
        a.getClass();
        List valueParameterAnnotations = (List)proto.getExtension(((ProtoExtensions)this.store).valueParameterExtension);
        return convertAnnotations(a, valueParameterAnnotations, (ResourceLookup)ac.lookup);
    }

    /**
     * Appends s2 and keeps earlier values, unlike putSingleValue, which clears them first.
     */
    public void addValue(final String s, final String s2) {
        s.getClass();
        s2.getClass();
        this.requireValue(s2);
        this.getOrCreateList(s).add(s2);
    }

    public void addInitializer(final Headers2 headers2) {
        headers2.getClass();
        headers2.forEachEntry(new HeaderEntryVisitor(this, (byte) 4));
    }

    @Override
    public List loadParameterAnnotations(AnnotationContext ac, kotlin.reflect.jvm.internal.impl.protobuf.MessageLite protoMessage, AnnotatedCallableKind kind, int index, ProtoBuf.ValueParameter proto) {
        kind.getClass();
        List a;
        if (proto != null) {
            a = this.loadValueParameterAnnotations(ac, protoMessage, kind, index, proto);
        }
        else {
            a = null;
        }
        return (a == null) ? EmptyList.INSTANCE : a;
    }

    /**
     * Each constructor decides what store holds. This one rejects null with NullPointerException,
     * the nq and KotlinType ones reject it with IllegalArgumentException, and the Object one
     * accepts anything, including null.
     */
    public BaseAnnotationLoader(final MeasurementHost o) {
        java.util.Objects.requireNonNull(o);
        this.store = o;
    }

    public static void throwAnnotationsNullError(final int n) {
        String s;
        if (n != 1) {
            s = "Argument for @NotNull parameter '%s' of %s.%s must not be null";
        }
        else {
            s = "@NotNull method %s.%s must not return null";
        }
        // The parameter message has three placeholders and the return message two, so the array
        // length follows n.
        final Object[] array = new Object[(n != 1) ? 3 : 2];
        if (n != 1) {
            array[0] = "annotations";
        }
        else {
            array[0] = "kotlin/reflect/jvm/internal/impl/descriptors/annotations/AnnotatedImpl";
        }
        if (n != 1) {
            array[1] = "kotlin/reflect/jvm/internal/impl/descriptors/annotations/AnnotatedImpl";
        }
        else {
            array[1] = "getAnnotations";
        }
        if (n != 1) {
            array[2] = "<init>";
        }
        final String format = String.format(s, array);
        RuntimeException ex;
        if (n != 1) {
            ex = new IllegalArgumentException(format);
        }
        else {
            ex = new IllegalStateException(format);
        }
        throw  ex;
    }

    /**
     * n of 1 or 2 reports a null return from getType or getOriginal of AbstractReceiverValue as
     * IllegalStateException. Any other n reports a null 'receiverType' constructor argument as
     * IllegalArgumentException.
     */
    public static void throwReceiverNullError(final int n) {
        String s;
        if (n != 1 && n != 2) {
            s = "Argument for @NotNull parameter '%s' of %s.%s must not be null";
        }
        else {
            s = "@NotNull method %s.%s must not return null";
        }
        final Object[] array = new Object[(n != 1 && n != 2) ? 3 : 2];
        if (n != 1 && n != 2) {
            array[0] = "receiverType";
        }
        else {
            array[0] = "kotlin/reflect/jvm/internal/impl/resolve/scopes/receivers/AbstractReceiverValue";
        }
        if (n != 1) {
            if (n != 2) {
                array[1] = "kotlin/reflect/jvm/internal/impl/resolve/scopes/receivers/AbstractReceiverValue";
            }
            else {
                array[1] = "getOriginal";
            }
        }
        else {
            array[1] = "getType";
        }
        if (n != 1 && n != 2) {
            array[2] = "<init>";
        }
        final String format = String.format(s, array);
        RuntimeException ex;
        if (n != 1 && n != 2) {
            ex = new IllegalArgumentException(format);
        }
        else {
            ex = new IllegalStateException(format);
        }
        throw  ex;
    }

    public BaseAnnotationLoader(final nq o) {
        if (o == null) {
            throwAnnotationsNullError(0);
            throw null;
        }
        this.store = o;
    }

    public BaseAnnotationLoader(final kotlin.reflect.jvm.internal.impl.types.KotlinType o) {
        if (o == null) {
            throwReceiverNullError(0);
            throw null;
        }
        this.store = o;
    }

    /**
     * Picks the store by tag: 10 gives the HashSet that visitTypes casts to, 8 a
     * CaseInsensitiveStringMap that the key-to-values methods read as a Map, and 7 the ListCache
     * that loadCachedList expects. Any other value gives a set for updateMembership.
     */
    public BaseAnnotationLoader(byte type) {
        switch (type) {
            case 10:
                this.store = new HashSet();
                break;
            case 8:
                this.store = new CaseInsensitiveStringMap();
                break;
            case 7:
                final ListCache instance = ListCacheFactory.DEFAULT;
                this.store = new ListCache();
                break;
            default:
                // This set uses identity, comparing with ==, so two equal but distinct objects are
                // separate members.
                this.store = Collections.newSetFromMap(new IdentityHashMap<Object, Boolean>());
                break;
        }
    }

    public BaseAnnotationLoader(Object store) {
        this.store = store;
    }

    /**
     * Called by updateMembership when the set goes from empty to holding one element.
     */
    public abstract void onFirstAdded();

    /**
     * Called by updateMembership when removing an element leaves the set empty.
     */
    public abstract void onLastRemoved();

    /**
     * These are default no-op visitors; visitTypes calls the matching one once for each newly seen
     * type of that kind.
     */
    public void visitClass(final Class p0) {}

    public void visitGenericArrayType(final GenericArrayType p0) {}

    public void visitParameterizedType(final ParameterizedType p0) {}

    public abstract void visitTypeVariable(final TypeVariable p0);

    public abstract void visitWildcardType(final WildcardType p0);

    public abstract CachedEntry createCachedList(int p0, int p1, int p2, long p3);
}
