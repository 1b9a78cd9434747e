package expression;

import core.DialogHolder;

/**
 * A named number that an expression reads when it is evaluated.
 */
public class Variable extends DialogHolder {
    public double value = Double.NaN;

    public Variable(String name) {
        super(name);
    }
}
