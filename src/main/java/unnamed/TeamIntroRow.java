/*
 * List row holding one message, with equality and hash based only on that message.
 */
package unnamed;

public final class TeamIntroRow implements ListItem {
    public final String message;
    
    public TeamIntroRow(final String message) {
        this.message = message;
    }

    @Override
    public boolean equals(final Object o) {
        if (this != o) {
            if (o instanceof TeamIntroRow) {
                final TeamIntroRow teamIntroRow = (TeamIntroRow)o;
                if (this.message.equals(teamIntroRow.message)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    
    @Override
    public String getKey() {
        // The key embeds the message hash, so rows with equal messages share a key and distinct
        // messages can collide.
        return "team_intro_row_" + this.message.hashCode();
    }

    @Override
    public int hashCode() {
        return this.message.hashCode();
    }

    @Override
    public String toString() {
        // Produces TeamIntroRow(message=...), with HashCombiner appending the closing parenthesis.
        return HashCombiner.closeWith(new StringBuilder("TeamIntroRow(message="), this.message, ')');
    }
}
