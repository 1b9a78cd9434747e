// Stand-in for Glide's MultiModelLoaderFactory as the tree's renamed loader switches use it
// (renamed): gives the loader registered for a model and data class.
package app.loader;

public interface LoaderRegistry {
    Loader build(Class<?> modelClass, Class<?> dataClass);
}
