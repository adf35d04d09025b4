/*
 * Checks VerifyTokenCallback against the shared TapComplianceInternal object: onSuccess stores the
 * given state and toasts the message for it, while onFail toasts a retry message and keeps the
 * stored state. That object outlives each test, so the failure test stores a state of its own
 * first rather than rely on test order.
 */
package com.taptap.sdk.compliance.internal

import android.app.Activity
import com.taptap.sdk.compliance.bean.IdentityVerifyState
import com.taptap.sdk.kit.internal.exception.TapTapException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class VerifyTokenCallbackTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    @Test
    fun successKeepsTheStateAndTellsThePlayer() {
        val verifying = IdentityVerifyState(IdentityVerifyState.VERIFYING)
        // The toast is posted with runOnUiThread; on Robolectric's main thread that runs at once,
        // so the latest toast can be read straight after.
        VerifyTokenCallback(activity).onSuccess(verifying)
        assertSame(verifying, TapComplianceInternal.verifyState)
        assertEquals("Identity verification in progress", ShadowToast.getTextOfLatestToast())
        VerifyTokenCallback(activity).onSuccess(IdentityVerifyState(IdentityVerifyState.VERIFIED))
        assertEquals("Identity verified", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun failureTellsThePlayerAndKeepsTheState() {
        val verified = IdentityVerifyState(IdentityVerifyState.VERIFIED)
        VerifyTokenCallback(activity).onSuccess(verified)
        VerifyTokenCallback(activity).onFail(TapTapException("token expired"))
        assertEquals("Identity verification failed, please try again", ShadowToast.getTextOfLatestToast())
        assertSame(verified, TapComplianceInternal.verifyState)
    }
}
