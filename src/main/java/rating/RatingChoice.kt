package rating

/** The rating prompt's answers: rate now, remind later, never ask again. */
enum class RatingChoice { RATE, REMIND, NEVER }
