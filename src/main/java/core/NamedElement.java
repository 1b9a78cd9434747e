package core;

/**
 * An element that an expression can name, such as a variable handed to an {@code EquationSolver}.
 */
public abstract class DialogHolder {
    public final String name;

    protected DialogHolder(String name) {
        this.name = name;
    }
}
