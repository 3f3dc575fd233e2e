/*
 * Runs Tesseract OCR on bitmaps on a background HandlerThread and reports the text through a
 * callback. init must run first: it sets the tessdata directory under the app's external downloads
 * folder and copies the bundled traineddata asset there. translate starts the worker thread if
 * needed and posts a message; handleMessage checks the data file, runs recognition, recycles the
 * bitmap and reports back. filter keeps only regex matches from a result, and release stops the
 * thread so that a later translate creates a new one.
 */
package coms.tima.carteam.ocr;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.text.TextUtils;

import com.googlecode.tesseract.android.TessBaseAPI;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ImageTranslator implements Handler.Callback {

    /**
     * The JVM creates INSTANCE when this holder class is first initialized, which happens on the
     * first getInstance call.
     */
    private static class SingletonInstance {
        private static final ImageTranslator INSTANCE = new ImageTranslator();
    }

    private Context mContext;
    private Translator translator;

    public static ImageTranslator getInstance() {
        return SingletonInstance.INSTANCE;
    }

    private ImageTranslator() {
    }

    private Bitmap bmp;
    private String languageDir = "";
    private String tessdataName= "";
    private String tessdataPath="";
    private Handler mHandler;
    private HandlerThread mHandlerThread;
    /**
     * Code for OCR requests; handleMessage ignores messages with any other code.
     */
    private int what = 0x43;
    private TesseractCallback callBack;

    public interface TesseractCallback {
        void onFail(String msg);
        void onResult(String result);
    }

    public void init(Context context) {
        this.mContext = context;
        // The path must end in "tessdata/" because handleMessage strips that suffix and passes the
        // parent directory to TessBaseAPI.init.
        languageDir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).getPath()+"/tessdata/";
        File dir = new File(languageDir);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // If a non-directory occupies the path, it is deleted and recreated as a directory.
        if(!dir.isDirectory()){
            dir.delete();
            dir.mkdirs();
        }
        tessdataName= "enm_1.1.traineddata";
        tessdataPath=languageDir+tessdataName;
        copyToSD(mContext,tessdataPath,tessdataName);
    }

    public void translate(Translator translator, Bitmap bmp, TesseractCallback callBack) {
        // The worker thread is created on first use, and again after release has nulled it.
        if(null==mHandlerThread){
            mHandlerThread = new HandlerThread("Translator", 10);
            mHandlerThread.start();
            mHandler=new Handler(mHandlerThread.getLooper(), this);
        }
        // The message carries the bitmap, translator and callback, so each call is handled with
        // its own.
        this.translator = translator;
        this.bmp = bmp;
        this.callBack=callBack;
        mHandler.obtainMessage(what, new Object[]{translator, bmp, callBack}).sendToTarget();
    }

    public boolean checkLanguage() {
        // languageDir stays empty until init runs, so this catches use before initialization.
        if(TextUtils.isEmpty(languageDir)){
            throw new RuntimeException("ImageTranslator未初始化，you need ImageTranslator.getInstance().init(ApplicationContext)  first");
        }
        File lanFile = new File(tessdataPath);
        if (!lanFile.exists()) {
            // The copy is retried, but false is still returned, so the current request fails and a
            // later one can succeed.
            copyToSD(mContext,tessdataPath,tessdataName);
            return false;
        }
        return true;
    }

    public String filter(Translator translator, String result) {
        String filterResult = result;
        // Example: rule "\\d+" on "ab12cd345" yields "12,345". If nothing matches, the result
        // becomes an empty string. If the result or the rule is empty, the result is returned
        // unchanged.
        if (!TextUtils.isEmpty(result) && !TextUtils.isEmpty(translator.filterRule())) {
            Matcher matcher = Pattern.compile(translator.filterRule()).matcher(result);
            StringBuffer filterResultBuffer = new StringBuffer();
            while (matcher.find()) {
                filterResultBuffer.append(matcher.group()).append(",");
            }
            // Drops the trailing comma left after the last match.
            int idx = filterResultBuffer.length();
            if (idx > 0) {
                filterResultBuffer.deleteCharAt(idx - 1);
            }
            filterResult = filterResultBuffer.toString();
        }
        return filterResult;
    }

    public void release(){
        if(null!=mHandlerThread){
            // Quitting the looper discards requests that are still pending.
            mHandlerThread.quit();
            mHandlerThread=null;
            mHandler=null;
        }
        if(null!=translator){
            translator=null;
        }
        mContext=null;
    }

    @Override
    public boolean handleMessage(Message msg) {
        // This runs on the worker thread, so the callbacks below are invoked there and not on the
        // main thread.
        if(msg.what==this.what){
            Object[] args = (Object[]) msg.obj;
            Translator translator = (Translator) args[0];
            Bitmap bmp = (Bitmap) args[1];
            TesseractCallback callBack = (TesseractCallback) args[2];
            if (checkLanguage()) {
                TessBaseAPI baseApi = new TessBaseAPI();
                try {
                    // Example: for ".../Download/tessdata/" the data path passed is
                    // ".../Download/".
                    boolean isLanguageReady = baseApi.init(languageDir.substring(0, languageDir.length() - "tessdata/".length()), translator.initLanguage());
                    if (isLanguageReady) {
                        baseApi.setPageSegMode(TessBaseAPI.PageSegMode.PSM_AUTO);
                        if(null!=bmp){
                            baseApi.setImage(bmp);
                            baseApi.setVariable("save_blob_choices", "T");
                            String result = baseApi.getUTF8Text();
                            baseApi.clear();
                            // The caller's bitmap can no longer be drawn after recognition.
                            bmp.recycle();
                            callBack.onResult(result);
                        }else{
                            callBack.onResult("");
                        }
                    } else {
                        callBack.onResult("");
                    }
                } finally {
                    // Frees the native engine even if recognition or the callback throws.
                    baseApi.end();
                }
            } else {
                // Reached when the data file was missing at check time.
                callBack.onFail("正在下载字库 "+translator.initLanguage()+" ...");
            }
        }
        return false;
    }

    //copy an asset file to the given path if it does not exist yet
    private void copyToSD(Context context, String path, String fileName) {
        InputStream is=null;
        FileOutputStream os=null;
        File file = new File(path);
        if ((file.exists())) {
            return;
        }else{
            if (!file.exists()) {
                File sd = new File(file.getParent());
                if (!sd.exists()) {
                    sd.mkdirs();
                }
                try {
                    // Creates an empty target file before the asset stream is opened.
                    file.createNewFile();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            try {
                is = context.getAssets().open(fileName);
                os = new FileOutputStream(new File(path));
                byte[] buffer = new byte[2048];
                int length = 0;
                while ((length = is.read(buffer)) != -1) {
                    os.write(buffer, 0, length);
                }
                os.flush();
            } catch (IOException e1) {
                e1.printStackTrace();
                // Deleting the partial file makes the next checkLanguage see it as missing and
                // retry the copy.
                file.delete();
            } finally {
                try {
                    if (null != is) {
                        is.close();
                    }
                    if (null != os) {
                        os.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

}
