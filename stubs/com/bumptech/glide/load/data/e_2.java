// Stand-in for Glide's DataFetcher as the tree's renamed fetchers use it (renamed). No member is
// called.
package com.bumptech.glide.load.data;

public interface e_2 {
}
