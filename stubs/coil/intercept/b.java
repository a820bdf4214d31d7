// Stand-in for coil's RealInterceptorChain (obfuscated coil.intercept.b): the chain a request runs through, and
// whether its placeholder came from the memory cache (g).
package coil.intercept;

import unnamed.InterceptorChain;

public final class b implements InterceptorChain {
    public boolean g;
}
