package unnamed;

/** A loader of a host source's ad (TimedAdLoader), bound to the ad and its view state (AdLoadHelper2). */
public interface AdSourceLoader {
    void setup(AdController2 adController, ViewState3 viewState);
}
