package text

/**
 * Example: format("距离", "2km") gives "距离2km"; no space is added.
 */
object DistanceTextFormatter {
    /** The prefix followed by the distance; a missing distance leaves the prefix alone. */
    @JvmStatic
    fun format(prefix: String, value: String?): String = prefix + (value ?: "")
}
