package unnamed;

import kotlin.Unit;

/**
 * A draw cache's draw action made from a block that draws behind the content (kind 5, as
 * onDrawBehind): the block draws first, then the node's own content over it.
 */
public final class TaskWrapper implements Action1<Object> {
    public final Action1 block;
    public final byte kind;

    public TaskWrapper(Action1 block, byte kind) {
        this.block = block;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        block.invoke(scope);
        ((DrawReceiver) scope).drawContent();
        return Unit.INSTANCE;
    }
}
