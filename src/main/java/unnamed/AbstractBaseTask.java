/*
 * Abstract type that joins superclass k7a with interface q7a and adds nothing of its own.
 */
package unnamed;

public abstract class AbstractBaseTask extends k7a implements q7a {
}
