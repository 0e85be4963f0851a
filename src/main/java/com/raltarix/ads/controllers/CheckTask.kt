/*
 * Checks the AdController's current session against the expected zone id, held through
 * controllerRef, and binds the check result to that session only on a match. It then logs an event
 * with the result; otherwise it reports an error.
 */
package com.raltarix.ads.controllers

import com.common.decrypt_string
import com.ads.media.ControllerTask

class CheckTask(private val expectedZoneId: String, private val checkResult: String, private val adUnitController: AdController) : ControllerTask<AdController>(adUnitController, 7.toByte()) {
    override fun run() {
        // If the controller reference yields null, the task ends silently, with no event or error.
        val adController = controllerRef.get() ?: return
        val adSession = adController.session()

        // A null session and a session with a different id both take the error branch.
        if (adSession != null && adSession.id() == expectedZoneId) {
            AdController.bindSession(adController, adSession, checkResult)

            adUnitController.eventListener?.onEvent(AdController.LOG_TAG,
                decrypt_string.decrypt(intArrayOf(27795, 198, 227, 247, 242, 231, 246, 247, 179, 241, 255, 252, 241, 179)) + checkResult)
        } else {
            adUnitController.eventListener?.onError(
                AdController.LOG_TAG,
                decrypt_string.decrypt(intArrayOf(12652, 37, 1, 28, 30, 9, 31, 31, 5, 3, 2, 76, 37, 40, 76, 5, 31, 76, 2, 25, 0, 0, 76, 10, 3, 30, 76, 31, 13, 26, 9, 46, 0, 3, 14))
            )
        }
    }
}
