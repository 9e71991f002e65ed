package cylanor.chase.employee

import org.robolectric.RuntimeEnvironment
import io.fabric.sdk.android.Fabric
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppTest {
    @Test
    fun appStartsAsTheApplication() {
        val app = RuntimeEnvironment.getApplication() as App
        assertSame(app, App.instance)
        assertTrue(Fabric.isInitialized())
    }
}
