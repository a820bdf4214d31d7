package unnamed;

import kotlin.jvm.functions.Function0;
import kotlinx.collections.immutable.ExtensionsKt;
import sydeto.java.src.UsersAvatarsEndOfRideCardHeader;

/** The derived value of an end-of-ride card's avatars header: its avatars as a persistent list. */
public final class AvatarsHeaderSource implements Function0 {
    public final UsersAvatarsEndOfRideCardHeader header;
    public final byte kind;

    public AvatarsHeaderSource(UsersAvatarsEndOfRideCardHeader header, byte kind) {
        this.header = header;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return ExtensionsKt.toPersistentList(this.header.getAvatars());
    }
}
