/*
 * Table view that answers every query by passing it to the table returned by delegate(), which
 * subclasses supply. equals is true for the same object and otherwise returns whatever the
 * delegate says about obj; hashCode is the delegate's, so the wrapper compares and hashes like its
 * delegate.
 */
package unnamed;

public abstract class ForwardingTable extends ForwardingBase implements TableView {
    public ForwardingTable() {
    }

    @Override
    public boolean contains(Object rowKey, Object columnKey) {
        return this.delegate().contains(rowKey, columnKey);
    }

    @Override
    public boolean containsColumn(Object columnKey) {
        return this.delegate().containsColumn(columnKey);
    }

    @Override
    public boolean containsRow(Object rowKey) {
        return this.delegate().containsRow(rowKey);
    }

    @Override
    public boolean containsValue(Object value) {
        return this.delegate().containsValue(value);
    }

    @Override
    public boolean equals(Object obj) {
        return obj == this || this.delegate().equals(obj);
    }

    @Override
    public Object get(Object rowKey, Object columnKey) {
        return this.delegate().get(rowKey, columnKey);
    }

    @Override
    public int hashCode() {
        return this.delegate().hashCode();
    }

    @Override
    public boolean isEmpty() {
        return this.delegate().isEmpty();
    }

    @Override
    public int size() {
        return this.delegate().size();
    }

    public abstract TableView delegate();

    /**
     * The int argument is ignored; this builds the same object as the no-argument constructor.
     */
    public ForwardingTable(int unused) {
    }
}
