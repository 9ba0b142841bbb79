package unnamed;

// Function that returns an int
public interface ToIntMapper<T> {
  int applyAsInt(T value);
}
