/*
 * Keeps the last good location fix in memory and in one encrypted database row, and can hand it
 * back in place of an incoming location. shouldUpdateLastFix records each acceptable new fix and
 * says whether it is worth persisting, saveLastFix encrypts and writes it, and loadLastFix with
 * readLastFix reloads it behind a three-minute cache. fixLastLocation uses the cached fix to
 * replace a qualifying location when the fix is recent enough or comes from the same source.
 * lastFix, lastFixTime and lastFixDb are static, so every instance shares them, while the key, the
 * pending and saved records and the initialized flag belong to each instance.
 */
package app.diagnostics;

import android.content.Context;
import android.text.TextUtils;

import com.amap.api.location.AMapLocation;

import java.util.List;

import org.json.JSONObject;

/**
 * 最后一次定位信息的处理
 *
 */
public final class LastLocationManager {
    // 密钥
    public String encryptionKey = null;
    // 最后一次定位位置
    public static LastFixRecord lastFix = null;
    /**
     * Time the cached lastFix was last set or reloaded, not the fix's own time; loadLastFix trusts
     * lastFix for 180000 ms after it.
     */
    public static long lastFixTime = 0;
    /**
     * Newest accepted fix waiting for saveLastFix; savedFix is the one last written, and the two
     * are compared by identity to skip repeat writes.
     */
    public LastFixRecord pendingFix = null;
    public LastFixRecord savedFix = null;
    /**
     * Time of the last write; 0 means never, which lets the first accepted fix pass the 30-second
     * check in shouldUpdateLastFix.
     */
    public long savedTime = 0;
    public Context context;
    public static LocalDb lastFixDb;
    public boolean initialized = false;

    public LastLocationManager(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * 修改定位对象
     *
     * @param location 当前得到的定位对象
     * @param provider 当前定位来源
     * @param timeout  有效时间
     * @see AMapLocation
     */
    public final AMapLocation fixLastLocation(AMapLocation location, String provider, long timeout) {
        if (location == null) {
            return location;
        }
        // Only proceeds when Oooo000() is neither 0 nor 7 and Oooo0o0() is not 1; any other
        // location is returned as given.
        if (!(location.Oooo000() != 0 && location.Oooo0o0() != 1 && location.Oooo000() != 7)) {// 不满足修正条件
            return location;// 不处理
        }
        try {
            loadLastFix();// 懒载入最后一次定位
            if (lastFix == null || lastFix.getLocation() == null) {// 没有定位记录
                return location;
            }
            boolean isFix = true;
            if (TextUtils.isEmpty(provider)) {// 是否传入定位源参数，判断与上次定位的时间间隔是否有效
                // Without a provider the fix qualifies only if its stored time is 0 to timeout ms
                // ago, e.g. timeout 30000 and a fix saved 10000 ms ago qualifies, while a fix
                // stamped in the future does not.
                final long interval = PermissionUtil.currentTimeMillis() - lastFix.getTime();
                isFix = interval >= 0 && interval <= timeout;
                // The incoming location is marked with 3 here, or 2 in the other branch, before
                // the decision, so it keeps the mark even when it is returned unchanged.
                location.o000000O(3);

            } else {// 定位源是否相同
                isFix = PermissionUtil.isSameSource(lastFix.getSource(), provider);
                location.o000000O(2);
            }

            if (!isFix) {
                return location;
            }

            final AMapLocation original = location;
            // The setters below act on whatever lastFix.getLocation() returns; only Oooo0O0() is
            // carried over from the incoming location.
            location = lastFix.getLocation();
            location.o0ooOoO(9);
            location.oo000o(true);
            location.o0ooOO0(original.Oooo0O0());

        } catch (final Throwable e) {
            ErrorReporter.report(e,
                    "LastLocationManager", "fixLastLocation");
        }
        return location;
    }

    /**
     * 初始化
     */
    public final void initStorage() {
        if (initialized) {
            return;
        }
        try {
            // The key is derived once per instance and survives destroy; lastFixDb is static and
            // created once for all instances.
            if (encryptionKey == null) {
                encryptionKey = CipherUtil.deriveKey("MD5",
                        DeviceInfo.getKeyMaterial());
            }
            if (lastFixDb == null) {
                final TableInfo info = LocalDb
                        .forClass(LastFixRecordEntity.class);
                lastFixDb = new LocalDb(context, info);

            }

        } catch (final Throwable e) {
            ErrorReporter.report(e, "LastLocationManager",
                    "<init>:DBOperation");
        }
        // Set even when setup threw, so a failed setup is not retried until destroy clears the
        // flag.
        initialized = true;
    }

    /**
     * 记录最后一次定位，并判断是否需要保存定位记录
     */
    public final boolean shouldUpdateLastFix(AMapLocation location, String source) {
        if (context != null) {
            if (location != null && PermissionUtil.isValidFix(location)) {// 有效
                // A fix is recorded only if it is valid, Oooo0o0() is not 2, and it is neither
                // mock nor flagged by o000oOoO().
                if (location.Oooo0o0() != 2
                        && !location.isMock() // 不是模拟定位
                        && !location.o000oOoO()) {
                    final LastFixRecord currentLastFix = new LastFixRecord();
                    currentLastFix.setLocation(location);
                    if (location.Oooo0o0() == 1) {
                        // When Oooo0o0() is 1 the record keeps no source.
                        currentLastFix.setSource(null);
                    } else {
                        currentLastFix.setSource(source);
                    }
                    try {
                        // The in-memory fix and its timer change before the save decision, so even
                        // a fix that ends in false becomes the one fixLastLocation and
                        // getLastLocation use.
                        lastFix = currentLastFix;
                        lastFixTime = PermissionUtil.currentTimeMillis();
                        pendingFix = currentLastFix;
                        // 认为同一个点，不需要存
                        if (savedFix != null
                                && PermissionUtil.distanceBetween(savedFix.getLocation(),
                                currentLastFix.getLocation()) <= 500f) {
                            // A fix within 500 of the saved one, as distanceBetween measures it,
                            // is not saved; otherwise it is due only after more than 30000 ms
                            // since savedTime, e.g. 45000 ms later gives true and 20000 ms later
                            // gives false.
                            return false;
                        }
                        // 距上次存储超过30秒才需要更新定位记录
                        return (PermissionUtil.currentTimeMillis() - savedTime) > 30 * 1000;

                    } catch (final Throwable e) {
                        ErrorReporter.report(e,
                                "LastLocationManager", "setLastFix");

                    }
                }
            }
        }
        // 不需要更新定位记录
        return false;
    }

    /**
     * 获取存储的最后一次位置信息
     */
    public final AMapLocation getLastLocation() {
        loadLastFix();
        if (lastFix == null) {
            return null;
        }
        if (!PermissionUtil.isValidFix(lastFix.getLocation())) {
            return null;
        }
        return lastFix.getLocation();
    }

    /**
     * 保存最后一次位置信息
     */
    public final void saveLastFix() {
        try {
            initStorage();
            // Skips when nothing valid is pending, there is no database, the pending record is the
            // very object already saved, or its time is nonzero.
            if (pendingFix == null ||
                    !PermissionUtil.isValidFix(pendingFix.getLocation())
                    || lastFixDb == null || pendingFix == savedFix
                    || pendingFix.getTime() != 0) {
                return;
            }
            final LastFixRecord fix = pendingFix;
            final String location = fix.getLocation()
                    .o00000();
            final String source = fix.getSource();
            // Recorded before encrypting, so if a later step throws, the identity check still
            // treats this record as saved.
            savedFix = fix;
            String src = null;
            String loc = null;
            // The source is encrypted only alongside a non-empty location; both become hex strings
            // of UTF-8 bytes encrypted with encryptionKey.
            if (!TextUtils.isEmpty(location)) {
                loc = CryptoUtil.toHex(CipherUtil.encrypt(
                        location.getBytes("UTF-8"), encryptionKey));
                if (!TextUtils.isEmpty(source)) {
                    src = CryptoUtil.toHex(CipherUtil.encrypt(
                            source.getBytes("UTF-8"), encryptionKey));
                }
            }

            if (!TextUtils.isEmpty(loc)) {
                final LastFixRecord fixRecord = new LastFixRecord();
                fixRecord.setEncryptedLocation(loc);
                fixRecord.setTime(PermissionUtil.currentTimeMillis());
                fixRecord.setSource(src);
                // Every write targets row _id=1, so the table holds a single last-fix record, the
                // same row readLastFix queries.
                lastFixDb.update(fixRecord, "_id=1");
                savedTime = PermissionUtil.currentTimeMillis();
                if (lastFix != null) {
                    // When lastFix is still the pending record, this gives it a nonzero time, so
                    // the time check above also blocks saving it again.
                    lastFix.setTime(PermissionUtil.currentTimeMillis());
                }
            }

        } catch (final Throwable e) {
            ErrorReporter.report(e, "LastLocationManager",
                    "saveLastFix");
        }
    }

    /**
     * 停止
     */
    public final void destroy() {
        try {
            // Saves any pending fix first, then clears per-instance state; the static lastFix and
            // database stay for other instances.
            saveLastFix();
            savedTime = 0;
            initialized = false;
            pendingFix = null;
            savedFix = null;

        } catch (final Throwable e) {
            ErrorReporter.report(e, "LastLocationManager",
                    "destroy");
        }
    }

    /**
     * 懒载入最后一次定位
     */
    public final void loadLastFix() {
        // Reuses lastFix for up to 180000 ms after lastFixTime, e.g. set at 100000 and read at
        // 250000 is 150000 ms, so no reload happens.
        if (lastFix != null
                && (PermissionUtil.currentTimeMillis() - lastFixTime) <= 3 * 60 * 1000) {
            return;
        }
        final LastFixRecord fix = readLastFix();
        // The timer restarts even if the read yields nothing valid, keeping an older lastFix for
        // another three minutes; with no lastFix at all, every call reads again.
        lastFixTime = PermissionUtil.currentTimeMillis();
        if (fix != null && PermissionUtil.isValidFix(fix.getLocation())) {
            lastFix = fix;
        }
    }

    /**
     * 读取最后一次定位信息
     */
    public final LastFixRecord readLastFix() {
        if (context == null) {
            return null;
        }
        LastFixRecord fix = null;
        try {
            initStorage();
            if (lastFixDb == null) {
                return null;
            }
            final List<LastFixRecord> fixes = lastFixDb.query(
                    "_id=1", LastFixRecord.class);
            if (fixes == null || fixes.size() <= 0) {
                return null;
            }
            fix = fixes.get(0);
            // Both stored fields are hex of encrypted UTF-8; any step that yields null or empty
            // bytes leaves the decoded value null.
            final String location = fix.getEncryptedLocation();
            final String source = fix.getSource();
            String loc = null;
            final byte[] plainBytes = CryptoUtil.fromHex(location);
            if (plainBytes != null && plainBytes.length > 0) {
                final byte[] bytes = CipherUtil.decrypt(plainBytes,
                        encryptionKey);
                if (bytes != null && bytes.length > 0) {
                    loc = new String(bytes, "UTF-8");
                }
            }

            String src = null;
            final byte[] encrypedSrc = CryptoUtil.fromHex(source);
            if (encrypedSrc != null && encrypedSrc.length > 0) {
                final byte[] plainSrc = CipherUtil.decrypt(encrypedSrc,
                        encryptionKey);
                if (plainSrc != null && plainSrc.length > 0) {
                    src = new String(plainSrc, "UTF-8");
                }
            }
            // The stored encrypted source is replaced by the decrypted text, or by null when it
            // could not be decoded.
            fix.setSource(src);
            if (!TextUtils.isEmpty(loc)) {
                // The decrypted text is parsed as JSON into a fresh AMapLocation, which is
                // attached only if isValidLocation accepts it; a parse error goes to the catch
                // below.
                final AMapLocation amapLoc = new AMapLocation("");
                ErrorReporter.fillFromJson(amapLoc, new JSONObject(
                        loc));
                if (PermissionUtil.isValidLocation(amapLoc)) {
                    fix.setLocation(amapLoc);
                }
            }

        } catch (final Throwable e) {
            ErrorReporter.report(e, "LastLocationManager",
                    "readLastFix");
        }
        // Returns the record even without a usable location, and after an exception in whatever
        // state it reached; loadLastFix checks isValidFix itself.
        return fix;
    }
}
