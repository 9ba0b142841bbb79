/*
 * Looks up the attribute set of a single path, either in the working tree or in a commit's tree.
 * When none is found, it throws an IOException built from SettingsHolder's notFoundMessage. The
 * two static lookups stand apart from the instance methods, which form a default implementation
 * held in a replaceable static instance. That default offers no driver and no task, reports itself
 * unsupported, passes content through unchanged and wraps object streams with their length.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.PrintStream;
import java.text.MessageFormat;
import java.util.concurrent.Callable;

import org.eclipse.jgit.annotations.Nullable;
import org.eclipse.jgit.attributes.Attribute;
import org.eclipse.jgit.revwalk.RevCommit;
import org.eclipse.jgit.treewalk.TreeWalk;

/**
 * 检索特定的单个文件
 */
public class TreeEntryFinder {

    private static TreeEntryFinder instance = new TreeEntryFinder();

    /**
     * Replaces the shared static instance, so each later getInstance call returns the object
     * passed here.
     */
    public static void setInstance(TreeEntryFinder instance) {
        TreeEntryFinder.instance = instance;
    }

    public static TreeEntryFinder getInstance() {
        return instance;
    }

    /**
     * 通过给定的路径, 搜索具体的文件属性
     *
     * @throws IOException 找不到属性时
     */
    public static AttributeSet2 findPath(Repository repo, String path) throws IOException {

        try (TreeWalk tw = new TreeWalk(repo)) {
            FileTreeIterator fileTreeIterator = new FileTreeIterator(repo);
            // The iterator, the filter and the false flag are all handed to the walk before the
            // first step.
            tw.〇o0〇o0fmxt(fileTreeIterator);
            // 构造路径规则
            PathFilter pathFilter = PathFilter.create(path);
            tw.〇08Ofmxt(pathFilter);
            tw.〇〇0fmxt(false);

            AttributeSet2 attr = null;
            // Each step is tested against the same filter; the first included entry supplies the
            // result and ends the loop. When tw.O800〇008Ofmxt() is true, tw.〇oOfmxt() is called
            // before the next step.
            while (tw.o0fmxt()) {
                // 判断是否在当前指定路径结构中
                if (pathFilter.include(tw)) {
                    // 获取属性集
                    attr = tw.O8〇oO8〇88fmxt();
                    break;
                }

                if (tw.O800〇008Ofmxt()) {
                    tw.〇oOfmxt();
                }
            }
            // 属性集为空
            if (attr == null) {
                throw new IOException(
                        MessageFormat.format(
                                SettingsHolder.getInstance().notFoundMessage,
                                path));
            }
            return attr;
        }
    }

    /**
     * find attributes of path in revision
     *
     * @param repo       repository
     * @param path       path to find
     * @param startPoint commit to start search
     * @return attributes from tree iterator
     * @throws IOException if no attributes are found
     */
    public static AttributeSet2 findPathInCommit(Repository repo, String path, RevCommit startPoint) throws IOException {

        // A null commit falls back to the working-tree lookup.
        if (startPoint == null) {
            return findPath(repo, path);
        }

        // The factory may return null; try-with-resources skips close for a null resource, and a
        // null walk leads to the same IOException as a missing attribute set.
        try (TreeWalk tw = TreeWalk.OO〇8fmxt(repo, path, startPoint.getTree())) {
            AttributeSet2 attr = tw != null ? tw.O8〇oO8〇88fmxt() : null;
            if (attr != null) {
                return attr;
            }

            throw new IOException(
                    MessageFormat.format(
                            SettingsHolder.getInstance().notFoundMessage,
                            path));
        }
    }

    @Nullable
    public PrePushHook getDriver(Repository repo,
                                       PrintStream defaultOutputStream) {
        return null;
    }

    @Nullable
    public PrePushHook getMergeDriver(Repository repo,
                                            PrintStream outputStream,
                                            PrintStream errorOutputStream) {
        // Ignores errorOutputStream and delegates to getDriver, so a subclass that overrides
        // getDriver changes both.
        return getDriver(repo, outputStream);
    }

    @Nullable
    public TreeWalkTask getTreeWalkTask() {
        return null;
    }

    public boolean isSupported() {
        return false;
    }

    public boolean needsCleanup(Repository db) {
        return false;
    }

    /**
     * The default returns the content object itself and ignores repo and the attribute.
     */
    public ObjectContent apply(Repository r, ObjectContent content,
                                     Attribute a) throws IOException {
        return content;
    }

    /**
     * Gets stream which length is known
     *
     * @param repo           repository
     * @param objectStream   stream to wrap
     * @param length         total object size in bytes
     * @param streamFileName attribute of the object
     * @return stream with length
     * @throws IOException
     */
    public LengthAwareInputStream createStream(Repository repo, InputStream objectStream, long length, Attribute streamFileName)
            throws IOException {
        // repo and streamFileName are not used; only the stream and the length are kept.
        return new LengthAwareInputStream(objectStream, length);
    }

    public static interface TreeWalkTask extends Callable<Void> {

        /**
         * @param repo repository
         * @return task
         */
        TreeWalkTask withFilter(Repository repo);
    }

    public static final class LengthAwareInputStream extends InputStream {

        private InputStream stream;
        private long length;

        /**
         * Creates stream
         *
         * @param stream
         * @param length
         */
        public LengthAwareInputStream(InputStream stream,
                                     long length) {
            this.stream = stream;
            this.length = length;
        }

        public LengthAwareInputStream(SizedStream s) throws IOException {
            stream = s.getStream();
            length = s.getLength();
        }

        /**
         * Returns the length given at construction; reads go straight to the wrapped stream and
         * are not capped or counted against it.
         */
        public long getLength() {
            return length;
        }

        @Override
        public void close() throws IOException {
            stream.close();
        }

        @Override
        public int read() throws IOException {
            return stream.read();
        }

        @Override
        public int read(byte[] b,
                        int off,
                        int len) throws IOException {
            return stream.read(b, off, len);
        }
    }

}
