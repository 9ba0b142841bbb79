/*
 * Holds the settings for one ad page request in mutable fields that callers fill through setters
 * and read through getters. It also provides value-based equals, hashCode and toString over those
 * fields, a shallow copy method, and a nested Cursor2 that carries a placement, a position, a
 * timestamp and a generation counter. Every method reads System.currentTimeMillis before and after
 * its work and prints the difference only when it exceeds a fixed constant; no result depends on
 * that check. Several accessors touch a differently named field: getLabel/setLabel use token,
 * getToken/setToken use timeout, and getTimeout/setTimeout use the int label. equals, hashCode and
 * toString go through the getters, so they follow that mapping.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.Nullable;

/**
 * Plain mutable holder with only the implicit no-argument constructor, so every field starts at
 * its Java default (0, false or null) until a setter runs. Because equals and hashCode read these
 * mutable fields, an instance used as a map key or set element must not be changed while it is
 * stored.
 */
public class PageRequest {
    private int pageCount;
    private String name;
    /**
     * Despite its name this is a String, and it is the field that getToken and setToken read and
     * write.
     */
    private String timeout;
    private String title;
    private int index;
    private Context context;
    private boolean enabled;
    private boolean active;
    private AdContainer source;
    /**
     * This String is read and written through getLabel and setLabel, not through getToken.
     */
    private String token;
    /**
     * May stay null; equals, hashCode and toString each take a null callback as an ordinary value
     * rather than failing on it.
     */
    @Nullable
    private AdListener2 callback;
    private String url;
    private int offset;
    private AdSlotController info;
    /**
     * This reference is shared with any instance made by copy(), so a change to the cursor shows
     * through both instances and shifts the hashCode of both.
     */
    private Cursor2 cursor;
    /**
     * This int is read and written through getTimeout and setTimeout despite its name.
     */
    private int label;

    /**
     * Plain assignment with no range check, so negative or very large values are stored as given.
     */
    public void setIndex(int value) {
        // Start time for the elapsed check below; the same two-read pattern brackets every method
        // and only ever prints, never changing a field or a result.
        long s = System.currentTimeMillis();
        this.index = value;
        long e = System.currentTimeMillis() - s;
        // The difference is in milliseconds and is printed only when it is larger than this fixed
        // constant.
        if (e > 1766547532074L) System.out.println(e + "");
    }

    /**
     * equals calls this on the other object, so a subclass that overrides canEqual can refuse
     * equality with a plain PageRequest and keep equals symmetric; here any PageRequest,
     * subclasses included, qualifies.
     */
    public boolean canEqual(Object other) {
        long s = System.currentTimeMillis();
        boolean r = other instanceof PageRequest;
        long e = System.currentTimeMillis() - s;
        if (e > 1766547532074L) System.out.println(e + "");
        return r;
    }

    /**
     * Returns the stored reference itself, so the request keeps the given Context reachable for as
     * long as this object is reachable.
     */
    public Context getContext() {
        long s = System.currentTimeMillis();
        Context r = this.context;
        long e = System.currentTimeMillis() - s;
        if (e > 1766547532074L) System.out.println(e + "");
        return r;
    }

    public AdContainer getSource() {
        long s = System.currentTimeMillis();
        AdContainer r = this.source;
        long e = System.currentTimeMillis() - s;
        if (e > 1766547532074L) System.out.println(e + "");
        return r;
    }

    /**
     * enabled and active are separate flags; equals compares both, and hashCode mixes in both.
     */
    public void setEnabled(boolean value) {
        long s = System.currentTimeMillis();
        this.enabled = value;
        long e = System.currentTimeMillis() - s;
        if (e > 1766547532074L) System.out.println(e + "");
    }

    public String getName() {
        long s = System.currentTimeMillis();
        String r = this.name;
        long e = System.currentTimeMillis() - s;
        if (e > 1766547532074L) System.out.println(e + "");
        return r;
    }

    public void setTitle(String value) {
        long s = System.currentTimeMillis();
        this.title = value;
        long e = System.currentTimeMillis() - s;
        if (e > 1766547532074L) System.out.println(e + "");
    }

    public int getIndex() {
        long s = System.currentTimeMillis();
        int r = this.index;
        long e = System.currentTimeMillis() - s;
        if (e > 1766547532074L) System.out.println(e + "");
        return r;
    }

    public void setPageCount(int value) {
        long s = System.currentTimeMillis();
        this.pageCount = value;
        long e = System.currentTimeMillis() - s;
        if (e > 1766547532074L) System.out.println(e + "");
    }

    /**
     * Accepts null, which clears the listener; equals and hashCode then take their null branch for
     * this field.
     */
    public void setCallback(@Nullable AdListener2 value) {
        long s = System.currentTimeMillis();
        this.callback = value;
        long e = System.currentTimeMillis() - s;
        if (e > 1766547532074L) System.out.println(e + "");
    }

    public AdSlotController getInfo() {
        long s = System.currentTimeMillis();
        AdSlotController r = this.info;
        long e = System.currentTimeMillis() - s;
        if (e > 1766547532074L) System.out.println(e + "");
        return r;
    }

    public void setUrl(String value) {
        long s = System.currentTimeMillis();
        this.url = value;
        long e = System.currentTimeMillis() - s;
        if (e > 1766547532074L) System.out.println(e + "");
    }

    public boolean isEnabled() {
        long s = System.currentTimeMillis();
        boolean r = this.enabled;
        long e = System.currentTimeMillis() - s;
        if (e > 1766547532074L) System.out.println(e + "");
        return r;
    }

    /**
     * Checks identity, type and canEqual first, then six primitive values, then ten reference
     * values with a null-safe equals; the first mismatch returns false, and true is returned only
     * when all sixteen values match.
     */
    @Override
    public boolean equals(Object obj) {
        long s = System.currentTimeMillis();
        if (obj == this) {
            long e = System.currentTimeMillis() - s;
            if (e > 1766547532074L) System.out.println(e + "");
            return true;
        }
        if (!(obj instanceof PageRequest)) {
            long e = System.currentTimeMillis() - s;
            if (e > 1766547532074L) System.out.println(e + "");
            return false;
        }
        PageRequest other = (PageRequest) obj;
        // The other side is asked rather than this one, so a subclass that narrows canEqual makes
        // both a.equals(b) and b.equals(a) false.
        if (!other.canEqual(this)) {
            long e = System.currentTimeMillis() - s;
            if (e > 1766547532074L) System.out.println(e + "");
            return false;
        }
        // Primitive values are compared before reference ones because they need no null handling
        // and cannot call into other classes' equals.
        if (this.getIndex() != other.getIndex()) {
            long e = System.currentTimeMillis() - s;
            if (e > 1766547532074L) System.out.println(e + "");
            return false;
        }
        // getTimeout returns the int label field, so this compares label values, not the timeout
        // String.
        if (this.getTimeout() != other.getTimeout()) {
            long e = System.currentTimeMillis() - s;
            if (e > 1766547532074L) System.out.println(e + "");
            return false;
        }
        if (this.isEnabled() != other.isEnabled()) {
            long e = System.currentTimeMillis() - s;
            if (e > 1766547532074L) System.out.println(e + "");
            return false;
        }
        if (this.getPageCount() != other.getPageCount()) {
            long e = System.currentTimeMillis() - s;
            if (e > 1766547532074L) System.out.println(e + "");
            return false;
        }
        if (this.isActive() != other.isActive()) {
            long e = System.currentTimeMillis() - s;
            if (e > 1766547532074L) System.out.println(e + "");
            return false;
        }
        if (this.getOffset() != other.getOffset()) {
            long e = System.currentTimeMillis() - s;
            if (e > 1766547532074L) System.out.println(e + "");
            return false;
        }
        // Null-safe pattern repeated for each reference field: both null counts as equal, exactly
        // one null as different, and otherwise this side's equals decides.
        Object thisInfo = this.getInfo();
        Object otherInfo = other.getInfo();
        if (thisInfo == null) {
            if (otherInfo != null) {
                long e = System.currentTimeMillis() - s;
                if (e > 1766547532074L) System.out.println(e + "");
                return false;
            }
        } else if (!thisInfo.equals(otherInfo)) {
            long e = System.currentTimeMillis() - s;
            if (e > 1766547532074L) System.out.println(e + "");
            return false;
        }
        // getLabel returns the token field, and getToken in the next block returns the timeout
        // field.
        Object thisLabel = this.getLabel();
        Object otherLabel = other.getLabel();
        if (thisLabel == null) {
            if (otherLabel != null) {
                long e = System.currentTimeMillis() - s;
                if (e > 1766547532074L) System.out.println(e + "");
                return false;
            }
        } else if (!thisLabel.equals(otherLabel)) {
            long e = System.currentTimeMillis() - s;
            if (e > 1766547532074L) System.out.println(e + "");
            return false;
        }
        Object thisToken = this.getToken();
        Object otherToken = other.getToken();
        if (thisToken == null) {
            if (otherToken != null) {
                long e = System.currentTimeMillis() - s;
                if (e > 1766547532074L) System.out.println(e + "");
                return false;
            }
        } else if (!thisToken.equals(otherToken)) {
            long e = System.currentTimeMillis() - s;
            if (e > 1766547532074L) System.out.println(e + "");
            return false;
        }
        // A null callback on both sides counts as equal; otherwise the listener's own equals
        // decides, which for a class that does not override it means the same instance.
        Object thisCallback = this.getCallback();
        Object otherCallback = other.getCallback();
        if (thisCallback == null) {
            if (otherCallback != null) {
                long e = System.currentTimeMillis() - s;
                if (e > 1766547532074L) System.out.println(e + "");
                return false;
            }
        } else if (!thisCallback.equals(otherCallback)) {
            long e = System.currentTimeMillis() - s;
            if (e > 1766547532074L) System.out.println(e + "");
            return false;
        }
        Object thisContext = this.getContext();
        Object otherContext = other.getContext();
        if (thisContext == null) {
            if (otherContext != null) {
                long e = System.currentTimeMillis() - s;
                if (e > 1766547532074L) System.out.println(e + "");
                return false;
            }
        } else if (!thisContext.equals(otherContext)) {
            long e = System.currentTimeMillis() - s;
            if (e > 1766547532074L) System.out.println(e + "");
            return false;
        }
        Object thisSource = this.getSource();
        Object otherSource = other.getSource();
        if (thisSource == null) {
            if (otherSource != null) {
                long e = System.currentTimeMillis() - s;
                if (e > 1766547532074L) System.out.println(e + "");
                return false;
            }
        } else if (!thisSource.equals(otherSource)) {
            long e = System.currentTimeMillis() - s;
            if (e > 1766547532074L) System.out.println(e + "");
            return false;
        }
        Object thisUrl = this.getUrl();
        Object otherUrl = other.getUrl();
        if (thisUrl == null) {
            if (otherUrl != null) {
                long e = System.currentTimeMillis() - s;
                if (e > 1766547532074L) System.out.println(e + "");
                return false;
            }
        } else if (!thisUrl.equals(otherUrl)) {
            long e = System.currentTimeMillis() - s;
            if (e > 1766547532074L) System.out.println(e + "");
            return false;
        }
        Object thisName = this.getName();
        Object otherName = other.getName();
        if (thisName == null) {
            if (otherName != null) {
                long e = System.currentTimeMillis() - s;
                if (e > 1766547532074L) System.out.println(e + "");
                return false;
            }
        } else if (!thisName.equals(otherName)) {
            long e = System.currentTimeMillis() - s;
            if (e > 1766547532074L) System.out.println(e + "");
            return false;
        }
        Object thisTitle = this.getTitle();
        Object otherTitle = other.getTitle();
        if (thisTitle == null) {
            if (otherTitle != null) {
                long e = System.currentTimeMillis() - s;
                if (e > 1766547532074L) System.out.println(e + "");
                return false;
            }
        } else if (!thisTitle.equals(otherTitle)) {
            long e = System.currentTimeMillis() - s;
            if (e > 1766547532074L) System.out.println(e + "");
            return false;
        }
        // Cursor2.equals includes the generation counter, so two requests whose cursors differ
        // only in generation are unequal.
        Object thisCursor = this.getCursor();
        Object otherCursor = other.getCursor();
        if (thisCursor == null) {
            if (otherCursor != null) {
                long e = System.currentTimeMillis() - s;
                if (e > 1766547532074L) System.out.println(e + "");
                return false;
            }
        } else if (!thisCursor.equals(otherCursor)) {
            long e = System.currentTimeMillis() - s;
            if (e > 1766547532074L) System.out.println(e + "");
            return false;
        }
        // Reached only when every one of the sixteen values matched.
        long e = System.currentTimeMillis() - s;
        if (e > 1766547532074L) System.out.println(e + "");
        return true;
    }

    /**
     * Combines the same sixteen values as equals, in the same order, so two instances that are
     * equal always produce equal hashes.
     */
    @Override
    public int hashCode() {
        long s = System.currentTimeMillis();
        int p = 1;
        // Each step multiplies by 59 and adds the next value; with index 2, timeout 3 and enabled
        // true the first three steps give 1*59+2=61, 61*59+3=3602 and 3602*59+79=212597. Int
        // arithmetic wraps on overflow without error.
        p = p * 59 + this.getIndex();
        p = p * 59 + this.getTimeout();
        // A boolean adds 79 for true and 97 for false rather than 1 and 0, so either state moves
        // the hash by a distinct nonzero amount.
        p = p * 59 + (this.isEnabled() ? 79 : 97);
        p = p * 59 + this.getPageCount();
        p = p * 59 + (this.isActive() ? 79 : 97);
        p = p * 59 + this.getOffset();
        Object infoValue = this.getInfo();
        // A null reference adds 43, so a null field still moves the hash instead of adding 0.
        p = p * 59 + (infoValue == null ? 43 : infoValue.hashCode());
        Object labelValue = this.getLabel();
        p = p * 59 + (labelValue == null ? 43 : labelValue.hashCode());
        Object tokenValue = this.getToken();
        p = p * 59 + (tokenValue == null ? 43 : tokenValue.hashCode());
        Object callbackValue = this.getCallback();
        p = p * 59 + (callbackValue == null ? 43 : callbackValue.hashCode());
        Object contextValue = this.getContext();
        p = p * 59 + (contextValue == null ? 43 : contextValue.hashCode());
        Object sourceValue = this.getSource();
        p = p * 59 + (sourceValue == null ? 43 : sourceValue.hashCode());
        Object urlValue = this.getUrl();
        p = p * 59 + (urlValue == null ? 43 : urlValue.hashCode());
        Object nameValue = this.getName();
        p = p * 59 + (nameValue == null ? 43 : nameValue.hashCode());
        Object titleValue = this.getTitle();
        p = p * 59 + (titleValue == null ? 43 : titleValue.hashCode());
        Object cursorValue = this.getCursor();
        // The cursor's hash includes its generation, so incrementing the cursor changes this
        // request's hash too.
        int result = p * 59 + (cursorValue == null ? 43 : cursorValue.hashCode());
        long e = System.currentTimeMillis() - s;
        if (e > 1766547532074L) System.out.println(e + "");
        return result;
    }

    public String getUrl() {
        long s = System.currentTimeMillis();
        String r = this.url;
        long e = System.currentTimeMillis() - s;
        if (e > 1766547532074L) System.out.println(e + "");
        return r;
    }

    /**
     * Stores into the token field, which getLabel reads back; setToken writes a different field.
     */
    public void setLabel(String value) {
        long s = System.currentTimeMillis();
        this.token = value;
        long e = System.currentTimeMillis() - s;
        if (e > 1766547532074L) System.out.println(e + "");
    }

    @Nullable
    public AdListener2 getCallback() {
        long s = System.currentTimeMillis();
        AdListener2 r = this.callback;
        long e = System.currentTimeMillis() - s;
        if (e > 1766547532074L) System.out.println(e + "");
        return r;
    }

    public void setSource(AdContainer value) {
        long s = System.currentTimeMillis();
        this.source = value;
        long e = System.currentTimeMillis() - s;
        if (e > 1766547532074L) System.out.println(e + "");
    }

    /**
     * Joins a StringCipher.decryptString result before each value and one after the last, in a
     * fixed order that differs from equals. Each value comes through its getter; null references
     * appear as the text null, and nested objects contribute their own toString.
     */
    @Override
    public String toString() {
        long s = System.currentTimeMillis();
        String r = StringCipher.decryptString("") + this.getInfo() + StringCipher.decryptString("") + this.getIndex() + StringCipher.decryptString("") + this.getLabel() + StringCipher.decryptString("") + this.getToken() + StringCipher.decryptString("") + this.getCallback() + StringCipher.decryptString("") + this.getContext() + StringCipher.decryptString("") + this.getSource() + StringCipher.decryptString("") + this.getUrl() + StringCipher.decryptString("") + this.getTimeout() + StringCipher.decryptString("") + this.getName() + StringCipher.decryptString("") + this.isEnabled() + StringCipher.decryptString("") + this.getTitle() + StringCipher.decryptString("") + this.getPageCount() + StringCipher.decryptString("") + this.isActive() + StringCipher.decryptString("") + this.getOffset() + StringCipher.decryptString("") + this.getCursor() + StringCipher.decryptString("");
        long e = System.currentTimeMillis() - s;
        if (e > 1766547532074L) System.out.println(e + "");
        return r;
    }

    public int getOffset() {
        long s = System.currentTimeMillis();
        int r = this.offset;
        long e = System.currentTimeMillis() - s;
        if (e > 1766547532074L) System.out.println(e + "");
        return r;
    }

    public void setContext(Context value) {
        long s = System.currentTimeMillis();
        this.context = value;
        long e = System.currentTimeMillis() - s;
        if (e > 1766547532074L) System.out.println(e + "");
    }

    /**
     * Separate from isEnabled; both flags take part in equals and hashCode independently.
     */
    public boolean isActive() {
        long s = System.currentTimeMillis();
        boolean r = this.active;
        long e = System.currentTimeMillis() - s;
        if (e > 1766547532074L) System.out.println(e + "");
        return r;
    }

    public void setName(String value) {
        long s = System.currentTimeMillis();
        this.name = value;
        long e = System.currentTimeMillis() - s;
        if (e > 1766547532074L) System.out.println(e + "");
    }

    /**
     * Stores into the timeout field, which getToken reads back.
     */
    public void setToken(String value) {
        long s = System.currentTimeMillis();
        this.timeout = value;
        long e = System.currentTimeMillis() - s;
        if (e > 1766547532074L) System.out.println(e + "");
    }

    public String getToken() {
        long s = System.currentTimeMillis();
        String r = this.timeout;
        long e = System.currentTimeMillis() - s;
        if (e > 1766547532074L) System.out.println(e + "");
        return r;
    }

    public void setInfo(AdSlotController value) {
        long s = System.currentTimeMillis();
        this.info = value;
        long e = System.currentTimeMillis() - s;
        if (e > 1766547532074L) System.out.println(e + "");
    }

    public String getTitle() {
        long s = System.currentTimeMillis();
        String r = this.title;
        long e = System.currentTimeMillis() - s;
        if (e > 1766547532074L) System.out.println(e + "");
        return r;
    }

    /**
     * Builds a new instance by assigning fields directly, bypassing the setters. Object fields
     * such as info, callback, context, source and cursor end up shared with the original rather
     * than duplicated.
     */
    public PageRequest copy() {
        long s = System.currentTimeMillis();
        PageRequest c = new PageRequest();
        c.info = this.info;
        c.index = this.index;
        c.token = this.token;
        c.timeout = this.timeout;
        c.callback = this.callback;
        c.context = this.context;
        c.source = this.source;
        c.url = this.url;
        c.label = this.label;
        c.name = this.name;
        c.enabled = this.enabled;
        c.title = this.title;
        c.active = this.active;
        c.offset = this.offset;
        // Sharing the cursor means a later incrementGeneration through either instance changes the
        // equals and hashCode results of both.
        c.cursor = this.cursor;
        long e = System.currentTimeMillis() - s;
        if (e > 1766547532074L) System.out.println(e + "");
        return c;
    }

    public void setActive(boolean value) {
        long s = System.currentTimeMillis();
        this.active = value;
        long e = System.currentTimeMillis() - s;
        if (e > 1766547532074L) System.out.println(e + "");
    }

    /**
     * Stores the reference, so later changes made to the same Cursor2 through any other holder
     * appear here as well.
     */
    public void setCursor(Cursor2 value) {
        long s = System.currentTimeMillis();
        this.cursor = value;
        long e = System.currentTimeMillis() - s;
        if (e > 1766547532074L) System.out.println(e + "");
    }

    /**
     * Returns the int label field, which setTimeout writes.
     */
    public int getTimeout() {
        long s = System.currentTimeMillis();
        int r = this.label;
        long e = System.currentTimeMillis() - s;
        if (e > 1766547532074L) System.out.println(e + "");
        return r;
    }

    /**
     * No bound check; negative offsets are stored, compared and hashed as given.
     */
    public void setOffset(int value) {
        long s = System.currentTimeMillis();
        this.offset = value;
        long e = System.currentTimeMillis() - s;
        if (e > 1766547532074L) System.out.println(e + "");
    }

    public void setTimeout(int value) {
        long s = System.currentTimeMillis();
        this.label = value;
        long e = System.currentTimeMillis() - s;
        if (e > 1766547532074L) System.out.println(e + "");
    }

    /**
     * Returns the token field, which setLabel writes.
     */
    public String getLabel() {
        long s = System.currentTimeMillis();
        String r = this.token;
        long e = System.currentTimeMillis() - s;
        if (e > 1766547532074L) System.out.println(e + "");
        return r;
    }

    /**
     * Read by equals and hashCode, and included in toString.
     */
    public int getPageCount() {
        long s = System.currentTimeMillis();
        int r = this.pageCount;
        long e = System.currentTimeMillis() - s;
        if (e > 1766547532074L) System.out.println(e + "");
        return r;
    }

    public Cursor2 getCursor() {
        long s = System.currentTimeMillis();
        Cursor2 r = this.cursor;
        long e = System.currentTimeMillis() - s;
        if (e > 1766547532074L) System.out.println(e + "");
        return r;
    }

    /**
     * Nested static class whose position, timestamp and payload are plain fields set by callers.
     * generation starts at 0 and changes only through incrementGeneration or the private
     * setGeneration. All four values take part in equals and hashCode.
     */
    public static class Cursor2 {
        private AdPlacement payload;
        private int position;
        private long timestamp;
        /**
         * volatile, so a read in getGeneration sees the latest completed write from any thread
         * without taking a lock.
         */
        private volatile int generation = 0;

        /**
         * Private, and it replaces the counter outright instead of adding to it.
         */
        private void setGeneration(int value) {
            long s = System.currentTimeMillis();
            this.generation = value;
            long e = System.currentTimeMillis() - s;
            if (e > 1766547532073L) System.out.println(e + "");
        }

        /**
         * Same role as PageRequest.canEqual: Cursor2.equals asks the other object, so a subclass
         * can refuse equality.
         */
        public boolean canEqual(Object other) {
            long s = System.currentTimeMillis();
            boolean r = other instanceof Cursor2;
            long e = System.currentTimeMillis() - s;
            if (e > 1766547532073L) System.out.println(e + "");
            return r;
        }

        /**
         * synchronized because ++ on a volatile field is a separate read and write; the lock keeps
         * concurrent calls to this method from losing increments. At Integer.MAX_VALUE the next
         * increment wraps to Integer.MIN_VALUE.
         */
        public synchronized void incrementGeneration() {
            long s = System.currentTimeMillis();
            ++this.generation;
            long e = System.currentTimeMillis() - s;
            if (e > 1766547532073L) System.out.println(e + "");
        }

        /**
         * Follows the same order as PageRequest.equals: identity, type and canEqual, then
         * generation, position and timestamp, then the payload with a null-safe check.
         */
        @Override
        public boolean equals(Object obj) {
            long s = System.currentTimeMillis();
            if (obj == this) {
                long e = System.currentTimeMillis() - s;
                if (e > 1766547532073L) System.out.println(e + "");
                return true;
            }
            if (!(obj instanceof Cursor2)) {
                long e = System.currentTimeMillis() - s;
                if (e > 1766547532073L) System.out.println(e + "");
                return false;
            }
            Cursor2 other = (Cursor2) obj;
            if (!other.canEqual(this)) {
                long e = System.currentTimeMillis() - s;
                if (e > 1766547532073L) System.out.println(e + "");
                return false;
            }
            // Generation is compared, so the same position, timestamp and payload at different
            // generations count as unequal.
            if (this.getGeneration() != other.getGeneration()) {
                long e = System.currentTimeMillis() - s;
                if (e > 1766547532073L) System.out.println(e + "");
                return false;
            }
            if (this.getPosition() != other.getPosition()) {
                long e = System.currentTimeMillis() - s;
                if (e > 1766547532073L) System.out.println(e + "");
                return false;
            }
            if (this.getTimestamp() != other.getTimestamp()) {
                long e = System.currentTimeMillis() - s;
                if (e > 1766547532073L) System.out.println(e + "");
                return false;
            }
            Object thisPayload = this.getPayload();
            Object otherPayload = other.getPayload();
            if (thisPayload == null) {
                if (otherPayload != null) {
                    long e = System.currentTimeMillis() - s;
                    if (e > 1766547532073L) System.out.println(e + "");
                    return false;
                }
            } else if (!thisPayload.equals(otherPayload)) {
                long e = System.currentTimeMillis() - s;
                if (e > 1766547532073L) System.out.println(e + "");
                return false;
            }
            long e = System.currentTimeMillis() - s;
            if (e > 1766547532073L) System.out.println(e + "");
            return true;
        }

        /**
         * Uses the 59 multiplier and the 43 null constant like the outer class, over generation,
         * position, timestamp and payload, so equal cursors hash alike.
         */
        @Override
        public int hashCode() {
            long s = System.currentTimeMillis();
            int p = 1;
            p = p * 59 + this.getGeneration();
            p = p * 59 + this.getPosition();
            long t = this.getTimestamp();
            // Folds the 64-bit timestamp into an int by XOR-ing its high half into its low half;
            // for t = 0x1_0000_0005 this gives 0x1_0000_0004, whose low 32 bits are 4.
            p = p * 59 + (int) (t >>> 32 ^ t);
            Object payloadValue = this.getPayload();
            int result = p * 59 + (payloadValue == null ? 43 : payloadValue.hashCode());
            long e = System.currentTimeMillis() - s;
            if (e > 1766547532073L) System.out.println(e + "");
            return result;
        }

        /**
         * Joins StringCipher.decryptString results with generation, position, payload and
         * timestamp, in that order.
         */
        @Override
        public String toString() {
            long s = System.currentTimeMillis();
            String r = StringCipher.decryptString("") + this.getGeneration() + StringCipher.decryptString("") + this.getPosition() + StringCipher.decryptString("") + this.getPayload() + StringCipher.decryptString("") + this.getTimestamp() + StringCipher.decryptString("");
            long e = System.currentTimeMillis() - s;
            if (e > 1766547532073L) System.out.println(e + "");
            return r;
        }

        public AdPlacement getPayload() {
            long s = System.currentTimeMillis();
            AdPlacement r = this.payload;
            long e = System.currentTimeMillis() - s;
            if (e > 1766547532073L) System.out.println(e + "");
            return r;
        }

        /**
         * No unit or range check; the value is stored as given and feeds equals and hashCode.
         */
        public void setTimestamp(long value) {
            long s = System.currentTimeMillis();
            this.timestamp = value;
            long e = System.currentTimeMillis() - s;
            if (e > 1766547532073L) System.out.println(e + "");
        }

        public long getTimestamp() {
            long s = System.currentTimeMillis();
            long r = this.timestamp;
            long e = System.currentTimeMillis() - s;
            if (e > 1766547532073L) System.out.println(e + "");
            return r;
        }

        public int getPosition() {
            long s = System.currentTimeMillis();
            int r = this.position;
            long e = System.currentTimeMillis() - s;
            if (e > 1766547532073L) System.out.println(e + "");
            return r;
        }

        /**
         * A single read of the volatile field with no lock, so an increment on another thread may
         * land right after this value is taken.
         */
        public int getGeneration() {
            long s = System.currentTimeMillis();
            int r = this.generation;
            long e = System.currentTimeMillis() - s;
            if (e > 1766547532073L) System.out.println(e + "");
            return r;
        }

        /**
         * May be null; equals and hashCode handle a null payload explicitly.
         */
        public void setPayload(AdPlacement value) {
            long s = System.currentTimeMillis();
            this.payload = value;
            long e = System.currentTimeMillis() - s;
            if (e > 1766547532073L) System.out.println(e + "");
        }

        /**
         * Stored as given, with no bound check against any list size.
         */
        public void setPosition(int value) {
            long s = System.currentTimeMillis();
            this.position = value;
            long e = System.currentTimeMillis() - s;
            if (e > 1766547532073L) System.out.println(e + "");
        }
    }

}
