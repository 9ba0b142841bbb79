package unnamed;

public interface Provider extends AdCallback {
    AdListener3 getDelegate();
}
