/*
 * Loads the user's personal information and its option lists, then prepares the user object for
 * display. Each stored raw code is resolved to the matching option entry before the user object is
 * published. Server and network failures go to errorMessage instead.
 */
package app.viewmodel

import app.dao.UserLoanDetailInfoDao
import app.network.NetRequestUtil
import app.network.NetResult
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject

class LoadPersonalInfoCoroutine(
    private val viewModel: LoginViewModel
) : suspend (CoroutineScope) -> Unit {
    /**
     * Launching this object as a coroutine body runs the same code as calling run directly.
     */
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        val jsonObject = JSONObject()
        // This is the only field sent in the request.
        jsonObject.put("part_info", "1")
        when(val result = NetRequestUtil.userLoanDetailInfo(jsonObject)){
            is NetResult.Success -> {
                result.data.run {
                    val requestData: UserLoanDetailInfoDao? = data
                    if (requestData != null) {
                        val userInfoDao = requestData.personalInfoList.userInfoDao
                        val options = requestData.personalInfoList.options
                        // The option lists are stored on the view model before userInfo is set, so
                        // an observer reacting to userInfo can already read them.
                        viewModel.options = options
                        // Each block below has the same shape. If the raw code is null, its
                        // OptionItem is left as it was. Otherwise it becomes the first option
                        // whose value equals the code, or null when none matches. For example, a
                        // gender code with no entry in genderOptions clears genderOptionItem.
                        userInfoDao.idType?.run {
                            userInfoDao.idTypeOptionItem = options.idTypeOptions.firstOrNull { it.value == this }
                        }
                        userInfoDao.gender?.run {
                            userInfoDao.genderOptionItem = options.genderOptions.firstOrNull { it.value == this }
                        }
                        userInfoDao.maritalStatus?.run {
                            userInfoDao.maritalStatusOptionItem = options.maritalStatusOptions.firstOrNull { it.value == this }
                        }
                        userInfoDao.familyMonthlyIncome?.run {
                            userInfoDao.familyMonthlyIncomeOptionItem = options.familyMonthlyIncomeOptions.firstOrNull { it.value == this }
                        }
                        userInfoDao.quantityOfChildren?.run {
                            userInfoDao.quantityOfChildrenOptionItem = options.quantityOfChildrenOptions.firstOrNull { it.value == this }
                        }
                        userInfoDao.educationDegree?.run {
                            userInfoDao.educationDegreeOptionItem = options.educationDegreeOptions.firstOrNull { it.value == this }
                        }
                        userInfoDao.presentAddressTime?.run {
                            userInfoDao.presentAddressTimeOptionItem = options.presentAddressTimeOptions.firstOrNull { it.value == this }
                        }
                        userInfoDao.houseStatus?.run {
                            userInfoDao.houseStatusOptionItem = options.houseStatusOptions.firstOrNull { it.value == this }
                        }
                        userInfoDao.loanPurpose?.run {
                            userInfoDao.loanPurposeOptionItem = options.loanPurposeOptions.firstOrNull { it.value == this }
                        }
                        userInfoDao.isInPhilippines?.run {
                            userInfoDao.isInPhilippinesOptionItem = options.isInPhilippinesOptions.firstOrNull { it.value == this }
                        }
                        // Publishing comes last, so observers receive the object with every
                        // OptionItem already resolved.
                        viewModel.userInfo.value = userInfoDao
                    } else if (message != null) {
                        // Nothing is posted when both data and message are null.
                        viewModel.errorMessage.value = message
                    }
                }
            }
            is NetResult.Error ->{
                viewModel.errorMessage.value = result.message
            }
        }

    }
}
