/*
 * Retrofit converter factory. For a String return type, the response text is returned unparsed.
 * Any other type is parsed into a JSON tree, checked for a header error code, and then mapped with
 * Gson's adapter for that type. Requests get a converter only for String parameters, sent as UTF-8
 * plain text; for other types it returns null so Retrofit tries its next factory.
 */
package com.lanvodex.marketsurge.data.api.converter;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.lanvodex.marketsurge.utils.Constants;
import com.lanvodex.marketsurge.utils.NotificationCenter;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Parses JSON bodies with the given Gson and passes String bodies through as raw text. A body
 * whose responseHeader reports that the user was signed in elsewhere, or that the session cookie
 * expired, also posts USER_KICKED_NOTIFICATION or COOKIE_EXPIRED_NOTIFICATION; the parsed body is
 * still returned, so callers see the error in the header.
 */
public class MSConverterFactory extends Converter.Factory {

    private static final MediaType TEXT_PLAIN = MediaType.parse("text/plain; charset=UTF-8");

    private final Gson gson;

    public MSConverterFactory(Gson gson) {
        this.gson = gson;
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(@NonNull Type type, @NonNull Annotation[] annotations, @NonNull Retrofit retrofit) {
        if (type == String.class) {
            // Reads the whole body as text with no JSON step, so a String response never posts a
            // notification.
            return ResponseBody::string;
        }
        // Looked up when Retrofit builds the converter for a method's type, not again for each
        // response.
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return body -> {
            try {
                // Parsing to a tree first lets checkErrorCode read the header before typed
                // conversion. Malformed JSON throws JsonSyntaxException out of the converter.
                JsonElement element = JsonParser.parseString(body.string());
                // A JSON null body converts to null and skips the header check.
                if (element.isJsonNull()) {
                    return null;
                }
                checkErrorCode(element);
                return adapter.fromJsonTree(element);
            } finally {
                // Runs even when parsing or the adapter throws, so the body is always closed.
                body.close();
            }
        };
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(@NonNull Type type, @NonNull Annotation[] parameterAnnotations, @NonNull Annotation[] methodAnnotations, @NonNull Retrofit retrofit) {
        if (type == String.class) {
            return (Converter<String, RequestBody>) value -> RequestBody.create(value, TEXT_PLAIN);
        }
        // Null tells Retrofit this factory does not handle the type, so the next registered
        // factory is asked.
        return null;
    }

    private static void checkErrorCode(JsonElement element) {
        // Each guard returns quietly, so arrays, primitives or bodies without a well-formed header
        // post nothing.
        if (!element.isJsonObject()) {
            return;
        }
        JsonObject root = element.getAsJsonObject();
        if (!root.has("responseHeader") || !root.get("responseHeader").isJsonObject()) {
            return;
        }
        JsonObject header = root.getAsJsonObject("responseHeader");
        if (!header.has("errorCode") || !header.get("errorCode").isJsonPrimitive()) {
            return;
        }
        int errorCode;
        try {
            // getAsInt also accepts a numeric string such as "12". A value like "abc" or a boolean
            // throws NumberFormatException, and the method then returns without posting.
            errorCode = header.get("errorCode").getAsInt();
        } catch (NumberFormatException e) {
            return;
        }
        // Only these two codes post a notification; any other code passes through for the caller
        // to read from the returned body.
        if (errorCode == Constants.ErrorCode.SYSTEM_USER_KICKED) {
            NotificationCenter.INSTANCE.pushNotification(NotificationCenter.USER_KICKED_NOTIFICATION);
        } else if (errorCode == Constants.ErrorCode.SYSTEM_COOKIE_EXPIRED) {
            NotificationCenter.INSTANCE.pushNotification(NotificationCenter.COOKIE_EXPIRED_NOTIFICATION);
        }
    }
}
