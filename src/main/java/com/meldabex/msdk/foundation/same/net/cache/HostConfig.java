/*
 * Holds the process-wide set of endpoint hosts, ports and full URLs the SDK talks to, starting
 * from built-in defaults and then overriding them from the cached SDK config. The private
 * constructor fills every host from DomainNameUtils and joins each host with its path constants.
 * applyConfig later replaces hosts, rebuilds only the URLs that depend on them, and may also start
 * ReportManager. switchToNextHost swaps the setting host for an entry of a spare list chosen by
 * hostIndexA or hostIndexB, while updateSettingUrls and updateTcpSettingUrls keep the derived URLs
 * in step. Callers read most values straight from public fields, so a host change reaches the URLs
 * only after the matching rebuild step has run.
 */
package com.meldabex.msdk.foundation.same.net.cache;

import android.net.Uri;
import android.text.TextUtils;

import com.common.decrypt_string;
import com.meldabex.msdk.cache.AdConfig2;
import com.meldabex.msdk.cache.BidConfig;
import com.meldabex.msdk.cache.ConfigCache;
import com.meldabex.msdk.cache.SdkConfig;
import com.meldabex.msdk.cache2.ReportManager;
import com.meldabex.msdk.cache2.RequestConfig;
import com.meldabex.msdk.cache2.RequestTarget;
import com.meldabex.msdk.cache2.transport.http.HttpStack;
import com.meldabex.msdk.foundation.controller.SdkState;
import com.meldabex.msdk.foundation.same.DomainNameUtils;
import com.meldabex.msdk.foundation.same.report.ReportEncoder;
import com.meldabex.msdk.foundation.same.report.ReportHelper;
import com.meldabex.msdk.foundation.same.report.SocketHttpStack;
import com.meldabex.msdk.foundation.same.report.StringRequest;
import com.meldabex.msdk.foundation.tools.ConfigStore;
import com.meldabex.msdk.foundation.tools.Logger2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.regex.Pattern;

/**
 * Every public field is mutable and read directly by callers; each ...Url field is a cached
 * host-plus-path join that has to be rebuilt whenever its host field changes.
 */
public final class HostConfig {
    public String apiHost;
    private String apiPathFour;
    private String apiPathOne;
    private String apiPathThree;
    private String apiPathTwo;
    public String apiUrlFour;
    public String apiUrlOne;
    public String apiUrlThree;
    public String apiUrlTwo;
    public String appletsHost;
    public String cdnSpareSettingUrl;
    private String hbHost;
    private String hbPath;
    private String hbSecurePath;
    /**
     * Starts at 9988; applyConfig overwrites it with the revenue TCP port from the ad config.
     */
    public int hbPort;
    public String hbSecureUrl;
    public String hbUrl;
    public String analyticsHost;
    public String monitorHost;
    /**
     * Only stored and returned through setHostIndex and getHostIndex; nothing else in this class
     * reads it.
     */
    private int hostIndex;
    /**
     * Position in spareSettingHosts that switchToNextHost uses when tcpMode is false; hostIndexB
     * plays the same role for spareTcpSettingHosts.
     */
    public int hostIndexA;
    public int hostIndexB;
    /**
     * When true, switchToNextHost resets both indices to 0 after running past the end of a list,
     * so the next call starts again from the first spare.
     */
    public boolean wrapAround;
    private boolean reportEnabled;
    public String revenueHost;
    private String revenuePathOne;
    private String revenuePathTwo;
    public String privacyHost;
    public String revenueUrlOne;
    public String revenueUrlTwo;
    public int networkMode;
    private final String TAG = decrypt_string.decrypt(new int[]{62921, 155, 172, 184, 188, 172, 186, 189, 156, 187, 165, 156, 189, 160, 165});
    public ArrayList<String> spareSettingHosts;
    public ArrayList<String> spareTcpSettingHosts;
    public String settingUrlOne;
    public String settingUrlThree;
    public String settingUrlFive;
    private String settingPathFive;
    private String settingPathFour;
    private String settingPathOne;
    private String settingPathThree;
    private String settingPathTwo;
    public String settingUrlFour;
    public String settingUrlTwo;
    public String settingHost;
    public String tcpAnalyticsHost;
    public String tcpSettingHost;
    public String tcpSettingUrlFive;
    public String tcpSettingUrlFour;
    public String tcpSettingUrlOne;
    public String tcpSettingUrlThree;
    public String tcpSettingUrlTwo;
    /**
     * Set by applyConfig when the config's network mode is 2; it decides which spare list and
     * index switchToNextHost uses.
     */
    public boolean tcpMode;
    public int tcpPort;
    public int extraTcpPort;
    public String tcpMonitorHost;
    public int tcpMonitorPort;
    public String tcpRevenueHost;

    /**
     * Paths are fixed first because every URL below is host plus path. Setting URL names do not
     * follow path names: settingUrlOne uses settingPathTwo and settingUrlFour uses settingPathOne.
     * Both update methods repeat exactly this pairing.
     */
    private HostConfig() {
        this.hbPath = decrypt_string.decrypt(new int[]{6079, 144, 221, 214, 219});
        this.hbSecurePath = decrypt_string.decrypt(new int[]{4500, 187, 248, 251, 245, 240});
        this.apiPathOne = decrypt_string.decrypt(new int[]{29587, 188, 252, 227, 246, 253, 242, 227, 250, 188, 242, 247, 188, 229, 160});
        this.apiPathTwo = decrypt_string.decrypt(new int[]{37942, 25, 89, 70, 83, 88, 87, 70, 95, 25, 87, 82, 25, 64, 2});
        this.apiPathThree = decrypt_string.decrypt(new int[]{18680, 215, 151, 136, 157, 150, 153, 136, 145, 215, 153, 156, 215, 142, 205});
        this.apiPathFour = decrypt_string.decrypt(new int[]{24430, 65, 7, 3, 15, 9, 11});
        this.settingPathOne = decrypt_string.decrypt(new int[]{53332, 123, 57, 53, 36, 36, 61, 58, 51});
        this.settingPathTwo = decrypt_string.decrypt(new int[]{32026, 53, 105, 127, 110, 110, 115, 116, 125});
        this.settingPathThree = decrypt_string.decrypt(new int[]{61672, 199, 155, 140, 131, 199, 139, 157, 155, 156, 135, 133, 129, 140});
        this.settingPathFour = decrypt_string.decrypt(new int[]{50889, 230, 187, 172, 190, 168, 187, 173, 186, 172, 189, 189, 160, 167, 174});
        this.settingPathFive = decrypt_string.decrypt(new int[]{52252, 51, 125, 108, 108, 107, 125, 112, 112, 51, 111, 121, 104, 104, 117, 114, 123});
        this.revenuePathOne = decrypt_string.decrypt(new int[]{38190, 1, 76, 79, 90, 77, 70, 126, 79, 71, 74, 107, 88, 75, 64, 90});
        this.revenuePathTwo = decrypt_string.decrypt(new int[]{52165});
        this.hostIndex = 0;
        this.reportEnabled = true;
        this.privacyHost = DomainNameUtils.getInstance().DEFAULT_HOST_PRIVACY;
        this.tcpMonitorHost = DomainNameUtils.getInstance().DEFAULT_HOST_TCP_MONITOR;
        this.tcpRevenueHost = DomainNameUtils.getInstance().DEFAULT_HOST_TCP_REVENUE;
        // Default ports used before any config is applied; applyConfig can replace hbPort and
        // tcpMonitorPort.
        this.hbPort = 9988;
        this.tcpPort = 9377;
        this.extraTcpPort = 9377;
        this.tcpMonitorPort = 9377;
        this.tcpMode = false;
        this.networkMode = 1;
        this.settingHost = DomainNameUtils.getInstance().DEFAULT_HOST_SETTING;
        this.hbHost = DomainNameUtils.getInstance().DEFAULT_HB_HOST;
        this.analyticsHost = DomainNameUtils.getInstance().DEFAULT_HOST_ANALYTICS;
        this.revenueHost = DomainNameUtils.getInstance().DEFAULT_HOST_REVENUE_DEFAULT;
        this.monitorHost = DomainNameUtils.getInstance().DEFAULT_HOST_MONITOR_DEFAULT;
        this.apiHost = DomainNameUtils.getInstance().DEFAULT_HOST_API;
        this.tcpSettingHost = DomainNameUtils.getInstance().DEFAULT_HOST_TCP_SETTING;
        this.appletsHost = DomainNameUtils.getInstance().DEFAULT_HOST_APPLETS;
        this.tcpAnalyticsHost = DomainNameUtils.getInstance().DEFAULT_HOST_TCP_ANALYTICS;
        // Derived URLs are computed once here from the default hosts; later host changes need the
        // rebuild in applyConfig or in the update methods.
        this.hbUrl = this.hbHost + this.hbPath;
        this.hbSecureUrl = this.hbHost + this.hbSecurePath;
        this.apiUrlOne = this.apiHost + this.apiPathOne;
        this.apiUrlTwo = this.apiHost + this.apiPathTwo;
        this.apiUrlThree = this.apiHost + this.apiPathThree;
        this.apiUrlFour = this.apiHost + this.apiPathFour;
        this.settingUrlOne = this.settingHost + this.settingPathTwo;
        this.settingUrlTwo = this.settingHost + this.settingPathThree;
        this.settingUrlThree = this.settingHost + this.settingPathFour;
        this.settingUrlFour = this.settingHost + this.settingPathOne;
        this.settingUrlFive = this.settingHost + this.settingPathFive;
        this.tcpSettingUrlOne = this.tcpSettingHost + this.settingPathTwo;
        this.tcpSettingUrlTwo = this.tcpSettingHost + this.settingPathThree;
        this.tcpSettingUrlThree = this.tcpSettingHost + this.settingPathFour;
        this.tcpSettingUrlFour = this.tcpSettingHost + this.settingPathOne;
        this.tcpSettingUrlFive = this.tcpSettingHost + this.settingPathFive;
        this.revenueUrlOne = this.revenueHost + this.revenuePathOne;
        this.revenueUrlTwo = this.revenueHost + this.revenuePathTwo;
        this.cdnSpareSettingUrl = DomainNameUtils.getInstance().DEFAULT_CDN_SPARE_SETTING_URL;
        this.hostIndexA = 0;
        this.hostIndexB = 0;
        this.wrapAround = false;
        // The spare lists are taken from DomainNameUtils as they are; applyConfig inserts into
        // them at index 0.
        this.spareSettingHosts = DomainNameUtils.getInstance().SPARE_SETTING_HOST;
        this.spareTcpSettingHosts = DomainNameUtils.getInstance().SPARE_TCP_SETTING_HOST;
    }

    /**
     * Class-holder idiom: the JVM builds the instance once, on the first call, without explicit
     * locking.
     */
    public static HostConfig getInstance() {
        return HostConfigHolder.instance;
    }

    /**
     * Returns false for null or empty input. Otherwise the trimmed text has to match the whole
     * pattern, not just a prefix, because matches() is used; the pattern is compiled again on each
     * call.
     */
    private boolean isValidUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        return Pattern.compile(decrypt_string.decrypt(new int[]{19616, 136, 200, 212, 212, 208, 211, 220, 200, 212, 212, 208, 137, 154, 143, 143, 251, 141, 225, 141, 250, 193, 141, 218, 144, 141, 153, 219, 221, 139, 134, 224, 131, 143, 133, 159, 157, 222, 255, 220, 129, 154, 140, 142, 155, 253, 139, 251, 141, 225, 141, 250, 193, 141, 218, 144, 141, 153, 139, 134, 224, 131, 143, 133, 157, 222, 255, 220, 253})).matcher(url.trim()).matches();
    }

    /**
     * Returns the host part from Uri.parse(url).getHost(), which is null when the text has no
     * authority, such as a bare name without a scheme. For empty input, or if parsing throws, the
     * fixed string from the first assignment is returned.
     */
    private String extractHost(String url) {
        boolean empty = TextUtils.isEmpty(url);
        String host = decrypt_string.decrypt(new int[]{36514});
        if (empty) {
            return host;
        }
        try {
            host = Uri.parse(url).getHost();
        } catch (Throwable th) {
            Logger2.d(decrypt_string.decrypt(new int[]{48166, 116, 67, 87, 83, 67, 85, 82, 115, 84, 74, 115, 82, 79, 74}), th.getMessage());
        }
        return host;
    }

    /**
     * Any non-empty value yields a secure heartbeat URL: the second piece of the split becomes the
     * prefix for buildUrl, and a fixed string is used when there is no separator. Only an empty
     * value or an exception reaches the parity rule. Index 4 gives apiUrlThree and index 3 gives
     * apiUrlOne; a negative odd index such as -3 gives -1 from %, so it also gives apiUrlOne.
     */
    public final String pickUrl(String value, int index) {
        try {
            if (!TextUtils.isEmpty(value)) {
                String[] split = value.split(decrypt_string.decrypt(new int[]{10964, 139}));
                return buildUrl(true, split.length > 1 ? split[1] : decrypt_string.decrypt(new int[]{16290}));
            }
        } catch (Exception e) {
            Logger2.d(decrypt_string.decrypt(new int[]{57012, 230, 209, 197, 193, 209, 199, 192, 225, 198, 216, 225, 192, 221, 216}), e.getMessage());
        }
        return index % 2 == 0 ? this.apiUrlThree : this.apiUrlOne;
    }

    /**
     * Fills the placeholder token in the template URL. Secure mode substitutes prefix plus a fixed
     * suffix only when hbSecureUrl contains the token and prefix is non-empty. Otherwise, and
     * always in non-secure mode, the token becomes the fixed default text, so prefix has no effect
     * on hbUrl. If the token is absent, replace returns the URL unchanged.
     */
    public final String buildUrl(boolean secure, String prefix) {
        if (secure) {
            return (!this.hbSecureUrl.contains(decrypt_string.decrypt(new int[]{56130, 57, 63})) || TextUtils.isEmpty(prefix)) ? this.hbSecureUrl.replace(decrypt_string.decrypt(new int[]{56130, 57, 63}), decrypt_string.decrypt(new int[]{35453})) : this.hbSecureUrl.replace(decrypt_string.decrypt(new int[]{56130, 57, 63}), prefix + decrypt_string.decrypt(new int[]{63700, 249}));
        }
        return this.hbUrl.replace(decrypt_string.decrypt(new int[]{56130, 57, 63}), decrypt_string.decrypt(new int[]{35453}));
    }

    public final void setHostIndex(int index) {
        this.hostIndex = index;
    }

    public final int getHostIndex() {
        return this.hostIndex;
    }

    /**
     * Returns true when a spare exists at the current index. With 3 spares, hostIndexA values 0 to
     * 2 are used, while 3 is past size()-1 = 2 and gives false. The indices are only read here,
     * apart from the reset to 0, so a different spare is reached only when the caller changes
     * hostIndexA or hostIndexB.
     */
    public final boolean switchToNextHost() {
        try {
            // tcpMode selects which list and index are checked; a null list counts as exhausted.
            if (!this.tcpMode ? this.spareSettingHosts == null || this.hostIndexA > this.spareSettingHosts.size() - 1 : this.spareTcpSettingHosts == null || this.hostIndexB > this.spareTcpSettingHosts.size() - 1) {
                if (!this.wrapAround) {
                    return false;
                }
                // The reset happens only when wrapAround is set, and the call still returns false,
                // so the caller sees the end of the list once before the spares are reused.
                this.hostIndexA = 0;
                this.hostIndexB = 0;
                return false;
            }
            if (!this.tcpMode) {
                this.settingHost = this.spareSettingHosts.get(this.hostIndexA);
                updateSettingUrls();
                return true;
            } else if (isValidUrl(this.spareTcpSettingHosts.get(this.hostIndexB))) {
                return true;
            } else {
                this.tcpSettingHost = this.spareTcpSettingHosts.get(this.hostIndexB);
                updateTcpSettingUrls();
                return true;
            }
        } catch (Throwable th) {
            Logger2.e(decrypt_string.decrypt(new int[]{56504, 234, 221, 201, 205, 221, 203, 204, 237, 202, 212, 237, 204, 209, 212}), th.getMessage());
            return false;
        }
    }

    /**
     * Has to run after every settingHost change; it uses the same path pairing as the constructor.
     */
    public final void updateSettingUrls() {
        this.settingUrlOne = this.settingHost + this.settingPathTwo;
        this.settingUrlTwo = this.settingHost + this.settingPathThree;
        this.settingUrlThree = this.settingHost + this.settingPathFour;
        this.settingUrlFour = this.settingHost + this.settingPathOne;
        this.settingUrlFive = this.settingHost + this.settingPathFive;
    }

    /**
     * TCP counterpart of updateSettingUrls, rebuilding from tcpSettingHost with the same paths.
     */
    public final void updateTcpSettingUrls() {
        this.tcpSettingUrlOne = this.tcpSettingHost + this.settingPathTwo;
        this.tcpSettingUrlTwo = this.tcpSettingHost + this.settingPathThree;
        this.tcpSettingUrlThree = this.tcpSettingHost + this.settingPathFour;
        this.tcpSettingUrlFour = this.tcpSettingHost + this.settingPathOne;
        this.tcpSettingUrlFive = this.tcpSettingHost + this.settingPathFive;
    }

    /**
     * Overrides the defaults from the SDK config cached for the current app key; with no cached
     * config nothing changes. Each block rebuilds only the URLs whose host it changed, so
     * revenueUrlOne follows revenueHost while revenueUrlTwo follows monitorHost. Repeated calls
     * apply the values again and insert the agent hosts into the spare lists again each time.
     */
    public final void applyConfig() {
        SdkConfig loadConfig = ConfigCache.getInstance().loadConfig(SdkState.getInstance().getAppKey());
        if (loadConfig != null) {
            AdConfig2 adConfig2 = loadConfig.getAdConfig();
            if (adConfig2 != null) {
                this.tcpRevenueHost = adConfig2.getRevenueTcpHost();
                // hbPort takes the revenue TCP port, replacing the 9988 default.
                this.hbPort = adConfig2.getRevenueTcpPort();
                this.revenueHost = adConfig2.getRevenueHost();
                this.revenueUrlOne = this.revenueHost + this.revenuePathOne;
            }
            BidConfig bidConfig = loadConfig.getBidConfig();
            if (bidConfig != null) {
                this.tcpMonitorHost = bidConfig.getMonitorTcpHost();
                this.tcpMonitorPort = bidConfig.getMonitorTcpPort();
                this.monitorHost = bidConfig.getMonitorHost();
                // revenueUrlTwo is built from monitorHost, not revenueHost, and it is the HTTP
                // target for reporting below.
                this.revenueUrlTwo = this.monitorHost + this.revenuePathTwo;
                if (loadConfig != null) {
                    BidConfig reportConfig = loadConfig.getBidConfig();
                    // Reporting is set up only when a bid config exists and its report mode is not
                    // 1.
                    if (reportConfig != null && reportConfig.getReportMode() != 1) {
                        ConfigStore configStore = ConfigStore.getInstance();
                        int defaultMode = ConfigStore.getInstance().getInt(decrypt_string.decrypt(new int[]{4987, 15, 36, 9, 36, 15}), 0);
                        int mode = configStore.readInt(decrypt_string.decrypt(new int[]{14878, 115, 113, 112, 119, 106, 113, 108}), decrypt_string.decrypt(new int[]{41089, 245, 248, 241, 228}), defaultMode);
                        // Only 0 and 1 are accepted as transport modes; any other stored value,
                        // such as 5, falls back to 0 (HTTP).
                        if (mode != 0 && mode != 1) {
                            mode = 0;
                        }
                        // Mode 1 sends over a socket stack to tcpMonitorHost and tcpMonitorPort.
                        // Otherwise it sends over HTTP to revenueUrlTwo with port 0. When
                        // applyConfig is reached through getInstance, HostConfigHolder.instance is
                        // this object, so it sees the monitor values just assigned. Stored
                        // overrides fall back to a max age of 604800000 ms (7 days), cache and
                        // batch sizes of 50, a 15000 ms timeout and 2 retries.
                        RequestConfig requestConfig = new RequestConfig.Builder().setListener(new StringRequest()).setFallback(new ReportEncoder()).setModeAndTransport(mode, mode == 1 ? new RequestTarget(new SocketHttpStack((byte) 2), HostConfigHolder.instance.tcpMonitorHost, HostConfigHolder.instance.tcpMonitorPort) : new RequestTarget(new HttpStack(), HostConfigHolder.instance.revenueUrlTwo, 0)).setMaxAgeMillis(ConfigStore.getInstance().getInt(decrypt_string.decrypt(new int[]{14854, 114, 89, 107, 89, 99, 89, 114}), 604800000)).setCacheSize(ConfigStore.getInstance().getInt(decrypt_string.decrypt(new int[]{43516, 136, 163, 145, 163, 153, 163, 143}), 50)).setBatchSize(ConfigStore.getInstance().getInt(decrypt_string.decrypt(new int[]{12021, 129, 170, 152, 170, 135, 170, 150}), 50)).setTimeoutMillis(ConfigStore.getInstance().getInt(decrypt_string.decrypt(new int[]{23700, 224, 203, 249, 203, 224}), 15000)).setRetryCount(ConfigStore.getInstance().getInt(decrypt_string.decrypt(new int[]{13897, 61, 22, 36, 22, 59, 22, 61, 22, 58}), 2)).build();
                        ReportManager reportManager = ReportManager.getInstance();
                        // The report interval is converted from seconds to milliseconds; for
                        // example, 30 becomes 30000.
                        reportManager.init(SdkState.getInstance().getContext(), requestConfig, reportConfig.getReportIntervalSeconds() * 1000, ReportHelper.getBaseParams());
                    }
                }
            }
            // Network mode 2 turns on tcpMode, which changes the list switchToNextHost walks; the
            // raw mode value is kept as well.
            this.tcpMode = loadConfig.getNetworkMode() == 2;
            this.networkMode = loadConfig.getNetworkMode();
            // Config flag 2 turns reporting off.
            this.reportEnabled = !loadConfig.isFlagSet(2);
            if (loadConfig.getExtraParams() != null && loadConfig.getExtraParams().size() > 0) {
                HashMap<String, String> extraParams = loadConfig.getExtraParams();
                if (extraParams != null && extraParams.size() > 0) {
                    // The API host is replaced only by a non-empty value that passes isValidUrl,
                    // after which all four API URLs are rebuilt.
                    if (extraParams.containsKey(decrypt_string.decrypt(new int[]{2309, 115})) && !TextUtils.isEmpty(extraParams.get(decrypt_string.decrypt(new int[]{2309, 115}))) && isValidUrl(extraParams.get(decrypt_string.decrypt(new int[]{2309, 115})))) {
                        this.apiHost = extraParams.get(decrypt_string.decrypt(new int[]{2309, 115}));
                        this.apiUrlOne = this.apiHost + this.apiPathOne;
                        this.apiUrlTwo = this.apiHost + this.apiPathTwo;
                        this.apiUrlThree = this.apiHost + this.apiPathThree;
                        this.apiUrlFour = this.apiHost + this.apiPathFour;
                    }
                    // Same rule for the heartbeat host. Both the plain and the secure template are
                    // rebuilt, so buildUrl then uses the new host.
                    if (extraParams.containsKey(decrypt_string.decrypt(new int[]{42367, 23, 29})) && !TextUtils.isEmpty(extraParams.get(decrypt_string.decrypt(new int[]{42367, 23, 29}))) && isValidUrl(extraParams.get(decrypt_string.decrypt(new int[]{42367, 23, 29})))) {
                        this.hbHost = extraParams.get(decrypt_string.decrypt(new int[]{42367, 23, 29}));
                        this.hbUrl = this.hbHost + this.hbPath;
                        this.hbSecureUrl = this.hbHost + this.hbSecurePath;
                    }
                    if (extraParams.containsKey(decrypt_string.decrypt(new int[]{15282, 222, 213})) && !TextUtils.isEmpty(extraParams.get(decrypt_string.decrypt(new int[]{15282, 222, 213})))) {
                        String value = extraParams.get(decrypt_string.decrypt(new int[]{15282, 222, 213}));
                        // A value that looks like a URL goes to the HTTP analytics host; anything
                        // else is taken as a TCP host.
                        if (isValidUrl(value)) {
                            this.analyticsHost = value;
                        } else {
                            this.tcpAnalyticsHost = value;
                        }
                    }
                    // Handled after the previous key, so when both keys are present this one
                    // decides tcpAnalyticsHost. A URL is reduced to its host name, and if no host
                    // can be extracted the old value stays.
                    if (extraParams.containsKey(decrypt_string.decrypt(new int[]{55737, 213, 222, 205})) && !TextUtils.isEmpty(extraParams.get(decrypt_string.decrypt(new int[]{55737, 213, 222, 205})))) {
                        String tcpValue = extraParams.get(decrypt_string.decrypt(new int[]{55737, 213, 222, 205}));
                        if (isValidUrl(tcpValue)) {
                            tcpValue = extractHost(tcpValue);
                            if (!TextUtils.isEmpty(tcpValue)) {
                                this.tcpAnalyticsHost = tcpValue;
                            }
                        } else {
                            this.tcpAnalyticsHost = tcpValue;
                        }
                    }
                }
            }
            String userAgent = loadConfig.getUserAgent();
            if (!TextUtils.isEmpty(userAgent)) {
                // The config value becomes the setting host and is placed at index 0 of the
                // spares, so index 0 retries it first; existing spares shift up by one.
                this.settingHost = userAgent;
                updateSettingUrls();
                this.spareSettingHosts.add(0, this.settingHost);
            }
            String backupAgent = loadConfig.getBackupAgent();
            if (!TextUtils.isEmpty(backupAgent)) {
                // Same handling for the TCP setting host and its spare list.
                this.tcpSettingHost = backupAgent;
                updateTcpSettingUrls();
                this.spareTcpSettingHosts.add(0, this.tcpSettingHost);
            }
        }
    }

    private static final class HostConfigHolder {
        private static final HostConfig instance = new HostConfig();
    }

    public String defaultBackupAgent;
    public String defaultUserAgent;
    public int port;
}
