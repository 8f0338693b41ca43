package app.viewmodel

import android.util.Patterns
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.dao.PersonalInfoOptionsDao
import app.dao.UserInfoDao

/**
 * Step 1 of the loan application (PersonalInfoFragment): the loaded personal info and its option
 * lists (LoadPersonalInfoCoroutine), the load error, the form check result and the submit result
 * (LoanPersonalInfoUpdateJob). The two String results carry "success" or the text to show.
 */
class LoginViewModel : ViewModel() {
    @JvmField
    val userInfo = MutableLiveData<UserInfoDao>()
    /**
     * A plain field, not LiveData: setting it notifies no one, so the option lists must be read
     * after LoadPersonalInfoCoroutine has stored them.
     */
    @JvmField
    var options: PersonalInfoOptionsDao? = null
    @JvmField
    val errorMessage = MutableLiveData<String>()
    @JvmField
    val validationMessage = MutableLiveData<String>()
    @JvmField
    val message = MutableLiveData<String>()
    /**
     * The platform's e-mail regex as a string, taken once at construction, so input can be checked
     * against the same pattern Patterns uses.
     */
    @JvmField
    val emailPattern: String = Patterns.EMAIL_ADDRESS.pattern()
}
