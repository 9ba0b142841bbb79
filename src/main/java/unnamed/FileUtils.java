/*
 * Static Android file helpers: formatting sizes, resolving a Uri to a path, deleting and measuring
 * directory trees, copying streams and files, opening a file in another activity, and building app
 * storage directories. formatSize and formatSizeParts both call formatSizePartsScaled with one
 * decimal place, which chooses a 1024-based unit and rounds. getVersionedPath builds on
 * getSubDirPath, which builds on getExternalDirPath, and each step creates missing directories as
 * a side effect. The schemes, column, action, authority, type and unit strings used here all come
 * from StringCipher.decryptString.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;

public class FileUtils {

  public static final long KB = 1024L;
  public static final long GB = 1024L * 1024L * 1024L;
  public static final long MB = 1024L * 1024L;

  /**
   * Directory names decrypted once at class load and reused by the path builders below.
   */
  private static final String rootDirName = StringCipher.decryptString("");
  private static final String subDirName = StringCipher.decryptString("");

  public static String formatSize(long fileSize) {
    String[] formatSizeParts = formatSizePartsScaled(fileSize, 1);
    // formatSizePartsScaled always returns two elements, so the number and the unit are joined
    // with no separator; for example, 1536 bytes gives "1.5" followed by the KB-branch unit.
    return formatSizeParts == null || formatSizeParts.length != 2 ? null : formatSizeParts[0] + formatSizeParts[1];
  }

  /**
   * The first matching scheme is resolved by querying the content resolver for one column and
   * reading the first row. The second scheme uses the Uri's own path. Any other scheme, a null uri
   * or any exception gives null.
   */
  public static String getPathFromUri(Uri uri, Context context) {
    String path = null;
    if (uri != null) {
      try {
        if (StringCipher.decryptString("").equalsIgnoreCase(uri.getScheme())) {
          Cursor cursor = context.getContentResolver().query(uri, new String[] {StringCipher.decryptString("") }, null, null, null);
          if (cursor != null && cursor.moveToNext()) {
            path = cursor.getString(cursor.getColumnIndex(StringCipher.decryptString("")));
          }
        } else if (StringCipher.decryptString("").equalsIgnoreCase(uri.getScheme())) {
          path = uri.getPath();
        }
      } catch (Exception e) {
      }
    }
    return path;
  }

  public static boolean deleteRecursively(String path) {
    // An empty path, or a path that does not exist, counts as already deleted.
    if (TextUtils.isEmpty(path)) {
      return true;
    }
    File file = new File(path);
    if (!file.exists()) {
      return true;
    }
    if (file.isFile()) {
      return file.delete();
    }
    if (file.isDirectory()) {
      // Failures deleting children are ignored; a leftover child makes the final delete of the
      // directory fail, so the return value still reports it.
      for (File child : file.listFiles()) {
        if (child.isFile()) {
          child.delete();
        } else if (child.isDirectory()) {
          deleteRecursively(child.getAbsolutePath());
        }
      }
    }
    return file.delete();
  }

  /**
   * Copies in 8 KB chunks until read returns -1 and returns false on an IOException. The method
   * owns inputStream and closes it even when the copy fails.
   */
  public static boolean writeStreamToFile(File file, InputStream inputStream) {
    OutputStream outputStream = null;
    try {
      outputStream = new BufferedOutputStream(new FileOutputStream(file));
      byte[] buffer = new byte[8192];
      int read;
      while ((read = inputStream.read(buffer, 0, 8192)) != -1) {
        outputStream.write(buffer, 0, read);
      }
      return true;
    } catch (IOException e) {
      e.printStackTrace();
      return false;
    } finally {
      // both streams are closed on every path; close failures are only logged
      try {
        inputStream.close();
      } catch (IOException e) {
        e.printStackTrace();
      }
      if (outputStream != null) {
        try {
          outputStream.close();
        } catch (IOException e) {
          e.printStackTrace();
        }
      }
    }
  }

  public static void openFile(Activity activity, String filePath) {
    if (activity == null || TextUtils.isEmpty(filePath)) {
      return;
    }
    File file = new File(filePath);
    // Nothing happens for directories or missing files.
    if (file.isFile() && file.exists()) {
      Intent intent = new Intent(StringCipher.decryptString(""));
      // On API 24 and later the file is exposed through FileProvider using a decrypted authority,
      // and one extra flag is added. Earlier versions pass a file Uri from Uri.fromFile.
      if (Build.VERSION.SDK_INT >= 24) {
        intent.setDataAndType(FileProvider.getUriForFile(activity.getApplicationContext(), StringCipher.decryptString(""), file), StringCipher.decryptString(""));
        intent.setFlags(268435456);
        intent.addFlags(1);
      } else {
        Uri fromFile = Uri.fromFile(file);
        intent.setDataAndType(fromFile, StringCipher.decryptString(""));
        intent.setFlags(268435456);
      }
      activity.startActivity(intent);
    }
  }

  public static float toMegabytes(long fileSize) {
    // Integer division truncates to one decimal rather than rounding: 1,600,000 bytes gives
    // 16,000,000 / 1,048,576 = 15, so the result is 1.5.
    return ((float) ((fileSize * 10) / 1048576)) / 10.0f;
  }

  public static String getSubDirPath(Context context) {
    File file = new File(getExternalDirPath(context) + File.separator + subDirName);
    if (!(file.isDirectory() && file.exists())) {
      file.mkdirs();
    }
    return file.getAbsolutePath();
  }

  public static String getVersionedPath(Context context, String versionName) {
    return getSubDirPath(context) + File.separator + rootDirName + StringCipher.decryptString("") + versionName + StringCipher.decryptString("");
  }

  public static String getExternalDirPath(Context context) {
    File externalFilesDir = context.getExternalFilesDir(null);
    if (externalFilesDir != null && (!externalFilesDir.isDirectory() || !externalFilesDir.exists())) {
      externalFilesDir.mkdirs();
    }
    // Falls back to a rootDirName folder under the shared external storage root when the
    // app-specific directory is unavailable or could not be created.
    if (externalFilesDir == null || !externalFilesDir.exists()) {
      File file = new File(Environment.getExternalStorageDirectory(), rootDirName);
      if (!(file.isDirectory() && file.exists())) {
        file.mkdirs();
      }
      externalFilesDir = file;
    }
    return externalFilesDir.getAbsolutePath();
  }

  public static boolean copyFile(String inputPath, String outputPath) {
    File file = new File(inputPath);
    // Returns false when the source is missing or unreadable, or on any I/O error. The copy runs
    // in 1 KB chunks and returns true at end of input.
    if (file.exists() && file.canRead()) {
      try {
        FileInputStream fis = new FileInputStream(inputPath);
        FileOutputStream fos = new FileOutputStream(outputPath);
        byte buffer[] = new byte[1024 * 1];
        while (true) {
          int i = fis.read(buffer);
          if (i == -1) {
            return true;
          }
          fos.write(buffer, 0, i);
        }
      } catch (FileNotFoundException e) {
        e.printStackTrace();
        return false;
      } catch (IOException e) {
        e.printStackTrace();
        return false;
      }
    }
    return false;
  }

  public static String[] formatSizeParts(long fileSize) {
    return formatSizePartsScaled(fileSize, 1);
  }

  /**
   * Adds up file lengths over the whole tree. A missing path gives 0, and a plain file gives its
   * own length.
   */
  public static long getDirectorySize(String path) {
    long directorySize = 0;
    File file = new File(path);
    if (file.exists()) {
      if (file.isDirectory()) {
        for (File child : file.listFiles()) {
          directorySize += getDirectorySize(child.getAbsolutePath());
        }
      } else {
        directorySize = file.length();
      }
    }
    return directorySize;
  }

  public static String[] formatSizePartsScaled(long fileSize, int scale) {
    float f;
    String unit;
    String[] parts = new String[2];
    // Thresholds are strict, so exactly 1,048,576 bytes falls into the MB branch as 1.0.
    if (fileSize < KB) {
      f = (float) fileSize;
      unit = StringCipher.decryptString("");
    } else if (fileSize < MB) {
      f = ((float) fileSize) / 1024.0f;
      unit = StringCipher.decryptString("");
    } else if (fileSize < GB) {
      f = ((float) fileSize) / 1048576.0f;
      unit = StringCipher.decryptString("");
    } else {
      // This float literal is GB rounded to float precision.
      f = ((float) fileSize) / 1.07374182E9f;
      unit = StringCipher.decryptString("");
    }
    BigDecimal bigDecimal = new BigDecimal((double) f);
    // Whole values print without a decimal, for example "1" rather than "1.0". Fractions are
    // rounded HALF_UP to scale, so 1100 bytes gives 1.07421875, which becomes 1.1.
    if (((double) f) % 1.0d != 0.0d) {
      parts[0] = String.valueOf(bigDecimal.setScale(scale, RoundingMode.HALF_UP).floatValue());
    } else {
      parts[0] = String.valueOf((long) f);
    }
    parts[1] = unit;
    return parts;
  }
}
