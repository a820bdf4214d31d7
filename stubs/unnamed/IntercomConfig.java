// Stand-in for the Intercom SDK's app config under the name the recovered code gives it: delayMillis is how long
// after a reset the SDK's state is unloaded.
package unnamed;

public final class IntercomConfig {
    public long delayMillis = 1000L;
}
