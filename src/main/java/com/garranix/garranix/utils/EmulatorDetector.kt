/*
 * Decides whether the app runs on an emulator by combining three checks: Build fields, system
 * properties read through reflection, and installed packages. isEmulator runs the checks in that
 * order and stops at the first that returns true. Each check adds its own companion constant to
 * detectionScore only when it matches, and getErrorCode reads that score afterwards.
 * buildDeviceInfo gathers the same Build fields into a text report that callers or subclasses can
 * use.
 */
package com.garranix.garranix.utils

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import java.util.LinkedList
import java.util.Locale

/**
 * Open so subclasses can reach buildDeviceInfo and Property; the Context supplies the class loader
 * for property lookups and the PackageManager for the package scan.
 */
open class EmulatorDetector(private val context: Context) {
    /**
     * Sum of the companion constants for checks that matched; it is never reset, so calling
     * isEmulator twice on one instance adds a matching constant twice.
     */
    private var detectionScore: Int = 0
    /**
     * Entries are compared as lowercase substrings by matcher, so "goldfish" also covers any board
     * name that merely contains it.
     */
    private val boardBlacklist = listOf(
        "goldfish",
        "unknown",
        "goldfish_arm64",
    )

    private val modelBlacklist = listOf(
        "google_sdk",
        "droid4x",
        "emulator",
        "android sdk built for x86",
        "sdk_gphone64_x86_64",
        "sdk_gphone64_arm64",
    )

    private val productBlacklist = listOf(
        "sdk",
        "google_sdk",
        "sdk_x86",
        "vbox86p",
        "sdk_gphone64_arm64",
    )

    private val deviceBlacklist = listOf(
        "generic",
        "emulator64_arm64",
    )

    private val hardwareBlacklist = listOf(
        "androidVM_x86",
        "vbox86",
        "goldfish",
        "ranchu",
    )

    private val tagsBlacklist = listOf(
        "test-keys",
        "dev-keys",
    )

    // True if the lowercased value contains any lowercased entry; a null value is compared as "null"
    private val matcher: (List<String>, String?) -> Boolean = { list, s ->
        list.any {
            (s?.lowercase(Locale.getDefault()) ?: "null").contains(it.lowercase(Locale.getDefault()))
        }
    }

    private fun matchesBoard(): Boolean {
        return matcher(boardBlacklist, Build.BOARD)
    }

    private fun isBrandGeneric(): Boolean {
        return Build.BRAND == "generic"
    }

    private fun matchesDevice(): Boolean {
        return matcher(deviceBlacklist, Build.DEVICE)
    }

    private fun matchesHardware(): Boolean {
        return matcher(hardwareBlacklist, Build.HARDWARE)
    }

    private fun isGenymotion(): Boolean {
        // Genymotion is detected from the manufacturer alone; for example a manufacturer of
        // "Genymotion" lowercases to "genymotion" and matches.
        return Build.MANUFACTURER.lowercase(Locale.getDefault()).contains("genymotion")
    }

    private fun matchesModel(): Boolean {
        return matcher(modelBlacklist, Build.MODEL)
    }

    private fun matchesProduct(): Boolean {
        return matcher(productBlacklist, Build.PRODUCT)
    }

    private fun checkEmulatorBuild(): Boolean {
        // Any one matching field is enough; for example a MODEL of "sdk_gphone64_arm64" stops the
        // chain at matchesModel and adds EMULATOR_BUILD_PROPERTY_ERROR (1) once.
        return (matchesModel() || matchesProduct() || matchesDevice() || matchesHardware() || matchesTags() || matchesBoard() || isGenymotion() || isBrandGeneric()).apply {
            if (this) detectionScore += EMULATOR_BUILD_PROPERTY_ERROR
        }
    }

    private fun matchesTags(): Boolean {
        return matcher(tagsBlacklist, Build.TAGS)
    }

    private fun hasEmulatorPackage(packageManager: PackageManager): Boolean {
        // Each entry pairs a package name with an optional label fragment; a null fragment means
        // installation alone is enough, otherwise the installed app's label must also contain the
        // fragment.
        val emulatorPackages = LinkedList<Pair<String, String?>>().apply {
            add("com.bluestacks" to null)
            add("com.bluestacks.home" to null)
            add("com.bignox.app" to null)
            add("com.vphone.launcher" to null)
            add("com.microvirt.tools" to null)
            add("com.microvirt.download" to null)
            add("com.cyanogenmod.filemanager" to null)
            add("com.mumu.store" to null)
            add("com.android.Calendar" to "녹스")
        }

        // Only packages that hold the INTERNET permission are searched, so a listed package
        // without that permission is never found.
        val installedPackages = packageManager.getPackagesHoldingPermissions(
            arrayOf(android.Manifest.permission.INTERNET),
            0
        )

        var flag = false

        while (emulatorPackages.isNotEmpty()) {
            val packageInfo = emulatorPackages.poll()
            val packageName = packageInfo?.first
            val label = packageInfo?.second
            val installedPackageInfo =
                installedPackages.find { it.packageName == packageName }
            val installedPackageLabel =
                installedPackageInfo?.applicationInfo?.loadLabel(packageManager)
            // The label test applies only when the package was found and its label loaded; then
            // both the name and the label fragment must match.
            if (label != null && installedPackageLabel != null) {
                flag =
                    installedPackageInfo.packageName == packageName && installedPackageLabel.contains(
                        label
                    )
            }

            // Covers entries with no fragment and packages that are missing or have a null label;
            // flag becomes true exactly when the package was found, e.g. "com.bignox.app" present
            // sets it, absent leaves it false.
            if (label == null || installedPackageLabel == null) {
                flag = installedPackageInfo?.packageName == packageName
            }

            // Stops at the first hit so flag stays true; otherwise the next entry would overwrite
            // it.
            if (flag) {
                break
            }
        }
        return flag.apply {
            if (this) detectionScore += EMULATOR_INSTALL_PACKAGE_ERROR
        }
    }

    // At least five matching system properties mark the device as an emulator
    private fun matchesProperties(propertyList: Array<Property>): Boolean {
        // Threshold out of the nine properties that checkQemuProperties passes in.
        val matchesExpect = 5
        return propertyList.count {
            val propertyValue = getSystemProperty(context, it.name)
            when {
                // A null expected value means the property only has to read non-empty; this calls
                // the private nullable isNotEmpty below, which treats null as empty.
                it.value == null && propertyValue.isNotEmpty() -> {
                    true
                }

                // With an expected value, the reading must contain it, e.g. ro.kernel.qemu counts
                // when the property reads "1".
                !propertyValue.isNullOrEmpty() && !it.value.isNullOrEmpty() && propertyValue.contains(
                    it.value
                ) -> {
                    true
                }

                else -> false
            }
        } >= matchesExpect
    }

    private fun getSystemProperty(context: Context, property: String): String? {
        return try {
            // SystemProperties is not in the public SDK, so it is loaded by name and its static
            // get(String) is invoked reflectively; the receiver passed to invoke is ignored for a
            // static method.
            @SuppressLint("PrivateApi") val clazz =
                context.classLoader.loadClass("android.os.SystemProperties")
            val method =
                clazz.getMethod("get", String::class.java)
            method.invoke(clazz, property) as String

        } catch (e: Exception) {
            // Any failure, including a null result failing the cast to String, is logged and
            // becomes null, which the matching treats as an absent property.
            CLog.d("emulator property check", e.message.toString())
            null
        }
    }

    /**
     * Lets nullable strings be tested directly: null and "" both give false.
     */
    private fun String?.isNotEmpty(): Boolean {
        return this?.isEmpty() == false
    }

    private fun checkQemuProperties(): Boolean {
        val props = arrayOf(
            Property("init.svc.qemud", null),
            Property("init.svc.qemu-props", null),
            Property("qemu.sf.fake_camera", null),
            Property("qemu.sf.lcd_density", null),
            Property("ro.bootmode", "unknown"),
            Property("ro.kernel.android.qemud", null),
            Property("ro.kernel.qemu.gles", null),
            Property("ro.kernel.qemu", "1"),
            Property("ro.serialno", null)
        )
        // Adds EMULATOR_SYSTEM_PROPERTY_ERROR (10) only when at least five properties matched.
        return matchesProperties(props).apply {
            if (this) detectionScore += EMULATOR_SYSTEM_PROPERTY_ERROR
        }
    }

    /**
     * Reads only Build fields and never touches detectionScore, so it can be called before or
     * after isEmulator.
     */
    protected fun buildDeviceInfo(): String {
        return StringBuilder().apply {
            appendLine()
            appendLine("***** DEVICE INFORMATION *****")
            appendLine("Brand: ${Build.BRAND}")
            appendLine("Device: ${Build.DEVICE}")
            appendLine("Model: ${Build.MODEL}")
            appendLine("Id: ${Build.ID}")
            appendLine("Product: ${Build.PRODUCT}")
            appendLine("SDK: ${Build.VERSION.SDK}")
            appendLine("Release: ${Build.VERSION.RELEASE}")
            appendLine("Incremental: ${Build.VERSION.INCREMENTAL}")
            appendLine("MANUFACTURER : ${Build.MANUFACTURER}")
            appendLine("HARDWARE : ${Build.HARDWARE}")
            appendLine("FINGERPRINT : ${Build.FINGERPRINT}")
            appendLine("BOARD : ${Build.BOARD}")
            appendLine("BOOTLOADER : ${Build.BOOTLOADER}")
            appendLine("SERIAL : ${Build.SERIAL}")
            appendLine("DISPLAY : ${Build.DISPLAY}")
            appendLine("TAGS : ${Build.TAGS}")
            appendLine("RADIO_VERSION : ${Build.getRadioVersion()}")
            append("SUPPORTED_ABIS : ")
            Build.SUPPORTED_ABIS.forEach {
                append(it)
            }
            appendLine()
            append("SUPPORTED_32_BIT_ABIS : ")
            Build.SUPPORTED_32_BIT_ABIS.forEach {
                append(it)
            }
            appendLine()
            append("SUPPORTED_64_BIT_ABIS : ")
            Build.SUPPORTED_64_BIT_ABIS.forEach {
                append(it)
            }
            appendLine()
        }.toString()
    }

    /**
     * Public entry to the protected report builder.
     */
    fun getDeviceInfo(): String {
        return buildDeviceInfo()
    }

    /**
     * Meaningful only after isEmulator; before any call it is 0.
     */
    fun getErrorCode(): Int {
        return detectionScore
    }

    /**
     * Short-circuit order means later checks run only when earlier ones return false, so after one
     * call on a fresh instance the score is 0, 1, 10 or 100, e.g. no Build match but five QEMU
     * properties gives 10 and the package scan never runs.
     */
    fun isEmulator(): Boolean = checkEmulatorBuild() || checkQemuProperties() || hasEmulatorPackage(
        context.packageManager
    )

    companion object {
        // These are 1, 10 and 100 in decimal, so each check adds to its own decimal digit of the
        // score.
        const val EMULATOR_BUILD_PROPERTY_ERROR = 0x00000001
        const val EMULATOR_SYSTEM_PROPERTY_ERROR = 0x0000000A
        const val EMULATOR_INSTALL_PACKAGE_ERROR = 0x00000064
    }

    /**
     * Expected system property; a null value accepts any non-empty reading, a non-null value must
     * be contained in the reading.
     */
    protected data class Property(val name: String, val value: String?)
}
