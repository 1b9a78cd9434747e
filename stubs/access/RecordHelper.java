// Stand-in for Gson's record helper (Gson 2.10; not in the served 2.9.1), which InstanceFactory only
// reads from Reflections.accessor.
package access;

public final class RecordHelper {
}
