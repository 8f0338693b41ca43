package app.dao

/**
 * With no SerializedName the key is camelCase "showScore"; an absent key gives null, not false.
 */
data class ApplyResult(
    val showScore: Boolean?
) {
    // String form carries the DAO type name
    override fun toString(): String = "ApplyResultDao(showScore=$showScore)"
}
