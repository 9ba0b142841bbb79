package unnamed;

public interface AdProvider {
    String getName();
    AdConfig5 getSource();

}
