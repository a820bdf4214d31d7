/*
 * Protobuf message builder for a point's x and y doubles. Each setter calls copyOnWrite before
 * mutating the built instance.
 */
package unnamed;

public final class DoubleSettingBuilder extends MessageBuilder2 implements PointOrBuilder {
    public final void setX(double d10) {
        copyOnWrite();
        ((Point) this.instance).setX(d10);
    }

    public final void setY(double d10) {
        copyOnWrite();
        ((Point) this.instance).setY(d10);
    }

    public DoubleSettingBuilder(com.google.protobuf.n nVar) {
        super(nVar);
    }
}
