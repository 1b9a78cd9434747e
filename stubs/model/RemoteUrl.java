// Stand-in for Glide's GlideUrl as the tree's renamed loader switches use it (renamed): the model
// class of a remote address.
package model;

public final class RemoteUrl {
    public final String url;

    public RemoteUrl(String url) {
        this.url = url;
    }
}
