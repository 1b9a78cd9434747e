/*
 * A forwarding map over header lists that hides any entry stored under a null key. Lookups, the
 * key and entry views, size and emptiness all act as if that entry were absent, while the
 * underlying map is left unchanged. The key and entry views are filtered through FilterPredicate
 * indexes 0 and 1.
 */
package media.loader;

import androidx.annotation.Nullable;

import com.google.common.collect.ForwardingMap;
import com.google.common.collect.Sets;

import java.util.List;
import java.util.Map;
import java.util.Set;

public final class HeaderMap extends ForwardingMap {
    private final Map<String, List<String>> headers;

    public static boolean isNonNullKey(String key) {
        return filterKey(key);
    }

    public static boolean isNonNullEntry(Map.Entry entry) {
        return filterEntry(entry);
    }

    private static boolean filterEntry(Map.Entry entry) {
        return entry.getKey() != null;
    }

    private static boolean filterKey(String key) {
        return key != null;
    }

    @Override
    public Map<String, List<String>> delegate() {
        return this.headers;
    }

    @Override
    public boolean containsKey(@Nullable Object obj) {
        // A null argument returns false without consulting the delegate, so a stored null key
        // stays invisible.
        return obj != null && super.containsKey(obj);
    }

    @Override
    public boolean containsValue(@Nullable Object obj) {
        return super.standardContainsValue(obj);
    }

    @Override
    public Set<Map.Entry<String, List<String>>> entrySet() {
        // Sets.filter returns a live view, so later changes to the underlying map show through
        // this view with null keys still removed.
        return Sets.filter(super.entrySet(), new FilterPredicate(1));
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        return obj != null && super.standardEquals(obj);
    }

    @Override
    @Nullable
    public List<String> get(@Nullable Object obj) {
        return obj == null ? null : (List) super.get(obj);
    }

    @Override
    public int hashCode() {
        return super.standardHashCode();
    }

    @Override
    public boolean isEmpty() {
        if (super.isEmpty()) {
            return true;
        }
        // For example, a delegate holding only a null-key entry has size 1, yet it is reported as
        // empty.
        return super.size() == 1 && super.containsKey(null);
    }

    @Override
    public Set<String> keySet() {
        return Sets.filter(super.keySet(), new FilterPredicate(0));
    }

    @Override
    public int size() {
        // For example, a delegate with 3 entries, one of them under the null key, reports a size
        // of 2.
        return super.size() - (super.containsKey(null) ? 1 : 0);
    }

    public HeaderMap(Map<String, List<String>> map) {
        this.headers = map;
    }
}
