/*
 * Checks HeaderMap, a map over HTTP response headers that leaves out the null key where the status
 * line is kept. headers() builds a fresh HashMap for each test, holding that null entry and two
 * real headers. The wrapper's counts, lookups, views and equality can then be compared with the
 * same map minus its null key.
 */
package media.loader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import org.junit.Test;

/** HeaderMap hides the status line, which HTTP stacks store under a null key. */
public class HeaderMapTest {

    private static Map<String, List<String>> headers() {
        Map<String, List<String>> map = new HashMap<>();
        // HashMap accepts a null key, which is how the status line is carried alongside the
        // headers.
        map.put(null, Collections.singletonList("HTTP/1.1 200 OK"));
        map.put("Content-Type", Collections.singletonList("video/mp4"));
        map.put("Content-Length", Collections.singletonList("42"));
        return map;
    }

    @Test
    public void nullKeyIsHiddenEverywhere() {
        HeaderMap map = new HeaderMap(headers());
        assertEquals(2, map.size());
        assertFalse(map.isEmpty());
        assertFalse(map.containsKey(null));
        assertNull(map.get(null));
        // The key set and the entry set skip the null key too, not only size and get.
        assertEquals(new HashSet<>(Arrays.asList("Content-Type", "Content-Length")), map.keySet());
        assertEquals(2, map.entrySet().size());
        // containsValue ignores the status line's value even though it is still in the backing
        // map.
        assertFalse(map.containsValue(Collections.singletonList("HTTP/1.1 200 OK")));
        assertTrue(map.containsValue(Collections.singletonList("42")));
        assertEquals(Collections.singletonList("video/mp4"), map.get("Content-Type"));
    }

    @Test
    public void equalsAndHashCodeIgnoreTheNullKey() {
        Map<String, List<String>> plain = headers();
        // plain holds the same headers without the status line. The wrapper must equal it and
        // share its hash code, as Map's contract needs for equal maps.
        plain.remove(null);
        HeaderMap map = new HeaderMap(headers());
        assertTrue(map.equals(plain));
        assertEquals(plain.hashCode(), map.hashCode());
    }

    @Test
    public void onlyTheNullKeyCountsAsEmpty() {
        Map<String, List<String>> statusOnly = new HashMap<>();
        // A reply holding only the status line counts as having no headers at all.
        statusOnly.put(null, Collections.singletonList("HTTP/1.1 204 No Content"));
        HeaderMap map = new HeaderMap(statusOnly);
        assertTrue(map.isEmpty());
        assertEquals(0, map.size());
        assertTrue(map.keySet().isEmpty());
    }
}
