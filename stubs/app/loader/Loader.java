// Stand-in for Glide's ModelLoader as the tree's renamed loader switches use it (renamed). No member
// is called.
package app.loader;

public interface Loader {
}
