/*
 * Deletes log files more than 15 days old from the app's log directory on a background AsyncTask.
 * startClean launches one CleanTask at a time. That task asks scanLogDirectory for file names;
 * scanLogDirectory lists the directory and hands the names to removeOverdue. The task then deletes
 * each returned name from the same directory. The singleton holder gives one shared cleaner, so
 * its cleanTask field is the one guard against overlapping runs.
 */
package com.tencent.map.navi.log;

import android.content.Context;
import android.os.AsyncTask;

import com.tencent.map.util.FileUtil;
import com.tencent.map.navi.support.logutil.TLog;
import com.tencent.map.util.StorageUtil;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

public class LogCleaner {

    public static class SingletonHolder {
        public static LogCleaner INSTANCE = new LogCleaner();
    }

    private LogCleaner() {

    }

    private AsyncTask<Void, Void, Void> cleanTask;

    public static LogCleaner getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * Does nothing while a task is pending. onPostExecute clears cleanTask, and a later call then
     * builds a fresh task, because one AsyncTask instance can be executed only once.
     */
    public void startClean(Context context) {
        if (cleanTask == null) {
            cleanTask = new CleanTask();
            ((CleanTask) cleanTask).context = context;
            cleanTask.execute();
        }
    }

    public class CleanTask extends AsyncTask<Void, Void, Void> {
        public Context context;

        @Override
        public Void doInBackground(Void... voids) {
            // 15 天（毫秒）
            List<String> listOfLogFile = scanLogDirectory(context, 1296000000);
            // The scan used 1296000000 ms, which is 15 × 24 × 3600 × 1000 and still fits in an
            // int. A null or empty result ends the task with nothing deleted.
            if (null == listOfLogFile || listOfLogFile.size() == 0) {
                return null;
            }

            for (String logFileName : listOfLogFile) {
                try {
                    // The full path is rebuilt from the log directory plus the bare name, because
                    // the scan returns names only.
                    String fileName = StorageUtil.getLogDir(context) + File.separator + logFileName;
                    FileUtil.deleteFile(new File(fileName));
                } catch (Exception e) {
                    cleanTask = null;
                }
            }

            return null;
        }

        @Override
        public void onPostExecute(Void aVoid) {
            // Runs on the main thread after doInBackground returns, which lets the next startClean
            // call start a new run.
            cleanTask = null;
        }
    }

    // 检测日志目录下是否有过期日志 返回需要删除的日志列表
    private List<String> scanLogDirectory(Context context, int timeOut) {

        // A missing directory or a plain file returns null, which doInBackground treats like an
        // empty list.
        File file = new File(StorageUtil.getLogDir(context));

        if (!file.isDirectory()) {
            return null;
        }

        // 拿到目录下符合过滤条件的文件
        Collection<File> collection;
        try {
            collection = FileUtil.listFiles(file, FileUtil.fileFilter(""), null);
        } catch (Exception e) {
            return null;
        }

        ArrayList<String> listOfLogFileName = new ArrayList<>();

        if (collection.size() != 0) {
            for (File tLogFile : collection) {
                listOfLogFileName.add(tLogFile.getName());
            }
        }

        return removeOverdue(timeOut, listOfLogFileName);
    }

    /**
     * Filters the given list in place and returns the same list. Names whose date is more than
     * timeOut ms old stay in it; newer ones are removed.
     */
    public List<String> removeOverdue(int timeOut, List<String> listOfLogFileName) {
        // 从列表中移除未过期的日志，返回过期的日志文件列表。
        Iterator<String> it = listOfLogFileName.iterator();
        while (it.hasNext()) {
            String logFileName = it.next();
            try {
                // The date text lies between the first '_' and the first '.', so a name of the
                // form prefix_yyyyMMdd.ext yields its yyyyMMdd part.
                String dateStr = logFileName.substring(logFileName.indexOf('_') + 1,
                        logFileName.indexOf('.'));

                SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
                Date lFileDate = format.parse(dateStr);

                // A file dated 20 days back gives about 1,728,000,000 ms, which is above
                // 1,296,000,000, so it stays in the list and is deleted. A file dated 10 days back
                // (864,000,000 ms) is removed from the list and kept on disk.
                if ((new Date().getTime() - lFileDate.getTime()) > timeOut) {
                    continue;
                }

                it.remove();
            } catch (ParseException | StringIndexOutOfBoundsException e) {
                TLog.e("navi", 1, "deleteOverdueLog error : " + e.getMessage());
            }
        }

        return listOfLogFileName;
    }
}
