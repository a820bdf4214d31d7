// Stand-in for coil's Interceptor.Chain under the name the recovered image loading code gives it: where a request is
// in its interceptor chain.
package unnamed;

public interface InterceptorChain {
}
