package com.belrorel.express.awl.function.utils

import android.content.Context

/**
 * The texts of the privacy-policy dialog, whose links [PolicyLinkHelper] makes.
 */
object PolicyTexts {

    fun getUserAgreement(context: Context): CharSequence = PolicyLinkHelper.buildPolicyText(context)

    fun getPrivacyPolicy(context: Context): CharSequence = PolicyLinkHelper.buildUnderlinedPolicyText(context)
}
