package app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * The confirm screen's phone check: verifyPhone (VerifyPhoneContinuation) sets verifySuccess once
 * the code is accepted, or puts the text to show in errorMessage.
 */
class VerifyPhoneVM : ViewModel() {
    @JvmField
    val verifySuccess = MutableLiveData<Boolean>()
    @JvmField
    val errorMessage = MutableLiveData<String>()
}
