// Stand-in for Minecraft's chat component: plain text, read from and written to its JSON form.
package net.minecraft.network.chat;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.List;

public class Component {
    final String text;

    public Component(String text) {
        this.text = text;
    }

    public String getString() {
        return text;
    }

    public static class Serializer {
        public static Component m_130701_(String json) {
            JsonElement element = JsonParser.parseString(json);
            StringBuilder text = new StringBuilder();
            // Each part must be an object with text; Minecraft also reads bare strings and
            // translate parts, which throw here, and keeps extra parts and styles, which are
            // dropped here.
            for (JsonElement part : element.isJsonArray() ? element.getAsJsonArray() : List.of(element))
                text.append(part.getAsJsonObject().get("text").getAsString());
            return new Component(text.toString());
        }

        public static String m_130703_(Component component) {
            JsonObject json = new JsonObject();
            json.addProperty("text", component.text);
            return json.toString();
        }
    }
}
