/*
 * Holds a user's phone and slogen, either of which may be null.
 */
package app.dao

data class UserBaseInfoDao(
    val phone: String?,
    val slogen: String?
)
