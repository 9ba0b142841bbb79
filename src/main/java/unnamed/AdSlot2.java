/*
 * Holds the settings for one ad slot: a prefix string, an AdLoader, a title, a description and the
 * expressAd, preload and closable flags. A slot is made through the nested builder. create takes
 * the starting prefix, the chained setters fill the builder's own copy of each field, and build
 * copies every field into a new slot through the static setters. Once a slot is built, the getters
 * read its fields back. prependPrefix and the public static setters are the only ways to change
 * it. Every method brackets its work with two System.currentTimeMillis calls and prints the
 * difference only when it exceeds a fixed long constant.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

public class AdSlot2 {
    /**
     * Starts as the prefix given to AdSlotBuilder.create or its setPrefix. prependPrefix can later
     * grow it at the front. It is null if the builder was given null.
     */
    private String prefix;
    private AdLoader loader;
    /**
     * The three flags stay false unless the builder's matching setter was called with true.
     */
    private boolean expressAd;
    private boolean preload;
    private boolean closable;
    private String title;
    private String description;

    /**
     * Static setter that writes the value into the given slot and returns that value, not the
     * slot, so calls cannot be chained. A null slot throws NullPointerException at the assignment.
     * The other static setters below follow the same shape.
     */
    public static String setPrefix(AdSlot2 slot, String prefix) {
        // The start and end readings of the wall clock bracket only the field assignment, so their
        // difference is normally 0 or a few milliseconds.
        long startTime = System.currentTimeMillis();
        slot.prefix = prefix;
        long endTime = System.currentTimeMillis();
        // The message is printed only if the elapsed milliseconds exceed this constant. When it is
        // printed it is the number followed by "ms)", for example "3ms)".
        if ((endTime - startTime) > 1766547532078L) {
            System.out.println(endTime - startTime + "ms)");
        }
        return prefix;
    }

    public static boolean setExpressAd(AdSlot2 slot, boolean expressAd) {
        long startTime = System.currentTimeMillis();
        slot.expressAd = expressAd;
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1766547532078L) {
            System.out.println(endTime - startTime + "ms)");
        }
        return expressAd;
    }

    public static String setTitle(AdSlot2 slot, String title) {
        long startTime = System.currentTimeMillis();
        slot.title = title;
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1766547532078L) {
            System.out.println(endTime - startTime + "ms)");
        }
        return title;
    }

    public static boolean setPreload(AdSlot2 slot, boolean preload) {
        long startTime = System.currentTimeMillis();
        slot.preload = preload;
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1766547532078L) {
            System.out.println(endTime - startTime + "ms)");
        }
        return preload;
    }

    public static String setDescription(AdSlot2 slot, String description) {
        long startTime = System.currentTimeMillis();
        slot.description = description;
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1766547532078L) {
            System.out.println(endTime - startTime + "ms)");
        }
        return description;
    }

    /**
     * Stores the loader reference itself. A slot built from a builder therefore shares the same
     * AdLoader object with that builder and with every other slot built from it.
     */
    public static AdLoader setLoader(AdSlot2 slot, AdLoader loader) {
        long startTime = System.currentTimeMillis();
        slot.loader = loader;
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1766547532078L) {
            System.out.println(endTime - startTime + "ms)");
        }
        return loader;
    }

    public static boolean setClosable(AdSlot2 slot, boolean closable) {
        long startTime = System.currentTimeMillis();
        slot.closable = closable;
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1766547532078L) {
            System.out.println(endTime - startTime + "ms)");
        }
        return closable;
    }

    /**
     * Returns the stored reference, which is null if the builder never had setLoader called.
     */
    public AdLoader getLoader() {
        long startTime = System.currentTimeMillis();
        AdLoader value = loader;
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1766547532078L) {
            System.out.println(endTime - startTime + "ms)");
        }
        return value;
    }

    public boolean getPreload() {
        long startTime = System.currentTimeMillis();
        boolean value = preload;
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1766547532078L) {
            System.out.println(endTime - startTime + "ms)");
        }
        return value;
    }

    public boolean getExpressAd() {
        long startTime = System.currentTimeMillis();
        boolean value = expressAd;
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1766547532078L) {
            System.out.println(endTime - startTime + "ms)");
        }
        return value;
    }

    public boolean getClosable() {
        long startTime = System.currentTimeMillis();
        boolean value = closable;
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1766547532078L) {
            System.out.println(endTime - startTime + "ms)");
        }
        return value;
    }

    public String getDescription() {
        long startTime = System.currentTimeMillis();
        String value = description;
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1766547532078L) {
            System.out.println(endTime - startTime + "ms)");
        }
        return value;
    }

    public String getTitle() {
        long startTime = System.currentTimeMillis();
        String value = title;
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1766547532078L) {
            System.out.println(endTime - startTime + "ms)");
        }
        return value;
    }

    /**
     * Puts the argument in front of the current prefix. For example, prefix "slot" with
     * prependPrefix("main_") becomes "main_slot", and a second call with "a_" gives "a_main_slot".
     */
    public void prependPrefix(String append) {
        long startTime = System.currentTimeMillis();
        // String concatenation turns a null operand into "null". A null prefix with append "x"
        // gives "xnull", and a null append gives "null" plus the prefix.
        prefix = append + prefix;
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1766547532078L) {
            System.out.println(endTime - startTime + "ms)");
        }
    }

    public String getPrefix() {
        long startTime = System.currentTimeMillis();
        String value = prefix;
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1766547532078L) {
            System.out.println(endTime - startTime + "ms)");
        }
        return value;
    }

    /**
     * Private, so code outside this class cannot construct a slot directly; build is the only
     * place in this class that does.
     */
    private AdSlot2(){}

    /**
     * Mutable collector for the slot fields, used as create, then any number of setters, then
     * build. Fields never set keep Java defaults: null for the strings and the loader, false for
     * the flags.
     */
    public static final class AdSlotBuilder {
        private String prefix;
        private AdLoader loader;
        private boolean expressAd;
        private boolean preload;
        private boolean closable;
        private String title;
        private String description;

        /**
         * Private, so create is the only way to obtain a builder.
         */
        private AdSlotBuilder(String prefix) {
            this.prefix = prefix;
        }

        public static AdSlotBuilder create(String prefix) {
            long startTime = System.currentTimeMillis();
            AdSlotBuilder adSlotBuilder = new AdSlotBuilder(prefix);
            long endTime = System.currentTimeMillis();
            if ((endTime - startTime) > 1766547532077L) {
                System.out.println(endTime - startTime + "ms)");
            }
            return adSlotBuilder;
        }

        /**
         * Each call makes a new AdSlot2 from the builder's current fields, so one builder can
         * produce several slots. Setter calls made after build do not change slots already built.
         */
        public AdSlot2 build() {
            long startTime = System.currentTimeMillis();
            AdSlot2 adSlot = new AdSlot2();
            // Each static setter writes a separate field, so the order of these seven calls does
            // not affect the result.
            AdSlot2.setPrefix(adSlot, prefix);
            AdSlot2.setDescription(adSlot, description);
            AdSlot2.setTitle(adSlot, title);
            AdSlot2.setLoader(adSlot, loader);
            AdSlot2.setClosable(adSlot, closable);
            AdSlot2.setExpressAd(adSlot, expressAd);
            AdSlot2.setPreload(adSlot, preload);
            long endTime = System.currentTimeMillis();
            if ((endTime - startTime) > 1766547532077L) {
                System.out.println(endTime - startTime + "ms)");
            }
            return adSlot;
        }

        /**
         * Each builder setter returns this so calls can be chained, for example
         * create("p").setTitle("t").setPreload(true).build(). Calling a setter twice keeps the
         * last value.
         */
        public AdSlotBuilder setPrefix(String prefix) {
            long startTime = System.currentTimeMillis();
            this.prefix = prefix;
            long endTime = System.currentTimeMillis();
            if ((endTime - startTime) > 1766547532077L) {
                System.out.println(endTime - startTime + "ms)");
            }
            return this;
        }

        public AdSlotBuilder setExpressAd(boolean expressAd) {
            long startTime = System.currentTimeMillis();
            this.expressAd = expressAd;
            long endTime = System.currentTimeMillis();
            if ((endTime - startTime) > 1766547532077L) {
                System.out.println(endTime - startTime + "ms)");
            }
            return this;
        }

        public AdSlotBuilder setTitle(String title) {
            long startTime = System.currentTimeMillis();
            this.title = title;
            long endTime = System.currentTimeMillis();
            if ((endTime - startTime) > 1766547532077L) {
                System.out.println(endTime - startTime + "ms)");
            }
            return this;
        }

        public AdSlotBuilder setPreload(boolean preload) {
            long startTime = System.currentTimeMillis();
            this.preload = preload;
            long endTime = System.currentTimeMillis();
            if ((endTime - startTime) > 1766547532077L) {
                System.out.println(endTime - startTime + "ms)");
            }
            return this;
        }

        public AdSlotBuilder setClosable(boolean closable) {
            long startTime = System.currentTimeMillis();
            this.closable = closable;
            long endTime = System.currentTimeMillis();
            if ((endTime - startTime) > 1766547532077L) {
                System.out.println(endTime - startTime + "ms)");
            }
            return this;
        }

        /**
         * Only the reference is kept. The same loader object reaches every slot this builder
         * builds afterwards.
         */
        public AdSlotBuilder setLoader(AdLoader loader) {
            long startTime = System.currentTimeMillis();
            this.loader = loader;
            long endTime = System.currentTimeMillis();
            if ((endTime - startTime) > 1766547532077L) {
                System.out.println(endTime - startTime + "ms)");
            }
            return this;
        }

        /**
         * A null description is stored as is and later returned unchanged by getDescription.
         */
        public AdSlotBuilder setDescription(String description) {
            long startTime = System.currentTimeMillis();
            this.description = description;
            long endTime = System.currentTimeMillis();
            if ((endTime - startTime) > 1766547532077L) {
                System.out.println(endTime - startTime + "ms)");
            }
            return this;
        }
    }

}
