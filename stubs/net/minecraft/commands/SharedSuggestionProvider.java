// Stand-in for Minecraft's suggestion helper.
package net.minecraft.commands;

import java.util.ArrayList;
import java.util.List;

public interface SharedSuggestionProvider {
    static List<String> m_82970_(Iterable<String> names, String typed) {
        List<String> suggestions = new ArrayList<>();
        for (String name : names) if (name.toLowerCase().startsWith(typed.toLowerCase())) suggestions.add(name);
        return suggestions;
    }
}
