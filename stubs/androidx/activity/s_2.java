// Stand-in for the ComponentActivity of AndroidX Activity 1.7+ (the served 1.3.1 has no
// fully-drawn reporter): an activity with the reporter's lock and its reported flag.
package androidx.activity;

public class s_2 extends ComponentActivity {
    public final Reporter fullyDrawnReporter = new Reporter();

    public static final class Reporter {
        /** Guards c. */
        public final Object b = new Object();
        /** Whether the activity has reported that it is fully drawn. */
        public boolean c;
    }
}
