/*
 * Abstract immutable holder for the parameters of a fetch: wanted and held object ids, depth, a
 * filter, ref names, a limit, extra arguments and an optional token. The constructor throws
 * NullPointerException for a null collection or filter and stores the very objects it was given,
 * and each getter returns that same object.
 */
package unnamed;

import java.util.List;
import java.util.Objects;
import java.util.Set;

import org.eclipse.jgit.annotations.NonNull;
import org.eclipse.jgit.annotations.Nullable;
import org.eclipse.jgit.lib.ObjectId;

public abstract class FetchRequest {
  public FetchRequest(
          @NonNull Set<ObjectId> wantIds, int depth,
          @NonNull Set<ObjectId> haveIds, @NonNull FilterSpec filter,
          @NonNull Set<String> refNames, int limit, @NonNull List<String> arguments,
          @Nullable String token) {
    this.wantIds = Objects.requireNonNull(wantIds);
    this.depth = depth;
    this.haveIds = Objects.requireNonNull(haveIds);
    this.filter = Objects.requireNonNull(filter);
    this.refNames = Objects.requireNonNull(refNames);
    this.limit = limit;
    this.arguments = Objects.requireNonNull(arguments);
    // The token is the only reference left unchecked, so it may be null, as its @Nullable marking
    // says.
    this.token = token;
  }

  @Nullable
  public String getToken() {
    return token;
  }

  public int getLimit() {
    return limit;
  }

  @NonNull
  public List<String> getArguments() {
    return arguments;
  }

  @NonNull
  public Set<String> getRefNames() {
    return refNames;
  }

  @NonNull
  public FilterSpec getFilter() {
    return filter;
  }

  @NonNull
  public Set<ObjectId> getHaveIds() {
    return haveIds;
  }

  public int getDepth() {
    return depth;
  }

  @NonNull
  public Set<ObjectId> getWantIds() {
    return wantIds;
  }

  /**
   * The fields are public as well as final, so callers can read them directly without the getters.
   */
  public final Set<ObjectId> wantIds;

  public final int depth;

  public final Set<ObjectId> haveIds;

  public final FilterSpec filter;

  public final Set<String> refNames;

  public final int limit;

  public final List<String> arguments;

  @Nullable
  public final String token;
}
