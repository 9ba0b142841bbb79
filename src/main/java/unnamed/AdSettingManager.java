package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The ad strategy setting in memory: the whole setting as loaded, and each position's strategy put in. */
public class AdSettingManager
{
  private static volatile Report setting;

  public static Report getAdSetting()
  {
    return setting;
  }

  /** Whether a setting has come (what waits for the strategies asks this first). */
  public static boolean isPrivacyGranted()
  {
    return setting != null;
  }

  public static synchronized void saveAdSetting(Report report)
  {
    setting = report;
  }

  public static void saveAdSettingItem(Report.Page page)
  {
    putPage(page);
  }

  public static void updateAdSettingItem(Report.Page page)
  {
    putPage(page);
  }

  // A page replaces the one of its title, among the bookmarks first, else joins the pages
  private static synchronized void putPage(Report.Page page)
  {
    if (setting == null) setting = new Report();
    if (replace(setting.getBookmarks(), page) || replace(setting.getPages(), page)) return;
    if (setting.getPages() == null) setting.setPages(new ArrayList<>());
    setting.getPages().add(page);
  }

  private static boolean replace(List<Report.Page> pages, Report.Page page)
  {
    if (pages == null) return false;
    for (int i = 0; i < pages.size(); i++) {
      String title = pages.get(i).getTitle();
      if (title != null && title.equals(page.getTitle())) {
        pages.set(i, page);
        return true;
      }
    }
    return false;
  }
}
