// Stand-in for Glide's ModelLoaderFactory as the tree's renamed loader switches use it (renamed).
package app.loader;

public interface LoaderFactory {
    Loader createModelLoader(LoaderRegistry registry);
}
