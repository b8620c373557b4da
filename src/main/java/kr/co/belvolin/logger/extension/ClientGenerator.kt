/*
 * Builds a Client record that describes the running app and device. It holds the package name and
 * a trimmed app name, the SHA-1 of the signing certificate, an organization id read from shared
 * preferences, the version name, the device name, model and SDK level, and a logs directory under
 * the app's files dir. generate is the single entry point, and the private helpers fetch the first
 * signer's certificate and format its digest as colon-separated hex. No state is kept between
 * calls.
 */
package kr.co.belvolin.logger.extension

import android.Manifest
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import java.io.File
import java.security.MessageDigest
import kr.co.belvolin.logger.model.Client
import kr.co.belvolin.logger.model.DeviceSpec

internal object ClientGenerator {

    private fun toHexString(byteArray: ByteArray): String {
        if (byteArray.isEmpty()) return ""
        // Each byte takes two hex digits plus a colon, except the last byte, so n bytes need 3n-1
        // chars: 0x0A,0xFF gives "0A:FF". The empty check above prevents a negative size.
        val hexChars = CharArray(byteArray.size * 3 - 1)
        val hexArray = "0123456789ABCDEF"
        for (j in byteArray.indices) {
            val v = byteArray[j].toInt() and 0xFF
            hexChars[j * 3] = hexArray[v ushr 4]
            hexChars[j * 3 + 1] = hexArray[v and 0x0F]
            if (j != byteArray.size - 1) {
                hexChars[j * 3 + 2] = ':'
            }
        }
        return String(hexChars)
    }

    private fun Context.getAppSignatureSha1(): String {
        // From API 28 the signing-certificate API is used, and older releases use the signatures
        // field. Only the first signer is taken, and if none is found the result is an empty
        // string.
        val signature = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val info = packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNING_CERTIFICATES)
            info.signingInfo?.apkContentsSigners?.getOrNull(0)
        } else {
            @Suppress("DEPRECATION")
            val info = packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES)
            @Suppress("DEPRECATION")
            info.signatures?.getOrNull(0)
        }

        return signature?.let {
            val messageDigest = MessageDigest.getInstance("SHA-1")
            messageDigest.update(it.toByteArray())
            val publicKey = messageDigest.digest()
            val hex = toHexString(publicKey)

            hex
        } ?: ""
    }

    fun generate(context: Context): Client {
        val prefs = context.getSharedPreferences("preferences", Context.MODE_PRIVATE)

        /** base */
        val packageName = context.packageName
        // "com.example.app.dev" gives "app". last() throws if every segment is qa or dev.
        val applicationName = packageName.split(".") // drop "qa" and "dev" segments
            .filterNot { it == "qa" || it == "dev" }
            .last()
        val keySha1 = context.getAppSignatureSha1()

        /** user */
        val organizationId = prefs?.getString("careorgid", null) ?: ""

        /** app */
        val applicationVersion = context.packageManager.getPackageInfo(context.packageName, 0)?.versionName.orEmpty()

        /** device*/
        val deviceName = if (ContextCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
            ""
        } else {
            // Reached only when BLUETOOTH_CONNECT is granted. A missing service or adapter also
            // leaves the name empty.
            val bluetoothManager = context.getSystemService(Context.BLUETOOTH_SERVICE) as? BluetoothManager
            bluetoothManager?.adapter?.name ?: ""
        }
        val deviceSpec = DeviceSpec(
            deviceName = deviceName,
            deviceModel = Build.MODEL,
            osVersion = Build.VERSION.SDK_INT
        )

        /** file */
        val logDir = File(context.filesDir, "logs")

        return Client(
            packageName = packageName,
            applicationName = applicationName,
            keySha1 = keySha1,
            organizationId = organizationId,
            applicationVersion = applicationVersion,
            deviceSpec = deviceSpec,
            logDirectory = logDir
        )
    }

}
