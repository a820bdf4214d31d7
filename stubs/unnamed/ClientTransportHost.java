// Stand-in for a setting of a gRPC client stream (in the library, the decompressor registry a delayed stream hands
// to the real stream once that exists), under the name the app's code uses. No call is ever made here (no channel
// is opened); the value is only passed along.
package unnamed;

public interface ClientTransportHost {
}
