package app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * The supplementary-photo screen's view model: FillImageSubmitJob puts "success" or the text of
 * the failure in name.
 */
class NameViewModel : ViewModel() {
    /**
     * Compare with "success" to tell a saved submit from failure text.
     */
    @JvmField
    val name = MutableLiveData<String>()
}
