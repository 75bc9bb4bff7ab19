/*
 * Checks four uses of ResourceHandler, whose target and payload fields hold different things
 * depending on how it is built: copy paths built from a file name and two flags, JSON-escaped
 * argument bytes from encodeArgs, and a callback map and list driven by setCallback, takeCallback,
 * clearFirstFlag and removeEntry. Robolectric supplies a real application Context.
 */
package app.media.fetch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import buffers.ByteOptions;
import collections.ArrayMapList;
import collections.IndexedMap;
import config.AppConfig;
import entries.CacheEntry;
import entries.CacheKey;
import holders.Callback;

@RunWith(RobolectricTestRunner.class)
public class ResourceHandlerTest {
    static final String OWN = "/storage/emulated/0/Android/data/com.syvito.gfx.tool/files/";
    static final String SAVED = "/storage/emulated/0/Android/data/com.tencent.ig/files/UE4Game/ShadowTrackerExtra/ShadowTrackerExtra/Saved/";

    @Test
    public void copyGoesFromTheAppsFoldersToWhereTheGameKeepsEachKindOfFile() {
        Context context = RuntimeEnvironment.getApplication();
        // The game package is static state read by the constructor, so it is set before any
        // handler is built; every expected path below depends on it.
        AppConfig.packageName = "com.tencent.ig";
        // As the asserts show, the fourth argument selects Paks/puffer_temp and the fifth selects
        // Backup/ over Files/; an obb goes to the game's obb folder.
        ResourceHandler obb = new ResourceHandler(context, "main.obb", "main.obb", false, false);
        assertEquals(OWN + "Files/main.obb", obb.target);
        assertEquals("/storage/emulated/0/Android/obb/com.tencent.ig/main.obb", obb.payload);

        ResourceHandler overlay = new ResourceHandler(context, "maps.pak", "maps.pak", false, true);
        assertEquals(OWN + "Backup/maps.pak", overlay.target);
        assertEquals(SAVED + "Paks/maps.pak", overlay.payload);
        // The puffer_temp expectation keeps a doubled slash after Saved/, as the code builds it.
        assertEquals(SAVED + "/Paks/puffer_temp/maps.pak", new ResourceHandler(context, "maps.pak", "maps.pak", true, false).payload);
        assertEquals(SAVED + "SaveGames/Active.sav", new ResourceHandler(context, "Active.sav", "Active.sav", false, false).payload);
        // An ini expects the bare Saved folder, with no subfolder or file name.
        assertEquals(SAVED, new ResourceHandler(context, "Engine.ini", "Engine.ini", false, false).payload);
    }

    @Test
    public void argumentsAreEscapedAsJsonStringsReadPastTheirOpeningQuote() {
        // Each argument becomes an escaped string ending in a closing quote, as if read after its
        // opening quote; quotes, backslashes, newlines and U+2028 are escaped, while target keeps
        // the raw strings.
        ResourceHandler encoded = ResourceHandler.encodeArgs("say \"hi\"", "a\\b\n", "x\u2028y", "plain");
        ByteOptions options = (ByteOptions) encoded.payload;
        assertEquals("say \\\"hi\\\"\"", options.options.get(0).utf8());
        assertEquals("a\\\\b\\n\"", options.options.get(1).utf8());
        assertEquals("x\\u2028y\"", options.options.get(2).utf8());
        assertEquals("plain\"", options.options.get(3).utf8());
        assertEquals("plain", ((String[]) encoded.target)[3]);
    }

    @Test
    public void callbacksAreTakenOnceByTheirFlagAndEntriesGoBackToThePool() {
        ResourceHandler handler = new ResourceHandler();
        CacheKey key = new CacheKey();
        Callback callback = new Callback();
        handler.setCallback(key, callback);
        CacheEntry entry = (CacheEntry) ((IndexedMap) handler.target).get(key);

        assertNull(handler.takeCallback(key, 4));
        // Sets flags 1 and 2; the expected 2|8 after clearFirstFlag shows flag 1 cleared and flag
        // 8 present.
        entry.flags |= 1 | 2;
        handler.clearFirstFlag(key);
        assertEquals(2 | 8, entry.flags);
        // Taking by flag 2 while it is set throws; flag 8 then yields the callback exactly once,
        // after which the map is empty and the entry is the next one CacheEntry.obtain hands out.
        assertThrows(IllegalArgumentException.class, () -> handler.takeCallback(key, 2));
        assertSame(callback, handler.takeCallback(key, 8));
        assertNull(handler.takeCallback(key, 8));
        assertTrue(((IndexedMap) handler.target).isEmpty());
        assertSame(entry, CacheEntry.obtain());
    }

    @Test
    public void removingAnEntryMarksItDeletedInTheList() {
        ResourceHandler handler = new ResourceHandler();
        CacheKey key = new CacheKey();
        handler.setCallback(key, new Callback());
        ArrayMapList list = (ArrayMapList) handler.payload;
        // Puts the key at index 1 of the list so removeEntry has a slot to mark DELETED.
        list.values = new Object[]{new CacheKey(), key};

        handler.removeEntry(key);

        assertSame(ArrayMapList.DELETED, list.values[1]);
        assertTrue(((IndexedMap) handler.target).isEmpty());
    }
}
