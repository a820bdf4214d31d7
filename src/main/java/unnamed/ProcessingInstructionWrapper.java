/*
 * Presents a wrapped DOM node as a ProcessingInstruction. Each method casts the delegate and
 * forwards the call, so a delegate of another node type fails with ClassCastException when first
 * used.
 */
package unnamed;

import org.w3c.dom.Node;
import org.w3c.dom.ProcessingInstruction;

public final class ProcessingInstructionWrapper extends NodeWrapper implements ProcessingInstruction, ValueConverter2 {
    @Override
    public final String getData() {
        String data = ((ProcessingInstruction) this.delegate).getData();
        // getClass() turns null data into a NullPointerException, so a caller never receives null.
        data.getClass();
        return data;
    }

    @Override
    public final String getTarget() {
        String target = ((ProcessingInstruction) this.delegate).getTarget();
        target.getClass();
        return target;
    }

    @Override
    public final void setData(String str) {
        ((ProcessingInstruction) this.delegate).setData(str);
    }

    public ProcessingInstructionWrapper(Node node) {
        super(node);
    }
}
