package app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * The lost-contact verification screen's view model: the send and verify jobs put the server's
 * message in password; valid becomes true once the code is accepted.
 */
class PasswordViewModel : ViewModel() {
    @JvmField
    val password = MutableLiveData<String>()
    /**
     * Unset until the code is accepted; password carries every server message.
     */
    @JvmField
    val valid = MutableLiveData<Boolean>()
}
