package com.solvevik.NetworkRequests;

import com.solvevik.Models.UploadImageResponse;

import okhttp3.MultipartBody;
import retrofit2.Call;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/**
 * Retrofit form of the multipart upload: part "file" posted to api/upload.
 */
public interface FileUploadService {

    @Multipart
    @POST("api/upload")
    Call<UploadImageResponse> upload(@Part MultipartBody.Part file);
}
