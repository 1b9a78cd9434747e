// Stand-in for a renamed InMobi SDK internal (no published name): a value the tree's library-internal
// switches only cast and pass on.
package com.inmobi.media;

public class g_2 {
}
