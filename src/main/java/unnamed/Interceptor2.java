/*
 * Contract for matching, handling and retry decisions on download task slots.
 */
package unnamed;

public interface Interceptor2 {
    boolean canHandle(DownloadTask.TaskSlot taskSlot);

    void handle(DownloadTask.TaskSlot task);

    boolean shouldRetry(DownloadTask.TaskSlot taskSlot);
}
