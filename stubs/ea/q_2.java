// Stand-in for Guava's Supplier (Guava is not served here): hands out a value on request.
package ea;

public interface q_2 {
    Object get();
}
