// Stand-in for ComponentActivity's report-fully-drawn executor of AndroidX Activity 1.7+ (not in
// the served 1.3.1): runs what it is given once the window has drawn.
package androidx.activity;

import java.util.concurrent.Executor;

public interface ReportFullyDrawnExecutor extends Executor {
}
