/*
 * Wraps one function and acts as a change listener for it, with the type byte choosing which
 * handler interface the function is cast to in every method. onChanged forwards each value to the
 * function's invoke, and getFunctionDelegate returns that function. equals and hashCode are both
 * based on the function, so two adapters around the same function count as equal and hash alike.
 * Types 6 and 7 both cast to DataChangedHandler, and any value outside 0 to 7 uses
 * StatusChangedHandler.
 */
package unnamed;

public final class FunctionDelegateAdapter implements ChangeListener, FunctionDelegateOwner {
    public final byte type;
    public final ObserverFunction delegate;

    /**
     * The function is not checked against type here; a mismatch surfaces as ClassCastException the
     * first time any method casts it.
     */
    public FunctionDelegateAdapter(ObserverFunction function, byte type) {
        this.type = type;
        this.delegate = function;
    }

    @Override
    public final boolean equals(Object obj) {
        byte type = this.type;
        ObserverFunction delegate = this.delegate;
        switch (type) {
            case 0:
                // Equal only when obj is both a ChangeListener and a FunctionDelegateOwner and
                // returns the very same function instance, compared with == rather than equals.
                // obj's own type byte is never compared, so a type 6 and a type 7 adapter over one
                // DataChangedHandler are equal.
                if(obj instanceof ChangeListener && (obj instanceof FunctionDelegateOwner) && (ValueChangedHandler) delegate == ((FunctionDelegateOwner) obj).getFunctionDelegate()) {
                    return true;
                }
                return false;
            case 1:
                if(obj instanceof ChangeListener && (obj instanceof FunctionDelegateOwner) && (ResultChangedHandler) delegate == ((FunctionDelegateOwner) obj).getFunctionDelegate()) {
                    return true;
                }
                return false;
            case 2:
                if(obj instanceof ChangeListener && (obj instanceof FunctionDelegateOwner) && (StateChangedHandler) delegate == ((FunctionDelegateOwner) obj).getFunctionDelegate()) {
                    return true;
                }
                return false;
            case 3:
                if(obj instanceof ChangeListener && (obj instanceof FunctionDelegateOwner) && (EventChangedHandler) delegate == ((FunctionDelegateOwner) obj).getFunctionDelegate()) {
                    return true;
                }
                return false;
            case 4:
                if(obj instanceof ChangeListener && (obj instanceof FunctionDelegateOwner) && (SelectionChangedHandler) delegate == ((FunctionDelegateOwner) obj).getFunctionDelegate()) {
                    return true;
                }
                return false;
            case 5:
                if(obj instanceof ChangeListener && (obj instanceof FunctionDelegateOwner) && (ContentChangedHandler) delegate == ((FunctionDelegateOwner) obj).getFunctionDelegate()) {
                    return true;
                }
                return false;
            case 6:
                if(obj instanceof ChangeListener && (obj instanceof FunctionDelegateOwner) && (DataChangedHandler) delegate == ((FunctionDelegateOwner) obj).getFunctionDelegate()) {
                    return true;
                }
                return false;
            case 7:
                if(obj instanceof ChangeListener && (obj instanceof FunctionDelegateOwner) && (DataChangedHandler) delegate == ((FunctionDelegateOwner) obj).getFunctionDelegate()) {
                    return true;
                }
                return false;
            // Every type byte other than 0 to 7, negative values included, lands in this branch.
            default:
                if(obj instanceof ChangeListener && (obj instanceof FunctionDelegateOwner) && (StatusChangedHandler) delegate == ((FunctionDelegateOwner) obj).getFunctionDelegate()) {
                    return true;
                }
                return false;
        }
    }

    @Override
    public final FunctionDelegate getFunctionDelegate() {
        byte type = this.type;
        ObserverFunction delegate = this.delegate;
        switch (type) {
            case 0:
                // The returned object is the wrapped function itself, seen through the handler
                // type this byte selects, which is what equals on another adapter compares by
                // identity.
                return (ValueChangedHandler) delegate;
            case 1:
                return (ResultChangedHandler) delegate;
            case 2:
                return (StateChangedHandler) delegate;
            case 3:
                return (EventChangedHandler) delegate;
            case 4:
                return (SelectionChangedHandler) delegate;
            case 5:
                return (ContentChangedHandler) delegate;
            case 6:
                return (DataChangedHandler) delegate;
            case 7:
                return (DataChangedHandler) delegate;
            default:
                return (StatusChangedHandler) delegate;
        }
    }

    @Override
    public final int hashCode() {
        byte type = this.type;
        ObserverFunction delegate = this.delegate;
        switch (type) {
            case 0:
                // Uses the function's own hashCode so it agrees with equals, since equal adapters
                // share one function and therefore one hash. A null function throws
                // NullPointerException here.
                return ((ValueChangedHandler) delegate).hashCode();
            case 1:
                return ((ResultChangedHandler) delegate).hashCode();
            case 2:
                return ((StateChangedHandler) delegate).hashCode();
            case 3:
                return ((EventChangedHandler) delegate).hashCode();
            case 4:
                return ((SelectionChangedHandler) delegate).hashCode();
            case 5:
                return ((ContentChangedHandler) delegate).hashCode();
            case 6:
                return ((DataChangedHandler) delegate).hashCode();
            case 7:
                return ((DataChangedHandler) delegate).hashCode();
            default:
                return ((StatusChangedHandler) delegate).hashCode();
        }
    }

    @Override
    public final void onChanged(Object obj) {
        byte type = this.type;
        ObserverFunction delegate = this.delegate;
        // Each value is passed straight to invoke with no filtering, so null or repeated values
        // reach the function as they are.
        switch (type) {
            case 0:
                ((ValueChangedHandler) delegate).invoke(obj);
                return;
            case 1:
                ((ResultChangedHandler) delegate).invoke(obj);
                return;
            case 2:
                ((StateChangedHandler) delegate).invoke(obj);
                return;
            case 3:
                ((EventChangedHandler) delegate).invoke(obj);
                return;
            case 4:
                ((SelectionChangedHandler) delegate).invoke(obj);
                return;
            case 5:
                ((ContentChangedHandler) delegate).invoke(obj);
                return;
            case 6:
                ((DataChangedHandler) delegate).invoke(obj);
                return;
            case 7:
                ((DataChangedHandler) delegate).invoke(obj);
                return;
            default:
                ((StatusChangedHandler) delegate).invoke(obj);
                return;
        }
    }
}
