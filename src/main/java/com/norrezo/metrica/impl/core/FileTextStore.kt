/*
 * Stores one text value in a file that PathLocator resolves from the context and file name, as a
 * StringStorage. Reads and writes never let exceptions from the file work escape. A
 * FileNotFoundException is reported only as an event naming the file. Any other Throwable is
 * reported as an event with the file name and exception class name, and also as an error carrying
 * the throwable. A failed read returns null and a failed write returns normally.
 */
package com.norrezo.metrica.impl.core

import android.content.Context
import com.common.decrypt_string
import java.io.File
import java.io.FileNotFoundException

class FileTextStore(
    private val context: Context,
    private val fileName: String?,
    private val pathLocator: PathLocator
) : StringStorage {
    override fun setValue(value: String) {
        try {
            val _file: File? = pathLocator.resolveFile(context, fileName)
            // A null file from the locator makes the write a silent no-op with no event. writeText
            // replaces any existing content and uses UTF-8 by default.
            _file?.writeText(value)
        } catch (e: FileNotFoundException) {
            // This handler comes before the general Throwable one, so a missing or unopenable file
            // produces only an event and no error report.
            ModuleFacade.getModuleApi().reportEvent(decrypt_string.decrypt(intArrayOf(58069, 163, 188, 161, 180, 185, 138, 177, 180, 161, 180, 138, 165, 167, 186, 163, 188, 177, 176, 167, 138, 162, 167, 188, 161, 176, 138, 179, 188, 185, 176, 138, 187, 186, 161, 138, 179, 186, 160, 187, 177)), mapOf(
                    decrypt_string.decrypt(intArrayOf(39710, 120, 119, 114, 123, 80, 127, 115, 123)) to fileName
                ))
        } catch (t: Throwable) {
            // Catching Throwable also traps Errors, so nothing thrown by resolving or writing the
            // file reaches the caller of setValue.
            ModuleFacade.getModuleApi().reportEvent(decrypt_string.decrypt(intArrayOf(32275, 101, 122, 103, 114, 127, 76, 119, 114, 103, 114, 76, 99, 97, 124, 101, 122, 119, 118, 97, 76, 100, 97, 122, 103, 118, 76, 118, 107, 112, 118, 99, 103, 122, 124, 125)), mapOf(
                    decrypt_string.decrypt(intArrayOf(39710, 120, 119, 114, 123, 80, 127, 115, 123)) to fileName,
                    decrypt_string.decrypt(intArrayOf(44222, 219, 198, 221, 219, 206, 202, 215, 209, 208)) to t::class.simpleName
                ))
            // The message is a decrypted prefix with the file name appended; a null fileName
            // appears as the text "null".
            ModuleFacade.getModuleApi().reportError(decrypt_string.decrypt(intArrayOf(32199, 130, 181, 181, 168, 181, 231, 163, 178, 181, 174, 169, 160, 231, 176, 181, 174, 179, 174, 169, 160, 231, 161, 174, 171, 162, 231, 176, 174, 179, 175, 231, 169, 166, 170, 162, 231)) + fileName, t)
        }
    }

    override fun getValue(): String? {
        try {
            val _file: File? = pathLocator.resolveFile(
                context,
                fileName
            )
            // Returns null both when the locator yields no file and when reading fails, so callers
            // cannot tell an absent file from an error. readText decodes the content as UTF-8 by
            // default.
            return _file?.readText()
        } catch (e: FileNotFoundException) {
            ModuleFacade.getModuleApi().reportEvent(decrypt_string.decrypt(intArrayOf(3795, 165, 186, 167, 178, 191, 140, 183, 178, 167, 178, 140, 163, 161, 188, 165, 186, 183, 182, 161, 140, 161, 182, 178, 183, 140, 181, 186, 191, 182, 140, 189, 188, 167, 140, 181, 188, 166, 189, 183)), mapOf(
                    decrypt_string.decrypt(intArrayOf(33627, 61, 50, 55, 62, 21, 58, 54, 62)) to fileName
                ))
            return null
        } catch (t: Throwable) {
            ModuleFacade.getModuleApi().reportEvent(decrypt_string.decrypt(intArrayOf(64171, 221, 194, 223, 202, 199, 244, 207, 202, 223, 202, 244, 219, 217, 196, 221, 194, 207, 206, 217, 244, 217, 206, 202, 207, 244, 206, 211, 200, 206, 219, 223, 194, 196, 197)), mapOf(
                    decrypt_string.decrypt(intArrayOf(33627, 61, 50, 55, 62, 21, 58, 54, 62)) to fileName,
                    decrypt_string.decrypt(intArrayOf(21978, 191, 162, 185, 191, 170, 174, 179, 181, 180)) to t::class.simpleName
                ))
            ModuleFacade.getModuleApi().reportError(decrypt_string.decrypt(intArrayOf(58235, 62, 9, 9, 20, 9, 91, 31, 14, 9, 18, 21, 28, 91, 9, 30, 26, 31, 18, 21, 28, 91, 29, 18, 23, 30, 91, 12, 18, 15, 19, 91, 21, 26, 22, 30, 91)) + fileName, t)
            return null
        }
    }
}
