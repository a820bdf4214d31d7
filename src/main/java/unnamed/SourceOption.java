package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Entry filters by kind (3 the jar roots SwitchTask opens from each MANIFEST.MF URL): keeps a zip
 * entry unless its path names a .class file.
 */
public final class SourceOption implements Function1 {
    public final byte kind;

    public SourceOption(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object entry) {
        switch (this.kind) {
            case 3:
                return Boolean.valueOf(ScheduleDrawHelper.isNotClassFile(((okio.internal.ZipEntry) entry).getCanonicalPath()));
            default:
                return null;
        }
    }
}
