/*
 * A message builder whose one setter calls copyOnWrite and then passes the int count into the
 * message instance.
 */
package unnamed;

public final class CountBuilder extends MessageBuilder2 implements MessageOrBuilder
{
    public final void setCount(final int n) {
        this.copyOnWrite();
        ((com.google.protobuf.o)this.instance).i(n);
    }
    
    public CountBuilder(final com.google.protobuf.n defaultInstance) {
        super(defaultInstance);
    }
}
