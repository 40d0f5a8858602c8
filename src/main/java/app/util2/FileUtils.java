/*
 * Helpers that serve a local file as a WebView response, delete a directory tree, take a path's
 * extension and read a file as a JSON object. loadWebResponse picks its MIME type through
 * getFileExtension. Failures in loadWebResponse and readJsonFile are logged through Logger and
 * come back as a null result instead of an exception.
 */
package app.util2;

import android.text.TextUtils;
import android.webkit.MimeTypeMap;
import android.webkit.WebResourceResponse;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * 文件操作工具类
 */
public class FileUtils {

    /**
     * 生成一个网络响应资源
     *
     * @param filePath 文件路径
     * @return 响应资源
     */
    public static WebResourceResponse loadWebResponse(String filePath) {
        // Stays null when the path is empty, the file does not exist or any step below throws.
        WebResourceResponse webResourceResponse = null;
        if (!TextUtils.isEmpty(filePath)) {
            File file = new File(filePath);
            if (file.exists()) {
                try {
                    // The open stream is passed on as the response body rather than read here.
                    FileInputStream streamBg = new FileInputStream(file);
                    String ext = getFileExtension(filePath);
                    // For "a/b.js" the extension is "js". getMimeTypeFromExtension returns null
                    // for an unknown extension, and that null is passed to the response as is.
                    String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext);
                    Map<String, String> header = new HashMap<>();
                    // The wildcard CORS header lets a page of any origin read the served file.
                    header.put("Access-Control-Allow-Origin", "*");
                    webResourceResponse = new WebResourceResponse(mimeType, "UTF-8", streamBg);
                    webResourceResponse.setResponseHeaders(header);
                } catch (Throwable e) {
                    Logger.logException(e);
                }
            }
        }
        return webResourceResponse;
    }

    /**
     * 递归删除目录
     *
     * @param Path 文件路径
     */
    public static void deleteDir(String Path) {
        // Files are removed before their directory because File.delete only removes an empty
        // directory. A missing path or a plain file is left untouched.
        File file = new File(Path);
        if (file.exists() && file.isDirectory()) {
            // listFiles returns null on an I/O error; then only the delete of the directory itself
            // is tried.
            File[] files = file.listFiles();
            if (files != null) {
                for (File file2 : files) {
                    if (file2.isDirectory()) {
                        deleteDir(file2.getAbsolutePath());
                    } else {
                        file2.delete();
                    }
                }
            }
            file.delete();
        }
    }

    public static String getFileExtension(String filePath) {
        // Takes everything after the last dot, so "x/y.tar.gz" gives "gz". With no dot,
        // lastIndexOf is -1 and the whole path comes back. A dot only in a directory name, as in
        // "a.b/c", yields "b/c".
        return filePath.substring(filePath.lastIndexOf(".") + 1);

    }

    public static JSONObject readJsonFile(String filePath) {
        JSONObject jsonObject = null;
        try {
            StringBuilder builder = new StringBuilder();
            FileInputStream fin = new FileInputStream(filePath);
            BufferedReader localBufferedReader = new BufferedReader(new InputStreamReader(fin));
            String line;
            // readLine strips line endings, so lines are joined with no separator. JSON does not
            // need newlines outside its strings.
            while ((line = localBufferedReader.readLine()) != null) {
                builder.append(line);
            }
            localBufferedReader.close();
            String fileContent = builder.toString();
            Logger.logInfo("mspl", "readFileToJSON result=" + fileContent);
            // A missing file, a read error or invalid JSON is logged and leaves the result null.
            jsonObject = new JSONObject(fileContent);
        } catch (Throwable e) {
            Logger.logException(e);
        }
        return jsonObject;
    }
}
