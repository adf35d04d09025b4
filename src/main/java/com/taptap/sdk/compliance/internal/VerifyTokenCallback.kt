/*
 * Adapts identity-verification callbacks to TapComplianceInternal: a successful
 * IdentityVerifyState or any failure is forwarded together with the Activity held from
 * construction.
 */
package com.taptap.sdk.compliance.internal

import android.app.Activity
import com.taptap.sdk.compliance.bean.IdentityVerifyState
import com.taptap.sdk.kit.internal.callback.TapTapCallback
import com.taptap.sdk.kit.internal.exception.TapTapException

internal class VerifyTokenCallback(private val activity: Activity) :
    TapTapCallback<IdentityVerifyState> {
    override fun onSuccess(result: IdentityVerifyState) {
        TapComplianceInternal.handleVerifyResult(activity, result)
    }

    override fun onFail(exception: TapTapException) {
        // The exception itself is not passed on; only the activity reaches the error handler.
        TapComplianceInternal.handleVerifyError(activity)
    }
}
