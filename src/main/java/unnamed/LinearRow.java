/*
 * One row of a linear constraint system: a defining variable equals a constant plus weighted terms
 * held in a RowTerms store. Builder methods fill the row from two variables, a slack and an
 * amount. The solver picks a pivot among the terms with negative coefficients, and pivot then
 * rewrites the row so that the chosen variable defines it. Substitution folds in final variables
 * or other rows and adjusts the constant to match.
 */
package unnamed;

import java.util.ArrayList;

public class LinearRow {

    public RowVariable variable;

    public float constant;

    public ArrayList pendingVariables;
    public boolean simpleDefinition;
    public RowTerms terms;

    /**
     * This constructor leaves terms null, so every method that touches terms needs a row made with
     * the SolverCache constructor.
     */
    public LinearRow() {
    }

    /**
     * Adds two fresh error variables of the given strength, with coefficients +1 and -1.
     */
    public final void addErrorVariables(Solver solver, int strength) {
        this.terms.add(solver.createErrorVariable(strength), 1.0f);
        this.terms.add(solver.createErrorVariable(strength), -1.0f);
    }

    /**
     * Builds second - first + slack with constant amount. A negative amount is made positive and
     * all three signs are flipped, so the constant never goes negative: amount -5 gives constant 5
     * with first - second - slack.
     */
    public final void setWithAddedSlack(RowVariable first, RowVariable second, RowVariable slack, int amount) {
        boolean negated = false;
        // A zero amount leaves the existing constant as it was.
        if (amount != 0) {
            if (amount < 0) {
                amount *= -1;
                negated = true;
            }
            this.constant = amount;
        }
        if (!negated) {
            this.terms.add(first, -1.0f);
            this.terms.add(second, 1.0f);
            this.terms.add(slack, 1.0f);
        } else {
            this.terms.add(first, 1.0f);
            this.terms.add(second, -1.0f);
            this.terms.add(slack, -1.0f);
        }
    }

    /**
     * Like setWithAddedSlack, but the slack enters with the opposite sign: amount 3 gives constant
     * 3 with -first + second - slack, and amount -3 flips every sign.
     */
    public final void setWithSubtractedSlack(RowVariable first, RowVariable second, RowVariable slack, int amount) {
        boolean negated = false;
        if (amount != 0) {
            if (amount < 0) {
                amount *= -1;
                negated = true;
            }
            this.constant = amount;
        }
        if (!negated) {
            this.terms.add(first, -1.0f);
            this.terms.add(second, 1.0f);
            this.terms.add(slack, -1.0f);
        } else {
            this.terms.add(first, 1.0f);
            this.terms.add(second, -1.0f);
            this.terms.add(slack, 1.0f);
        }
    }

    public RowVariable findPivot(boolean[] excluded) {
        return findPivotExcluding(excluded, null);
    }

    // Picks the term with the most negative coefficient among variables of type 3 or 4.
    public final RowVariable findPivotExcluding(boolean[] excluded, RowVariable skipped) {
        int currentSize = this.terms.getCurrentSize();
        RowVariable candidate = null;
        float minValue = 0.0f;
        for (int i = 0; i < currentSize; i++) {
            float value = this.terms.getValueAt(i);
            if (value < 0.0f) {
                RowVariable termVariable = this.terms.getVariableAt(i);
                // excluded is indexed by variable id, so it must be longer than the largest id
                // present in the row.
                if ((excluded == null || !excluded[termVariable.id]) && termVariable != skipped) {
                    int type = termVariable.type;
                    // Only a strictly smaller value replaces the candidate, so on a tie the
                    // earliest term wins; the result is null when no term qualifies.
                    if ((type == 3 || type == 4) && value < minValue) {
                        candidate = termVariable;
                        minValue = value;
                    }
                }
            }
        }
        return candidate;
    }

    /**
     * Makes newVariable the defining variable. The old one moves into the terms with coefficient
     * -1, newVariable's coefficient c is removed, and the constant and terms are divided by -c: c
     * = -2 with constant 4 gives constant 2, and every term is halved.
     */
    public final void pivot(RowVariable newVariable) {
        RowVariable previous = this.variable;
        if (previous != null) {
            this.terms.add(previous, -1.0f);
            this.variable = null;
        }
        float amount = this.terms.remove(newVariable, true) * -1.0f;
        this.variable = newVariable;
        if (amount != 1.0f) {
            this.constant /= amount;
            this.terms.divideBy(amount);
        }
    }

    /**
     * Folds in a variable whose value is fixed, adding its coefficient times its computed value to
     * the constant: coefficient 2 and value 10 add 20. Variables that are not final are left
     * alone.
     */
    public final void substituteFinal(RowVariable finalVariable, boolean removeFromDefinition) {
        if (finalVariable.isFinal) {
            float value = this.terms.get(finalVariable);
            this.constant += finalVariable.computedValue * value;
            this.terms.remove(finalVariable, removeFromDefinition);
            if (removeFromDefinition) {
                finalVariable.removeFromRow(this);
            }
        }
    }

    /**
     * Substitutes another row into this one: the factor returned by useRow scales the other row's
     * constant before it is added to this row's constant.
     */
    public void substituteRow(LinearRow linearRow, boolean removeFromDefinition) {
        float value = this.terms.useRow(linearRow, removeFromDefinition);
        this.constant += linearRow.constant * value;
        // With removeFromDefinition set, the other row's variable also drops this row, so both
        // sides agree.
        if (removeFromDefinition) {
            linearRow.variable.removeFromRow(this);
        }
    }

    /**
     * Renders rows like "x = 5.0 - y + 2.0 z": terms with coefficient 0 are skipped, a coefficient
     * of 1 is printed without its number, a null variable prints as 0, and a row with no constant
     * and no terms ends in 0.0.
     */
    @Override
    public String toString() {
        String text = ((this.variable == null ? "0" : "" + this.variable) + " = ");
        boolean hasTerms = false;
        if (this.constant != 0.0f) {
            text = new StringBuilder(text).append(this.constant).toString();
            hasTerms = true;
        }
        int currentSize = this.terms.getCurrentSize();
        for (int i = 0; i < currentSize; i++) {
            RowVariable termVariable = this.terms.getVariableAt(i);
            if (termVariable != null) {
                float value = this.terms.getValueAt(i);
                if (value != 0.0f) {
                    String name = termVariable.toString();
                    // The first item printed gets a bare "- " for a negative value and no sign for
                    // a positive one.
                    if (!hasTerms) {
                        if (value < 0.0f) {
                            text = text + "- ";
                            value *= -1.0f;
                        }
                    } else if (value > 0.0f) {
                        text = text + " + ";
                    } else {
                        text = text + " - ";
                        value *= -1.0f;
                    }
                    if (value == 1.0f) {
                        text = text + name;
                    } else {
                        text = new StringBuilder(text).append(value).append(" ").append(name).toString();
                    }
                    hasTerms = true;
                }
            }
        }
        if (!hasTerms) {
            text = text + "0.0";
        }
        return text;
    }

    public LinearRow(SolverCache cache) {
        this.variable = null;
        this.constant = 0.0f;
        this.pendingVariables = new ArrayList();
        this.simpleDefinition = false;
        this.terms = new ListRowTerms(this, cache);
    }
}
