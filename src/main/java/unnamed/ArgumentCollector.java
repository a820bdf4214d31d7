package unnamed;

/**
 * Collects the arguments of one annotation read from a class file: the loader that reads it, the
 * annotation's class id and class, the arguments read so far by name, and the list the finished
 * annotation is added to.
 */
public abstract class ArgumentCollector implements ArgumentVisitor {
    public Object loader;
    public Object annotationId;
    public Object annotationClass;
    public Object arguments;
    public Object results;
}
