// Stand-in for Glide's MultiModelLoaderFactory as the tree's renamed loader switches use it
// (renamed): gives the loader registered for a model and data class.
package model;

public interface LoaderRegistry {
    DataLoader build(Class<?> modelClass, Class<?> dataClass);
}
