/*
 * Represents one row of a linear constraint system in the form variable = constant + sum of
 * coefficient times variable, which is how toString prints it. Rows are built with the createRow
 * methods and addError. The solver then pivots a new variable into the row, substitutes variables
 * with final values and folds in other rows' definitions. When a row's entries empty out, it marks
 * itself and the LinearSystem as resolved. The coefficients live in a RowEntries owned by this
 * row.
 */
package unnamed;

import androidx.constraintlayout.core.SolverVariable$Type;

import java.util.ArrayList;

public class LinearRow {
    public final RowEntries entries;
    public final ArrayList variables = new ArrayList<>();
    public Variable variable = null;
    public float constant = 0.0f;
    /**
     * Set once a substitution or row update leaves the row with no entries.
     */
    public boolean resolved = false;

    public LinearRow(TaggedPayload taggedPayload) {
        this.entries = new RowEntries(this, taggedPayload);
    }

    /**
     * Creates two separate error variables of the same strength i, one with coefficient +1 and one
     * with -1, so the equation gains both a positive and a negative error term.
     */
    public final void addError(LinearSystem system, int i) {
        Variable errorVariable = system.createErrorVariable(i);
        RowEntries rowEntries = this.entries;
        rowEntries.put(errorVariable, 1.0f);
        rowEntries.put(system.createErrorVariable(i), -1.0f);
    }

    /**
     * A positive i becomes the constant, with coefficients -1, +1 and +1. A negative i is made
     * positive and all three signs flip; for example, i = -5 gives constant 5 with +1, -1 and -1.
     * When i is 0, the constant keeps its previous value.
     */
    public final void createRowLowerThan(Variable first, Variable second, Variable third, int i) {
        boolean z = true;
        if (i != 0) {
            if (i < 0) {
                i *= -1;
                z = false;
            }
            this.constant = i;
        }
        RowEntries rowEntries = this.entries;
        if (z) {
            rowEntries.put(first, -1.0f);
            rowEntries.put(second, 1.0f);
            rowEntries.put(third, 1.0f);
        } else {
            rowEntries.put(first, 1.0f);
            rowEntries.put(second, -1.0f);
            rowEntries.put(third, -1.0f);
        }
    }

    /**
     * Same as createRowLowerThan except that third gets the opposite sign: -1 for non-negative i
     * and +1 when i is negative.
     */
    public final void createRowGreaterThan(Variable first, Variable second, Variable third, int i) {
        boolean z = true;
        if (i != 0) {
            if (i < 0) {
                i *= -1;
                z = false;
            }
            this.constant = i;
        }
        RowEntries rowEntries = this.entries;
        if (z) {
            rowEntries.put(first, -1.0f);
            rowEntries.put(second, 1.0f);
            rowEntries.put(third, -1.0f);
        } else {
            rowEntries.put(first, 1.0f);
            rowEntries.put(second, -1.0f);
            rowEntries.put(third, 1.0f);
        }
    }

    /**
     * Considers every entry, with no variable skipped.
     */
    public Variable pickPivot(boolean[] excluded) {
        return getPivotCandidate(excluded, null);
    }

    public boolean isEmpty() {
        return this.variable == null && this.constant == 0.0f && this.entries.size() == 0;
    }

    /**
     * Returns the slack or error variable with the most negative coefficient that is neither
     * marked in excluded, which is indexed by the variable's id, nor equal to skipped. On ties the
     * first one wins because the test is strict. With no such entry it returns null, and a null
     * excluded array excludes nothing.
     */
    public final Variable getPivotCandidate(boolean[] excluded, Variable skipped) {
        RowEntries rowEntries = this.entries;
        int size = rowEntries.size();
        Variable best = null;
        float f2 = 0.0f;
        for (int i = 0; i < size; i++) {
            float f3 = rowEntries.getVariableValue(i);
            if (f3 < 0.0f) {
                Variable candidate = rowEntries.getVariable(i);
                if ((excluded == null || !excluded[candidate.id]) && candidate != skipped) {
                    SolverVariable$Type type = candidate.type;
                    if ((type == SolverVariable$Type.SLACK || type == SolverVariable$Type.ERROR) && f3 < f2) {
                        f2 = f3;
                        best = candidate;
                    }
                }
            }
        }
        return best;
    }

    public final void pivot(Variable newVariable) {
        Variable previous = this.variable;
        RowEntries rowEntries = this.entries;
        // A variable already defined by this row is moved into the entries with coefficient -1 and
        // loses its definition id, so the equation is kept while the defining slot is freed.
        if (previous != null) {
            rowEntries.put(previous, -1.0f);
            this.variable.definitionId = -1;
            this.variable = null;
        }
        // remove's result is negated so the row can be solved for newVariable. For x = 4 + 2y, if
        // remove returns 2 for y, the entries hold x: -1 and amount is -2.
        float amount = rowEntries.remove(newVariable, true) * (-1.0f);
        this.variable = newVariable;
        if (amount == 1.0f) {
            return;
        }
        // Dividing the constant and every coefficient by amount completes the rewrite, so x = 4 +
        // 2y becomes y = -2 + 0.5x. An amount of exactly 1 needs no division.
        this.constant /= amount;
        int i = rowEntries.head;
        int i2 = 0;
        // Walks the entries' linked list from head through nextIndices, stopping at -1 or after
        // count steps.
        while (i != -1 && i2 < rowEntries.count) {
            float[] values = rowEntries.values;
            values[i] = values[i] / amount;
            i = rowEntries.nextIndices[i];
            i2++;
        }
    }

    /**
     * Only a variable with a final value is replaced. Its coefficient times computedValue is added
     * to the constant and its term is removed; for example, constant 3, coefficient 2 and value 5
     * give 13. The flag z also unlinks the row from the variable, and an emptied row marks itself
     * and the system as resolved.
     */
    public final void substitute(LinearSystem system, Variable definedVariable, boolean z) {
        if (definedVariable.isFinalValue) {
            RowEntries rowEntries = this.entries;
            float amount = rowEntries.get(definedVariable);
            float f = this.constant;
            float f2 = definedVariable.computedValue;
            this.constant = (amount * f2) + f;
            rowEntries.remove(definedVariable, z);
            if (z) {
                definedVariable.removeFromRow(this);
            }
            if (rowEntries.size() == 0) {
                this.resolved = true;
                system.hasResolvedRows = true;
            }
        }
    }

    /**
     * Replaces linearRow's defining variable in this row with that row's right-hand side. Each of
     * its entries, and its constant, is added scaled by this row's coefficient, so a = 1 + 3x with
     * x = 2 + y gives a = 7 + 3y. Unlike substitute, the row counts as resolved only when it also
     * has a defining variable.
     */
    public void updateFromRow(LinearSystem system, LinearRow linearRow, boolean z) {
        RowEntries rowEntries = this.entries;
        float amount = rowEntries.get(linearRow.variable);
        rowEntries.remove(linearRow.variable, z);
        RowEntries otherEntries = linearRow.entries;
        int size = otherEntries.size();
        for (int i = 0; i < size; i++) {
            Variable entry = otherEntries.getVariable(i);
            rowEntries.add(entry, otherEntries.get(entry) * amount, z);
        }
        this.constant = (linearRow.constant * amount) + this.constant;
        if (z) {
            linearRow.variable.removeFromRow(this);
        }
        if (this.variable != null && rowEntries.size() == 0) {
            this.resolved = true;
            system.hasResolvedRows = true;
        }
    }

    @Override
    public String toString() {
        // A row with no defining variable prints 0 on the left, and the constant is printed only
        // when it is non-zero.
        String str = this.variable == null ? "0" : "" + this.variable;
        String result = str.concat(" = ");
        float f = this.constant;
        boolean z = false;
        if (f != 0.0f) {
            result = new StringBuilder(result).append(this.constant).toString();
            z = true;
        }
        RowEntries rowEntries = this.entries;
        int size = rowEntries.size();
        for (int i = 0; i < size; i++) {
            Variable entry = rowEntries.getVariable(i);
            if (entry != null) {
                float f2 = rowEntries.getVariableValue(i);
                if (f2 != 0.0f) {
                    String name = entry.toString();
                    // A negative first term gets a bare leading "- ", and later terms are joined
                    // with " + " or " - ". A coefficient of 1 is left out, giving for example 0 =
                    // - x.
                    if (!z) {
                        if (f2 < 0.0f) {
                            result = result.concat("- ");
                            f2 *= -1.0f;
                        }
                    } else if (f2 > 0.0f) {
                        result = result.concat(" + ");
                    } else {
                        result = result.concat(" - ");
                        f2 *= -1.0f;
                    }
                    if (f2 == 1.0f) {
                        result = result.concat(name);
                    } else {
                        result = new StringBuilder(result).append(f2).append(" ").append(name).toString();
                    }
                    z = true;
                }
            }
        }
        if (z) {
            return result;
        }
        // With no constant and no non-zero terms, the right side reads 0.0.
        return result.concat("0.0");
    }
}
