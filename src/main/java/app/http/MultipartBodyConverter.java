/*
 * Builds a multipart form body for file uploads from a parameter map. It passes one shared
 * ProgressEmitter to every file part and gives that emitter the upload's total byte count.
 */
package app.http;

import android.util.ArrayMap;

import retrofit2.Converter;

import java.io.File;
import java.io.IOException;
import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class MultipartBodyConverter implements Converter<ArrayMap<String, Object>, RequestBody> {

    ProgressEmitter uploadOnSubscribe;


    /**
     * Each File or path String becomes a part named file. The loop stops at the first element of
     * any other type and keeps the parts added so far. The total sums File.length, which is 0 for
     * a missing file; files of 3072 and 5120 bytes give 8192.
     */
    public synchronized <T> MultipartBody buildMultipart(final List<T> fileList) {
        final MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        File file;
        long total = 0;
        for (T t : fileList) {
            if (t instanceof File) {
                file = (File) t;
            } else if (t instanceof String) {
                file = new File((String) t);
            } else {
                break;
            }
            total += file.length();
            final ProgressRequestBody2 requestBody = new ProgressRequestBody2(file, "multipart/form-data", uploadOnSubscribe);
            builder.addFormDataPart("file", file.getName(), requestBody);
        }
        // The emitter is set in convert. It must be set before this call, or setTotal fails on
        // null.
        this.uploadOnSubscribe.setTotal(total);
        return builder.build();
    }

    @Override
    public RequestBody convert(ArrayMap<String, Object> source) throws IOException {
        uploadOnSubscribe = (ProgressEmitter) source.get("UploadOnSubscribe");
        // 优先使用 filePathList，其次 files
        List fileList;
        if (source.containsKey("filePathList")) {
            fileList = (List) source.get("filePathList");
        } else if (source.containsKey("files")) {
            fileList = (List) source.get("files");
        } else {
            // With neither key present, convert returns null and no body is built.
            return null;
        }
        return buildMultipart(fileList);
    }


}
