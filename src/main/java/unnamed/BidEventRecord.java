package unnamed;

/** The ad loader's bid record (AdLoaderWrapper): HttpResponse under the name the loader gives it. */
public class BidEventRecord extends HttpResponse
{
}
