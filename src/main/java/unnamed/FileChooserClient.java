/*
 * Forwards WebView file-chooser requests to a FileChooserCallback: multi-file requests go to
 * onFilesSelected, and both openFileChooser overloads go to onFileSelected with the accept type.
 */
package unnamed;

import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import wendu.dsbridge.DWebView;

public class FileChooserClient extends WebChromeClient implements DWebView.FileChooser {
    private FileChooserCallback listener;

    public FileChooserClient(FileChooserCallback listener) {
        this.listener = listener;
    }

    public interface FileChooserCallback {
        void onFileSelected(ValueCallback<Uri> callback, String acceptType);

        void onFilesSelected(ValueCallback<Uri[]> callback);
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {

        listener.onFilesSelected(filePathCallback);
        // Returning true tells the WebView the listener has taken over filePathCallback and will
        // invoke it.
        return true;
    }

    @Override
    public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
        listener.onFileSelected(uploadMsg, acceptType);
    }

    @Override
    public void openFileChooser(ValueCallback callback, String acceptType) {
        listener.onFileSelected(callback, acceptType);
    }

}
