// Stand-in for OkHttp's DiskLruCache.Editor (OkHttp is not served here; a renamed internal): the
// editor an entry holds while it is being written. No member is called.
package edit;

public final class Editor {
}
