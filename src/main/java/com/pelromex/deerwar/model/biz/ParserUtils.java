/*
 * Two static helpers that read a response body as JSON and convert its "data" field with Gson, one
 * into a Question list and one into an EntryDetail. Each returns null when the body is not valid
 * JSON or has no "data", printing the stack trace instead of throwing.
 */
package com.pelromex.deerwar.model.biz;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.pelromex.deerwar.model.entity.EntryDetail;
import com.pelromex.deerwar.model.entity.Question;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ParserUtils {

    public static List<Question> parseQuestionList(String jsonString){
        List<Question> list = null;
        try {
            JSONObject jsonObject = new JSONObject(jsonString);

            Gson gson = new Gson();
            // "data" is re-serialized to text so Gson can parse it. The anonymous TypeToken keeps
            // the Question element type that erasure would otherwise lose.
            list = gson.fromJson(jsonObject.get("data").toString(), new TypeToken<ArrayList<Question>>() {
            }.getType());

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return list;
    }

    public static EntryDetail parseEntryDetail(String jsonString){
        EntryDetail rs = null;
        try {
            JSONObject jsonObject = new JSONObject(jsonString);

            Gson gson = new Gson();
            rs = gson.fromJson(jsonObject.get("data").toString(), new TypeToken<EntryDetail>() {
            }.getType());

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return rs;
    }
}
