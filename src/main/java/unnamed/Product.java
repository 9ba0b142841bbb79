/*
 * Holds a product's name, price, description, category and timestamp as mutable fields behind
 * getters and setters, with value equality over all five. equals, hashCode and toString read the
 * fields through the getters, so a subclass that overrides a getter changes all three. canEqual
 * lets the other side of equals veto a match, which keeps equality symmetric when a subclass
 * narrows it. Since hashCode covers every field, changing a product after it is placed in a
 * hash-based collection leaves it stored under a stale hash.
 */
package unnamed;

/**
 * 产品类
 */
public class Product {
    private String name; // 产品名称
    private double price; // 价格
    private String description; // 产品描述
    private String category; // 分类
    private long timestamp; // 时间戳

    /**
     * Returns true for any Product, including subclasses; equals calls it on the other object, so
     * a subclass that overrides it to accept only its own type makes both directions of equals
     * fail together.
     */
    public boolean canEqual(Object other) {
        long startTime = System.currentTimeMillis();
        boolean result = other instanceof Product;
        // Each method here times its own body in milliseconds and prints the elapsed value only
        // when it exceeds this fixed threshold; the returned result never depends on the timing.
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547532169L) {
            System.out.println(elapsed + "");
        }
        return result;
    }

    /**
     * The timestamp takes part in equals and hashCode, so setting it on a product held in a
     * HashSet or used as a HashMap key strands that entry.
     */
    public void setTimestamp(long timestamp) {
        long startTime = System.currentTimeMillis();
        this.timestamp = timestamp;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547532169L) {
            System.out.println(elapsed + "");
        }
    }

    public long getTimestamp() {
        long startTime = System.currentTimeMillis();
        long result = timestamp;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547532169L) {
            System.out.println(elapsed + "");
        }
        return result;
    }

    /**
     * Checks in order: same reference, Product type, the other's canEqual, price, timestamp, then
     * name, description and category, returning false at the first difference; a null string
     * equals only another null.
     */
    @Override
    public boolean equals(Object o) {
        long startTime = System.currentTimeMillis();
        if (o == this) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1766547532169L) {
                System.out.println(elapsed + "");
            }
            return true;
        }
        if (!(o instanceof Product)) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1766547532169L) {
                System.out.println(elapsed + "");
            }
            return false;
        }
        Product other = (Product) o;
        if (!other.canEqual(this)) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1766547532169L) {
                System.out.println(elapsed + "");
            }
            return false;
        }
        // Double.compare rather than ==, so two NaN prices count as equal and 0.0 differs from
        // -0.0, matching the bit-based hash of the price.
        if (Double.compare(getPrice(), other.getPrice()) != 0) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1766547532169L) {
                System.out.println(elapsed + "");
            }
            return false;
        }
        if (getTimestamp() != other.getTimestamp()) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1766547532169L) {
                System.out.println(elapsed + "");
            }
            return false;
        }
        String thisName = getName();
        String otherName = other.getName();
        if (thisName == null ? otherName != null : !thisName.equals(otherName)) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1766547532169L) {
                System.out.println(elapsed + "");
            }
            return false;
        }
        String thisDescription = getDescription();
        String otherDescription = other.getDescription();
        if (thisDescription == null ? otherDescription != null : !thisDescription.equals(otherDescription)) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1766547532169L) {
                System.out.println(elapsed + "");
            }
            return false;
        }
        String thisCategory = getCategory();
        String otherCategory = other.getCategory();
        if (thisCategory == null ? otherCategory != null : !thisCategory.equals(otherCategory)) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1766547532169L) {
                System.out.println(elapsed + "");
            }
            return false;
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547532169L) {
            System.out.println(elapsed + "");
        }
        return true;
    }

    /**
     * Combines the fields in the same order equals checks them, multiplying the running result by
     * 59 and adding each field's hash, with 43 for a null string. For a new Product with every
     * field at its default: 59 after price, 3481 after timestamp, then 205422, 12119941 and
     * finally 715076562.
     */
    @Override
    public int hashCode() {
        long startTime = System.currentTimeMillis();
        final int prime = 59;
        int result = 1;
        long priceBits = Double.doubleToLongBits(getPrice());
        // Folds the 64 price bits into 32 by xoring the high half into the low half before
        // truncating; doubleToLongBits maps every NaN to one bit pattern, so equal NaN prices hash
        // alike.
        result = result * prime + (int) (priceBits ^ priceBits >>> 32);
        long timestampValue = getTimestamp();
        result = result * prime + (int) (timestampValue >>> 32 ^ timestampValue);
        String nameValue = getName();
        result = result * prime + (nameValue == null ? 43 : nameValue.hashCode());
        String descriptionValue = getDescription();
        result = result * prime + (descriptionValue == null ? 43 : descriptionValue.hashCode());
        String categoryValue = getCategory();
        result = result * prime + (categoryValue != null ? categoryValue.hashCode() : 43);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547532169L) {
            System.out.println(elapsed + "");
        }
        return result;
    }

    /**
     * Joins the fields between decrypted separators; a null field appears as the text null because
     * string concatenation converts it.
     */
    @Override
    public String toString() {
        long startTime = System.currentTimeMillis();
        String result = StringCipher.decryptString("") + getName()
                + StringCipher.decryptString("") + getDescription()
                + StringCipher.decryptString("") + getPrice()
                + StringCipher.decryptString("") + getCategory()
                + StringCipher.decryptString("") + getTimestamp() + StringCipher.decryptString("");
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547532169L) {
            System.out.println(elapsed + "");
        }
        return result;
    }

    public void setDescription(String description) {
        long startTime = System.currentTimeMillis();
        this.description = description;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547532169L) {
            System.out.println(elapsed + "");
        }
    }

    public String getName() {
        long startTime = System.currentTimeMillis();
        String result = name;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547532169L) {
            System.out.println(elapsed + "");
        }
        return result;
    }

    /**
     * No validation is done: any double, including a negative value or NaN, is stored and later
     * returned as given.
     */
    public void setPrice(double price) {
        long startTime = System.currentTimeMillis();
        this.price = price;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547532169L) {
            System.out.println(elapsed + "");
        }
    }

    public double getPrice() {
        long startTime = System.currentTimeMillis();
        double result = price;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547532169L) {
            System.out.println(elapsed + "");
        }
        return result;
    }

    public String getCategory() {
        long startTime = System.currentTimeMillis();
        String result = category;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547532169L) {
            System.out.println(elapsed + "");
        }
        return result;
    }

    public String getDescription() {
        long startTime = System.currentTimeMillis();
        String result = description;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547532169L) {
            System.out.println(elapsed + "");
        }
        return result;
    }

    public void setName(String name) {
        long startTime = System.currentTimeMillis();
        this.name = name;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547532169L) {
            System.out.println(elapsed + "");
        }
    }

    public void setCategory(String category) {
        long startTime = System.currentTimeMillis();
        this.category = category;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547532169L) {
            System.out.println(elapsed + "");
        }
    }
}
