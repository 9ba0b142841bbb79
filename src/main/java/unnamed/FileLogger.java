/*
 * Appends text lines to a single log file whose directory, file name and line prefix are held in
 * static fields set by configure and shared by all callers. log and logException each wrap one
 * string in a list and pass it to writeToFile, which builds one prefixed line, creates the
 * directory and file if absent, and writes it. Nothing is written while StringUtils.isEmpty holds
 * for the file name or the prefix, so configure must run first.
 */
package unnamed;

import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;

public final class FileLogger {
    // log目录
    private static String logDirectory = "";

    // log文件的命名前缀
    private static String logPrefix = "";

    // log文件的文件名
    private static String logFileName = "";

    /**
     * 在日志文件中记录log
     *
     * @param log 需要记录到日志文件中的内容
     */
    public static synchronized void log(String log) {
        List<String> logList = new ArrayList<>();
        logList.add(log);
        // 将日志记录到文件
        writeToFile(logList);
    }

    /**
     * 在日志文件中记录异常expection
     *
     * @param expection 需要记录到日志文件中的异常
     */
    public static synchronized void logException(Throwable expection) {
        List<String> logList = new ArrayList<>();
        // A null throwable still produces an entry, so the line holds only the prefix followed by
        // ", ".
        String strException = "";
        if (expection != null) {
            StringWriter sw = new StringWriter();
            expection.printStackTrace(new PrintWriter(sw));
            strException = sw.toString();
        }
        logList.add(strException);
        // 将日志记录到文件
        writeToFile(logList);
    }

    /**
     * 设置文件日志
     *
     * @param aLogDirectory 日志文件存放的目录
     * @param aLogFileName  文件日志文件名
     * @param aLogPrefix    文件日志名称前缀
     */
    public static synchronized void configure(String aLogDirectory, String aLogFileName,
            String aLogPrefix) {
        logDirectory = aLogDirectory;
        logFileName = aLogFileName;
        logPrefix = aLogPrefix;
    }

    // 最大文件50K
    private final static long MAX_FILE_SIZE = 50 * 1024L;

    private static synchronized void writeToFile(List<String> logList) {
        if (StringUtils.isEmpty(logFileName) || StringUtils.isEmpty(logPrefix)) {
            return;
        }

        StringBuffer strLog = new StringBuffer();
        strLog.append(logPrefix);
        // 生成log列表
        for (String log : logList) {
            // Each entry gets a leading ", ": prefix "app" and log "x" give "app, x" plus a
            // newline.
            strLog.append(", " + log);
        }

        strLog.append("\n");

        try {
            File directory = new File(logDirectory);
            if (!directory.exists()) {
                directory.mkdirs();
            }

            File file = new File(logDirectory, logFileName);
            if (!file.exists()) {
                file.createNewFile();
            }

            // 添加内容，如果内容大于MAX_FILE_SIZE，覆盖原来的文件
            boolean append = true;
            // File length in bytes is compared with the new line's character count: a 51,190-byte
            // file plus a 20-character line gives 51,210, over the 51,200 limit, so the file is
            // overwritten and keeps only the new line.
            if (file.length() + strLog.length() > MAX_FILE_SIZE) {
                append = false;
            }

            // Any failure here, including creating the file or directory, is caught below and
            // ignored.
            FileWriter fwriter = new FileWriter(file, append);
            // 数据写入buffer
            fwriter.write(strLog.toString());
            // 将缓冲区中的数据写出到文件
            fwriter.flush();
            // 关闭写文件流
            fwriter.close();
        } catch (Exception ex) {

        }
    }
}
