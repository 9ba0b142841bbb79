package unnamed;

/** The SDK's service for its own server's API, reached through ServiceLocator (EventRegistrar binds it); nothing in the tree calls a member. */
public interface ApiService
{
}
