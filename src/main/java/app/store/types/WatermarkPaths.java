package app.store.types;

import android.os.Environment;

import com.hhjz.adlib.base.BaseAdApp;

import java.io.File;

public class WatermarkPaths {
	public static String getWatermarkPath(String fileName) {
		// Falls back to internal storage, then to /Codec/ on external storage
		File customAllLoad = BaseAdApp.app.getExternalFilesDir("water");
		// getExternalFilesDir can return null, so this falls back to files/water in internal
		// storage.
		if (customAllLoad == null) {
			customAllLoad = new File(BaseAdApp.app.getFilesDir(), "water");
		}
		// An existing directory skips mkdirs. The fallback is taken only when it is missing and
		// cannot be created.
		if (!customAllLoad.exists() && !customAllLoad.mkdirs()) {
			String codecDir = Environment.getExternalStorageDirectory() + "/Codec/";
			File codecFile = new File(codecDir);
			// No separator is added before fileName; both prefixes end in "/", e.g. "a.png" gives
			// ".../Codec/a.png".
			return (!codecFile.exists() && !codecFile.mkdirs()
					? BaseAdApp.app.getExternalFilesDir(null).getAbsolutePath() + "/"
					: codecDir) + fileName;
		}
		return new File(customAllLoad, fileName).getAbsolutePath();
	}
}
