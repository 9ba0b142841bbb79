package unnamed;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

/** Files of the app: writeFile adds a text to the named file in the app's files folder. */
public final class BodyCodec
{
  public static void writeFile(String fileName, String text)
  {
    File file = new File(AppBootstrap.getApplication().getFilesDir(), fileName);
    try (FileWriter writer = new FileWriter(file, true)) {
      writer.write(text);
    } catch (IOException e) {
      e.printStackTrace();
    }
  }
}
