package app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * The modify-name screen's view model: ModifyNameSaveJob posts to response once the name is saved,
 * or the text of its failure to error.
 */
class ResponseViewModel : ViewModel() {
    /**
     * Typed Any?, so a posted null still signals that the name was saved.
     */
    @JvmField
    val response = MutableLiveData<Any?>()
    @JvmField
    val error = MutableLiveData<String>()
}
