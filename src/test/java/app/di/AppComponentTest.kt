package app.di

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
import app.provider2.ValueProvider

/** The application creates its component (ApplicationComponentManager); the component's ApiService reaches the backend the pokerx.backend.url setting names. */
@RunWith(RobolectricTestRunner::class)
class AppComponentTest {
    @Test
    fun componentApiReachesTheBackendSetting() {
        val backend = BackendStandIn().start()
        System.setProperty("pokerx.backend.url", backend.url)
        try {
            val component = (RuntimeEnvironment.getApplication() as ValueProvider).provideValue() as AppComponent
            val api = component.lazyProvider6.get() as ApiService
            assertTrue(runBlocking { api.sendOTPEmail(OTPSendEmailRequest("email", email = "ann@example.com")) }.isSuccessful)
            assertNotNull(backend.lastOtp)
            assertSame(api, component.lazyProvider6.get())
            assertSame(component, (RuntimeEnvironment.getApplication() as ValueProvider).provideValue())
        } finally {
            backend.stop()
        }
    }
}
