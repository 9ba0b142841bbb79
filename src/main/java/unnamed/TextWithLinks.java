/*
 * Pairs a text string with a list of Link spans. Each span stores start and end offsets and a
 * LinkType, plus either its own text or a label and URL, depending on which constructor built it.
 * Every accessor reads or writes a field directly, with no validation or copying.
 */
package unnamed;

import com.ctetin.expandabletextviewlibrary.app.LinkType;

import java.util.List;

public class TextWithLinks {

  private String text;

  private List<Link> links;

  public static class Link {

    private int start;

    private int end;

    private String text;

    private LinkType type;

    private String label;

    private String url;

    /**
     * Leaves label and url null until their setters are called. start and end are stored without
     * checking their order or their range.
     */
    public Link(int start, int end, String text, LinkType type) {
      this.start = start;
      this.end = end;
      this.text = text;
      this.type = type;
    }

    public int getEnd() {
      return end;
    }

    public void setType(LinkType type) {
      this.type = type;
    }

    public String getText() {
      return text;
    }

    public void setText(String text) {
      this.text = text;
    }

    public void setStart(int start) {
      this.start = start;
    }

    public String getUrl() {
      return url;
    }

    public void setEnd(int end) {
      this.end = end;
    }

    public String getLabel() {
      return label;
    }

    public int getStart() {
      return start;
    }

    public LinkType getType() {
      return type;
    }

    public void setLabel(String label) {
      this.label = label;
    }

    public void setUrl(String url) {
      this.url = url;
    }

    /**
     * Leaves text null, so getText returns null unless setText is called later.
     */
    public Link(int start, int end, String label, String url, LinkType type) {
      this.start = start;
      this.end = end;
      this.label = label;
      this.url = url;
      this.type = type;
    }

  }

  public String getText() {
    return text;
  }

  public void setText(String text) {
    this.text = text;
  }

  public List<Link> getLinks() {
    return links;
  }

  public void setLinks(List<Link> links) {
    // Keeps the caller's list reference itself, so later changes to that list show through
    // getLinks. A null list is accepted, and getLinks then returns null.
    this.links = links;
  }

}
