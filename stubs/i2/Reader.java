// Stand-in for Glide's DataRewinder (renamed): n() rewinds and gives the data, o() cleans up.
package i2;

public interface Reader {
    Object n();

    void o();
}
