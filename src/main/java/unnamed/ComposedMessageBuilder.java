/*
 * Builder for a composed message; each setter builds the given sub-builder and stores the built
 * header, footer or body on the wrapped instance.
 */
package unnamed;

public final class ComposedMessageBuilder extends MessageBuilder2 implements MessageOrBuilder {
    public final void setHeader(HeaderBuilder header) {
        // copyOnWrite runs before every mutation so the change lands on this builder's own
        // instance.
        copyOnWrite();
        ((ComposedMessage) instance).setHeader((Header) header.build());
    }

    public final void setFooter(FieldFilterBuilder footer) {
        copyOnWrite();
        ((ComposedMessage) instance).setFooter((FieldFilter) footer.build());
    }

    public final void setBody(BodyBuilder body) {
        copyOnWrite();
        ((ComposedMessage) instance).setBody((Body) body.build());
    }

    public ComposedMessageBuilder(com.google.protobuf.n defaultInstance) {
        super(defaultInstance);
    }
}
