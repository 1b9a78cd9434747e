// Stand-in for Glide's ModelLoader as the tree's renamed loader switches use it (renamed): a loader
// of one model type into one data type. No member is called.
package model;

public interface DataLoader {
}
