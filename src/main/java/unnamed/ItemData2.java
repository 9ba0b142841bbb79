/*
 * Holds one item's date, month, day, type and state, alongside class-wide mutable codes for states
 * and types that all instances share.
 */
package unnamed;

import java.util.Date;

public class ItemData2 {
    public static int itemStateActive=1;
    public static int itemStateDone=2;

    public static int itemStateFailed=3;

    public static int getItemTypeMonth() {
        return itemTypeMonth;
    }

    /**
     * Static and non-final, so setItemTypeMonth changes this value for the whole program, not for
     * one item.
     */
    public static int itemTypeMonth=2;
    public static void setItemTypeMonth(int itemTypeMonth) {
        ItemData2.itemTypeMonth = itemTypeMonth;
    }


    public  static void setItemTypeDay(int itemTypeDay) {
        ItemData2.itemTypeDay = itemTypeDay;
    }

    public static int getItemTypeDay() {
        return itemTypeDay;
    }

    public static int itemTypeDay=1;
    public Date date;
    public  static int defaultItemState=4;
    /**
     * The literal 1 is not tied to itemTypeDay, so if setItemTypeDay changes that code, new items
     * still start at 1.
     */
    public int itemType=1;
    public String month;
    public String day;
    /**
     * Copied from defaultItemState when the object is built, so changing the default later affects
     * only items created afterwards.
     */
    public int itemState=defaultItemState;


    public int getItemType() {
        return itemType;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public void setMonth(String month) {
    this.month=month;
    }

    public Date getDate() {
        return date;
    }

    public void setItemType( int itemType) {
        this.itemType=itemType;
    }

    public void setDay(String day) {
        this.day=day;
    }

    public  void setItemState(int state) {
        this.itemState=state;
    }

    public int getItemState() {
        return itemState;
    }

    public String getMonth() {
        return month;
    }
    public String getDay() {
        return day;
    }


}
