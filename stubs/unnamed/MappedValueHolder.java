// Stand-in for Compose's SaveableHolder (rememberSaveable's holder, androidx.compose.runtime.saveable) under the name
// the recovered saver code gives it: the saver (ValueMapper) and the value it saves, and the scope the value is saved
// in. No saved state registry is kept here, so every value can be saved.
package unnamed;

public final class MappedValueHolder implements InvocationContext {
    public ValueMapper mapper;
    public Object value;

    public MappedValueHolder(ValueMapper mapper, Object value) {
        this.mapper = mapper;
        this.value = value;
    }

    @Override
    public boolean canBeSaved(Object value) {
        return true;
    }
}
