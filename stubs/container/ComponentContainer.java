// Stand-in for Firebase's ComponentContainer (renamed; Firebase is not served here): every component
// registered under a key.
package container;

import java.util.Set;

import component.ComponentKey;

public interface ComponentContainer {
    Set allOf(ComponentKey key);
}
