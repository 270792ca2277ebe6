package textutil

/**
 * Example: concat("a", null) gives "a", not "anull".
 */
object StringConcat {
    /** a followed by b; a null b adds nothing. */
    @JvmStatic
    fun concat(a: String, b: String?): String = a + (b ?: "")
}
