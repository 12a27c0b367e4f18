package testing

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import app.ui.dialog.PolicyDialogFragment
import com.belrorel.express.awl.function.main.MainActivity
import org.junit.Assert.assertNotNull
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowLooper
import java.time.Duration
import java.util.concurrent.TimeUnit

/**
 * Drives the app as a user does under Robolectric: starts the launcher, answers the privacy
 * dialog, follows the screens the app opens and reads their texts.
 */
object AppDriver {

    val app get() = RuntimeEnvironment.getApplication()

    /** Starts the app from its launcher, as the phone does, and returns the first screen. */
    fun launch(): Activity = start(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)

    fun start(intent: Intent): Activity {
        val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    /** Lets [seconds] of the app's time pass on the main thread. */
    fun idle(seconds: Long = 0) {
        ShadowLooper.idleMainLooper(seconds, TimeUnit.SECONDS)
    }

    /** Runs the main thread until [done], while the app's own threads work (10 s at most). */
    fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(10)
            idle()
        }
    }

    /**
     * Lets [seconds] pass frame by frame, so animations take their real time beside the app's
     * timers (by default each frame moves Robolectric's clock on by itself, and an animation ends
     * at once). Call it first before the animated screen starts.
     */
    fun play(seconds: Double = 0.0) {
        ShadowChoreographer.setPaused(true)
        ShadowChoreographer.setFrameDelay(FRAME)
        repeat((seconds * 1000 / FRAME.toMillis()).toInt()) { ShadowLooper.idleMainLooper(FRAME.toMillis(), TimeUnit.MILLISECONDS) }
    }

    private val FRAME = Duration.ofMillis(16)

    /** The next screen the app asked to start, started; null when it asked for none. */
    fun next(): Activity? = shadowOf(app).nextStartedActivity?.let { start(it) }

    /** The next screen, which must be of [cls]. */
    fun <T : Activity> next(cls: Class<T>): T {
        var intent = shadowOf(app).nextStartedActivity
        while (intent != null && intent.component?.className != cls.name) intent = shadowOf(app).nextStartedActivity
        assertNotNull("${cls.simpleName} was not started", intent)
        return cls.cast(start(intent!!))
    }

    /** A first start: the policy dialog is accepted, the splash runs out, home opens. */
    fun startToHome(): MainActivity {
        val splash = launch() as FragmentActivity
        idle()
        val policy = splash.supportFragmentManager.findFragmentByTag("private_policy_dialog") as PolicyDialogFragment
        policy.viewBinding().accept.performClick()
        idle()
        next()
        idle(11)
        return home()
    }

    /** A later start: the policy was accepted before, the splash runs out, home opens. */
    fun restartToHome(): MainActivity {
        launch()
        idle(11)
        return home()
    }

    /** What home asked to start at its own start (the permission screen …), set aside for tests. */
    val homeStarts = mutableListOf<Intent>()

    private fun home(): MainActivity = next(MainActivity::class.java).also {
        idle()
        homeStarts.clear()
        generateSequence { shadowOf(app).nextStartedActivity }.toCollection(homeStarts)
    }

    /** Taps home function [key] ("1" … "7") as its pager page or pinned entry does. */
    fun tapHomeFunction(main: MainActivity, key: String) {
        main.launchHomeFunAd(main.viewModel.allFunList.first { it.key == key })
        idle()
    }

    /** The visible texts of a view tree. */
    fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView && view.text.isNotBlank() -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    fun texts(activity: Activity): List<String> = texts(activity.window.decorView)

    /** The shown dialog fragment of [activity] with [tag]. */
    fun dialog(activity: FragmentActivity, tag: String): DialogFragment? =
        activity.supportFragmentManager.findFragmentByTag(tag) as DialogFragment?
}
