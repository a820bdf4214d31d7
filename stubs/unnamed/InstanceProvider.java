// Stand-in for camera-pipe's Dagger provider (the recovered code names it InstanceProvider): get() gives the instance.
package unnamed;

public interface InstanceProvider {
    Object get();
}
