// Stand-in for Guava's ForwardingMap (Guava is not served here): every Map call goes to delegate();
// the standard* helpers compute through this map's own entrySet(), so a subclass's view is used.
package fa;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

public abstract class k0_2<K, V> implements Map<K, V> {
    public abstract Map<K, V> delegate();

    @Override
    public int size() {
        return delegate().size();
    }

    @Override
    public boolean isEmpty() {
        return delegate().isEmpty();
    }

    @Override
    public boolean containsKey(Object key) {
        return delegate().containsKey(key);
    }

    @Override
    public boolean containsValue(Object value) {
        return delegate().containsValue(value);
    }

    @Override
    public V get(Object key) {
        return delegate().get(key);
    }

    @Override
    public V put(K key, V value) {
        return delegate().put(key, value);
    }

    @Override
    public V remove(Object key) {
        return delegate().remove(key);
    }

    @Override
    public void putAll(Map<? extends K, ? extends V> map) {
        delegate().putAll(map);
    }

    @Override
    public void clear() {
        delegate().clear();
    }

    @Override
    public Set<K> keySet() {
        return delegate().keySet();
    }

    @Override
    public Collection<V> values() {
        return delegate().values();
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        return delegate().entrySet();
    }

    @Override
    public boolean equals(Object object) {
        return object == this || delegate().equals(object);
    }

    @Override
    public int hashCode() {
        return delegate().hashCode();
    }

    @Override
    public String toString() {
        return delegate().toString();
    }

    protected boolean standardContainsValue(Object value) {
        for (Map.Entry<K, V> entry : entrySet()) {
            V v = entry.getValue();
            if (v == null ? value == null : v.equals(value)) {
                return true;
            }
        }
        return false;
    }

    protected boolean standardEquals(Object object) {
        return object == this || object instanceof Map && entrySet().equals(((Map<?, ?>) object).entrySet());
    }

    protected int standardHashCode() {
        int hash = 0;
        for (Map.Entry<K, V> entry : entrySet()) {
            hash += entry.hashCode();
        }
        return hash;
    }
}
