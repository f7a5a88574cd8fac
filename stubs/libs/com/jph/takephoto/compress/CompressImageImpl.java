// Stand-in for TakePhoto's CompressImageImpl: scales each image down to maxPixel and re-encodes it as JPEG until it
// fits maxSize; an image already within both limits keeps its original path as compress path.
package com.jph.takephoto.compress;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.jph.takephoto.model.TImage;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

public class CompressImageImpl implements CompressImage {
    private final Context context;
    private final CompressConfig config;
    private final ArrayList<TImage> images;
    private final CompressListener listener;

    private CompressImageImpl(Context context, CompressConfig config, ArrayList<TImage> images, CompressListener listener) {
        this.context = context;
        this.config = config;
        this.images = images;
        this.listener = listener;
    }

    public static CompressImage of(Context context, CompressConfig config, ArrayList<TImage> images, CompressListener listener) {
        return new CompressImageImpl(context, config, images, listener);
    }

    @Override
    public void compress() {
        for (TImage image : images) {
            String error = compress(image);
            if (error != null) {
                listener.onCompressFailed(images, error);
                return;
            }
        }
        listener.onCompressSuccess(images);
    }

    private String compress(TImage image) {
        File file = image.getOriginalPath() == null ? null : new File(image.getOriginalPath());
        if (file == null || !file.isFile()) return "image not found: " + image.getOriginalPath();
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getPath(), bounds);
        int side = Math.max(bounds.outWidth, bounds.outHeight);
        if (file.length() <= config.maxSize && side <= config.maxPixel) {
            image.setCompressPath(file.getPath());
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        while (side / (options.inSampleSize * 2) >= config.maxPixel) options.inSampleSize *= 2;
        Bitmap bitmap = BitmapFactory.decodeFile(file.getPath(), options);
        if (bitmap == null) return "not an image: " + file.getPath();
        int longest = Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (longest > config.maxPixel) {
            float scale = config.maxPixel / (float) longest;
            bitmap = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                    Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int quality = 90;
        do {
            out.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
            quality -= 10;
        } while (out.size() > config.maxSize && quality > 0);
        File dir = new File(context.getCacheDir(), "takephoto_compress");
        dir.mkdirs();
        File target = new File(dir, System.currentTimeMillis() + "_" + file.getName() + ".jpg");
        try (FileOutputStream fos = new FileOutputStream(target)) {
            out.writeTo(fos);
        } catch (IOException e) {
            return String.valueOf(e.getMessage());
        }
        image.setCompressPath(target.getPath());
        return null;
    }
}
