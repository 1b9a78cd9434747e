/*
 * Pairs two byte arrays; the constructor stores the given array references without copying them.
 */
package data.pair;

public final class BytePair {
    public final byte[] first;
    public final byte[] second;

    public BytePair(byte[] first, byte[] second) {
        this.first = first;
        this.second = second;
    }
}
