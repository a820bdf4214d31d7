package unnamed;

import kotlin.jvm.functions.Function0;

/** A callback without arguments (a content entry's dismiss request, ComposableItemList.addContent). */
public interface Callback0 extends Function0<Object> {
}
