/*
 * Abstract type combining ProviderBase and ProviderContract, adding no members.
 */
package unnamed;

public abstract class BaseAbstractProvider extends ProviderBase implements ProviderContract
{
}
