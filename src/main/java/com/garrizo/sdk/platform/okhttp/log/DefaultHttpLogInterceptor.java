/*
 * Builds the OkHttp logging interceptor. Its lines are pretty-printed as JSON when they parse and
 * are written through LogUtil under the tag okHttp. The detail level is read from
 * GarrizoConfig.State only when getHttpLogInterceptor runs, so a later change of state does not
 * reach an interceptor already built.
 */
package com.garrizo.sdk.platform.okhttp.log;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.google.gson.JsonSyntaxException;
import com.garrizo.sdk.constant.GarrizoConfig;
import com.garrizo.sdk.util.LogUtil;

import java.lang.reflect.Type;

import okhttp3.logging.HttpLoggingInterceptor;

public class DefaultHttpLogInterceptor implements HttpLogInterceptorInterface {

    @Override
    public HttpLoggingInterceptor getHttpLogInterceptor() {
        HttpLoggingInterceptor logInterceptor = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {

            @Override
            public void log(String message) {
                // Formatting happens before the empty check, so a line that comes back empty from
                // formatJsonStr is dropped as well.
                message = formatJsonStr(message);
                if (!TextUtils.isEmpty(message)) {
                    LogUtil.d("okHttp", message);
                }
            }
        });

        // DEBUG logs request and response lines with headers and bodies. RELEASE logs nothing. Any
        // other state logs only the request and response lines.
        switch (GarrizoConfig.State) {
            case DEBUG:
                logInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
                break;
            case RELEASE:
                logInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
                break;
            default:
                logInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);
                break;
        }
        return logInterceptor;
    }

    /**
     * 格式化json数据
     */
    private String formatJsonStr(String jsonResponse) {
        // A new Gson is built on every call. Only JsonSyntaxException is caught, and in that case
        // the text comes back unchanged; other exceptions propagate to the logger.
        try {
            // 缩进2
            final Gson gson = new GsonBuilder().setPrettyPrinting().registerTypeAdapter(String.class, new StringConverter()).create();
            final JsonParser jp = new JsonParser();
            final JsonElement je = jp.parse(jsonResponse);
            jsonResponse = gson.toJson(je);
            return jsonResponse;
        } catch (JsonSyntaxException e) {
            return jsonResponse;
        }
    }

    /**
     * Writes a null String as an empty JSON string. Reading needs a JSON primitive, and an object
     * or array makes getAsJsonPrimitive throw.
     */
    public class StringConverter implements JsonSerializer<String>, JsonDeserializer<String> {
        @Override
        public JsonElement serialize(String src, Type typeOfSrc, JsonSerializationContext context) {
            if (src == null) {
                return new JsonPrimitive("");
            } else {
                return new JsonPrimitive(src.toString());
            }
        }

        @Override
        public String deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
            return json.getAsJsonPrimitive().getAsString();
        }
    }

}
