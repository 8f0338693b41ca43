package app.dao

/**
 * API返回对象
 */
data class NetRequestDao<T>(
    val ret: T?,
    val msg: String?,
    val code: Int?,
    val success: Boolean = false
) {
    // Callers read the payload as data and the error text as message.
    val data: T? get() = ret
    val message: String? get() = msg
}
