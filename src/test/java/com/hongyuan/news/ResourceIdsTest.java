package com.hongyuan.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The code hard-codes resource ids in its numeric tables (and in @OnClick literals); the resource
 * step pins them in res/values/public.xml. Each pinned id must come out of aapt at its value, and
 * every table that names the resource must agree with it.
 */
public class ResourceIdsTest {
    /** Each table with the resource type it holds. */
    private static final String[][] TABLES = {
            {"id", "app.res.ViewIds"}, {"id", "app.res.ids.ViewIds"}, {"id", "app.resource.IdRes"}, {"id", "stats2.ViewIds"},
            {"string", "app.res.StringIds"}, {"string", "app.res.ids.StringIds"}, {"string", "app.resource.StringRes"},
            {"string", "app.resource2.StringIds"}, {"string", "app.http.StringIds"},
            {"drawable", "app.res.ids.DrawableIds"}, {"drawable", "app.resource.Drawable2"}, {"drawable", "app.resource2.DrawableIds"},
            {"drawable", "app.drawable.DrawableIds"}, {"drawable", "app.drawable2.DrawableIds"},
            {"mipmap", "app.res.ids.IconIds"}, {"mipmap", "app.resource2.MipmapIds"}, {"mipmap", "cn.pelnevik.lib.imageloader.ImageResources"},
            {"dimen", "app.resource.Dimen"}};

    @Test
    public void pinnedIdsMatchTheGeneratedRAndTheCodesTables() throws Exception {
        String pins = new String(Files.readAllBytes(Paths.get("src/main/res/values/public.xml")), StandardCharsets.UTF_8);
        Matcher pin = Pattern.compile("<public type=\"(\\w+)\" name=\"(\\w+)\" id=\"0x([0-9a-f]+)\"").matcher(pins);
        int checked = 0;
        int inTables = 0;
        while (pin.find()) {
            int id = (int) Long.parseLong(pin.group(3), 16);
            String name = pin.group(2);
            Field generated = Class.forName("com.hongyuan.news.R$" + pin.group(1)).getField(name);
            assertEquals(pin.group(1) + "/" + name, id, generated.getInt(null));
            for (String[] typeAndTable : TABLES) {
                if (!typeAndTable[0].equals(pin.group(1))) {
                    continue;
                }
                String table = typeAndTable[1];
                try {
                    Field constant = Class.forName(table).getField(name);
                    assertEquals(table + "." + name, id, constant.getInt(null));
                    inTables++;
                } catch (NoSuchFieldException notInThisTable) {
                    // each table names only some resources
                }
            }
            checked++;
        }
        assertTrue(checked > 100);
        assertTrue(inTables >= checked);
        assertEquals(R.id.lib_splash_layout, app.res.ids.ViewIds.lib_splash_layout);
    }
}
