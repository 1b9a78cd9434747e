// Stand-in for a renamed Firebase internal (no published name), read only into unused locals.
package codec;

public final class TaskHelper {
    public static final TaskHelper INSTANCE = new TaskHelper();

    private TaskHelper() {
    }
}
