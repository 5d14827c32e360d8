// Stand-in for Minecraft 1.20.1.
package net.minecraft.network.chat;

import com.google.gson.JsonObject;

import java.util.*;

import net.minecraftforge.fml.ModLoader;

public class Component {
    private static final Map<String, JsonObject> LANGUAGES = new HashMap<>();
    private final String key;
    private final Object[] args;

    private Component(String key, Object[] args) { this.key = key; this.args = args; }
    public static Component m_237115_(String key) { return new Component(key, new Object[0]); }
    public static Component m_237110_(String key, Object... args) { return new Component(key, args); }
    public static Component m_237113_(String text) { return new Component(text, null); }

    // A key such as "item.sticknroast.roast_stick" is read from assets/sticknroast/lang/en_us.json.
    public String getString() {
        if (args == null) {
            return key;
        }
        String[] parts = key.split("\\.");
        // Looks only in the language file of the key's second part; Minecraft's language merges
        // every namespace.
        JsonObject lang = parts.length < 2 ? null : LANGUAGES.computeIfAbsent(parts[1], ns -> ModLoader.readJson("assets/" + ns + "/lang/en_us.json"));
        return lang != null && lang.has(key) ? String.format(lang.get(key).getAsString(), args) : key;
    }
    @Override public String toString() { return getString(); }
}
