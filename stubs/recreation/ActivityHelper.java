// Stand-in for the static state of AndroidX core's ActivityRecreator (private in the served class),
// which the recreation reads before it starts.
package recreation;

public final class ActivityHelper {
    public static final Object state = new Object();
}
