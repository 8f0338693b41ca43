package app.dao

import org.json.JSONObject

/** Writes value under key; JSONObject.put drops the key when value is null. */
object JsonUtil {
    fun set(json: JSONObject, key: String, value: Any?) {
        json.put(key, value)
    }
}

/**
 * Extension form, so json.set(key, value) reads like a map write.
 */
fun JSONObject.set(key: String, value: Any?) = JsonUtil.set(this, key, value)
