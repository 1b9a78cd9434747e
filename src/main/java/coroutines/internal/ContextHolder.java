/*
 * Holds a shared empty ModuleNameCache built from three nulls, and a mutable static pending slot
 * that starts null.
 */
package coroutines.internal;

public abstract class ContextHolder {
    public static final j7.ModuleNameCache empty = new j7.ModuleNameCache(null, null, null);
    public static j7.ModuleNameCache pending;
}
