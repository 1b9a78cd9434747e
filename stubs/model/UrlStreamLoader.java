// Stand-in for Glide's UrlLoader as the tree's renamed loader switches use it (renamed): loads a
// java.net.URL through the wrapped remote-address loader.
package model;

public final class UrlStreamLoader implements DataLoader {
    public final DataLoader remoteLoader;

    public UrlStreamLoader(DataLoader remoteLoader) {
        this.remoteLoader = remoteLoader;
    }
}
