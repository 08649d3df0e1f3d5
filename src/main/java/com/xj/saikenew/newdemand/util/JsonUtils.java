/*
 * Converts objects to and from JSON with Gson, creating a new Gson instance for each call.
 */
package com.xj.saikenew.newdemand.util;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

public class JsonUtils {
	//格式化成String
	public static String toJson(Object object) {
		Gson gson = new Gson();
		return gson.toJson(object);
	}
	
	//转化成JavaBean
	public static <T> T toBean(String gsonString, Class<T> cls) {
		Gson gson = new Gson();
		T t = gson.fromJson(gsonString, cls);
		return t;
	}
	/**
	 * json字符串转成list
	 * @param <T>  要转成的类对象
	 * @param json json字符串
	 * @param cls  要转成的类的类类型
	 * @return List<T>
	 */
	public static <T> List<T> jsonToList(String json, Class<T> cls) {
		Gson gson = new Gson();
		List<T> list = new ArrayList<T>();
		// The text must be a JSON array, or getAsJsonArray throws.
		JsonArray array = new JsonParser().parse(json).getAsJsonArray();
		for (final JsonElement elem : array) {
			// Each element is converted on its own with the given class, because the generic List
			// type is erased and could not tell Gson the element type.
			list.add(gson.fromJson(elem,  cls));
		}

		return list;
	}


}
