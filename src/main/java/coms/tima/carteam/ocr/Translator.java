package coms.tima.carteam.ocr;

import android.graphics.Bitmap;

/**
 * Subclasses supply the Tesseract language and the result regex, which ImageTranslator reads while
 * recognising and filtering.
 */
public abstract class Translator {

    /**
     * Returns the language passed to TessBaseAPI#init(String, String).
     */
    public abstract String initLanguage();

    /**
     * Extracts the text region from the given bitmap.
     */
    public abstract Bitmap catchText(Bitmap bitmap);

    /**
     * Provide your regex to filter the result, used by
     * {@link ImageTranslator#filter(Translator, String)}.
     */
    public abstract String filterRule();

}
