/*
 * Holds one region list entry read from JSON, each field, level included, a non-null String mapped
 * from a snake_case key.
 */
package app.dao

import com.google.gson.annotations.SerializedName

data class RegionListItemDao(
    @SerializedName("place_id")
    val placeId: String,
    @SerializedName("place_name")
    val placeName: String,
    @SerializedName("place_parent_id")
    val placeParentId: String,
    @SerializedName("level")
    val level: String
)
