/*
 * Loads region lists by parent id and remembers each successful result, so repeated requests for
 * the same id are answered from memory without a network call. Lists reach observers through
 * regionsLiveData and failures through errorLiveData.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.dao.RegionListItemDao
import app.network.NetRequestUtil
import app.network.NetResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

class RegionListViewModel : ViewModel() {
    /**
     * Lists for non-null ids; only successful responses are stored, so a failed id is requested
     * again on the next call.
     */
    private val regionCache = HashMap<String?, ArrayList<RegionListItemDao>?>()
    /**
     * Holds the list fetched with a null id, kept apart from regionCache.
     */
    private var cachedRegions: ArrayList<RegionListItemDao>? = null

    val regionsLiveData = MutableLiveData<ArrayList<RegionListItemDao>?>()
    val errorLiveData = MutableLiveData<String?>()

    fun loadRegions(id: String?) {
        if (id == null && cachedRegions != null) {
            regionsLiveData.value = cachedRegions
            return
        }
        val cached = regionCache[id]
        if (cached != null) {
            regionsLiveData.value = cached
            return
        }
        // Two calls for the same uncached id before the first response arrives each start a
        // request; the later result replaces the stored list.
        viewModelScope.launch {
            val request = JSONObject().apply { put("id", id) }
            val result = withContext(Dispatchers.IO) {
                NetRequestUtil.requestRegionList(request)
            }
            when (result) {
                is NetResult.Success -> {
                    val (regions, detail) = result.data
                    if (regions != null) {
                        if (id == null) {
                            cachedRegions = regions
                        } else {
                            regionCache[id] = regions
                        }
                        regionsLiveData.value = regions
                    } else {
                        detail?.let { errorLiveData.value = it }
                    }
                }
                is NetResult.Error -> errorLiveData.value = result.message
            }
        }
    }
}
