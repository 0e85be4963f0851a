package com.raltarix.ads.controllers

import com.common.decrypt_string
import com.ads.media.ControllerTask
import com.ads.media.ErrorReporter
import com.ads.media.ExceptionWrapper
import com.ads.media.ReportSink

/**
 * Handles the reporting process for ads.
 * Extends ControllerTask for ad-related operations.
 *
 * @param adReportListener The ad report listener.
 * @param category The category of the ad report event.
 * @param action The action of the ad report event.
 * @param expectedZoneId The session ID to check against.
 * @param adUnitController The owning AdController.
 */
class ReportTask(
    private val expectedZoneId: String,
    private val adReportListener: ReportSink,
    private val category: String,
    private val action: String,
    private val adUnitController: AdController
) : ControllerTask<AdController>(adUnitController, 8.toByte()) {

    /**
     * Execute the report task.
     * - Retrieves the AdController instance.
     * - Attempts to report the event data.
     * - Logs errors if any occur during the process.
     */
    override fun run() {
        // If controllerRef yields no controller, the task ends with nothing reported or logged.
        val adController = controllerRef.get() ?: return
        // An exception from attempt is both sent to the listener's onError and passed to
        // ErrorReporter. It never escapes run.
        attempt(adController)?.let { error ->
            adUnitController.eventListener?.onError(AdController.LOG_TAG, decrypt_string.decrypt(intArrayOf(54108, 25, 36, 63, 57, 44, 40, 53, 51, 50, 124, 43, 52, 53, 48, 57, 124, 59, 57, 40, 30, 48, 51, 62)), error)
            ErrorReporter.report(ExceptionWrapper(error))
        }
    }

    /**
     * Attempt to report the data.
     *
     * @param controller The AdController instance.
     * @return Exception or null if successful.
     */
    private fun attempt(controller: AdController): Exception? {
        // Exceptions are returned rather than thrown so that run decides how they are reported.
        return try {
            val adSession = controller.session()
            // A missing session, or one whose id differs from expectedZoneId, still gets reported,
            // but with a fixed decoded payload instead of session data.
            if (adSession == null || adSession.id() != expectedZoneId) {
                adUnitController.eventListener?.onEvent(AdController.LOG_TAG,
                    decrypt_string.decrypt(intArrayOf(34907, 9, 62, 47, 46, 41, 53, 50, 53, 60, 123, 57, 55, 52, 57, 123, 58, 40, 123, 62, 54, 43, 47, 34, 123, 40, 47, 41, 50, 53, 60)))
                val data = decrypt_string.decrypt(intArrayOf(10117))
                adReportListener.report(category, action, data)
                return null
            }
            // Only a matching session supplies its result as the payload. That payload is logged
            // only after report returns normally.
            val data = adSession.result()
            adReportListener.report(category, action, data)
            adUnitController.eventListener?.onEvent(AdController.LOG_TAG, decrypt_string.decrypt(intArrayOf(4010, 248, 207, 222, 223, 216, 196, 195, 196, 205, 138, 200, 198, 197, 200, 138)) + data)
            return null
        } catch (e: Exception) {
            return e
        }
    }
}
