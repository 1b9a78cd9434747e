// Stand-in for Guava's Predicate (Guava is not served here): a yes/no test on one value.
package ea;

public interface j_2 {
    boolean apply(Object obj);
}
