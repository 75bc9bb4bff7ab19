/*
 * Keeps the generic type ArrayList<Object> for Gson, which type erasure would otherwise lose.
 */
package com.syvito.gfx.tool.utils;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

class ObjectListTypeToken extends TypeToken<ArrayList<Object>> {
    public ObjectListTypeToken() {}
}
