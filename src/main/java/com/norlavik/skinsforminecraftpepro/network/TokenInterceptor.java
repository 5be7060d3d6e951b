/*
 * OkHttp interceptor that adds an Authorization header to every outgoing request, holding the
 * access token encrypted by AESCrypt with the secret. The token is encrypted again for each
 * request, and the request is rebuilt through newBuilder because OkHttp requests are immutable.
 */
package com.norlavik.skinsforminecraftpepro.network;

import com.norlavik.skinsforminecraftpepro.utils.AESCrypt;

import java.io.IOException;
import java.security.GeneralSecurityException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class TokenInterceptor implements Interceptor {

    private static final String ACCESS_TOKEN = "YOUR_ACCESS_TOKEN";
    private static final String SECRET = "YOUR_SECRET";

    @Override
    public Response intercept(Chain chain) throws IOException {

        String value = null;
        try {
            value = AESCrypt.encrypt(ACCESS_TOKEN, SECRET);
        } catch (GeneralSecurityException e) {
            e.printStackTrace();
        }
        Request request = chain.request();
        Request newRequest = request.newBuilder()
                .addHeader("Authorization", value)
                .build();
        return chain.proceed(newRequest);
    }
}
