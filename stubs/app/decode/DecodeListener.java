// Stand-in for Glide's DataFetcher.DataCallback (renamed): told the data, or why loading it failed.
package app.decode;

public interface DecodeListener {
    void onDataReady(Object data);

    void onFailure(Throwable error);
}
