/*
 * Saves per-user game settings (an open flag, money, test environment, channel and eCPM) as a
 * java.util.Properties file in external storage, and gets a device id through BoosterApiBridge.
 * Every read and write first checks that GameBusinessSdk is initialized and that a permission
 * returned by StringCipher is granted. If either check fails, reads return the caller's default
 * and writes do nothing. Each stored key is the setting name followed by the SDK user id, so every
 * user has separate entries. Several getters keep the loaded string in a field and reload it only
 * while that field is empty.
 */
package unnamed

import android.os.Environment
import android.text.TextUtils
import com.blankj.utilcode.util.PermissionUtils
import com.branevan.game.business.api.GameBusinessSdk
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.util.Properties

object GameSettings {
    /**
     * Directory and file names come from StringCipher.decryptString at runtime; the config and log
     * files both sit directly inside baseDir.
     */
    private val baseDir = Environment.getExternalStorageDirectory().absolutePath + File.separator + StringCipher.decryptString("")
    private val configFilePath = baseDir + File.separator + StringCipher.decryptString("")
    private val logFilePath = baseDir + File.separator + StringCipher.decryptString("")

    private val defaultKey = StringCipher.decryptString("")
    private val channelKey = StringCipher.decryptString("")
    private val testEnvKey = StringCipher.decryptString("")
    private val ecpmKey = StringCipher.decryptString("")
    private val openKey = StringCipher.decryptString("")
    private val moneyKey = StringCipher.decryptString("")

    /**
     * In-memory caches, where an empty string means the value has not been loaded yet.
     */
    private var deviceId: String = ""
    private var channelId: String = ""
    private var isTestEnv: String = ""
    private var ecpm: String = ""
    private var isOpen: String = ""

    /**
     * Returns the cached id, or asks BoosterApiBridge for it when the cache is empty, the SDK is
     * ready and the permission is granted. If a check fails or the bridge throws, the empty string
     * is returned and the lookup is tried again on the next call.
     */
    fun getDeviceId(): String {
        if (TextUtils.isEmpty(deviceId)) {
            val sdk = GameBusinessSdk
            if (sdk.isInitialized()
                    && PermissionUtils.isGranted(
                            StringCipher.decryptString("")
                    )) {
                try {
                    deviceId = BoosterApiBridge
                            .getProductData(sdk.getInitConfig(), sdk.getUserId())
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        return deviceId
    }

    fun putValues(name: String, value: String) {
        val sdk = GameBusinessSdk
        // A name "a" with user id "7" is stored under the key "a7".
        val finalKey = name + sdk.getUserId()

        if (sdk.isInitialized()
                && PermissionUtils.isGranted(
                        StringCipher.decryptString("")
                )) {
            // mkdir creates only this last directory level and its result is not checked, so a
            // missing parent shows up later as an IOException caught below.
            val dirFile = File(baseDir)
            if (!dirFile.exists()) {
                dirFile.mkdir()
            }

            // Creating an empty file lets the FileInputStream below open it on the first write, so
            // load then reads zero entries.
            val configFile = File(configFilePath)
            if (!configFile.exists()) {
                try {
                    configFile.createNewFile()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }

            val filePath = configFile.absolutePath
            val props = Properties()
            var input: InputStream? = null
            var output: OutputStream? = null

            // The whole file is loaded before FileOutputStream is opened, because opening the
            // output empties the file. The store call then rewrites every existing entry plus the
            // new one.
            try {
                input = FileInputStream(filePath)
                props.load(input)
                output = FileOutputStream(filePath)
                props.setProperty(finalKey, value)
                props.store(output,
                        StringCipher.decryptString("") +
                                finalKey +
                                StringCipher.decryptString(""))
            } catch (e: IOException) {
                e.printStackTrace()
            } finally {
                // Streams are closed here whether or not load or store failed; an IOException
                // earlier leaves the setting unwritten with only a stack trace.
                try {
                    input?.close()
                    output?.close()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Loads once from the file. toBoolean gives true only for "true" in any letter case, so any
     * other stored text or default reads as false.
     */
    fun isOpen(): Boolean {
        if (isOpen.isEmpty()) {
            isOpen = getValues(openKey, StringCipher.decryptString(""))
        }
        return isOpen.toBoolean()
    }

    /**
     * The cache is updated before writing, so isOpen returns the new value even when putValues
     * skips the write.
     */
    fun setOpen(open: Boolean) {
        isOpen = open.toString()
        putValues(openKey, isOpen)
    }

    /**
     * Reads the file on every call with no caching; toFloat throws NumberFormatException if the
     * stored or default text is not a number.
     */
    fun getMoney(): Float {
        val value = getValues(moneyKey, StringCipher.decryptString(""))
        return value.toFloat()
    }

    fun setMoney(money: Float) {
        putValues(moneyKey, money.toString())
    }

    /**
     * Passes only a non-empty id to BoosterApiBridge. The parameter hides the deviceId cache
     * field, which stays unchanged here.
     */
    fun setDeviceId(deviceId: String) {
        val sdk = GameBusinessSdk
        if (sdk.isInitialized()
                && PermissionUtils.isGranted(
                        StringCipher.decryptString("")
                )) {
            if (!TextUtils.isEmpty(deviceId)) {
                try {
                    BoosterApiBridge.setDeviceId(deviceId)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Same lazy load as isOpen: the value is cached after the first read and is false unless the
     * text is "true".
     */
    fun isTestEnv(): Boolean {
        if (isTestEnv.isEmpty()) {
            isTestEnv = getValues(testEnvKey, StringCipher.decryptString(""))
        }
        return isTestEnv.toBoolean()
    }

    fun setTestEnv(testEnv: Boolean) {
        putValues(testEnvKey, testEnv.toString())
    }

    /**
     * The default here is the empty string, so when nothing is stored the cache stays empty and
     * the file is read again on each call.
     */
    fun getChannelId(): String {
        if (channelId.isEmpty()) {
            channelId = getValues(channelKey, "")
        }
        return channelId
    }

    fun setChannelId(channelId: String) {
        putValues(channelKey, channelId)
    }

    /**
     * isBlank also treats whitespace-only text as not loaded; toInt throws NumberFormatException
     * for text that is not an integer.
     */
    fun getEcpm(): Int {
        if (ecpm.isBlank()) {
            ecpm = getValues(ecpmKey, StringCipher.decryptString(""))
        }
        return ecpm.toInt()
    }

    fun setEcpm(ecpm: Int) {
        putValues(ecpmKey, ecpm.toString())
    }

    /**
     * Reads the file fresh on each call, and the return inside use leaves getValues right after
     * use closes the stream. A failed check, a missing file, a read error or an absent key all
     * give defaultValue.
     */
    fun getValues(name: String, defaultValue: String): String {
        val sdk = GameBusinessSdk
        val finalKey = name + sdk.getUserId()

        if (sdk.isInitialized()
                && PermissionUtils.isGranted(
                        StringCipher.decryptString("")
                )) {
            val props = Properties()
            try {
                FileInputStream(configFilePath).use { stream ->
                    props.load(stream)
                    return props.getProperty(finalKey, defaultValue)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return defaultValue
    }
}
