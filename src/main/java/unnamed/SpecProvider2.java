/*
 * One method that hands back a Spec; how it is made is left to implementers.
 */
package unnamed;

public interface SpecProvider2
{
    Spec getSpec();
}
