// Stand-in for the InMobi SDK's InMobiAdRequestStatus (not served here): why an ad request ended. The tree
// only passes it on.
package com.inmobi.ads;

/**
 * This is empty, unlike InMobi's class, which has getStatusCode and getMessage.
 */
public class InMobiAdRequestStatus {
}
