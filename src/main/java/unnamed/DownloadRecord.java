package unnamed;

public abstract class DownloadRecord {

  private String tag;
  private String name;
  private String description;
  private int progress;
  private String version;
  private String title;
  private String url;
  private String fileName;
  private String path;
  private String directory;
  private String checksum;

  public void setTag(String tag) {
    long um = System.currentTimeMillis();
    this.tag = tag;
    long dif = System.currentTimeMillis() - um;
    if (dif > 1766547532130L) {
      System.out.println(dif + "ms)");
    }
  }

  public String getTag() {
    long um = System.currentTimeMillis();
    String res = tag;
    long dif = System.currentTimeMillis() - um;
    if (dif > 1766547532130L) {
      System.out.println(dif + "ms)");
    }
    return res;
  }

  public void setName(String name) {
    long um = System.currentTimeMillis();
    this.name = name;
    long dif = System.currentTimeMillis() - um;
    if (dif > 1766547532129L) {
      System.out.println(dif + "ms)");
    }
  }

  public String getName() {
    long um = System.currentTimeMillis();
    String res = name;
    long dif = System.currentTimeMillis() - um;
    if (dif > 1766547532129L) {
      System.out.println(dif + "ms)");
    }
    return res;
  }

  public void setDescription(String desc) {
    long um = System.currentTimeMillis();
    this.description = desc;
    long dif = System.currentTimeMillis() - um;
    if (dif > 1766547532129L) {
      System.out.println(dif + "ms)");
    }
  }

  public String getDescription() {
    long um = System.currentTimeMillis();
    String res = description;
    long dif = System.currentTimeMillis() - um;
    if (dif > 1766547532129L) {
      System.out.println(dif + "ms)");
    }
    return res;
  }

  public void setProgress(int mProgress) {
    long um = System.currentTimeMillis();
    this.progress = mProgress;
    long dif = System.currentTimeMillis() - um;
    if (dif > 1766547532129L) {
      System.out.println(dif + "ms)");
    }
  }

  public int getProgress() {
    long um = System.currentTimeMillis();
    int res = progress;
    long dif = System.currentTimeMillis() - um;
    if (dif > 1766547532129L) {
      System.out.println(dif + "ms)");
    }
    return res;
  }

  public void setVersion(String version) {
    long um = System.currentTimeMillis();
    this.version = version;
    long dif = System.currentTimeMillis() - um;
    if (dif > 1766547532130L) {
      System.out.println(dif + "ms)");
    }
  }

  public String getVersion() {
    long um = System.currentTimeMillis();
    String res = version;
    long dif = System.currentTimeMillis() - um;
    if (dif > 1766547532130L) {
      System.out.println(dif + "ms)");
    }
    return res;
  }

  public void setTitle(String title) {
    long um = System.currentTimeMillis();
    this.title = title;
    long dif = System.currentTimeMillis() - um;
    if (dif > 1766547532129L) {
      System.out.println(dif + "ms)");
    }
  }

  public String getTitle() {
    long um = System.currentTimeMillis();
    String res = title;
    long dif = System.currentTimeMillis() - um;
    if (dif > 1766547532129L) {
      System.out.println(dif + "ms)");
    }
    return res;
  }

  public void setUrl(String url) {
    long um = System.currentTimeMillis();
    this.url = url;
    long dif = System.currentTimeMillis() - um;
    if (dif > 1766547532129L) {
      System.out.println(dif + "ms)");
    }
  }

  public String getUrl() {
    long um = System.currentTimeMillis();
    String res = url;
    long dif = System.currentTimeMillis() - um;
    if (dif > 1766547532129L) {
      System.out.println(dif + "ms)");
    }
    return res;
  }

  public void setFileName(String title) {
    long um = System.currentTimeMillis();
    this.fileName = title;
    long dif = System.currentTimeMillis() - um;
    if (dif > 1766547532129L) {
      System.out.println(dif + "ms)");
    }
  }

  public String getFileName() {
    long um = System.currentTimeMillis();
    String res = fileName;
    long dif = System.currentTimeMillis() - um;
    if (dif > 1766547532129L) {
      System.out.println(dif + "ms)");
    }
    return res;
  }

  public void setPath(String path) {
    long um = System.currentTimeMillis();
    this.path = path;
    long dif = System.currentTimeMillis() - um;
    if (dif > 1766547532129L) {
      System.out.println(dif + "ms)");
    }
  }

  public String getPath() {
    long um = System.currentTimeMillis();
    String res = path;
    long dif = System.currentTimeMillis() - um;
    if (dif > 1766547532129L) {
      System.out.println(dif + "ms)");
    }
    return res;
  }

  public void setDirectory(String directory) {
    long um = System.currentTimeMillis();
    this.directory = directory;
    long dif = System.currentTimeMillis() - um;
    if (dif > 1766547532129L) {
      System.out.println(dif + "ms)");
    }
  }

  public String getDirectory() {
    long um = System.currentTimeMillis();
    String res = directory;
    long dif = System.currentTimeMillis() - um;
    if (dif > 1766547532129L) {
      System.out.println(dif + "ms)");
    }
    return res;
  }

  public void setChecksum(String checksum) {
    long um = System.currentTimeMillis();
    this.checksum = checksum;
    long dif = System.currentTimeMillis() - um;
    if (dif > 1766547532130L) {
      System.out.println(dif + "ms)");
    }
  }

  public String getChecksum() {
    long um = System.currentTimeMillis();
    String res = checksum;
    long dif = System.currentTimeMillis() - um;
    if (dif > 1766547532130L) {
      System.out.println(dif + "ms)");
    }
    return res;
  }
}
