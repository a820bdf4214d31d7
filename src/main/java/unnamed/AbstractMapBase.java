/*
 * Empty abstract base that subclasses extend to implement MapBase.
 */
package unnamed;

public abstract class AbstractMapBase implements MapBase {}
