// Stand-in for a renamed Glide pooled object (no published name): what the pool's factory makes.
// No member is called.
package app.resource;

public class ResourceEntry {
}
