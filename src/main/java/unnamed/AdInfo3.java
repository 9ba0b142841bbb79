package unnamed;

/** What a network hands on with a verified reward. */
public class AdInfo3
{
}
