/*
 * Plain data holder for a banner; all four fields are nullable.
 */
package app.dao

data class HomeBannerDao(
        val id:String?,
        val image:String?,
        val url:String?,
        val name:String?
)
