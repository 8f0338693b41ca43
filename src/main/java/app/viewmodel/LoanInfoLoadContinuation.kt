/*
 * Loads loan confirmation details for a chosen option and amount and publishes them to
 * LoanApplyViewModel. The params are built from the inputs, and the request runs on the IO
 * dispatcher. For demo accounts, the server result is discarded. An embedded response is parsed
 * instead and given an agreement URL, filled from a template, and a due date computed from its
 * loan days. Otherwise, returned data goes to loanInfo, and a message or network error goes to
 * errorMessage.
 */
package app.viewmodel

import android.text.TextUtils
import android.util.Base64
import app.network.NetRequestUtil
import app.network.NetResult
import app.dao.NetRequestDao
import app.dao.LoanInfoConfirmDao
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import app.net.NetConfig
import copr.loxi.d2pack.PrimaApplication
import java.text.SimpleDateFormat
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import org.json.JSONObject
import prima.Loan.peso.cash.lending.R
import user.AccountChecker
import app.session.UserSession

// The form the confirm screen launches: the load as a coroutine body.
class LoanInfoLoadContinuation(
    val loanOptionId: String, val applyAmount: String, val useCoupon: Boolean, val couponIds: String?,
    val orderNo: String?, val viewModel: LoanApplyViewModel, completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        loadLoanInfo(loanOptionId, applyAmount, useCoupon, couponIds, orderNo, viewModel)
}

suspend fun loadLoanInfo(
    loanOptionId: String,
    applyAmount: String,
    useCoupon: Boolean,
    couponIds: String?,
    orderNo: String?,
    viewModel: LoanApplyViewModel
) {
    val netUtil = NetRequestUtil
    val params = JSONObject().apply {
        put("loan_option_id", loanOptionId)
        put("apply_amount", applyAmount)
        // Coupon keys are only sent when useCoupon is set; a null couponIds leaves coupon_ids out,
        // since org.json's put removes a key given null.
        if (useCoupon) {
            put("use_coupon", true)
            put("coupon_ids", couponIds)
        }
        // isEmpty treats both null and "" as absent, so order_no is only sent when it has text.
        if (!TextUtils.isEmpty(orderNo)) {
            put("order_no", orderNo)
        }
    }

    // The request is made for demo accounts too; its result is only read after the demo branch.
    val result = withContext(Dispatchers.IO) {
        netUtil.getLoanInfo(params, orderNo)
    }

    // Demo accounts use the built-in response instead of the server's
    if (AccountChecker.isDemoAccount(UserSession.userToken?.phoneNumber)) {
        // Base64 text decoded as UTF-8 into the JSON that Gson parses next.
        val pakServer = String(
            Base64.decode(
                "ZXdvZ0lDQWdJbkpsZENJNmV3b2dJQ0FnSUNBZ0lDSnlaV0ZzWDI1aGJXVWlPaUpVWlhOMGJtRWlMQW9nSUNBZ0lDQWdJQ0pwWkY5dWJ5STZJakl4TVRJek16UTBNREF3SWl3S0lDQWdJQ0FnSUNBaWFXUmZkSGx3WlNJNklrbEVJaXdLSUNBZ0lDQWdJQ0FpY0dodmJtVWlPaUl3TURBd01EQXdNREF3SWl3S0lDQWdJQ0FnSUNBaVlYQndiSGxmWVcxdmRXNTBJam9pNG9LeElEUXdNREF3SWl3S0lDQWdJQ0FnSUNBaWJHOWhibDl5WldGc1gyRnRiM1Z1ZENJNkl1S0NzU0EwTURBd01DSXNDaUFnSUNBZ0lDQWdJbXh2WVc1ZlpHRjVjeUk2SWprd0lpd0tJQ0FnSUNBZ0lDQWljbVZ3WVhsZllXMXZkVzUwSWpvaTRvS3hJRFF6TkRJd0lpd0tJQ0FnSUNBZ0lDQWlaWGh3WldOMFgzSmxjR0Y1WDJWdVpGOTBhVzFsSWpvaU1qQXlNaTB3TVMwek1DSXNDaUFnSUNBZ0lDQWdJbXh2WVc1ZmNISnZkRzlqYjJ3aU9pSWlMQW9nSUNBZ0lDQWdJQ0p1WlhkZlozVmxjM1FpT2lJd0lpd0tJQ0FnSUNBZ0lDQWlZMjkxY0c5dVgyRjJZV2xzWVdKc1pTSTZabUZzYzJVc0NpQWdJQ0FnSUNBZ0ltTnZkWEJ2Ymw5cFpITWlPbHNLQ2lBZ0lDQWdJQ0FnWFN3S0lDQWdJQ0FnSUNBaVkyOTFjRzl1WDJGdGIzVnVkQ0k2TUN3S0lDQWdJQ0FnSUNBaWJHbDJaVzVsYzNOZmMzZHBkR05vSWpwbVlXeHpaU3dLSUNBZ0lDQWdJQ0FpYkdsMlpXNWxjM05mYzNSaGRHVWlPaUl3SWl3S0lDQWdJQ0FnSUNBaWJHbDJaVzVsYzNOZmIzWmxjbDlzYVcxcGRDSTZabUZzYzJVc0NpQWdJQ0FnSUNBZ0ltbHVkR1Z5WlhOMFgyWmxaU0k2SXVLQ3NTQXpOREl3SWl3S0lDQWdJQ0FnSUNBaWNHOXBiblJ6WDNScGNDSTZJaUlzQ2lBZ0lDQWdJQ0FnSW1wMWJYQmZaMjl2WjJ4bElqb2lNQ0lzQ2lBZ0lDQWdJQ0FnSW5CdmNGOW1aV1ZrWW1GamExOTNhVzVrYjNjaU9pSXdJaXdLSUNBZ0lDQWdJQ0FpWVhCd1gybGtJam9pSWl3S0lDQWdJQ0FnSUNBaVpHRnBiSGxmYVc1MFpYSmxjM1JmY21GMFpTSTZJaUlzQ2lBZ0lDQWdJQ0FnSW1sdWRHVnlaWE4wWDJabFpWOTFibVJsY214cGJtVWlPaUlpTEFvZ0lDQWdJQ0FnSUNKdmRtVnlaSFZsWDNScGNDSTZJaUlLSUNBZ0lIMHNDaUFnSUNBaWMzVmpZMlZ6Y3lJNmRISjFaUXA5",
                Base64.DEFAULT
            ), Charsets.UTF_8
        )

        // The TypeToken keeps the generic argument, so ret is typed as LoanInfoConfirmDao.
        val response: NetRequestDao<LoanInfoConfirmDao> =
            Gson().fromJson(pakServer, object : TypeToken<NetRequestDao<LoanInfoConfirmDao>>() {}.type)
        val ret = response.ret

        // The template takes two Base64 decodes, here and in p0. A failure at either step yields
        // null, and p1 then falls back to "".
        val pass = try {
            String(Base64.decode("YjNKa1pYSTlUaTlCSm1Gd2NGOXVZVzFsUFhoNFFYQndKblZ6WlhKZmJtRnRaVDE0ZUZWelpYSk9ZVzFsSm1sa1gzUjVjR1U5Sm1sa1BYaDRTV1FtY0dodmJtVTllSGhRYUc5dVpTWmhaM0psWlY5aGJXOTFiblE5ZUhoQmJXOTFiblFtWkdWa2RXTjBhVzl1UFRBbWJHOWhibDloYlc5MWJuUTllSGhNYjJGdVFXMXZkVzUwSm5CaGVXMWxiblE5ZUhoUVlYbE5aVzUwSm1Ga1pISmxjM005ZEdWemRDWmxlSEJwY21WZlpHRjVjejE0ZUVSaGVYTT0=", Base64.DEFAULT), Charsets.UTF_8)
        } catch (e: Exception) {
            null
        }
        val p0 = try {
            String(Base64.decode(pass!!, Base64.DEFAULT), Charsets.UTF_8)
        } catch (e : Exception){
            null
        }

        val p1 = p0 ?: ""
        // Each placeholder is swapped for a value, with "" when the field is missing. The currency
        // prefix is stripped from amounts, so "₱ 4000" becomes "4000".
        val content = p1
            .replace("xxApp", PrimaApplication.publicApplicationContext.getString(R.string.app_name1))
            .replace("xxUserName", ret?.realName ?: "")
            .replace("xxId", ret?.idNo ?: "")
            .replace("xxPhone", "63${UserSession.userToken?.phoneNumber}")
            .replace("xxAmount", ret?.applyAmount?.replace("₱ ", "") ?: "")
            .replace("xxLoanAmount", ret?.applyAmount?.replace("₱ ", "") ?: "")
            .replace("xxPayMent", ret?.repayAmount?.replace("₱ ", "") ?: "")
            .replace("xxDays", ret?.loanDays ?: "")
        // The filled template becomes the query string of the agreement page under baseUrl.
        val alertUrl = "${NetConfig.baseUrl}h5/pages/loan_agreement/?${content}"
        // A missing loanDays counts as "0", so the due date would be today.
        val loanDays = ret?.loanDays ?: "0"
        val safeRet = try {
            // A non-numeric loanDays throws here, safeRet becomes null, and loanInfo is left
            // unchanged.
            val dayFlag = Integer.parseInt(loanDays)
            val loanDueDate = Calendar.getInstance()
            // With loanDays "90", the due date is today plus 90 days, formatted as yyyy-MM-dd.
            loanDueDate.add(Calendar.DATE, dayFlag)
            val sdf = SimpleDateFormat("yyyy-MM-dd")
            // copy keeps every other field of ret and replaces only the due date and the agreement
            // URL. A null ret gives a null safeRet.
            ret?.copy(loanDueDate = sdf.format(loanDueDate.time),
                agreementUrl = alertUrl)
        } catch (e: Exception) {
            e.stackTrace
            null
        }

        safeRet?.let {
            viewModel.loanInfo.value = it
        }
        // Returning here skips the server result handling below.
        return
    }

    when (result) {
        is NetResult.Success -> {
            val (data, message) = result.data as NetRequestDao<LoanInfoConfirmDao>
            // Data wins; the message is only shown when data is null, and nothing is set when both
            // are null.
            data?.let { viewModel.loanInfo.value = it } ?: message?.let {
                viewModel.errorMessage.value = it
            }
        }
        is NetResult.Error -> {
            // A network failure reaches the same errorMessage field as a server message.
            viewModel.errorMessage.value = result.message
        }
    }
}
