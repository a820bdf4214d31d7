/*
 * Maps an int's sign to ComparisonState: -5 gives LESS, 0 gives EQUAL, 7 gives GREATER.
 */
package unnamed;

public final class SignFactory extends ComparisonState
{
    public static ComparisonState classify(final int n) {
        ComparisonState result = null;
        if (n < 0) {
            result = ComparisonState.LESS;
        }
        else if (n > 0) {
            result = ComparisonState.GREATER;
        }
        else {
            result = ComparisonState.EQUAL;
        }
        return result;
    }
}
