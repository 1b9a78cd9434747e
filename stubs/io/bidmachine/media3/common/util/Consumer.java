// Stand-in for the media3 copy inside the BidMachine SDK (not served here): Consumer.
package io.bidmachine.media3.common.util;

public interface Consumer<T> {
    void accept(T value);
}
