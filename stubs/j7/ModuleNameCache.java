// Stand-in for the Kotlin standard library's coroutine module-name cache (ModuleNameRetriever.Cache,
// package-private there): the three reflected methods, any of them null when not on Java 9+.
package j7;

import java.lang.reflect.Method;

public final class ModuleNameCache {
    public final Method getModuleMethod;
    public final Method getDescriptorMethod;
    public final Method nameMethod;

    public ModuleNameCache(Method getModuleMethod, Method getDescriptorMethod, Method nameMethod) {
        this.getModuleMethod = getModuleMethod;
        this.getDescriptorMethod = getDescriptorMethod;
        this.nameMethod = nameMethod;
    }
}
