// Stand-in for the company business SDK's answer bean (com.branevan.game.business.data.SensorFilterData), which the
// tree lacks: the server's rules for which analytics events not to report, per event name.
package com.branevan.game.business.data;

import java.util.List;
import java.util.Map;

public class SensorFilterData
{
  private int code;
  private Data data;

  public int getCode() { return code; }

  public Data getData() { return data; }

  public static class Data
  {
    private Map<String, List<Rule>> map;

    public Map<String, List<Rule>> getMap() { return map; }
  }

  /** An event's rule: it applies from the user's n-th day on, to the events that match one group of conditions. */
  public static class Rule
  {
    private int userInitDays;
    private List<List<Condition>> profileList;

    public int getUserInitDays() { return userInitDays; }

    public List<List<Condition>> getProfileList() { return profileList; }
  }

  /** A condition on one property of the event: its name, the kind of match, the values it may take. */
  public static class Condition
  {
    private String name;
    private String rule;
    private List<String> list;

    public String getName() { return name; }

    public String getRule() { return rule; }

    public List<String> getList() { return list; }
  }
}
