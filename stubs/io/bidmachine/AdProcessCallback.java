// Stand-in for the BidMachine SDK's AdProcessCallback (not served here): an ad's life events.
package io.bidmachine;

public interface AdProcessCallback {
    void processLoadSuccess();

    void processFillAd();

    void processShown();

    void processClicked();

    void processFinished();

    void processClosed();

    void processExpired();

    void processDestroy();
}
