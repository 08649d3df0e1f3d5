/*
 * Converts a Retrofit response body into an entity by parsing the JSON envelope and collecting
 * status, partner flag, message and the raw data text into a BaseBean. The Gson TypeAdapter then
 * builds T from the data part. The result is cast to BaseEntity, which receives the envelope
 * fields before handleField is called. Any exception is logged and yields null, and a non-null
 * body is closed in the finally block.
 */
package org.pelvenix.retrofit;

import android.util.Log;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.TypeAdapter;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.pelvenix.entity.BaseBean;
import org.pelvenix.entity.BaseEntity;

import retrofit2.Converter;

public class MyConverter<T> implements Converter<ResponseBody, T>{

    private TypeAdapter<T> typeAdapter;

    /**
     * The adapter is taken raw and stored unchecked, and it must produce a BaseEntity subtype
     * because convert casts its result.
     */
    public MyConverter(TypeAdapter adapter){
        typeAdapter = adapter;
    }

    @Override
    public T convert(ResponseBody value) throws IOException {
        try {
            if (value != null) {
                JsonParser jsonParser = new JsonParser();
                JsonObject jsonObject = jsonParser.parse(value.charStream()).getAsJsonObject();
                BaseBean baseBean = new BaseBean();
                // "status" takes priority over "success", and if neither key exists, status keeps
                // BaseBean's default.
                if (jsonObject.has("status")) {
                    baseBean.status = jsonObject.get("status").getAsInt();
                } else {
                    if (jsonObject.has("success")) {
                        baseBean.status = jsonObject.get("success").getAsInt();
                    }
                }
                if (jsonObject.has("ispartner")) {
                    baseBean.ispartner = jsonObject.get("ispartner").getAsInt();
                } else {
                    // "success" also fills ispartner when "ispartner" is absent, so {"success":1}
                    // sets both fields to 1.
                    if (jsonObject.has("success")) {
                        baseBean.ispartner = jsonObject.get("success").getAsInt();
                    }
                }

                JsonElement mess_ele = null;
                // "desc" takes priority over "msg", and getAsString throws on an object or array
                // message, which ends in the null return.
                if (jsonObject.has("desc")) {
                    mess_ele = jsonObject.get("desc");
                } else {
                    if (jsonObject.has("msg")) {
                        mess_ele = jsonObject.get("msg");
                    }
                }
                if(mess_ele!=null){
                    baseBean.mess = mess_ele.getAsString();
                }
                JsonElement data_ele = jsonObject.get("data");
                if (data_ele != null) {
                    // toString re-serializes the element as JSON text, so a JSON null becomes
                    // "null" and an empty string becomes two quote characters, which the checks
                    // below catch.
                    baseBean.data = data_ele.toString();
                }
                // Empty or missing data is parsed as an empty object so an entity is always returned
                T t = null;
                if (baseBean.data == null || baseBean.data.equalsIgnoreCase("null") || "[]".equals(baseBean.data) || "\"\"".equals(baseBean.data) ||baseBean.data.length() == 0) {
                    t = typeAdapter.fromJson("{}");
                } else {
                    t = typeAdapter.fromJson(baseBean.data);
                }
                // If T is not a BaseEntity, this cast throws, and the catch turns that into a null
                // result.
                BaseEntity entity = (BaseEntity) t;
                entity.setResultCode(baseBean.status);
                entity.setResultMessage(baseBean.mess);
                entity.setResultData(baseBean.data);
                entity.setIspartner(baseBean.ispartner);
                // handleField runs last so that it sees the envelope fields already set.
                entity.handleField();
                return t;
            } else {
                T t = typeAdapter.fromJson(value.charStream());
                return t;
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("SkRetrofit", "json转换失败，请检查返回数据,或使用Gson转换");
            return null;
        } finally {
            if (value != null) {
                value.close();
            }
        }
    }
}
