/*
 * A marker interface that extends Handle and declares no methods of its own.
 */
package unnamed;

public interface ProcessingHandle extends Handle {}
