/*
 * Retrofit converter factory that parses every response body with one Gson into the call's
 * declared type. It supplies only response conversion, so Retrofit looks to other factories for
 * request bodies.
 */
package com.garrizo.sdk.platform.retrofit;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Reads response bodies with Gson. An empty body, as some calls answer (UpOrderAuth), reads as
 * an empty object.
 */
public class CustomGsonConverterFactory extends Converter.Factory {

    private final Gson gson = new Gson();

    public static CustomGsonConverterFactory create() {
        return new CustomGsonConverterFactory();
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // The adapter is looked up once per type, when Retrofit asks for the converter, not on
        // each response.
        final TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new Converter<ResponseBody, Object>() {
            @Override
            public Object convert(ResponseBody value) throws java.io.IOException {
                try {
                    String body = value.string();
                    // A whitespace-only body also counts as empty. "{}" gives an object with its
                    // default field values, but a list return type would fail on it.
                    return adapter.fromJson(body.trim().isEmpty() ? "{}" : body);
                } finally {
                    // Closed in finally, so the body is released even when reading or parsing
                    // throws.
                    value.close();
                }
            }
        };
    }
}
