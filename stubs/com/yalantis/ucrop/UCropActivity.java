package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Stand-in for uCrop's crop screen (uCrop is not served). It has no crop UI: it reads the input
 * image, cuts the largest centred area of the asked aspect ratio out of it, writes that to the
 * output file (PNG when the output's name ends in ".png", else JPEG) and finishes with RESULT_OK
 * and the output Uri, or with result 96 and the error.
 */
public class UCropActivity extends Activity {
    private static final String EXTRA_PREFIX = "com.yalantis.ucrop";
    private static final int RESULT_ERROR = 96;

    /**
     * Unlike uCrop, no crop screen is shown, so the area cannot be moved or scaled, and option
     * extras such as compression format, quality or maximum size are ignored.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        Uri input = intent.getParcelableExtra(EXTRA_PREFIX + ".InputUri");
        Uri output = intent.getParcelableExtra(EXTRA_PREFIX + ".OutputUri");
        float ratioX = intent.getFloatExtra(EXTRA_PREFIX + ".AspectRatioX", 0f);
        float ratioY = intent.getFloatExtra(EXTRA_PREFIX + ".AspectRatioY", 0f);
        try {
            if (input == null || output == null) {
                throw new IllegalArgumentException("Both the input and the output Uri must be given");
            }
            Bitmap cropped = crop(decode(input), ratioX, ratioY);
            boolean png = String.valueOf(output.getLastPathSegment()).toLowerCase().endsWith(".png");
            try (OutputStream out = openOutput(output)) {
                // The format comes from the output name and quality is fixed at 90, whereas uCrop
                // takes both from its options (JPEG and 90 by default).
                if (!cropped.compress(png ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 90, out)) {
                    throw new IOException("Could not write the cropped image to " + output);
                }
            }
            // Only the output Uri is returned, while uCrop also puts the crop's aspect ratio, size
            // and offset in the result.
            setResult(RESULT_OK, new Intent().putExtra(EXTRA_PREFIX + ".OutputUri", output));
        } catch (Exception e) {
            setResult(RESULT_ERROR, new Intent().putExtra(EXTRA_PREFIX + ".Error", e));
        }
        finish();
    }

    private Bitmap decode(Uri input) throws IOException {
        Bitmap bitmap;
        try (InputStream in = openInput(input)) {
            bitmap = BitmapFactory.decodeStream(in);
        }
        if (bitmap == null) {
            throw new IOException("The input is not an image: " + input);
        }
        return bitmap;
    }

    /** The largest centred area of ratioX:ratioY; the whole image when either is not above 0. */
    private static Bitmap crop(Bitmap bitmap, float ratioX, float ratioY) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        if (ratioX <= 0f || ratioY <= 0f) {
            return bitmap;
        }
        int cropWidth = width;
        int cropHeight = height;
        if ((float) width / height > ratioX / ratioY) {
            cropWidth = Math.max(1, Math.round(height * ratioX / ratioY));
        } else {
            cropHeight = Math.max(1, Math.round(width * ratioY / ratioX));
        }
        return Bitmap.createBitmap(bitmap, (width - cropWidth) / 2, (height - cropHeight) / 2, cropWidth, cropHeight);
    }

    private InputStream openInput(Uri uri) throws FileNotFoundException {
        if ("file".equals(uri.getScheme())) {
            return new FileInputStream(uri.getPath());
        }
        InputStream in = getContentResolver().openInputStream(uri);
        if (in == null) {
            throw new FileNotFoundException("Cannot read " + uri);
        }
        return in;
    }

    private OutputStream openOutput(Uri uri) throws FileNotFoundException {
        if ("file".equals(uri.getScheme())) {
            File file = new File(uri.getPath());
            File dir = file.getParentFile();
            if (dir != null) {
                dir.mkdirs();
            }
            return new FileOutputStream(file);
        }
        OutputStream out = getContentResolver().openOutputStream(uri);
        if (out == null) {
            throw new FileNotFoundException("Cannot write " + uri);
        }
        return out;
    }
}
