/*
 * A one-argument function that carries a single string, with variant choosing one of thirty
 * branches (0 to 28, then default). Most branches cast the argument to jw9, apply fw9 helpers with
 * the string, and return Unit. Branches 11 to 14 and 20 to 21 instead return whatever a
 * DependencyDao_Impl or PreferenceDao_Impl helper returns for a SqlStatement. Branches 22 to 25
 * pass a tv9 and the string to wn8.x.
 */
package unnamed;

import androidx.work.impl.model.DependencyDao_Impl;
import androidx.work.impl.model.PreferenceDao_Impl;

import kotlin.Unit;

public final class SqlStringBinder implements pe4 {
    /**
     * Any value outside 0 to 28 takes the default branch, which does the same work as 28.
     */
    public final byte variant;
    public final String value;

    public SqlStringBinder(String value, byte variant) {
        this.variant = variant;
        this.value = value;
    }

    @Override
    public final Object invoke(Object obj) {
        byte variant = this.variant;
        Unit unit = Unit.INSTANCE;
        String value = this.value;
        switch (variant) {
            case 0:
                {
                    jw9 receiver = (jw9) obj;
                    // Null check on the receiver. Cases 3 and 27 skip it and hand the receiver
                    // straight to fw9.g.
                    receiver.getClass();
                    fw9.g(receiver, value);
                    return unit;
                }
            case 1:
                {
                    jw9 receiver = (jw9) obj;
                    receiver.getClass();
                    fw9.g(receiver, value);
                    return unit;
                }
            case 2:
                {
                    jw9 receiver = (jw9) obj;
                    // m is called with 1 before n gets the string. Cases 5 and 9 instead call m
                    // with 0 and then g.
                    fw9.m(receiver, 1);
                    fw9.n(receiver, value);
                    return unit;
                }
            case 3:
                fw9.g((jw9) obj, value);
                return unit;
            case 4:
                {
                    jw9 receiver = (jw9) obj;
                    receiver.getClass();
                    fw9.g(receiver, value);
                    return unit;
                }
            case 5:
                {
                    jw9 receiver = (jw9) obj;
                    fw9.m(receiver, 0);
                    fw9.g(receiver, value);
                    return unit;
                }
            case 6:
                {
                    jw9 receiver = (jw9) obj;
                    // Cases 6 and 7 wrap the string in an up object, set tdb.H of it under key
                    // ew9.C on the receiver, and then call o with 0.
                    up text = new up(value);
                    dx5[] properties = fw9.a;
                    receiver.a(ew9.C, tdb.H(text));
                    fw9.o(receiver, 0);
                    return unit;
                }
            case 7:
                {
                    jw9 receiver = (jw9) obj;
                    up text = new up(value);
                    dx5[] properties = fw9.a;
                    receiver.a(ew9.C, tdb.H(text));
                    fw9.o(receiver, 0);
                    return unit;
                }
            case 8:
                fw9.n((jw9) obj, value);
                return unit;
            case 9:
                {
                    jw9 receiver = (jw9) obj;
                    fw9.m(receiver, 0);
                    fw9.g(receiver, value);
                    return unit;
                }
            case 10:
                fw9.n((jw9) obj, value);
                return unit;
            case 11:
                // DAO branches return the helper's own result rather than Unit, so callers must
                // not assume a Unit return for every variant.
                return DependencyDao_Impl.d(value, (SqlStatement) obj);
            case 12:
                return DependencyDao_Impl.e(value, (SqlStatement) obj);
            case 13:
                return DependencyDao_Impl.b(value, (SqlStatement) obj);
            case 14:
                return DependencyDao_Impl.a(value, (SqlStatement) obj);
            case 15:
                {
                    jw9 receiver = (jw9) obj;
                    receiver.getClass();
                    fw9.g(receiver, value);
                    return unit;
                }
            case 16:
                {
                    jw9 receiver = (jw9) obj;
                    receiver.getClass();
                    fw9.g(receiver, value);
                    return unit;
                }
            case 17:
                {
                    jw9 receiver = (jw9) obj;
                    fw9.g(receiver, value);
                    // Cases 17 and 18 apply g with the string first and then o with 5.
                    fw9.o(receiver, 5);
                    return unit;
                }
            case 18:
                {
                    jw9 receiver = (jw9) obj;
                    fw9.g(receiver, value);
                    fw9.o(receiver, 5);
                    return unit;
                }
            case 19:
                {
                    jw9 receiver = (jw9) obj;
                    fw9.n(receiver, value);
                    // Case 19 applies n with the string and then u with 0.0F.
                    fw9.u(receiver, 0.0F);
                    return unit;
                }
            case 20:
                return PreferenceDao_Impl.b(value, (SqlStatement) obj);
            case 21:
                return PreferenceDao_Impl.a(value, (SqlStatement) obj);
            case 22:
                {
                    tv9 scope = (tv9) obj;
                    scope.getClass();
                    // Cases 22 to 25 take a tv9 instead of a jw9, so passing a jw9 here throws
                    // ClassCastException.
                    wn8.x(scope, value);
                    return unit;
                }
            case 23:
                {
                    tv9 scope = (tv9) obj;
                    scope.getClass();
                    wn8.x(scope, value);
                    return unit;
                }
            case 24:
                {
                    tv9 scope = (tv9) obj;
                    scope.getClass();
                    wn8.x(scope, value);
                    return unit;
                }
            case 25:
                {
                    tv9 scope = (tv9) obj;
                    scope.getClass();
                    wn8.x(scope, value);
                    return unit;
                }
            case 26:
                {
                    jw9 receiver = (jw9) obj;
                    receiver.getClass();
                    // Case 26 calls gw9.a on the receiver before s receives the string.
                    gw9.a(receiver);
                    fw9.s(receiver, value);
                    return unit;
                }
            case 27:
                fw9.g((jw9) obj, value);
                return unit;
            case 28:
                {
                    jw9 receiver = (jw9) obj;
                    receiver.getClass();
                    // Case 28 and the default branch also null-check the string, so a null value
                    // throws here. The other branches hand a null value on to their helper.
                    value.getClass();
                    fw9.g(receiver, value);
                    return unit;
                }
            default:
                {
                    jw9 receiver = (jw9) obj;
                    receiver.getClass();
                    value.getClass();
                    fw9.g(receiver, value);
                    return unit;
                }
        }
    }
}
