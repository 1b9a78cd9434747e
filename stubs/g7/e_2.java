// Stand-in for Guava's Sets.filter (Guava is not served here): a live view of the elements of a set
// that pass a predicate; adding an element that fails it is refused.
package g7;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.Set;

import ea.j_2;

public final class e_2 {
    public static <E> Set<E> n(final Set<E> unfiltered, final j_2 predicate) {
        return new AbstractSet<E>() {
            @Override
            public Iterator<E> iterator() {
                final Iterator<E> all = unfiltered.iterator();
                return new Iterator<E>() {
                    private E next;
                    private boolean ready;

                    @Override
                    public boolean hasNext() {
                        while (!ready && all.hasNext()) {
                            E candidate = all.next();
                            if (predicate.apply(candidate)) {
                                next = candidate;
                                ready = true;
                            }
                        }
                        return ready;
                    }

                    @Override
                    public E next() {
                        if (!hasNext()) {
                            throw new NoSuchElementException();
                        }
                        ready = false;
                        return next;
                    }
                };
            }

            @Override
            public int size() {
                int size = 0;
                for (E element : unfiltered) {
                    if (predicate.apply(element)) {
                        size++;
                    }
                }
                return size;
            }

            @Override
            public boolean contains(Object o) {
                return unfiltered.contains(o) && predicate.apply(o);
            }

            @Override
            public boolean add(E element) {
                if (!predicate.apply(element)) {
                    throw new IllegalArgumentException();
                }
                return unfiltered.add(element);
            }

            @Override
            public boolean remove(Object o) {
                return contains(o) && unfiltered.remove(o);
            }
        };
    }
}
