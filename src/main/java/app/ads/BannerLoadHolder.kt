package app.ads

import android.view.View

/**
 * The two views of a banner slot (the divider line and the banner frame); both hide when no
 * banner comes.
 */
class BannerLoadHolder(@JvmField val primaryView: View, @JvmField val secondaryView: View)
