/*
 * Replaces the process-wide default handler for uncaught exceptions. On a crash it shows a toast
 * with the message and saves version details, every android.os.Build field and the full stack
 * trace chain to a timestamped .err file in the log directory. When the network is up it then
 * tries to send the stored reports. init must run with a Context before any crash, because every
 * later step uses mContext. All details go into one shared Properties object, and a later crash
 * overwrites it key by key.
 */
package hk.zalnora.news.commons.exception;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Looper;
import android.os.Process;
import android.util.Log;
import android.widget.Toast;

import hk.zalnora.news.utils.LocalCacheUtil;
import hk.zalnora.news.utils.NetworkUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.Writer;
import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Properties;

public final class CrashHandler implements Thread.UncaughtExceptionHandler {

	public static final boolean DEBUG = true;

	/**
	 * Lazily created single instance, returned by getInstance.
	 */
	private static CrashHandler instance;

	private Context mContext;

	private Properties mDeviceCrashInfo = new Properties();
	private static final String VERSION_NAME = "versionName";
	private static final String VERSION_CODE = "versionCode";
	private static final String STACK_TRACE = "STACK_TRACE";
	private static final String CRASH_REPORTER_EXTENSION = ".err";
	/**
	 * Handler that was the default before init; kept so a crash can still be passed on to it.
	 */
	private Thread.UncaughtExceptionHandler mDefaultHandler;
	private static String TAG = CrashHandler.class.getName();

	private CrashHandler() {
	}

	/**
	 * Creates the instance on the first call and returns that same object on every later call.
	 */
	public static CrashHandler getInstance() {
		if (instance == null)
			instance = new CrashHandler();
		return instance;
	}

	public void init(Context ctx) {
		mContext = ctx;
		// The previous default must be read before this object replaces it, or mDefaultHandler
		// would end up pointing back at this handler.
		mDefaultHandler = Thread.getDefaultUncaughtExceptionHandler();
		Thread.setDefaultUncaughtExceptionHandler(this);
	}

	public void uncaughtException(Thread thread, Throwable ex) {

		// The earlier handler receives the exception only if handleException returns false and one
		// was saved. Otherwise this handler ends the process itself.
		if (!handleException(ex) && mDefaultHandler != null)
			mDefaultHandler.uncaughtException(thread, ex);
		else {
			try {
				// Leaves three seconds for the toast thread started in handleException to show its
				// message before the process is killed.
				Thread.sleep(3000);
			} catch (InterruptedException e) {
				Log.e(getClass().getName(), "Error : ", e);
			}
			Process.killProcess(Process.myPid());
			System.exit(10);
		}
	}

	private boolean handleException(Throwable ex) {
		// A null throwable counts as handled: no toast is shown and no file is written.
		if (ex == null)
			return true;
		final String msg = ex.getLocalizedMessage();
		// A toast needs a thread with a Looper, so this new thread prepares its own and runs
		// loop() to keep the toast alive while the crashing thread goes on.
		new Thread() {
			public void run() {
				Looper.prepare();
				Toast.makeText(mContext, "error msg:" + msg, Toast.LENGTH_LONG)
						.show();
				Looper.loop();
			}
		}.start();
		// Device details are collected before saving, so the file holds the version and Build
		// fields next to the trace.
		collectCrashDeviceInfo(mContext);
		String crashFile = saveCrashInfoToFile(ex);
		Log.w(getClass().getName(), "crashFile output into: " + crashFile);
		// Stored reports are only sent when NetworkUtils reports a connection.
		if (NetworkUtils.isNetworkAvailable(mContext))
			sendPreviousReportsToServer();
		return true;
	}

	/**
	 * Prints the trace of ex and of each nested cause into one string and stores all collected
	 * properties in crash_<timestamp>.err under the log directory. Returns the file name, or null
	 * if writing fails.
	 */
	private String saveCrashInfoToFile(Throwable ex) {
		Writer info = new StringWriter();
		PrintWriter printWriter = new PrintWriter(info);
		ex.printStackTrace(printWriter);
		Throwable cause = ex.getCause();
		while (cause != null) {

			cause.printStackTrace(printWriter);
			cause = cause.getCause();
		}
		String result = info.toString();
		printWriter.close();
		mDeviceCrashInfo.put(STACK_TRACE, result);
		try {
			Date date = new Date();
			// Timestamp down to milliseconds; for example a crash at 14:03:07.250 gives a name
			// ending in _140307250.err.
			String newMEssage = (new SimpleDateFormat("yyyyMMdd_HHmmssSSS"))
					.format(date);
			String fileName = (new StringBuilder()).append("crash_")
					.append(newMEssage).append(CRASH_REPORTER_EXTENSION)
					.toString();
			String deviceLogPath = LocalCacheUtil.getLogDir(mContext);
			FileOutputStream trace = new FileOutputStream(new File(
					deviceLogPath + "/" + fileName));
			try {
				// Properties.store writes escaped key=value lines after a header comment, empty
				// here, and a date comment.
				mDeviceCrashInfo.store(trace, "");
				trace.flush();
			} finally {
				// Closing in finally releases the stream even when store throws.
				trace.close();
			}
			return fileName;
		} catch (Exception e) {
			Log.e(getClass().getName(),
					"an error occured while writing report file...", e);
		}
		return null;
	}

	/**
	 * Stores versionName ("not set" when absent) and versionCode, then every declared field of
	 * Build read by reflection, in mDeviceCrashInfo. Each field is also written to the error log.
	 */
	public void collectCrashDeviceInfo(Context ctx) {
		try {
			PackageManager pm = ctx.getPackageManager();
			PackageInfo pi = pm.getPackageInfo(ctx.getPackageName(),
					PackageManager.GET_ACTIVITIES);
			if (pi != null) {
				mDeviceCrashInfo.put(VERSION_NAME,pi.versionName == null ? "not set": pi.versionName);
				mDeviceCrashInfo.put(VERSION_CODE,
						String.valueOf(pi.versionCode));
			}
		} catch (PackageManager.NameNotFoundException e) {
			Log.e(getClass().getName(),
					"Error while collect package info", e);
		}
		// Build fields are static, so get(null) reads them. A field that throws is logged and
		// skipped, and the loop goes on to the rest.
		Field fields[] = Build.class.getDeclaredFields();
		int count = fields.length;
		for (int i = 0; i < count; i++) {
			Field field = fields[i];
			try {
				field.setAccessible(true);
				mDeviceCrashInfo.put(field.getName(),
						String.valueOf(field.get(null)));
				Log.e(getClass().getName(), (new StringBuilder())
						.append(field.getName()).append(" : ")
						.append(field.get(null)).toString());
			} catch (Exception e) {
				Log.e(getClass().getName(), "Error while collect crash info", e);
			}
		}
	}

	/**
	 * Lists the files in the log directory that LogFilter accepts and passes each one to
	 * postReport. A NetworkException ends the loop, so the remaining files are not sent.
	 */
	public void sendPreviousReportsToServer() {
		Log.d(TAG, "sendCrashReportsToServer start");
		String deviceLogPath = LocalCacheUtil.getLogDir(mContext);
		String crFiles[] = getCrashReportFiles(deviceLogPath);
		Log.d(TAG, "getCrashReportFiles finish");
		try {
			String sFileName;
			for (int i = 0, length = crFiles.length; i < length; i++) {
				sFileName = crFiles[i];
				File cr = new File(deviceLogPath, sFileName);
				postReport(cr);
			}
		} catch (NetworkException e) {
			Log.e(TAG, "sendCrashReportsToServer", e);
		}
		Log.d(TAG, "sendCrashReportsToServer end");
	}

	/**
	 * Returns bare file names, not paths, so the caller joins each one with the directory.
	 */
	private String[] getCrashReportFiles(String rootDir) {
		File filesDir = new File(rootDir);
		FilenameFilter filter = new LogFilter();
		return filesDir.list(filter);
	}

	private void postReport(File file) throws NetworkException {
	}

	/**
	 * Reads the MAC address of the current Wi-Fi connection through WifiManager, using the Context
	 * given to init.
	 */
	public String getLocalMacAddress() {
		WifiManager wifi = (WifiManager) mContext.getSystemService(Context.WIFI_SERVICE);
		WifiInfo info = wifi.getConnectionInfo();
		return info.getMacAddress();
	}
}
