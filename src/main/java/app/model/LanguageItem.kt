package app.model

/**
 * A language on the language screen: its name, its flag drawable and its locale code.
 */
data class LanguageItem(
    val name: String,
    val flag: Int,
    val code: String,
)
