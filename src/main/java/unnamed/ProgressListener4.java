package unnamed;

public interface ProgressListener4 {
    void onBegin();

    void onUpdate(int stage, Label label);
}
