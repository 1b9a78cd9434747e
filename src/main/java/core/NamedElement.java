/*
 * Gives subclasses a public name that is set once in the constructor.
 */
package core;

/**
 * An element that an expression can name, such as a variable handed to an {@code EquationSolver}.
 */
public abstract class NamedElement {
    public final String name;

    protected NamedElement(String name) {
        this.name = name;
    }
}
