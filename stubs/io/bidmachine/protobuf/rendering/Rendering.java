// Stand-in for the BidMachine SDK's protobuf Rendering message (not served here): the tree names its Phase.
package io.bidmachine.protobuf.rendering;

public class Rendering {
    /** A rendering phase; phases run in order of number. */
    public static class Phase {
        public final int number;

        public Phase(int number) {
            this.number = number;
        }
    }
}
