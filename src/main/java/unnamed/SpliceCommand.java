package unnamed;

/**
 * Base sample descriptor whose toString names the concrete subclass, so a subclass named Foo
 * prints "SCTE-35 splice command: type=Foo".
 */
public abstract class SpliceCommand implements SampleDescriptor {
    @Override
    public String toString() {
        return "SCTE-35 splice command: type=" + getClass().getSimpleName();
    }
}
