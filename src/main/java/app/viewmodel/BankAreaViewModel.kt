/*
 * Loads area options one level at a time by parent id, keeps them in memory and publishes them
 * through LiveData. On a cache hit, loadAreas serves topLevelAreas for a null parent or areaCache
 * for any other parent. On a miss, a coroutine calls NetRequestUtil.bankAreaRequest on the IO
 * dispatcher and stores the reply in the matching slot. It then emits that reply, or it sends the
 * error text to errorLiveData.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.dao.OptionItem
import app.network.NetRequestUtil
import app.network.NetResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * 只读 + 按 parent_id 懒加载层级列表；顶级 parentId 为空可带缓存。
 * 依赖 NetRequestUtil，不依赖 Activity。
 */
class BankAreaViewModel : ViewModel() {

    // 顶级（parentId == null）缓存
    var topLevelAreas: List<OptionItem>? = null
    // 按 parentId 缓存
    val areaCache = HashMap<String, List<OptionItem>>()

    val areasLiveData = MutableLiveData<List<OptionItem>>()
    val errorLiveData = MutableLiveData<String>()

    /**
     * 根据 parentId 加载层级列表。parentId 为 null 表示顶级。
     * 若有缓存则直接 setValue，否则发请求并回写缓存、setValue，失败则 setValue 错误。
     */
    fun loadAreas(parentId: String?) {
        if (parentId == null) {
            // Cache hits are emitted at once with setValue, so loadAreas must be called on the
            // main thread.
            topLevelAreas?.let { areasLiveData.setValue(it); return }
        } else {
            areaCache[parentId]?.let { areasLiveData.setValue(it); return }
        }
        viewModelScope.launch {
            loadBankAreas(parentId)
        }
    }

    private suspend fun loadBankAreas(parentId: String?) {
        val jsonObject = JSONObject().apply {
            // When parentId is null, org.json's put removes the key, so the top-level request
            // carries no parent_id.
            put("parent_id", parentId)
        }
        when (val res = withContext(Dispatchers.IO) { NetRequestUtil.bankAreaRequest(jsonObject) }) {
            is NetResult.Success -> {
                val (data, error) = res.data
                when {
                    // An empty list is non-null, so it is cached and never requested again. If
                    // both data and error are null, nothing is emitted.
                    data != null -> {
                        if (parentId == null) {
                            topLevelAreas = data
                        } else {
                            areaCache[parentId] = data
                        }
                        areasLiveData.setValue(data)
                    }
                    error != null -> errorLiveData.setValue(error)
                }
            }
            is NetResult.Error -> {
                errorLiveData.setValue(res.message)
            }
        }
    }
}
