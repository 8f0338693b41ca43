package app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.dao.AdditionalInfoDao
import app.dao.AdditionalInfoOptions

/**
 * Step 2 of the loan application (EmploymentFragment): the loaded employment and contact info and
 * its option lists (LoanExtraInfoLoader), the load error, the form check result and the submit
 * result (LoanInfoUpdateCoroutine). The two String results carry "success" or the text to show.
 */
class LoanViewModel : ViewModel() {
    @JvmField
    val additionalInfo = MutableLiveData<AdditionalInfoDao>()
    /**
     * A plain field, not LiveData: nothing is notified when it is set, so readers must fetch it
     * after the loader has run.
     */
    @JvmField
    var options: AdditionalInfoOptions? = null
    @JvmField
    val errorMessage = MutableLiveData<String>()
    @JvmField
    val validationMessage = MutableLiveData<String>()
    @JvmField
    val updateStatus = MutableLiveData<String>()
}
