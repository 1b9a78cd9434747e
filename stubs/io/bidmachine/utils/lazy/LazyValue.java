// Stand-in for the BidMachine SDK's LazyValue (not served here): a value made when first asked for.
package io.bidmachine.utils.lazy;

public interface LazyValue<T> {
    T get();
}
