package unnamed;

import java.util.ArrayList;

/**
 * The ad strategy setting (AdConfigCache's ad setting): the strategy pages of each ad position, the newer
 * ones (bookmarks) looked up first.
 */
public class Report
{
  private ArrayList<Page> pages;
  private ArrayList<Page> bookmarks;

  public ArrayList<Page> getPages()
  {
    return pages;
  }

  public void setPages(ArrayList<Page> pages)
  {
    this.pages = pages;
  }

  public ArrayList<Page> getBookmarks()
  {
    return bookmarks;
  }

  public void setBookmarks(ArrayList<Page> bookmarks)
  {
    this.bookmarks = bookmarks;
  }

  /** The strategy of one ad position, by its title. */
  public static class Page
  {
    private String title;

    public String getTitle()
    {
      return title;
    }

    public void setTitle(String title)
    {
      this.title = title;
    }
  }
}
