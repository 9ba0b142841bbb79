/*
 * Copies each top-level asset whose name ends with a suffix built from params into its own
 * temporary file, and returns the paths of the copies that received data. params gets a value from
 * pgla.a as a prefix unless it already starts with it, and that suffix is matched against the
 * names from am.list(""). Each match is streamed out in 256-byte chunks. An IOException while
 * copying one asset is caught, so the loop goes on to the next asset.
 */
package app.device.probe;

/**
 * 资源提取器。
 */
public final class AssetExtractor extends Providers.Provider {

    @Override
    public final Object execute(long timeout, java.lang.String params, java.lang.Object context) throws java.lang.Throwable {
        android.content.res.AssetManager am = ContextHolder.getInstance().getAppContext().getAssets();
        // params must be non-null, since startsWith is called on it before any asset is read.
        java.lang.String searchPattern = params.startsWith((java.lang.String) com.volcengine.mobsecBiz.matrix.pgla.a(16777217, 0, 0L, "", new byte[]{}))
            ? params
            : (java.lang.String) com.volcengine.mobsecBiz.matrix.pgla.a(16777217, 0, 0L, "", new byte[]{}) + params;

        java.lang.String[] all = am.list("");
        java.util.ArrayList<java.lang.String> resultPaths = new java.util.ArrayList<>();

        for (int i = 0; i < all.length; i++) {
            if (all[i].endsWith(searchPattern)) {
                java.lang.String assetName = all[i];
                // The temp file is created outside the try, so an IOException from createTempFile
                // is not caught below and ends the whole call.
                java.io.File tmpFile = java.io.File.createTempFile(
                    (java.lang.String) com.volcengine.mobsecBiz.matrix.pgla.a(16777217, 0, 0L, "", new byte[]{}), "");
                java.lang.String tmpPath = tmpFile.getAbsolutePath();
                java.io.InputStream inputStream = null;
                java.io.OutputStream out = null;
                try {
                    inputStream = am.open(assetName);
                    out = new java.io.FileOutputStream(tmpPath);
                    byte[] buf = new byte[256];
                    int len;
                    long totalWritten = 0;
                    while ((len = inputStream.read(buf)) > 0) {
                        out.write(buf, 0, len);
                        totalWritten += len;
                    }
                    out.flush();
                    // Only non-empty copies are reported, so an empty asset adds no path even
                    // though its temp file was created.
                    if (totalWritten > 0) {
                        resultPaths.add(tmpPath);
                    }
                } catch (java.io.IOException e) {
                    com.bytedance.sdk.component.utils.n.vf(e);
                } finally {
                    StreamUtils.close(inputStream);
                    StreamUtils.close(out);
                }
            }
        }

        java.lang.String[] result = resultPaths.toArray(new java.lang.String[0]);
        return result;
    }
}
