/*
 * Copies a location-service configuration from a raw resource or an asset into the app's config
 * directory as location_service_config.json, and keeps the path of that file in configPath. Both
 * factory methods open the source stream and pass it to saveConfigFile. On any exception they
 * still return an instance, with configPath set to null.
 */
package com.tencent.map.navi;

import android.content.Context;

import com.tencent.map.util.FileUtil;
import com.tencent.map.util.StorageUtil;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

public class NavigationLocationServiceProtocol {
    public String configPath;

    public NavigationLocationServiceProtocol(String path) {
        configPath = path;
    }

    public static NavigationLocationServiceProtocol buildFromRaw(Context context, int resId) {
        try {
            InputStream stream = context.getResources().openRawResource(resId);
            return new NavigationLocationServiceProtocol(saveConfigFile(context, stream));
        } catch (Exception e) {
            e.printStackTrace();
            return new NavigationLocationServiceProtocol(null);
        }
    }

    public static NavigationLocationServiceProtocol buildFromAssets(Context context, String assetName) {
        try {
            InputStream stream = context.getResources().getAssets().open(assetName);
            return new NavigationLocationServiceProtocol(saveConfigFile(context, stream));
        } catch (Exception e) {
            e.printStackTrace();
            return new NavigationLocationServiceProtocol(null);
        }
    }

    /**
     * Returns the path of the written file on success. It returns an empty string when
     * FileUtil.writeFile reports false, and null when an IOException is thrown, so callers must
     * handle three different outcomes.
     */
    private static String saveConfigFile(Context context, InputStream stream) {
        try {
            File configRootDir = new File(StorageUtil.getConfigDir(context));
            // The directory is created first so that the write has a parent directory to go into.
            if (!configRootDir.exists()) {
                configRootDir.mkdirs();
            }
            File propConfig = new File(configRootDir, "location_service_config.json");
            if (FileUtil.writeFile(propConfig.toString(), FileUtil.readStream(stream))) {
                return propConfig.toString();
            } else {
                return "";
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }
}
