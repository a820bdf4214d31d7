/*
 * Holds a key, a value list and a WorkSpecDao_Impl so that a query can run later against the
 * QueryStatement handed to invoke; the kind byte picks which of three static DAO helpers receives
 * all four values.
 */
package unnamed;

import androidx.work.impl.model.WorkSpecDao_Impl;

import java.util.List;

public final class WorkSpecQueryLambda implements Action1 {
    public final byte kind;
    public final String key;
    public final List values;
    public final WorkSpecDao_Impl dao;

    public WorkSpecQueryLambda(String key, List values, WorkSpecDao_Impl dao, byte kind) {
        this.kind = kind;
        this.key = key;
        this.values = values;
        this.dao = dao;
    }

    @Override // unnamed.Action1
    public final Object invoke(Object obj) {
        byte b = this.kind;
        WorkSpecDao_Impl dao = this.dao;
        List values = this.values;
        String key = this.key;
        // The cast happens before the switch, so an argument that is not a QueryStatement fails
        // whatever the kind.
        QueryStatement statement = (QueryStatement) obj;
        switch (b) {
            case 0:
                return WorkSpecDao_Impl.n(key, values, dao, statement);
            case 1:
                return WorkSpecDao_Impl.Q(key, values, dao, statement);
            // Any kind other than 0 or 1 goes to E.
            default:
                return WorkSpecDao_Impl.E(key, values, dao, statement);
        }
    }
}
