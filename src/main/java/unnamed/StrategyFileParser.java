/*
 * Converts an ad auto-strategy protobuf response into a Report, and can render such a Report as a
 * summary string. parseResponse turns each flash config into a Page. Its sections come from
 * toGroups, which fills each Section's dimensions through toEcpmItems. Each address entry becomes
 * a bookmark Page through toAddressItem. describeStrategy reads pages and bookmarks back and
 * treats a null list as empty. Generic Report fields carry strategy data, for example title holds
 * the strategy id and code holds the address URL.
 */
package unnamed;

import com.talratra.guang.adcore.ad.data.pb.AdAutoStrategyFileProto;

import java.util.ArrayList;
import java.util.List;

public class StrategyFileParser {
    public static String describeStrategy(Report pReport) {

        ArrayList<Report.Page> pages = pReport.getPages();
        ArrayList<Report.Page> bookmarks = pReport.getBookmarks();
        StringBuilder stringBuilder = new StringBuilder();
        // A null list counts as size 0, so a Report whose pages or bookmarks were never set still
        // gives counts instead of failing.
        int size = pages != null ? pages.size() : 0;
        int size2 = bookmarks != null ? bookmarks.size() : 0;
        stringBuilder.append(StringCipher.decryptString(""));
        // The combined total is printed first: 3 pages and 2 bookmarks print 5, then 3 here and 2
        // after the page titles.
        int size3 = size + size2;
        stringBuilder.append(size3);
        stringBuilder.append(StringCipher.decryptString(""));
        stringBuilder.append(size);
        stringBuilder.append(StringCipher.decryptString(""));
        // The page titles and their enclosing text are added only when there is at least one page;
        // the bookmark block below follows the same rule.
        if (size > 0) {
            stringBuilder.append(StringCipher.decryptString(""));
            for (Report.Page page : pages) {
                stringBuilder.append(page.getTitle());
                stringBuilder.append(StringCipher.decryptString(""));
            }
            stringBuilder.append(StringCipher.decryptString(""));
        }
        stringBuilder.append(StringCipher.decryptString(""));
        stringBuilder.append(size2);
        stringBuilder.append(StringCipher.decryptString(""));
        if (size2 > 0) {
            stringBuilder.append(StringCipher.decryptString(""));
            for (Report.Page page : bookmarks) {
                stringBuilder.append(page.getTitle());
                stringBuilder.append(StringCipher.decryptString(""));
            }
            stringBuilder.append(StringCipher.decryptString(""));
        }

        return stringBuilder.toString();
    }

    private static Report.Page toAddressItem(AdAutoStrategyFileProto.AutoStrategyAddress pAutoStrategyAddress) {

        Report.Page page = new Report.Page();
        // Strategy id goes to title, ad position type to number and URL to code. Sections are set
        // to null because an address has no groups.
        page.setTitle(pAutoStrategyAddress.getAutoStrategyId());
        page.setNumber(pAutoStrategyAddress.getAdPositionType());
        page.setSections(null);
        page.setCode(pAutoStrategyAddress.getUrl());
        return page;
    }

    private static ArrayList<Report.Dimension> toEcpmItems(List<AdAutoStrategyFileProto.AdAutoStrategyItem> pAutoStrategyItemList) {


        ArrayList<Report.Dimension> ecpmItemArrayList;
        // A null or empty input gives null rather than an empty list, so anything reading a
        // Section's dimensions must handle null.
        if (pAutoStrategyItemList == null || pAutoStrategyItemList.size() <= 0) {
            ecpmItemArrayList = null;
        } else {
            ecpmItemArrayList = new ArrayList<>();
            for (AdAutoStrategyFileProto.AdAutoStrategyItem it : pAutoStrategyItemList) {
                Report.Dimension ecpmItem = new Report.Dimension();
                // The high ECPM gap goes into width and the low gap into height; both are narrowed
                // to int by a cast.
                ecpmItem.setWidth((int) it.getEcpmGapHigh());
                ecpmItem.setHeight((int) it.getEcpmGapLow());
                ecpmItem.setDepth(it.getOrdinate());
                ecpmItem.setWeight(it.getProbability());
                ecpmItemArrayList.add(ecpmItem);
            }
        }
        return ecpmItemArrayList;
    }

    public static Report parseResponse(AdAutoStrategyFileProto.AdAutoStrategyFileResponse pAutoStrategyFileResponse) {

        Report strategy = new Report();
        List<AdAutoStrategyFileProto.AdAutoStrategyConfig> strategyConfigs = pAutoStrategyFileResponse.getFlashList();
        // The pages list is attached to the Report before it is filled, so an empty flash list
        // leaves an empty, not null, pages list.
        if (strategyConfigs != null) {
            ArrayList<Report.Page> pageArrayList = new ArrayList<>();
            strategy.setPages(pageArrayList);
            for (AdAutoStrategyFileProto.AdAutoStrategyConfig strategyConfig : strategyConfigs) {
                Report.Page page = new Report.Page();
                page.setTitle(strategyConfig.getAutoStrategyId());
                page.setNumber(strategyConfig.getAdPositionType());
                page.setSections(toGroups(strategyConfig.getAdAutoStrategyTablesList()));
                pageArrayList.add(page);
            }
        }

        List<AdAutoStrategyFileProto.AutoStrategyAddress> addrConfigs = pAutoStrategyFileResponse.getAddrList();
        if (addrConfigs != null) {
            ArrayList<Report.Page> pageArrayList = new ArrayList<>();
            strategy.setBookmarks(pageArrayList);
            for (AdAutoStrategyFileProto.AutoStrategyAddress addrConfig : addrConfigs) {
                pageArrayList.add(toAddressItem(addrConfig));
            }
        }
        return strategy;
    }

    private static ArrayList<Report.Section> toGroups(List<AdAutoStrategyFileProto.AdAutoStrategyGroup> pAutoStrategyGroupList) {


        ArrayList<Report.Section> sectionArrayList;
        // A null or empty group list gives null sections, in the same way toEcpmItems handles its
        // input.
        if (pAutoStrategyGroupList == null || pAutoStrategyGroupList.size() <= 0) {
            sectionArrayList = null;
        } else {
            sectionArrayList = new ArrayList<>();
            for (AdAutoStrategyFileProto.AdAutoStrategyGroup it : pAutoStrategyGroupList) {
                Report.Section section = new Report.Section();
                section.setStart(it.getAbscissa());
                // start holds the abscissa, level the high bid price and end the low bid price;
                // keep this mapping in step with whatever reads Section.
                section.setLevel((int) it.getBidPriceHigh());
                section.setEnd((int) it.getBidPriceLow());
                section.setDimensions(toEcpmItems(it.getAutoStrategyDetailsList()));
                section.setLabels(it.getAdPlatformsList());
                sectionArrayList.add(section);
            }
        }

        return sectionArrayList;
    }
}
