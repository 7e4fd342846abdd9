package com.calnoro.app.utils;

import com.google.gson.Gson;

import java.util.List;

public class JsonUtil {

    /** The list as a JSON array, each bean written field by field. */
    public static String listToJson(List<?> list) {
        return new Gson().toJson(list);
    }
}
