// Stand-in for the BidMachine SDK's Executable (not served here): an action run on one value.
package io.bidmachine;

public interface Executable<T> {
    void execute(T value);
}
