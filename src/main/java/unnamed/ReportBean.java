package unnamed;

/** A bean that EventReporter2.reportBean sends as it is, its fields by their names: the ad config's error reports. */
public class ReportBean
{
}
