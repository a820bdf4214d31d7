/*
 * Method-backed invokable whose ownerType is the TypeToken given at construction. toString prints
 * the token, a dot, then Method.toString().
 */
package unnamed;

import com.google.common.reflect.TypeToken;

import java.lang.reflect.Method;

public final class TypedEventMethod extends ConstructorInvokableBase {
    public final TypeToken token;

    public TypedEventMethod(TypeToken token, Method method) {
        super(method);
        this.token = token;
    }

    @Override
    public final TypeToken ownerType() {
        return this.token;
    }

    @Override
    public final String toString() {
        return this.token + "." + this.method.toString();
    }
}
