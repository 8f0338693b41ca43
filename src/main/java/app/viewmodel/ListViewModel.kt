package app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.dao.PostponementConfirmDao

/**
 * The extension confirm screen's view model: LoadExtensionCoroutine puts the extension in items,
 * LoadRepayChannelListCoroutine the channel names in names, and BalanceRepayCoroutine sets loading
 * once the last-time overpayment has been applied; any of them puts the text to show in message.
 */
class ListViewModel : ViewModel() {
    /**
     * One field takes the text from all three jobs, so a later failure replaces the text of an
     * earlier one.
     */
    @JvmField
    val message = MutableLiveData<String>()
    @JvmField
    val items = MutableLiveData<PostponementConfirmDao>()
    @JvmField
    val names = MutableLiveData<List<String>>()
    @JvmField
    val loading = MutableLiveData<Boolean>()
}
