/*
 * Installs an instance as the process-wide default uncaught-exception handler and decides what a
 * crash does. It always logs the trace, optionally appends a report with app, device and thread
 * details plus the trace to a per-day text file, then either passes the crash to the handler that
 * was installed before it or starts a chosen activity and kills the process. Settings live in
 * instance fields set by the setters or the Builder, and nothing is registered until init runs.
 * Stored reports can be listed, and one can be offered to a mail app through a send intent with a
 * FileProvider attachment. A lazily created singleton exists alongside Builder.build, which makes
 * and registers a separate instance, so crashes reach whichever instance called init last.
 */
package com.garrizo.sdk.exceptionutil;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.support.v4.content.FileProvider;
import android.util.Log;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;

/**
 * 异常信息捕捉
 *
 * 用户在调用 {@link CrashExceptionHandler#init(Context, boolean)} 后即可,错误信息可以保存到本地文件,也可以通过邮件发送崩溃文件!
 * 若用户在调用{@link CrashExceptionHandler#setJumpActivitCls(Class)} 方法后奔溃后直接跳到注册的错误处理/重启界面;
 * 若为邮件一种，信息里会有附件，可以选择发送邮件等
 * 取决于用户在Application调用方法的顺序,
 */

public class CrashExceptionHandler implements Thread.UncaughtExceptionHandler {

    private static final String FORMAT_DATE_TIME = "yyyy-MM-dd HH:mm:ss";
    /**
     * Last path segment of the report directory, which ends up as <storage root>/<package
     * name>/Crash.
     */
    private static final String CRASH_DIR = "Crash";
    /**
     * Fallback recipient used by sendCrashFileToMailBox when setMailAddress was never called or
     * was given null.
     */
    private static final String DEFAULT_MAIL_ADDRESS = "crash-reports@mail.example";
    /**
     * Appended directly after the app label to form the mail subject.
     */
    private static final String MAIL_SUBJECT = "崩溃记录";
    private static final String SUFFIX = ".txt";

    /**
     * Null until init runs. getSaveDirPath and sendCrashFileToMailBox return early when it is
     * null.
     */
    private Context mContext;
    /** 系统默认的UncaughtException处理类 **/
    private Thread.UncaughtExceptionHandler mDefaultExceptionHandler;
    /**
     * Picks the branch in uncaughtException: true forwards to the earlier handler, false jumps to
     * the activity and kills the process.
     */
    private boolean mDebug;
    private boolean mSendMail;
    /** 用户设置的邮箱地址 **/
    private String mMailAddress;
    /** 捕捉异常后用户可设置是否跳转至指定activity **/
    private Class<?> jumpActivitCls;
    /** 是否保存至文件 **/
    private boolean mSaveToFile;

    /**
     * volatile is required by the double-checked locking in getInstance, so another thread never
     * sees a reference to a partly constructed object.
     */
    private volatile static CrashExceptionHandler instance;

    /**
     * Instances come only from getInstance or Builder.build.
     */
    private CrashExceptionHandler(){}

    /**
     * 获取单例实例
     * @return
     */
    public static CrashExceptionHandler getInstance(){
        // The first check skips locking once the instance exists. The second, inside the lock,
        // stops two threads that both saw null from each creating one.
        if(instance == null){
            synchronized (CrashExceptionHandler.class){
                if(instance == null){
                    instance = new CrashExceptionHandler();
                }
            }
        }
        return instance;
    }


    /**
     * 用于指定其他捕捉异常器
     *
     * 若用户自己指定Exception捕捉器,调用该方法即可
     * @param crashExceptionInstance 用户自己的异常捕捉实例
     */
    public static void setSingleInstance(CrashExceptionHandler crashExceptionInstance){
        // Replaces the singleton without locking. Passing null makes the next getInstance create a
        // fresh instance.
        instance = crashExceptionInstance;
    }

    /**
     * 初始化将 {@link CrashExceptionHandler} 设为系统默认异常捕捉器
     * @param context  上下文
     */
    public void init(Context context,boolean openGoogleAnalytics){
        mContext = context;
        // The current default is read before this instance replaces it, so debug mode can forward
        // crashes to whatever was installed earlier. Reversing these two lines would record this
        // instance as its own predecessor.
        mDefaultExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
    }
    /**
     * 设置是否为Debug模式
     * @param debug true则系统会Crash
     */
    public void setDebug(boolean debug) {
        this.mDebug = debug;
    }

    /**
     * 设置是否发送崩溃消息至邮箱
     * @param sendMail true 则发送至邮箱
     */
    public void setSendMail(boolean sendMail) {
        this.mSendMail = sendMail;
    }

    /**
     * 设置接收邮件的地址
     * @param mailAddress 接收邮件的地址
     */
    public void setMailAddress(String mailAddress) {
        this.mMailAddress = mailAddress;
    }

    public void setJumpActivitCls(Class<?> jumpActivit) {
        this.jumpActivitCls= jumpActivit;
    }

    public Class<?> getJumpActivityCls(){
        return jumpActivitCls;
    }

    /**
     * 是否保存到文件
     * @param saveToFile true则保存至文件
     */
    public void setSaveToFile(boolean saveToFile) {
        this.mSaveToFile = saveToFile;
    }



    /**
     * Runs on the thread that threw. The trace is logged under tag AppCrashError before anything
     * else, so it reaches logcat even if saving the file fails.
     */
    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        Log.e("AppCrashError","Exception:"+ Log.getStackTraceString(ex));
        // If no earlier handler was recorded, this branch just returns after the optional save.
        if(mDebug){//Debug模式则系统会报错
            if( mSaveToFile )saveExceptionInfoToFile(thread, ex);
            if( mDefaultExceptionHandler != null){
                mDefaultExceptionHandler.uncaughtException(thread, ex);
            }

        }else{//自定义捕捉
            // Saving and the jump must come first, because killProcess ends the process and
            // nothing after it would run. With no jump class set, the process simply dies.
            if( mSaveToFile )saveExceptionInfoToFile(thread, ex);
            jumpTargetActivity(jumpActivitCls);
            android.os.Process.killProcess(android.os.Process.myPid());
        }
    }

    /**
     * 保存错误信息至文件
     * @param thread
     * @param ex
     */
   public void saveExceptionInfoToFile(Thread thread,Throwable ex){
        StringBuilder errBuilder = new StringBuilder();
        long currentTime = System.currentTimeMillis();
        // One timestamp feeds both header lines (formatted, then raw epoch millis) and the file
        // name, so a report always sits in the file for the day its header shows.
        String formatCurrentTime = formatTime(currentTime, FORMAT_DATE_TIME);
        errBuilder.append("Time:" + formatCurrentTime);
       errBuilder.append("\n");
        errBuilder.append("Time:" + currentTime);
        errBuilder.append("\n");
        try {
            // If the app's own package cannot be found, only this section is skipped and the rest
            // of the report is still written.
            PackageInfo packageInfo = mContext.getPackageManager()
                    .getPackageInfo(mContext.getPackageName(), 0);
            errBuilder.append("----------------------------")
                    .append("\n")
                    .append("App name:").append(mContext.getApplicationInfo().loadLabel(mContext.getPackageManager())).append("\n")
                    .append("Package name:").append(packageInfo.packageName).append("\n")
                    .append("Version Name:").append(packageInfo.versionName).append("\n")
                    .append("Version code:").append(packageInfo.versionCode).append("\n");
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
         errBuilder.append("----------------------------").append("\n")
                 .append("Name:").append(Build.MODEL).append("\n")
                 .append("Brand:").append(Build.BRAND).append("\n")
                 .append("Broad:").append(Build.BOARD).append("\n")
                 .append("FingerPrint:").append(Build.FINGERPRINT).append("\n")
                 .append("Host:").append(Build.HOST).append("\n")
                 .append("Version:").append(Build.VERSION.RELEASE).append("\n")
                 .append("----------------------------").append("\n")
                 .append("Thread name:").append(thread.getName()).append("\n")
                 .append("Thread id:").append(thread.getId()).append("\n")
                 .append("-------------------------------").append("\n");
        File crashFile = getCrashFile(currentTime);
        // Null means no directory or file could be obtained, for example before init. The report
        // is then dropped, and only the logcat line remains.
        if (crashFile == null) return;
        try{
            // Opening in append mode makes every crash on the same day accumulate in one file.
            FileWriter fileWriter = new FileWriter(crashFile,true);
            PrintWriter errPrintWriter = new PrintWriter(fileWriter);
            // A non-empty file already holds an earlier report, so four newlines separate the new
            // one from it.
            if( crashFile.length() != 0){
                errPrintWriter.append("\n").append("\n").append("\n").append("\n");
            }
            errPrintWriter.append(errBuilder.toString());
            // The trace goes through the same writer after the header. close then flushes both
            // into the file.
            ex.printStackTrace(errPrintWriter);
            errPrintWriter.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the report directory path and creates the directory if it is missing. It returns
     * null only when init has not supplied a context.
     */
    @SuppressLint("NewApi")
    private String getSaveDirPath(){
        if(null == mContext) return null;
        String storeDir = null;
        // Internal storage is chosen only when external storage is both unmounted and removable.
        // In every other case, including unmounted non-removable storage, the external path is
        // used.
        if( !Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED) //外部存储路径不可用,则使用默认内部存储路径
                && Environment.isExternalStorageRemovable()){
            storeDir = mContext.getFilesDir().getAbsolutePath()+File.separator
                    +mContext.getPackageName()+File.separator + CRASH_DIR;
        }else{
            //外部存储路径可用
            storeDir = Environment.getExternalStorageDirectory().getAbsoluteFile() + File.separator
                    +mContext.getPackageName()+File.separator + CRASH_DIR;
        }
        File storeDirFile = new File(storeDir);
        // The mkdirs result is not checked. If it fails, the path is still returned, and
        // createNewFile in getCrashFile then fails, which makes getCrashFile return null.
        if(!storeDirFile.exists() || !storeDirFile.isDirectory()){
            storeDirFile.mkdirs();
        }
        return storeDir;
    }

    /**
     * 根据指定时间格式化时间
     * @param time
     * @param format 格式
     * @return
     */
    private String formatTime(long time,String format){
        // SimpleDateFormat keeps mutable state, so a new one per call avoids sharing it across
        // threads. It formats in the device's default locale and time zone.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format);
        return simpleDateFormat.format(new Date(time));
    }

    private File getCrashFile(long time){
        String dirPath = getSaveDirPath();
        if(null == dirPath) return null;
        // The name is the date alone plus ".txt", giving one file per calendar day in the default
        // time zone.
        String fileName = formatTime(time, "yyyy-MM-dd") + SUFFIX;
        File file = new File(dirPath, fileName);
        // An existing file is reused so same-day reports append to it rather than replace it.
        if( file.exists() && file.isFile() ) return file;
        try {
            file.createNewFile();
        } catch (IOException e) {
            return null;
        }
        return file;
    }

    /**
     * 发生崩溃时跳转至指定activity
     * @param cls
     */
    private void jumpTargetActivity(Class<?> cls){
        // With no class set nothing is started, and the caller kills the process anyway.
        if( null == cls) return;
        Intent launchIntent = new Intent();
        // ACTION_MAIN with CATEGORY_LAUNCHER makes the start look like a launcher start. NEW_TASK
        // is needed when mContext is not an Activity, and CLEAR_TASK with it removes the existing
        // task's screens.
        launchIntent.addCategory(Intent.CATEGORY_LAUNCHER);
        launchIntent.setAction(Intent.ACTION_MAIN);
        launchIntent.setClass(mContext, cls);
        launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // resolveActivity returns null when the class is not declared as an activity, so nothing
        // starts instead of startActivity throwing.
        if(launchIntent.resolveActivity(mContext.getPackageManager())!= null){
            mContext.startActivity(launchIntent);
        }
    }

    /**
     * 发送崩溃日志到默认邮箱
     * @param crashFile 文件
     */
    public void sendCrashFileToMailBox(File crashFile){
        // Callers supply the file, for example one of the names from listCrashFiles joined to the
        // directory. With a null file the intent is built but never started.
        if(mContext == null) return;
        Intent emailIntent = new Intent();
        emailIntent.setAction(Intent.ACTION_SEND);
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, mContext.getApplicationInfo().loadLabel(mContext.getPackageManager())
                + MAIL_SUBJECT);
        emailIntent.putExtra(Intent.EXTRA_TEXT, "*************崩溃记录,见附件,崩溃说明请在下方补充***************");
        // EXTRA_EMAIL expects a String array, even for a single recipient.
        emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{mMailAddress != null ? mMailAddress : DEFAULT_MAIL_ADDRESS});
        emailIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if(crashFile != null){
            // A file: URI may not leave the app from Android 7 on; the provider lends a content: one.
            emailIntent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(mContext, mContext.getPackageName() + ".crashfiles", crashFile));
            // Lets the receiving mail app read the content URI, which it could not open without
            // this grant.
            emailIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            emailIntent.setType("text/plain");//设置邮件默认发送类型
            // With no app able to handle ACTION_SEND for text/plain, nothing happens rather than
            // an exception.
            if( emailIntent.resolveActivity(mContext.getPackageManager()) != null){//判断Intent是否可用
                mContext.startActivity(emailIntent);
            }

        }
    }

    public void showSelectCrashFileDialog(Activity activity){
    }

    /**
     * 得到崩溃文件列表
     * @return 返回文件列表
     */
    public ArrayList<String> listCrashFiles(){
        // Returns bare file names, not paths, in the order File.list gives them. Calling it also
        // creates the directory as a side effect of getSaveDirPath, and it yields an empty list
        // before init or if listing fails.
        String saveDirPath = getSaveDirPath();
        ArrayList<String> fileList = new ArrayList<String>();
        if(saveDirPath == null) return fileList;
        File file = new File(saveDirPath);
        if(file.exists() && file.isDirectory()){
            String[] list = file.list();
            if(null == list) return fileList;
            fileList.addAll(Arrays.asList(list));
        }
        return fileList;
    }

    /**
     * Collects settings, with flags defaulting to false and the rest to null, then build applies
     * them to a new handler rather than the singleton. getInstance returns that handler only if it
     * is passed to setSingleInstance.
     */
    public static class Builder{

        private Context context;

        private boolean debug = false;
        private boolean sendMail = false;
        private String mailAddress;
        private Class<?> jumpActivityCls;
        private boolean saveToFile = false;
        private boolean openGoogleAnalytics = false;

        public Builder(Context context){
            this.context = context;
        }

        public Builder setDebug(boolean debug){
            this.debug = debug;
            return this;
        }

        public Builder setSendMail(boolean sendMail){
            this.sendMail = sendMail;
            return this;
        }

        public Builder setMailAddress(String mailAddress){
            this.mailAddress = mailAddress;
            return this;
        }

        public Builder setJumpActivityCls(Class<?> jumpActivityCls){
            this.jumpActivityCls = jumpActivityCls;
            return this;
        }

        public Builder setSaveToFile(boolean saveToFile){
            this.saveToFile = saveToFile;
            return this;
        }

        public Builder setOpenGoogleAnalytics(boolean openGoogleAnalytics){
            this.openGoogleAnalytics = openGoogleAnalytics;
            return this;
        }

        public CrashExceptionHandler build(){
            CrashExceptionHandler crashExceptionHandler = new CrashExceptionHandler();
            crashExceptionHandler.setDebug(debug);
            crashExceptionHandler.setSendMail(sendMail);
            crashExceptionHandler.setMailAddress(mailAddress);
            crashExceptionHandler.setJumpActivitCls(jumpActivityCls);
            crashExceptionHandler.setSaveToFile(saveToFile);
            // init comes last, so the handler is registered only after every setting is in place.
            // A crash right after registration therefore never runs with default settings.
            crashExceptionHandler.init(context, openGoogleAnalytics);
            return crashExceptionHandler;
        }

    }

}
