/*
 * Robolectric tests of the login flow against the stub Backend, which each test starts first.
 * codeSentTo asks CodeTimerViewModel to send a code to phone, pumps the main looper until
 * sendEnabled reads true, and then reads the code the Backend holds. Each test then logs in
 * through UserLoginCoroutine with that code or a wrong one.
 */
package app.network

import app.session.UserSession
import app.viewmodel.CodeTimerViewModel
import app.viewmodel.UserLoginCoroutine
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import stubs.server.Backend

@RunWith(RobolectricTestRunner::class)
class NetRequestUtilTest {
    private val phone = "9170000001"

    private fun codeSentTo(vm: CodeTimerViewModel): String {
        vm.sendCode(phone)
        // Robolectric runs main-looper work only when idled, so this polls up to 100 rounds with
        // 20 ms sleeps, about two seconds.
        for (i in 0 until 100) {
            ShadowLooper.idleMainLooper()
            if (vm.sendEnabled.value == true) break
            Thread.sleep(20)
        }
        assertEquals(true, vm.sendEnabled.value)
        // The Backend keys codes by purpose and by the number prefixed with 63.
        return Backend.smsCode("login", "63$phone")!!
    }

    @Test
    fun loginSavesTheTokenThatLaterCallsSend() = runBlocking {
        Backend.start()
        UserSession.saveUserToken(null)
        // logged out, a call that needs the user comes back with the code that ends the session
        val refused = NetRequestUtil.loadHistoricalCoupons()
        assertEquals(10001, (refused as NetResult.Success).data.code)

        val vm = CodeTimerViewModel()
        UserLoginCoroutine(phone, codeSentTo(vm), vm).login()
        assertNotNull(vm.resultLiveData.value)
        assertEquals(phone, UserSession.phoneNumber())

        val coupons = NetRequestUtil.loadHistoricalCoupons() as NetResult.Success
        assertEquals(0, coupons.data.code)
        assertNotNull(coupons.data.data)
    }

    @Test
    fun wrongCodeReachesTheCallerAsTheServersMessage() = runBlocking {
        Backend.start()
        val vm = CodeTimerViewModel()
        val code = codeSentTo(vm)
        // Picks whichever of the two six-digit codes differs from the real one, so the code sent
        // is always wrong.
        UserLoginCoroutine(phone, if (code == "000000") "111111" else "000000", vm).login()
        assertEquals("Incorrect verification code", vm.errorLiveData.value)
        assertEquals(null, vm.resultLiveData.value)
    }
}
