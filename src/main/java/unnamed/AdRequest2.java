package unnamed;

/** One ad network as the ad engine reaches it (registered in AdSourceManager): its name and its start. */
public abstract class AdRequest2
{
}
