package kr.evtano.xarvis;

import android.content.Context;
import android.os.AsyncTask;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

/**
 * Downloads one image into the app's private "xarvis" folder off the main thread and reports the
 * outcome to listener on the main thread. A file already present under the derived name counts as
 * done, and no request is made.
 */
public class ImageDownloadTask extends AsyncTask<Void, Void, Void> {
    public final String url;
    public final File directory;
    public boolean completed = false;
    public String filePath;
    public DownloadListener listener;

    public interface DownloadListener {
        void onDownloadResult(boolean completed, String filePath);
    }

    /**
     * Follows at most 5 redirects by hand, and only to http or https targets, then streams the
     * body into the file called name inside directory.
     */
    public final void download(String name, String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(new URL(url).openConnection());
        URLConnection cp = connection;
        int redirects = 0;
        boolean redirect;
        InputStream input;

        do {
            redirect = false;
            // Automatic following is off so every hop goes through the protocol and count check
            // below.
            if (cp instanceof HttpURLConnection) {
                ((HttpURLConnection) cp).setInstanceFollowRedirects(false);
            }
            input = cp.getInputStream();
            if (cp instanceof HttpURLConnection) {
                HttpURLConnection hcp = (HttpURLConnection) cp;
                int responseCode = hcp.getResponseCode();

                // 3xx redirects, except 304 (not modified) and the unused 306
                if (responseCode >= 300 && responseCode <= 307 && responseCode != 306 && responseCode != 304) {
                    URL base = hcp.getURL();
                    String loc = hcp.getHeaderField("Location");
                    URL target = null;
                    if (loc != null) {
                        target = new URL(base, loc);
                    }
                    hcp.disconnect();
                    // Redirect to the new URL unless it's a scary protocol.
                    if (target == null
                            || !(target.getProtocol().equals("http") || target.getProtocol().equals("https"))
                            || redirects >= 5) {
                        // Reached on a missing Location, a non-web protocol or a sixth redirect
                        // response; the counter is checked before it is raised.
                        throw new SecurityException("illegal URL redirect");
                    }
                    cp = (URLConnection) FirebasePerfUrlConnection.instrument(target.openConnection());
                    redirects++;
                    redirect = true;
                }
            }
        } while (redirect);

        BufferedInputStream bis = new BufferedInputStream(input);

        if (!directory.exists()) {
            directory.mkdirs();
        }

        // Rejects names that resolve outside directory, such as "../x.png", before any file is
        // opened.
        File newFile = resolveInDirectory(name);

        filePath = directory + File.separator + name;

        DataInputStream dis = new DataInputStream(bis);
        OutputStream os = new FileOutputStream(newFile);
        byte[] buffer = new byte[1024];
        int dw = 0;
        // read returns -1 only at end of stream; a count of 0 writes nothing.
        try {
            while ((dw = dis.read(buffer)) != -1) {
                os.write(buffer, 0, dw);
            }
        } catch (IOException e) {
            try {
                os.close();
            } catch (IOException ignored) {
            }
            newFile.delete();
            throw e;
        }
        os.close();
        // Set only after the whole body is written and the file is closed.
        completed = true;

        connection.disconnect();
        bis.close();
    }

    public ImageDownloadTask(Context context, String url) {
        this.url = url;
        this.directory = new File(context.getApplicationContext().getFilesDir(), "xarvis");
    }

    /**
     * Compares canonical paths so ".." segments and links are resolved first; the trailing
     * separator stops a sibling folder such as "xarvis2" from passing the prefix test.
     */
    private File resolveInDirectory(String name) throws IOException {
        File file = new File(directory, name);
        String base = directory.getCanonicalPath() + File.separator;
        if (!file.getCanonicalPath().startsWith(base)) {
            throw new IOException("invalid file name: " + name);
        }
        return file;
    }

    @Override
    public Void doInBackground(Void... voids) {
        String name = "";
        try {
            if (this.url.contains(".jpg") || this.url.contains("jpeg") || this.url.contains("png") || this.url.contains("bmp")) {
                int start = this.url.lastIndexOf('/');
                if (start >= 0) {
                    name = this.url.substring(start + 1);
                }
            } else {
                try {
                    int start = this.url.lastIndexOf('?');
                    if (start >= 0) {
                        name = this.url.substring(start + 1) + ".png";
                    } else {
                        start = this.url.lastIndexOf('/');
                        if (start >= 0) {
                            name = this.url.substring(start + 1) + ".png";
                        } else {
                            name = "temp.png";
                        }
                    }
                } catch (Exception ex) {
                    name = "temp.png";
                }
            }

            try {
                if (!directory.exists()) {
                    directory.mkdirs();
                }

                File newFile = resolveInDirectory(name);

                // An existing file is reused, so a changed image at the same URL is not fetched
                // again.
                if (!newFile.exists()) {
                    download(name, this.url);
                } else {
                    filePath = newFile.getAbsolutePath();
                    completed = true;
                }
            } catch (Exception ex) {
            }

        } catch (Exception ex) {
        }

        return null;
    }

    @Override
    public void onPostExecute(Void aVoid) {
        super.onPostExecute(aVoid);

        // Any failure above leaves completed false, and that flag is the only sign of it.
        if (listener != null) {
            listener.onDownloadResult(completed, filePath);
        }
    }
}
