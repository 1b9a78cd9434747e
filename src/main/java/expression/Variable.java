/*
 * A variable starts as NaN, so reading it before assignment makes the result NaN.
 */
package expression;

import core.NamedElement;

/**
 * A named number that an expression reads when it is evaluated.
 */
public class Variable extends NamedElement {
    public double value = Double.NaN;

    public Variable(String name) {
        super(name);
    }
}
