/*
 * Checks that the first client entrypoint in fabric.mod.json implements ClientModInitializer, and
 * that each name in the client array of the first mixin config loads as a class in that config's
 * package.
 */
package com.calronia.angledparticles;

import static org.junit.Assert.assertTrue;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.fabricmc.api.ClientModInitializer;

import org.junit.Test;

public class FabricLoadsTest {
    static String read(String name) throws Exception {
        return new String(FabricLoadsTest.class.getResourceAsStream("/" + name).readAllBytes());
    }

    // The first string in the JSON key's value
    static String first(String json, String key) {
        // An opening bracket is optional, so "mixins": ["a.json"] and "mixins": "a.json" both give
        // a.json; a missing key fails the assertion.
        Matcher m = Pattern.compile("\"" + key + "\"\\s*:\\s*\\[?\\s*\"(.+?)\"").matcher(json);
        assertTrue(key, m.find());
        return m.group(1);
    }

    @Test
    public void fabricLoadsTheMod() throws Exception {
        String mod = read("fabric.mod.json");
        assertTrue(ClientModInitializer.class.isAssignableFrom(Class.forName(first(mod, "client"))));
        String config = read(first(mod, "mixins"));
        Matcher mixin = Pattern.compile("\\w+").matcher(config.replaceAll("(?s).*\"client\"\\s*:\\s*\\[(.*?)].*", "$1"));
        while (mixin.find()) Class.forName(first(config, "package") + "." + mixin.group());
    }
}
