/*
 * Maps an AdAutoStrategyResponse protobuf onto a Report: the first strategy list becomes the
 * report's pages and the V2 list its bookmarks. Each strategy turns into a Page whose sections
 * come from its tables and whose dimensions come from each table's details. buildSummary turns a
 * Report back into text with a page count and titles. Every method times itself and prints the
 * elapsed milliseconds only past a fixed threshold.
 */
package unnamed;

import android.text.TextUtils;

import com.talratra.guang.adcore.ad.data.pb.AdAutoStrategyProto.AdAutoStrategy;
import com.talratra.guang.adcore.ad.data.pb.AdAutoStrategyProto.AdAutoStrategyDetail;
import com.talratra.guang.adcore.ad.data.pb.AdAutoStrategyProto.AdAutoStrategyResponse;
import com.talratra.guang.adcore.ad.data.pb.AdAutoStrategyProto.AdAutoStrategyTable;

import java.util.ArrayList;
import java.util.List;

import unnamed.Report.Page;
import unnamed.Report.Section;

public class StrategyConverter {
    public static Report convertResponse(AdAutoStrategyResponse response) {
        long mmStart = System.currentTimeMillis();

        Report report = new Report();
        List<AdAutoStrategy> strategies = response.getAutoStrategiesList();
        // A non-null but empty list still sets an empty pages list on the report.
        if (strategies != null) {
            ArrayList<Report.Page> pages = new ArrayList<>();
            report.setPages(pages);
            for (AdAutoStrategy strategy : strategies) {
                // Same mapping as convertStrategy, written inline: id to title, position type to
                // number.
                Report.Page page = new Report.Page();
                page.setTitle(strategy.getAutoStrategyId());
                page.setNumber(strategy.getAdPositionType());
                ArrayList<Report.Section> sections = convertTables(strategy.getAdAutoStrategyTablesList());
                page.setSections(sections);
                pages.add(page);
            }
        }
        // V2 strategies fill the bookmarks instead and go through convertStrategy.
        strategies = response.getAutoV2StrategiesList();
        if (strategies != null) {
            ArrayList<Report.Page> pages = new ArrayList<>();
            report.setBookmarks(pages);

            for (AdAutoStrategy strategy : strategies) {
                Page page = convertStrategy(strategy);
                pages.add(page);
            }
        }

        long mmEnd = System.currentTimeMillis();
        long mmElapsed = mmEnd - mmStart;
        if (mmElapsed > 1766547531833L) {
            System.out.println(mmElapsed + "");
        }
        return report;
    }

    /**
     * Returns null, not an empty list, when there are no tables, so a page's sections can be null.
     */
    private static ArrayList<Section> convertTables(List<AdAutoStrategyTable> tables) {
        long mmStart = System.currentTimeMillis();

        ArrayList<Report.Section> sections = null;
        if (tables != null && tables.size() > 0) {
            sections = new ArrayList<>();
            for (AdAutoStrategyTable table : tables) {
                Report.Section section = new Report.Section();
                // Abscissa goes to start, the high bid to level and the low bid to end, with the
                // bids narrowed by an int cast.
                section.setStart(table.getAbscissa());
                section.setLevel((int) table.getBidPriceHigh());
                section.setEnd((int) table.getBidPriceLow());
                ArrayList<Report.Dimension> dimensions = convertDetails(table.getAutoStrategyDetailsList());
                section.setDimensions(dimensions);
                section.setLabels(table.getAdPlatformsList());
                sections.add(section);
            }
        }

        long mmEnd = System.currentTimeMillis();
        long mmElapsed = mmEnd - mmStart;
        if (mmElapsed > 1766547531833L) {
            System.out.println(mmElapsed + "");
        }
        return sections;
    }

    /**
     * Same null-for-empty rule as convertTables; ECPM gap high and low become width and height
     * through int casts, while ordinate and probability pass through as depth and weight.
     */
    private static ArrayList<Report.Dimension> convertDetails(List<AdAutoStrategyDetail> details) {
        long mmStart = System.currentTimeMillis();

        ArrayList<Report.Dimension> dimensions = null;
        if (details != null && details.size() > 0) {
            dimensions = new ArrayList<>();
            for (AdAutoStrategyDetail detail : details) {
                Report.Dimension dimension = new Report.Dimension();
                dimension.setWidth((int) detail.getEcpmGapHigh());
                dimension.setHeight((int) detail.getEcpmGapLow());
                dimension.setDepth(detail.getOrdinate());
                dimension.setWeight(detail.getProbability());
                dimensions.add(dimension);
            }
        }

        long mmEnd = System.currentTimeMillis();
        long mmElapsed = mmEnd - mmStart;
        if (mmElapsed > 1766547531833L) {
            System.out.println(mmElapsed + "");
        }
        return dimensions;
    }

    /**
     * Used for V2 strategies; sections stay null when the strategy has no tables.
     */
    public static Page convertStrategy(AdAutoStrategy strategy) {
        long mmStart = System.currentTimeMillis();

        Page page = new Page();
        page.setTitle(strategy.getAutoStrategyId());
        page.setNumber(strategy.getAdPositionType());
        ArrayList<Report.Section> sections = convertTables(strategy.getAdAutoStrategyTablesList());
        page.setSections(sections);

        long mmEnd = System.currentTimeMillis();
        long mmElapsed = mmEnd - mmStart;
        if (mmElapsed > 1766547531833L) {
            System.out.println(mmElapsed + "");
        }
        return page;
    }

    public static String buildSummary(Report report) {
        long mmStart = System.currentTimeMillis();

        ArrayList<Page> guide = report.getPages();
        ArrayList<Page> pages = report.getBookmarks();
        StringBuilder buffer = new StringBuilder();
        int numberOfPages = 0;
        List<Page> allPages = new ArrayList<>();
        String title = "";
        if (guide != null) {
            // The count adds both lists whichever branch below picks the listed titles, so 2 pages
            // and 3 bookmarks give 5.
            numberOfPages += guide.size();
        }
        // A title is set only when pages exist; bookmarks are listed only if that title is still
        // empty.
        if (numberOfPages > 0) {
            title = StringCipher.decryptString("");
            allPages.addAll(guide);
        }
        if (pages != null) {
            numberOfPages += pages.size();
        }
        if (TextUtils.isEmpty(title)) {
            title = StringCipher.decryptString("");
            allPages.addAll(pages);
        }
        buffer.append(title).append(StringCipher.decryptString("")).append(numberOfPages)
                .append(StringCipher.decryptString(""));
        // Each title is followed by a separator, and the whole list is bracketed by two further
        // strings.
        if (numberOfPages > 0) {
            buffer.append(StringCipher.decryptString(""));
            for (Page p : allPages) {
                buffer.append(p.getTitle()).append(StringCipher.decryptString(""));
            }
            buffer.append(StringCipher.decryptString(""));
        }

        long mmEnd = System.currentTimeMillis();
        long mmElapsed = mmEnd - mmStart;
        if (mmElapsed > 1766547531833L) {
            System.out.println(mmElapsed + "");
        }
        return buffer.toString();
    }
}
