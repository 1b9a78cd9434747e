// Stand-in for a library-internal type that app.binding.BindingFactory type 0 casts its target to
// (renamed; no published name): the cast is its only use.
package app.binding;

public interface ActionHost {
}
