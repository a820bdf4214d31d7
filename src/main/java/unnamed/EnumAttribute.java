/*
 * An attribute value that carries an enum constant and passes the name argument unchanged to the
 * AttributeValue constructor.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.name.Name;

public final class EnumAttribute extends AttributeValue {
    public final Enum enumValue;

    public EnumAttribute(Name errorNameUtil, Enum enumValue) {
        super(errorNameUtil);
        this.enumValue = enumValue;
    }
}
