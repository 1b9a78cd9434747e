// Stand-in for Gson's ReflectionHelper as of Gson 2.10 (the served Gson 2.9.1 keeps its constructor
// description private): describes a constructor as "pkg.Outer$Name#Name(Type1, Type2)".
package reflection;

import access.RecordHelper;

import java.lang.reflect.Constructor;

public final class Reflections {
    public static final RecordHelper accessor = new RecordHelper();

    public static String describe(Constructor<?> constructor) {
        Class<?> owner = constructor.getDeclaringClass();
        StringBuilder text = new StringBuilder(owner.getName()).append('#').append(owner.getSimpleName()).append('(');
        Class<?>[] parameters = constructor.getParameterTypes();
        for (int i = 0; i < parameters.length; i++) {
            if (i > 0) {
                text.append(", ");
            }
            text.append(parameters[i].getSimpleName());
        }
        return text.append(')').toString();
    }
}
