/*
 * A selectable id and value pair; printing it gives only the value text.
 */
package app.dao

data class OptionItem(
    val id: String,
    val value: String,
    val recommend: String? = null
) {
    override fun toString(): String = value
}
