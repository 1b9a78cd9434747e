// Stand-in for Firebase's components.Qualified (renamed; Firebase is not served here): the key a
// component is registered under, its class.
package component;

public final class ComponentKey {
    public final Class<?> type;

    private ComponentKey(Class<?> type) {
        this.type = type;
    }

    public static ComponentKey of(Class<?> type) {
        return new ComponentKey(type);
    }

    @Override
    public boolean equals(Object other) {
        // Only the class is compared; Firebase's Qualified also compares its qualifier annotation.
        return other instanceof ComponentKey && ((ComponentKey) other).type == type;
    }

    @Override
    public int hashCode() {
        return type.hashCode();
    }
}
