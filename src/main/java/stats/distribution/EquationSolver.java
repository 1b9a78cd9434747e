/*
 * Wraps an mXparser expression whose free arguments mirror a set of Variable objects, plus a
 * two-parameter cStud function backed by ContinuousDistributions.studentCdf. The constructor
 * builds one Argument per element, named after it, and keeps the variables and arguments arrays
 * index-aligned. evaluate copies each variable's current value into its Argument before
 * calculating, so one solver can be re-evaluated as the variables change.
 */
package stats.distribution;

import core.NamedElement;
import expression.Variable;

import org.mariuszgromada.math.mxparser.Argument;
import org.mariuszgromada.math.mxparser.Expression;
import org.mariuszgromada.math.mxparser.Function;
import org.mariuszgromada.math.mxparser.FunctionExtension;
import org.mariuszgromada.math.mxparser.PrimitiveElement;

/**
 * An mXparser expression over the given variables, with {@code cStud(x, v)} (the Student CDF) defined.
 * Each evaluation reads the variables' current values.
 */
final class EquationSolver {
    final String name;
    private final Variable[] variables;
    private final Argument[] arguments;
    private final Expression expression;

    /**
     * Every element is cast to Variable, so any other NamedElement type throws ClassCastException
     * here. all has length n + 1: the n arguments first, then cStud in the last slot.
     */
    EquationSolver(String text, NamedElement[] elements) {
        this.name = text;
        variables = new Variable[elements.length];
        arguments = new Argument[elements.length];
        PrimitiveElement[] all = new PrimitiveElement[elements.length + 1];
        for (int i = 0; i < elements.length; i++) {
            variables[i] = (Variable) elements[i];
            arguments[i] = new Argument(elements[i].name);
            all[i] = arguments[i];
        }
        all[elements.length] = new Function("cStud", new StudentCdf());
        expression = new Expression(text, all);
    }

    void setLabel(String label) {
        expression.setDescription(label);
    }

    double evaluate() {
        // Values are pushed on each call rather than at construction, so changes to the variables
        // between calls are seen.
        for (int i = 0; i < variables.length; i++)
            arguments[i].setArgumentValue(variables[i].value);
        return expression.calculate();
    }

    private static final class StudentCdf implements FunctionExtension {
        private double x, v;

        @Override
        public int getParametersNumber() {
            return 2;
        }

        @Override
        public void setParameterValue(int index, double value) {
            // Index 0 is x, and any other index is taken as v.
            if (index == 0) x = value;
            else v = value;
        }

        @Override
        public String getParameterName(int index) {
            return index == 0 ? "x" : "v";
        }

        @Override
        public double calculate() {
            return ContinuousDistributions.studentCdf(x, v);
        }

        /**
         * The copy carries the current x and v, so it computes the same value as the original
         * until either is set again.
         */
        @Override
        public FunctionExtension clone() {
            StudentCdf copy = new StudentCdf();
            copy.x = x;
            copy.v = v;
            return copy;
        }
    }
}
