package app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.dao.ChangeBoundPhoneResultDao
import model.UploadPhotoResult
import java.util.Timer
import java.util.TimerTask

/**
 * The change-of-bound-phone screens' view model (old phone, identity check, new phone). Errors of
 * every step go to statusText.
 */
class CountdownViewModel : ViewModel() {
    /** Error text of any step. */
    @JvmField
    val statusText = MutableLiveData<String>()
    /** The old phone's check (requestPhoneChange). */
    @JvmField
    val selectedItem = MutableLiveData<ChangeBoundPhoneResultDao>()
    /** The identity check passed (changePhoneIdVerify). */
    @JvmField
    val pendingItem = MutableLiveData<ChangeBoundPhoneResultDao>()
    /** An ID or selfie upload (changeBoundPhoneUpload). */
    @JvmField
    val settings = MutableLiveData<UploadPhotoResult>()
    /** The new phone's code was sent (PhoneCodeCoroutine). */
    @JvmField
    val finished = MutableLiveData<Boolean>()
    /** The rebinding's answer (PhoneChangeCoroutine). */
    @JvmField
    val resultItem = MutableLiveData<ChangeBoundPhoneResultDao>()
    /** Seconds left before the code can be sent again; CountdownTask counts it down. */
    @JvmField
    val seconds = MutableLiveData<Int>()
    /**
     * CountdownTask cancels this Timer and sets it to null once the count reaches 0 or below.
     */
    @JvmField
    var timer: Timer? = null
}

/**
 * One tick a second of the resend countdown. It runs on the Timer's thread, hence postValue, and
 * stops the timer at 0.
 */
class CountdownTask(private val viewModel: CountdownViewModel) : TimerTask() {
    override fun run() {
        // An unset count reads as 0, so the first tick posts -1 and stops the timer.
        val left = (viewModel.seconds.value ?: 0) - 1
        viewModel.seconds.postValue(left)
        if (left <= 0) {
            // java.util.Timer allows cancel() from inside run(): this tick completes and no later
            // one runs.
            viewModel.timer?.cancel()
            viewModel.timer = null
        }
    }
}
