/*
 * Deferred ne4 action whose kind, set by the chosen constructor, decides what invoke does. Kind 0
 * opens a Source's URL through LinkOpener and returns Unit. Kind 1 loads field or property
 * annotations for a protobuf property through the reader's annotation loader and returns them as a
 * list. subject, flag and extra serve both kinds, with types that depend on the kind.
 */
package unnamed;

import android.content.Context;

import io.intercom.android.sdk.models.Source;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;

public final class ListLoader implements ne4 {
    public final byte kind;
    public final Object subject;
    public final boolean flag;
    public final Object extra;

    /**
     * Kind 0: flag is forwarded to LinkOpener.open together with the context.
     */
    public ListLoader(boolean flag, Source source, Context context) {
        this.kind = 0;
        this.flag = flag;
        this.subject = source;
        this.extra = context;
    }

    /**
     * Kind 1: flag picks field annotations when true and property annotations when false.
     */
    public ListLoader(MemberReader memberReader, boolean flag, ProtoBuf.Property property) {
        this.kind = 1;
        this.subject = memberReader;
        this.flag = flag;
        this.extra = property;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                boolean enabled = this.flag;
                LinkOpener.open(((Source) this.subject).getUrl(), (Context) this.extra, io.intercom.android.sdk.c.a().j.b(), enabled);
                return Unit.INSTANCE;
            default:
                MemberReader reader = (MemberReader) this.subject;
                ProtoBuf.Property proto = (ProtoBuf.Property) this.extra;
                ReadContext context = reader.context;
                ProtoContainerRef container = reader.toContainer((DeclarationNode) context.owner);
                List list;
                // When toContainer yields null no loader is called and the result is
                // EmptyList.INSTANCE, so kind 1 never returns null.
                if (container != null) {
                    ReaderComponents components = (ReaderComponents) context.components;
                    if (this.flag) {
                        list = kotlin.collections.a.k1(components.annotationLoader.loadFieldAnnotations(container, proto));
                    } else {
                        list = kotlin.collections.a.k1(components.annotationLoader.loadPropertyAnnotations(container, proto));
                    }
                } else {
                    list = null;
                }
                return list == null ? EmptyList.INSTANCE : list;
        }
    }
}
