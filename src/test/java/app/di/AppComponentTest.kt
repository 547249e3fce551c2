package app.di

import app.module.ContextModule
import backend.BackendStandIn
import com.zalnemex.pokerx.data.model.request.OTPSendEmailRequest
import com.zalnemex.pokerx.data.network.ApiService
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The application component builds the app's graph; its ApiService reaches the backend the pokerx.backend.url setting names. */
@RunWith(RobolectricTestRunner::class)
class AppComponentTest {
    @Test
    fun componentApiReachesTheBackendSetting() {
        val backend = BackendStandIn().start()
        System.setProperty("pokerx.backend.url", backend.url)
        try {
            val component = AppComponent(ContextModule().apply { context = RuntimeEnvironment.getApplication() })
            val api = component.lazyProvider6.get() as ApiService
            assertTrue(runBlocking { api.sendOTPEmail(OTPSendEmailRequest("email", email = "ann@example.com")) }.isSuccessful)
            assertNotNull(backend.lastOtp)
            assertSame(api, component.lazyProvider6.get())
        } finally {
            backend.stop()
        }
    }
}
