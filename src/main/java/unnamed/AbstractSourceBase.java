/*
 * Empty abstract base for SourceContract implementations, adding no members.
 */
package unnamed;

public abstract class AbstractSourceBase implements SourceContract
{
}
