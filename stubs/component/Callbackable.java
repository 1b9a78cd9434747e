// Stand-in for Firebase's ComponentFactory (renamed; Firebase is not served here): makes a component
// from the container of the ones it depends on.
package component;

import container.ComponentContainer;

public interface Callbackable {
    Object create(ComponentContainer container);
}
