/*
 * A one-argument function built around a stored index and string, with variant choosing the
 * action. Variant 0 returns the string's character at the index. Variants 1 and 2 call
 * SystemIdInfoDao_Impl, and 3 and every other value call WorkSpecDao_Impl. The DAO variants pass
 * the string, the index and the argument cast to SqlStatement.
 */
package unnamed;

import androidx.work.impl.model.SystemIdInfoDao_Impl;
import androidx.work.impl.model.WorkSpecDao_Impl;

public final class SqlIndexedLambda implements pe4 {
    public final byte variant;
    public final int index;
    public final String text;

    /**
     * This constructor always selects variant 3, the WorkSpecDao_Impl.z path.
     */
    public SqlIndexedLambda(int index, String text) {
        this.variant = 3;
        this.index = index;
        this.text = text;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.variant;
        int i = this.index;
        String str = this.text;
        switch (b) {
            case 0:
                CharSequence charSequence = (CharSequence) obj;
                charSequence.getClass();
                // The argument is only null-checked and the character comes from text. For
                // example, text "ab" with index 1 gives 'b'. An index outside 0 to length-1 throws
                // StringIndexOutOfBoundsException.
                return Character.valueOf(str.charAt(i));
            case 1:
                return SystemIdInfoDao_Impl.a(str, i, (SqlStatement) obj);
            case 2:
                return SystemIdInfoDao_Impl.b(str, i, (SqlStatement) obj);
            case 3:
                return WorkSpecDao_Impl.z(str, i, (SqlStatement) obj);
            default:
                return WorkSpecDao_Impl.B(str, i, (SqlStatement) obj);
        }
    }

    public SqlIndexedLambda(String text, int index, byte variant) {
        this.variant = variant;
        this.text = text;
        this.index = index;
    }
}
