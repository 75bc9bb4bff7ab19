package com.syvito.gfx.tool.utils;

import com.google.gson.Gson;

import java.io.Reader;
import java.util.ArrayList;

/**
 * Reads a JSON array with the package's ObjectListTypeToken.
 */
public final class JsonLists {
    /** Each element comes back as Gson's plain value (a map for an object). */
    public static ArrayList<Object> read(Reader reader) {
        return new Gson().fromJson(reader, new ObjectListTypeToken().getType());
    }
}
