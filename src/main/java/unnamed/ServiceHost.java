package unnamed;

/**
 * What MultiTypeHandler's kind-18 constructor is given. The handler reads nothing of it.
 */
public interface ServiceHost {
}
