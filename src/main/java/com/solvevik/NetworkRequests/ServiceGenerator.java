/*
 * One Retrofit instance, built when the class loads, is shared by every service that createService
 * returns.
 */
package com.solvevik.NetworkRequests;

import com.solvevik.Utils.Constant;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds Retrofit services on Constant.BASE_URL, replies read with Gson.
 */
public class ServiceGenerator {

    /**
     * Retrofit rejects a base URL without a trailing slash, so one is appended to BASE_URL here.
     */
    private static final Retrofit retrofit = new Retrofit.Builder()
            .baseUrl(Constant.BASE_URL + "/")
            .addConverterFactory(GsonConverterFactory.create())
            .build();

    public static <S> S createService(Class<S> serviceClass) {
        return retrofit.create(serviceClass);
    }
}
