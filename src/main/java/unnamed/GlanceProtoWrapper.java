/*
 * Wraps a Glance protobuf message by passing it to the ProtoWrapper constructor, adding no
 * behavior of its own.
 */
package unnamed;

public final class GlanceProtoWrapper extends ProtoWrapper {
    public GlanceProtoWrapper(androidx.glance.appwidget.protobuf.n message) {
        super(message);
    }
}
