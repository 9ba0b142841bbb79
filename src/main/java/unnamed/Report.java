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

  /**
   * The strategy of one ad position, by its title (the strategy id): the position's ad type, its price tiers, or the
   * address (code) of the file that holds them.
   */
  public static class Page
  {
    private String title;
    private int number;
    private String code;
    private ArrayList<Section> sections;

    public String getTitle()
    {
      return title;
    }

    public void setTitle(String title)
    {
      this.title = title;
    }

    public int getNumber()
    {
      return number;
    }

    public void setNumber(int number)
    {
      this.number = number;
    }

    public String getCode()
    {
      return code;
    }

    public void setCode(String code)
    {
      this.code = code;
    }

    public ArrayList<Section> getSections()
    {
      return sections;
    }

    public void setSections(ArrayList<Section> sections)
    {
      this.sections = sections;
    }
  }

  /** A price tier of a strategy: its place (start), its bid price range (level down to end), networks and gaps. */
  public static class Section
  {
    private int start;
    private int level;
    private int end;
    private ArrayList<Dimension> dimensions;
    private java.util.List<String> labels;

    public int getStart()
    {
      return start;
    }

    public void setStart(int start)
    {
      this.start = start;
    }

    public int getLevel()
    {
      return level;
    }

    public void setLevel(int level)
    {
      this.level = level;
    }

    public int getEnd()
    {
      return end;
    }

    public void setEnd(int end)
    {
      this.end = end;
    }

    public ArrayList<Dimension> getDimensions()
    {
      return dimensions;
    }

    public void setDimensions(ArrayList<Dimension> dimensions)
    {
      this.dimensions = dimensions;
    }

    public java.util.List<String> getLabels()
    {
      return labels;
    }

    public void setLabels(java.util.List<String> labels)
    {
      this.labels = labels;
    }
  }

  /** An eCPM gap of a tier (width down to height), its place (depth) and its probability (weight). */
  public static class Dimension
  {
    private int width;
    private int height;
    private int depth;
    private double weight;

    public int getWidth()
    {
      return width;
    }

    public void setWidth(int width)
    {
      this.width = width;
    }

    public int getHeight()
    {
      return height;
    }

    public void setHeight(int height)
    {
      this.height = height;
    }

    public int getDepth()
    {
      return depth;
    }

    public void setDepth(int depth)
    {
      this.depth = depth;
    }

    public double getWeight()
    {
      return weight;
    }

    public void setWeight(double weight)
    {
      this.weight = weight;
    }
  }
}
