package consent

import abtest.AbTestHelper
import app.App

/**
 * The user's consent, given by accepting the privacy policy. The feature screens let back open
 * their stop dialog only once it is given.
 */
object ConsentHelper {

    fun isConsentGiven(): Boolean = !AbTestHelper.isPrecisePolicyLoch(App.app)

    fun isGranted(): Boolean = isConsentGiven()

    fun canShowAds(): Boolean = isConsentGiven()

    fun isBackEnabled(): Boolean = isConsentGiven()
}
