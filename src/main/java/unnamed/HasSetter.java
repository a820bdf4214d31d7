/*
 * Joins SetterProvider and Nameable and adds getSetter, which returns a Setter.
 */
package unnamed;

public interface HasSetter extends SetterProvider, Nameable {
    Setter getSetter();
}
