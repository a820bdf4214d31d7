package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

/**
 * SQLiteDatabase's hidden members the database wrapper reaches by reflection, each looked up once
 * on first use: threadSessionMethod is getThreadSession made accessible, or null when the
 * platform lacks it (DefaultValueProvider kind 25).
 */
public final class SqliteReflection {
    public static final Lazy threadSessionMethod = LazyKt.lazy(LazyThreadSafetyMode.NONE, new DefaultValueProvider((byte) 25));

    private SqliteReflection() {
    }
}
