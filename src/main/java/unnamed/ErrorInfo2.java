package unnamed;

/** A config request's failure as EventReporter2.reportBean sends it (PositionPoolManager): its code and message. */
public class ErrorInfo2 extends ReportBean {
    public String code;
    public String message;
}
