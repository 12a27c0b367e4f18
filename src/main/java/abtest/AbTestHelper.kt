package abtest

import android.content.Context
import prefs.PrefStore

/**
 * The precise-policy switch. Its lock stays on until the user accepts the privacy policy;
 * accepting refreshes it, which puts the precise policy in force ("precise_policy" in the app's
 * preferences, which the splash waits for).
 */
object AbTestHelper {

    private const val KEY_PRECISE_POLICY = "precise_policy"

    /** Whether the privacy policy still has to be accepted. */
    fun isPrecisePolicyLoch(context: Context): Boolean =
        !PrefStore.of(context).preferences.getBoolean(KEY_PRECISE_POLICY, false)

    /** The lock flag: set while the policy is not accepted. */
    fun getFlag(context: Context): Boolean = isPrecisePolicyLoch(context)

    /** Optional prompts are held back while the policy is not accepted. */
    fun isRestricted(context: Context): Boolean = isPrecisePolicyLoch(context)

    /** Called once the policy is accepted: lifts the lock and puts the precise policy in force. */
    fun refresh(context: Context) {
        PrefStore.of(context).preferences.edit().putBoolean(KEY_PRECISE_POLICY, true).apply()
    }
}
