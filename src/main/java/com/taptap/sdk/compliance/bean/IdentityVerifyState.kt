package com.taptap.sdk.compliance.bean

/**
 * The verification outcome the identity service sends for the player.
 */
data class IdentityVerifyState(
    /** [VERIFIED], [VERIFYING] or [FAILED]. */
    val identityState: Int
) {
    companion object {
        const val VERIFIED = 0
        const val VERIFYING = 1
        const val FAILED = 2
    }
}
