package unnamed;

/**
 * What a preload's next load starts from (AdPreLoadManager hands it to the next worker): the position, the loaded
 * ad's name, price and kind, and when it loaded. Written from its callers.
 */
public class SysRequestParams {
    private String name;
    private String description;
    private double price;
    private String category;
    private long timestamp;

    public void setName(String name) { this.name = name; }

    public void setDescription(String description) { this.description = description; }

    public void setPrice(double price) { this.price = price; }

    public void setCategory(String category) { this.category = category; }

    public void setTimestamp(long timestamp) { this.timestamp = timestamp; }
}
