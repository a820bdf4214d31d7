// Stand-in for Compose ui's NestedScrollDispatcher under its minified name a: a the node it is attached to, b its
// parent connection, c the lambda that works out the nested scroll scope, d the coroutine scope of the attached node.
package androidx.compose.ui.input.nestedscroll;

import kotlinx.coroutines.CoroutineScope;

public class a {
    public b a;
    public Object b;
    public Object c;
    public CoroutineScope d;
}
