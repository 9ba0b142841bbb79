package unnamed;

/**
 * Stand-in for the SDK's API service (EventRegistrar binds it under ApiService): its server can't be had, and
 * nothing in the tree calls a member.
 */
public class ApiServiceImpl implements ApiService
{
}
