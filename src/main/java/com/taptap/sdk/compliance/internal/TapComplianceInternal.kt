package com.taptap.sdk.compliance.internal

import android.app.Activity
import android.widget.Toast
import com.taptap.sdk.compliance.bean.IdentityVerifyState

/**
 * Keeps the player's identity verification state and tells the player each outcome.
 */
internal object TapComplianceInternal {
    /** The last result the identity service sent: the player's current verification state. */
    @Volatile
    var verifyState: IdentityVerifyState? = null
        private set

    fun handleVerifyResult(activity: Activity, state: IdentityVerifyState) {
        verifyState = state
        val message = when (state.identityState) {
            IdentityVerifyState.VERIFIED -> "Identity verified"
            IdentityVerifyState.VERIFYING -> "Identity verification in progress"
            else -> "Identity verification failed"
        }
        showToast(activity, message)
    }

    fun handleVerifyError(activity: Activity) {
        showToast(activity, "Identity verification failed, please try again")
    }

    private fun showToast(activity: Activity, message: String) {
        activity.runOnUiThread { Toast.makeText(activity, message, Toast.LENGTH_SHORT).show() }
    }
}
