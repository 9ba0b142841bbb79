package unnamed;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** Files of the app: writeFile adds a text to the named file in the app's files folder. */
public final class BodyCodec
{
  /** The text of the named file in the app's files folder ("" when there is none). */
  public static String readFile(Context context, String fileName)
  {
    File file = new File(context.getFilesDir(), fileName);
    try {
      return file.isFile() ? new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8) : "";
    } catch (IOException e) {
      e.printStackTrace();
      return "";
    }
  }

  /** Adds [text] and [separator] to the end of the named file. */
  public static void appendFile(Context context, String fileName, String text, String separator)
  {
    write(new File(context.getFilesDir(), fileName), text + separator, true);
  }

  /** Replaces the named file's text with [text]. */
  public static void writeFile(Context context, String fileName, String text)
  {
    write(new File(context.getFilesDir(), fileName), text, false);
  }

  private static void write(File file, String text, boolean append)
  {
    try (FileWriter writer = new FileWriter(file, append)) {
      writer.write(text);
    } catch (IOException e) {
      e.printStackTrace();
    }
  }

  public static void writeFile(String fileName, String text)
  {
    File file = new File(AppBootstrap.getApplication().getFilesDir(), fileName);
    try (FileWriter writer = new FileWriter(file, true)) {
      writer.write(text);
    } catch (IOException e) {
      e.printStackTrace();
    }
  }

  /** The app's files folder, or the named folder in it. */
  public static File getDir(Context context, String name)
  {
    return name == null ? context.getFilesDir() : new File(context.getFilesDir(), name);
  }

  private static String cacheDir;

  /** The folder of the app's cached files (ImageLoaderHelper sets it to its pictures' cache). */
  public static void setCacheDir(String dir)
  {
    cacheDir = dir;
  }

  /** A url's path segment with its %-escapes decoded. */
  public static String decodeSegment(String segment)
  {
    return Uri.decode(segment);
  }
}
