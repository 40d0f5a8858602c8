/*
 * Makes download progress look further along when two per-download settings are both 1. It maps a
 * percent p in (0, 100) to the floor of sqrt(p) times 10 and scales the byte count to match.
 */
package ad.download;

import com.ss.android.socialbase.downloader.cd.b;

import ads.download.DownloadInfo;

public class PretendPercentOptimizer {

    /**
     * 开关打开且完成度在 (0, 100) 之间时返回 Math.sqrt(percent)*10
     *
     * @param percent       下载完成度
     * @param modelDownLoad modelDownLoad
     * @return 完成度
     */
    public static int scaleSqrtPercent(int modelDownLoad, int percent) {
        boolean optimizeEnable = percent > 0 && percent < 100 && isPretendEnabled(modelDownLoad);
        return optimizeEnable ? (int) (Math.sqrt(percent) * 10d) : percent;
    }

    /**
     * 模拟下载百分比
     *
     * @param modelDownLoad  modelDownLoad
     * @param currentBytes   当前已下载量
     * @param totalKilobytes 下载总额
     * @return 模拟后的数据
     */
    public static long scaleByPercent(int modelDownLoad, long currentBytes, long totalKilobytes) {
        if (!isPretendEnabled(modelDownLoad)) {
            return currentBytes;
        }

        if (currentBytes <= 0) {
            return 0L;
        }

        if (totalKilobytes <= 0) {
            return currentBytes;
        }

        // Example: 250 of 1000 gives percent 25, and sqrt 5 times 10 is 50, so 50 * 1000 / 100 =
        // 500 is returned; percents 0 and 100 come back unchanged.
        int percent = (int) (currentBytes * 100 / totalKilobytes);
        return (scaleSqrtPercent(modelDownLoad, percent) * totalKilobytes) / 100;
    }

    public static DownloadInfo optimisePercent(DownloadInfo info) {
        // The download id, cast to int, selects the settings; the object is changed in place and
        // returned.
        if (info != null && isPretendEnabled((int) info.downloadId)) {
            info.downloadedBytes = scaleByPercent((int) info.downloadId, info.downloadedBytes, info.totalBytes);
        }

        return info;
    }

    public static boolean isPretendEnabled(int metaModelDownload) {
        return b.b(metaModelDownload).b("pause_optimise_pretend_download_percent_switch",
                0) == 1 &&
                b.b(metaModelDownload).b("pause_optimise_switch", 0) == 1;
    }
}
