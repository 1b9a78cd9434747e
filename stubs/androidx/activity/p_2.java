// Stand-in for ComponentActivity's own activity-result registry under a shortened name (the served
// activity 1.3.1 keeps its bookkeeping package-private).
package androidx.activity;

import result.ResultRegistry;

public final class p_2 extends ResultRegistry {
}
