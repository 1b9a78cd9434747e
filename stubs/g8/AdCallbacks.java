// Stand-in for a renamed Pangle SDK internal (an interstitial's callbacks; no published name). No
// member is called.
package g8;

public class AdCallbacks {
}
