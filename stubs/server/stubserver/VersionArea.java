/*
 * Stand-in backend, app versions: /app/queryAppVersion answers from the version configured here,
 * and the new version's file is served for download.
 */
package stubserver;

import com.alibaba.fastjson.JSONObject;

public class VersionArea {

    /** The newest version the server knows; the app's own versionName means "no update". */
    public String appVersion = "1.4.0";
    /** "upgrade" forces the update; anything else offers it. */
    public String updateType = "optional";
    /** Release notes, lines separated by '#'. */
    public String remark = "";
    /** The new version's package, served at /download/app.apk. */
    public byte[] apk = new byte[0];

    private final StubServer server;

    VersionArea(StubServer server) {
        this.server = server;
        server.on("/app/queryAppVersion", this::queryAppVersion);
    }

    private JSONObject queryAppVersion(JSONObject params) {
        server.file("/download/app.apk", apk);
        JSONObject data = new JSONObject();
        data.put("appVersion", appVersion);
        data.put("updateType", updateType);
        data.put("remark", remark);
        data.put("downloadUrl", server.baseUrl() + "/download/app.apk");
        JSONObject out = StubServer.answer("0000", "ok");
        out.put("data", data);
        return out;
    }
}
