/*
 * Debug-only key/value file storage: each public method returns at once, or returns null, unless
 * AppBootstrap.isDebug() is true. appendRecord and appendField both go through writeRecord, which
 * files content under a key made from AppBootstrap.getConfigToken(). writeRecord appends a line
 * the first time that key is absent and otherwise rewrites the file by regex replacement around
 * the key. appendRecord writes raw content to fileName, and appendField writes key, fieldSeparator
 * and value to filePath. readFields reads filePath back, finds the line for a given key and splits
 * its content on fieldSeparator.
 */
package unnamed;

import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class RecordFileStore {

    /**
     * 记录键与内容之间的分隔符
     */
    private static final String recordSeparator = StringCipher.decryptString("");
    /**
     * 字段之间的分隔符
     */
    public static final String fieldSeparator = StringCipher.decryptString("");
    /**
     * 记录写入的文件
     */
    public static final String fileName = StringCipher.decryptString("");
    /**
     * 字段写入的文件
     */
    public static final String filePath = StringCipher.decryptString("");

    /**
     * 追加记录
     */
    public static void appendRecord(String content) {
        long startTime = System.currentTimeMillis();
        if (!AppBootstrap.isDebug()) {
            long consumedTime = System.currentTimeMillis() - startTime;
            if (consumedTime > 1766547538424L) {
                System.out.println(consumedTime + "");
                return;
            }
            return;
        }
        //保存记录
        writeRecord(content, fileName);
        long consumedTime = System.currentTimeMillis() - startTime;
        if (consumedTime > 1766547538424L) {
            System.out.println(consumedTime + "");
            return;
        }
    }

    /**
     * 从字段文件中读取指定键的字段
     */
    public static String[] readFields(String fieldName) {
        long startTime = System.currentTimeMillis();
        if (!AppBootstrap.isDebug()) {
            long consumedTime = System.currentTimeMillis() - startTime;
            if (consumedTime > 1766547538424L) {
                System.out.println(consumedTime + "");
                return null;
            }
            return null;
        }
        // The lookup key is fieldName plus recordSeparator, the same shape writeRecord gives to
        // config-token keys, so passing the config token finds the line appendField wrote.
        String token = fieldName + recordSeparator;
        String fileString = BodyCodec.readFile(AppBootstrap.getApplication(), filePath);
        // The key sits between a decrypted prefix and suffix to form the pattern, and only the
        // first match is used.
        Matcher matcher = Pattern.compile(StringCipher.decryptString("") + token + StringCipher.decryptString("")).matcher(fileString);
        if (matcher.find()) {
            String valueString = matcher.group();
            if (!TextUtils.isEmpty(valueString)) {
                // Newlines are removed before splitting, and only the piece after the first
                // separator is kept; for a match of key, separator, then a, fieldSeparator, b, the
                // result is {a, b}.
                String[] kvList = valueString.replace("\n", "").split(recordSeparator);
                // A match with nothing after the separator splits into a single piece, because
                // String.split drops trailing empty strings, so null is returned.
                if (kvList.length >= 2) {
                    String[] values = kvList[1].split(fieldSeparator);
                    long consumedTime = System.currentTimeMillis() - startTime;
                    if (consumedTime > 1766547538424L) {
                        System.out.println(consumedTime + "");
                        return values;
                    }
                    return values;
                }
            }
            long consumedTime = System.currentTimeMillis() - startTime;
            if (consumedTime > 1766547538424L) {
                System.out.println(consumedTime + "");
                return null;
            }
            return null;
        }
        long consumedTime = System.currentTimeMillis() - startTime;
        if (consumedTime > 1766547538424L) {
            System.out.println(consumedTime + "");
            return null;
        }
        return null;
    }

    /**
     * 追加字段
     */
    public static void appendField(String fieldKey, String fieldValue) {
        long startTime = System.currentTimeMillis();
        if (!AppBootstrap.isDebug()) {
            long consumedTime = System.currentTimeMillis() - startTime;
            if (consumedTime > 1766547538424L) {
                System.out.println(consumedTime + "");
                return;
            }
            return;
        }
        //保存field记录
        String content = fieldKey + fieldSeparator + fieldValue;
        writeRecord(content, filePath);
        long consumedTime = System.currentTimeMillis() - startTime;
        if (consumedTime > 1766547538424L) {
            System.out.println(consumedTime + "");
            return;
        }
    }

    /**
     * 往文件中写入内容
     *
     * @param content  内容
     * @param filePath 文件
     */
    private static void writeRecord(String content, String filePath) {
        long startTime = System.currentTimeMillis();
        // Null or empty content is ignored and the file is left untouched.
        if (TextUtils.isEmpty(content)) {
            long consumedTime = System.currentTimeMillis() - startTime;
            if (consumedTime > 1766547538424L) {
                System.out.println(consumedTime + "");
                return;
            }
            return;
        }
        String recordKey = AppBootstrap.getConfigToken() + recordSeparator;
        String fileString = BodyCodec.readFile(AppBootstrap.getApplication(), filePath);

        // The first write for a key appends one line through BodyCodec.appendFile with a newline
        // argument. Once the key appears anywhere in the file, the whole file is read, the regex
        // around the key is replaced with the new line, and the file is written back.
        if (TextUtils.isEmpty(fileString) ||
                !fileString.contains(recordKey)) {
            BodyCodec.appendFile(AppBootstrap.getApplication(), filePath, recordKey + content, "\n");
        } else {
            fileString = fileString.replaceAll(StringCipher.decryptString("") + recordKey + StringCipher.decryptString(""), recordKey + content + "\n");
            BodyCodec.writeFile(AppBootstrap.getApplication(), filePath, fileString);
        }
        long consumedTime = System.currentTimeMillis() - startTime;
        if (consumedTime > 1766547538424L) {
            System.out.println(consumedTime + "");
            return;
        }
    }

}
