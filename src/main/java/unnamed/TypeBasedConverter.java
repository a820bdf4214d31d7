/*
 * Gives one class two roles: as a Gson ObjectConstructor it builds instances of type through
 * ConstructorConstructor, and as an Outcome handler it passes type and the argument to one Outcome
 * helper.
 */
package unnamed;

import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.ObjectConstructor;
import com.snapchat.sydeto.Outcome;

public final class TypeBasedConverter implements ObjectConstructor, Outcome.ResultHandler, Outcome.ErrorHandler
{
    public final byte kind;

    public final Class type;

    public TypeBasedConverter(Class type, byte kind)
    {
        this.kind = kind;
        this.type = type;
    }

    @Override
    public Object construct()
    {
        return ConstructorConstructor.a(this.type);
    }

    @Override
    public Object apply_2(Object arg)
    {
        // Kind 1 goes to Outcome.f and any other kind goes to Outcome.h.
        switch (this.kind)
        {
            default:
                return Outcome.h(this.type, arg);

            case 1:
                return Outcome.f(this.type, arg);
        }
    }
}
