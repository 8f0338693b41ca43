/*
 * Sends the phone-change identity check for a CountdownViewModel on the IO dispatcher and reports
 * the outcome on its pendingItem or statusText LiveData.
 */
package app.viewmodel

import androidx.lifecycle.viewModelScope
import app.network.NetRequestUtil
import app.network.NetResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

fun CountdownViewModel.changePhoneIdVerify(param: JSONObject) {
    viewModelScope.launch {
        when (val res = withContext(Dispatchers.IO) { NetRequestUtil.changePhoneIdVerify(param) }) {
            is NetResult.Success -> {
                val (item, error, code) = res.data
                when {
                    item != null -> pendingItem.setValue(item)
                    error != null -> {
                        // Error code 1009 yields the bare text "1009". Any other code yields
                        // "code:1000," followed by the error, so observers tell the two cases
                        // apart by the string. If both item and error are null, nothing is set.
                        statusText.setValue(
                            if (code == 1009) {
                                1009.toString()
                            } else {
                                "code:1000,$error"
                            }
                        )
                    }
                }
            }
            is NetResult.Error -> statusText.setValue(res.message)
        }
    }
}
