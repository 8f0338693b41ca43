package app.dao

/**
 * API返回对象
 */
data class NetRequestDao<T>(
    val ret: T?,
    val msg: String?,
    val code: Int?,
    val success: Boolean = false
)
