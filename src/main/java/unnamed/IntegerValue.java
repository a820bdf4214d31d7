/*
 * A value readable either as an arbitrary-size BigInteger or as a long.
 */
package unnamed;

import java.math.BigInteger;

public interface IntegerValue extends ValueSource {

    BigInteger toBigInteger();

    long toLong();
}
