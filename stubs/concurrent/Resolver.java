// Stand-in for AndroidX concurrent-futures' CallbackToFutureAdapter.Resolver (not served here): is
// handed the completer of a new future, and returns a tag describing it.
package concurrent;

public interface Resolver {
    Object attachCompleter(Completer completer);
}
