// Stand-in for Glide's ModelLoaderFactory as the tree's renamed loader switches use it (renamed).
package model;

public interface LoaderFactory {
    DataLoader create(LoaderRegistry registry);
}
