package app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.Job

/**
 * The main screen's view model: username holds the tab-bar page address that HomeAttachedTabbarJob
 * stores, and repository the job that loads it.
 */
class SessionViewModel : ViewModel() {
    @JvmField
    val username = MutableLiveData<String?>()
    /**
     * Kept so the tab-bar load can be checked or cancelled; null before the first load.
     */
    @JvmField
    var repository: Job? = null
}
