package smoke

import android.app.Application
import androidx.appcompat.app.AppCompatActivity
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

class SmokeActivity : AppCompatActivity()

@RunWith(RobolectricTestRunner::class)
class SmokeTest {
    @Test
    fun resources() {
        val app = RuntimeEnvironment.getApplication()
        assertEquals("WiFi", app.getString(com.belrorel.express.awl.R.string.app_name))
        println(Integer.toHexString(com.belrorel.express.awl.R.string.app_name))
        val a = Robolectric.buildActivity(SmokeActivity::class.java).setup().get()
        a.setTheme(com.belrorel.express.awl.R.style.AppTheme)
    }
}
