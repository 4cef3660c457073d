/*
 * Carries out file commands sent as JSON against a directory under the cache. handleCommand checks
 * for the filePath and fileName parameters, builds the target from the cache directory and those
 * values, and passes it to ensurePathSafety before any action runs. It then dispatches on the
 * action name to the file manager. Most actions reply at once through the sender's b method.
 * saveFile replies later through a FileSaveCallback. Any exception is reported through the
 * sender's a method with its message.
 */
package unnamed;

import com.ironsource.C4;
import com.ironsource.Ha;
import com.ironsource.Ia;
import com.ironsource.P8;
import com.ironsource.mediationsdk.logger.IronLog;
import com.ironsource.sdk.utils.IronSourceStorageUtils;

import org.json.JSONObject;

public final class FileCommandHandler {

    public final String cacheDirName;
    public final com.ironsource.m6 fileManager;

    public FileCommandHandler(String dirName, com.ironsource.m6 manager) {
        this.cacheDirName = dirName;
        this.fileManager = manager;
    }

    /**
     * Adds errMsg to the command's reply object. If building that object fails, it logs the error
     * and returns an empty JSONObject, so callers always get a non-null reply.
     */
    public static JSONObject errorResult(Ha cmd, String message) {
        try {
            return cmd.e().put("errMsg", message);
        } catch (Exception e) {
            C4.d().a(e);
            IronLog.INTERNAL.error(e.toString());
            return new JSONObject();
        }
    }

    /**
     * Same fallback as errorResult, but stores the payload under "result".
     */
    public static JSONObject successResult(Ha cmd, JSONObject result) {
        try {
            return cmd.e().put("result", result);
        } catch (Exception e) {
            C4.d().a(e);
            IronLog.INTERNAL.error(e.toString());
            return new JSONObject();
        }
    }

    public final void handleCommand(JSONObject json, com.ironsource.sdk.controller.v.s.w callback) {
        String dirName = this.cacheDirName;
        Ha command = new Ha(json);
        Ia sender = new Ia(callback);
        try {
            String action = command.b();
            JSONObject params = command.c();
            // Both keys must be present for every action. Without them it throws, and the catch
            // below turns that into an error reply.
            if (!params.has("filePath") || !params.has("fileName")) {
                throw new Exception("Missing params for file");
            } else {
                String path = params.getString("filePath");
                String name = params.getString("fileName");
                P8 file = new P8(IronSourceStorageUtils.buildAbsolutePathToDirInCache(dirName, path), name);
                // Runs before the switch, so the check covers every action, including ones that
                // only read.
                IronSourceStorageUtils.ensurePathSafety(file, dirName);
                // Switches on hashCode first, then confirms with equals, so a different string
                // with a colliding hash breaks out without running an action.
                switch (action.hashCode()) {
                    case -2073025383:
                        if (!action.equals("saveFile")) break;
                        // No reply is sent here. The outcome goes back through the
                        // FileSaveCallback, which holds this handler, the sender and the command.
                        fileManager.a(file, params.optString("fileUrl"), params.optInt("connectionTimeout"), params.optInt("readTimeout"), new FileSaveCallback(this, sender, command));
                        break;
                    case -1137024519:
                        if (!action.equals("deleteFolder")) break;
                        fileManager.b(file);
                        sender.b(command, successResult(command, file.a()));
                        break;
                    case -318115535:
                        if (!action.equals("getTotalSizeOfFiles")) break;
                        long filesSize = fileManager.d(file);
                        JSONObject result = null;
                        // Builds the reply inline because the size is a long rather than a
                        // JSONObject. It uses the same empty-object fallback as successResult.
                        try {
                            result = command.e().put("result", filesSize);
                        } catch (Exception e) {
                            C4.d().a(e);
                            IronLog.INTERNAL.error(e.toString());
                            result = new JSONObject();
                        }
                        sender.b(command, result);
                        break;
                    case 537556755:
                        if (!action.equals("updateAttributesOfFile")) break;
                        fileManager.a(file, params.optJSONObject("attributesToUpdate"));
                        sender.b(command, successResult(command, file.a()));
                        break;
                    case 1764172231:
                        if (!action.equals("deleteFile")) break;
                        fileManager.a(file);
                        sender.b(command, successResult(command, file.a()));
                        break;
                    case 1953259713:
                        if (!action.equals("getFiles")) break;
                        sender.b(command, successResult(command, fileManager.c(file)));
                        break;
                    default:
                        // An unknown action returns without sending any reply, either success or
                        // error.
                        return;
                }
            }
        } catch (Exception e) {
            C4.d().a(e);
            sender.a(command, errorResult(command, e.getMessage()));
        }
    }
}
